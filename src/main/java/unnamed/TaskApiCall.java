package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An API call whose failures are reported through a {@link TaskCompletionSource}.
 */
public abstract class TaskApiCall extends zac {
    protected final TaskCompletionSource completionSource;

    public TaskApiCall(int key,
                       TaskCompletionSource completionSource) {
        super(key);
        this.completionSource = completionSource;
    }

    /**
     * Runs this call against the given client.
     *
     * @param client the client to run against
     * @throws RemoteException if the remote call fails
     */
    public abstract void execute(zabq client) throws RemoteException;

    @Override
    public final void zad(@NonNull Status status) {
        final ApiException exception = new ApiException(status);
        // trySetException does nothing if the task has already completed, so a second failure
        // report does not throw.
        completionSource.trySetException(exception);
    }

    @Override
    public final void zae(@NonNull Exception exception) {
        completionSource.trySetException(exception);
    }

    @Override
    public final void zaf(zabq client) throws DeadObjectException {
        // DeadObjectException must be caught before RemoteException, its superclass. It fails the
        // task and is rethrown; other remote failures only fail the task.
        try {
            execute(client);
        } catch (DeadObjectException ex) {
            zad(zai.a(ex));
            // reported to the task and also passed on to the caller
            throw ex;
        } catch (RemoteException ex) {
            zad(zai.a(ex));
        } catch (RuntimeException ex) {
            completionSource.trySetException(ex);
        }
    }

    @Override
    public void zag(@NonNull zaad callbacks, boolean flag) {
    }
}
