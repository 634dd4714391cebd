/*
 * Decides when the domestic session reconnects. All timers run on a main-looper Handler. A
 * DISCONNECTED state schedules a backoff retry, and READY resets the backoff. RESUMED and
 * NETWORK_CHANGED events try to connect immediately. retryAfter sets a delay that blocks every
 * other attempt until it elapses. tryConnect is the single gate before DomesticSession.connect: it
 * checks the delay, that the app is in the foreground and that a network is available.
 */
package brireLia;

import MelreRo.AnalyticsTracker;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppContext;

public class ReconnectManager implements AunXe8t_talnerel.BusListener {

    private static ReconnectManager instance;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The last known connectivity and network type, compared against new events to detect real
     * changes.
     */
    private boolean networkAvailable;
    private int lastNetworkType;
    /**
     * While this is non-zero, both scheduleRetry and tryConnect return at once; only
     * delayedRetryRunnable or READY set it back to 0.
     */
    private int delaySeconds;
    private boolean connecting = false;
    private int failureCount = 0;
    /**
     * Backoff delay in seconds, doubled after each failure following the first and capped at 60.
     */
    private int retryDelay = 1;

    public static ReconnectManager getInstance() {
        if (instance == null) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    public void init() {
        AunXe8t_talnerel.EventBus.getInstance()
                .register(this, AunXe8t_talnerel.BusEvent.NETWORK_CHANGED);
        AunXe8t_talnerel.EventBus.getInstance()
                .register(this, AunXe8t_talnerel.BusEvent.SESSION_STATE);
        AunXe8t_talnerel.EventBus.getInstance()
                .register(this, AunXe8t_talnerel.BusEvent.RESUMED);
        AunXe8t_talnerel.EventBus.getInstance()
                .register(this, AunXe8t_talnerel.BusEvent.PAUSED);
        networkAvailable = VeldeLia.DeviceInfo.isNetworkAvailable(AppContext.getApplication());
        lastNetworkType = VeldeLia.DeviceInfo.getNetworkType(AppContext.getApplication());
        resetRetry();
    }

    public void resetRetry() {
        // Cancels any pending backoff retry, so a reset cannot be followed by a stale attempt.
        mHandler.removeCallbacks(retryRunnable);
        connecting = false;
        failureCount = 0;
        retryDelay = 1;
    }

    @Override
    public void onEvent(AunXe8t_talnerel.BusEvent stype, Object data) {
        switch (stype) {
            case NETWORK_CHANGED:
                handleNetworkChange((Boolean) data);
                break;
            case RESUMED:
                retryIfDisconnected();
                break;
            case SESSION_STATE:
                handleState((DomesticSession.State) data);
                break;
            case PAUSED:
                onIdle();
                break;
            default:
                break;
        }
    }

    private void retryIfDisconnected() {
        // Any state other than READY counts, so this can also start a new connect while an attempt
        // is CONNECTING or HANDSHAKING.
        if (!DomesticSession.getInstance().isReady()) {
            tryConnect();
        }
    }

    private void handleState(DomesticSession.State newState) {
        switch (newState) {
            case READY:
                resetRetry();
                delaySeconds = 0;
                break;
            case DISCONNECTED:
                if (norlaRix.FeatureFlags.getInstance().isDebug()) {
                    AnalyticsTracker.setEnabled(false);
                }
                scheduleRetry();
                break;
            default:
                break;
        }
    }

    private void scheduleRetry() {
        if (hasDelay()) {
            return;
        }
        // The state is read again because only DISCONNECTED should schedule a retry; an attempt
        // that is already in progress needs none.
        DomesticSession.State state = DomesticSession.getInstance().getState();
        switch (state) {
            case READY:
            case HANDSHAKING:
            case CONNECTING:
                break;
            default:
                // exponential backoff, capped at 60 seconds
                failureCount++;
                // Worked example: the first failure waits 1 s, and the following ones wait 2, 4,
                // 8, 16, 32, then 60, 60, and so on until resetRetry.
                if (failureCount > 1) {
                    retryDelay *= 2;
                    if (retryDelay > 60) {
                        retryDelay = 60;
                    }
                }
                mHandler.removeCallbacks(retryRunnable);
                // postDelayed takes milliseconds, so the delay is multiplied by 1000.
                mHandler.postDelayed(retryRunnable, retryDelay * 1000);

        }
    }

    Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    private void tryConnect() {
        if (hasDelay()) {
            return;
        }
        // A skipped attempt schedules nothing further; the next chance comes from a RESUMED or
        // NETWORK_CHANGED event.
        if (!AppContext.inForeground
                || !VeldeLia.DeviceInfo.isNetworkAvailable(AppContext.getApplication())) {
            return;
        }
        // The pending backoff is removed so it does not fire a second connect after this one.
        mHandler.removeCallbacks(retryRunnable);
        DomesticSession.getInstance().connect();
    }

    private void onIdle() {
    }

    private void handleNetworkChange(boolean connected) {

        int temp = VeldeLia.DeviceInfo.getNetworkType(AppContext.getApplication());
        if (connected) {
            // Reacts only while connected: after coming back online, after a change of network
            // type, or whenever the session is still disconnected.
            if (connected != networkAvailable || temp != lastNetworkType || DomesticSession.getInstance().isDisconnected()) {
                resetRetry();
                tryConnect();
            }
        }
        networkAvailable = connected;
        lastNetworkType = VeldeLia.DeviceInfo.getNetworkType(AppContext.getApplication());
    }

    Runnable delayedRetryRunnable = new Runnable() {
        @Override
        public void run() {
            // The delay must be cleared before tryConnect, because tryConnect returns early while
            // hasDelay is true.
            delaySeconds = 0;
            resetRetry();
            tryConnect();
        }
    };

    /**
     * For example, retryAfter(30) blocks reconnects for 30 s and then forces a fresh attempt;
     * calling it again restarts the timer.
     */
    public void retryAfter(int seconds) {
        delaySeconds = seconds;
        mHandler.removeCallbacks(delayedRetryRunnable);
        mHandler.postDelayed(delayedRetryRunnable, delaySeconds * 1000);
    }

    boolean hasDelay() {
        return delaySeconds != 0;
    }


    public void reconnectNow() {
        // Uses the cached connectivity from the last network event rather than asking the device
        // again.
        if (networkAvailable) {
            resetRetry();
            tryConnect();
        }

    }
}
