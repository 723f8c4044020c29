package com.ixvovo.globalmall.exchange;

import android.content.Context;

import com.annimon.stream.function.Function;
import com.ixvovo.globalmall.model.local.WMCRMButtonModel;

/**
 * Turns a button of the app's configured button lists into the label shown for it, picked by
 * kind. Kind 2 labels the public transport choices with the button's title resource, read in
 * {@code context}.
 */
public final class PathMapper implements Function<Object, Object> {

    public final int kind;
    public final Context context;

    public PathMapper (int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply (Object value) {
        WMCRMButtonModel button = (WMCRMButtonModel) value;
        return button.getTitle(this.context);
    }
}
