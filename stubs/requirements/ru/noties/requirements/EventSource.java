// Stand-in for Requirements (ru.noties.requirements), not on Maven Central: hands the activity's results to the case that waits for them.
package ru.noties.requirements;

import android.content.Intent;

public class EventSource {
    private RequirementCase waiting;

    public static EventSource create() {
        return new EventSource();
    }

    void setWaiting(RequirementCase requirementCase) {
        waiting = requirementCase;
    }

    /** @return true when a waiting case took the result */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return waiting != null && waiting.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return waiting != null && waiting.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
