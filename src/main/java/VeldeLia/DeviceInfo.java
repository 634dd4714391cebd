/*
 * Static helpers gather device and environment data: Android ID, maker and model, network state,
 * screen size, a root check, ad identifiers, a digest of the app's signing certificate and a
 * one-character value derived from the Android ID. Methods that take no Context obtain the
 * application from AppContext. Most lookups that fail fall back to a preset or empty string
 * instead of throwing. The digest helpers chain digestBytes into bytesToHex, and getLastHashChar
 * runs that chain once and then caches its result through SdkUtils storage, so later calls read
 * the stored value.
 */
package VeldeLia;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppContext;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    /**
     * Lowercase hex alphabet shared by bytesToHex for output and by isValidHex for validation.
     */
    protected static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Reads a secure setting for the given context; a null or empty value and any exception all
     * map to a preset fallback string.
     */
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(
                    context.getContentResolver(),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            if (TextUtils.isEmpty(id)) {
                return evreTor.evreTor_2.elroTia(new byte[]{}, "");
            } else {
                return id;
            }
        } catch (Exception e) {
            return evreTor.evreTor_2.elroTia(new byte[]{}, "");
        }
    }

    public static String getManufacturer() {
        return SdkUtils.replaceWithSpace(Build.MANUFACTURER);
    }

    public static String getModel() {
        return SdkUtils.replaceWithSpace(Build.MODEL);
    }

    public static String getDeviceIdentifier(Context context) {
        return SdkUtils.getNetworkName(context);
    }

    /**
     * Returns the ConnectivityManager type constant of the active network, or -1 when there is no
     * manager or no active network.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        if (cm == null) {
            return -1;
        }

        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return -1;
        }

        return info.getType();
    }

    /**
     * Reports root through three checks in order, returning at the first hit: a marker in the
     * build tags, the existence of any listed file path, and whether running the listed command
     * prints at least one line.
     */
    public static boolean isRooted() {
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            return true;
        }
        String[] paths = {
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, "")
        };

        try {
            // An exception while probing paths is logged and the check moves on to the command
            // step.
            for (String s : paths) {
                File f = new File(s);
                if (f.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] cmds = {evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, "")};
        ArrayList<String> result = readCommandOutput(cmds);
        // Null means the command could not start and an empty list means it printed nothing; only
        // non-empty output counts as rooted.
        return result != null && result.size() > 0;
    }

    /**
     * Runs the command array, collects every stdout line until end of stream, then destroys the
     * process; returns null only when exec itself throws.
     */
    private static ArrayList<String> readCommandOutput(final String[] cmds) {
        Process process = null;
        ArrayList<String> result = new ArrayList<>();
        try {
            process = Runtime.getRuntime().exec(cmds);
        } catch (Exception e) {
            return null;
        }

        new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream()));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                result.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Destroy still runs after a read error, because the catch above falls through to it.
        process.destroy();

        return result;
    }

    /**
     * 网络是否可用
     */
    @TargetApi(21)
    public static boolean isNetworkAvailable(Context context) {
        // Requires an active network that reports available, then looks for at least one connected
        // network; on API 21 and above VPN networks are skipped, so a VPN alone does not count.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        if (cm == null) {
            return false;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            return false;
        }

        if (!activeNetwork.isAvailable()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 21) {
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getType() != ConnectivityManager.TYPE_VPN && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            // Older APIs lack getAllNetworks, so the per-type NetworkInfo list is scanned instead,
            // with no VPN exclusion.
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos == null) {
                return false;
            }
            for (NetworkInfo networkInfo : infos) {
                if (networkInfo.isConnected()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取屏幕大小
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        // Real metrics cover the full display including system bar areas, so a 1080 by 2340 panel
        // reports those numbers, joined width first around a preset separator.
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        return dm.widthPixels + evreTor.evreTor_2.elroTia(new byte[]{}, "") + dm.heightPixels;
    }

    /**
     * Same lookup and fallbacks as getAndroidId, but through the application from AppContext, so
     * no caller Context is needed.
     */
    public static String getAndroidIdFromContext() {
        try {
            String id = Settings.Secure.getString(
                    AppContext.getApplication().getContentResolver(),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            if (TextUtils.isEmpty(id)) {
                return evreTor.evreTor_2.elroTia(new byte[]{}, "");
            } else {
                return id;
            }
        } catch (Exception e) {
            return evreTor.evreTor_2.elroTia(new byte[]{}, "");
        }
    }

    public static String getStoredId() {
        // Empty string when nothing has been stored under the preset key.
        return SdkUtils.get(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
    }

    /**
     * Pairs the Adjust id with the Android ID under two preset keys; any exception is logged and
     * null is returned.
     */
    public static Map<String, String> getAdjustParams() {
        try {
        String adjustId = Adjust.getAdid();
        String aid = getAndroidIdFromContext();
        Map<String, String> params = new HashMap<>();
        params.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), adjustId);
        params.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), aid);
        return params;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUtdid() {
        return UTDevice.getUtdid(AppContext.getApplication());
    }

    /**
     * Debug builds short-circuit to an empty string. Otherwise the first signature of the app's
     * own package is parsed as a certificate, its encoded form is digested, and the digest is
     * Base64 encoded with flag 2, NO_WRAP, so the result carries no trailing newline.
     */
    public static String getAppSignatureHash() {
        if (AppInfo.isDebug(AppContext.getApplication())) {
            return "";
        }
        try {
            Context context = AppContext.getApplication();

            if (context == null) {
                return "";
            }

            PackageManager pm = context.getPackageManager();

            String packageName = context.getPackageName();
            int flags = PackageManager.GET_SIGNATURES;
            PackageInfo packageInfo = null;

            try {
                packageInfo = pm.getPackageInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // If the lookup failed, packageInfo is null here and the dereference throws, which the
            // outer catch turns into an empty string.
            Signature[] signatures = packageInfo.signatures;
            byte[] certificateBytes = signatures[0].toByteArray();

            InputStream input = new ByteArrayInputStream(certificateBytes);
            CertificateFactory cf = null;
            try {
                cf = CertificateFactory.getInstance(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            X509Certificate c = null;
            try {
                c = (X509Certificate) cf.generateCertificate(input);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            String hexString = null;
            try {
                MessageDigest md = MessageDigest.getInstance(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                byte[] publicKey = md.digest(c.getEncoded());
                hexString = Base64.encodeToString(publicKey, 2);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            // Stays null when the digest algorithm is unavailable or the certificate cannot be
            // encoded.
            return hexString;
        } catch (Exception e) {
            return "";
        }
    }

    public static String hexDigestOf(String str) {
        // String bytes come from the platform default charset.
        return hexDigest(str.getBytes());
    }

    public static String hexDigest(byte[] data) {
        byte[] digest = digestBytes(data);
        return bytesToHex(digest);
    }

    private static byte[] digestOf(final String str) {
        return digestBytes(str.getBytes());
    }

    /**
     * When the algorithm is missing, the input bytes come back unchanged, so hexDigest then yields
     * the hex of the raw input instead of a digest.
     */
    private static byte[] digestBytes(byte[] data) {
        byte[] dats = data;
        try {
            MessageDigest digest = MessageDigest.getInstance(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            digest.update(dats);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Each byte becomes two chars, high nibble first. Example: byte 0xA7, stored as -89, gives
     * index 10 then 7 and produces "a7". Masking with 0xf0 before the unsigned shift keeps
     * sign-extended bits out of the index, which stays within 0 to 15.
     */
    private static String bytesToHex(byte[] data) {
        final char[] preTran = HEX_DIGITS;
        final char[] target = new char[2 * data.length];
        int j = 0;
        for (byte b : data) {
            target[j++] = preTran[(0xf0 & b) >>> 4];
            target[j++] = preTran[0x0f & b];
        }
        return new String(target);
    }

    /**
     * The first call derives the last hex char of the Android ID's digest, lowercases it and
     * stores it; later calls return the stored value without recomputing.
     */
    public static String getLastHashChar() {
        String c = SdkUtils.get(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(c)) {
            String aid = getAndroidIdFromContext();
            String hex = hexDigestOf(aid);
            if (TextUtils.isEmpty(hex)) {
                return "";
            } else {
                // One char taken from the end: a hex string ending in "3f" gives "f".
                c = hex.substring(hex.length() - 1).toLowerCase();
                SdkUtils.put(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), c);
                return c;
            }
        } else {
            return c;
        }
    }

    /**
     * Accepts null or empty input, and strings of one or two chars that all appear in the
     * lowercase alphabet; "a7" passes, while "A7" and "abc" fail.
     */
    public static boolean isValidHex(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return true;
        }

        if (hex.length() > 2) {
            return false;
        }

        // Each char is tested as a one-char substring of the alphabet text.
        final String pre = String.valueOf(HEX_DIGITS);
        for (int i = 0; i < hex.length(); i++) {
            String ch = String.valueOf(hex.charAt(i));
            if (!pre.contains(ch)) {
                return false;
            }
        }
        return true;
    }
}
