/*
 * Envelope with an untyped Object payload and one extra string field.
 */
package AlneRio;

public class ObjectEnvelope extends Envelope<Object> {
    public String extra;
}
