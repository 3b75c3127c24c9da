package unnamed;

import com.google.android.gms.internal.vision.zzfi;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

/**
 * Task that logs a Clearcut event.
 */
public final class ClearcutLogTask implements Runnable {
    /**
     *  The {@link DynamiteClearcutLogger} whose delegate receives the event.
     */
    public final DynamiteClearcutLogger logger;

    /**
     *  The code passed along with the event.
     */
    public final int eventCode;

    /**
     * The proto of the event to be logged.
     */
    public final zzfi.zzo event;

    /**
     * The event is stored by reference and only logged when run() executes, on whatever thread
     * runs this task.
     */
    public ClearcutLogTask(DynamiteClearcutLogger logger, int eventCode, zzfi.zzo event) {
        this.logger = logger;
        this.eventCode = eventCode;
        this.event = event;
    }

    @Override
    public final void run() {
        // DynamiteClearcutLogger.zza is applied to the logger and its result receives the code and
        // event.
        DynamiteClearcutLogger.zza(this.logger).zza(eventCode, event);
    }
}
