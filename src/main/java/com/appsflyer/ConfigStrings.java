/*
 * Holds one constant, PREFIX, computed at class load by evreTor.evreTor_2.elroTia.
 */
package com.appsflyer;

public class ConfigStrings {
	public static final String PREFIX = evreTor.evreTor_2.elroTia(new byte[] {}, "");
}
