/*
 * Builds and parses the message layer carried inside a data package. encode() writes the flag
 * byte, then a 7-bit varint id for requests and responses, then a route for requests, notifies and
 * pushes, then the raw body. decode() reads the same fields back in the same order and treats
 * every remaining byte as body. Both refuse types outside 0..3 with CodecException, and decode
 * also turns a read past the end of the array into one. The body stays bytes; a caller may attach
 * its parsed JSON to the Message afterwards.
 */
package xbYd7hj_talnerel;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 数据包里消息的编解码：
 * 标志字节（类型 << 1 | 路由是否压缩），请求与响应带变长的id，
 * 请求、通知与推送带路由（压缩时为2字节的路由码，否则为1字节长度 + 路由），其余为消息体
 * 类型：0 请求，1 通知，2 响应，3 推送
 */
public class MessageCodec {

    private static final int TYPE_REQUEST = 0;
    private static final int TYPE_NOTIFY = 1;
    private static final int TYPE_RESPONSE = 2;
    private static final int TYPE_PUSH = 3;

    /**
     * Fixed except for route and decodedBody, which callers may set after decoding; decode()
     * itself never fills decodedBody.
     */
    public static class Message {
        private final int id;
        private final int type;
        private final int compressRoute;
        private String route;
        private final byte[] body;
        private JSONObject decodedBody;

        Message(int id, int type, int compressRoute, String route, byte[] body) {
            this.id = id;
            this.type = type;
            this.compressRoute = compressRoute;
            this.route = route;
            this.body = body;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public int getCompressRoute() {
            return compressRoute;
        }

        public byte[] getBody() {
            return body;
        }

        public void setDecodedBody(JSONObject decodedBody) {
            this.decodedBody = decodedBody;
        }

        public JSONObject getDecodedBody() {
            return decodedBody;
        }
    }

    private static boolean hasId(int type) {
        return type == TYPE_REQUEST || type == TYPE_RESPONSE;
    }

    private static boolean hasRoute(int type) {
        return type == TYPE_REQUEST || type == TYPE_NOTIFY || type == TYPE_PUSH;
    }

    /**
     * 编码；路由压缩时 route 为路由码的文字
     */
    public static byte[] encode(int id, int type, int compressRoute, String route, byte[] body)
            throws WzhDoVY_talnerel.CodecException {
        if (type < TYPE_REQUEST || type > TYPE_PUSH) {
            throw new WzhDoVY_talnerel.CodecException(String.valueOf(type));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example: a push (3) with a compressed route gives (3 << 1) | 1 = 7; decode gets the type
        // back as (7 >> 1) & 7 = 3 and the flag as 7 & 1 = 1.
        out.write((type << 1) | (compressRoute != 0 ? 1 : 0));
        if (hasId(type)) {
            int rest = id;
            // The low 7 bits go first, with the high bit marking that more bytes follow; the
            // do-while makes id 0 still write one byte. Example: 300 gives 300 & 0x7f = 44 with
            // rest 2, so 0xAC is written and then 0x02. The unsigned shift makes a negative id end
            // after five bytes.
            do {
                int part = rest & 0x7f;
                rest >>>= 7;
                out.write(rest != 0 ? part | 0x80 : part);
            } while (rest != 0);
        }
        if (hasRoute(type)) {
            if (compressRoute != 0) {
                int code;
                try {
                    // The route text must be a decimal code in 0..65535, written big-endian in two
                    // bytes: "513" gives 0x02 then 0x01.
                    code = Integer.parseInt(route);
                } catch (NumberFormatException e) {
                    throw new WzhDoVY_talnerel.CodecException(route);
                }
                if (code < 0 || code > 0xffff) {
                    throw new WzhDoVY_talnerel.CodecException(route);
                }
                out.write((code >> 8) & 0xff);
                out.write(code & 0xff);
            } else {
                // A null route is written as length 0, and a UTF-8 form longer than 255 bytes
                // can't fit the single length byte, so it is refused.
                byte[] routeBytes = route == null ? new byte[0] : route.getBytes(StandardCharsets.UTF_8);
                if (routeBytes.length > 0xff) {
                    throw new WzhDoVY_talnerel.CodecException(route);
                }
                out.write(routeBytes.length);
                out.write(routeBytes, 0, routeBytes.length);
            }
        }
        if (body != null) {
            out.write(body, 0, body.length);
        }
        return out.toByteArray();
    }

    /**
     * 解码；压缩的路由以路由码的文字返回
     */
    public static Message decode(byte[] bytes) throws WzhDoVY_talnerel.CodecException {
        try {
            int offset = 0;
            int flag = bytes[offset++] & 0xff;
            int compressRoute = flag & 0x1;
            // Masking with 7 keeps three bits, so values 4..7 reach the check below and are
            // refused rather than misread.
            int type = (flag >> 1) & 0x7;
            if (type > TYPE_PUSH) {
                throw new WzhDoVY_talnerel.CodecException(String.valueOf(type));
            }

            int id = 0;
            if (hasId(type)) {
                int shift = 0;
                int part;
                do {
                    // This mirrors the encoder's varint: 0xAC adds 44, then 0x02 adds 2 << 7 =
                    // 256, giving 300.
                    part = bytes[offset++] & 0xff;
                    id |= (part & 0x7f) << shift;
                    shift += 7;
                } while (part >= 0x80);
            }

            String route = null;
            if (hasRoute(type)) {
                if (compressRoute != 0) {
                    // The two-byte code comes back as its decimal text, the same form encode()
                    // expects, so a decoded message encodes back to the same bytes.
                    int code = ((bytes[offset] & 0xff) << 8) | (bytes[offset + 1] & 0xff);
                    offset += 2;
                    route = String.valueOf(code);
                } else {
                    int routeLength = bytes[offset++] & 0xff;
                    route = new String(bytes, offset, routeLength, StandardCharsets.UTF_8);
                    offset += routeLength;
                }
            }

            // Every byte after the header is body; a message with nothing left gets an empty
            // array, never null.
            byte[] body = new byte[bytes.length - offset];
            System.arraycopy(bytes, offset, body, 0, body.length);
            return new Message(id, type, compressRoute, route, body);
        } catch (IndexOutOfBoundsException e) {
            throw new WzhDoVY_talnerel.CodecException(e.toString());
        }
    }
}
