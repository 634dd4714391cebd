// Stand-in for OkSpin SDK: start, icon ads and interactive ads without a network. Every answer comes on the main
// looper: the start succeeds with an app key, an icon loads once the SDK is started, a shown icon is a view that
// reports its clicks, an interactive ad opens and then closes.
package com.spin.ok.gp;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.spin.ok.gp.utils.Error;

import java.util.HashSet;
import java.util.Set;

public class OkSpin {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Set<String> READY_ICONS = new HashSet<>();
    private static boolean init;
    private static SpinListener listener;

    public interface SpinListener {
        void onInitSuccess();

        void onInitFailed(Error error);

        void onIconReady(String placementId);

        void onIconLoadFailed(String placementId, Error error);

        void onIconShowFailed(String placementId, Error error);

        void onIconClick(String placementId);

        void onInteractiveOpen(String placementId);

        void onInteractiveOpenFailed(String placementId, Error error);

        void onInteractiveClose(String placementId);

        void onOfferWallOpen(String placementId);

        void onOfferWallOpenFailed(String placementId, Error error);

        void onOfferWallClose(String placementId);
    }

    public static boolean isInit() {
        return init;
    }

    public static void initSDK(final String appKey) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appKey)) {
                    if (listener != null) listener.onInitFailed(new Error("no app key"));
                    return;
                }
                init = true;
                if (listener != null) listener.onInitSuccess();
            }
        });
    }

    public static void setListener(SpinListener spinListener) {
        listener = spinListener;
    }

    public static void loadIcon(final String placementId) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (!init || TextUtils.isEmpty(placementId)) {
                    if (listener != null) listener.onIconLoadFailed(placementId, new Error("icon not loaded"));
                    return;
                }
                READY_ICONS.add(placementId);
                if (listener != null) listener.onIconReady(placementId);
            }
        });
    }

    public static boolean isIconReady(String placementId) {
        return READY_ICONS.contains(placementId);
    }

    public static View showIcon(final String placementId) {
        Context context = ActivityThread.currentApplication();
        if (!isIconReady(placementId) || context == null) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onIconShowFailed(placementId, new Error("icon not ready"));
                }
            });
            return null;
        }
        // The icon is a blank View that only reports clicks, where the SDK's icon view shows the
        // loaded ad image.
        View icon = new View(context);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onIconClick(placementId);
            }
        });
        return icon;
    }

    public static boolean isInteractiveReady(String placementId) {
        return init && !TextUtils.isEmpty(placementId);
    }

    public static void openInteractive(final String placementId) {
        if (!isInteractiveReady(placementId)) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onInteractiveOpenFailed(placementId, new Error("interactive not ready"));
                }
            });
            return;
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInteractiveOpen(placementId);
            }
        });
        // The close is posted right after the open, so no page stays up, where the SDK closes only
        // when the user leaves the interactive page.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInteractiveClose(placementId);
            }
        });
    }
}
