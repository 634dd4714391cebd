/*
 * null, empty and whitespace-only strings count as blank.
 */
package torleLor;

public class StringUtils{

    public static boolean isBlank(String str) {
        return str == null || "".equals(str.trim());
    }

}
