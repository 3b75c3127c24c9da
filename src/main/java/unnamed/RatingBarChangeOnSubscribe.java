/*
 * Turns a RatingBar into an rx Observable of change events: each subscribe installs a listener,
 * unsubscribing removes it, and the current rating is emitted first, marked as not from the user.
 */
package unnamed;

import android.widget.RatingBar;

import rx.android.MainThreadSubscription;
import com.jakewharton.rxbinding.widget.RatingBarChangeEvent;

import rx.Observable;
import rx.Subscriber;

public final class RatingBarChangeOnSubscribe implements Observable.OnSubscribe<RatingBarChangeEvent> {
  public final RatingBar ratingBar;

  public RatingBarChangeOnSubscribe(RatingBar ratingBar) {
    this.ratingBar = ratingBar;
  }

  @Override public void call(final Subscriber<? super RatingBarChangeEvent> subscriber) {
    // Throws unless called on the main thread, since the listener is set on a view.
    MainThreadSubscription.verifyMainThread();

    RatingBar.OnRatingBarChangeListener listener = new RatingBar.OnRatingBarChangeListener() {
      @Override public void onRatingChanged(RatingBar rb, float rating, boolean fromUser) {
        // Skips events that arrive after unsubscribe but before the listener has been cleared.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(RatingBarChangeEvent.create(rb, rating, fromUser));
        }
      }
    };
    // The bar holds a single listener, so this replaces any other one, and unsubscribing sets it
    // back to null, even if another listener was set after this one.
    ratingBar.setOnRatingBarChangeListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        ratingBar.setOnRatingBarChangeListener(null);
      }
    });

    // Emit initial value.
    subscriber.onNext(RatingBarChangeEvent.create(ratingBar, ratingBar.getRating(), false));
  }
}
