package norlaRix;

import com.google.gson.reflect.TypeToken;

import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lanviRia.LanriVex_2;

import dorneTor.zHNUWWT_talnerel_2;

public class MessageDispatcher implements yy9aaYb_talnerel.BusListener {

    private static MessageDispatcher instance;

    private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }

        return instance;
    }

    private MessageDispatcher() {

    }

    public void init() {
        yy9aaYb_talnerel.EventBus.getInstance()
                .register(this, yy9aaYb_talnerel.BusEvent.MESSAGE);
    }

    @Override
    public void onEvent(yy9aaYb_talnerel.BusEvent event, Object param) {
        try {
            switch (event) {
                case MESSAGE:
                    dispatch((AlneRio.weldeVia_2) param);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Routes an incoming message to its handler by message type; unknown types are ignored.
    private void dispatch(AlneRio.weldeVia_2 message) {
        String type = message.type;
        if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            handleItems(message);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            handleConfig(message);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            handleCachedList(message);
        } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            handleUpdate(message);
        }

    }

    private void handleItems(AlneRio.weldeVia_2 message) {
        lanviRia.JalvaRa_2 response = GsonHolder.getGson().fromJson(message.uiedsUR_talnerel, lanviRia.JalvaRa_2.class);
        if (response.eSrcN9G_talnerel != null) {
            Log.e(TAG, response.eSrcN9G_talnerel);
            return;
        }
        if (response.data != null && response.data.guEf9W6_talnerel != null && response.data.guEf9W6_talnerel.size() > 0) {
            List<lanviRia.JalvaRa_2.evreTor_2> list = new ArrayList<>();
            lanviRia.evreTor_2.PelteTro_2 config = SolreLio.evreTor_2.MSQnWIj_talnerel().VAL1NpF_talnerel();
            for (int i = 0; i < response.data.guEf9W6_talnerel.size(); i++) {
                lanviRia.JalvaRa_2.evreTor_2 item = response.data.guEf9W6_talnerel.get(i);
                if (config != null && config.BhZckmF_talnerel != null && config.BhZckmF_talnerel.mHm2EOS_talnerel != null &&
                        config.BhZckmF_talnerel.mHm2EOS_talnerel.get(item.id + "") != null) {
                    item.pVk5BrA_talnerel = config.BhZckmF_talnerel.mHm2EOS_talnerel.get(item.id + "");
                }
                list.add(item);
            }
            RenviRex.Dispatcher.getInstance().sendPMaxConfig(GsonHolder.getGson().toJson(list));
        }
    }

    private void handleConfig(AlneRio.weldeVia_2 message) {
        lanviRia.elroTia_2 response = GsonHolder.getGson().fromJson(message.uiedsUR_talnerel, lanviRia.elroTia_2.class);
        if (response.eSrcN9G_talnerel != null) {
            Log.e(TAG, response.eSrcN9G_talnerel);
            return;
        }
        if (response.data != null) {
            RenviRex.Dispatcher.getInstance().sendOrderStatus(GsonHolder.getGson().toJson(response.data));
        }
    }

    private void handleCachedList(AlneRio.weldeVia_2 message) {
        lanviRia.lorveVel_2 response = GsonHolder.getGson().fromJson(message.uiedsUR_talnerel, lanviRia.lorveVel_2.class);
        if (response.eSrcN9G_talnerel != null) {
            Log.e(TAG, response.eSrcN9G_talnerel);
            return;
        }
        if (response.data != null && response.data.qrZbdLo_talnerel != null && response.data.qrZbdLo_talnerel.size() > 0) {
            RenviRex.Dispatcher.getInstance().sendOrderHistory(GsonHolder.getGson().toJson(response.data.qrZbdLo_talnerel));
            cachedItems = response.data.qrZbdLo_talnerel;
        }
    }

    private void handleUpdate(AlneRio.weldeVia_2 message) {
        LanriVex_2 response = GsonHolder.getGson().fromJson(message.uiedsUR_talnerel, LanriVex_2.class);
        if (response.eSrcN9G_talnerel != null) {
            Log.e(TAG, response.eSrcN9G_talnerel);
            return;
        }
        if (response.data != null) {
            RenviRex.Dispatcher.getInstance().sendOrderUpdate(GsonHolder.getGson().toJson(response.data));
        }
    }

    private void onUnknown(AlneRio.weldeVia_2 message) {
    }

    private List<lanviRia.lorveVel_2.evreTor_2> cachedItems;

    public List<lanviRia.lorveVel_2.evreTor_2> getCachedItems() {
        return cachedItems;
    }

    public void requestIds(List<Integer> list) {
        if (list != null && list.size() > 0) {
            dorneTor.JalvaRa_2 request = new dorneTor.JalvaRa_2();
            request.data.q4ySaas_talnerel = list;
            melviTro.Connection.getInstance().send(request);
        }
    }

    public void sendEvent(int eventId, Map<String, String> param) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + eventId);
        dorneTor.elroTia_2 request = new dorneTor.elroTia_2();
        request.data.lriVrSw_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        request.data.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        request.data.cV7O8YS_talnerel = eventId;
        request.data.HVhVf1c_talnerel = param;
        request.data.MMNROfx_talnerel = 0;
        request.data.xFaIu5K_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        melviTro.Connection.getInstance().send(request);
    }

    public void sendEvent(int eventId, String param) {
        dorneTor.elroTia_2 request = new dorneTor.elroTia_2();
        request.data.lriVrSw_talnerel = param;
        request.data.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        request.data.cV7O8YS_talnerel = eventId;
        request.data.MMNROfx_talnerel = 0;
        request.data.xFaIu5K_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        melviTro.Connection.getInstance().send(request);
    }

    public void parseList (String json) {
        try {
            ArrayList<zHNUWWT_talnerel_2.elroTia_2> list = GsonHolder.getGson().fromJson(json, new TypeToken<ArrayList<zHNUWWT_talnerel_2.elroTia_2>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                sendList(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendList(List<zHNUWWT_talnerel_2.elroTia_2> list) {
        if (list != null && list.size() > 0) {
            zHNUWWT_talnerel_2 request = new zHNUWWT_talnerel_2();
            request.data.rWgDjyV_talnerel = list;
            melviTro.Connection.getInstance().send(request);
        }
    }

    public void requestRefresh() {
        dorneTor.lorveVel_2 request = new dorneTor.lorveVel_2();
        request.data.xWVTrhN_talnerel = 1;
        melviTro.Connection.getInstance().send(request);
    }

    public void sendJson(String json) {
        try {
            dorneTor.lorveVel_2.evreTor_2 data = GsonHolder.getGson().fromJson(json, dorneTor.lorveVel_2.evreTor_2.class);
            if (data != null) {
                dorneTor.lorveVel_2 request = new dorneTor.lorveVel_2();
                request.data = data;
                melviTro.Connection.getInstance().send(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
