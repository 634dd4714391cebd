package VeldeLia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 启动遮罩: 首次 resume 时盖在内容上, 游戏脚本 init 后移除
 */
public class PriteRia_2 {
    private static final PriteRia_2 INSTANCE = new PriteRia_2();
    private View maskView;

    public static PriteRia_2 sNJNOrY_talnerel() {
        return INSTANCE;
    }

    public void weldeVia(Activity activity, ViewGroup content) {
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(com.android.unity.R.drawable.launcher_mask);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView = view;
    }

    public void ylcR6iO_talnerel() {
        if (maskView != null && maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
    }
}
