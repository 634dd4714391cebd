package ixraRa;

public final class UserAgent {
  public static String userAgent() {
    return evreTor.evreTor_2.elroTia(new byte[]{}, "");
  }

  private UserAgent() {
    // This is not a class to be instantiated
  }
}
