package app.member.ui;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The cache file of the crash-report settings: the settings JSON is written to cacheFile after
 * each successful fetch and read back on the next start.
 */
public final class DialogShowListener {
    public final File cacheFile;

    public DialogShowListener(File directory) {
        this.cacheFile = new File(directory, "com.crashlytics.settings.json");
    }

    /** The cached settings JSON, or null when there is none or it cannot be read. */
    public JSONObject readCachedSettings() {
        if (!cacheFile.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(cacheFile)) {
            byte[] data = new byte[(int) cacheFile.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return new JSONObject(new String(data, 0, off, StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        }
    }
}
