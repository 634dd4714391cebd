/*
 * Gson-mapped configuration response. Details mixes numeric settings, display strings and flags
 * with an embedded Catalog.Data, an Archive description and an UpdateInfo record. Details reuses
 * Catalog.Data under the same JSON key as Catalog.Wrapper.data, and ConfigResponse.Config for
 * shared, so those shapes must stay in step across files.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

public class GameConfig extends AlneRio.Envelope<GameConfig.Details> {

	public static class Details {

        @SerializedName("7853dab72b23e542-1962581677")
		public lanviRia.Catalog.Data data;
        @SerializedName("35f145f44703a3be442d2a3a4cef9874-1962581677")
		public int level;

        @SerializedName("a73c21ca9aabae00352ae803a106b552c9fa267e056158c2-1962581677")
		public float ratio;

        /**
         * Because this is declared as Object, Gson picks the Java type from the JSON token: maps,
         * lists, Double for numbers or String.
         */
        @SerializedName("047fa2d9a5caea6686de1596a106a116-1962581677")
		public Object value;
        @SerializedName("c622dbcc2d428501e2a908f99a99fc61-1962581677")
		public int weight;
        @SerializedName("77e3c995c81dc69a-1962581677")
		public int priority;

        @SerializedName("b7095bdafd541c3e870925afa92e4661-1962581677")
		public int index;
        @SerializedName("dd31fd6d39d2f1eae36a7c44d2739e916c03566c1dfa8fd1-1962581677")
		public Archive archive;
        @SerializedName("e170dbd250a17d5d108b52548f118b1a-1962581677")
		public int slot;

        /**
         * Its JSON key is the same one that CurrencyList.Currency.type and
         * StatusResult.Status.type use, and here it fills link.
         */
        @SerializedName("8733056aa58a4d80-1962581677")
		public String link;
        @SerializedName("556bbe3e9eb792e0da0c90872163b413-1962581677")
		public String subtitle;
        @SerializedName("f9061a261cbbbd07-1962581677")
		public String tag;
        @SerializedName("ecfa35eb22b87e311e1aa6efd68df554-1962581677")
		public String key;
        @SerializedName("ce1fe9b556117c65-1962581677")
		public String label;
        @SerializedName("dd31fd6d39d2f1ea37d558984ac5ee27ec1d5e5f02395df2-1962581677")
		public String caption;
        @SerializedName("01cfc81fbff54bdfd268e72a7200d0b4-1962581677")
		public String title;
        @SerializedName("f14b04b6dcf4742750ff58056042994b-1962581677")
		public String text;

        /**
         * Defaults to false when the key is absent or null, because Gson skips null for primitive
         * fields.
         */
        @SerializedName("b440c1e46576499a-1962581677")
		public boolean enabled;

        @SerializedName("6a05ba1f3de3dbd1bb134d631b292908-1962581677")
		public String kind;

        @SerializedName("5a229ebc4a791f82cd0cbfb5e274686d-1962581677")
		public Object extra;
        @SerializedName("7d2057362cf42f47870925afa92e4661-1962581677")
		public Object extraValue;
        /**
         * Stays null unless the payload supplies the key, so callers must null-check it before
         * reading.
         */
        @SerializedName("4a24a8d61b406697-1962581677")
		public ConfigResponse.Config shared = null;
        @SerializedName("7033d1e86d141f1c-1962581677")
		public String note = null;
        @SerializedName("ecfa35eb22b87e31fcfd480b09db0e8e-1962581677")
		public int count;
        @SerializedName("c7602b52870476bc-1962581677")
		public int rank;
        @SerializedName("6c2e951595110b6b-1962581677")
		public UpdateInfo updateInfo;
        @SerializedName("61d239b5747db674-1962581677")
		public String group;
    }

	public static class Archive {

        @SerializedName("bba38f17f4e1e9cfe6327da93e5aee48-1962581677")
		public int entryCount;

        /**
         * This is an int, so a JSON number beyond the int range fails the whole parse instead of
         * truncating.
         */
        @SerializedName("3678806334e22bed-1962581677")
		public int size;

        @SerializedName("0907799549c2440b-1962581677")
		public String path;

        @SerializedName("1f0216f18900902d-1962581677")
		public String zip;
	}

	public static class UpdateInfo {

        /**
         * The payload has two download-link keys and two checksum keys (checksum and md5). Each is
         * read separately and nothing merges them.
         */
        @SerializedName("9d791cdc7827d117-1962581677")
		public String url;		// 下载链接
        @SerializedName("51e4ff244b470e85-1962581677")
		public String downloadUrl;
        @SerializedName("2d3ad89cdd12b26b-1962581677")
		public String checksum;		// 文件校验码
        @SerializedName("882e2b600eefd272-1962581677")
		public String md5;
        /**
         * mandatory and forced come from separate keys, and both are false when absent.
         */
        @SerializedName("96f4504058f7bf55-1962581677")
		public boolean mandatory;	// 是否强制更新
        @SerializedName("ad3b21ce96f7fe86-1962581677")
		public boolean forced;
        @SerializedName("cde8bc649408faeb-1962581677")
		public boolean silent;		// 是否静默更新
        @SerializedName("367f97b6742817cc-1962581677")
		public String version;		// 版本号
	}
}
