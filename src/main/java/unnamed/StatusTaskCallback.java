/*
 * Bridges a Status callback to a Tasks TaskCompletionSource: when zab receives a status,
 * TaskUtil.trySetResultOrApiException completes the task with a null result on success or with an
 * ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * completionSource is the only state and is used only by zab.
 */
public final class StatusTaskCallback extends zaa {
    private final TaskCompletionSource completionSource;

    public StatusTaskCallback(zay adapter, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zab(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, completionSource);
    }
}
