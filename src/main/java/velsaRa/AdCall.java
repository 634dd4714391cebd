/*
 * Wraps an OkHttp WebSocket, with every instance sharing one lazily built client, and reposts each
 * callback from OkHttp's thread onto the main looper before it reaches the current listener. The
 * state moves from LOADING to OPEN, CLOSED or FAILED on the main thread. cancel sets CANCELED from
 * any thread, and every posted callback checks it first, so nothing reaches the listener after
 * cancel, even a callback that was already queued.
 */
package velsaRa;

import DalmeLio.SocketSession;
import DalmeLio.SocketResponse;
import DalmeLio.SocketListener;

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
public class AdCall implements SocketSession {

    public enum State {
        LOADING, OPEN, CLOSED, FAILED, CANCELED
    }

    private static OkHttpClient client;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String url;
    /**
     * Volatile because setListener, send and cancel may run on threads other than the main-thread
     * callbacks that read these fields.
     */
    private volatile SocketListener listener;
    private volatile State state = State.LOADING;
    /**
     * Null when building the request threw, for example on a malformed url; send then returns
     * false.
     */
    private WebSocket webSocket;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public AdCall(String url, SocketListener listener) {
        this.url = url;
        this.listener = listener;
        // The failure is posted rather than called, so the listener hears of it only after the
        // constructor has returned.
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

    public State getState() {
        return state;
    }

    /**
     * 换一个监听者，此后的回调都交给它
     */
    public void setListener(SocketListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean send(String text) {
        WebSocket ws = webSocket;
        // Refuses unless OPEN, which is set on the main thread, so a send made before onOpen has
        // been delivered is rejected. ws.send itself returns false once OkHttp is closing or its
        // outgoing queue is full.
        return ws != null && state == State.OPEN && ws.send(text);
    }

    public boolean send(ByteString bytes) {
        WebSocket ws = webSocket;
        return ws != null && state == State.OPEN && ws.send(bytes);
    }

    /**
     * 立即断开；断开后不再回调
     */
    @Override
    public void cancel() {
        // The state is set before cancelling, so callbacks already posted see CANCELED and drop
        // out.
        state = State.CANCELED;
        WebSocket ws = webSocket;
        if (ws != null) {
            ws.cancel();
        }
    }

    private boolean canceled() {
        return state == State.CANCELED;
    }

    private void onFailure(Throwable t, Response response) {
        if (canceled()) {
            return;
        }
        state = State.FAILED;
        // The listener gets a wrapped response only when OkHttp supplied one.
        listener.onFailure(this, t, response == null ? null : new SocketResponse(response));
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
                    state = State.OPEN;
                    listener.onOpen(AdCall.this, new SocketResponse(response));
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
                    listener.onMessage(AdCall.this, text);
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
                    listener.onMessage(AdCall.this, bytes);
                }
            });
        }

        @Override
        public void onClosing(WebSocket ws, final int code, final String reason) {
            try {
                // Runs on OkHttp's thread straight away, not posted, and echoes the peer's code to
                // complete the close; the listener's onClosing comes later on the main thread.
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
                    listener.onClosing(AdCall.this, code, reason);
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
                    state = State.CLOSED;
                    listener.onClosed(AdCall.this, code, reason);
                }
            });
        }

        @Override
        public void onFailure(WebSocket ws, final Throwable t, final Response response) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Goes through the outer onFailure, so the cancel check and the FAILED state
                    // apply just as on the constructor path.
                    AdCall.this.onFailure(t, response);
                }
            });
        }
    };
}
