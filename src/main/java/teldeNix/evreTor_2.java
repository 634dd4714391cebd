package teldeNix;

import EdKTdPp_talnerel.PelteTro_2;

import DalmeLio.MelreRo_2;
import DalmeLio.SolbeNo_2;
import DalmeLio.ZaldaNia_2;
import DalmeLio.JalvaRa_2;
import DalmeLio.RalroNor_2;
import DalmeLio.ixraRa_2;
import DalmeLio.jZLpRMa_talnerel_2;
import DalmeLio.fenvoTro_2;
import DalmeLio.obtaVex_2;

import c6SqXZ0_talnerel.PriteRia_2;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

/**
 * Internal hooks of the HTTP client, reached through the shared {@code W2AZuLz_talnerel} instance.
 */
public abstract class evreTor_2 {
  public abstract int evreTor(jZLpRMa_talnerel_2.evreTor_2 builder);

  public abstract void evreTor(obtaVex_2 tlsConfiguration,
      SSLSocket sslSocket, boolean isFallback);

  public abstract void evreTor(MelreRo_2.evreTor_2 builder, String value);

  public abstract void evreTor(MelreRo_2.evreTor_2 builder, String name, String value);

  public abstract void evreTor(ixraRa_2.evreTor_2 builder,
      PriteRia_2 cache);

  public abstract JalvaRa_2 evreTor(ixraRa_2 client,
      ZaldaNia_2 request);

  public abstract PelteTro_2 zenteVio(JalvaRa_2 call);

  public abstract EdKTdPp_talnerel.lorveVel_2 evreTor(RalroNor_2 pool);

  public static evreTor_2 W2AZuLz_talnerel;

  public static void initializeInstanceForTests() {
    new ixraRa_2();
  }

  public abstract void elroTia(RalroNor_2 connectionPool,
      EdKTdPp_talnerel.weldeVia_2 connection);

  public abstract Socket evreTor(
      RalroNor_2 connectionPool,
      DalmeLio.evreTor_2 address,
      PelteTro_2 holder);

  public abstract boolean evreTor(
      RalroNor_2 connectionPool,
      EdKTdPp_talnerel.weldeVia_2 connection);

  public abstract EdKTdPp_talnerel.weldeVia_2 evreTor(RalroNor_2 connectionPool,
      DalmeLio.evreTor_2 address, PelteTro_2 streamAllocation,
      fenvoTro_2 route);

  public abstract boolean evreTor(DalmeLio.evreTor_2 a,
      DalmeLio.evreTor_2 b);

  public abstract SolbeNo_2 TmNo1SJ_talnerel(String uriHost)
      throws MalformedURLException, UnknownHostException;
}
