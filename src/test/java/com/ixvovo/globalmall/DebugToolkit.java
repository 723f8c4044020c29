package com.ixvovo.globalmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.Predicate;

import app.ui3.BaseActivity;

/** The debug toolkit's way in, as a user takes it: quick taps on a screen, then its sheets. */
final class DebugToolkit {
    private DebugToolkit() {
    }

    /**
     * Taps the screen {@code taps} times in quick succession where nothing on it takes a tap,
     * then waits for the series to settle.
     */
    static void tapQuickly(Activity screen, int taps) {
        View root = screen.getWindow().getDecorView();
        int x = root.getWidth() / 2;
        int y = 1;
        while (takesTap(root, x, y)) {
            y += 10;
        }
        // The tracker times taps by the wall clock; a first touch, slow while the screen's touch
        // code loads, is let settle on its own before the series.
        tap(screen, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        for (int i = 0; i < taps; i++) {
            tap(screen, x, y);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void tap(Activity screen, int x, int y) {
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static boolean takesTap(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return false;
        }
        if (view.isClickable() || view.isLongClickable()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (takesTap(((ViewGroup) view).getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the screen's app info sheet with five quick taps. */
    static Dialog openAppInfo(BaseActivity screen) {
        tapQuickly(screen, 5);
        return screen.menuSheet.getDialog();
    }

    /** Opens the debug menu from the app info sheet's menu button. */
    static Dialog openMenu(BaseActivity screen) {
        openAppInfo(screen).findViewById(R.id.dialog_app_info_text_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (Dialog) screen.listHolder.p;
    }

    /** Taps the entry of a shown sheet or dialog with this label. */
    static void choose(Dialog dialog, String label) {
        View entry = find(dialog.getWindow().getDecorView(), view -> view instanceof TextView && label.contentEquals(((TextView) view).getText()));
        if (entry == null) {
            throw new AssertionError("no entry " + label);
        }
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the tree, in layout order, that {@code test} accepts; null for none. */
    static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the screen that the app has just asked to start. */
    static <T extends Activity> T startNext(Class<T> screen) {
        Intent intent = AppLauncher.nextStarted(screen);
        if (intent == null) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
