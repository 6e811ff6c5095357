// Stand-in for the GrowingIO Android SDK, which no registry serves: it sends nothing and keeps what it is given for tests to read.
package com.growingio.android.sdk.collection;

import android.app.Application;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    private Configuration configuration;
    private String userId;
    private final JSONObject visitor = new JSONObject();
    private final List<Map.Entry<String, JSONObject>> trackedEvents = new ArrayList<>();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the configuration and ignores the application; the real SDK starts its
     * collection from the application passed here.
     */
    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        INSTANCE.configuration = configuration;
        return INSTANCE;
    }

    /** Later values replace earlier ones under the same key. */
    public synchronized GrowingIO setVisitor(JSONObject variables) {
        Iterator<String> keys = variables.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                visitor.put(key, variables.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public synchronized GrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public synchronized GrowingIO track(String eventName, JSONObject variables) {
        trackedEvents.add(new AbstractMap.SimpleImmutableEntry<>(eventName, variables));
        return this;
    }

    public synchronized Configuration getConfiguration() {
        return configuration;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized JSONObject getVisitor() {
        return visitor;
    }

    /** Event name and properties, oldest first. */
    public synchronized List<Map.Entry<String, JSONObject>> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
