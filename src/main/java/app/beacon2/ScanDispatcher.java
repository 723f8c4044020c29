/*
 * Delivers a batch of scan results to one of three targets, chosen by kind. Kind 0 passes the
 * batch on to every ScanDispatcher in a ListenerRegistry while holding its lock. Kind 1 hands it
 * to a TagListPresenter through an RxJava Single whose observer is registered with the presenter's
 * view. Any other kind merges the results into a BeaconScanContext map keyed by beacon identity,
 * keeps recent strong signals, and launches a coroutine on the main dispatcher to update the tag
 * list.
 */
package app.beacon2;

import app.beacon.CallbackDispatcher;
import app.welravio.tasks.TagTaskDispatcher;
import app.registry.ListenerRegistry;
import app.scan.BeaconSignal;
import app.tag.TagListPresenter;
import app.tag.TagListUpdater;
import app.taglist.bind.BeaconScanContext;
import app.taglist.bind.ScanTagListUpdater;
import app.ui.BaseProgressActivity;

import com.alnovik.welravio.bean.BeaconTag;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ScanDispatcher {

    public final int kind;

    /**
     * A ListenerRegistry, TagListPresenter or BeaconScanContext, cast in dispatch according to
     * kind.
     */
    public final Object target;

    public ScanDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispatch(ArrayList scanResults) {
        switch (kind) {
            case 0: {
                ListenerRegistry reg = (ListenerRegistry) target;
                // The lock is held for the whole loop, so each listener's dispatch, including any
                // nested fan-out, runs inside it.
                synchronized (reg.lock) {
                    if (((ArrayList) reg.listeners).size() > 0) {
                        Iterator<ScanDispatcher> it = ((ArrayList<ScanDispatcher>) reg.listeners).iterator();

                        while (it.hasNext()) {
                            ScanDispatcher listener = it.next();
                            listener.dispatch(scanResults);
                        }
                    }
                    return;
                }
            }
            case 1: {
                TagListPresenter presenter = (TagListPresenter) target;
                // The Single emits the current time and maps it, together with the results,
                // through a CallbackDispatcher of kind 8.
                Single observable = RxJavaPlugins.onAssembly(new SingleMap(new SingleJust(Long.valueOf(System.currentTimeMillis())), new CallbackDispatcher(presenter, 8, scanResults)));
                final TagListUpdater onNext = new TagListUpdater(presenter, 4);
                final TagTaskDispatcher taskDispatcher = new TagTaskDispatcher(18);
                // The observer sends the success value to the TagListUpdater and any error to the
                // TagTaskDispatcher.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onNext, taskDispatcher);
                observable.subscribe(observer);
                BaseProgressActivity view = presenter.view;
                view.addDisposable(observer);
                return;
            }
            default: {
                // One timestamp is taken per batch; it serves as the sensed time for every result
                // and as the reference point for the five-second window below.
                long scanTimestamp = System.currentTimeMillis();
                BeaconScanContext context = (BeaconScanContext) target;
                // A null batch skips merging but still filters and publishes the tags already in
                // the map.
                if (scanResults != null) {
                    Iterator i = scanResults.iterator();
                    while (i.hasNext()) {
                        BeaconSignal it = (BeaconSignal) i.next();
                        StringBuilder sb = new StringBuilder();
                        sb.append(it.uuid);
                        sb.append('_');
                        sb.append(it.major);
                        sb.append('_');
                        sb.append(it.minor);
                        // The key joins uuid, major and minor with underscores, so uuid U, major 1
                        // and minor 2 give U_1_2; a repeat sighting of the same beacon updates its
                        // existing tag instead of adding a new one.
                        String id = sb.toString();
                        BeaconTag existingTag = (BeaconTag) context.tagsById.get(id);
                        // A new tag is built with the current rssi and time; the next two lines
                        // set these again, which for an existing tag refreshes its values.
                        BeaconTag tag = existingTag != null ? existingTag : new BeaconTag(it.uuid, it.major, it.minor, it.rssi, scanTimestamp);
                        tag.setRssi(it.rssi);
                        tag.setLastSensedTime(scanTimestamp);
                        context.tagsById.put(id, tag);
                    }
                }
                // When the map holds no tags at all, no update is launched, so the shown list
                // stays as it was.
                if (!context.tagsById.isEmpty()) {
                    ArrayList nearbyTags = new ArrayList();
                    Iterator it2 = ((Iterable) CollectionsKt.toList((Iterable) context.tagsById.values())).iterator();

                    // keep only strong signals sensed within the last five seconds
                    while (it2.hasNext()) {
                        Object element = it2.next();
                        BeaconTag it3 = (BeaconTag) element;
                        // A tag at rssi -55 last seen 3000 ms ago is kept; one at -70, or last
                        // seen 6000 ms ago, is left out of this list but stays in tagsById.
                        if (it3.getRssi() >= -60 && scanTimestamp - it3.getLastSensedTime() <= 5000L) {
                            nearbyTags.add(element);
                        }
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The filtered list, which may be empty, goes to ScanTagListUpdater in
                    // GlobalScope on the main dispatcher.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScanTagListUpdater(context, nearbyTags, null));
                }
                return;
            }
        }
    }
}
