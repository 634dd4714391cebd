/*
 * Checks that the shared Gson from GsonHolder maps the JSON type field onto TypedPayload.type. It
 * also checks that payload stays null even though the JSON carries data and seq, since that text
 * is left for the connection to fill in.
 */
package AlneRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The incoming socket message (TypedPayload, unannotated) as the connection reads it with the shared Gson. */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageTest {

    @Test
    public void sharedGsonReadsTheTypeTheSessionDispatchesOn() {
        String raw = "{\"type\":\"" + MessageTypes.S2C_INFO + "\",\"data\":{\"coins\":5},\"seq\":3}";
        TypedPayload message = com.appsflyer.GsonHolder.getGson().fromJson(raw, TypedPayload.class);
        assertEquals(MessageTypes.S2C_INFO, message.type);
        assertNull(message.payload); // the raw text is the connection's to set
    }
}
