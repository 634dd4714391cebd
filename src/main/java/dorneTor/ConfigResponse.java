package dorneTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ConfigResponse extends AlneRio.Envelope<ConfigResponse.Body> {
    
    // static String with assigned value
    public static String defaultVersion = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public ConfigResponse() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    
    // Inner classes
    public static class Option {
        @SerializedName("")
        public boolean enabled;
        
        @SerializedName("")
        public String key;
    }
    
    public static class Request {
        @SerializedName("")
        public String sign;
        
        @SerializedName("")
        public String appId;
        
        @SerializedName("")
        public String timestamp;
        
        @SerializedName("")
        public Map<String, String> headers;
        
        @SerializedName("")
        public int version;
        
        @SerializedName("")
        public String token;
        
        @SerializedName("")
        public String nonce;
    }
    
    public static class DeviceInfo {
        @SerializedName("")
        public String brand;
        
        @SerializedName("")
        public String language;
        
        @SerializedName("")
        public int dpi;
        
        @SerializedName("")
        public String appVersion;
        
        @SerializedName("")
        public int width;
        
        @SerializedName("")
        public String imei;
        
        @SerializedName("")
        public String model;
        
        @SerializedName("")
        public String locale;
        
        @SerializedName("")
        public String osName;
        
        @SerializedName("")
        public String network;
        
        @SerializedName("")
        public int height;
        
        @SerializedName("")
        public int osCode;
        
        @SerializedName("")
        public String serial;
        
        @SerializedName("")
        public String ver;
    }
    
    public static class Body {
        @SerializedName("")
        public String ver = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        
        @SerializedName("")
        public boolean flag;
        
        @SerializedName("")
        public boolean debug;
        
        @SerializedName("")
        public List<String> tags;
        
        @SerializedName("")
        public int code;
        
        @SerializedName("")
        public boolean enabled;
        
        @SerializedName("")
        public DeviceInfo deviceInfo = new DeviceInfo();
        
        @SerializedName("")
        public Request request = new Request();
        
        @SerializedName("")
        public String token;
        
        @SerializedName("")
        public Option option;
        
        @SerializedName("")
        public List<String> languages;
        
        @SerializedName("")
        public String sessionId;
        
        @SerializedName("")
        public int retryCount;
    }
}
