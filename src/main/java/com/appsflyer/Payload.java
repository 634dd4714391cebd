package com.appsflyer;

public class Payload {

	@HUhVmgF_talnerel.weldeVia_2("")
	public String code;
	@HUhVmgF_talnerel.weldeVia_2("")
	public String id;
	@HUhVmgF_talnerel.weldeVia_2("")
	public String name;
	@HUhVmgF_talnerel.weldeVia_2("")
	public String type;

}
