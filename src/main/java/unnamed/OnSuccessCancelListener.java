package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/**
 * Turns a successful Void task into a cancellation callback. The CancellationToken argument is not
 * stored.
 */
public final class OnSuccessCancelListener implements OnSuccessListener<Void> {

    public final OnTokenCanceledListener listener;

    public OnSuccessCancelListener(CancellationToken taskSource, OnTokenCanceledListener onTokenCanceledListener) {
        this.listener = onTokenCanceledListener;
    }

    @Override
    public final void onSuccess(Void result) {
        this.listener.onCanceled();
    }
}
