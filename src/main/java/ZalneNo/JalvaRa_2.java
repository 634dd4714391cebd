package ZalneNo;

import DalmeLio.SocketListener;

/**
 * 一条WebSocket连接：与海外连接用的 velsaRa.AdCall 相同，这里按域内的名字给出连接状态
 */
public class JalvaRa_2 extends velsaRa.AdCall {

    public enum evreTor_2 {
        /** 正在连接 */
        jIrFrgY_talnerel, OPEN, CLOSED, FAILED, CANCELED
    }

    public JalvaRa_2(String url, SocketListener listener) {
        super(url, listener);
    }

    public evreTor_2 N2lSeYA_talnerel() {
        return evreTor_2.values()[getState().ordinal()];
    }
}
