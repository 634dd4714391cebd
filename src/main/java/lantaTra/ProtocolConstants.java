package lantaTra;

import org.json.JSONException;
import org.json.JSONObject;
import evreTor.ByteXor;

/**
 * 协议相关常量
 */
public class ProtocolConstants {
    /**
     * 服务器状态正常
     */
    public static final int STATUS_OK = 200;
    /**
     * 服务器内部错误
     */
    public static final int STATUS_SERVER_ERROR = 500;
    /**
     * 服务器未实现错误
     */
    public static final int STATUS_NOT_IMPLEMENTED = 501;

    /**
     * 客户端名称
     */
    public static String clientName = "java-websocket";
    /**
     * 版本
     */
    public static String versionKey = "version";
    /**
     * 客户端
     */
    public static String clientKey = "";
    /**
     * 客户端类型
     */
    public static String typeKey = "type";
    /**
     * 客户端版本
     */
    public static String clientVersion = "";

    public static final String HEARTBEAT;

    /**
     * 字典名
     */
    public static final String DICT;
    /**
     * 协议名
     */
    public static final String PROTOS;

    public static final String VERSION;
    /**
     * 服务器
     */
    public static final String SERVER;
    /**
     * 客户端
     */
    public static final String CLIENT;
    /**
     * 用户
     */
    public static String userKey = "user";
    /**
     * 错误码名称
     */
    public static final String CODE;

    static {
        clientName = ByteXor.xorToString(new byte[]{
        },"");
        clientVersion = ByteXor.xorToString(new byte[]{
        },"");

        clientKey = ByteXor.xorToString(new byte[]{
        },"");
        typeKey = ByteXor.xorToString(new byte[]{
        },"");
        versionKey = ByteXor.xorToString(new byte[]{
        },"");

        HEARTBEAT = ByteXor.xorToString(new byte[]{
        },"");
        DICT = ByteXor.xorToString(new byte[]{
        },"");
        PROTOS = ByteXor.xorToString(new byte[]{
        },"");
        VERSION = ByteXor.xorToString(new byte[]{
        },"");
        SERVER = ByteXor.xorToString(new byte[]{
        },"");

        CLIENT = ByteXor.xorToString(new byte[]{
        },"");
        userKey = ByteXor.xorToString(new byte[]{
        },"");
        CODE = ByteXor.xorToString(new byte[]{
        },"");
    }

    /**
     * 创建客户端信息消息
     *
     * @return JSON
     * @throws JSONException 创建异常
     */
    public static JSONObject createClientInfo() throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject client = new JSONObject();
        client.put(typeKey, clientName);
        client.put(versionKey, clientVersion);
        JSONObject user = new JSONObject();
        object.put(clientKey, client);
        object.put(userKey, user);
        return object;
    }
}
