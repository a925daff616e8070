// Stand-in for the StartApp ad SDK: it shows no ad and only logs what the app asked for.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.sdk.ads.splash.SplashConfig;

public class StartAppAd {
    private static final String TAG = "StartAppAd";

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i(TAG, "splash ad requested: " + config);
    }

    public static void disableSplash() {
        Log.i(TAG, "splash disabled");
    }

    public static void showAd(Context context) {
        Log.i(TAG, "interstitial ad requested");
    }

    public static void onBackPressed(Context context) {
        Log.i(TAG, "back pressed");
    }
}
