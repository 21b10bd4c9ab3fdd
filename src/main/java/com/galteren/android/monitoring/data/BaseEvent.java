/*
 * Contract for a trackable event: an identifier, a start, stop and flush lifecycle, and an
 * attribute map. setIdentifier returns T so setter calls can chain on the concrete event type.
 */
package com.galteren.android.monitoring.data;

import com.galteren.android.monitoring.config.EventType;

import java.util.Map;

public interface BaseEvent<T> {
    T setIdentifier(String identifier);

    String getIdentifier();

    void startTracking();

    void stopTracking();

    boolean hasBeenRun();

    void flush();

    EventType getEventType();

    boolean isValidEvent();

    Map<String, Object> getAttributes();

    void applyAttributes(Map<String, Object> attributes);

    Map<String, Object> getNormalizedAttributes();

    Object getAttribute(String key);
}
