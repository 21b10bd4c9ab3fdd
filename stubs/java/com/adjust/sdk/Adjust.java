// Stand-in for com.adjust.sdk.Adjust of the Adjust SDK, which no registry here serves: only the member
// AdjustMarketingTracker calls; tracked events are logged, nothing is sent.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "event " + event.eventToken + " " + event.callbackParameters);
    }
}
