/*
 * Gson models for an enveloped config reply, where Data holds a Config that lists Products and
 * carries shop mode, level, rate and ratio settings. Product identity depends only on id, and
 * validity checks the expire time against the server clock from TimeSyncManager. Config.merge
 * folds a newer Config into this one, using sentinel defaults to tell which fields were actually
 * sent.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponse extends AlneRio.Envelope<ConfigResponse.Data> {

    public class Product {
        @SerializedName("")
        public String id;
        @SerializedName("")
        public String name;
        @SerializedName("")
        public int count;
        @SerializedName("")
        public int expireTime;
        @SerializedName("")
        public String tag;

        // An expire time of 0 means the product never expires; otherwise it is in seconds.
        public boolean isValid() {
            if (expireTime == 0) {
                return true;
            }
            // The long literal widens the product before multiplying, so large second counts
            // cannot overflow int; 100 seconds becomes 100000 milliseconds before the comparison.
            return expireTime * 1000L > norlaRix.TimeSyncManager.getInstance().getServerTime();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Product item = (Product) obj;
            // Two products are equal when their ids match, and TextUtils.equals treats two null
            // ids as equal; hashCode keeps the same rule by hashing id, or 0 for null.
            return TextUtils.equals(item.id, id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }

    public class Config {
        @SerializedName("")
        public List<Product> products;
        @SerializedName("")
        public boolean shopMode;
        @SerializedName("")
        public String tag;
        /**
         * MIN_VALUE marks level as unset, so merge skips it.
         */
        @SerializedName("")
        public int level = Integer.MIN_VALUE;
        /**
         * Zero counts as unset in merge, so an incoming rate of exactly 0 never overrides a stored
         * one.
         */
        @SerializedName("")
        public float rate = 0;
        /**
         * A negative ratio means unset; merge copies only values of 0 or more.
         */
        @SerializedName("")
        public float ratio = -1.0f;

        // Takes over the values set in info; a flag in extra, when given, decides shopMode.
        public void merge(Config info, JSONObject extra) {
            // A null list keeps the current products, but an empty list replaces them.
            if (info.products != null) {
                this.products = info.products;
            }
            if (info.level != Integer.MIN_VALUE) {
                this.level = info.level;
            }
            if (info.rate != 0) {
                this.rate = info.rate;
            }
            // When extra carries the flag it decides shopMode over info.shopMode; if reading it
            // throws JSONException, shopMode stays as it was.
            if (extra != null && extra.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                try {
                    final boolean shopMode = extra.getBoolean(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (shopMode != this.shopMode) {
                        this.shopMode = shopMode;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!this.shopMode && info.shopMode != this.shopMode) {
                this.shopMode = info.shopMode;
            }
            if (info.ratio >= 0) {
                this.ratio = info.ratio;
            }
        }
    }

    public class Data {
        @SerializedName("")
        public Config config;
    }
}
