package LorsaTor;

import android.app.Activity;

public class elroTia_2 {
    public static Activity ASdQN8W_talnerel;
    public static weldeVia_2 dtLKF0F_talnerel;
    public static String bNZgJcX_talnerel;
}
