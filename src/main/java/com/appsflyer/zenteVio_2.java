package com.appsflyer;

import com.google.gson.annotations.SerializedName;

public class zenteVio_2 {

	@SerializedName("")
	public String id;
	@SerializedName("")
	public long expireTime;

}
