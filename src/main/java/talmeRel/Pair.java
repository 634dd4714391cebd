/*
 * Holds two mutable public strings, with no constructor or validation.
 */
package talmeRel;

public class Pair {
    public String first;
    public String second;
}
