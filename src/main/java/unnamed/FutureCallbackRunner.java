/*
 * Runs once a future has finished and forwards its outcome to a callback. A throwable reported by
 * zzey.zza, an unwrapped execution failure or any other error goes to the callback's zza; a
 * successful result goes to its zzb. The future must be a zzex, since the cast happens before any
 * catch.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzba;
import com.google.android.gms.internal.mlkit_vision_barcode.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzex;
import com.google.android.gms.internal.mlkit_vision_barcode.zzey;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackRunner implements Runnable {
    public final zzeh callback;
    public final Future future;

    public FutureCallbackRunner(Future future, zzeh callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object result;
        Throwable failure = zzey.zza((zzex) this.future);
        if (failure != null) {
            this.callback.zza(failure);
            return;
        }
        try {
            Future future = this.future;
            if (!future.isDone()) {
                throw new IllegalStateException(zzba.zzb("Future was expected to be done: %s", future));
            }
            boolean interrupted = false;
            // get() is retried after each interruption so the finished result is still delivered,
            // and the interrupt flag is then restored on both the success and the failure path.
            while (true) {
                try {
                    result = future.get();
                    break;
                } catch (InterruptedException ignored) {
                    interrupted = true;
                } catch (Throwable error) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw error;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            this.callback.zzb(result);
        } catch (ExecutionException executionException) {
            // The cause, not the wrapper, reaches the callback.
            this.callback.zza(executionException.getCause());
        } catch (Throwable other) {
            this.callback.zza(other);
        }
    }

    @Override
    public final String toString() {
        zzav toStringHelper = zzaw.zza(this);
        toStringHelper.zza(this.callback);
        return toStringHelper.toString();
    }
}
