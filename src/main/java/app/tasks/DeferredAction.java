package app.tasks;

import android.content.Context;
import android.text.TextUtils;

import app.dispatch2.ResponseCallback;

import com.bumptech.glide.h_2;
import com.ixvovo.globalmall.model.local.CardCodeCallback;
import com.ixvovo.globalmall.model.local.CardListCallback;
import com.ixvovo.globalmall.model.wallet.MemberIdResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

/**
 * Finishes a pay-code request that had to wait for the member id: once the id arrives it is stored
 * and the pay code is requested for the chosen card.
 */
public final class DeferredAction implements ResponseCallback {
    public final h_2 handler;
    public final Context context;
    public final String cardId;
    public final CardCodeCallback callback;
    public final int kind;

    public DeferredAction(h_2 handler, Context context, String cardId, CardCodeCallback callback, int kind) {
        this.handler = handler;
        this.context = context;
        this.cardId = cardId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object response) {
        String memberId = ((MemberIdResponse) response).getMember_id();
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        PreferenceHelper.saveMemberId(context, memberId);
        handler.o(context, PreferenceHelper.getMemberId(context), cardId, callback);
    }

    @Override
    public final void onError(String code, String message, boolean connectionError) {
        // The pay code cannot be asked for without the member id; the caller keeps its old code.
    }

    @Override
    public final void onFinish(String requestName) {
        ((CardListCallback) handler.o).removeList("getMemberId");
    }
}
