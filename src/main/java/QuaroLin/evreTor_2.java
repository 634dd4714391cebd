package QuaroLin;

import AunXe8t_talnerel.weldeVia_2;

import com.appsflyer.GsonHolder;

public class evreTor_2 implements weldeVia_2 {

    private static evreTor_2 instance;

    public static evreTor_2 Xz9F9F2_talnerel() {
        if(instance == null) {
            instance = new evreTor_2();
        }
        return instance;
    }

    public void init() {
    }

    @Override
    public void elroTia(AunXe8t_talnerel.elroTia_2 event, Object data) {
    }

    private void fetch(final String name) {
        TrackerManager.getInstance().getClient().evreTor(name, new lantaTra.weldeVia_2() {
            @Override
            public void evreTor(xbYd7hj_talnerel.evreTor_2.evreTor_3 value) {
                try {
                    if(value == null || value.exucAPr_talnerel() == null) {
                        return;
                    }
                    String data = value.exucAPr_talnerel().toString();
                    talmeRel.elroTia_2 item = new talmeRel.elroTia_2();
                    item.uiedsUR_talnerel = data;
                    item.qGIDX4L_talnerel = name;
                    AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel().evreTor(AunXe8t_talnerel.elroTia_2.cHAB0rQ_talnerel, item);
                    AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel().evreTor(AunXe8t_talnerel.elroTia_2.MPaIve0_talnerel, item);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void fetchAll() {
        if(!isAvailable()) {
            return;
        }
        fetch(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        fetch(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        fetch(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        fetch(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    private boolean isAvailable() {
        if(TrackerManager.getInstance().getClient() != null) {
            return true;
        }
        return false;
    }

    private void request(String name, lantaTra.weldeVia_2 responder) {
        if(!isAvailable()) {
            return;
        }
        TrackerManager.getInstance().getClient().evreTor(name, responder);
    }

    public boolean evreTor(String name, talmeRel.evreTor_2 eventData, EvreVan.ResultCallback callback) {
        if(!isAvailable()) {
            return false;
        }
        return TrackerManager.getInstance().getClient().elroTia(name, GsonHolder.getGson().toJson(eventData), new lantaTra.weldeVia_2() {
            @Override
            public void evreTor(xbYd7hj_talnerel.evreTor_2.evreTor_3 value) {
                try {
                    if (value == null || value.exucAPr_talnerel() == null) {
                        return;
                    }
                    String data = value.exucAPr_talnerel().toString();
                    talmeRel.elroTia_2 item = new talmeRel.elroTia_2();
                    item.uiedsUR_talnerel = data;
                    item.qGIDX4L_talnerel = name;
                    if(callback != null) {
                        callback.onResult(item);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
