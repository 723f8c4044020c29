package o4;

import java.io.File;
import java.util.List;

/**
 * Storage of the crash reports written to disk. An event file's name starts with "event" and a
 * ten-digit counter; {@link #f} is the length of that prefix, which orders the event files.
 */
public final class a_2 {
    /** Length of "event" plus the ten-digit event counter. */
    public static final int f = 15;

    private a_2() {
    }

    /** Deletes the given files, and directories with everything below them. */
    public static void a(List<File> files) {
        for (File file : files) {
            delete(file);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The report directories of this store. */
    public b_2 b;

    public a_2(b_2 directories) {
        this.b = directories;
    }
}
