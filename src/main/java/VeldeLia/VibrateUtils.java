/*
 * Vibration helpers that use VibrationEffect on API 26 and newer and the older Vibrator calls
 * below that. Every method fetches the system Vibrator first and does nothing when the device has
 * none.
 */
package VeldeLia;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * 震动
 */
public class VibrateUtils {

    private static Vibrator getVibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void vibrate(Context context, int milliseconds, int amplitude) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // Only the API 26 path uses amplitude, which must then be 1 to 255 or
        // VibrationEffect.DEFAULT_AMPLITUDE; older devices ignore it.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * @param timings 以逗号分隔的毫秒数: 等待, 震动, 等待, 震动 ...
     */
    public static void vibratePattern(Context context, String timings, int amplitude) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // Each comma-separated part is trimmed and parsed; a part that is not a number throws
        // NumberFormatException to the caller.
        String[] parts = timings.split(",");
        long[] pattern = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            pattern[i] = Long.parseLong(parts[i].trim());
        }
        if (Build.VERSION.SDK_INT >= 26) {
            int[] amplitudes = new int[pattern.length];
            for (int i = 0; i < amplitudes.length; i++) {
                // Even indexes are waits and get amplitude 0; for "0,200,100,300" the amplitudes
                // are 0, a, 0, a.
                amplitudes[i] = i % 2 == 0 ? 0 : amplitude;
            }
            // Repeat index -1 plays the pattern once.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1));
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }

    public static void cancel(Context context) {
        Vibrator vibrator = getVibrator(context);
        // Cancels any running vibration; no hasVibrator check is needed for this.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
