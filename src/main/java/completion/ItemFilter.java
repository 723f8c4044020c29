package completion;

import android.text.TextUtils;

import com.facebook.B_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.model.firebase.AfterLoginBody;
import com.ixvovo.globalmall.model.firebase.BeforeLoginBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.api2.ApiHelper;

/**
 * Listener of the push registration token, picked by kind. Kind 5 keeps a freshly issued token
 * as {@link MyApplication#appTag} and registers it with the mall's server: for the logged-in
 * member when there is one, otherwise for this device alone. The server's reply decides whether
 * the token is stored as the device's push token.
 */
public final class ItemFilter implements OnCompleteListener<String> {

    public final int kind;

    public ItemFilter (int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete (Task<String> task) {
        if (this.kind != 5 || !task.isSuccessful()) {
            // Without a token there is nothing to register; the previous one stays.
            return;
        }
        String token = task.getResult();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        MyApplication.appTag = token;
        ApiHelper apiHelper = ApiHelper.getInstance();
        String memberId = PreferenceHelper.getMemberId(MyApplication.appContext);
        if (TextUtils.isEmpty(memberId)) {
            apiHelper.execute(apiHelper.apiService.beforeLogin(new BeforeLoginBody(token)),
                    new B_2(MyApplication.appContext, MyApplication.beforeLogin));
        } else {
            String shopCode = PreferenceHelper.getSelectedShop(MyApplication.appContext).getCode();
            apiHelper.execute(apiHelper.apiService.afterLogin(new AfterLoginBody(token, memberId, shopCode)),
                    new B_2(MyApplication.appContext, MyApplication.footerInfo));
        }
    }
}
