/*
 * Coordinates in-app billing: start() initialises the Google billing wrapper and subscribes to bus
 * events, and a READY session state then loads the catalog, queries SKU prices and purchase
 * history, and resends queued orders. Purchase results are sent to the server and kept in
 * pendingOrders, keyed by an id read from the purchase JSON, until a result message with status
 * 200 or -1 removes them. onPause saves that map and clears it, and onResume merges the saved map
 * back in. Order responses are checked against the session's product list and are either reported
 * to the server or kept in recentPurchases until they expire. A stored set of consumed tokens
 * stops repeat consume requests and is pruned whenever user data arrives.
 */
package norlaRix;

import com.google.gson.reflect.TypeToken;

import LorsaTor.GoogleBilling;

import MelreRo.AnalyticsTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Payload;
import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;
import com.appsflyer.Subscription;
import com.appsflyer.LogUtils;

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
 * Receives callbacks from the billing wrapper (purchase, order and config updates) and from the
 * event bus (messages, session state and user data), and routes each one to the handlers below.
 */
public class BillingManager implements LorsaTor.PurchaseListener,
        yy9aaYb_talnerel.BusListener {

    /**
     * Catalog lists, replaced only when applyConfig finds a complete config and read by
     * onConfigUpdated; stays null until the first READY session state that supplies one.
     */
    public lanviRia.Catalog.Lists config;

    /**
     * Created lazily by getInstance, with no locking around the null check.
     */
    private static BillingManager instance;
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    /**
     * Products whose expiry was still in the future when trackRecent ran; purgeExpired drops
     * entries once server time passes their expiry.
     */
    private final List<lanviRia.ConfigResponse.Product> recentPurchases = new LinkedList<>();
    /**
     * Purchase requests awaiting a server result, keyed by the id taken from the purchase JSON; a
     * repeat submit of the same id overwrites the earlier entry.
     */
    private Map<String, PackageRequest> pendingOrders = new HashMap<>();

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Returns early for tokens already in the stored consumed set. The token is recorded only
     * after send returns true, so a failed send can be retried by a later call with the same
     * token.
     */
    public void consumeBillingIapPurchase(String purchaseToken) {
        HashSet<String> set = loadConsumedSet();
        if (set.contains(purchaseToken)) {
            return;
        }

        dorneTor.MessageResponse consumeData = new dorneTor.MessageResponse();

        //消耗
        consumeData.data.message = purchaseToken;
        boolean consume = melviTro.Connection.getInstance().send(consumeData);

        if (consume) {
            set.add(purchaseToken);
            saveConsumedSet(set);
        }
    }

    /**
     * Decodes the stored JSON string as a set of strings; a null result or any exception gives a
     * new empty set, so callers never receive null.
     */
    private HashSet<String> loadConsumedSet() {
        try {
            String value = VeldeLia.SdkUtils.getString(AppContext.getApplication()
                    , evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
            HashSet<String> set = GsonHolder.getGson().fromJson(value, new TypeToken<Set<String>>() {
            }.getType());
            if (set == null) {
                set = new HashSet<>();
            }
            return set;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * Overwrites the stored value with the whole set as JSON and returns false if anything throws;
     * both callers ignore the result.
     */
    private boolean saveConsumedSet(HashSet<String> set) {
        try {
            VeldeLia.SdkUtils.putString(AppContext.getApplication(),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""), GsonHolder.getGson().toJson(set), true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Billing is initialised before the three bus registrations, so the billing calls made later
     * by the READY handler find it set up; each registered event is handled in onEvent.
     */
    public void start(Activity context) {
        //初始化支付
        GoogleBilling.init(context, this);

        //框架监听
        yy9aaYb_talnerel.EventBus.getInstance().register(this, yy9aaYb_talnerel.BusEvent.MESSAGE);
        yy9aaYb_talnerel.EventBus.getInstance().register(this, yy9aaYb_talnerel.BusEvent.SESSION_STATE);
        yy9aaYb_talnerel.EventBus.getInstance().register(this, yy9aaYb_talnerel.BusEvent.USER_DATA);
    }

    /**
     * Keeps a product only while its expiry is not in the past. For example, expireTime 5000
     * becomes 5,000,000 ms and is kept while server time is at most that. The remove-then-add
     * moves an equal entry to the end instead of adding a second copy.
     */
    private void trackRecent(lanviRia.ConfigResponse.Product purchase) {
        // expireTime is taken as seconds; the long literal makes the product a long, so large
        // second values do not overflow.
        long validTime = purchase.expireTime * 1000L;
        if (validTime >= TimeSyncManager.getInstance().getServerTime()) {
            recentPurchases.remove(purchase);
            recentPurchases.add(purchase);
            LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + purchase.id);
        } else {
            LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + purchase.id);
        }
    }

    /**
     * Reports the order to the server when the session has no products, when none matches the id,
     * or when the match has expired; otherwise the match is only tracked. Any parse error ends the
     * handler after printing the stack trace.
     */
    @Override
    public void onOrderResponse(String data) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        try {
            JSONObject object = new JSONObject(data);
            // getString throws when the key is absent, which skips every branch below and reports
            // nothing.
            String id = object.getString(evreTor.evreTor_2.elroTia(new byte[]{18, 68, 14, 83, 66, 83, 22, 127, 5}, ""));

            List<lanviRia.ConfigResponse.Product> userRecentPurchases = null;
            if (SolreLio.SessionData.getInstance().config != null
                    && SolreLio.SessionData.getInstance().config.products != null) {
                userRecentPurchases = SolreLio.SessionData.getInstance().config.products;
            }

            boolean noRecentPurchases;
            if (userRecentPurchases == null || userRecentPurchases.size() == 0) {
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                noRecentPurchases = true;
                reportOrder(object);
            } else {
                noRecentPurchases = false;
                // findRecentById reads the same session product list again and returns the first
                // product whose id equals this id.
                lanviRia.ConfigResponse.Product purchase = findRecentById(id);
                if (purchase == null) {
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    reportOrder(object);
                } else {
                    long validTime = purchase.expireTime * 1000L;
                    // Strictly earlier than server time counts as expired; an expiry equal to
                    // server time is still tracked.
                    if (validTime < TimeSyncManager.getInstance().getServerTime()) {
                        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        reportOrder(object);
                    } else {
                        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        trackRecent(purchase);
                    }
                }
            }
            LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + (noRecentPurchases));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Hands the raw purchase JSON and its signature to submitOrder, which queues the request and
     * sends it.
     */
    @Override
    public void onPurchaseResult(String data, String sign) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        submitOrder(data, sign);
    }

    /**
     * Builds offer payloads for both catalog lists, taking the price and original price from the
     * billing wrapper. Primary entries go to sendProducts and secondary entries go to
     * sendSubscriptionProducts. Either list is sent only when it is non-null, and it may be sent
     * empty.
     */
    @Override
    public void onConfigUpdated() {
        if (config != null) {
            if (config.primary != null) {
                List<Payload> subsList = new LinkedList<>();
                for (lanviRia.Catalog.Named subsConfig : config.primary) {
                    String googlePrice = GoogleBilling.getPrice(subsConfig.code);
                    // An empty price means the wrapper has no price for that code, so the entry is
                    // left out instead of being sent without one.
                    if (TextUtils.isEmpty(googlePrice)) continue;
                    Payload offer = new Payload();
                    offer.id = subsConfig.code;
                    offer.price = googlePrice;
                    offer.originalPrice = GoogleBilling.getOriginalPrice(subsConfig.code);
                    offer.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    subsList.add(offer);
                }
                RenviRex.Dispatcher.getInstance().sendProducts(subsList);
            }

            if (config.secondary != null) {
                List<Payload> subsList = new LinkedList<>();
                for (lanviRia.Catalog.Named productConfig : config.secondary) {
                    String googlePrice = GoogleBilling.getPrice(productConfig.code);
                    if (TextUtils.isEmpty(googlePrice)) continue;
                    Payload offer = new Payload();
                    offer.id = productConfig.code;
                    offer.price = googlePrice;
                    offer.originalPrice = GoogleBilling.getOriginalPrice(productConfig.code);
                    offer.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    subsList.add(offer);
                }
                RenviRex.Dispatcher.getInstance().sendSubscriptionProducts(subsList);
            }
        }
    }


    /**
     * Only the READY state triggers any work; every other state is ignored.
     */
    private void handleEvent(melviTro.OverseasSession.State type) {
        switch (type) {
            case READY:
                applyConfig();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces config only when the whole wrapper/data/lists chain is non-null; otherwise the old
     * config is kept and no SKU query is made. Purchase history is queried and pending orders are
     * flushed in both cases.
     */
    private void applyConfig() {
        lanviRia.Catalog.Wrapper data = SolreLio.ConfigManager.getInstance().getConfig();
        lanviRia.Catalog.Lists newConfig = null;
        if (data != null && data.data != null && data.data.lists != null) {
            newConfig = data.data.lists;
            config = newConfig;
        }

        if (newConfig != null) {
            // A null list leaves its array null, and querySkus receives it that way.
            String[] subsIds = null, productIds = null;
            if (newConfig.secondary != null) {
                productIds = new String[newConfig.secondary.size()];
                for (int i = 0; i < newConfig.secondary.size(); i++) {
                    productIds[i] = newConfig.secondary.get(i).code;
                }
            }
            if (newConfig.primary != null) {
                subsIds = new String[newConfig.primary.size()];
                for (int i = 0; i < newConfig.primary.size(); i++) {
                    subsIds[i] = newConfig.primary.get(i).code;
                }
            }
            // The user id is set on the wrapper before the SKU query, which runs right after it.
            GoogleBilling.setUserId(SolreLio.UserManager.getInstance().getSessionData().key);
            GoogleBilling.querySkus(subsIds, productIds);
        }
        GoogleBilling.queryPurchaseHistory();
        flushPendingOrders();
    }

    /**
     * Copies four optional fields from the order JSON, each defaulting to an empty string, into an
     * OrderRequest. An analytics counter is bumped before sending, and a second one only if send
     * returns true.
     */
    private void reportOrder(JSONObject object) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        //日志记录
        AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);

        OrderRequest event = new OrderRequest();
        event.data.orderId = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        event.data.packageName = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        event.data.signature = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        event.data.token = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        if (melviTro.Connection.getInstance().send(event)) {
            //日志记录
            AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * The request carries the raw purchase JSON in appId and the signature in appVersion. It is
     * queued under the JSON's id before sending, so it can be resent by flushPendingOrders when no
     * result message arrives. JSON that does not parse, or has an empty id, is still sent but is
     * not queued.
     */
    private void submitOrder(String json, String sign) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        //日志记录
        AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        PackageRequest event = new PackageRequest();
        event.data.appId = json;
        event.data.appVersion = sign;
        event.data.packageName = AppContext.getApplication().getPackageName();
        try {
            JSONObject object = new JSONObject(event.data.appId);
            String id = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(id)) {
                pendingOrders.put(id, event);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (melviTro.Connection.getInstance().send(event)) {
            //日志记录
            AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Linear search of the session products; TextUtils.equals also matches when both ids are null.
     * Returns null when the list is missing, empty or has no match.
     */
    lanviRia.ConfigResponse.Product findRecentById(String orderId) {
        List<lanviRia.ConfigResponse.Product> userRecentPurchases = null;
        if (SolreLio.SessionData.getInstance().config != null
                && SolreLio.SessionData.getInstance().config.products != null) {
            userRecentPurchases = SolreLio.SessionData.getInstance().config.products;
        }

        if (userRecentPurchases == null || userRecentPurchases.size() == 0) {
            return null;
        }
        for (lanviRia.ConfigResponse.Product purchase : userRecentPurchases) {
            if (TextUtils.equals(purchase.id, orderId)) {
                return purchase;
            }
        }
        return null;
    }


    /**
     * No action on status changes.
     */
    @Override
    public void onStatusChanged(int status) {

    }

    /**
     * Each cast assumes the bus pairs the event type with that payload class; any other pairing
     * throws ClassCastException.
     */
    @Override
    public void onEvent(yy9aaYb_talnerel.BusEvent type, Object objectEvent) {
        switch (type) {
            case MESSAGE: {
                //协议返回
                dispatchMessage((AlneRio.TypedPayload) objectEvent);
                break;
            }
            case SESSION_STATE: {
                melviTro.OverseasSession.State event = (melviTro.OverseasSession.State) objectEvent;
                handleEvent(event);
                break;
            }
            case USER_DATA: {
                processRecentPurchases();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Splits the session products into subscriptions, sent with expiry in ms and also tracked, and
     * one-time purchases, whose name is used as the order id. The stored consumed set is then
     * pruned to names still present. For example, consumed {A,B} and names {B,C} sends C, skips B
     * and saves {B}. An empty product list empties the stored set.
     */
    private void processRecentPurchases() {
        List<lanviRia.ConfigResponse.Product> userRecentPurchases = null;
        if (SolreLio.SessionData.getInstance().config != null
                && SolreLio.SessionData.getInstance().config.products != null) {
            userRecentPurchases = SolreLio.SessionData.getInstance().config.products;
        }

        if (userRecentPurchases != null) {
            List<Subscription> subUserRecentPurchases = new LinkedList<>();
            List<com.appsflyer.Order> purchases = new LinkedList<>();
            HashSet<String> consumedSet = loadConsumedSet();
            Set<String> orderIds = new HashSet<>();
            for (lanviRia.ConfigResponse.Product purchase : userRecentPurchases) {
                if (GoogleBilling.isSubscription(purchase.id)) {
                    Subscription userRecentPurchase = new Subscription();
                    userRecentPurchase.id = purchase.id;
                    userRecentPurchase.expireTime = purchase.expireTime * 1000L;
                    subUserRecentPurchases.add(userRecentPurchase);
                    trackRecent(purchase);
                } else {
                    // The name is collected before the consumed check, so consumed ids that are
                    // still listed survive the pruning below.
                    orderIds.add(purchase.name);
                    if (consumedSet.contains(purchase.name)) {
                        continue;
                    }
                    com.appsflyer.Order iap = new com.appsflyer.Order();
                    iap.id = purchase.id;
                    iap.orderId = purchase.name;
                    purchases.add(iap);
                }
            }

            //清理无效的已消耗订单id集合
            Iterator<String> iterator = consumedSet.iterator();
            while (iterator.hasNext()) {
                String orderId = iterator.next();
                if (!orderIds.contains(orderId)) {
                    iterator.remove();
                }
            }
            //存储最新的已消耗订单id集合
            saveConsumedSet(consumedSet);

            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            RenviRex.Dispatcher.getInstance().sendRecentOrders(purchases);
            RenviRex.Dispatcher.getInstance().sendSubscriptions(subUserRecentPurchases);
        }
    }

    /**
     * Calls equals on message.type, so the type must be non-null; a type that matches none of the
     * four constants is ignored.
     */
    private void dispatchMessage(AlneRio.TypedPayload message) {
        String type = message.type;
        if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            checkHasField(message);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            handleSuccessMessage(message);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            purgeExpired(message.payload);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            handleResultMessage(message);
        }
    }

    private void checkHasField(AlneRio.TypedPayload message) {
        try {
            // the result of the check is not used
            JSONObject object = new JSONObject(message.payload);
            object.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        } catch (JSONException exception) {
        }
    }

    /**
     * Logs an analytics counter only when the nested object's status is 0. A payload with the
     * other key is only logged, and parse or type errors are swallowed.
     */
    private void handleSuccessMessage(AlneRio.TypedPayload message) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        try {
            JSONObject object = new JSONObject(message.payload);
            if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                JSONObject certJson = object.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                if (certJson.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    int status = certJson.getInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + status);
                    if (status == 0) {
                        //日志记录
                        AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
                    }
                }
            } else if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, "")))
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + object.getString(evreTor.evreTor_2.elroTia(new byte[]{}, "")));
        } catch (Exception exception) {
        }
    }

    /**
     * Status 200 bumps a counter and removes the order from pendingOrders. Status -1 also removes
     * it, without the counter, so it is not resent. Any other status keeps the entry for the next
     * flush. An empty order id leaves the map unchanged.
     */
    private void handleResultMessage(AlneRio.TypedPayload message) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        try {
            JSONObject object = new JSONObject(message.payload);
            if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                JSONObject certJson = object.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                if (certJson.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    int status = certJson.getInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (status == 200) {
                        //订单上报成功，添加日志记录
                        AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
                        String orderId = certJson.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + status);
                            pendingOrders.remove(orderId);
                        }
                    } else if (status == -1) {
                        String orderId = certJson.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + status);
                            pendingOrders.remove(orderId);
                        }
                    } else {
                        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + status);
                    }
                }
            } else if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, "")))
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + object.getString(evreTor.evreTor_2.elroTia(new byte[]{}, "")));
        } catch (Exception exception) {
        }
    }

    /**
     * Iterates over a copy because submitOrder puts the same id back into pendingOrders; iterating
     * the live map while it changes would throw ConcurrentModificationException.
     */
    private void flushPendingOrders() {
        if (pendingOrders == null || pendingOrders.isEmpty()) {
            return;
        }

        HashMap<String, PackageRequest> map = new HashMap<>(pendingOrders);
        Iterator<Map.Entry<String, PackageRequest>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PackageRequest> entry = iterator.next();
            // The key is removed before resubmitting, so submitOrder's put leaves a fresh entry
            // that stays pending until a result message arrives.
            pendingOrders.remove(entry.getKey());

            PackageRequest iap = entry.getValue();
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            submitOrder(iap.data.appId, iap.data.appVersion);
            iterator.remove();
        }
    }

    /**
     * Merges the stored map into the current one, and stored entries overwrite in-memory entries
     * with the same key. The stored value is not cleared, and read or parse errors are ignored.
     */
    private void loadPendingOrders() {
        try {
            String value = VeldeLia.SdkUtils.getString(AppContext.getApplication(),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(value)) {
                HashMap<String, PackageRequest> map = GsonHolder.getGson().fromJson(value,
                        new TypeToken<HashMap<String, PackageRequest>>() {
                        }.getType());
                if (map != null && !map.isEmpty()) {
                    pendingOrders.putAll(map);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the whole map and then clears memory. An empty map still serialises to "{}", so it
     * overwrites the stored value too. If writing throws, the map is left intact.
     */
    private void savePendingOrders() {
        try {
            if (pendingOrders == null) {
                return;
            }
            String value = GsonHolder.getGson().toJson(pendingOrders);
            if (!TextUtils.isEmpty(value)) {
                VeldeLia.SdkUtils.putString(AppContext.getApplication(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""), value, true);
                pendingOrders.clear();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns early when the payload is JSON containing the checked key; a payload that is not
     * JSON falls through to the purge. Purchase history is queried again only when at least one
     * tracked product was removed.
     */
    private void purgeExpired(String message) {
        boolean update = false;
        try {
            JSONObject object = new JSONObject(message);
            if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException exception) {
        }

        Iterator<lanviRia.ConfigResponse.Product> iterator = recentPurchases.iterator();
        while (iterator.hasNext()) {
            lanviRia.ConfigResponse.Product purchase = iterator.next();
            long validTime = purchase.expireTime * 1000L;
            if (validTime < TimeSyncManager.getInstance().getServerTime()) {
                iterator.remove();
                update = true;
            }
        }
        if (update) {
            GoogleBilling.queryPurchaseHistory();
        }
    }

    /**
     * Nothing to do; setup happens in start().
     */
    public void init() {

    }

    /**
     * Reports the billing wrapper's own initialisation state.
     */
    public boolean isBillingInitSuccess() {
        return GoogleBilling.isBillingInitSuccess();
    }

    /**
     * Pairs with onPause: orders saved there are merged back into pendingOrders and are resent on
     * the next flush.
     */
    public void onResume(Activity activity) {
        //读取上次未成功上报的订单
        loadPendingOrders();
    }

    /**
     * The in-memory map is cleared after a successful write, so orders that were pending exist
     * only in storage until onResume reloads them.
     */
    public void onPause(Activity activity) {
        //保存未成功上报的订单
        savePendingOrders();
    }
}
