/*
 * Turns a view's attach or detach callbacks into a Void Observable. Each subscriber gets its own
 * listener that emits null on attach when attachEvent is true, or on detach when it is false, and
 * unsubscribing removes that listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import rx.android.MainThreadSubscription;

import rx.Observable;
import rx.Subscriber;

public final class ViewAttachOnSubscribe implements Observable.OnSubscribe<Void> {
    public final boolean attachEvent;
    public final View view;

    public ViewAttachOnSubscribe(View view, boolean attachEvent) {
        this.view = view;
        this.attachEvent = attachEvent;
    }

    @Override // rx.functions.Action1
    public void call(final Subscriber<? super Void> subscriber) {
        // Subscribing off the main thread throws IllegalStateException before any listener is
        // added.
        MainThreadSubscription.verifyMainThread();
        final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(@NonNull View v) {
                // The unsubscribe check keeps events from reaching a subscriber that has already
                // left.
                if (ViewAttachOnSubscribe.this.attachEvent && !subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(@NonNull View v) {
                if (!ViewAttachOnSubscribe.this.attachEvent && !subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        this.view.addOnAttachStateChangeListener(listener);
        // MainThreadSubscription runs onUnsubscribe on the main thread, so the removal is posted
        // there when unsubscribing happens elsewhere.
        subscriber.add(new MainThreadSubscription() {
            @Override // rx.android.MainThreadSubscription
            public void onUnsubscribe() {
                ViewAttachOnSubscribe.this.view.removeOnAttachStateChangeListener(listener);
            }
        });
    }
}
