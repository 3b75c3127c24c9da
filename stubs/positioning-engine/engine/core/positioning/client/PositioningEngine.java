// Stand-in for the positioning engine (engine.core.positioning.client.PositioningEngine), which is
// not in the tree or served. A plain engine: it starts and stops but never produces a fix.
package engine.core.positioning.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PositioningEngine {
    private final List<ResultListener> listeners = new ArrayList<>();
    private boolean running;

    public PositioningEngine(Context context) {
    }

    public PositioningEngine(Context context, int requestPeriodMs) {
    }

    public void addListener(ResultListener listener) {
        listeners.add(listener);
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void release() {
        listeners.clear();
    }
}
