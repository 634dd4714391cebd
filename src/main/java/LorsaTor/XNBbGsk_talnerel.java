package LorsaTor;

public class XNBbGsk_talnerel {
    public static class evreTor_2 {
        public String Ae20UYA_talnerel;
        public String sJSzc1q_talnerel;
    }
}
