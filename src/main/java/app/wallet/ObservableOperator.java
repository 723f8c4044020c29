package app.wallet;

import app.dispatch4.DispatchingHandler;
import app.rx.StreamObserver;
import app.rx.StreamSource;

public final class ObservableOperator extends StreamSource {
    public final int mode;
    public final CallObservable upstream;

    public ObservableOperator(CallObservable upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final void subscribeObserver(StreamObserver observer) {
        // Mode 0 wraps the observer so successful bodies are unwrapped and failed responses arrive
        // as ResponseError; any other mode uses DispatchingHandler.
        switch (this.mode) {
            case 0:
                this.upstream.subscribe(new WalletCardHelper(observer));
                return;
            default:
                this.upstream.subscribe(new DispatchingHandler(11, observer));
                return;
        }
    }
}
