package AlneRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The incoming socket message (weldeVia_2, unannotated) as the connection reads it with the shared Gson. */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageTest {

    @Test
    public void sharedGsonReadsTheTypeTheSessionDispatchesOn() {
        String raw = "{\"type\":\"" + MessageTypes.S2C_INFO + "\",\"data\":{\"coins\":5},\"seq\":3}";
        weldeVia_2 message = com.appsflyer.GsonHolder.getGson().fromJson(raw, weldeVia_2.class);
        assertEquals(MessageTypes.S2C_INFO, message.type);
        assertNull(message.uiedsUR_talnerel); // the raw text is the connection's to set
    }
}
