package com.ixvovo.globalmall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.CalendarItemStyle;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The parking tests' way through the app: home at a mall, the parking screens, taps on text. */
final class ParkingScreens {
    private ParkingScreens() {
    }

    /** Home with the given mall chosen in its mall picker, as a guest. */
    static HomeActivity homeAt(String mall) throws Exception {
        AppLauncher.startServer();
        return chooseMall(AppLauncher.launchToHome(new ArrayList<>()), mall);
    }

    /** Home with the given mall chosen, logged in as the seed's first member (Lin Mei-Ling). */
    static HomeActivity memberAt(String mall) throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), "0912345678", "Mall2026");
        return chooseMall(home, mall);
    }

    private static HomeActivity chooseMall(HomeActivity home, String mall) {
        home.binding.tvTextView.performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PreferenceHelper.getShop(home, mall).getShop_name());
        AppLauncher.waitFor(() -> mall.equals(PreferenceHelper.getSelectedShop(home).getCode()) ? home : null, 5000);
        return home;
    }

    /** The parking screen that the home's parking link opens. */
    static ParkingInfoActivity openParking(HomeActivity home) {
        CalendarItemStyle.resolveUriAction(home, "twglobalmall://parking", false).execute();
        return AppLauncher.open(ParkingInfoActivity.class, home);
    }

    /** The screen that {@code from} starts next, opened as on a phone. */
    static <T extends Activity> T next(Class<T> screen, Activity from) {
        return AppLauncher.open(screen, from);
    }

    /** Taps the shown text (or the clickable view around it) once the screen shows it. */
    static void tap(View root, String text) {
        View view = AppLauncher.waitFor(() -> {
            View found = find(root, text);
            if (found == null) {
                scroll(root);
            }
            return found;
        }, 10000);
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** The newest showing dialog that shows this text, once there is one. */
    static Dialog dialogWith(String text) {
        return AppLauncher.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), text) != null) {
                    return shown.get(i);
                }
            }
            return null;
        }, 10000);
    }

    /** Picks an item of the latest dialog's list, as a user taps it. */
    static void choose(String item) {
        ListView list = AppLauncher.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? listIn(d.getWindow().getDecorView()) : null;
        }, 10000);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> text(Activity screen) {
        return AppLauncher.visibleText(screen);
    }

    /** Scrolls every list of the screen on by a screenful, as a user looking for a row would. */
    private static void scroll(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
