/*
 * Parses incoming typed messages whose payload is a JSON string, choosing a handler by the message
 * type. dispatch compares the type with two decoded constants and passes the payload to
 * parseNested or onOtherType. parseNested takes an inner object, reads its payload object and type
 * string, and rebuilds them as a new flat JSON object. The single instance comes from getInstance,
 * and the bus callback does nothing.
 */
package norlaRix;

import android.text.TextUtils;

import org.json.JSONObject;

public class PayloadParser implements yy9aaYb_talnerel.BusListener {

    private static PayloadParser instance;

    public static PayloadParser getInstance() {
        if (instance == null) {
            instance = new PayloadParser();
        }
        return instance;
    }

    private PayloadParser() {
    }

    public void init() {
    }

    private void dispatch(AlneRio.TypedPayload msg) {
        String type = msg.type;
        if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            this.parseNested(msg.payload);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            this.onOtherType(msg.payload);
        }
    }

    private void onOtherType(String str) {

    }

    private void parseNested(String str) {
        JSONObject json = null;
        try {
            json = new JSONObject(str);

            // Messages carrying this key are ignored
            if (json.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                return;
            }
            // getJSONObject and getString throw JSONException when a key is missing or holds the
            // wrong type, so such a message ends in the catch and is only logged.
            JSONObject msgObj = json.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            JSONObject payload = msgObj.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            String type = msgObj.getString(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

            if (payload != null && !TextUtils.isEmpty(type)) {
                JSONObject out = new JSONObject();
                out.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), payload);
                out.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), type);
                String body = out.toString();
                if (!TextUtils.isEmpty(body)) {
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onEvent(yy9aaYb_talnerel.BusEvent key, Object data) {

    }
}
