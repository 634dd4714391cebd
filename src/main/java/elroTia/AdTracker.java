/*
 * Reports AppLovin MAX ad events to analytics and attribution services. track is the entry point:
 * it maps the ad's network name through normalizeEvent, logs the ad's revenue, ad unit, format and
 * creative details through AnalyticsTracker.logDouble, then passes control to sendEvent. sendEvent
 * builds one event name from the network description and the ad format. It sends that name to
 * AttributionHelper, then calls a static method found by reflection, passing the app context, that
 * name and the normalized network name. The class keeps no state besides its log tag, so calls are
 * independent and need no set-up order.
 */
package elroTia;

import MelreRo.AnalyticsTracker;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdTracker {
    /**
     * Read only by the error log in normalizeEvent's fallback branch.
     */
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[] {}, "");

    /**
     * Needs a non-null ad, because its network name, ad unit ID, revenue and creative ID are all
     * read. A null network name makes normalizeEvent throw NullPointerException, which is not
     * caught here, so nothing is logged or sent for that ad.
     */
    public static void track(String adFormat, String networkNameDes, MaxAd appLovinAd) {
        // Normalized once so that the analytics log and sendEvent both get the same value.
        String MediationEventName = normalizeEvent(appLovinAd.getNetworkName());

        // Strings from evreTor.evreTor_2.elroTia alternate with fields read from the ad. The ad
        // unit ID is passed twice, and revenue is the only numeric argument.
        AnalyticsTracker.logDouble(evreTor.evreTor_2.elroTia(new byte[] {}, ""),networkNameDes,appLovinAd.getAdUnitId(),evreTor.evreTor_2.elroTia(new byte[] {}, ""),adFormat,appLovinAd.getRevenue(),evreTor.evreTor_2.elroTia(new byte[] {}, ""),appLovinAd.getAdUnitId(),MediationEventName,appLovinAd.getCreativeId());

        // Runs only after logDouble returns, so an exception thrown by logDouble skips both event
        // sends.
        sendEvent(networkNameDes, adFormat, MediationEventName);
    }

    /**
     * MediationEventName is the normalized network name, while Mediation_EventName below is the
     * combined event name. The two differ only by an underscore, so take care not to swap them.
     */
    private static void sendEvent(String networkNameDes, String adFormat, String MediationEventName) {

        checkEvent(adFormat, networkNameDes);

        // For description A and format B, the result is A, then the elroTia string, then B, with
        // no other separator added.
        String Mediation_EventName = networkNameDes + evreTor.evreTor_2.elroTia(new byte[] {}, "") + adFormat;
        // Wrapped in its own try block so that a failed attribution call is printed and the
        // reflective call below still runs.
        try {
            com.appsflyer.AttributionHelper.trackEvent(Mediation_EventName);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // The analytics class is resolved by reflection so it may be absent at runtime
        try {
            Class route = Class.forName(evreTor.evreTor_2.elroTia(new byte[] {}, ""));
            // The lookup matches exact parameter types (Context, String, String). A method with
            // other types, or one that is not public, causes NoSuchMethodException, which is
            // caught below.
            Method route_home = route.getMethod(evreTor.evreTor_2.elroTia(new byte[] {}, ""), Context.class,String.class,String.class);
            // A null receiver works only when the target method is static. For an instance method,
            // invoke throws NullPointerException, which the final catch handles.
            route_home.invoke(null, TordeTo.AppRuntime.getContext(),Mediation_EventName,MediationEventName);
        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }catch (NoSuchMethodException e2){
            e2.printStackTrace();
        }catch (IllegalAccessException e3){
            e3.printStackTrace();
        }catch (InvocationTargetException e4){
            e4.printStackTrace();
        }catch (Exception e5) {
            e5.printStackTrace();
        }
    }

    private static void checkEvent(String adFormat, String networkNameDes) {

    }

    // Maps a mediation network name to its event name; unknown names are logged and returned unchanged
    public static String normalizeEvent(String MediationEventName) {
        if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else if (MediationEventName.equals(evreTor.evreTor_2.elroTia(new byte[] {}, ""))) {
            return evreTor.evreTor_2.elroTia(new byte[] {}, "");
        } else {
            // Unmatched names are logged at error level with the name appended, and returned as
            // they are, so unknown networks are still reported under their raw name.
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[] {}, "") + MediationEventName);
            return MediationEventName;
        }
    }
}
