// Stand-in for AdFly SDK: the interactive (icon) ad view; showing it sizes it and makes it visible.
package com.adfly.sdk.interactive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class InteractiveAdView extends FrameLayout {
    public InteractiveAdView(Context context) {
        super(context);
    }

    public void showAd(int width, int height, boolean showCloseIcon, String unitId) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
        setVisibility(View.VISIBLE);
    }
}
