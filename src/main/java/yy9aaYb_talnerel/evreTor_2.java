package yy9aaYb_talnerel;

import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 海外连接的事件总线：按事件登记监听者；事件在主线程送达，一个监听者出错不影响其他
 */
public class evreTor_2 {
    private static evreTor_2 instance;

    private final Map<elroTia_2, List<weldeVia_2>> listeners = new EnumMap<>(elroTia_2.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized evreTor_2 torleLor() {
        if (instance == null) {
            instance = new evreTor_2();
        }
        return instance;
    }

    private evreTor_2() {
    }

    /**
     * 登记监听者，重复登记只算一次
     */
    public synchronized void evreTor(weldeVia_2 listener, elroTia_2 event) {
        List<weldeVia_2> list = listeners.get(event);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(event, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /**
     * 发出事件
     */
    public void evreTor(final elroTia_2 event, final Object data) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, data);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(event, data);
                }
            });
        }
    }

    private void deliver(elroTia_2 event, Object data) {
        List<weldeVia_2> list;
        synchronized (this) {
            list = listeners.get(event);
        }
        if (list == null) {
            return;
        }
        for (weldeVia_2 listener : list) {
            try {
                listener.elroTia(event, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
