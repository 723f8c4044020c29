/*
 * Responds to focus changes with one of three reactions chosen by an integer action code, casting
 * the stored target to the type that case expects. Any code other than 0 or 1 treats the target as
 * a form item.
 */
package app.dispatch;

import android.view.View;

import com.ixvovo.globalmall.formitem.InputFormItem;

public final class FocusActionListener implements View.OnFocusChangeListener {
    public final int action;
    public final Object target;

    public FocusActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (action) {
            case 0:
                InputHolder holder = (InputHolder) target;
                // Sets the holder's focus to the value of its own getFocus; the hasFocus argument
                // is not used in this case.
                holder.setFocus(holder.getFocus());
                break;
            case 1:
                MemberHomeNavListener navListener = (MemberHomeNavListener) target;
                navListener.focused = hasFocus;
                navListener.refresh();
                // Losing focus also hides the popup and clears the pending flag, after the refresh
                // has already run.
                if (!hasFocus) {
                    navListener.setPopupVisible(false);
                    navListener.pending = false;
                }
                break;
            default:
                InputFormItem view = (InputFormItem) target;
                // Gaining focus resets the item to its normal status; losing focus leaves it
                // unchanged.
                if (hasFocus) {
                    view.setNormalStatus();
                }
                break;
        }
    }
}
