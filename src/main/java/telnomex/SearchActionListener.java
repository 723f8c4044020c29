/*
 * Handles the keyboard's search or done action on a search bar: it drops focus from the edit text,
 * then calls the bar's search listener with the text view if one is set.
 */
package telnomex;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvovo.globalmall.formitem.SearchBarItem;

import app.click.GMRestaurantClickListener;

public class SearchActionListener implements TextView.OnEditorActionListener {
    public final SearchBarItem searchBar;

    public SearchActionListener(SearchBarItem searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                (actionId == EditorInfo.IME_ACTION_DONE)) {
            ((EditText) searchBar.binding.editText).clearFocus();
            GMRestaurantClickListener clickListener = searchBar.searchListener ;
            if( clickListener != null ){
                clickListener.onClick(v);
            }
            // Returning true marks the action consumed; other action ids return false so default
            // handling goes on.
            return true;
        }
        return false;
    }
}
