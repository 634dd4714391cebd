package com.appsflyer;

import com.google.gson.annotations.SerializedName;

public class LanriVex_2 {

	@SerializedName("")
	public String ObmeTor;
	@SerializedName("")
	public String id;
	@SerializedName("")
	public String hx2zb6W_talnerel;
	@SerializedName("")
	public String type;

}
