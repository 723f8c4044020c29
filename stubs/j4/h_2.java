/*
 * Stand-in for the Crashlytics filter of app exception marker files under the name the code uses; firebase-crashlytics is not served here.
 */
package j4;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the app exception marker files (names starting with ".ae"). */
public final class h_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
