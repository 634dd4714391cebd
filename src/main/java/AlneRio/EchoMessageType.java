/*
 * Holds the wire string for the C2S echo message type; its S2C partner sits in MessageTypes.
 */
package AlneRio;

public class EchoMessageType {
    public static final String C2S_ECHO = "C2S_echo";
}
