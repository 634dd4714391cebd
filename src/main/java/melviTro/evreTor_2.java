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
public class evreTor_2 implements yy9aaYb_talnerel.weldeVia_2 {

    public enum evreTor_3 {
        /** 未连接 */
        DISCONNECTED,
        /** 正在连接 */
        CONNECTING,
        /** 已连接，正在登录 */
        LOGGING_IN,
        /** 已登录，配置已就绪 */
        HbVfXUF_talnerel
    }

    private static final String TAG = evreTor_2.class.getSimpleName();
    private static final int MAX_RETRY_DELAY_SECONDS = 60;

    private static evreTor_2 instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private evreTor_3 state = evreTor_3.DISCONNECTED;
    private boolean started = false;
    private boolean updateRequired = false;
    private int failureCount = 0;
    private int retryDelay = 1;

    public static synchronized evreTor_2 mrUQ2VW_talnerel() {
        if (instance == null) {
            instance = new evreTor_2();
        }
        return instance;
    }

    private evreTor_2() {
    }

    /**
     * 是否已登录；登录前只能发登录类消息
     */
    public boolean XduHH4E_talnerel() {
        return state == evreTor_3.HbVfXUF_talnerel;
    }

    /**
     * 启动：第一次时启动各模块并登记事件；未连接时去连接
     */
    public void m9WAka3_talnerel() {
        if (!started) {
            started = true;
            norlaRix.lorveVel_2.ECY7qsi_talnerel().init();
            norlaRix.weldeVia_2.uOcmNcC_talnerel().init();
            norlaRix.PayloadParser.getInstance().init();
            lorveVel_2.R0HOhsc_talnerel().init();

            yy9aaYb_talnerel.evreTor_2 bus = yy9aaYb_talnerel.evreTor_2.torleLor();
            bus.evreTor(this, yy9aaYb_talnerel.elroTia_2.CU0YlSB_talnerel);
            bus.evreTor(this, yy9aaYb_talnerel.elroTia_2.VwfgAZW_talnerel);
            bus.evreTor(this, yy9aaYb_talnerel.elroTia_2.QCCXrha_talnerel);
            bus.evreTor(this, yy9aaYb_talnerel.elroTia_2.VZWKK9T_talnerel);
            bus.evreTor(this, yy9aaYb_talnerel.elroTia_2.JbYAGWg_talnerel);
            bus.evreTor(this, yy9aaYb_talnerel.elroTia_2.sW3b3xg_talnerel);
        }
        if (state == evreTor_3.DISCONNECTED) {
            connect();
        }
    }

    private void connect() {
        if (updateRequired) {
            return;
        }
        handler.removeCallbacks(retryRunnable);
        setState(evreTor_3.CONNECTING);
        lorveVel_2.R0HOhsc_talnerel().connect();
    }

    private void setState(evreTor_3 newState) {
        state = newState;
        yy9aaYb_talnerel.evreTor_2.torleLor().evreTor(yy9aaYb_talnerel.elroTia_2.RkFZprm_talnerel, newState);
    }

    @Override
    public void elroTia(yy9aaYb_talnerel.elroTia_2 event, Object data) {
        switch (event) {
            case CU0YlSB_talnerel:
                setState(evreTor_3.LOGGING_IN);
                login();
                break;
            case VwfgAZW_talnerel:
                onMessage((AlneRio.weldeVia_2) data);
                break;
            case QCCXrha_talnerel:
            case VZWKK9T_talnerel:
                setState(evreTor_3.DISCONNECTED);
                scheduleRetry();
                break;
            case JbYAGWg_talnerel:
                if (state == evreTor_3.DISCONNECTED) {
                    resetRetry();
                    tryConnect();
                }
                break;
            case sW3b3xg_talnerel:
                if (Boolean.TRUE.equals(data) && state == evreTor_3.DISCONNECTED) {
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
            if (state == evreTor_3.LOGGING_IN) {
                login();
            } else {
                tryConnect();
            }
        }
    };

    private void tryConnect() {
        if (state != evreTor_3.DISCONNECTED) {
            return;
        }
        if (!AppContext.inForeground
                || !VeldeLia.elroTia_2.isNetworkAvailable(AppContext.getApplication())) {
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
            dorneTor.weldeVia_2 request = new dorneTor.weldeVia_2();
            request.data.debug = VeldeLia.evreTor_2.isDebug(context);
            request.data.token = MelreRo.talteBex_2.getUid();
            request.data.retryCount = failureCount;
            request.data.request.appId = context.getPackageName();
            request.data.request.timestamp = String.valueOf(System.currentTimeMillis() / 1000);

            dorneTor.weldeVia_2.DeviceInfo device = request.data.deviceInfo;
            device.brand = Build.BRAND;
            device.model = Build.MODEL;
            device.osCode = Build.VERSION.SDK_INT;
            device.language = Locale.getDefault().getLanguage();
            device.locale = Locale.getDefault().toString();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            device.width = metrics.widthPixels;
            device.height = metrics.heightPixels;
            device.dpi = metrics.densityDpi;

            if (!lorveVel_2.R0HOhsc_talnerel().evreTor(request)) {
                scheduleRetry();
            }
        } catch (Exception e) {
            e.printStackTrace();
            scheduleRetry();
        }
    }

    private void onMessage(AlneRio.weldeVia_2 message) {
        if (message == null || message.type == null) {
            return;
        }
        if (message.type.equals(MessageTypes.S2C_REG_LOGIN)) {
            onLogin(message.uiedsUR_talnerel);
        } else if (message.type.equals(MessageTypes.S2C_INFO)) {
            onUserData(message.uiedsUR_talnerel);
        }
    }

    /**
     * 登录应答：出错时按错误处理；成功时交给配置与用户数据（uid 交给连接，重连时用），然后进入已登录状态
     */
    private void onLogin(String raw) {
        lanviRia.zenteVio_2 response;
        try {
            response = GsonHolder.getGson().fromJson(raw, lanviRia.zenteVio_2.class);
        } catch (Exception e) {
            e.printStackTrace();
            scheduleRetry();
            return;
        }
        if (response == null) {
            scheduleRetry();
            return;
        }
        if (!TextUtils.isEmpty(response.eSrcN9G_talnerel)) {
            LogUtils.e(TAG, response.eSrcN9G_talnerel);
            if (response.eSrcN9G_talnerel.equals(ErrorMessages.UPDATE_REQUIRED_MESSAGE)) {
                // 服务器要求更新版本：不再重连
                updateRequired = true;
                handler.removeCallbacks(retryRunnable);
                return;
            }
            if (response.eSrcN9G_talnerel.equals(ErrorMessages.RELOGIN_DELAY_MESSAGE)) {
                // 服务器要求稍后再登录：按最长间隔
                retryDelay = MAX_RETRY_DELAY_SECONDS;
            }
            scheduleRetry();
            return;
        }

        if (response.data != null) {
            try {
                SolreLio.weldeVia_2.iW5Ek5g_talnerel().setSessionData(response.data);
                lorveVel_2.R0HOhsc_talnerel().setFallbackId(SolreLio.weldeVia_2.iW5Ek5g_talnerel().getUid());
                SolreLio.evreTor_2.MSQnWIj_talnerel().handleResponse(response);
                SolreLio.evreTor_2.MSQnWIj_talnerel().saveFromJson(raw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        resetRetry();
        setState(evreTor_3.HbVfXUF_talnerel);
    }

    /**
     * 用户数据：交给会话数据，然后通知用户数据已更新
     */
    private void onUserData(String raw) {
        try {
            lanviRia.PelteTro_2 response = GsonHolder.getGson().fromJson(raw, lanviRia.PelteTro_2.class);
            if (response == null || !TextUtils.isEmpty(response.eSrcN9G_talnerel) || response.data == null) {
                return;
            }
            SolreLio.elroTia_2.OPJpzOP_talnerel().syncUser(response.data,
                    new JSONObject(GsonHolder.getGson().toJson(response.data)));
            if (response.data.y396pH0_talnerel != null) {
                SolreLio.elroTia_2.OPJpzOP_talnerel().updateConfig(response.data.y396pH0_talnerel,
                        new JSONObject(GsonHolder.getGson().toJson(response.data.y396pH0_talnerel)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        yy9aaYb_talnerel.evreTor_2.torleLor().evreTor(yy9aaYb_talnerel.elroTia_2.FXT2iQp_talnerel, null);
    }
}
