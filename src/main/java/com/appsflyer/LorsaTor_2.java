package com.appsflyer;

/**
 * Token name of AnalyticsHelper (Umeng set-up, resume/pause, error reports).
 */
public class LorsaTor_2 extends AnalyticsHelper {
}
