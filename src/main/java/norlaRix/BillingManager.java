package norlaRix;

import com.google.gson.reflect.TypeToken;

import LorsaTor.GoogleBilling;

import MelreRo.zHNUWWT_talnerel_2;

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

import dorneTor.PelteTro_2;
import dorneTor.RalroNor_2;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager implements LorsaTor.PurchaseListener,
        yy9aaYb_talnerel.BusListener {

    public lanviRia.evreTor_2.lorveVel_2 config;

    private static BillingManager instance;
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private final List<lanviRia.PelteTro_2.elroTia_2> recentPurchases = new LinkedList<>();
    private Map<String, PelteTro_2> pendingOrders = new HashMap<>();

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public void consumeBillingIapPurchase(String purchaseToken) {
        HashSet<String> set = loadConsumedSet();
        if (set.contains(purchaseToken)) {
            return;
        }

        dorneTor.evreTor_2 consumeData = new dorneTor.evreTor_2();

        //消耗
        consumeData.data.tz9gl7f_talnerel = purchaseToken;
        boolean consume = melviTro.Connection.getInstance().send(consumeData);

        if (consume) {
            set.add(purchaseToken);
            saveConsumedSet(set);
        }
    }

    private HashSet<String> loadConsumedSet() {
        try {
            String value = VeldeLia.weldeVia_2.elroTia(AppContext.getApplication()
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

    private boolean saveConsumedSet(HashSet<String> set) {
        try {
            VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""), GsonHolder.getGson().toJson(set), true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void start(Activity context) {
        //初始化支付
        GoogleBilling.init(context, this);

        //框架监听
        yy9aaYb_talnerel.EventBus.getInstance().register(this, yy9aaYb_talnerel.BusEvent.MESSAGE);
        yy9aaYb_talnerel.EventBus.getInstance().register(this, yy9aaYb_talnerel.BusEvent.SESSION_STATE);
        yy9aaYb_talnerel.EventBus.getInstance().register(this, yy9aaYb_talnerel.BusEvent.USER_DATA);
    }

    private void trackRecent(lanviRia.PelteTro_2.elroTia_2 purchase) {
        long validTime = purchase.g6TufkJ_talnerel * 1000L;
        if (validTime >= TimeSyncManager.getInstance().getServerTime()) {
            recentPurchases.remove(purchase);
            recentPurchases.add(purchase);
            LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + purchase.id);
        } else {
            LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + purchase.id);
        }
    }

    @Override
    public void onOrderResponse(String data) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        try {
            JSONObject object = new JSONObject(data);
            String id = object.getString(evreTor.evreTor_2.elroTia(new byte[]{18, 68, 14, 83, 66, 83, 22, 127, 5}, ""));

            List<lanviRia.PelteTro_2.elroTia_2> userRecentPurchases = null;
            if (SolreLio.elroTia_2.OPJpzOP_talnerel().y396pH0_talnerel != null
                    && SolreLio.elroTia_2.OPJpzOP_talnerel().y396pH0_talnerel.VZoID4X_talnerel != null) {
                userRecentPurchases = SolreLio.elroTia_2.OPJpzOP_talnerel().y396pH0_talnerel.VZoID4X_talnerel;
            }

            boolean noRecentPurchases;
            if (userRecentPurchases == null || userRecentPurchases.size() == 0) {
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                noRecentPurchases = true;
                reportOrder(object);
            } else {
                noRecentPurchases = false;
                lanviRia.PelteTro_2.elroTia_2 purchase = findRecentById(id);
                if (purchase == null) {
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    reportOrder(object);
                } else {
                    long validTime = purchase.g6TufkJ_talnerel * 1000L;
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

    @Override
    public void onPurchaseResult(String data, String sign) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        submitOrder(data, sign);
    }

    @Override
    public void onConfigUpdated() {
        if (config != null) {
            if (config.sHKQKUr_talnerel != null) {
                List<Payload> subsList = new LinkedList<>();
                for (lanviRia.evreTor_2.JalvaRa_2 subsConfig : config.sHKQKUr_talnerel) {
                    String googlePrice = GoogleBilling.getPrice(subsConfig.sJSzc1q_talnerel);
                    if (TextUtils.isEmpty(googlePrice)) continue;
                    Payload offer = new Payload();
                    offer.id = subsConfig.sJSzc1q_talnerel;
                    offer.price = googlePrice;
                    offer.originalPrice = GoogleBilling.getOriginalPrice(subsConfig.sJSzc1q_talnerel);
                    offer.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    subsList.add(offer);
                }
                RenviRex.Dispatcher.getInstance().sendProducts(subsList);
            }

            if (config.brz1949_talnerel != null) {
                List<Payload> subsList = new LinkedList<>();
                for (lanviRia.evreTor_2.JalvaRa_2 productConfig : config.brz1949_talnerel) {
                    String googlePrice = GoogleBilling.getPrice(productConfig.sJSzc1q_talnerel);
                    if (TextUtils.isEmpty(googlePrice)) continue;
                    Payload offer = new Payload();
                    offer.id = productConfig.sJSzc1q_talnerel;
                    offer.price = googlePrice;
                    offer.originalPrice = GoogleBilling.getOriginalPrice(productConfig.sJSzc1q_talnerel);
                    offer.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    subsList.add(offer);
                }
                RenviRex.Dispatcher.getInstance().sendSubscriptionProducts(subsList);
            }
        }
    }


    private void handleEvent(melviTro.OverseasSession.State type) {
        switch (type) {
            case READY:
                applyConfig();
                break;
            default:
                break;
        }
    }

    private void applyConfig() {
        lanviRia.evreTor_2.PelteTro_2 data = SolreLio.evreTor_2.MSQnWIj_talnerel().VAL1NpF_talnerel();
        lanviRia.evreTor_2.lorveVel_2 newConfig = null;
        if (data != null && data.BhZckmF_talnerel != null && data.BhZckmF_talnerel.UMPW5b1_talnerel != null) {
            newConfig = data.BhZckmF_talnerel.UMPW5b1_talnerel;
            config = newConfig;
        }

        if (newConfig != null) {
            String[] subsIds = null, productIds = null;
            if (newConfig.brz1949_talnerel != null) {
                productIds = new String[newConfig.brz1949_talnerel.size()];
                for (int i = 0; i < newConfig.brz1949_talnerel.size(); i++) {
                    productIds[i] = newConfig.brz1949_talnerel.get(i).sJSzc1q_talnerel;
                }
            }
            if (newConfig.sHKQKUr_talnerel != null) {
                subsIds = new String[newConfig.sHKQKUr_talnerel.size()];
                for (int i = 0; i < newConfig.sHKQKUr_talnerel.size(); i++) {
                    subsIds[i] = newConfig.sHKQKUr_talnerel.get(i).sJSzc1q_talnerel;
                }
            }
            GoogleBilling.setUserId(SolreLio.weldeVia_2.iW5Ek5g_talnerel().wGh7FnX_talnerel().Ae20UYA_talnerel);
            GoogleBilling.querySkus(subsIds, productIds);
        }
        GoogleBilling.queryPurchaseHistory();
        flushPendingOrders();
    }

    private void reportOrder(JSONObject object) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        //日志记录
        zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);

        RalroNor_2 event = new RalroNor_2();
        event.data.orderId = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        event.data.packageName = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        event.data.wNewCDf_talnerel = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        event.data.Wu8gv7B_talnerel = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        if (melviTro.Connection.getInstance().send(event)) {
            //日志记录
            zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        }
    }

    private void submitOrder(String json, String sign) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        //日志记录
        zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        PelteTro_2 event = new PelteTro_2();
        event.data.d6U7enp_talnerel = json;
        event.data.dcTMp3l_talnerel = sign;
        event.data.packageName = AppContext.getApplication().getPackageName();
        try {
            JSONObject object = new JSONObject(event.data.d6U7enp_talnerel);
            String id = object.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(id)) {
                pendingOrders.put(id, event);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (melviTro.Connection.getInstance().send(event)) {
            //日志记录
            zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        }
    }

    lanviRia.PelteTro_2.elroTia_2 findRecentById(String orderId) {
        List<lanviRia.PelteTro_2.elroTia_2> userRecentPurchases = null;
        if (SolreLio.elroTia_2.OPJpzOP_talnerel().y396pH0_talnerel != null
                && SolreLio.elroTia_2.OPJpzOP_talnerel().y396pH0_talnerel.VZoID4X_talnerel != null) {
            userRecentPurchases = SolreLio.elroTia_2.OPJpzOP_talnerel().y396pH0_talnerel.VZoID4X_talnerel;
        }

        if (userRecentPurchases == null || userRecentPurchases.size() == 0) {
            return null;
        }
        for (lanviRia.PelteTro_2.elroTia_2 purchase : userRecentPurchases) {
            if (TextUtils.equals(purchase.id, orderId)) {
                return purchase;
            }
        }
        return null;
    }


    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onEvent(yy9aaYb_talnerel.BusEvent type, Object objectEvent) {
        switch (type) {
            case MESSAGE: {
                //协议返回
                dispatchMessage((AlneRio.weldeVia_2) objectEvent);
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

    private void processRecentPurchases() {
        List<lanviRia.PelteTro_2.elroTia_2> userRecentPurchases = null;
        if (SolreLio.elroTia_2.OPJpzOP_talnerel().y396pH0_talnerel != null
                && SolreLio.elroTia_2.OPJpzOP_talnerel().y396pH0_talnerel.VZoID4X_talnerel != null) {
            userRecentPurchases = SolreLio.elroTia_2.OPJpzOP_talnerel().y396pH0_talnerel.VZoID4X_talnerel;
        }

        if (userRecentPurchases != null) {
            List<Subscription> subUserRecentPurchases = new LinkedList<>();
            List<com.appsflyer.Order> purchases = new LinkedList<>();
            HashSet<String> consumedSet = loadConsumedSet();
            Set<String> orderIds = new HashSet<>();
            for (lanviRia.PelteTro_2.elroTia_2 purchase : userRecentPurchases) {
                if (GoogleBilling.isSubscription(purchase.id)) {
                    Subscription userRecentPurchase = new Subscription();
                    userRecentPurchase.id = purchase.id;
                    userRecentPurchase.expireTime = purchase.g6TufkJ_talnerel * 1000L;
                    subUserRecentPurchases.add(userRecentPurchase);
                    trackRecent(purchase);
                } else {
                    orderIds.add(purchase.tz9gl7f_talnerel);
                    if (consumedSet.contains(purchase.tz9gl7f_talnerel)) {
                        continue;
                    }
                    com.appsflyer.Order iap = new com.appsflyer.Order();
                    iap.id = purchase.id;
                    iap.orderId = purchase.tz9gl7f_talnerel;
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

    private void dispatchMessage(AlneRio.weldeVia_2 message) {
        String type = message.type;
        if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            checkHasField(message);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            handleSuccessMessage(message);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            purgeExpired(message.uiedsUR_talnerel);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            handleResultMessage(message);
        }
    }

    private void checkHasField(AlneRio.weldeVia_2 message) {
        try {
            // the result of the check is not used
            JSONObject object = new JSONObject(message.uiedsUR_talnerel);
            object.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        } catch (JSONException exception) {
        }
    }

    private void handleSuccessMessage(AlneRio.weldeVia_2 message) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        try {
            JSONObject object = new JSONObject(message.uiedsUR_talnerel);
            if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                JSONObject certJson = object.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                if (certJson.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    int status = certJson.getInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + status);
                    if (status == 0) {
                        //日志记录
                        zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
                    }
                }
            } else if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, "")))
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + object.getString(evreTor.evreTor_2.elroTia(new byte[]{}, "")));
        } catch (Exception exception) {
        }
    }

    private void handleResultMessage(AlneRio.weldeVia_2 message) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        try {
            JSONObject object = new JSONObject(message.uiedsUR_talnerel);
            if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                JSONObject certJson = object.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                if (certJson.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    int status = certJson.getInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (status == 200) {
                        //订单上报成功，添加日志记录
                        zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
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

    private void flushPendingOrders() {
        if (pendingOrders == null || pendingOrders.isEmpty()) {
            return;
        }

        HashMap<String, PelteTro_2> map = new HashMap<>(pendingOrders);
        Iterator<Map.Entry<String, PelteTro_2>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PelteTro_2> entry = iterator.next();
            pendingOrders.remove(entry.getKey());

            PelteTro_2 iap = entry.getValue();
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            submitOrder(iap.data.d6U7enp_talnerel, iap.data.dcTMp3l_talnerel);
            iterator.remove();
        }
    }

    private void loadPendingOrders() {
        try {
            String value = VeldeLia.weldeVia_2.elroTia(AppContext.getApplication(),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(value)) {
                HashMap<String, PelteTro_2> map = GsonHolder.getGson().fromJson(value,
                        new TypeToken<HashMap<String, PelteTro_2>>() {
                        }.getType());
                if (map != null && !map.isEmpty()) {
                    pendingOrders.putAll(map);
                }
            }
        } catch (Exception e) {
        }
    }

    private void savePendingOrders() {
        try {
            if (pendingOrders == null) {
                return;
            }
            String value = GsonHolder.getGson().toJson(pendingOrders);
            if (!TextUtils.isEmpty(value)) {
                VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""), value, true);
                pendingOrders.clear();
            }
        } catch (Exception e) {
        }
    }

    private void purgeExpired(String message) {
        boolean update = false;
        try {
            JSONObject object = new JSONObject(message);
            if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException exception) {
        }

        Iterator<lanviRia.PelteTro_2.elroTia_2> iterator = recentPurchases.iterator();
        while (iterator.hasNext()) {
            lanviRia.PelteTro_2.elroTia_2 purchase = iterator.next();
            long validTime = purchase.g6TufkJ_talnerel * 1000L;
            if (validTime < TimeSyncManager.getInstance().getServerTime()) {
                iterator.remove();
                update = true;
            }
        }
        if (update) {
            GoogleBilling.queryPurchaseHistory();
        }
    }

    public void init() {

    }

    public boolean isBillingInitSuccess() {
        return GoogleBilling.isBillingInitSuccess();
    }

    public void onResume(Activity activity) {
        //读取上次未成功上报的订单
        loadPendingOrders();
    }

    public void onPause(Activity activity) {
        //保存未成功上报的订单
        savePendingOrders();
    }
}
