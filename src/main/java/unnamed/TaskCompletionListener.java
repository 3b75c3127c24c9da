/*
 * An OnCompleteListener that forwards a failed task's exception to a TaskCompletionSource through
 * trySetException. Successful completions are ignored, and trySetException leaves an already
 * completed source unchanged.
 */
package unnamed;

import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskCompletionListener implements OnCompleteListener {
    public final TaskCompletionSource taskSource;

    public TaskCompletionListener(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        int unused = zzdz.zze;
        if (!task.isSuccessful()) {
            // requireNonNull throws NullPointerException when a failed task carries no exception.
            this.taskSource.trySetException(Objects.requireNonNull(task.getException()));
        }
    }
}
