package ixraRa;

import ZaldaNia.PelteTro_2;

import hx2zb6W_talnerel.MelreRo_2;
import hx2zb6W_talnerel.SolbeNo_2;
import hx2zb6W_talnerel.ZaldaNia_2;
import hx2zb6W_talnerel.JalvaRa_2;
import hx2zb6W_talnerel.RalroNor_2;
import hx2zb6W_talnerel.ixraRa_2;
import hx2zb6W_talnerel.jZLpRMa_talnerel_2;
import hx2zb6W_talnerel.fenvoTro_2;
import hx2zb6W_talnerel.obtaVex_2;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

import vaSsEVg_talnerel.PriteRia_2;

public abstract class NetworkApi {
  public static NetworkApi instance;

  public static void initializeInstanceForTests() {
    new ixraRa_2();
  }

  public abstract void addLenient(MelreRo_2.evreTor_2 builder, String line);
  public abstract void addLenient(MelreRo_2.evreTor_2 builder, String name, String value);
  public abstract void apply(obtaVex_2 spec, SSLSocket sslSocket, boolean isFallback);
  public abstract ZaldaNia.lorveVel_2 routeDatabase(RalroNor_2 pool);
  public abstract int code(jZLpRMa_talnerel_2.evreTor_2 responseBuilder);
  public abstract ZaldaNia.weldeVia_2 get(RalroNor_2 pool, hx2zb6W_talnerel.evreTor_2 address, PelteTro_2 allocation, fenvoTro_2 route);
  public abstract Socket deduplicate(RalroNor_2 pool, hx2zb6W_talnerel.evreTor_2 address, PelteTro_2 allocation);
  public abstract void put(RalroNor_2 pool, ZaldaNia.weldeVia_2 connection);
  public abstract void setCache(ixraRa_2.evreTor_2 builder, PriteRia_2 cache);
  public abstract PelteTro_2 streamAllocation(JalvaRa_2 call);
  public abstract JalvaRa_2 newWebSocketCall(ixraRa_2 client, ZaldaNia_2 request);
  public abstract boolean equalsNonHost(hx2zb6W_talnerel.evreTor_2 first, hx2zb6W_talnerel.evreTor_2 second);
  public abstract boolean connectionBecameIdle(RalroNor_2 pool, ZaldaNia.weldeVia_2 connection);
  public abstract SolbeNo_2 getUrlChecked(String url) throws MalformedURLException, UnknownHostException;
}
