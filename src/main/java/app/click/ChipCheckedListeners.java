package app.click;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

/**
 * The listener a screen set on a Chip with setOnCheckedChangeListener, as the Chip keeps it.
 * Material 1.8 and later keep it in the Chip's own field "onCheckedChangeListener" and hand each
 * change on to it from an inner listener (RestaurantFilterListener's default mode). The Material
 * used here leaves the listener with CompoundButton, which calls it itself, so there is nothing
 * to hand on and null is returned.
 */
public final class ChipCheckedListeners {

    private ChipCheckedListeners() {
    }

    public static CompoundButton.OnCheckedChangeListener userListener(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            Object listener = field.get(chip);
            return listener instanceof CompoundButton.OnCheckedChangeListener
                    ? (CompoundButton.OnCheckedChangeListener) listener : null;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
