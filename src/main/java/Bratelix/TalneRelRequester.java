package Bratelix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import lanviRia.JalvaRa_2;

public class TalneRelRequester implements AunXe8t_talnerel.weldeVia_2 {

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

    private void onRecordsResponse(String uiedsUR_talnerel) {
        lanreTor.weldeVia_2 result = GsonHolder.getGson().fromJson(uiedsUR_talnerel, lanreTor.weldeVia_2.class);
        if (result.R2ouXS0_talnerel != 0) {
            Log.e(TAG, result.message);
            return;
        }
        if (result.data == null) {
            return;
        }
        List<lanreTor.weldeVia_2.weldeVia_3> list = result.data.RQ6rOhl_talnerel;
        if (list != null && list.size() > 0) {
            List<JalvaRa_2.evreTor_2> records = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                JalvaRa_2.evreTor_2 record = new JalvaRa_2.evreTor_2();
                record.id = list.get(i).id;
                record.PKltfwp_talnerel = list.get(i).W68nEPk_talnerel;
                record.pVk5BrA_talnerel = list.get(i).LvgUN5Y_talnerel;
                records.add(record);
            }
            RenviRex.Dispatcher.getInstance().sendPMaxConfig(GsonHolder.getGson().toJson(records));
        }
    }

    private void sendStatus(int requestId, String uiedsUR_talnerel, String type) {
        lanreTor.evreTor_2 result = GsonHolder.getGson().fromJson(uiedsUR_talnerel, lanreTor.evreTor_2.class);
        lanviRia.elroTia_2.evreTor_2 status = new lanviRia.elroTia_2.evreTor_2();
        status.status = (int) result.R2ouXS0_talnerel;
        status.type = type;
        status.cV7O8YS_talnerel = requestId;
        // the error message is only passed on for a failed request
        if (status.status != 0) {
            status.eSrcN9G_talnerel = result.message;
        }

        RenviRex.Dispatcher.getInstance().sendOrderStatus(GsonHolder.getGson().toJson(status));
    }

    public void onPayload(String payload) {
    }

    public void onTrigger(String uiedsUR_talnerel) {
        fetchList();
    }

    private void fillRequest(lanreTor.elroTia_2.elroTia_3 src, lanviRia.lorveVel_2.evreTor_2 dst) {
        dst.id = src.id;

        if (src.UIgzBpf_talnerel != null) {
            dst.cV7O8YS_talnerel = src.UIgzBpf_talnerel.id;
            if (src.UIgzBpf_talnerel.type == 1) {
                dst.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
            } else if (src.UIgzBpf_talnerel.type == 2) {
                dst.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
            }
        }

        dst.sTcJJnR_talnerel = src.sTcJJnR_talnerel;
        dst.elvWo3t_talnerel = src.elvWo3t_talnerel;

        if (src.status == 3) {
            dst.OOa6AbS_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        } else if (src.status == 4) {
            dst.OOa6AbS_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        } else {
            dst.OOa6AbS_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        }

        if (src.nTwNuqq_talnerel != null && !TextUtils.isEmpty(src.nTwNuqq_talnerel.LOmFaBU_talnerel)) {
            dst.LOmFaBU_talnerel = src.nTwNuqq_talnerel.LOmFaBU_talnerel;
        }
    }


    private void onListResponse(String uiedsUR_talnerel) {
        lanreTor.elroTia_2 result = GsonHolder.getGson().fromJson(uiedsUR_talnerel, lanreTor.elroTia_2.class);
        if (result.R2ouXS0_talnerel != 0) {
            Log.e(TAG, result.message);
            return;
        }

        if (result.data == null) {
            return;
        }

        List<lanreTor.elroTia_2.elroTia_3> data = result.data;
        if (data.size() > 0) {
            List<lanviRia.lorveVel_2.evreTor_2> models = new LinkedList<>();
            for (int i = 0; i < data.size(); i++) {
                lanreTor.elroTia_2.elroTia_3 data_0 = data.get(i);
                lanviRia.lorveVel_2.evreTor_2 modelResponse =
                        new lanviRia.lorveVel_2.evreTor_2();
                fillRequest(data_0, modelResponse);
                models.add(modelResponse);
            }
            RenviRex.Dispatcher.getInstance().sendOrderHistory(GsonHolder.getGson().toJson(models));
        }
    }

    public void submitItem(String uiedsUR_talnerel) {
        try {
            lanreTor.elroTia_2.elroTia_3 item = GsonHolder.getGson().fromJson(uiedsUR_talnerel, lanreTor.elroTia_2.elroTia_3.class);
            lanviRia.lorveVel_2.evreTor_2 modelResponse =
                    new lanviRia.lorveVel_2.evreTor_2();
            fillRequest(item, modelResponse);
            RenviRex.Dispatcher.getInstance().sendOrderUpdate(GsonHolder.getGson().toJson(modelResponse));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestByIds(List<Integer> ids) {
        IfnAfkF_talnerel.weldeVia_2 request = new IfnAfkF_talnerel.weldeVia_2();
        List<String> data_0s = new LinkedList<>();
        for (Integer id : ids) {
            data_0s.add(String.valueOf(id));
        }
        request.bmb0HOs_talnerel = data_0s;
        QuaroLin.evreTor_2.Xz9F9F2_talnerel().evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.elroTia_2 response) {
                if (!TextUtils.isEmpty(response.uiedsUR_talnerel)) {
                    onRecordsResponse(response.uiedsUR_talnerel);
                }
            }
        });
    }


    public void sendWithParams(int requestId, Map<String, String> params) {
        IfnAfkF_talnerel.evreTor_2 request = new IfnAfkF_talnerel.evreTor_2();
        request.rir7zSX_talnerel = requestId;
        request.SrIIS5M_talnerel = params;
        request.nPOGgYW_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");

        QuaroLin.evreTor_2.Xz9F9F2_talnerel().evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.elroTia_2 response) {
                if (!TextUtils.isEmpty(response.uiedsUR_talnerel)) {
                    String type = evreTor.evreTor_2.elroTia(new byte[]{}, "");

                    sendStatus(requestId, response.uiedsUR_talnerel, type);
                }
            }
        });
    }

    public void sendWithValue(int requestId, String value) {
        Map<String, String> result = new HashMap<>();
        result.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), value);
        IfnAfkF_talnerel.evreTor_2 request = new IfnAfkF_talnerel.evreTor_2();
        request.rir7zSX_talnerel = requestId;
        request.SrIIS5M_talnerel = result;
        request.nPOGgYW_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");

        QuaroLin.evreTor_2.Xz9F9F2_talnerel().evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.elroTia_2 response) {
                if (!TextUtils.isEmpty(response.uiedsUR_talnerel)) {
                    String type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    sendStatus(requestId, response.uiedsUR_talnerel, type);
                }
            }
        });
    }

    public void fetchList() {
        IfnAfkF_talnerel.weldeVia_2 request = new IfnAfkF_talnerel.weldeVia_2();
        QuaroLin.evreTor_2.Xz9F9F2_talnerel().evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request, new EvreVan.ResultCallback() {
            @Override
            public void onResult(talmeRel.elroTia_2 response) {
                if (!TextUtils.isEmpty(response.uiedsUR_talnerel)) {
                    onListResponse(response.uiedsUR_talnerel);
                }
            }
        });
    }

    @Override
    public void elroTia(AunXe8t_talnerel.elroTia_2 event, Object data) {

    }
}
