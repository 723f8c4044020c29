package d1;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;

/**
 * A size-bounded disk cache with a journal: v is the journal writer (null once closed), x the
 * number of journal operations since it was last rebuilt. The clean-up task (MultiTaskCallable's
 * default kind) trims it and rebuilds a journal that has grown too long.
 */
public class c_2 {
    public Writer v;
    public int x;
    public long maxSize;
    public long size;
    /** Entry sizes by key, least recently used first. */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);

    public c_2(long maxSize) {
        this.maxSize = maxSize;
    }

    /** Drops the least recently used entries until the cache fits its size. */
    public void u() throws IOException {
        while (size > maxSize && !entries.isEmpty()) {
            String eldest = entries.keySet().iterator().next();
            size -= entries.remove(eldest);
            x++;
        }
    }

    /** Whether the journal holds at least 2000 operations and more of them than entries. */
    public boolean j() {
        return x >= 2000 && x >= entries.size();
    }

    /** Writes the journal afresh with one line per entry. */
    public void q() throws IOException {
        if (v == null) {
            return;
        }
        for (String key : entries.keySet()) {
            v.write("CLEAN " + key + " " + entries.get(key) + "\n");
        }
        v.flush();
    }
}
