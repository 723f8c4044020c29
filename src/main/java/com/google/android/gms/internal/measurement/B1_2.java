package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The cache of Google services settings values. a is raised by the provider's content observer
 * when the settings change, so the next lookup clears the cache. b maps keys to values (a null
 * value records a miss); c to f hold values already parsed by type; g is the cache's version,
 * replaced on every reset; h tells whether the prefixes in i have been loaded in bulk.
 */
public final class B1_2 {

    public final AtomicBoolean a = new AtomicBoolean();
    public HashMap b;
    public final HashMap c = new HashMap();
    public final HashMap d = new HashMap();
    public final HashMap e = new HashMap();
    public final HashMap f = new HashMap();
    public Object g;
    public boolean h;
    public String[] i = new String[0];
}
