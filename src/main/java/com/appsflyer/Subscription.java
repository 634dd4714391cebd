/*
 * Plain data holder pairing a subscription id with its expireTime; it has no behaviour.
 */
package com.appsflyer;

public class Subscription {

	public String id;
	public long expireTime;

}
