package Bratelix;

import org.json.JSONObject;

public class TalneRelClock implements AunXe8t_talnerel.BusListener {
    private static TalneRelClock instance;

    private long baseTime;
    private long offset = 0;

    public void init() {
        setBaseTime(System.currentTimeMillis());
        AunXe8t_talnerel.EventBus.getInstance().register(this, AunXe8t_talnerel.BusEvent.HEARTBEAT_MESSAGE);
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

    private void parseServerTime(String json) {
        try {
            JSONObject object = new JSONObject(json);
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
    public void onEvent(AunXe8t_talnerel.BusEvent event, Object data) {
        switch (event) {
            case HEARTBEAT_MESSAGE:
                talmeRel.Pair response = (talmeRel.Pair) data;
                parseServerTime(response.second);
                break;

        }
    }

}
