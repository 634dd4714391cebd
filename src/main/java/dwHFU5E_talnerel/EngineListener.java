/*
 * Delivers events to the Unity game object named after SdkBridge, with the tag used as the method
 * name. log returns false while AdManager is disabled, which lets the caller keep the message and
 * send it again later.
 */
package dwHFU5E_talnerel;

import RenviRex.AbstractLogger;
import RenviRex.SdkBridge;
import RenviRex.AdManager;

import com.unity3d.player.UnityPlayer;

/**
 * 把事件发给游戏引擎; 游戏脚本 init 之前拒收, 由 Dispatcher 保留并在 flush 时重发
 */
public class EngineListener extends AbstractLogger {
    private static final String GAME_OBJECT = SdkBridge.class.getSimpleName();

    @Override
    protected boolean log(String tag, String msg) {
        // Nothing is sent to Unity while the flag is off.
        if (!AdManager.getInstance().enabled) {
            return false;
        }
        UnityPlayer.UnitySendMessage(GAME_OBJECT, tag, msg);
        return true;
    }
}
