/*
 * Click handler shared by two popups, chosen by kind: kind 0 drives a StoreChangeCallback dropdown
 * and any other kind a PopupMenu spinner; both dismiss the popup after handling.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

import widget.PopupDropdown;
import widget.PopupMenu;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;

    public final Object target;

    public PopupItemClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (kind) {
            case 0 -> {
                StoreChangeCallback materialAutoCompleteTextView = (StoreChangeCallback) target;
                // A negative position falls back to the popup's selected item while the popup
                // shows, and to null otherwise.
                Object obj = i < 0 ? (materialAutoCompleteTextView.popup.popupWindow.isShowing() ? materialAutoCompleteTextView.popup.dropDownList.getSelectedItem() : null) : materialAutoCompleteTextView.getAdapter().getItem(i);
                StoreChangeCallback.applySelection(materialAutoCompleteTextView, obj);
                AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
                PopupDropdown listPopupWindow = materialAutoCompleteTextView.popup;
                if (onItemClickListener != null) {
                    // A missing view or position is replaced by the popup's selection, or by -1
                    // and Long.MIN_VALUE when the popup is closed, before the field's own listener
                    // is called with the dropdown list.
                    if (view == null || i < 0) {
                        view = listPopupWindow.popupWindow.isShowing() ? listPopupWindow.dropDownList.getSelectedView() : null;
                        i = listPopupWindow.popupWindow.isShowing() ? listPopupWindow.dropDownList.getSelectedItemPosition() : -1;
                        j = listPopupWindow.popupWindow.isShowing() ? listPopupWindow.dropDownList.getSelectedItemId() : Long.MIN_VALUE;
                    }
                    onItemClickListener.onItemClick(listPopupWindow.dropDownList, view, i, j);
                }
                listPopupWindow.dismiss();
            }
            default -> {
                PopupMenu popupMenu = (PopupMenu) target;
                popupMenu.spinner.setSelection(i);
                // performItemClick runs only when the spinner has a listener, passing the
                // adapter's id for the position.
                if (popupMenu.spinner.getOnItemClickListener() != null) {
                    popupMenu.spinner.performItemClick(view, i, popupMenu.adapter.getItemId(i));
                }
                popupMenu.dismiss();
            }
        }
    }
}
