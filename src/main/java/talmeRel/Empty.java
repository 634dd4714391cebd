/*
 * Declares no fields or methods, so instances carry no data.
 */
package talmeRel;

public class Empty {
}
