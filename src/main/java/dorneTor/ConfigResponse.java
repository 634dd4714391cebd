package dorneTor;

import java.util.List;
import java.util.Map;

public class ConfigResponse extends AlneRio.JalvaRa_2<ConfigResponse.Body> {
    
    // static String with assigned value
    public static String defaultVersion = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public ConfigResponse() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    
    // Inner classes
    public static class Option {
        @HUhVmgF_talnerel.weldeVia_2("")
        public boolean enabled;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String key;
    }
    
    public static class Request {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String sign;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String appId;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String timestamp;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public Map<String, String> headers;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public int version;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String token;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String nonce;
    }
    
    public static class DeviceInfo {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String brand;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String language;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public int dpi;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String appVersion;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public int width;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String imei;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String model;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String locale;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String osName;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String network;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public int height;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public int osCode;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String serial;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String ver;
    }
    
    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String ver = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public boolean flag;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public boolean debug;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public List<String> tags;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public int code;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public boolean enabled;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public DeviceInfo deviceInfo = new DeviceInfo();
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public Request request = new Request();
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String token;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public Option option;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public List<String> languages;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public String sessionId;
        
        @HUhVmgF_talnerel.weldeVia_2("")
        public int retryCount;
    }
}
