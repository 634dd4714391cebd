/*
 * Drives SdkBridge's icon-ad calls and checks the InteractiveAdView they place. The view's size
 * and position come from the call's arguments. A hide makes its parent GONE, and a later show
 * makes the same view visible again at the new place. After the activity is recreated, a show puts
 * a view on the new screen. idle() runs the posted UI work between each call and its check.
 */
package LanriVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.adfly.sdk.interactive.InteractiveAdView;

import org.junit.Test;

import RenviRex.SdkBridge;
import weldeVia.AdsRig;

public class InteractiveAdTest extends AdsRig {

    @Test
    public void adFlyIconAdIsShownWhereTheGameAsksAndHidden() {
        initThirdPartyAds();

        SdkBridge.adFlyShowIconAd("icon", 120, 80, 30, 40, false);
        idle();
        InteractiveAdView icon = find(InteractiveAdView.class, view -> true);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(120, icon.getLayoutParams().width);
        assertEquals(80, icon.getLayoutParams().height);
        assertEquals(30f, icon.getX(), 0f);
        assertEquals(40f, icon.getY(), 0f);

        SdkBridge.adFlyHideIconAd("icon");
        idle();
        // Hiding acts on the icon's parent, not on the icon itself, so the check reads the
        // parent's visibility.
        assertEquals(View.GONE, ((View) icon.getParent()).getVisibility());

        SdkBridge.adFlyShowIconAd("icon", 120, 80, 50, 60, true); // shown again elsewhere
        idle();
        assertEquals(View.VISIBLE, ((View) icon.getParent()).getVisibility());
        // The old reference is checked, so a second show with the same name moves the existing
        // view instead of adding another.
        assertEquals(50f, icon.getX(), 0f);

        recreate();
        SdkBridge.adFlyShowIconAd("icon", 120, 80, 30, 40, false);
        idle();
        assertNotNull(find(InteractiveAdView.class, view -> true)); // on the new screen
    }
}
