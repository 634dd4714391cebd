/*
 * Routes each BusEvent to the listeners registered for that event, and always calls them on the
 * main thread. post calls deliver at once when it is already on the main looper. Otherwise it
 * queues the same deliver call on a Handler bound to the main looper. The listener map is shared
 * state: register writes to it under the instance lock, and deliver reads from it under the same
 * lock.
 */
package AunXe8t_talnerel;

import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 国内连接的事件总线：按事件登记监听者；事件在主线程送达，一个监听者出错不影响其他
 */
public class EventBus {
    private static EventBus instance;

    /**
     * The per-event lists are copy-on-write, so deliver can iterate a list while register adds to
     * it, without holding the lock or seeing a half-changed list.
     */
    private final Map<BusEvent, List<BusListener>> listeners = new EnumMap<>(BusEvent.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    private EventBus() {
    }

    /**
     * 登记监听者，重复登记只算一次
     */
    public synchronized void register(BusListener listener, BusEvent event) {
        List<BusListener> list = listeners.get(event);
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
    public void post(final BusEvent event, final Object data) {
        // The looper check decides between a direct call and a queued Runnable. From a worker
        // thread, post returns before any listener has run.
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

    private void deliver(BusEvent event, Object data) {
        List<BusListener> list;
        // Only the map lookup is locked and listeners are called outside the lock. An event that
        // has no registered list is dropped silently.
        synchronized (this) {
            list = listeners.get(event);
        }
        if (list == null) {
            return;
        }
        for (BusListener listener : list) {
            // Catching Exception keeps the loop going to the next listener; an Error thrown by a
            // listener is not caught here.
            try {
                listener.onEvent(event, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
