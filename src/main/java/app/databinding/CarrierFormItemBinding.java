package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of the invoice carrier form item that it keeps: its icon and the carrier text.
 */
public final class CarrierFormItemBinding {

    public final ImageView icon;
    public final TextView valueText;

    public CarrierFormItemBinding (ImageView icon, TextView valueText) {
        this.icon = icon;
        this.valueText = valueText;
    }
}
