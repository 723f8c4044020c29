/*
 * Checked-change listener that, depending on mode, either reruns the restaurant query when a
 * filter checkbox changes or forwards a chip's check change to a listener looked up for that chip.
 */
package app.click;

import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.auth.AuthManager;

import com.google.android.material.chip.Chip;
import com.ixvovo.globalmall.food.GMRestaurantActivity;

public final class RestaurantFilterListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * Typed as KeyEvent.Callback so it can hold either an Activity or a View; mode 0 casts it to
     * GMRestaurantActivity and any other mode casts it to Chip.
     */
    public final KeyEvent.Callback owner;

    public RestaurantFilterListener(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.owner = callback;
    }

    // Mode 0 reacts to the restaurant filter checkboxes, any other mode forwards to the chip's own listener.
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        switch (this.mode) {
            case 0: {
                GMRestaurantActivity gMRestaurantActivity = (GMRestaurantActivity) this.owner;
                // If any of the five filters is checked, the filtered query runs after
                // authentication through a handler in mode 2. With none checked, the activity's
                // resetAndLoad is called instead.
                if (((CheckBox) gMRestaurantActivity.binding.cbInline).isChecked() || ((CheckBox) gMRestaurantActivity.binding.cbReservation).isChecked() || ((CheckBox) gMRestaurantActivity.binding.cbDelivery).isChecked() || ((CheckBox) gMRestaurantActivity.binding.cbTakeout).isChecked() || ((CheckBox) gMRestaurantActivity.binding.cbPartialDelivery).isChecked()) {
                    AuthManager.getInstance().authenticate(gMRestaurantActivity.activity, new RestaurantActionHandler(gMRestaurantActivity, 2));
                    return;
                } else {
                    gMRestaurantActivity.resetAndLoad();
                    return;
                }
            }
            default: {
                Chip chip = (Chip) this.owner;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ChipCheckedListeners.userListener(chip);
                // A chip with no listener found is left alone.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z10);
                    return;
                }
                return;
            }
        }
    }
}
