/*
 * Wraps a MeasurementService so that each call hands back a ResultFuture. registerSource,
 * registerTrigger and getMeasurementApiStatus each start a coroutine with async, in a new scope on
 * the default dispatcher. They pass this client and the call's arguments to a continuation object,
 * and ObservableFactory.toFuture turns the deferred result into the returned future. The service
 * field is set once in the constructor. These methods return as soon as the coroutine is
 * scheduled, not when the work ends.
 */
package app.measurement;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherProvider;

import android.net.Uri;
import android.view.InputEvent;

import adapters.ObservableFactory;

import futures.ResultFuture;

import adservices.DeletionRequest;
import adservices.MeasurementService;
import adservices.WebSourceRequest;
import adservices.WebTriggerRequest;

public final class MeasurementClient {
    public final MeasurementService service;

    public MeasurementClient(MeasurementService measurementService) {
        this.service = measurementService;
    }

    public ResultFuture registerSource(Uri attributionSource, InputEvent inputEvent) {
        // Only the source URI is checked for null; inputEvent may be null and is passed to the
        // continuation as given.
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");

        return ObservableFactory.toFuture(CoroutineBuilders.async(CoroutineBuilders.createScope(DispatcherProvider.defaultDispatcher), new RegisterSourceContinuation(this, attributionSource, inputEvent, null)));
    }

    public ResultFuture registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return ObservableFactory.toFuture(CoroutineBuilders.async(CoroutineBuilders.createScope(DispatcherProvider.defaultDispatcher), new RegisterTriggerContinuation(this, trigger, null)));
    }

    public ResultFuture registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ResultFuture registerWebTrigger(WebTriggerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ResultFuture deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ResultFuture getMeasurementApiStatus() {
        return ObservableFactory.toFuture(CoroutineBuilders.async(CoroutineBuilders.createScope(DispatcherProvider.defaultDispatcher), new GetStatusContinuation(this, null)));
    }
}
