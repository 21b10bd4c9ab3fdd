// Stand-in for com.instana.android.Instana of Instana's Android agent, which no registry here serves: only the
// members monitoring/ calls; reported events and views are logged, nothing is sent.
package com.instana.android;

import android.app.Application;
import android.util.Log;

import com.instana.android.core.InstanaConfig;

import java.util.HashMap;
import java.util.Map;

public class Instana {
    public static String view;
    public static String userId;
    public static String userEmail;
    public static String userName;
    public static final Map<String, String> meta = new HashMap<>();

    public static void setup(Application application, InstanaConfig config) {
        Log.d("Instana", "setup " + config.reportingURL);
    }

    public static void reportEvent(CustomEvent event) {
        Log.d("Instana", "event " + event.name + " duration=" + event.duration + " meta=" + event.meta + " view=" + view);
    }

    public static String getUserEmail() {
        return userEmail;
    }
}
