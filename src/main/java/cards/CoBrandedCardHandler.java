package cards;

import android.content.Context;

import com.ixvovo.globalmall.model.member.CoBrandedCardSearchResponse;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;

import accounts.MemberHelper;
import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import java.util.List;

/**
 * Takes the co-branded card search of the account-deletion screen. The first check passes when
 * the member holds no co-branded card; the first row then shows the passed status and its check
 * is enabled, otherwise it shows the pending status and stays disabled.
 */
public final class CoBrandedCardHandler implements ResponseCallback {
    public final MemberHelper helper;

    public CoBrandedCardHandler(MemberHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object response) {
        List cards = ((CoBrandedCardSearchResponse) response).getCard_list();
        boolean passed = cards == null || cards.isEmpty();
        helper.firstCheckPassed = passed;
        AccountDeleteActivity activity = (AccountDeleteActivity) helper.callback.target;
        activity.firstCheckItem.statusView.setText(helper.context.getString(passed ? 2131820585 : 2131820587));
        activity.firstCheckItem.checkView.setEnabled(passed);
        AccountDeleteActivity.updateDeleteButton(activity);
    }

    @Override
    public void onError(String code, String message, boolean connectionError) {
        AppUtils.checkNetworkConnected(helper.context, null);
    }

    /** Drops this request from the running ones; the progress hides when none is left. */
    @Override
    public void onFinish(String requestName) {
        helper.requestNames.remove(getClass().getName());
        if (helper.requestNames.isEmpty()) {
            helper.callback.updateProgress(false);
        }
    }
}
