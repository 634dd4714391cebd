/*
 * Reads facts about the installed app and the platform: the APK's ZIP comment, the OS release, the
 * default language, the version name and code, the package name and the debuggable flag. The
 * version and package lookups go through getPackageInfo, which returns null when the lookup fails.
 */
package MelreRo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

class PackageUtils {

    /**
     * 获取APK Comment
     *
     * @param context
     * @return
     */
    public static String getApkComment(Context context) {
        // The installed APK is opened as a ZIP archive, and its archive comment is returned.
        // ZipFile.getComment gives null when the archive has none.
        File file = new File(context.getPackageCodePath());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try (ZipFile zipFile = new ZipFile(file)) {
                    return zipFile.getComment();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This fallback is reached below KitKat, or when opening the archive throws IOException.
        return evreTor.evreTor_2.elroTia(new byte[]{}, "");
    }

    /**
     * 获取系统版本
     *
     * @return
     */
    public static String getSystemVersion() {
         return Build.VERSION.RELEASE;
    }

    /**
     * 获取语言设置
     *
     * @return
     */
    public static String getLanguage() {
         return Locale.getDefault().getLanguage();
    }

    /**
     * 获取版本名
     *
     * @return 当前应用的版本名
     */
    public static String getVersionName(Context context) {
         // This relies on getPackageInfo succeeding. A null PackageInfo makes this throw.
         return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        int version = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The long version code is converted through a string to an int. A value beyond
                // the int range, such as 2147483648, throws NumberFormatException, which is
                // swallowed, leaving 0.
                version = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
            } else {
                version = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
            }

        } catch (Exception e) {

        }
        return version;
    }

    /**
     * 获取包名
     *
     * @return
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 获取PackageInfo
     *
     * @param context
     * @return
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();

        PackageInfo packageInfo = null;
        try {
            // Flags 0 request no extra PackageInfo sections. NameNotFoundException leaves the
            // method returning null.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 根据ApplicationInfo判断是否是debug模式
     *
     * @return
     */
    public static boolean isDebug(Context context) {
        // The result is true when the FLAG_DEBUGGABLE bit is set in the application's flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
