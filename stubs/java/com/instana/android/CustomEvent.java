// Stand-in for com.instana.android.CustomEvent of Instana's Android agent (not served here): the name, duration
// and meta that InstanaStrategy sets.
package com.instana.android;

import java.util.Map;

public class CustomEvent {
    public final String name;
    public Long duration;
    public Map<String, String> meta;

    public CustomEvent(String name) {
        this.name = name;
    }
}
