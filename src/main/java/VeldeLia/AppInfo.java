/*
 * Static helpers read facts about the running app from the Android framework: the APK's zip
 * comment, the OS release, the default locale language, version name and code, package name and
 * the debuggable flag. getVersionName and getVersionCode both go through getPackageInfo, which
 * looks up the app's own package with no extra flags.
 */
package VeldeLia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.appsflyer.BuildSwitches;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class AppInfo {

	public static String getApkComment(Context context) {
		// This preset value is returned unchanged when the SDK is below 19 or opening the APK as a
		// zip throws.
		String comment = evreTor.evreTor_2.elroTia(new byte[]{}, "");
		File f = new File(context.getPackageCodePath());

		try {
			if (Build.VERSION.SDK_INT >= 19) {
				try (ZipFile apkFile = new ZipFile(f)) {
					comment =  apkFile.getComment();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return comment;
	}

	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static String getVersionName(Context context) {
		return getPackageInfo(context).versionName;
	}

	public static int getVersionCode(Context context) {
		int version = 0;
		if (Build.VERSION.SDK_INT >= 28) {
			// parseInt of the long's text throws NumberFormatException once the long version code
			// exceeds int range.
			version = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
		} else {
			version = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
		}

		return version;
	}

	public static String getPackageName(Context context) {
		// When BuildSwitches reports a fixed name, a preset string replaces the real package name.
		if (BuildSwitches.reportsFixedPackageName(context)) {
			String app = evreTor.evreTor_2.elroTia(new byte[]{}, "");
			return app;
		} else {
			return context.getPackageName();
		}
	}

	public static PackageInfo getPackageInfo(Context context) {
		PackageInfo pi = null;

		try {
			PackageManager pm = context.getPackageManager();
			pi = pm.getPackageInfo(context.getPackageName(), 0);

			return pi;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pi;
	}

	 public static boolean isDebug(Context context) {
		return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
	}
}
