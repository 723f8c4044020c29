/*
 * Stand-in for com.google.firebase.crashlytics.internal.persistence.FileStore of Firebase
 * Crashlytics, which no registry here serves: the crash reporter's files under the app's files
 * directory, with only the members that the app's code uses.
 */
package com.google.firebase.crashlytics.internal.persistence;

import android.content.Context;

import java.io.File;

/** Where the crash reporter keeps its files. */
public class FileStore {

    private final File rootDir;

    public FileStore (Context context) {
        this.rootDir = new File(context.getFilesDir(), ".crashlytics.v3");
        this.rootDir.mkdirs();
    }

    /** A file of the given name directly under the crash reporter's directory. */
    public File getCommonFile (String filename) {
        return new File(this.rootDir, filename);
    }
}
