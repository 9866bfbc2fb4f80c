// Stand-in for the StartApp ad network's SDK, which is not served here: it shows no ad and only
// logs each call, so that the game's calls to the ad network can be seen.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {

    public static void init(Activity activity, String devId, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + devId + " " + appId + " " + returnAds);
    }
}
