/*
 * Declares HTTP client operations outside its public API: lenient header adds, applying a
 * connection spec to an SSL socket, connection pool storage, lookup and deduplication, stream
 * allocation for a call, and checked URL parsing. Callers reach an implementation through the
 * static instance field, which nothing here assigns.
 */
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
 * Internal hooks of the HTTP client, reached through the shared {@code instance}.
 */
public abstract class Internal {
  public abstract int code(Response.Builder builder);

  public abstract void apply(ConnectionSpec tlsConfiguration,
      SSLSocket sslSocket, boolean isFallback);

  public abstract void addLenient(Headers.Builder builder, String value);

  public abstract void addLenient(Headers.Builder builder, String name, String value);

  public abstract void setCache(OkHttpClient.Builder builder,
      InternalCache cache);

  public abstract Call newWebSocketCall(OkHttpClient client,
      Request request);

  public abstract StreamAllocation streamAllocation(Call call);

  public abstract okhttp3.internal.connection.RouteDatabase routeDatabase(ConnectionPool pool);

  /**
   * Stays null until another class sets it.
   */
  public static Internal instance;

  /**
   * Builds a client and discards it; instance changes only if that construction sets it.
   */
  public static void initializeInstanceForTests() {
    new OkHttpClient();
  }

  public abstract void put(ConnectionPool connectionPool,
      okhttp3.internal.connection.RealConnection connection);

  public abstract Socket deduplicate(
      ConnectionPool connectionPool,
      okhttp3.Address address,
      StreamAllocation holder);

  public abstract boolean connectionBecameIdle(
      ConnectionPool connectionPool,
      okhttp3.internal.connection.RealConnection connection);

  public abstract okhttp3.internal.connection.RealConnection get(ConnectionPool connectionPool,
      okhttp3.Address address, StreamAllocation streamAllocation,
      Route route);

  public abstract boolean equalsNonHost(okhttp3.Address a,
      okhttp3.Address b);

  public abstract HttpUrl getHttpUrlChecked(String uriHost)
      throws MalformedURLException, UnknownHostException;
}
