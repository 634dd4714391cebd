/*
 * Static helpers that gather device, network, screen and signing facts for the package. Most
 * lookups fall back to a string from evreTor.evreTor_2.elroTia or to a sentinel such as -1, "" or
 * false rather than throwing. The methods share no state of their own. getSecureSettingOrDefault
 * and getSignatureHash read AppContext, so they depend on AppContext.init having run first.
 */
package MelreRo;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

class DeviceUtils {

    /**
     * 获取系统安全设置值，为空或异常时返回默认值
     *
     * @param context
     * @return
     */
    public static String getSecureSetting(Context context) {
        try {
            // The settings key comes from elroTia. A null or empty stored value takes the same
            // fallback path as a lookup that throws.
            String value = Settings.Secure.getString(context.getContentResolver(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            if (TextUtils.isEmpty(value)) {
                return evreTor.evreTor_2.elroTia(new byte[]{}, "");
            } else {
                return value;
            }
        } catch (Exception e) {
            return evreTor.evreTor_2.elroTia(new byte[]{}, "");
        }
    }

    /**
     * 获取手机品牌
     *
     * @return
     */
    public static String getManufacturer() {
         // The raw Build value is passed through AnalyticsUtils.replaceWithSpace before it is
         // returned. getModel does the same with Build.MODEL.
         return AnalyticsUtils.replaceWithSpace(Build.MANUFACTURER);
     }

    /**
     * 获取手机型号
     *
     * @return
     */
    public static String getModel() {
         return AnalyticsUtils.replaceWithSpace(Build.MODEL);
    }

    public static String getSessionId(Context context) {
        // The session id is whatever AnalyticsUtils.getNetworkName returns for this context. No
        // session state is kept here.
        return AnalyticsUtils.getNetworkName(context);
    }


    /**
     * 获取网络类型
     *
     * @param context
     * @return
     */
    public static int getNetworkType(Context context) {
        // The system service name comes from elroTia, and the result is cast to
        // ConnectivityManager.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        if (connectivityManager == null) {
            return -1;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // -1 means that either the service or an active network is missing. Otherwise the result
        // is a ConnectivityManager type constant, for example 1 for TYPE_WIFI or 0 for
        // TYPE_MOBILE.
        if (activeNetworkInfo == null) {
            return -1;
        }
        return activeNetworkInfo.getType();
    }

    /**
     * Three checks run in order, and the first hit returns true: the Build tags contain a marker
     * string, then any path in the list exists, then a command prints at least one line.
     */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            return true;
        }
        //查找危险文件
        String[] dangerousFiles = new String[]{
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
            // Each candidate path is probed in turn. The first path that exists ends the scan.
            for (String fileName : dangerousFiles) {
                File file = new File(fileName);
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            // If a file check throws, the scan is abandoned, but detection goes on to the command
            // check instead of giving up.
            e.printStackTrace();
        }

        String[] lsFileProCmd = new String[]{
                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, "")
        };

        ArrayList<String> info = runCommand(lsFileProCmd);
        // Both null (the command could not start) and empty output count as "not found" here.
        if (null != info && info.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * 执行简单的命令, 返回命令执行结果集
     *
     * @param arrCommands
     * @return
     */

    private static ArrayList<String> runCommand(String[] arrCommands) {
        Process proc;
        ArrayList<String> lines = new ArrayList<>();
        try {
            // Returning null when exec fails lets callers tell "could not run" apart from "ran
            // with no output", which returns an empty list.
            proc = Runtime.getRuntime().exec(arrCommands);
        } catch (Exception e) {
            return null;
        }
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(proc.getOutputStream()));
        BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));

        String line;
        try {
            // Standard output is read line by line until end of stream. If a read error occurs,
            // the lines gathered so far are still returned.
            while ((line = br.readLine()) != null) {
                lines.add((line));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The process is destroyed only after its output has been read to the end, or after
        // reading failed.
        proc.destroy();
        return lines;

    }

    /**
     * 判断网络是否可用
     *
     * @param context
     * @return
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkAvailable(Context context) {
        // The active network must exist and report available before the per-network scan runs.
        // Without one, the method returns false at once.
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        if (manager == null) {
            return false;
        }
        //Returns details about the currently active default data network.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        }
        if (!networkInfo.isAvailable()) {
            return false;
        }
        // On Lollipop and later, every network is scanned, and the first non-VPN network in
        // CONNECTED state makes the result true. Older releases use getAllNetworkInfo instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = manager.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfoTemp = manager.getNetworkInfo(network);
                if (networkInfoTemp != null) {
                    // A connected VPN on its own does not count, so a device whose only connected
                    // network is a VPN reports false.
                    if (networkInfoTemp.getType() == ConnectivityManager.TYPE_VPN) {
                        //skip vpn network
                        continue;
                    }
                    if (networkInfoTemp.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
            if (networkInfos == null) {
                return false;
            }

            for (NetworkInfo info : networkInfos) {
                if (info.isConnected()) {
                    return true;
                }
            }
            return false;
        }
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(evreTor.evreTor_2.elroTia(new byte[]{}, ""))).getDefaultDisplay().getRealMetrics(dm);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        // The result is width, then a separator string from elroTia, then height. For a 1080 by
        // 2340 display it is 1080, the separator, then 2340.
        return w + evreTor.evreTor_2.elroTia(new byte[]{}, "") + h;
    }

    /**
     * 通过全局Context获取系统安全设置值，为空或异常时返回默认值
     *
     * @return
     */
    public static String getSecureSettingOrDefault() {
        try {
            // This works like getSecureSetting but uses the context from AppContext. If init was
            // never called, the null context throws, and the catch returns the fallback string.
            String value = Settings.Secure.getString(AppContext.getContext().getContentResolver(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));

            if (TextUtils.isEmpty(value)) {
                return evreTor.evreTor_2.elroTia(new byte[]{}, "");
            } else {
                return value;
            }
        } catch (Exception e) {
            return evreTor.evreTor_2.elroTia(new byte[]{}, "");
        }
    }

    /**
     * 获取当前应用签名证书的摘要并进行BASE64编码，debug包返回空字符串
     *
     * @return
     */
    public static String getSignatureHash() {
        // A debuggable build returns "" at once, before any certificate work.
        if (PackageUtils.isDebug(AppContext.getContext())) {
            return "";
        }

        try {
            Context context = AppContext.getContext();
            if (context == null) {
                return "";
            }
            PackageInfo packageInfo = null;
            PackageManager pm = context.getPackageManager();
            String pkgName = context.getPackageName();
            try {
                // If the package lookup fails, packageInfo stays null. The next line then throws,
                // and the outer catch turns that into "".
                packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Only the first signature entry is hashed.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            ByteArrayInputStream input = new ByteArrayInputStream(cert);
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
                // The digest algorithm name comes from elroTia. The digest of the encoded
                // certificate is Base64-encoded without line breaks, not hex-encoded, despite the
                // variable name.
                MessageDigest md = MessageDigest.getInstance(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                byte[] publicKey = md.digest(c.getEncoded());
                hexString = Base64.encodeToString(publicKey, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            // If the digest algorithm or certificate encoding fails, hexString stays null, so this
            // path returns null rather than "".
            return hexString;

        } catch (Exception e) {
            return "";
        }
    }
}
