/*
 * Connects the GoogleBilling wrapper to a remote service reached through EventReporter.track. When
 * the session turns READY it fetches the catalog, keeps it in config and asks GoogleBilling for
 * SKUs and purchase history. Purchase results from the billing side are forwarded to the service.
 * Each product purchase stays in the pending map until the service answers with code 0; leftovers
 * are saved on pause, merged back on resume and resent after the next catalog load. Bus pushes
 * become order and subscription notices for Dispatcher, and a stored set of consumed ids keeps an
 * id already in it from being reported again.
 */
package Bratelix;

import com.google.gson.reflect.TypeToken;

import LorsaTor.GoogleBilling;

import IfnAfkF_talnerel.ItemIdRequest;

import MelreRo.AnalyticsTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Payload;
import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;
import com.appsflyer.Subscription;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dorneTor.PackageRequest;
import dorneTor.OrderRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This object receives bus events and also serves as the purchase callback, because onCreate hands
 * it to GoogleBilling.init.
 */
public class BillingManager implements AunXe8t_talnerel.BusListener, LorsaTor.PurchaseListener {
    private final boolean enabled = true;
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    /**
     * Holds the catalog from the last successful parseProducts. While it is null, findIdByProduct
     * returns -1 and onConfigUpdated does nothing.
     */
    private lanreTor.ContentResponse.Content config;
    private static BillingManager instance = null;
    /**
     * Holds product purchases sent by submitPurchase that have no code-0 reply yet, keyed by the
     * order name read from the order JSON. savePending stores and clears them, loadPending merges
     * them back and retryPendingRequests resends them.
     */
    private final Map<String, PackageRequest.Body> pending = new HashMap<>();

    /**
     * Only BILLING_PUSH and SESSION_STATE are registered here, so the HEARTBEAT_MESSAGE case in
     * onEvent runs only if that event is delivered some other way.
     */
    public void init() {
        AunXe8t_talnerel.EventBus.getInstance().register(this, AunXe8t_talnerel.BusEvent.BILLING_PUSH);
        AunXe8t_talnerel.EventBus.getInstance().register(this, AunXe8t_talnerel.BusEvent.SESSION_STATE);
        TalneRelClock.getInstance().init();
        TalneRelEventHandler.getInstance().init();
    }

    /**
     * GoogleBilling gets this instance as its listener first, and then init sets up the bus
     * subscriptions, the clock and the event handler.
     */
    public void onCreate(Activity activity) {
        GoogleBilling.init(activity, this);
        init();
    }

    /**
     * The first call creates the shared instance, and every later call returns that same object.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public boolean isBillingInitSuccess() {
        return GoogleBilling.isBillingInitSuccess();
    }

    @Override
    public void onEvent(AunXe8t_talnerel.BusEvent type, Object data) {
        switch (type) {
            case HEARTBEAT_MESSAGE: {
                noOp();
                break;
            }
            case BILLING_PUSH: {
                // The Pair's first string picks the handler and its second carries the JSON
                // notice; a first value that matches neither constant is ignored.
                talmeRel.Pair res = (talmeRel.Pair) data;
                String str_type = res.first;
                if (str_type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    handleStatusUpdate(res.second);
                } else if (str_type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    handleExpiryUpdate(res.second);
                }
                break;
            }
            case SESSION_STATE: {
                // The data is cast to the session State and passed to the private overload, which
                // acts only on READY.
                onEvent((brireLia.DomesticSession.State)data);
                break;
            }
        }
    }

    @Override
    public void onOrderResponse(String data) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        // Any parse or handling failure is caught and only printed, so a malformed order response
        // is dropped.
        try {
            JSONObject json = new JSONObject(data);
            this.handleJsonPurchase(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchaseResult(String orderId, String hash) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        // Here orderId is itself a JSON string, and submitPurchase parses it for the order name
        // and the product id.
        submitPurchase(orderId, hash);
    }

    /**
     * Status changes from the billing side are not acted on.
     */
    @Override
    public void onStatusChanged(int type) {
    }

    /**
     * The product is looked up first among one-off entries and then among subscription extras.
     * With no match, or with no catalog loaded yet, nothing happens. Otherwise the catalog id is
     * sent to the service, and LaunchBillingCallback opens the store flow only after a code-0
     * reply with data.
     */
    public void launchBillingFlow(String billingId) {
        long itemId = findIdByProduct(billingId, false);
        if (itemId < 0) {
            itemId = findIdByProduct(billingId, true);
        }
        if (itemId < 0) {
            return;
        }
        ItemIdRequest req = new ItemIdRequest();
        req.id = itemId;
        QuaroLin.EventReporter.getInstance().track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new LaunchBillingCallback(this, billingId));
    }

    public void onPause(Activity activity) {
        // Saving also empties the in-memory map, so after a pause it holds only what onResume
        // reads back.
        savePending();
    }

    public void onResume(Activity activity) {
        // Stored entries are merged into pending but stay in storage, and they are resent only
        // when parseProducts next calls retryPendingRequests.
        loadPending();
    }

    /**
     * The token must parse as a non-negative long. With check on, a token already in the stored
     * set is not sent again.
     */
    public void consumeBillingIapPurchase(String token) {
        addConsumedId(token, true);
    }

    /**
     * Returns the id of the first entry whose label text equals productId, searching extras when
     * isSub is true and entries otherwise. Entries with a null label are skipped, and -1 means
     * there is no catalog, the list is empty or nothing matched.
     */
    private long findIdByProduct(String productId, boolean isSub) {
        if(config==null) {
            return -1L;
        }
        List<lanreTor.ContentResponse.Entry> orderItems = config.entries;
        if(isSub) {
            orderItems = config.extras;
        }
        if(orderItems==null || orderItems.size()<=0) {
            return -1L;
        }
        for (int i=0; i<orderItems.size(); i++) {
            lanreTor.ContentResponse.Entry orderItem = orderItems.get(i);
            if(orderItem.label==null || !TextUtils.equals(orderItem.label.text, productId)) {
                continue;
            }
            return orderItem.id;
        }
        return -1L;
    }

    /**
     * The id is added to the set and saved before the request goes out. A later call with check on
     * therefore skips it, even if this request failed or was rejected.
     */
    private void addConsumedId(String id, boolean check) {
        HashSet<String> set = loadIdSet();
        if(check && set.contains(id)) {
            return;
        }
        long itemId = -1;
        try {
            // A non-numeric id leaves itemId at -1. A negative number such as "-5" parses but
            // fails the check below, so neither case is stored.
            itemId = Long.parseLong(id);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if(itemId<0) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        set.add(id);
        saveIdSet(set);
        ItemIdRequest req = new ItemIdRequest();
        req.id = itemId;
        QuaroLin.EventReporter.getInstance().track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.Pair data) {
                // The reply is only logged on a non-zero code, and the id stays in the set either
                // way.
                if(TextUtils.isEmpty(data.second)) {
                    return;
                }
                lanreTor.OkResponse res = GsonHolder.getGson().fromJson(data.second, lanreTor.OkResponse.class);
                if(res.code!=0) {
                    Log.e(evreTor.evreTor_2.elroTia(new byte[]{}, ""), res.message);
                    return;
                }
            }
        });
    }

    /**
     * Missing, unparsable or null stored data gives a new empty set, so callers never receive
     * null.
     */
    private HashSet<String> loadIdSet() {
        try {
            String data = VeldeLia.SdkUtils.getString(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
            HashSet<String> set = GsonHolder.getGson().fromJson(data, new TypeToken<Set<String>>(){}.getType());
            if(set==null) {
                return new HashSet<>();
            }
            return set;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * Write failures are swallowed, so the caller goes on even if the set was not saved.
     */
    private void saveIdSet(HashSet<String> set) {
        try {
            VeldeLia.SdkUtils.putString(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), GsonHolder.getGson().toJson(set), true);
        } catch (Exception e) {
        }
    }

    private void onEvent(brireLia.DomesticSession.State e) {
        if (e == brireLia.DomesticSession.State.READY) {
            queryProducts();
        }
    }

    /**
     * Requests the catalog for a two-item platform list. An empty reply is ignored and anything
     * else goes to parseProducts.
     */
    private void queryProducts() {
        IfnAfkF_talnerel.PlatformListRequest req = new IfnAfkF_talnerel.PlatformListRequest();
        List<String> platforms = new LinkedList<>();
        platforms.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        platforms.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        req.bmb0HOs_talnerel = platforms;
        QuaroLin.EventReporter.getInstance().track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.Pair res) {
                if(TextUtils.isEmpty(res.second)) {
                    return;
                }
                parseProducts(res.second);
            }
        });
    }

    /**
     * The catalog replaces config only when code is 0 and data is present, and an error code is
     * logged. Label texts are then passed to GoogleBilling.
     */
    private void parseProducts(String jstr) {
        lanreTor.ContentResponse res = GsonHolder.getGson().fromJson(jstr, lanreTor.ContentResponse.class);
        if (res.code != 0) {
            Log.e(TAG, res.message);
            return;
        }
        if(res.data==null) {
            return;
        }
        this.config = res.data;
        List<lanreTor.ContentResponse.Entry> orderItems = res.data.entries;
        List<lanreTor.ContentResponse.Entry> subscriptionItems = res.data.extras;
        String[] orders = null;
        String[] subs = null;
        if(orderItems!=null && orderItems.size()>0) {
            // The arrays keep catalog positions, so an entry without a label leaves a null slot;
            // three entries with the second unlabeled give [a, null, c].
            orders = new String[orderItems.size()];
            for (int i = 0; i < orderItems.size(); i++) {
                if(orderItems.get(i).label != null) {
                    orders[i] = orderItems.get(i).label.text;
                }
            }
        }
        if(subscriptionItems!=null && subscriptionItems.size()>0) {
            subs = new String[subscriptionItems.size()];
            for (int i = 0; i < subscriptionItems.size(); i++) {
                if(subscriptionItems.get(i).label != null) {
                    subs[i] = subscriptionItems.get(i).label.text;
                }
            }
        }
        // SKUs are queried only when at least one list is non-empty, but the purchase history
        // query and the pending resend run on every accepted parse.
        if (orders != null || subs != null) {
            // The user id is the session time, turned into a string by joining it to an empty
            // string.
            GoogleBilling.setUserId("" + cyriRia.SessionManager.getInstance().getSessionTime());
            GoogleBilling.querySkus(orders, subs);
        }
        GoogleBilling.queryPurchaseHistory();

        // Because the resend happens here, restored purchases wait until a READY session has
        // loaded a catalog.
        retryPendingRequests();
    }

    /**
     * Copies four string fields from the order JSON into an OrderRequest body, with absent fields
     * becoming empty strings, and sends the body as one serialized string. A counter is logged on
     * entry, again when track reports the request as sent, and once more on a code-0 reply.
     */
    private void handleJsonPurchase(JSONObject obj) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);

        OrderRequest.Body purchase = new OrderRequest.Body();
        purchase.orderId = obj.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        purchase.packageName = obj.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        purchase.signature = obj.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        purchase.token = obj.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");

        IfnAfkF_talnerel.PurchaseRequest req = new IfnAfkF_talnerel.PurchaseRequest();
        req.S7AjVe4_talnerel = GsonHolder.getGson().toJson(purchase);
        boolean sent = QuaroLin.EventReporter.getInstance().track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.Pair res) {
                if(TextUtils.isEmpty(res.second)) {
                    return;
                }
                lanreTor.AckResponse resp = GsonHolder.getGson().fromJson(res.second, lanreTor.AckResponse.class);
                if (resp.code != 0) {
                    Log.e(evreTor.evreTor_2.elroTia(new byte[]{}, ""), resp.message);
                } else {
                    AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
                }
            }
        });
        if(sent) {
            AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * The body stores the raw order JSON in appId and the hash in appVersion, which lets
     * retryPendingRequests rebuild the same call from a stored entry.
     */
    private void submitPurchase(String orderId, String hash) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        PackageRequest.Body purchase = new PackageRequest.Body();
        purchase.appId = orderId;
        purchase.appVersion = hash;
        purchase.packageName = AppContext.getApplication().getPackageName();

        String orderName = null;
        String productId = null;
        try {
            // If orderId is not valid JSON, orderName and productId stay null, nothing enters
            // pending, and the request still goes out with a null product id.
            JSONObject order = new JSONObject(orderId);
            orderName = order.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
            productId = order.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
            // kept until the server confirms, so it can be resent later
            if(!TextUtils.isEmpty(orderName)) {
                pending.put(orderName, purchase);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IfnAfkF_talnerel.ProductPurchaseRequest req = new IfnAfkF_talnerel.ProductPurchaseRequest();
        req.S7AjVe4_talnerel = GsonHolder.getGson().toJson(purchase);
        req.sJSzc1q_talnerel = productId;
        // This final copy lets the callback remove the same key the body was stored under.
        final String orderNameCopy = orderName;
        boolean sent = QuaroLin.EventReporter.getInstance().track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.Pair res) {
                if(TextUtils.isEmpty(res.second)) {
                    return;
                }
                lanreTor.EmptyResponse resp = GsonHolder.getGson().fromJson(res.second, lanreTor.EmptyResponse.class);
                if (resp.code != 0) {
                    Log.e(evreTor.evreTor_2.elroTia(new byte[]{}, ""), resp.message);
                } else {
                    AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
                    if(!TextUtils.isEmpty(orderNameCopy)) {
                        // Only a code-0 reply clears the entry; an empty reply or an error code
                        // leaves it for the next resend.
                        pending.remove(orderNameCopy);
                    }
                }
            }
        });
        // The sent flag reflects what track returned, not the server's answer.
        if(sent) {
            AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Only notices with status 2 are forwarded, and an id already in the consumed set is skipped
     * so that order is not announced again. The detail title becomes the order's id and the notice
     * id becomes its orderId.
     */
    private void handleStatusUpdate(String jstr) {
        torroVia.Notice res = GsonHolder.getGson().fromJson(jstr, torroVia.Notice.class);
        if(res.status==2) {
            List<com.appsflyer.Order> list = new LinkedList<>();
            String id = "" + res.id;
            HashSet<String> set = loadIdSet();
            if(set.contains(id)) {
                return;
            }
            com.appsflyer.Order i = new com.appsflyer.Order();
            i.id = res.detail.title;
            i.orderId = id;
            list.add(i);
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            RenviRex.Dispatcher.getInstance().sendRecentOrders(list);
        }
    }

    /**
     * This uses the same status 2 filter as handleStatusUpdate but skips the consumed-set check.
     * The detail title and updatedAt become the subscription's id and expiry time.
     */
    private void handleExpiryUpdate(String jstr) {
        torroVia.Notice res = GsonHolder.getGson().fromJson(jstr, torroVia.Notice.class);
        if(res.status==2) {
            List<Subscription> list = new LinkedList<>();
            Subscription i = new Subscription();
            i.id = res.detail.title;
            i.expireTime = res.detail.updatedAt;
            list.add(i);
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            RenviRex.Dispatcher.getInstance().sendSubscriptions(list);
        }
    }

    @Override
    public void onConfigUpdated() {
        // Reading config once into a local means both loops work on the same catalog object, even
        // if parseProducts replaces the field meanwhile.
        lanreTor.ContentResponse.Content config = this.config;
        if(config == null) {
            return;
        }
        if(config.entries!=null) {
            List<Payload> orders = new LinkedList<>();
            for (lanreTor.ContentResponse.Entry d : config.entries) {
                String price = null;
                if (d.label != null) {
                    price = GoogleBilling.getPrice(d.label.text);
                }
                // Entries with no label, or with no price from GoogleBilling yet, are left out, so
                // the list sent can be shorter than the catalog or even empty.
                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                Payload i = new Payload();
                i.id = d.label.text;
                i.price = price;
                i.originalPrice = GoogleBilling.getOriginalPrice(d.label.text);
                i.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                orders.add(i);
            }
            // A null entries list sends nothing, while an empty one sends an empty list; extras
            // below follow the same rule.
            RenviRex.Dispatcher.getInstance().sendProducts(orders);
        }
        if(config.extras!=null) {
            List<Payload> subscriptions = new LinkedList<>();
            for (lanreTor.ContentResponse.Entry d : config.extras) {
                String price = null;
                if (d.label != null) {
                    price = GoogleBilling.getPrice(d.label.text);
                }
                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                Payload i = new Payload();
                i.id = d.label.text;
                i.price = price;
                i.originalPrice = GoogleBilling.getOriginalPrice(d.label.text);
                i.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                subscriptions.add(i);
            }
            RenviRex.Dispatcher.getInstance().sendSubscriptionProducts(subscriptions);
        }
    }

    private void noOp() {
    }

    private void retryPendingRequests() {
        if(pending==null || pending.isEmpty()) {
            return;
        }
        // Iterating over a copy lets submitPurchase put entries back into pending during the loop.
        // Each entry is removed and then resubmitted, and submitPurchase re-adds it under the same
        // order name, so it stays pending until a code-0 reply.
        Map<String, PackageRequest.Body> map = new HashMap<>(pending);
        Iterator<Map.Entry<String, PackageRequest.Body>> is = map.entrySet().iterator();
        while(is.hasNext()) {
            Map.Entry<String, PackageRequest.Body> e = is.next();
            pending.remove(e.getKey());
            PackageRequest.Body p = e.getValue();
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            submitPurchase(p.appId, p.appVersion);
            // This removes from the copy only, since pending was already changed above.
            is.remove();
        }
    }

    /**
     * Stored entries overwrite in-memory ones that share an order name, and any read or parse
     * failure leaves pending as it was.
     */
    private void loadPending() {
        try {
            String json = VeldeLia.SdkUtils.getString(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
            if(TextUtils.isEmpty(json)) {
                return;
            }
            HashMap<String, PackageRequest.Body> map = GsonHolder.getGson().fromJson(json, new TypeToken<HashMap<String, PackageRequest.Body>>() {}.getType());
            if(map==null || map.isEmpty()) {
                return;
            }
            pending.putAll(map);
        } catch (Exception e) {
        }
    }

    /**
     * The map is cleared only after the write call returns, so if serializing or writing throws,
     * the entries stay in memory.
     */
    private void savePending() {
        try {
            if(pending==null) {
                return;
            }
            String json = GsonHolder.getGson().toJson(pending);
            if(TextUtils.isEmpty(json)) {
                return;
            }
            VeldeLia.SdkUtils.putString(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), json, true);
            pending.clear();
        } catch (Exception e) {
        }
    }
}
