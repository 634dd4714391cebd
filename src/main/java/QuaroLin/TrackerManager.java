package QuaroLin;

import lantaTra.LanriVex_2;

import VeldeLia.JalvaRa_2;

import android.util.Log;

import java.nio.ByteBuffer;

import org.json.JSONObject;

import lantaTra.PriteRia_2;

public class TrackerManager {
    private static final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private static TrackerManager instance;

    public static TrackerManager getInstance() {
        if (instance == null) {
            instance = new TrackerManager();
        }
        return instance;
    }

    //-----Fields-----
    private LanriVex_2 client;
    private long fixedTimeMillis = 0;

    //-----Methods-----
    public void init() {
        evreTor_2.Xz9F9F2_talnerel().init();
    }

    public LanriVex_2 getClient() {
        return client;
    }

    public long getTimeMillis() {
        return fixedTimeMillis > 0 ? fixedTimeMillis : System.currentTimeMillis();
    }

    //-----Tracking-----
    public void start() {
        if (client != null) {
            client.recycle();
            client = null;
        }
        client = new LanriVex_2();
        client.setVerboseLogging(JalvaRa_2.z1FcgaK_talnerel());
        client.evreTor(new lantaTra.JalvaRa_2() {
            @Override
            public void evreTor(LanriVex_2 client, JSONObject connectData) {
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                CyvaDor.weldeVia_2.QH3k9Gk_talnerel().JbYAGWg_talnerel();
                AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel().evreTor(AunXe8t_talnerel.elroTia_2.SSNfSUD_talnerel, connectData);
            }
        });
        client.evreTor(new PriteRia_2() {
            @Override
            public void gXxMyIB_talnerel(String message) {
                try {
                    talmeRel.elroTia_2 streamMessage = new talmeRel.elroTia_2();
                    streamMessage.uiedsUR_talnerel = message;
                    AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel().evreTor(AunXe8t_talnerel.elroTia_2.YZQFDmH_talnerel, streamMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        evreTor_2.Xz9F9F2_talnerel().fetchAll();
        CyvaDor.weldeVia_2.QH3k9Gk_talnerel().RkFZprm_talnerel();
        client.B36Z5IM_talnerel();
    }

    public void send(alriVel.PriteRia_2 meta) {
        if (client != null) {
            client.elroTia(ByteBuffer.wrap(meta.toByteArray()));
        }
    }

    public void record(int type, String data) {
        if (client != null) {
            client.JalvaRa(type, data);
        }
    }

    public void setIdentifier(String identifier) {
        if (client != null) {
            client.SRfvOND_talnerel(identifier);
        }
    }

}
