// Stand-in for the StartApp ad network's interstitial ad, which is not served here: it shows no
// ad and only logs each call, so that the game's calls to the ad network can be seen.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void init(Activity activity, String devId, String appId) {
        Log.i("StartAppAd", "init " + devId + " " + appId);
    }

    public void onResume() {
        Log.i("StartAppAd", "onResume");
    }

    public void onPause() {
        Log.i("StartAppAd", "onPause");
    }

    public void onBackPressed() {
        Log.i("StartAppAd", "onBackPressed");
    }

    public void showAd() {
        Log.i("StartAppAd", "showAd");
    }
}
