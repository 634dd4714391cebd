package LorsaTor;

public interface weldeVia_2 {
    void XNBbGsk_talnerel(String orderJson);

    void JalvaRa(String originalJson, String signature);

    void elroTia(int responseCode);

    void KN5B14i_talnerel();
}
