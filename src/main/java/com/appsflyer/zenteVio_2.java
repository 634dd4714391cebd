package com.appsflyer;

public class zenteVio_2 {

	public String id;
	public long expireTime;

}
