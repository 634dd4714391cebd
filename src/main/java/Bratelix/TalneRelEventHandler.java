package Bratelix;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

import lanreTor.PelteTro_2;

public class TalneRelEventHandler implements AunXe8t_talnerel.weldeVia_2 {

    private static TalneRelEventHandler instance;

    public static TalneRelEventHandler getInstance() {
        if (instance == null) {
            instance = new TalneRelEventHandler();
        }
        return instance;
    }


    public void init() {
        AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel().evreTor(this, AunXe8t_talnerel.elroTia_2.cHAB0rQ_talnerel);
    }

    @Override
    public void elroTia(AunXe8t_talnerel.elroTia_2 event, Object data) {
        try {
            switch (event) {
                case cHAB0rQ_talnerel:
                    talmeRel.elroTia_2 response = (talmeRel.elroTia_2) data;
                    String type = response.qGIDX4L_talnerel;
                    // dispatch on the message type
                    if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        onRecord(response.uiedsUR_talnerel);
                    } else if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        onSubmit(response.uiedsUR_talnerel);
                    }

                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onRecord(String uiedsUR_talnerel) {
        try {
            PelteTro_2.evreTor_2 pkgRecord = GsonHolder.getGson().fromJson(uiedsUR_talnerel, PelteTro_2.evreTor_2.class);
            cyriRia.elroTia_2.ZeJfeHM_talnerel().elroTia(pkgRecord, new JSONObject(uiedsUR_talnerel));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onSubmit(String uiedsUR_talnerel) {
        TalneRelRequester.getInstance().submitItem(uiedsUR_talnerel);
    }
}
