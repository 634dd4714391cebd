/*
 * Pairs a type name with a payload string that is marked transient, so default serialization
 * leaves it out.
 */
package AlneRio;

public class TypedPayload {
    public String type;
    public transient String payload;

    public TypedPayload() {
    }
}
