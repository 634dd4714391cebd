/*
 * Groups string constants, five keys and a three-entry SERVER_URLS array, each computed at class
 * load by calling evreTor.evreTor_2.elroTia.
 */
package com.appsflyer;

public class Keys {

	public static final String KEY_1 = evreTor.evreTor_2.elroTia(new byte[] {}, "");

	public static final String KEY_2 = evreTor.evreTor_2.elroTia(new byte[] {}, "");
	
	public static final String KEY_3 = evreTor.evreTor_2.elroTia(new byte[] {}, "");
	
	public static final String KEY_4 = evreTor.evreTor_2.elroTia(new byte[] {}, "");
	
    /**
     * The constructor does nothing; every member is static, so instances carry no state.
     */
    public Keys(){

    }
	public static final String KEY_5 = evreTor.evreTor_2.elroTia(new byte[] {}, "");
	public static final String[] SERVER_URLS = new String[] {evreTor.evreTor_2.elroTia(new byte[] {}, ""),
			evreTor.evreTor_2.elroTia(new byte[] {}, ""),
			evreTor.evreTor_2.elroTia(new byte[] {}, "")};
}
