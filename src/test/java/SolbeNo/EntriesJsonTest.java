/*
 * Builds each analytics entry type, calls toJSONObject, and checks the result through values and
 * nested, which read the values without using the keys. A NamedMapEntry copies its map into a
 * nested object, leaving out pairs that JSONObject rejects. A NamedObjectEntry nests the given
 * object itself, and null content leaves only the name. A DeviceEntry's output stops at a weight
 * that JSON cannot hold.
 */
package SolbeNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The analytics entries' JSON (each upload carries toJSONObject()). Their own keys are hidden (""), so the tests look
 * at the values only.
 */
@RunWith(RobolectricTestRunner.class)
public class EntriesJsonTest {

    /**
     * Values come in the order of JSONObject's key iterator; every key comes from the object, so
     * opt finds each one.
     */
    private static List<Object> values(JSONObject json) {
        List<Object> values = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            values.add(json.opt(keys.next()));
        }
        return values;
    }

    /**
     * Returns the first value that is itself a JSONObject, or null when there is none.
     */
    private static JSONObject nested(JSONObject json) {
        for (Object value : values(json)) {
            if (value instanceof JSONObject) {
                return (JSONObject) value;
            }
        }
        return null;
    }

    @Test
    public void mapAndJsonEntriesCarryTheGameContentAndSkipWhatJsonRefuses() throws Exception {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("level", 3);
        content.put("mode", "hard");
        content.put("ratio", Double.NaN); // JSON has no NaN: this entry alone is dropped
        content.put(null, "nameless");    // no name: dropped too
        JSONObject inner = nested(new NamedMapEntry("level_end", content).toJSONObject());
        assertNotNull(inner);
        // Of the four pairs, the NaN one and the nameless one are dropped, leaving 2.
        assertEquals(2, inner.length());
        assertEquals(3, inner.get("level"));
        assertEquals("hard", inner.get("mode"));

        JSONObject noMap = new NamedMapEntry("level_end", null).toJSONObject();
        assertNull(nested(noMap));
        assertTrue(values(noMap).contains("level_end"));

        JSONObject game = new JSONObject().put("stage", 12);
        // assertSame shows the given object is nested as it is, not copied.
        assertSame(game, nested(new NamedObjectEntry("stage", game).toJSONObject()));
        JSONObject noObject = new NamedObjectEntry("stage", null).toJSONObject();
        assertNull(nested(noObject));
        assertTrue(values(noObject).contains("stage"));

        // the int entry keeps its value a JSON number
        assertTrue(values(new StringNumberEntry("coins", 7).toJSONObject()).contains(7));
    }

    @Test
    public void doubleEntryStopsAtAWeightJsonRefuses() {
        JSONObject whole = new DeviceEntry("topic", "type", "cat", "id", "acc", 2.5,
                "tag", "desc", "net", "owner").toJSONObject();
        assertTrue(values(whole).contains("owner"));

        // With a NaN weight, the fields after it up to owner are missing, and NaN itself is not
        // stored.
        JSONObject cut = new DeviceEntry("topic", "type", "cat", "id", "acc", Double.NaN,
                "tag", "desc", "net", "owner").toJSONObject();
        assertFalse(values(cut).contains("owner"));
        assertFalse(values(cut).contains(Double.NaN));
    }
}
