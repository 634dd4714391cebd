package dwHFU5E_talnerel;

import RenviRex.AbstractLogger;
import RenviRex.SdkBridge;
import RenviRex.lorveVel_2;

import com.unity3d.player.UnityPlayer;

/**
 * 把事件发给游戏引擎; 游戏脚本 init 之前拒收, 由 Dispatcher 保留并在 flush 时重发
 */
public class evreTor_2 extends AbstractLogger {
    private static final String GAME_OBJECT = SdkBridge.class.getSimpleName();

    @Override
    protected boolean log(String tag, String msg) {
        if (!lorveVel_2.kfJtmjP_talnerel().dW0Ogiz_talnerel) {
            return false;
        }
        UnityPlayer.UnitySendMessage(GAME_OBJECT, tag, msg);
        return true;
    }
}
