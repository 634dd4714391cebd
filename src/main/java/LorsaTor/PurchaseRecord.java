/*
 * Holder for purchase entries, each pairing a user id with a product id.
 */
package LorsaTor;

public class PurchaseRecord {
    public static class Entry {
        public String uid;
        public String productId;
    }
}
