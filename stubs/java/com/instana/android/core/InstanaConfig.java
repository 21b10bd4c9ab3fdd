// Stand-in for com.instana.android.core.InstanaConfig of Instana's Android agent (not served here): holds the key
// and reporting URL that EventTracker passes to Instana.setup.
package com.instana.android.core;

public class InstanaConfig {
    public final String key;
    public final String reportingURL;

    public InstanaConfig(String key, String reportingURL) {
        this.key = key;
        this.reportingURL = reportingURL;
    }
}
