package alriVel;

/**
 * 一帧二进制数据
 */
public final class PriteRia_2 {

    private final byte[] data;

    private PriteRia_2(byte[] data) {
        this.data = data;
    }

    public static PriteRia_2 hx2zb6W_talnerel(byte... data) {
        return new PriteRia_2(data.clone());
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
