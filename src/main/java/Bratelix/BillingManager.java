package Bratelix;

import com.google.gson.reflect.TypeToken;

import LorsaTor.GoogleBilling;

import IfnAfkF_talnerel.JalvaRa_2;

import MelreRo.zHNUWWT_talnerel_2;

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

import dorneTor.PelteTro_2;
import dorneTor.RalroNor_2;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager implements AunXe8t_talnerel.weldeVia_2, LorsaTor.PurchaseListener {
    private final boolean enabled = true;
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private lanreTor.weldeVia_2.PelteTro_2 config;
    private static BillingManager instance = null;
    private final Map<String, PelteTro_2.evreTor_2> pending = new HashMap<>();

    public void init() {
        AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel().evreTor(this, AunXe8t_talnerel.elroTia_2.MPaIve0_talnerel);
        AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel().evreTor(this, AunXe8t_talnerel.elroTia_2.J96mqdL_talnerel);
        TalneRelClock.getInstance().init();
        TalneRelEventHandler.getInstance().init();
    }

    public void onCreate(Activity activity) {
        GoogleBilling.init(activity, this);
        init();
    }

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
    public void elroTia(AunXe8t_talnerel.elroTia_2 type, Object data) {
        switch (type) {
            case YZQFDmH_talnerel: {
                noOp();
                break;
            }
            case MPaIve0_talnerel: {
                talmeRel.elroTia_2 res = (talmeRel.elroTia_2) data;
                String str_type = res.qGIDX4L_talnerel;
                if (str_type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    handleStatusUpdate(res.uiedsUR_talnerel);
                } else if (str_type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    handleExpiryUpdate(res.uiedsUR_talnerel);
                }
                break;
            }
            case J96mqdL_talnerel: {
                onEvent((brireLia.DomesticSession.State)data);
                break;
            }
        }
    }

    @Override
    public void onOrderResponse(String data) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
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
        submitPurchase(orderId, hash);
    }

    @Override
    public void onStatusChanged(int type) {
    }

    public void launchBillingFlow(String billingId) {
        long itemId = findIdByProduct(billingId, false);
        if (itemId < 0) {
            itemId = findIdByProduct(billingId, true);
        }
        if (itemId < 0) {
            return;
        }
        JalvaRa_2 req = new JalvaRa_2();
        req.id = itemId;
        QuaroLin.evreTor_2.Xz9F9F2_talnerel().evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new LaunchBillingCallback(this, billingId));
    }

    public void onPause(Activity activity) {
        savePending();
    }

    public void onResume(Activity activity) {
        loadPending();
    }

    public void consumeBillingIapPurchase(String token) {
        addConsumedId(token, true);
    }

    private long findIdByProduct(String productId, boolean isSub) {
        if(config==null) {
            return -1L;
        }
        List<lanreTor.weldeVia_2.elroTia_2> orderItems = config.sHKQKUr_talnerel;
        if(isSub) {
            orderItems = config.brz1949_talnerel;
        }
        if(orderItems==null || orderItems.size()<=0) {
            return -1L;
        }
        for (int i=0; i<orderItems.size(); i++) {
            lanreTor.weldeVia_2.elroTia_2 orderItem = orderItems.get(i);
            if(orderItem.i2RfWn2_talnerel==null || !TextUtils.equals(orderItem.i2RfWn2_talnerel.sJSzc1q_talnerel, productId)) {
                continue;
            }
            return orderItem.id;
        }
        return -1L;
    }

    private void addConsumedId(String id, boolean check) {
        HashSet<String> set = loadIdSet();
        if(check && set.contains(id)) {
            return;
        }
        long itemId = -1;
        try {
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
        JalvaRa_2 req = new JalvaRa_2();
        req.id = itemId;
        QuaroLin.evreTor_2.Xz9F9F2_talnerel().evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.elroTia_2 data) {
                if(TextUtils.isEmpty(data.uiedsUR_talnerel)) {
                    return;
                }
                lanreTor.JalvaRa_2 res = GsonHolder.getGson().fromJson(data.uiedsUR_talnerel, lanreTor.JalvaRa_2.class);
                if(res.R2ouXS0_talnerel!=0) {
                    Log.e(evreTor.evreTor_2.elroTia(new byte[]{}, ""), res.message);
                    return;
                }
            }
        });
    }

    private HashSet<String> loadIdSet() {
        try {
            String data = VeldeLia.weldeVia_2.elroTia(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
            HashSet<String> set = GsonHolder.getGson().fromJson(data, new TypeToken<Set<String>>(){}.getType());
            if(set==null) {
                return new HashSet<>();
            }
            return set;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    private void saveIdSet(HashSet<String> set) {
        try {
            VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), GsonHolder.getGson().toJson(set), true);
        } catch (Exception e) {
        }
    }

    private void onEvent(brireLia.DomesticSession.State e) {
        if (e == brireLia.DomesticSession.State.READY) {
            queryProducts();
        }
    }

    private void queryProducts() {
        IfnAfkF_talnerel.weldeVia_2 req = new IfnAfkF_talnerel.weldeVia_2();
        List<String> platforms = new LinkedList<>();
        platforms.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        platforms.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        req.bmb0HOs_talnerel = platforms;
        QuaroLin.evreTor_2.Xz9F9F2_talnerel().evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.elroTia_2 res) {
                if(TextUtils.isEmpty(res.uiedsUR_talnerel)) {
                    return;
                }
                parseProducts(res.uiedsUR_talnerel);
            }
        });
    }

    private void parseProducts(String jstr) {
        lanreTor.weldeVia_2 res = GsonHolder.getGson().fromJson(jstr, lanreTor.weldeVia_2.class);
        if (res.R2ouXS0_talnerel != 0) {
            Log.e(TAG, res.message);
            return;
        }
        if(res.data==null) {
            return;
        }
        this.config = res.data;
        List<lanreTor.weldeVia_2.elroTia_2> orderItems = res.data.sHKQKUr_talnerel;
        List<lanreTor.weldeVia_2.elroTia_2> subscriptionItems = res.data.brz1949_talnerel;
        String[] orders = null;
        String[] subs = null;
        if(orderItems!=null && orderItems.size()>0) {
            orders = new String[orderItems.size()];
            for (int i = 0; i < orderItems.size(); i++) {
                if(orderItems.get(i).i2RfWn2_talnerel != null) {
                    orders[i] = orderItems.get(i).i2RfWn2_talnerel.sJSzc1q_talnerel;
                }
            }
        }
        if(subscriptionItems!=null && subscriptionItems.size()>0) {
            subs = new String[subscriptionItems.size()];
            for (int i = 0; i < subscriptionItems.size(); i++) {
                if(subscriptionItems.get(i).i2RfWn2_talnerel != null) {
                    subs[i] = subscriptionItems.get(i).i2RfWn2_talnerel.sJSzc1q_talnerel;
                }
            }
        }
        if (orders != null || subs != null) {
            GoogleBilling.setUserId("" + cyriRia.weldeVia_2.I4YyjLp_talnerel().yic9bUW_talnerel());
            GoogleBilling.querySkus(orders, subs);
        }
        GoogleBilling.queryPurchaseHistory();

        retryPendingRequests();
    }

    private void handleJsonPurchase(JSONObject obj) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);

        RalroNor_2.evreTor_2 purchase = new RalroNor_2.evreTor_2();
        purchase.orderId = obj.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        purchase.packageName = obj.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        purchase.wNewCDf_talnerel = obj.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        purchase.Wu8gv7B_talnerel = obj.optString(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");

        IfnAfkF_talnerel.LanriVex_2 req = new IfnAfkF_talnerel.LanriVex_2();
        req.S7AjVe4_talnerel = GsonHolder.getGson().toJson(purchase);
        boolean sent = QuaroLin.evreTor_2.Xz9F9F2_talnerel().evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.elroTia_2 res) {
                if(TextUtils.isEmpty(res.uiedsUR_talnerel)) {
                    return;
                }
                lanreTor.LanriVex_2 resp = GsonHolder.getGson().fromJson(res.uiedsUR_talnerel, lanreTor.LanriVex_2.class);
                if (resp.R2ouXS0_talnerel != 0) {
                    Log.e(evreTor.evreTor_2.elroTia(new byte[]{}, ""), resp.message);
                } else {
                    zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
                }
            }
        });
        if(sent) {
            zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        }
    }

    private void submitPurchase(String orderId, String hash) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        PelteTro_2.evreTor_2 purchase = new PelteTro_2.evreTor_2();
        purchase.d6U7enp_talnerel = orderId;
        purchase.dcTMp3l_talnerel = hash;
        purchase.packageName = AppContext.getApplication().getPackageName();

        String orderName = null;
        String productId = null;
        try {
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

        IfnAfkF_talnerel.lorveVel_2 req = new IfnAfkF_talnerel.lorveVel_2();
        req.S7AjVe4_talnerel = GsonHolder.getGson().toJson(purchase);
        req.sJSzc1q_talnerel = productId;
        final String orderNameCopy = orderName;
        boolean sent = QuaroLin.evreTor_2.Xz9F9F2_talnerel().evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), req, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.elroTia_2 res) {
                if(TextUtils.isEmpty(res.uiedsUR_talnerel)) {
                    return;
                }
                lanreTor.lorveVel_2 resp = GsonHolder.getGson().fromJson(res.uiedsUR_talnerel, lanreTor.lorveVel_2.class);
                if (resp.R2ouXS0_talnerel != 0) {
                    Log.e(evreTor.evreTor_2.elroTia(new byte[]{}, ""), resp.message);
                } else {
                    zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
                    if(!TextUtils.isEmpty(orderNameCopy)) {
                        pending.remove(orderNameCopy);
                    }
                }
            }
        });
        if(sent) {
            zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
        }
    }

    private void handleStatusUpdate(String jstr) {
        torroVia.evreTor_2 res = GsonHolder.getGson().fromJson(jstr, torroVia.evreTor_2.class);
        if(res.status==2) {
            List<com.appsflyer.Order> list = new LinkedList<>();
            String id = "" + res.id;
            HashSet<String> set = loadIdSet();
            if(set.contains(id)) {
                return;
            }
            com.appsflyer.Order i = new com.appsflyer.Order();
            i.id = res.jGwE286_talnerel.sJSzc1q_talnerel;
            i.orderId = id;
            list.add(i);
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            RenviRex.Dispatcher.getInstance().sendRecentOrders(list);
        }
    }

    private void handleExpiryUpdate(String jstr) {
        torroVia.evreTor_2 res = GsonHolder.getGson().fromJson(jstr, torroVia.evreTor_2.class);
        if(res.status==2) {
            List<Subscription> list = new LinkedList<>();
            Subscription i = new Subscription();
            i.id = res.jGwE286_talnerel.sJSzc1q_talnerel;
            i.expireTime = res.jGwE286_talnerel.BdVzzQK_talnerel;
            list.add(i);
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            RenviRex.Dispatcher.getInstance().sendSubscriptions(list);
        }
    }

    @Override
    public void onConfigUpdated() {
        lanreTor.weldeVia_2.PelteTro_2 config = this.config;
        if(config == null) {
            return;
        }
        if(config.sHKQKUr_talnerel!=null) {
            List<Payload> orders = new LinkedList<>();
            for (lanreTor.weldeVia_2.elroTia_2 d : config.sHKQKUr_talnerel) {
                String price = null;
                if (d.i2RfWn2_talnerel != null) {
                    price = GoogleBilling.getPrice(d.i2RfWn2_talnerel.sJSzc1q_talnerel);
                }
                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                Payload i = new Payload();
                i.id = d.i2RfWn2_talnerel.sJSzc1q_talnerel;
                i.price = price;
                i.originalPrice = GoogleBilling.getOriginalPrice(d.i2RfWn2_talnerel.sJSzc1q_talnerel);
                i.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                orders.add(i);
            }
            RenviRex.Dispatcher.getInstance().sendProducts(orders);
        }
        if(config.brz1949_talnerel!=null) {
            List<Payload> subscriptions = new LinkedList<>();
            for (lanreTor.weldeVia_2.elroTia_2 d : config.brz1949_talnerel) {
                String price = null;
                if (d.i2RfWn2_talnerel != null) {
                    price = GoogleBilling.getPrice(d.i2RfWn2_talnerel.sJSzc1q_talnerel);
                }
                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                Payload i = new Payload();
                i.id = d.i2RfWn2_talnerel.sJSzc1q_talnerel;
                i.price = price;
                i.originalPrice = GoogleBilling.getOriginalPrice(d.i2RfWn2_talnerel.sJSzc1q_talnerel);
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
        Map<String, PelteTro_2.evreTor_2> map = new HashMap<>(pending);
        Iterator<Map.Entry<String, PelteTro_2.evreTor_2>> is = map.entrySet().iterator();
        while(is.hasNext()) {
            Map.Entry<String, PelteTro_2.evreTor_2> e = is.next();
            pending.remove(e.getKey());
            PelteTro_2.evreTor_2 p = e.getValue();
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            submitPurchase(p.d6U7enp_talnerel, p.dcTMp3l_talnerel);
            is.remove();
        }
    }

    private void loadPending() {
        try {
            String json = VeldeLia.weldeVia_2.elroTia(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
            if(TextUtils.isEmpty(json)) {
                return;
            }
            HashMap<String, PelteTro_2.evreTor_2> map = GsonHolder.getGson().fromJson(json, new TypeToken<HashMap<String, PelteTro_2.evreTor_2>>() {}.getType());
            if(map==null || map.isEmpty()) {
                return;
            }
            pending.putAll(map);
        } catch (Exception e) {
        }
    }

    private void savePending() {
        try {
            if(pending==null) {
                return;
            }
            String json = GsonHolder.getGson().toJson(pending);
            if(TextUtils.isEmpty(json)) {
                return;
            }
            VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), json, true);
            pending.clear();
        } catch (Exception e) {
        }
    }
}
