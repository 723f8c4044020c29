package o4;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The directories of the crash reports written to disk: d the reports, e the priority reports,
 * f the native reports.
 */
public final class b_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    public b_2(File root) {
        this.d = new File(root, "reports");
        this.e = new File(root, "priority-reports");
        this.f = new File(root, "native-reports");
    }

    /** The files as a list; a null listing (no such directory) gives an empty list. */
    public static List<File> q(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
