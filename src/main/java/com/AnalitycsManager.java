package com;

/**
 * Reports UI events through the analytics SDK that MomentApplication starts.
 */
public class AnalitycsManager {
    private static final AnalitycsManager INSTANCE = new AnalitycsManager();

    public static AnalitycsManager get() {
        return INSTANCE;
    }

    public void trackUIEvent(String event, String value) {
        b.b.a.b_2.a_2().a(event + ": " + value);
    }
}
