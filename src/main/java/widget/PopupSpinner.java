package widget;

import android.content.Context;
import android.widget.ListView;
import android.widget.Spinner;

/**
 * A spinner whose choices open in a dropdown list popup.
 */
public class PopupSpinner extends Spinner {
    public final Dropdown dropdown;

    /** The spinner's dropdown: it shows with the spinner's text direction and alignment. */
    public final class Dropdown extends PopupDropdown {
        public Dropdown(Context context) {
            super(context);
        }

        public void show(int textDirection, int textAlignment) {
            setAnchorView(PopupSpinner.this);
            show();
            ListView list = getListView();
            if (list != null) {
                list.setTextDirection(textDirection);
                list.setTextAlignment(textAlignment);
            }
        }
    }

    public PopupSpinner(Context context) {
        super(context, MODE_DROPDOWN);
        this.dropdown = new Dropdown(context);
    }

    public Dropdown getInternalPopup() {
        return this.dropdown;
    }
}
