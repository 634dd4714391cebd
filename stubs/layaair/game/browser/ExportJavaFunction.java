// Stand-in for LayaAir's Java-to-JS export: prints the callback and value the program hands back to the game's script.
package layaair.game.browser;

public class ExportJavaFunction {
    public static void CallBackToJS(Object callback, String method, Object value) {
        System.out.println("CallBackToJS " + callback + " " + method + " " + value);
    }
}
