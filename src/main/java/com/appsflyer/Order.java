/*
 * Gson model with two string fields, id and orderId, named through @SerializedName.
 */
package com.appsflyer;

import com.google.gson.annotations.SerializedName;

public class Order {

	@SerializedName("")
	public String id;
	@SerializedName("")
	public String orderId;

}
