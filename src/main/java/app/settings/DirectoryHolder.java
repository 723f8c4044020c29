package app.settings;

import java.io.File;

/**
 * Holds the directory in which cached settings files are kept.
 */
public final class DirectoryHolder {
    public final File directory;

    public DirectoryHolder(File directory) {
        this.directory = directory;
    }
}
