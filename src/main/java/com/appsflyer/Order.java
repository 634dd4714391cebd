package com.appsflyer;

public class Order {

	@HUhVmgF_talnerel.weldeVia_2("")
	public String id;
	@HUhVmgF_talnerel.weldeVia_2("")
	public String orderId;

}
