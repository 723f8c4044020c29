package app.dispatch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import widget.PopupDropdown;

/**
 * A text field whose choices (the stores, for example) open in the app's list popup instead of
 * the platform's own; a picked choice's text is put in the field without filtering again. The
 * row that matches the field's text is highlighted with selectedItemColor, pressed with
 * selectedRippleColor (see DropdownAdapter).
 */
public class StoreChangeCallback extends AppCompatAutoCompleteTextView {
    public final PopupDropdown popup;
    public ColorStateList selectedRippleColor;
    public int selectedItemColor;

    public StoreChangeCallback(Context context) {
        this(context, null);
    }

    public StoreChangeCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.popup = new PopupDropdown(context);
        this.popup.setModal(true);
        this.popup.setAnchorView(this);
        this.popup.setOnItemClickListener(new PopupItemClickListener(0, this));
    }

    /** Shows the choices as rows of a DropdownAdapter that highlights the current one. */
    public void setSimpleItems(String[] items) {
        setAdapter(new DropdownAdapter(this, getContext(), android.R.layout.simple_list_item_1, items));
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        this.popup.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown() {
        this.popup.show();
    }

    @Override
    public void dismissDropDown() {
        this.popup.dismiss();
    }

    @Override
    public boolean isPopupShowing() {
        return this.popup.isShowing();
    }

    /** Colours of the highlighted row; the adapter's colour lists are rebuilt from them. */
    public void setSelectedColors(int itemColor, ColorStateList rippleColor) {
        this.selectedItemColor = itemColor;
        this.selectedRippleColor = rippleColor;
        if (getAdapter() instanceof DropdownAdapter) {
            ((DropdownAdapter) getAdapter()).updateColors();
        }
    }

    /** Puts the text of the picked item in the field; the choices are not filtered again. */
    public static void applySelection(StoreChangeCallback view, Object item) {
        view.setText(view.convertSelectionToString(item), false);
    }
}
