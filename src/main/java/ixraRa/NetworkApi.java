/*
 * Declares hooks into OkHttp internals covering lenient header building, TLS connection spec
 * application, connection pool lookup, reuse and release, reaching a call's stream allocation,
 * cache setting and checked URL parsing. Callers go through the static instance field, which must
 * hold a concrete subclass, because this class implements none of the operations itself.
 */
package ixraRa;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.connection.StreamAllocation;

import okhttp3.Address;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.ConnectionSpec;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.cache.InternalCache;

public abstract class NetworkApi {
  /**
   * Starts as null, so an implementation must be stored here before any hook is called through it.
   */
  public static NetworkApi instance;

  /**
   * Only constructs an OkHttpClient and discards it; the method never assigns instance.
   */
  public static void initializeInstanceForTests() {
    new OkHttpClient();
  }

  public abstract void addLenient(Headers.Builder builder, String line);
  public abstract void addLenient(Headers.Builder builder, String name, String value);
  public abstract void apply(ConnectionSpec spec, SSLSocket sslSocket, boolean isFallback);
  public abstract RouteDatabase routeDatabase(ConnectionPool pool);
  public abstract int code(Response.Builder responseBuilder);
  public abstract RealConnection get(ConnectionPool pool, Address address, StreamAllocation allocation, Route route);
  public abstract Socket deduplicate(ConnectionPool pool, Address address, StreamAllocation allocation);
  public abstract void put(ConnectionPool pool, RealConnection connection);
  public abstract void setCache(OkHttpClient.Builder builder, InternalCache cache);
  public abstract StreamAllocation streamAllocation(Call call);
  public abstract Call newWebSocketCall(OkHttpClient client, Request request);
  public abstract boolean equalsNonHost(Address first, Address second);
  public abstract boolean connectionBecameIdle(ConnectionPool pool, RealConnection connection);
  /**
   * Declared to throw MalformedURLException or UnknownHostException, so a bad url string surfaces
   * as an exception rather than a null result.
   */
  public abstract HttpUrl getUrlChecked(String url) throws MalformedURLException, UnknownHostException;
}
