package app.disposables;

import io.reactivex.disposables.Disposable;

/**
 * What a running call hands its observer when it starts, so that the observer can cancel it.
 */
public interface CancelHandle extends Disposable {
}
