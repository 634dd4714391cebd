/*
 * Holds one constant, BASE_URL, computed at class load by evreTor.evreTor_2.elroTia.
 */
package com.appsflyer;

public class ConfigValues {
	public static final String BASE_URL = evreTor.evreTor_2.elroTia(new byte[] {}, "");
}
