package lantaTra;

import org.json.JSONObject;

/**
 * 消息处理函数
 */
public interface JsonMessageHandler {
    /**
     * 实际的消息处理函数
     *
     * @param client 客户端
     * @param json   消息解析后的JSON
     */
    void onMessage(SocketClient client, JSONObject json);
}
