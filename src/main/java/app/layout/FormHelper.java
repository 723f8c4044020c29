package app.layout;

import android.content.Context;

import app.adapter.FormAdapter;
import app.form.RowBuilder;

/**
 * Helpers for building form screens.
 */
public final class FormHelper {
    private FormHelper() {
    }

    /**
     * Appends a spacer of dp density-independent pixels to the adapter, built by the builder
     * (the first one, or the second when the first is null).
     */
    public static void addSpace(Context context, int dp, RowBuilder builder, FormAdapter adapter, RowBuilder fallback) {
        RowBuilder used = builder != null ? builder : fallback;
        int px = Math.round(dp * context.getResources().getDisplayMetrics().density);
        if (used != null) {
            adapter.add(used.build(context, px));
        } else {
            adapter.add(new RowBuilder(context, 1).build(context, px));
        }
    }
}
