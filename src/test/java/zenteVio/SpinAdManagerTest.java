/*
 * Drives the OkSpin icon and interactive ads through SdkBridge's static calls and checks each
 * outcome on the view tree. The icon must show at the asked size and place, carry a click
 * listener, leave its parent when hidden, and show again after recreate(). Every load, show,
 * click, hide and open is followed by idle() before its result is checked. The final tracked()
 * list must hold the icon click and then the interactive open, in that order.
 */
package zenteVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Arrays;

import org.junit.Test;

import RenviRex.SdkBridge;
import weldeVia.AdsRig;

public class SpinAdManagerTest extends AdsRig {

    @Test
    public void okSpinIconLoadsShowsCountsItsClickAndHidesAndTheInteractiveAdOpens() throws Exception {
        initThirdPartyAds();

        SdkBridge.okSpinLoadIconAd("icon");
        idle();
        assertTrue(SdkBridge.okSpinIsIconReady("icon"));
        // The four numbers come back as width 100, height 60, x 10 and y 20, as the asserts below
        // check.
        SdkBridge.okSpinShowIconAd("icon", 100, 60, 10, 20);
        idle();
        View icon = find(View.class, view -> view.hasOnClickListeners());
        assertEquals(100, icon.getLayoutParams().width);
        assertEquals(60, icon.getLayoutParams().height);
        assertEquals(10f, icon.getX(), 0f);
        assertEquals(20f, icon.getY(), 0f);
        icon.performClick();
        idle();
        SdkBridge.okSpinHideIconAd("icon");
        idle();
        assertNull(icon.getParent());

        recreate();
        SdkBridge.okSpinShowIconAd("icon", 100, 60, 10, 20);
        idle();
        assertNotNull(find(View.class, view -> view.hasOnClickListeners())); // on the new screen

        assertTrue(SdkBridge.okSpinIsInteractiveReady("wheel"));
        SdkBridge.okSpinOpenInteractive("wheel");
        idle();
        assertEquals(Arrays.asList("icon", "wheel"), tracked()); // icon click, interactive open
    }
}
