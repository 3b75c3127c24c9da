/*
 * Runnable that, while holding the holder's lock, passes the task's exception to the holder's
 * failure listener if one is set.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

public final class TaskFailureNotifier implements Runnable {
    public final TaskListenerHolder holder;
    public final Task task;

    public TaskFailureNotifier(TaskListenerHolder taskListenerHolder, Task task) {
        this.holder = taskListenerHolder;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (TaskListenerHolder.getLock(this.holder)) {
            TaskListenerHolder taskListenerHolder = this.holder;
            // The listener is checked and called inside the same lock, and checkNotNull throws if
            // the task has no exception.
            if (TaskListenerHolder.getFailureListener(taskListenerHolder) != null) {
                TaskListenerHolder.getFailureListener(this.holder).onFailure(Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
