/*
 * Stand-in for the Insider marketing SDK's InsiderEvent (com.useinsider.insider, here under
 * com.pelteno.insider), which no registry here serves.
 */
package com.pelteno.insider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event being built: a name and its parameters. build() records it on this device.
 */
public class InsiderEvent {

    private final String name;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent (String name) {
        this.name = name;
    }

    /** Adds a string parameter; a null key or value is skipped. */
    public InsiderEvent addParameterWithString (String key, String value) {
        if (key != null && value != null) {
            parameters.put(key, value);
        }
        return this;
    }

    /** Adds every entry of the map; null keys and values are skipped. */
    public InsiderEvent addParameters (Map<String, ?> values) {
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    parameters.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return this;
    }

    /** Records the event. */
    public void build () {
        Insider.Instance.recordEvent(this);
    }

    public String getName () {
        return name;
    }

    public Map<String, Object> getParameters () {
        return parameters;
    }
}
