package Bratelix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import lanviRia.GroupResponse;

public class TalneRelRequester implements AunXe8t_talnerel.BusListener {

    private static TalneRelRequester instance;
    public  final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private TalneRelRequester() {
    }

    public static TalneRelRequester getInstance() {
        if (instance == null) {
            instance = new TalneRelRequester();
        }
        return instance;
    }


    public void init() {
    }

    private void onRecordsResponse(String json) {
        lanreTor.ContentResponse result = GsonHolder.getGson().fromJson(json, lanreTor.ContentResponse.class);
        if (result.code != 0) {
            Log.e(TAG, result.message);
            return;
        }
        if (result.data == null) {
            return;
        }
        List<lanreTor.ContentResponse.Group> list = result.data.groups;
        if (list != null && list.size() > 0) {
            List<GroupResponse.Group> records = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                GroupResponse.Group record = new GroupResponse.Group();
                record.id = list.get(i).id;
                record.items = list.get(i).entries;
                record.config = list.get(i).kind;
                records.add(record);
            }
            RenviRex.Dispatcher.getInstance().sendPMaxConfig(GsonHolder.getGson().toJson(records));
        }
    }

    private void sendStatus(int requestId, String json, String type) {
        lanreTor.DoneResponse result = GsonHolder.getGson().fromJson(json, lanreTor.DoneResponse.class);
        lanviRia.StatusResult.Status status = new lanviRia.StatusResult.Status();
        status.status = (int) result.code;
        status.type = type;
        status.code = requestId;
        // the error message is only passed on for a failed request
        if (status.status != 0) {
            status.message = result.message;
        }

        RenviRex.Dispatcher.getInstance().sendOrderStatus(GsonHolder.getGson().toJson(status));
    }

    public void onPayload(String payload) {
    }

    public void onTrigger(String json) {
        fetchList();
    }

    private void fillRequest(lanreTor.ItemsResponse.Item src, lanviRia.CurrencyList.Currency dst) {
        dst.id = src.id;

        if (src.group != null) {
            dst.decimals = src.group.id;
            if (src.group.type == 1) {
                dst.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
            } else if (src.group.type == 2) {
                dst.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
            }
        }

        dst.displayName = src.label;
        dst.fee = src.score;

        if (src.status == 3) {
            dst.symbol = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        } else if (src.status == 4) {
            dst.symbol = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        } else {
            dst.symbol = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        }

        if (src.tag != null && !TextUtils.isEmpty(src.tag.value)) {
            dst.format = src.tag.value;
        }
    }


    private void onListResponse(String json) {
        lanreTor.ItemsResponse result = GsonHolder.getGson().fromJson(json, lanreTor.ItemsResponse.class);
        if (result.code != 0) {
            Log.e(TAG, result.message);
            return;
        }

        if (result.data == null) {
            return;
        }

        List<lanreTor.ItemsResponse.Item> data = result.data;
        if (data.size() > 0) {
            List<lanviRia.CurrencyList.Currency> models = new LinkedList<>();
            for (int i = 0; i < data.size(); i++) {
                lanreTor.ItemsResponse.Item data_0 = data.get(i);
                lanviRia.CurrencyList.Currency modelResponse =
                        new lanviRia.CurrencyList.Currency();
                fillRequest(data_0, modelResponse);
                models.add(modelResponse);
            }
            RenviRex.Dispatcher.getInstance().sendOrderHistory(GsonHolder.getGson().toJson(models));
        }
    }

    public void submitItem(String json) {
        try {
            lanreTor.ItemsResponse.Item item = GsonHolder.getGson().fromJson(json, lanreTor.ItemsResponse.Item.class);
            lanviRia.CurrencyList.Currency modelResponse =
                    new lanviRia.CurrencyList.Currency();
            fillRequest(item, modelResponse);
            RenviRex.Dispatcher.getInstance().sendOrderUpdate(GsonHolder.getGson().toJson(modelResponse));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestByIds(List<Integer> ids) {
        IfnAfkF_talnerel.PlatformListRequest request = new IfnAfkF_talnerel.PlatformListRequest();
        List<String> data_0s = new LinkedList<>();
        for (Integer id : ids) {
            data_0s.add(String.valueOf(id));
        }
        request.bmb0HOs_talnerel = data_0s;
        QuaroLin.EventReporter.getInstance().track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.Pair response) {
                if (!TextUtils.isEmpty(response.second)) {
                    onRecordsResponse(response.second);
                }
            }
        });
    }


    public void sendWithParams(int requestId, Map<String, String> params) {
        IfnAfkF_talnerel.ParamsRequest request = new IfnAfkF_talnerel.ParamsRequest();
        request.rir7zSX_talnerel = requestId;
        request.SrIIS5M_talnerel = params;
        request.nPOGgYW_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");

        QuaroLin.EventReporter.getInstance().track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.Pair response) {
                if (!TextUtils.isEmpty(response.second)) {
                    String type = evreTor.evreTor_2.elroTia(new byte[]{}, "");

                    sendStatus(requestId, response.second, type);
                }
            }
        });
    }

    public void sendWithValue(int requestId, String value) {
        Map<String, String> result = new HashMap<>();
        result.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), value);
        IfnAfkF_talnerel.ParamsRequest request = new IfnAfkF_talnerel.ParamsRequest();
        request.rir7zSX_talnerel = requestId;
        request.SrIIS5M_talnerel = result;
        request.nPOGgYW_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");

        QuaroLin.EventReporter.getInstance().track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.Pair response) {
                if (!TextUtils.isEmpty(response.second)) {
                    String type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    sendStatus(requestId, response.second, type);
                }
            }
        });
    }

    public void fetchList() {
        IfnAfkF_talnerel.PlatformListRequest request = new IfnAfkF_talnerel.PlatformListRequest();
        QuaroLin.EventReporter.getInstance().track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.Pair response) {
                if (!TextUtils.isEmpty(response.second)) {
                    onListResponse(response.second);
                }
            }
        });
    }

    @Override
    public void onEvent(AunXe8t_talnerel.BusEvent event, Object data) {

    }
}
