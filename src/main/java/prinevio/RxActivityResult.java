package prinevio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Starts a page for its result and hands the result back as an Observable. The page is started
 * from {@link HolderActivity}, which gets the result and passes it on; register must be called
 * once, from the Application, before any page is started.
 */
public final class RxActivityResult {
    static Application application;

    private RxActivityResult() {
    }

    public static void register(Application app) {
        application = app;
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment);
    }

    public static class Builder<T> {
        private final T ui;

        Builder(T ui) {
            this.ui = ui;
        }

        public Observable<Result<T>> startIntent(Intent intent) {
            return startIntent(intent, null);
        }

        /**
         * With a preResult, its Observable runs first, on the raw result, and the Result is
         * emitted once that Observable has finished.
         */
        public Observable<Result<T>> startIntent(final Intent intent, @Nullable final OnPreResult<?> preResult) {
            if (application == null) {
                throw new IllegalStateException("RxActivityResult.register(application) must be called first");
            }
            return Observable.defer(() -> {
                final PublishSubject<Result<T>> subject = PublishSubject.create();
                HolderActivity.start(application, intent, (resultCode, data) -> {
                    Result<T> result = new Result<>(ui, resultCode, data);
                    if (preResult == null) {
                        subject.onNext(result);
                        subject.onCompleted();
                    } else {
                        preResult.response(resultCode, data)
                                .subscribe(any -> { }, subject::onError, () -> {
                                    subject.onNext(result);
                                    subject.onCompleted();
                                });
                    }
                });
                return subject.asObservable();
            });
        }
    }

    interface OnResult {
        void response(int resultCode, Intent data);
    }

    /**
     * Starts the page it is given for its result, passes the result on and closes.
     */
    public static class HolderActivity extends Activity {
        private static final int REQUEST_CODE = 1;
        private static Intent pendingIntent;
        private static OnResult pendingOnResult;
        private OnResult onResult;

        static void start(Application app, Intent intent, OnResult onResult) {
            pendingIntent = intent;
            pendingOnResult = onResult;
            Intent holder = new Intent(app, HolderActivity.class);
            holder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(holder);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            onResult = pendingOnResult;
            Intent intent = pendingIntent;
            pendingIntent = null;
            pendingOnResult = null;
            if (savedInstanceState == null && intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (onResult != null) {
                onResult.response(resultCode, data);
                onResult = null;
            }
            finish();
        }
    }
}
