/*
 * Gson-mapped response carrying a list of items, each with an integer id and an integer category.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemList extends AlneRio.Envelope<ItemList.Items> {

	public static class Items {

        /**
         * This is null, not empty, when the key is missing.
         */
        @SerializedName("f537a0676e8ff707-1962581677")
		public List<Item> items;
	}

	public static class Item {

        @SerializedName("35a6e9db04753a78-1962581677")
		public int id;
        @SerializedName("bf7cc107bbda2b22-1962581677")
		public int category;
	}
}
