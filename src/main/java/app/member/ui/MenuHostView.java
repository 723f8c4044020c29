package app.member.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

/**
 * An action menu view that keeps its click listener (M) and its menu builder callback (H), so
 * that the menu builder callback of app.adapter2.CallbackDispatcher can hand clicks and mode
 * changes on to them.
 */
public class MenuHostView extends ActionMenuView {
    public ActionMenuView.OnMenuItemClickListener M;
    public MenuBuilder.Callback H;

    public MenuHostView(Context context) {
        super(context);
    }

    public MenuHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnMenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(listener);
        M = listener;
    }

    @Override
    public void setMenuCallbacks(MenuPresenter.Callback presenterCallback, MenuBuilder.Callback menuCallback) {
        super.setMenuCallbacks(presenterCallback, menuCallback);
        H = menuCallback;
    }
}
