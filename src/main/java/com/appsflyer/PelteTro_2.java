package com.appsflyer;

import com.google.gson.annotations.SerializedName;

public class PelteTro_2 {

	@SerializedName("")
	public String id;
	@SerializedName("")
	public String orderId;

}
