/*
 * Casts the chain to OkHttp's RealInterceptorChain, opens a new stream through its stream
 * allocation using the held client, and forwards request, allocation, stream and connection to the
 * next interceptor.
 */
package ZaldaNia;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

/**
 * Opens a connection to the target server and proceeds to the next interceptor.
 */
public final class ConnectInterceptor implements Interceptor {
    public final OkHttpClient connectionFinder;

    public ConnectInterceptor(OkHttpClient connectionFinder) {
        this.connectionFinder = connectionFinder;
    }

    @Override public Response intercept(Chain chain)
            throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        StreamAllocation exchange = realChain.streamAllocation();
        // Extensive health checks run for every method except the one elroTia returns.
        boolean doExtensiveHealthChecks = !request.method().equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        // Java evaluates arguments left to right, so connection() is read only after newStream has
        // run.
        return realChain.proceed(request, exchange,
                exchange.newStream(connectionFinder, chain, doExtensiveHealthChecks),
                exchange.connection());
    }
}
