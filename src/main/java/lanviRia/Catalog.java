package lanviRia;

import java.util.List;
import java.util.Map;

/**
 * The type argument is PelteTro_2.weldeVia_2, not Wrapper or Data declared
 * here.
 */
public class Catalog extends AlneRio.JalvaRa_2<PelteTro_2.weldeVia_2> {

public static class Wrapper {

        @HUhVmgF_talnerel.weldeVia_2("7853dab72b23e542-1962581677")
		public Data data = null;
        @HUhVmgF_talnerel.weldeVia_2("0907799549c2440b-1962581677")
		public String name = null;
	}

	/**
	 * Data, Offset, Timing and Entry lack static, so each instance is tied to an enclosing
	 * Catalog. Code that builds them reflectively needs that outer instance. Wrapper, Lists and
	 * Named are static and need none.
	 */
	public class Data {

        @HUhVmgF_talnerel.weldeVia_2("9bbe77cd2a075fb0-1962581677")
		public String version;
        @HUhVmgF_talnerel.weldeVia_2("54cdc009b1b6bd8f4b9ffd07e7587ad2-1962581677")
		public Map<String,Timing> timings;
        @HUhVmgF_talnerel.weldeVia_2("b479d741669546db-1962581677")
		public Map<String, List<Entry>> entries;
        @HUhVmgF_talnerel.weldeVia_2("b091bb0e109ce6c4436629dd8e17adef-1962581677")
		public Map<String, Map<String, String>> tables = null;
        @HUhVmgF_talnerel.weldeVia_2("714123c1d8c418a4108b52548f118b1a-1962581677")
		public Map<String,Object> values;
        @HUhVmgF_talnerel.weldeVia_2("7b19a47c688c3c6da20d718c75ddc31c-1962581677")
		public Map<String, List<Entry>> entriesById;
        @HUhVmgF_talnerel.weldeVia_2("df48a053716f0980-1962581677")
		public Offset offset;
        @HUhVmgF_talnerel.weldeVia_2("8ecdccfb30f12560-1962581677")
		public Lists lists;
	}

	public static class Lists {

        @HUhVmgF_talnerel.weldeVia_2("effdaaca7ac88594-1962581677")
		public List<Named> primary;
        /**
         * secondary reuses the annotation value of lists in Data.
         */
        @HUhVmgF_talnerel.weldeVia_2("8ecdccfb30f12560-1962581677")
		public List<Named> secondary;
	}

	public static class Named {

        @HUhVmgF_talnerel.weldeVia_2("b86fac5d024bba8f-1962581677")
		public String name;
        @HUhVmgF_talnerel.weldeVia_2("376216caffd8aaaf35a6e9db04753a78-1962581677")
		public String code;
	}

	public class Offset {

        @HUhVmgF_talnerel.weldeVia_2("9212990f3886d2a47e1f488703d79884e3d9a86f07af95fff02d366d98170b12-1962581677")
		public float amount = 0f;
	}

	public class Timing {

        @HUhVmgF_talnerel.weldeVia_2("b7b3168939969f32-1962581677")
		public int frames;
        /**
         * duration is long while frames is int, so a large duration does not fit in frames.
         */
        @HUhVmgF_talnerel.weldeVia_2("6ea5cdfb9e0fbde8f90c7b18eeaa6896-1962581677")
		public long duration;
	}

	public class Entry {

        @HUhVmgF_talnerel.weldeVia_2("effd1679c57ac515-1962581677")
		public String label;
        @HUhVmgF_talnerel.weldeVia_2("9b487c5806954f1c8996523150d95a16-1962581677")
		public int x;
        @HUhVmgF_talnerel.weldeVia_2("bd8a4db4da7920ac70b8a89ef87f5d9f-1962581677")
		public int y;

	}
}
