/*
 * Gson model with four string fields, price, id, originalPrice and type, each named through
 * @SerializedName.
 */
package com.appsflyer;

import com.google.gson.annotations.SerializedName;

public class Payload {

	@SerializedName("")
	public String price;
	@SerializedName("")
	public String id;
	@SerializedName("")
	public String originalPrice;
	@SerializedName("")
	public String type;

}
