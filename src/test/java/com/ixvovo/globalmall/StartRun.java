/*
 * Runs the app from its launcher to home while AppLauncher collects a shot of each screen, then
 * prints each shot's name and visible text and writes it as a PNG. NATIVE graphics mode makes
 * Robolectric draw real pixels for the images.
 */
package com.ixvovo.globalmall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The run behind {@link Start}: each screen from the launcher to home, its text and a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    @Test
    public void run() throws Exception {
        AppLauncher.startServer();
        List<AppLauncher.Shot> shots = new ArrayList<>();
        AppLauncher.launchToHome(shots);
        // The folder comes from the start.screens system property, or target/screens when it is
        // unset.
        File folder = new File(System.getProperty("start.screens", "target/screens"));
        for (int i = 0; i < shots.size(); i++) {
            AppLauncher.Shot shot = shots.get(i);
            System.out.println("== " + shot.name);
            for (String text : shot.text) {
                System.out.println("  " + text);
            }
            // Files are numbered from 1 in shot order, for example "1-" plus the first screen's
            // name, so a listing sorts like the launch.
            File png = new File(folder, (i + 1) + "-" + shot.name + ".png");
            AppLauncher.writePng(shot, png);
            System.out.println("  (screen written to " + png.getPath() + ")");
        }
    }
}
