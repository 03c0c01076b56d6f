// Stand-in for the Unity Ads SDK, which no registry here serves: there is no ad network, so no ad is
// ever ready and showing one reports an error. Only after initialize in test mode is a test ad ready,
// which "plays" at once: start, then finish as COMPLETED.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    private static IUnityAdsListener listener;
    private static boolean testMode;
    private static String readyPlacement;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean test) {
        listener = adsListener;
        testMode = test;
    }

    public static boolean isReady(String placementId) {
        readyPlacement = testMode ? placementId : null;
        return testMode;
    }

    public static void show(Activity activity) {
        if (listener == null) {
            return;
        }
        if (readyPlacement == null) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "No ad network here: no ad is ready");
            return;
        }
        listener.onUnityAdsStart(readyPlacement);
        listener.onUnityAdsFinish(readyPlacement, FinishState.COMPLETED);
    }
}
