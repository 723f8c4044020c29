/*
 * Implements a hot RxJava subject that forwards each item to every observer subscribed at that
 * moment, keeping subscribers in an array that is never changed in place but swapped atomically
 * through an AtomicReference. Subscribing copies the array with the new entry and removal copies
 * it without, each retrying compareAndSet until no other thread changed the array meanwhile.
 * onComplete and onError swap in the shared terminated array, ending delivery; later subscribers
 * at once get the stored error or a completion.
 */
package app.rx.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

import app.util.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject extends Observable implements Observer {
    /**
     * empty and terminated are both zero-length but distinct instances, so identity comparison
     * tells no subscribers from finished.
     */
    public static final SubjectSubscription[] empty = new SubjectSubscription[0];
    public static final SubjectSubscription[] terminated = new SubjectSubscription[0];
    /**
     * Set before the terminated array is published, so a subscriber that sees terminated reads it;
     * null there means the subject completed.
     */
    public Throwable error;
    public final AtomicReference subscribers = new AtomicReference<>(empty);

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Once terminated nothing more will be relayed, so a new upstream is disposed at once.
        if (this.subscribers.get() == terminated) {
            disposable.dispose();
        }
    }

    @Override
    public final void onComplete() {
        AtomicReference atomicReference = this.subscribers;
        SubjectSubscription[] current = (SubjectSubscription[]) atomicReference.get();
        SubjectSubscription[] terminatedArray = terminated;
        if (current == terminatedArray) {
            return;
        }
        // getAndSet returns the array as it was when termination happened, so observers added
        // after the earlier check still get completion.
        for (SubjectSubscription subjectSubscription : (SubjectSubscription[]) atomicReference.getAndSet(terminatedArray)) {
            if (!subjectSubscription.get()) {
                subjectSubscription.observer.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        Preconditions.requireNonNull(throwable, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        AtomicReference atomicReference = this.subscribers;
        SubjectSubscription[] current = (SubjectSubscription[]) atomicReference.get();
        SubjectSubscription[] terminatedArray = terminated;
        if (current == terminatedArray) {
            // With no observers left to receive a second error, it goes to RxJava's global error
            // handler.
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.error = throwable;
        for (SubjectSubscription subjectSubscription : (SubjectSubscription[]) atomicReference.getAndSet(terminatedArray)) {
            // A disposed subscription still in the array sends the error to RxJava's handler
            // rather than dropping it.
            if (subjectSubscription.get()) {
                RxJavaPlugins.onError(throwable);
            } else {
                subjectSubscription.observer.onError(throwable);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        Preconditions.requireNonNull(obj, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates one snapshot, so subscribers added or removed during delivery take effect from
        // the next item.
        for (SubjectSubscription subjectSubscription : (SubjectSubscription[]) this.subscribers.get()) {
            if (!subjectSubscription.get()) {
                subjectSubscription.observer.onNext(obj);
            }
        }
    }

    @Override
    public final void subscribeActual(Observer observer) {
        SubjectSubscription subjectSubscription = new SubjectSubscription(observer, this);
        // onSubscribe runs before the subscription is added, so an observer that disposes inside
        // it is caught by the check after the swap.
        observer.onSubscribe(subjectSubscription);
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            SubjectSubscription[] current = (SubjectSubscription[]) atomicReference.get();
            SubjectSubscription[] terminatedArray = terminated;
            if (current == terminatedArray) {
                Throwable throwable = this.error;
                if (throwable != null) {
                    observer.onError(throwable);
                    return;
                } else {
                    observer.onComplete();
                    return;
                }
            }
            int length = current.length;
            SubjectSubscription[] next = new SubjectSubscription[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = subjectSubscription;
            // retry from the top if another thread changed the array in between
            do {
                if (atomicReference.compareAndSet(current, next)) {
                    // A dispose before the add succeeded found nothing to remove, so removal is
                    // repeated now that the entry is in the array.
                    if (subjectSubscription.get()) {
                        remove(subjectSubscription);
                    }
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }

    public final void remove(SubjectSubscription subjectSubscription) {
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            SubjectSubscription[] current = (SubjectSubscription[]) atomicReference.get();
            // Nothing to remove after termination or from the empty array.
            if (current == terminated) {
                return;
            }
            SubjectSubscription[] next = empty;
            if (current == next) {
                return;
            }
            int length = current.length;
            int index = -1;
            for (int i = 0; i < length; i++) {
                if (current[i] == subjectSubscription) {
                    index = i;
                    break;
                }
            }
            // Unknown or already removed subscriptions are ignored, so repeated removal does
            // nothing.
            if (index < 0) {
                return;
            }
            // Removing the only entry reuses the shared empty array; e.g. removing index 1 of 3
            // copies entry 0, then entry 2 into slot 1.
            if (length != 1) {
                next = new SubjectSubscription[length - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, (length - index) - 1);
            }
            do {
                if (atomicReference.compareAndSet(current, next)) {
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }
}
