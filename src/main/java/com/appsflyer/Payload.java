package com.appsflyer;

import com.google.gson.annotations.SerializedName;

public class Payload {

	@SerializedName("")
	public String code;
	@SerializedName("")
	public String id;
	@SerializedName("")
	public String name;
	@SerializedName("")
	public String type;

}
