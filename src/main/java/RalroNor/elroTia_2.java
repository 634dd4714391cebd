package RalroNor;

public interface elroTia_2 {
    void elroTia(evreTor_2 ad);
    void evreTor(evreTor_2 ad);
    void weldeVia(evreTor_2 ad);
    void lorveVel(evreTor_2 ad);
}
