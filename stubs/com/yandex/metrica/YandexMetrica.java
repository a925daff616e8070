// Stand-in for the AppMetrica analytics SDK: it sends nothing and only logs what the app asked for.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "analytics activated with key " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity auto-tracking on");
    }
}
