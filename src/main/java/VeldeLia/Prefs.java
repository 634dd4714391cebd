package VeldeLia;

/**
 * Readable name of weldeVia_2 (preferences); it adds nothing.
 */
public final class Prefs extends weldeVia_2 {
    private Prefs() {
    }
}
