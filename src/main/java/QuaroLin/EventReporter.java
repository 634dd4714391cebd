/*
 * Relays server data obtained through the client that TrackerManager shares, and listens on the
 * event bus, though onEvent does nothing. fetchAll subscribes four named channels, and each
 * incoming message body is wrapped in a Pair keyed by its channel name and posted on EventBus.
 * track sends a payload serialized as JSON and hands the reply Pair to the caller's callback. Both
 * paths need TrackerManager.start to have created a client first; otherwise fetchAll subscribes
 * nothing and track returns false.
 */
package QuaroLin;

import AunXe8t_talnerel.BusListener;

import com.appsflyer.GsonHolder;

public class EventReporter implements BusListener {

    private static EventReporter instance;

    /**
     * Lazily creates the single instance on the first call and returns that same instance
     * afterwards.
     */
    public static EventReporter getInstance() {
        if(instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public void init() {
    }

    @Override
    public void onEvent(AunXe8t_talnerel.BusEvent event, Object data) {
    }

    /**
     * Registers a handler for messages arriving under name, without checking that the client
     * exists, so each caller must check availability first.
     */
    private void fetch(final String name) {
        TrackerManager.getInstance().getClient().on(name, new lantaTra.ResponseCallback() {
            @Override
            public void onResponse(xbYd7hj_talnerel.MessageCodec.Message value) {
                try {
                    // A message with no decoded body is dropped without any event being posted.
                    if(value == null || value.getDecodedBody() == null) {
                        return;
                    }
                    String data = value.getDecodedBody().toString();
                    talmeRel.Pair item = new talmeRel.Pair();
                    item.second = data;
                    item.first = name;
                    // The same Pair instance goes to PUSH listeners first and then to BILLING_PUSH
                    // listeners.
                    AunXe8t_talnerel.EventBus.getInstance().post(AunXe8t_talnerel.BusEvent.PUSH, item);
                    AunXe8t_talnerel.EventBus.getInstance().post(AunXe8t_talnerel.BusEvent.BILLING_PUSH, item);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void fetchAll() {
        // With no client from TrackerManager.start, nothing is subscribed and the call returns
        // quietly.
        if(!isAvailable()) {
            return;
        }
        fetch(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        fetch(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        fetch(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        fetch(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    private boolean isAvailable() {
        if(TrackerManager.getInstance().getClient() != null) {
            return true;
        }
        return false;
    }

    /**
     * Same registration as fetch, but it does nothing when no client exists.
     */
    private void request(String name, lantaTra.ResponseCallback responder) {
        if(!isAvailable()) {
            return;
        }
        TrackerManager.getInstance().getClient().on(name, responder);
    }

    /**
     * Returns false without sending when no client exists, and otherwise returns the client's own
     * result from request. eventData is serialized with the shared Gson, and a null callback means
     * the reply is discarded.
     */
    public boolean track(String name, talmeRel.Empty eventData, EvreVan.ResultCallback callback) {
        if(!isAvailable()) {
            return false;
        }
        return TrackerManager.getInstance().getClient().request(name, GsonHolder.getGson().toJson(eventData), new lantaTra.ResponseCallback() {
            @Override
            public void onResponse(xbYd7hj_talnerel.MessageCodec.Message value) {
                try {
                    if (value == null || value.getDecodedBody() == null) {
                        return;
                    }
                    String data = value.getDecodedBody().toString();
                    talmeRel.Pair item = new talmeRel.Pair();
                    item.second = data;
                    // The request name becomes first, so a callback shared across requests can
                    // tell which one replied.
                    item.first = name;
                    if(callback != null) {
                        callback.onResult(item);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
