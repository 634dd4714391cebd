/*
 * A singleton session driven by EventBus events. start initializes the message modules and
 * Connection once, and connection events then move a State field through DISCONNECTED, CONNECTING,
 * LOGGING_IN and READY; every change is posted back on the bus as SESSION_STATE. Failed connects,
 * failed login sends and rejected login replies all lead to scheduleRetry. Its single main-thread
 * runnable either resends the login or reconnects, depending on the state when it fires. A reply
 * that demands an update sets a flag that blocks every later connect and retry, since nothing here
 * clears it.
 */
package melviTro;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.appsflyer.AppContext;
import com.appsflyer.LogUtils;
import com.appsflyer.GsonHolder;

import java.util.Locale;

import org.json.JSONObject;

import AlneRio.MessageTypes;

/**
 * 海外长连接的会话：启动收消息的各模块，去连接，连上后登录，登录应答交给配置与用户数据，
 * 断开后按退避时间重连（1、2、4…60秒，仅在前台且有网络时）
 */
public class OverseasSession implements yy9aaYb_talnerel.BusListener {

    public enum State {
        /** 未连接 */
        DISCONNECTED,
        /** 正在连接 */
        CONNECTING,
        /** 已连接，正在登录 */
        LOGGING_IN,
        /** 已登录，配置已就绪 */
        READY
    }

    private static final String TAG = OverseasSession.class.getSimpleName();
    /**
     * Upper bound, in seconds, for retryDelay.
     */
    private static final int MAX_RETRY_DELAY_SECONDS = 60;

    private static OverseasSession instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.DISCONNECTED;
    /**
     * started guards the one-time module init and bus registration; updateRequired is never reset
     * here.
     */
    private boolean started = false;
    private boolean updateRequired = false;
    /**
     * failureCount counts failures since the last reset and is sent with the login request;
     * retryDelay is the next wait, in seconds.
     */
    private int failureCount = 0;
    private int retryDelay = 1;

    public static synchronized OverseasSession getInstance() {
        if (instance == null) {
            instance = new OverseasSession();
        }
        return instance;
    }

    private OverseasSession() {
    }

    /**
     * 是否已登录；登录前只能发登录类消息
     */
    public boolean isLoggedIn() {
        return state == State.READY;
    }

    /**
     * 启动：第一次时启动各模块并登记事件；未连接时去连接
     */
    public void start() {
        if (!started) {
            started = true;
            norlaRix.MessageDispatcher.getInstance().init();
            norlaRix.TimeSyncManager.getInstance().init();
            norlaRix.PayloadParser.getInstance().init();
            Connection.getInstance().init();

            yy9aaYb_talnerel.EventBus bus = yy9aaYb_talnerel.EventBus.getInstance();
            bus.register(this, yy9aaYb_talnerel.BusEvent.OPENED);
            bus.register(this, yy9aaYb_talnerel.BusEvent.MESSAGE);
            bus.register(this, yy9aaYb_talnerel.BusEvent.CLOSED);
            bus.register(this, yy9aaYb_talnerel.BusEvent.FAILED);
            bus.register(this, yy9aaYb_talnerel.BusEvent.RESUMED);
            bus.register(this, yy9aaYb_talnerel.BusEvent.NETWORK_CHANGED);
        }
        // Calling start while connecting or logged in does nothing more.
        if (state == State.DISCONNECTED) {
            connect();
        }
    }

    private void connect() {
        // Returning here also skips the state change, so the state stays DISCONNECTED.
        if (updateRequired) {
            return;
        }
        // A queued retry is dropped so a direct connect and a timer connect cannot both fire.
        handler.removeCallbacks(retryRunnable);
        setState(State.CONNECTING);
        Connection.getInstance().connect();
    }

    private void setState(State newState) {
        state = newState;
        // Posted on every call, even when the state does not change.
        yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.SESSION_STATE, newState);
    }

    @Override
    public void onEvent(yy9aaYb_talnerel.BusEvent event, Object data) {
        switch (event) {
            case OPENED:
                setState(State.LOGGING_IN);
                login();
                break;
            case MESSAGE:
                onMessage((AlneRio.TypedPayload) data);
                break;
            case CLOSED:
            // A close or a failure both schedule a retry, including a close after READY.
            case FAILED:
                setState(State.DISCONNECTED);
                scheduleRetry();
                break;
            case RESUMED:
                if (state == State.DISCONNECTED) {
                    // Coming back to the foreground while disconnected restarts the backoff at 1
                    // second and tries to connect at once.
                    resetRetry();
                    tryConnect();
                }
                break;
            case NETWORK_CHANGED:
                // Only a Boolean TRUE payload counts; any other value is ignored.
                if (Boolean.TRUE.equals(data) && state == State.DISCONNECTED) {
                    resetRetry();
                    tryConnect();
                }
                break;
            default:
                break;
        }
    }

    private void resetRetry() {
        handler.removeCallbacks(retryRunnable);
        failureCount = 0;
        retryDelay = 1;
    }

    private void scheduleRetry() {
        if (updateRequired) {
            return;
        }
        // The first failure waits 1 s and each later one doubles, capped at 60. Failures 1 to 7
        // wait 1, 2, 4, 8, 16, 32 and 60 s (64 capped). A retryDelay preset to 60 stays 60.
        failureCount++;
        if (failureCount > 1) {
            retryDelay = Math.min(retryDelay * 2, MAX_RETRY_DELAY_SECONDS);
        }
        handler.removeCallbacks(retryRunnable);
        handler.postDelayed(retryRunnable, retryDelay * 1000L);
    }

    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            // Still LOGGING_IN means the socket is open but the login failed, so only the login is
            // resent.
            if (state == State.LOGGING_IN) {
                login();
            } else {
                // tryConnect does nothing unless the session is DISCONNECTED, in the foreground
                // and online. If it declines, no further retry is queued until a RESUMED or
                // NETWORK_CHANGED event arrives.
                tryConnect();
            }
        }
    };

    private void tryConnect() {
        if (state != State.DISCONNECTED) {
            return;
        }
        if (!AppContext.inForeground
                || !VeldeLia.DeviceInfo.isNetworkAvailable(AppContext.getApplication())) {
            return;
        }
        connect();
    }

    /**
     * 连上后发登录消息（登录前唯一允许发出的消息类型）
     */
    private void login() {
        try {
            Context context = AppContext.getApplication();
            dorneTor.ConfigResponse request = new dorneTor.ConfigResponse();
            request.data.debug = VeldeLia.AppInfo.isDebug(context);
            request.data.token = MelreRo.UidProvider.getUid();
            request.data.retryCount = failureCount;
            request.data.request.appId = context.getPackageName();
            // Seconds since the epoch, as text.
            request.data.request.timestamp = String.valueOf(System.currentTimeMillis() / 1000);

            dorneTor.ConfigResponse.DeviceInfo device = request.data.deviceInfo;
            device.brand = Build.BRAND;
            device.model = Build.MODEL;
            device.osCode = Build.VERSION.SDK_INT;
            device.language = Locale.getDefault().getLanguage();
            device.locale = Locale.getDefault().toString();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            device.width = metrics.widthPixels;
            device.height = metrics.heightPixels;
            device.dpi = metrics.densityDpi;

            // A refused send leaves the state at LOGGING_IN, so the retry runnable resends the
            // login rather than reconnecting.
            if (!Connection.getInstance().send(request)) {
                scheduleRetry();
            }
        } catch (Exception e) {
            e.printStackTrace();
            scheduleRetry();
        }
    }

    private void onMessage(AlneRio.TypedPayload message) {
        if (message == null || message.type == null) {
            return;
        }
        if (message.type.equals(MessageTypes.S2C_REG_LOGIN)) {
            onLogin(message.payload);
        } else if (message.type.equals(MessageTypes.S2C_INFO)) {
            onUserData(message.payload);
        }
    }

    /**
     * 登录应答：出错时按错误处理；成功时交给配置与用户数据（uid 交给连接，重连时用），然后进入已登录状态
     */
    private void onLogin(String raw) {
        lanviRia.GameConfig response;
        try {
            response = GsonHolder.getGson().fromJson(raw, lanviRia.GameConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
            scheduleRetry();
            return;
        }
        if (response == null) {
            scheduleRetry();
            return;
        }
        // A non-empty source is logged as an error and the login counts as failed.
        if (!TextUtils.isEmpty(response.source)) {
            LogUtils.e(TAG, response.source);
            if (response.source.equals(ErrorMessages.UPDATE_REQUIRED_MESSAGE)) {
                // 服务器要求更新版本：不再重连
                updateRequired = true;
                handler.removeCallbacks(retryRunnable);
                return;
            }
            if (response.source.equals(ErrorMessages.RELOGIN_DELAY_MESSAGE)) {
                // 服务器要求稍后再登录：按最长间隔
                retryDelay = MAX_RETRY_DELAY_SECONDS;
            }
            scheduleRetry();
            return;
        }

        // Errors while storing the data are only printed; the session still becomes READY.
        if (response.data != null) {
            try {
                SolreLio.UserManager.getInstance().setSessionData(response.data);
                // The uid is read back from UserManager after setSessionData has stored the new
                // data.
                Connection.getInstance().setFallbackId(SolreLio.UserManager.getInstance().getUid());
                SolreLio.ConfigManager.getInstance().handleResponse(response);
                SolreLio.ConfigManager.getInstance().saveFromJson(raw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A successful login resets the backoff, so the next disconnect starts again at 1 s.
        resetRetry();
        setState(State.READY);
    }

    /**
     * 用户数据：交给会话数据，然后通知用户数据已更新
     */
    private void onUserData(String raw) {
        try {
            lanviRia.ConfigResponse response = GsonHolder.getGson().fromJson(raw, lanviRia.ConfigResponse.class);
            // Replies with an error source or without data are dropped silently and post no
            // USER_DATA.
            if (response == null || !TextUtils.isEmpty(response.source) || response.data == null) {
                return;
            }
            SolreLio.SessionData.getInstance().syncUser(response.data,
                    new JSONObject(GsonHolder.getGson().toJson(response.data)));
            if (response.data.config != null) {
                SolreLio.SessionData.getInstance().updateConfig(response.data.config,
                        new JSONObject(GsonHolder.getGson().toJson(response.data.config)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only when syncing did not throw.
        yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.USER_DATA, null);
    }
}
