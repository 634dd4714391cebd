package Bratelix;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

import lanreTor.ConfigResponse;

public class TalneRelEventHandler implements AunXe8t_talnerel.BusListener {

    private static TalneRelEventHandler instance;

    public static TalneRelEventHandler getInstance() {
        if (instance == null) {
            instance = new TalneRelEventHandler();
        }
        return instance;
    }


    public void init() {
        AunXe8t_talnerel.EventBus.getInstance().register(this, AunXe8t_talnerel.BusEvent.PUSH);
    }

    @Override
    public void onEvent(AunXe8t_talnerel.BusEvent event, Object data) {
        try {
            switch (event) {
                case PUSH:
                    talmeRel.Pair response = (talmeRel.Pair) data;
                    String type = response.first;
                    // dispatch on the message type
                    if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        onRecord(response.second);
                    } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        onSubmit(response.second);
                    }

                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onRecord(String json) {
        try {
            ConfigResponse.Info pkgRecord = GsonHolder.getGson().fromJson(json, ConfigResponse.Info.class);
            cyriRia.StatusTracker.getInstance().update(pkgRecord, new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onSubmit(String json) {
        TalneRelRequester.getInstance().submitItem(json);
    }
}
