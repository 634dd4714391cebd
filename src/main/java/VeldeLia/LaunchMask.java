/*
 * Singleton that puts a full-screen image over a content view and later removes it, keeping the
 * one view it last showed.
 */
package VeldeLia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 启动遮罩: 首次 resume 时盖在内容上, 游戏脚本 init 后移除
 */
public class LaunchMask {
    private static final LaunchMask INSTANCE = new LaunchMask();
    private View maskView;

    public static LaunchMask getInstance() {
        return INSTANCE;
    }

    /**
     * Adds a full-size center-cropped image as the last child, so it covers the other children; a
     * second show without hide leaves the first image attached and only the new one tracked.
     */
    public void show(Activity activity, ViewGroup content) {
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(com.android.unity.R.drawable.launcher_mask);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView = view;
    }

    /**
     * Removes the view from whatever parent it has now and clears the reference, so a repeated
     * call does nothing.
     */
    public void hide() {
        if (maskView != null && maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
    }
}
