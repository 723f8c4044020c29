/*
 * Links one observer to a PublishSubject, using its AtomicBoolean value as the disposed flag:
 * dispose sets it once and removes itself from the subject, and the subject skips delivery while
 * it is true.
 */
package app.rx.subject;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubjectSubscription extends AtomicBoolean implements Disposable {
    private static final long serialVersionUID = 3562861878281475070L;
    public final Observer observer;
    public final PublishSubject subject;

    public SubjectSubscription(Observer observer, PublishSubject publishSubject) {
        this.observer = observer;
        this.subject = publishSubject;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first of repeated or concurrent dispose calls trigger
        // removal.
        if (compareAndSet(false, true)) {
            this.subject.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }
}
