package norlaRix;

import com.google.gson.reflect.TypeToken;

import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lanviRia.DetailResponse;

import dorneTor.ItemListResponse;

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
                    dispatch((AlneRio.TypedPayload) param);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Routes an incoming message to its handler by message type; unknown types are ignored.
    private void dispatch(AlneRio.TypedPayload message) {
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

    private void handleItems(AlneRio.TypedPayload message) {
        lanviRia.GroupResponse response = GsonHolder.getGson().fromJson(message.payload, lanviRia.GroupResponse.class);
        if (response.source != null) {
            Log.e(TAG, response.source);
            return;
        }
        if (response.data != null && response.data.groups != null && response.data.groups.size() > 0) {
            List<lanviRia.GroupResponse.Group> list = new ArrayList<>();
            lanviRia.Catalog.Wrapper config = SolreLio.ConfigManager.getInstance().getConfig();
            for (int i = 0; i < response.data.groups.size(); i++) {
                lanviRia.GroupResponse.Group item = response.data.groups.get(i);
                if (config != null && config.data != null && config.data.timings != null &&
                        config.data.timings.get(item.id + "") != null) {
                    item.config = config.data.timings.get(item.id + "");
                }
                list.add(item);
            }
            RenviRex.Dispatcher.getInstance().sendPMaxConfig(GsonHolder.getGson().toJson(list));
        }
    }

    private void handleConfig(AlneRio.TypedPayload message) {
        lanviRia.StatusResult response = GsonHolder.getGson().fromJson(message.payload, lanviRia.StatusResult.class);
        if (response.source != null) {
            Log.e(TAG, response.source);
            return;
        }
        if (response.data != null) {
            RenviRex.Dispatcher.getInstance().sendOrderStatus(GsonHolder.getGson().toJson(response.data));
        }
    }

    private void handleCachedList(AlneRio.TypedPayload message) {
        lanviRia.CurrencyList response = GsonHolder.getGson().fromJson(message.payload, lanviRia.CurrencyList.class);
        if (response.source != null) {
            Log.e(TAG, response.source);
            return;
        }
        if (response.data != null && response.data.currencies != null && response.data.currencies.size() > 0) {
            RenviRex.Dispatcher.getInstance().sendOrderHistory(GsonHolder.getGson().toJson(response.data.currencies));
            cachedItems = response.data.currencies;
        }
    }

    private void handleUpdate(AlneRio.TypedPayload message) {
        DetailResponse response = GsonHolder.getGson().fromJson(message.payload, DetailResponse.class);
        if (response.source != null) {
            Log.e(TAG, response.source);
            return;
        }
        if (response.data != null) {
            RenviRex.Dispatcher.getInstance().sendOrderUpdate(GsonHolder.getGson().toJson(response.data));
        }
    }

    private void onUnknown(AlneRio.TypedPayload message) {
    }

    private List<lanviRia.CurrencyList.Currency> cachedItems;

    public List<lanviRia.CurrencyList.Currency> getCachedItems() {
        return cachedItems;
    }

    public void requestIds(List<Integer> list) {
        if (list != null && list.size() > 0) {
            dorneTor.IdListRequest request = new dorneTor.IdListRequest();
            request.data.ids = list;
            melviTro.Connection.getInstance().send(request);
        }
    }

    public void sendEvent(int eventId, Map<String, String> param) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + eventId);
        dorneTor.PaymentRequest request = new dorneTor.PaymentRequest();
        request.data.description = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        request.data.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        request.data.amount = eventId;
        request.data.extra = param;
        request.data.channel = 0;
        request.data.currency = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        melviTro.Connection.getInstance().send(request);
    }

    public void sendEvent(int eventId, String param) {
        dorneTor.PaymentRequest request = new dorneTor.PaymentRequest();
        request.data.description = param;
        request.data.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        request.data.amount = eventId;
        request.data.channel = 0;
        request.data.currency = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        melviTro.Connection.getInstance().send(request);
    }

    public void parseList (String json) {
        try {
            ArrayList<ItemListResponse.Item> list = GsonHolder.getGson().fromJson(json, new TypeToken<ArrayList<ItemListResponse.Item>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                sendList(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendList(List<ItemListResponse.Item> list) {
        if (list != null && list.size() > 0) {
            ItemListResponse request = new ItemListResponse();
            request.data.items = list;
            melviTro.Connection.getInstance().send(request);
        }
    }

    public void requestRefresh() {
        dorneTor.ItemRequest request = new dorneTor.ItemRequest();
        request.data.count = 1;
        melviTro.Connection.getInstance().send(request);
    }

    public void sendJson(String json) {
        try {
            dorneTor.ItemRequest.Body data = GsonHolder.getGson().fromJson(json, dorneTor.ItemRequest.Body.class);
            if (data != null) {
                dorneTor.ItemRequest request = new dorneTor.ItemRequest();
                request.data = data;
                melviTro.Connection.getInstance().send(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
