package lanviRia;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PelteTro_2 extends AlneRio.JalvaRa_2<PelteTro_2.weldeVia_2> {

    public class elroTia_2 {
        @SerializedName("")
        public String id;
        @SerializedName("")
        public String tz9gl7f_talnerel;
        @SerializedName("")
        public int count;
        @SerializedName("")
        public int g6TufkJ_talnerel;
        @SerializedName("")
        public String tag;

        // An expire time of 0 means the product never expires; otherwise it is in seconds.
        public boolean isValid() {
            if (g6TufkJ_talnerel == 0) {
                return true;
            }
            return g6TufkJ_talnerel * 1000L > norlaRix.TimeSyncManager.getInstance().getServerTime();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            elroTia_2 item = (elroTia_2) obj;
            return TextUtils.equals(item.id, id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }

    public class evreTor_2 {
        @SerializedName("")
        public List<elroTia_2> VZoID4X_talnerel;
        @SerializedName("")
        public boolean LxXtBpY_talnerel;
        @SerializedName("")
        public String tag;
        @SerializedName("")
        public int level = Integer.MIN_VALUE;
        @SerializedName("")
        public float rate = 0;
        @SerializedName("")
        public float oRadn6R_talnerel = -1.0f;

        // Takes over the values set in info; a flag in extra, when given, decides shopMode.
        public void evreTor(evreTor_2 info, JSONObject extra) {
            if (info.VZoID4X_talnerel != null) {
                this.VZoID4X_talnerel = info.VZoID4X_talnerel;
            }
            if (info.level != Integer.MIN_VALUE) {
                this.level = info.level;
            }
            if (info.rate != 0) {
                this.rate = info.rate;
            }
            if (extra != null && extra.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                try {
                    final boolean shopMode = extra.getBoolean(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (shopMode != this.LxXtBpY_talnerel) {
                        this.LxXtBpY_talnerel = shopMode;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!this.LxXtBpY_talnerel && info.LxXtBpY_talnerel != this.LxXtBpY_talnerel) {
                this.LxXtBpY_talnerel = info.LxXtBpY_talnerel;
            }
            if (info.oRadn6R_talnerel >= 0) {
                this.oRadn6R_talnerel = info.oRadn6R_talnerel;
            }
        }
    }

    public class weldeVia_2 {
        @SerializedName("")
        public evreTor_2 y396pH0_talnerel;
    }
}
