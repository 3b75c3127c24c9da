// Stand-in for Requirements (ru.noties.requirements), not on Maven Central: one condition (a permission, a setting) and how to get it met.
package ru.noties.requirements;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

public abstract class RequirementCase {
    EventDispatcher dispatcher;
    Requirement.Chain chain;

    public abstract boolean meetsRequirement();

    public abstract void startResolution();

    protected Activity activity() {
        return dispatcher.activity();
    }

    protected void startActivityForResult(Intent intent, int requestCode) {
        dispatcher.startActivityForResult(intent, requestCode);
    }

    protected void requestPermissions(String[] permissions, int requestCode) {
        dispatcher.requestPermissions(permissions, requestCode);
    }

    protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    protected boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    /** The condition is met now; the next case is checked. */
    protected void deliverSuccess() {
        if (chain != null) chain.next();
    }

    /** The condition stays unmet; the whole requirement fails. */
    protected void deliverFailure(@Nullable Payload payload) {
        if (chain != null) chain.fail(payload);
    }
}
