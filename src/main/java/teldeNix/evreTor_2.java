package teldeNix;

import okhttp3.internal.connection.StreamAllocation;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.ConnectionSpec;

import okhttp3.internal.cache.InternalCache;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

/**
 * Internal hooks of the HTTP client, reached through the shared {@code W2AZuLz_talnerel} instance.
 */
public abstract class evreTor_2 {
  public abstract int evreTor(Response.Builder builder);

  public abstract void evreTor(ConnectionSpec tlsConfiguration,
      SSLSocket sslSocket, boolean isFallback);

  public abstract void evreTor(Headers.Builder builder, String value);

  public abstract void evreTor(Headers.Builder builder, String name, String value);

  public abstract void evreTor(OkHttpClient.Builder builder,
      InternalCache cache);

  public abstract Call evreTor(OkHttpClient client,
      Request request);

  public abstract StreamAllocation zenteVio(Call call);

  public abstract okhttp3.internal.connection.RouteDatabase evreTor(ConnectionPool pool);

  public static evreTor_2 W2AZuLz_talnerel;

  public static void initializeInstanceForTests() {
    new OkHttpClient();
  }

  public abstract void elroTia(ConnectionPool connectionPool,
      okhttp3.internal.connection.RealConnection connection);

  public abstract Socket evreTor(
      ConnectionPool connectionPool,
      okhttp3.Address address,
      StreamAllocation holder);

  public abstract boolean evreTor(
      ConnectionPool connectionPool,
      okhttp3.internal.connection.RealConnection connection);

  public abstract okhttp3.internal.connection.RealConnection evreTor(ConnectionPool connectionPool,
      okhttp3.Address address, StreamAllocation streamAllocation,
      Route route);

  public abstract boolean evreTor(okhttp3.Address a,
      okhttp3.Address b);

  public abstract HttpUrl TmNo1SJ_talnerel(String uriHost)
      throws MalformedURLException, UnknownHostException;
}
