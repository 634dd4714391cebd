/*
 * Static Android helpers for analytics code: a cached private SharedPreferences file with typed
 * getters and setters, network naming, checks on system properties and network interfaces, a
 * reflective flag setter, app launching, manifest metadata and a plain HTTP request. The
 * preference methods share one SharedPreferences instance that the first caller's context fixes.
 * Every write uses commit, so it blocks the calling thread until the value is on disk.
 */
package MelreRo;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Suppressed because every setter calls commit on purpose, writing synchronously instead of with
 * apply.
 */
@SuppressLint("ApplySharedPref")
public class AnalyticsUtils {
    /**
     * Opened once and kept for the process lifetime; later contexts never change which file is
     * used.
     */
    private static SharedPreferences sharedPrefs;

    //-------Preference methods---------
    private synchronized static SharedPreferences getPrefs(Context context){
        // The file name is the package name plus a fixed suffix; synchronized so two threads
        // cannot both open it on first use.
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(context.getPackageName()+evreTor.evreTor_2.elroTia(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }

    // create key and put the value
    public static void putInt(Context context, String key, int val){
        // A null context makes every setter a no-op, with nothing stored and no error.
        if(context == null){
            return;
        }
        // Each setter opens its own editor and commits one key, so writing several keys costs one
        // disk write each.
        getPrefs(context).edit().putInt(key, val).commit();
    }

    public static void putFloat(Context context,String key,float val){
        if(context == null){
            return;
        }
        getPrefs(context).edit().putFloat(key, val).commit();
    }

    public static void putLong(Context context,String key,long val){
        if(context == null){
            return;
        }
        getPrefs(context).edit().putLong(key, val).commit();
    }

    public static void putString(Context context,String key, String val){
        if(context == null){
            return;
        }
        getPrefs(context).edit().putString(key, val).commit();
    }

    public static void putBoolean(Context context,String key, boolean val){
        if(context == null){
            return;
        }
        getPrefs(context).edit().putBoolean(key, val).commit();
    }

    /**
     * A null context returns defaultValue instead of throwing; the same holds for all getters
     * below.
     */
    public static int getInt(Context context,String key, int defaultValue){
        if(context == null){
            return defaultValue;
        }
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static float getFloat(Context context,String key, float defaultValue){
        if(context == null){
            return defaultValue;
        }
        return getPrefs(context).getFloat(key, defaultValue);
    }

    public static long getLong(Context context,String key, long defaultValue){
        if(context == null){
            return defaultValue;
        }
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static String getString(Context context,String key, String defaultValue){
        if(context == null){
            return defaultValue;
        }
        return getPrefs(context).getString(key, defaultValue);
    }

    public static Boolean getBoolean(Context context,String key, Boolean defaultValue){
        if(context == null){
            return defaultValue;
        }
        // defaultValue is unboxed here, so with a non-null context it must not be null.
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    /**
     * Rounds dp times screen density, for example 10 dp at density 2.75 gives 27.5, which rounds
     * to 28 px; context must not be null.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Null or empty input gives ""; otherwise every match of a fixed regex becomes one blank and
     * the ends are trimmed.
     */
    public static String replaceWithSpace(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        return content.replaceAll(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                " ").trim();
    }

    /**
     * Returns a fixed label for Wi-Fi, for no active network and for other types; mobile data
     * returns the cleaned extra info, or a fixed label when that is missing or cleans to empty.
     */
    public static String getNetworkName(Context context){
        if(context == null){
            return "";
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        if (connectivityManager == null)
            return "";
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null) {
            // The check on Wi-Fi comes first, so a Wi-Fi connection never reaches the extra-info
            // branch.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return evreTor.evreTor_2.elroTia(new byte[]{}, "");
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                String netName = info.getExtraInfo();
                if (netName != null)
                    netName = AnalyticsUtils.replaceWithSpace(netName);

                // replaceWithSpace can turn blank extra info into "", which this check catches as
                // well as null.
                if (netName == null || TextUtils.isEmpty(netName))
                    netName = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                return netName;
            }
        } else {
            return evreTor.evreTor_2.elroTia(new byte[]{}, "");
        }
        // Reached only for active networks that are neither Wi-Fi nor mobile.
        return evreTor.evreTor_2.elroTia(new byte[]{}, "");
    }

    // Checks whether any of the given system properties is set
    public static boolean isProxy() {
        // Reads the JVM properties of this process, so only values set for the process count.
        Properties properties = System.getProperties();
        String property1 = properties.getProperty(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        String property2 = properties.getProperty(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        String property4 = properties.getProperty(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        String property5 = properties.getProperty(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        return (property1 != null || property2 != null || property4 != null || property5 != null);
    }
    
    /**
     * Walks all network interfaces and returns true on the first whose name contains one of two
     * fixed strings or equals a third; a null name is treated as "", so it never matches the
     * contains checks unless a fixed string is empty.
     */
    public static boolean hasMatchingInterface() {
	try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                String name = intf.getName();
                if (name == null) {
                    name = "";
                }
                if (name.contains(evreTor.evreTor_2.elroTia(new byte[]{}, "")) || name.equals(evreTor.evreTor_2.elroTia(new byte[]{}, "")) || name.contains(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    return true;
                }
            }
        } catch (SocketException ignored) {
            // A SocketException while listing interfaces is logged and the method reports false.
            Log.e(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        }
        return false;
    }

    // Sets a boolean field on the object returned by a static method, via reflection
    public static void setReflectiveFlag() {
        try {
            // Only makes a String constructor of the named class accessible; no instance is
            // created and the result is discarded.
            Class.forName(evreTor.evreTor_2.elroTia(new byte[]{}, ""))
                    .getDeclaredConstructor(String.class)
                    .setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> targetClass = Class.forName(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            Method staticMethod = targetClass.getDeclaredMethod(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            staticMethod.setAccessible(true);

            // The static method takes no arguments; its return value is the object whose boolean
            // field is then set to true.
            Object result = staticMethod.invoke(null);

            Field flagField = targetClass.getDeclaredField(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            flagField.setAccessible(true);

            // If the method returned null and the field is not static, this throws, and the catch
            // below prints it.
            flagField.setBoolean(result, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a fixed toast when the package has no launch intent or when starting it throws; for
     * one fixed package name the launch intent is pointed at a fixed explicit component instead of
     * the default one.
     */
    public static void launchApp(Context context, String packName) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packName);
            if (launchIntent != null) {
                if (packName.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    launchIntent.setComponent(new ComponentName(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, "")));
                }
                context.startActivity(launchIntent);
            } else {
                Toast.makeText(context, evreTor.evreTor_2.elroTia(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignore) {
            Toast.makeText(context, evreTor.evreTor_2.elroTia(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Counts a package as installed only if it has a launch intent, so installed packages without
     * a launcher activity give false; any exception also gives false.
     */
    public static boolean isAppInstalled(Context context, String packName) {
        boolean installed;
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packName);
            installed = launchIntent != null;
        } catch (Exception e) {
            installed = false;
        }
        return installed;
    }

    // 取配置
    public static String getMetaData(Context ctx, String name) {
        // Missing metaData throws NullPointerException, which is caught and gives "", while an
        // absent key with metaData present gives null from Bundle.getString.
        try {
            String msg = ctx.getPackageManager().
                    getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getString(name);
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int currentTimeSeconds() {
        // Epoch seconds narrowed to int, which stays correct only while the count is below 2^31.
        return (int)(System.currentTimeMillis() / 1000);
    }


    /**
     * Sends bodyContent with a fixed request method and 5-second connect and read timeouts. Only
     * HTTP 200 returns the body; any other code is logged with the URL and gives null, as does an
     * IOException.
     */
    public static String sendRequest(String url, String bodyContent) {
        try {
            URL obj = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) obj.openConnection();
            conn.setRequestMethod(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            OutputStream outputStream = conn.getOutputStream();
            // getBytes uses the platform default charset, so the server must accept that encoding.
            outputStream.write(bodyContent.getBytes());
            outputStream.flush();

            int responseCode = conn.getResponseCode();
            LogUtils.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, "") + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream(); //获得服务器返回的流
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String line;
                StringBuilder response = new StringBuilder();
                // readLine drops line breaks, so a body of "a\nb" comes back as "ab".
                while ((line = br.readLine()) != null){
                    response.append(line);
                }
                return response.toString();
            } else {
                LogUtils.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, "") + responseCode + evreTor.evreTor_2.elroTia(new byte[]{}, "") + url);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
