package com.facebook;

/** Told when a value that was waited for is ready. */
public interface j {
    void a(Object value);
}
