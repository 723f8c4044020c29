/*
 * One class carrying four unrelated callbacks; its four untyped fields mean different things in
 * each method, so every use has to build it with the argument order that method reads. onSuccess
 * sends a member food list request, built from the host activity and a string, through the
 * AuthManager queue with a wrapped callback. accept ends a tag-clearing batch through
 * TagPresenter.finishTagBatch. propagateId and d pass an id down a chain of these callbacks, each
 * applying it with its identifiers before forwarding it to the next link, if any.
 */
package app.tag;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.B_2;
import com.pelteno.insider.InsiderIdentifiers;
import com.pelteno.insider.X_2;
import com.pelteno.insider.z_2;
import com.ixvovo.globalmall.model.rifartek.FoodListBody;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class InsiderTagSyncCallback implements Consumer, com.pelteno.insider.o_2, z_2, app.auth.ApiCallback {
    public final Object holder;
    public final Object userId;
    public final Object identifiers;
    public final Object nextListener;

    public InsiderTagSyncCallback(Object obj, Object obj2, Object obj3, Object obj4) {
        this.holder = obj;
        this.userId = obj2;
        this.identifiers = obj3;
        this.nextListener = obj4;
    }

    @Override
    public void onSuccess() {
        B_2 callback = (B_2) this.holder;
        app.api2.ApiHelper client = app.api2.ApiHelper.getInstance();
        // Here userId holds the host activity, not an id; each field is cast to whatever the
        // method needs.
        FragmentActivity host = (FragmentActivity) this.userId;
        FoodListBody body = new FoodListBody(host, (String) this.identifiers);
        B_2 wrapped = new B_2(host, new R1.g_2(callback, host, (String) this.nextListener, 19));
        app.auth.AuthManager.getInstance().enqueueRequest(app.auth.AuthManager.getInstance().apiService.getMemberFoodList(body), wrapped);
    }

    @Override
    public void accept(Object obj) {
        AtomicInteger pending = (AtomicInteger) this.holder;
        List search = (List) this.userId;
        Intrinsics.checkNotNullParameter(search, "$tagList");
        ArrayList clear = (ArrayList) this.identifiers;
        TagPresenter this$0 = (TagPresenter) this.nextListener;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TagPresenter.finishTagBatch(pending, search, clear, this$0);
    }

    /**
     * When the stored id differs from the given one, an InappManager holding the new id,
     * identifiers and next listener is handed to u and the chain does not continue here; when they
     * match, the identifiers are applied at once and the id passed on.
     */
    public void propagateId(String str) {
        X_2 insider = (X_2) this.holder;
        insider.getClass();
        boolean equals = ((String) this.userId).equals(str);
        InsiderIdentifiers insiderIdentifiers = (InsiderIdentifiers) this.identifiers;
        com.pelteno.insider.o_2 next = (com.pelteno.insider.o_2) this.nextListener;
        if (!equals) {
            insider.u(new app.core.InappManager(insider, str, insiderIdentifiers, next, 15));
            return;
        }
        insider.w(str, insiderIdentifiers);
        // next is typed as the listener interface but cast to InsiderTagSyncCallback, so every
        // link of the chain has to be this class.
        if (next != null) {
            ((InsiderTagSyncCallback) next).propagateId(str);
        }
    }

    @Override
    public void d() {
        // In d, holder is an InappManager whose listener field holds the object the identifiers
        // are applied to.
        X_2 insider = (X_2) ((app.core.InappManager) this.holder).listener;
        InsiderIdentifiers identifiers = (InsiderIdentifiers) this.identifiers;
        String userId = (String) this.userId;
        insider.w(userId, identifiers);
        // Unlike propagateId, d applies its stored id without comparing it and always forwards
        // that id to the next link.
        insider.E(2);
        com.pelteno.insider.o_2 next = (com.pelteno.insider.o_2) this.nextListener;
        if (next != null) {
            ((InsiderTagSyncCallback) next).propagateId(userId);
        }
    }
}
