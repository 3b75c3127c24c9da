package prinevio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Starts an activity for its result from an activity or a fragment and hands the answer back as an
 * Observable instead of through onActivityResult. register must run once, in the Application.
 */
public final class RxActivityResult {
    private static Application application;

    private RxActivityResult() {
    }

    public static void register(Application app) {
        application = app;
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity, activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment, fragment.getActivity());
    }

    public static final class Builder<T> {
        private final T ui;
        private final Context context;

        Builder(T ui, @Nullable Context context) {
            this.ui = ui;
            this.context = context != null ? context : application;
        }

        public Observable<Result<T>> startIntent(Intent intent) {
            return startIntent(intent, null);
        }

        /** onPreResult, when given, runs on the raw answer before the Result is emitted. */
        public Observable<Result<T>> startIntent(final Intent intent, @Nullable final OnPreResult<?> onPreResult) {
            if (context == null) {
                return Observable.error(new IllegalStateException("RxActivityResult.register(application) has not been called"));
            }
            final PublishSubject<Result<T>> subject = PublishSubject.create();
            Request<T> request = new Request<>(ui, intent, subject, onPreResult);
            HolderActivity.request = request;
            Intent holder = new Intent(context, HolderActivity.class);
            if (!(context instanceof Activity)) {
                holder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(holder);
            return subject.asObservable();
        }
    }

    static final class Request<T> {
        final T ui;
        final Intent intent;
        final PublishSubject<Result<T>> subject;
        final OnPreResult<?> onPreResult;

        Request(T ui, Intent intent, PublishSubject<Result<T>> subject, @Nullable OnPreResult<?> onPreResult) {
            this.ui = ui;
            this.intent = intent;
            this.subject = subject;
            this.onPreResult = onPreResult;
        }

        void deliver(final int resultCode, @Nullable final Intent data) {
            final Result<T> result = new Result<>(ui, resultCode, data);
            if (onPreResult == null) {
                subject.onNext(result);
                subject.onCompleted();
                return;
            }
            onPreResult.response(resultCode, data).subscribe(
                    ignored -> { },
                    subject::onError,
                    () -> {
                        subject.onNext(result);
                        subject.onCompleted();
                    });
        }
    }
}
