package com.ixvovo.globalmall;

import android.app.Activity;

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
        List<Activity> screens = new ArrayList<>();
        AppLauncher.launchToHome(screens);
        File folder = new File(System.getProperty("start.screens", "target/screens"));
        for (Activity screen : screens) {
            String name = screen.getClass().getSimpleName();
            System.out.println("== " + name);
            for (String text : AppLauncher.visibleText(screen)) {
                System.out.println("  " + text);
            }
            File png = new File(folder, name + ".png");
            AppLauncher.writePng(screen, png);
            System.out.println("  (screen written to " + png.getPath() + ")");
        }
    }
}
