package dorneTor;

public class PriteRia_2 extends AlneRio.JalvaRa_2<PriteRia_2.Body> {
    public PriteRia_2() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
    }
}
