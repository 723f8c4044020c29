/*
 * Adapts an upstream of calls for one observer. Mode 0 inserts a WalletCardHelper, which unwraps
 * each Response body and turns failures into ResponseError. Every other mode uses
 * DispatchingHandler variant 11.
 */
package app.wallet;

import app.dispatch4.DispatchingHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableOperator extends Observable {
    public final int mode;
    public final CallObservable upstream;

    public ObservableOperator(CallObservable upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    protected final void subscribeActual(Observer observer) {
        switch (this.mode) {
            case 0:
                // WalletCardHelper.onNext casts each item to Response, so in this mode upstream
                // must emit Response objects.
                this.upstream.subscribe(new WalletCardHelper(observer));
                return;
            default:
                this.upstream.subscribe(new DispatchingHandler(11, observer));
                return;
        }
    }
}
