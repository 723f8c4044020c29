package picker;

import android.app.DatePickerDialog;
import android.content.Context;

import java.lang.reflect.Field;

/**
 * The platform date picker dialog, with the reflection helper used to put the spinner-style
 * picker back on API 24, where the dialog ignores the theme's spinner mode.
 */
public class PatchedDatePickerDialog extends DatePickerDialog {

    public PatchedDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    /**
     * The field of {@code owner} named {@code name}, or else its first field of type
     * {@code type}, made accessible.
     *
     * @throws NoSuchFieldException when the class has neither
     */
    public static Field findField(Class owner, Class type, String name) throws NoSuchFieldException {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            for (Field field : owner.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    return field;
                }
            }
            throw e;
        }
    }
}
