/*
 * Calls SdkBridge's vibration methods after AppContext.init and reads the results from the
 * vibrator's Robolectric shadow. The main looper is idled after each call, so any posted work has
 * run. A one-shot sets the duration, a waveform string becomes a long array with no repeat, and
 * cancel stops the vibration.
 */
package VeldeLia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVibrator;

import RenviRex.SdkBridge;

/** The game's vibration calls reach the device's vibrator. */
@RunWith(RobolectricTestRunner.class)
public class VibrationTest {

    @Test
    public void oneShotWaveformAndCancelReachTheVibrator() {
        com.appsflyer.AppContext.init(RuntimeEnvironment.getApplication());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        ShadowVibrator shadow = Shadows.shadowOf(vibrator);

        SdkBridge.vibrateOneShot(120, 200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadow.isVibrating());
        // The shadow records the first argument, 120, as the duration.
        assertEquals(120, shadow.getMilliseconds());

        // The string "0, 80,40,160" is split at its commas, with the space ignored, giving {0, 80,
        // 40, 160}.
        SdkBridge.vibrateWaveform("0, 80,40,160", 200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new long[]{0, 80, 40, 160}, shadow.getPattern());
        // A repeat index of -1 makes the pattern play once without repeating.
        assertEquals(-1, shadow.getRepeat());

        SdkBridge.vibrateCancel();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadow.isVibrating());
    }
}
