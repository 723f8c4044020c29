/*
 * Coroutine body that pushes a freshly scanned tag list onto the scan screen. invoke builds a new
 * instance through create, carrying over the same context and list, runs invokeSuspend once with
 * Unit and returns Unit, ignoring what invokeSuspend returns. invokeSuspend hides or shows the
 * placeholder group and hands the list to the screen's adapter.
 */
package app.taglist.bind;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.constraintlayout.widget.Group;

import com.ixvovo.globalmall.R;
import com.alnovik.welravio.taglist.bind.ScanTagActivity;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.tagui.TagListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class ScanTagListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeaconScanContext scope;
    public final ArrayList tags;

    public ScanTagListUpdater(BeaconScanContext beaconScanContext, ArrayList arrayList, Continuation continuation) {
        // Arity 2 matches the Function2 interface: a coroutine scope plus a completion
        // continuation.
        super(2, continuation);
        this.scope = beaconScanContext;
        this.tags = arrayList;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        ScanTagListUpdater scanTagListUpdater = (ScanTagListUpdater) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        scanTagListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.tags;
        return new ScanTagListUpdater(this.scope, arrayList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ScanTagActivity scanTagActivity = this.scope.activity;
        ArrayList arrayList = this.tags;
        // The group is only visible while no tags have been found
        ((Group) scanTagActivity.findCachedView(R.id.tagGroup)).setVisibility(arrayList.isEmpty() ^ true ? 4 : 0);
        TagListAdapter tagListAdapter = scanTagActivity.scanTagAdapter;
        if (tagListAdapter != null) {
            // The adapter holds this very list object, not a copy, and then redraws all rows.
            tagListAdapter.immutableTags = arrayList;
            tagListAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scanTagAdapter");
        throw null;
    }
}
