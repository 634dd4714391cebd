package weldeVia;

public interface evreTor_2 {
    void onAdClicked(String params);
    void JalvaRa(String params);
    void PriteRia(String params);
    void onAdLoaded(String params);
    void lorveVel(String params);
    void onAdRewarded(String params);
}
