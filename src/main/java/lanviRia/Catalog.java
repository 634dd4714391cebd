/*
 * Gson-mapped catalog model. Wrapper pairs a name with a Data block. Data groups a version,
 * per-key Timing records, keyed lists of labelled x/y entries, nested string tables, free-form
 * values, an Offset and two lists of name/code pairs. Each field's JSON key is the string in its
 * @SerializedName annotation, so renaming a Java field leaves parsing unchanged, but editing an
 * annotation breaks it.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The type argument is ConfigResponse.Data, not Wrapper or Data declared
 * here.
 */
public class Catalog extends AlneRio.Envelope<ConfigResponse.Data> {

public static class Wrapper {

        /**
         * Uses the same JSON key and Data type as GameConfig.Details.data, so both parse the same
         * nested block in the same way.
         */
        @SerializedName("7853dab72b23e542-1962581677")
		public Data data = null;
        @SerializedName("0907799549c2440b-1962581677")
		public String name = null;
	}

	public class Data {

        @SerializedName("9bbe77cd2a075fb0-1962581677")
		public String version;
        @SerializedName("54cdc009b1b6bd8f4b9ffd07e7587ad2-1962581677")
		public Map<String,Timing> timings;
        @SerializedName("b479d741669546db-1962581677")
		public Map<String, List<Entry>> entries;
        @SerializedName("b091bb0e109ce6c4436629dd8e17adef-1962581677")
		public Map<String, Map<String, String>> tables = null;
        /**
         * Gson picks each value's Java type from its JSON token: objects become maps, arrays
         * become lists and numbers become Double, so an integer 5 reads back as 5.0.
         */
        @SerializedName("714123c1d8c418a4108b52548f118b1a-1962581677")
		public Map<String,Object> values;
        /**
         * Has the same shape as entries but is read from its own key, and the two maps are filled
         * independently.
         */
        @SerializedName("7b19a47c688c3c6da20d718c75ddc31c-1962581677")
		public Map<String, List<Entry>> entriesById;
        @SerializedName("df48a053716f0980-1962581677")
		public Offset offset;
        @SerializedName("8ecdccfb30f12560-1962581677")
		public Lists lists;
	}

	public static class Lists {

        @SerializedName("effdaaca7ac88594-1962581677")
		public List<Named> primary;
        /**
         * Shares its JSON key with Data.lists, which works because keys only need to be unique
         * within one class.
         */
        @SerializedName("8ecdccfb30f12560-1962581677")
		public List<Named> secondary;
	}

	public static class Named {

        @SerializedName("b86fac5d024bba8f-1962581677")
		public String name;
        @SerializedName("376216caffd8aaaf35a6e9db04753a78-1962581677")
		public String code;
	}

	public class Offset {

        /**
         * Stays 0 when the key is missing or its value is null, because Gson never assigns null to
         * a primitive field.
         */
        @SerializedName("9212990f3886d2a47e1f488703d79884e3d9a86f07af95fff02d366d98170b12-1962581677")
		public float amount = 0f;
	}

	public class Timing {

        @SerializedName("b7b3168939969f32-1962581677")
		public int frames;
        /**
         * This is a long, so values beyond the int range parse, whereas frames is an int and would
         * fail on them.
         */
        @SerializedName("6ea5cdfb9e0fbde8f90c7b18eeaa6896-1962581677")
		public long duration;
	}

	public class Entry {

        @SerializedName("effd1679c57ac515-1962581677")
		public String label;
        @SerializedName("9b487c5806954f1c8996523150d95a16-1962581677")
		public int x;
        @SerializedName("bd8a4db4da7920ac70b8a89ef87f5d9f-1962581677")
		public int y;

	}
}
