package Bratelix;

import org.json.JSONObject;

public class TalneRelClock implements AunXe8t_talnerel.weldeVia_2 {
    private static TalneRelClock instance;

    private long baseTime;
    private long offset = 0;

    public void init() {
        setBaseTime(System.currentTimeMillis());
        AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel().evreTor(this, AunXe8t_talnerel.elroTia_2.YZQFDmH_talnerel);
    }


    public static TalneRelClock getInstance() {
        if (instance == null) {
            instance = new TalneRelClock();
        }
        return instance;
    }

    private long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    private void parseServerTime(String uiedsUR_talnerel) {
        try {
            JSONObject object = new JSONObject(uiedsUR_talnerel);
            if (object.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                long serverTime = object.getLong(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                if (serverTime > 0) {
                    setBaseTime(serverTime);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // remembers the difference between the local clock and the given base time
    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
        this.offset = currentTimeMillis() - this.baseTime;
    }

    // local time corrected by the stored offset
    public long getCurrentTime() {
        return currentTimeMillis() - offset;
    }

    @Override
    public void elroTia(AunXe8t_talnerel.elroTia_2 event, Object data) {
        switch (event) {
            case YZQFDmH_talnerel:
                talmeRel.elroTia_2 response = (talmeRel.elroTia_2) data;
                parseServerTime(response.uiedsUR_talnerel);
                break;

        }
    }

}
