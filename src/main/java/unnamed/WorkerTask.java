/*
 * Task that hands its callback holder to MeasurementTaskBase and whose execute, marked for worker
 * threads, passes the stored appMeasurement to n.c.
 */
package unnamed;

import androidx.annotation.WorkerThread;

public final class WorkerTask extends MeasurementTaskBase {

    public final com.google.android.gms.measurement.internal.n appMeasurement;

    public WorkerTask(com.google.android.gms.measurement.internal.n appMeasurement, MeasurementCallbackHolder callback) {
        super(callback);
        this.appMeasurement = appMeasurement;
    }

    @WorkerThread
    @Override
    public final void execute() {
        com.google.android.gms.measurement.internal.n.c(appMeasurement);
    }
}
