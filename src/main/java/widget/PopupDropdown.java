package widget;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A dropdown list popup that remembers whether it is modal.
 */
public class PopupDropdown extends ListPopupWindow {
    public boolean modal;

    public PopupDropdown(Context context) {
        super(context);
    }

    /** The popup window itself, whose isShowing says whether the list is on screen. */
    public final PopupDropdown popupWindow = this;

    /** The list on screen while the popup shows, null while it is closed. */
    public ListView dropDownList;

    @Override
    public void show() {
        super.show();
        this.dropDownList = getListView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.dropDownList = null;
    }

    @Override
    public void setModal(boolean modal) {
        this.modal = modal;
        super.setModal(modal);
    }
}
