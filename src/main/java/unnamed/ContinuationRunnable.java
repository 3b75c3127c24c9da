/*
 * Runs a continuation on a finished task's result and routes the outcome to a
 * TaskContinuationHandler. Errors from reading the result or from the continuation become
 * failures, and cancellation becomes a cancel. A returned task is watched so that its success,
 * failure or cancel reaches the same handler.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.CancellationException;

/**
 * Runnable that handles the work of chaining a Continuation to a Task.
 */
public final class ContinuationRunnable implements Runnable {
  public final TaskContinuationHandler completionSource;
  public final Task sourceTask;

  public ContinuationRunnable(TaskContinuationHandler completionSource, Task sourceTask) {
    this.completionSource = completionSource;
    this.sourceTask = sourceTask;
  }

  @Override
  public final void run() {
    Task task;
    try {
      // getResult throws RuntimeExecutionException when the source task failed and
      // CancellationException when it was cancelled; the catches below sort these cases.
      task = TaskContinuationHandler.getContinuation(completionSource).then(sourceTask.getResult());
    } catch (RuntimeExecutionException e) {
      // The wrapped cause is passed on when it is an Exception; any other cause, such as an Error,
      // leaves the wrapper itself to be reported.
      if (e.getCause() instanceof Exception) {
        completionSource.onFailure((Exception) e.getCause());
      } else {
        completionSource.onFailure(e);
      }
      return;
    } catch (CancellationException e) {
      completionSource.onCanceled();
      return;
    } catch (Exception e) {
      completionSource.onFailure(e);
      return;
    }

    // A null task cannot take listeners, so it is reported as a NullPointerException failure.
    if (task == null) {
      completionSource.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }

    // The handler is registered for all three outcomes, and each one runs on TaskExecutors.a.
    task.addOnSuccessListener(TaskExecutors.a, completionSource);
    task.addOnFailureListener(TaskExecutors.a, completionSource);
    task.addOnCanceledListener(TaskExecutors.a, completionSource);
  }
}
