package ZalneNo;

import DalmeLio.NtyrOgq_talnerel_2;
import DalmeLio.jZLpRMa_talnerel_2;
import DalmeLio.z1FcgaK_talnerel_2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * 一条WebSocket连接：创建即开始连接，所有回调都在主线程交给当前的监听者，回调里的连接就是本对象
 */
public class JalvaRa_2 implements NtyrOgq_talnerel_2 {

    public enum evreTor_2 {
        /** 正在连接 */
        jIrFrgY_talnerel, OPEN, CLOSED, FAILED, CANCELED
    }

    private static OkHttpClient client;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String url;
    private volatile z1FcgaK_talnerel_2 listener;
    private volatile evreTor_2 state = evreTor_2.jIrFrgY_talnerel;
    private WebSocket webSocket;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public JalvaRa_2(String url, z1FcgaK_talnerel_2 listener) {
        this.url = url;
        this.listener = listener;
        try {
            Request request = new Request.Builder().url(url).build();
            webSocket = client().newWebSocket(request, inner);
        } catch (final Exception e) {
            // 地址无效时按连接失败回调
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(e, null);
                }
            });
        }
    }

    public String getUrl() {
        return url;
    }

    public evreTor_2 N2lSeYA_talnerel() {
        return state;
    }

    /**
     * 换一个监听者，此后的回调都交给它
     */
    public void evreTor(z1FcgaK_talnerel_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean send(String text) {
        WebSocket ws = webSocket;
        return ws != null && state == evreTor_2.OPEN && ws.send(text);
    }

    public boolean elroTia(alriVel.PriteRia_2 bytes) {
        WebSocket ws = webSocket;
        return ws != null && state == evreTor_2.OPEN && ws.send(ByteString.of(bytes.toByteArray()));
    }

    /**
     * 立即断开；断开后不再回调
     */
    @Override
    public void cancel() {
        state = evreTor_2.CANCELED;
        WebSocket ws = webSocket;
        if (ws != null) {
            ws.cancel();
        }
    }

    private boolean canceled() {
        return state == evreTor_2.CANCELED;
    }

    private void onFailure(Throwable t, Response response) {
        if (canceled()) {
            return;
        }
        state = evreTor_2.FAILED;
        listener.evreTor(this, t, response == null ? null : new jZLpRMa_talnerel_2(response));
    }

    private final WebSocketListener inner = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket ws, final Response response) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (canceled()) {
                        return;
                    }
                    state = evreTor_2.OPEN;
                    listener.evreTor(JalvaRa_2.this, new jZLpRMa_talnerel_2(response));
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, final String text) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (canceled()) {
                        return;
                    }
                    listener.evreTor(JalvaRa_2.this, text);
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, final ByteString bytes) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (canceled()) {
                        return;
                    }
                    listener.evreTor(JalvaRa_2.this, alriVel.PriteRia_2.hx2zb6W_talnerel(bytes.toByteArray()));
                }
            });
        }

        @Override
        public void onClosing(WebSocket ws, final int code, final String reason) {
            try {
                ws.close(code, null);
            } catch (IllegalArgumentException e) {
                // 对方给的是保留的关闭码
                ws.close(1000, null);
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (canceled()) {
                        return;
                    }
                    listener.evreTor(JalvaRa_2.this, code, reason);
                }
            });
        }

        @Override
        public void onClosed(WebSocket ws, final int code, final String reason) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (canceled()) {
                        return;
                    }
                    state = evreTor_2.CLOSED;
                    listener.elroTia(JalvaRa_2.this, code, reason);
                }
            });
        }

        @Override
        public void onFailure(WebSocket ws, final Throwable t, final Response response) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    JalvaRa_2.this.onFailure(t, response);
                }
            });
        }
    };
}
