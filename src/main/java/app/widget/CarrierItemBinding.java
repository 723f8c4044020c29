package app.widget;

import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.CarrierFormItemBinding;

/**
 * The views of the invoice carrier item under the names the card callbacks use: the carrier
 * text and the action icon beside it.
 */
public final class CarrierItemBinding {
    public final TextView valueText;
    public final ImageView actionIcon;

    public CarrierItemBinding(TextView valueText, ImageView actionIcon) {
        this.valueText = valueText;
        this.actionIcon = actionIcon;
    }

    public static CarrierItemBinding of(CarrierFormItemBinding binding) {
        return new CarrierItemBinding(binding.valueText, binding.icon);
    }
}
