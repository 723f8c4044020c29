/*
 * Exercises the wallet lock end to end on Robolectric. The first test adds a card and taps it with
 * no lock set, which opens the lock screen. There it re-enters the login password, sets a 6-digit
 * PIN and draws a gesture. The next tap must ask for that gesture before the card's code shows.
 * The second test saves a PIN directly, then changes it from Settings, sets a gesture and turns
 * the gesture off again. Shared helpers fill the lock screens' fields, pick items from the
 * settings dialog and synthesise touch streams through the dots of a GestureLockLayout.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.formitem.TextFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.gesturelock.GestureLockLayout;
import com.ixvovo.globalmall.member.gesturelock.SetGestureActivity;
import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.member.wallet.WalletBindCardWebActivity;
import com.ixvovo.globalmall.member.wallet.WalletChangeLockActivity;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;
import com.ixvovo.globalmall.setting.SettingActivity;
import com.ixvovo.globalmall.utils.WalletLockController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;


@RunWith(RobolectricTestRunner.class)
public class WalletLockTest {
    /**
     * The first pay from a wallet card asks for the wallet's lock: the login password again
     * (M01010, a wrong one refused), a 6-digit PIN twice (a short or mismatched one refused), a
     * gesture drawn twice; the next pay asks for the gesture, and only the right one shows the
     * card's code.
     */
    @Test
    public void lockAndGestureAreSetThenCheckedBeforeTheCode() throws Exception {
        // The stub server must be running before the app launches, since login and card binding go
        // through it.
        AppLauncher.startServer();
        WalletActivity wallet = WalletTest.openWallet(AppLauncher.launchToHome(new ArrayList<>()), "0922333444");
        WalletBindCardWebActivity added = WalletTest.addCard(wallet, "3566000020000410", "05/28");
        // The added activity is returned only as a non-null value to end the poll once the
        // confirmation dialog shows its text.
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("The card was added to your wallet.") ? added : null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppLauncher.resume(wallet);
        RecyclerView list = (RecyclerView) wallet.binding.cardList;
        // Rows appear after the list reloads, so the poll waits for the first view holder before
        // taking its card container.
        View card = AppLauncher.waitFor(() -> list.findViewHolderForAdapterPosition(0), 10000).itemView.findViewById(R.id.wallet_card_container);

        // With no wallet lock saved yet, tapping a card opens WalletLockActivity instead of
        // showing its code.
        card.performClick();
        WalletLockActivity lock = AppLauncher.open(WalletLockActivity.class, wallet);
        password(lock, "Mall2027!");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("The password is incorrect.") ? lock : null, 10000);
        ShadowDialog.getLatestDialog().dismiss();
        password(lock, "Mall2026");
        // The password dialog closes only once the server accepts the password; the poll returns
        // null while it is still showing.
        AppLauncher.waitFor(() -> lock.dialog.isShowing() ? null : lock, 10000);
        pin(lock, "12345", "12345", "The PIN must be 6 digits.");
        pin(lock, "123456", "654321", "The PINs do not match.");
        lock.pinField.input.setText("123456");
        lock.confirmPinField.input.setText("123456");
        lock.submitButton.container.performClick();
        SetGestureActivity gesture = AppLauncher.open(SetGestureActivity.class, lock);
        GestureLockLayout pattern = (GestureLockLayout) gesture.gestureBinding.primaryView;
        // A three-dot pattern comes first and the four-dot pattern twice after it; the screen is
        // expected to finish only after the repeated four-dot pattern.
        draw(pattern, 0, 1, 2);
        draw(pattern, 0, 1, 2, 5);
        draw(pattern, 0, 1, 2, 5);
        assertTrue(gesture.isFinishing());
        // The PIN confirmed on the lock screen is what WalletLockController stores as the enter
        // code.
        assertEquals("123456", WalletLockController.getEnterCode(wallet));

        AppLauncher.resume(wallet);
        card.performClick();
        // With a gesture now set, the second tap shows a dialog holding a gestureLockView; the
        // poll waits for that dialog to show.
        Dialog unlock = AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.gestureLockView) != null ? ShadowDialog.getLatestDialog() : null, 10000);
        GestureLockLayout check = unlock.findViewById(R.id.gestureLockView);
        // A pattern other than the one set must leave the dialog open and the card's result layout
        // hidden.
        draw(check, 0, 3, 6, 7);
        assertTrue(unlock.isShowing());
        assertEquals(View.GONE, ((View) wallet.binding.resultLayout).getVisibility());
        draw(check, 0, 1, 2, 5);
        AppLauncher.waitFor(() -> ((View) wallet.binding.resultLayout).getVisibility() == View.VISIBLE ? wallet : null, 10000);
        assertTrue(!unlock.isShowing());
    }

    /**
     * With a wallet PIN set, the settings' wallet lock changes it (the current PIN checked, the
     * new one twice), sets a gesture, and turns the gesture off again after it is drawn.
     * The test starts Settings as the member centre does.
     */
    @Test
    public void pinAndGestureAreChangedFromSettings() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), "0922333444", "Mall2026");
        // A saved PIN is assumed to make Settings offer changing it, so the PIN is saved directly
        // and the setup screens are skipped.
        WalletLockController.saveEnterCode(home, "123456");
        SettingActivity settings = AppLauncher.start(SettingActivity.class, new Intent(home, SettingActivity.class));

        choose(settings, "Change PIN");
        WalletChangeLockActivity change = AppLauncher.open(WalletChangeLockActivity.class, settings);
        changePin(change, "111111", "654321", "654321");
        // A wrong current PIN is refused first, and a mismatched pair of new PINs after it; each
        // refusal dialog is dismissed before the next attempt.
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("The current PIN is not correct.") ? change : null, 5000);
        ShadowDialog.getLatestDialog().dismiss();
        changePin(change, "123456", "654321", "654320");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("The new PINs do not match.") ? change : null, 5000);
        ShadowDialog.getLatestDialog().dismiss();
        changePin(change, "123456", "654321", "654321");
        assertTrue(change.isFinishing());
        // The new PIN replaces the stored enter code once the change screen finishes.
        assertEquals("654321", WalletLockController.getEnterCode(settings));

        // The settings screen is brought back to the front before its lock row is opened again.
        AppLauncher.resume(settings);
        choose(settings, "Set a gesture lock");
        SetGestureActivity gesture = AppLauncher.open(SetGestureActivity.class, settings);
        draw((GestureLockLayout) gesture.gestureBinding.primaryView, 2, 4, 6, 7);
        draw((GestureLockLayout) gesture.gestureBinding.primaryView, 2, 4, 6, 7);
        assertTrue(gesture.isFinishing());
        AppLauncher.resume(settings);
        choose(settings, "Turn off gesture lock");
        Dialog unlock = AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.gestureLockView) != null ? ShadowDialog.getLatestDialog() : null, 10000);
        draw((GestureLockLayout) unlock.findViewById(R.id.gestureLockView), 2, 4, 6, 7);
        // The stored gesture must be an empty string; the default "?" tells a missing key apart
        // from a cleared one.
        assertEquals("", settings.getSharedPreferences("WALLET_PREF", 0).getString("GESTURE", "?"));
    }

    /** The settings' wallet lock row, then one of the choices it lists. */
    static void choose(SettingActivity settings, String choice) {
        ((TextFormItem) settings.binding.firstItem).binding.container.performClick();
        // The options list is an android.app.AlertDialog, so the poll waits until the latest
        // dialog is one.
        AlertDialog options = (AlertDialog) AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? ShadowDialog.getLatestDialog() : null, 5000);
        // Items are matched by their text, so a label change in the dialog makes the helper throw
        // AssertionError.
        for (int i = 0; i < options.getListView().getCount(); i++) {
            if (choice.equals(String.valueOf(options.getListView().getItemAtPosition(i)))) {
                shadowOf(options).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    /**
     * Fills the current PIN and the new one twice, then submits without waiting; each caller
     * checks the outcome itself.
     */
    static void changePin(WalletChangeLockActivity change, String old, String pin, String again) {
        change.oldPinField.input.setText(old);
        change.newPinField.input.setText(pin);
        change.confirmPinField.input.setText(again);
        change.submitButton.container.performClick();
    }

    /**
     * Types into the password dialog's input and presses its right-hand button.
     */
    static void password(WalletLockActivity lock, String password) {
        ((EditText) lock.dialog.findViewById(R.id.dialog_et_input)).setText(password);
        lock.dialog.findViewById(R.id.dialog_btn_right).performClick();
    }

    /**
     * Expects a refusal: after submitting, it waits for the refusal text and dismisses that dialog
     * so the form can be used again.
     */
    static void pin(WalletLockActivity lock, String pin, String again, String refusal) {
        lock.pinField.input.setText(pin);
        lock.confirmPinField.input.setText(again);
        lock.submitButton.container.performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(refusal) ? lock : null, 5000);
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Draws a pattern through the dots, as a finger would, once the lock is laid out. */
    static void draw(GestureLockLayout lock, int... dots) {
        // Child views have no position until the layout has measured, so dot centres are taken
        // only once it has a width.
        AppLauncher.waitFor(() -> lock.getWidth() > 0 ? lock : null, 5000);
        // Every event shares one down time, so the view receives them as a single gesture.
        long now = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        // Values in dots are child indices; the first centre is sent as DOWN and each later one as
        // MOVE, e.g. 0, 1, 2, 5 gives DOWN then three MOVEs.
        for (int i = 0; i < dots.length; i++) {
            View dot = lock.getChildAt(dots[i]);
            x = (dot.getLeft() + dot.getRight()) / 2f;
            y = (dot.getTop() + dot.getBottom()) / 2f;
            touch(lock, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
        }
        // UP is sent at the last dot's centre, which x and y still hold after the loop.
        touch(lock, now, MotionEvent.ACTION_UP, x, y);
        AppLauncher.waitFor(() -> lock, 1000);
    }

    private static void touch(View view, long time, int action, float x, float y) {
        // The event is built with meta state 0 and dispatched straight to the view, then recycled
        // because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
