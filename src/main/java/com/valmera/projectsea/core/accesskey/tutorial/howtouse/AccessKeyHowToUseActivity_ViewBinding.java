/*
 * Wires the how-to-use activity's layout views into its public fields and routes taps on the next
 * button to clickNext, then undoes that wiring in unbind. The one-argument constructor passes the
 * window's decor view as the root to the two-argument constructor. That constructor looks up each
 * view by id and fails if a view is absent or of the wrong type. The button is kept in viewSource
 * so unbind can detach its listener, and unbind succeeds only once per binding.
 */
package com.valmera.projectsea.core.accesskey.tutorial.howtouse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

/**
 * Binding for the AccessKeyHowToUseActivity
 */
public class AccessKeyHowToUseActivity_ViewBinding implements Unbinder {
    // Binding
    public AccessKeyHowToUseActivity target;

    @UiThread
    public AccessKeyHowToUseActivity_ViewBinding(AccessKeyHowToUseActivity target) {
        // The decor view is the root of the whole window, so the layout set by setContentView must
        // already be in place, or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccessKeyHowToUseActivity_ViewBinding(AccessKeyHowToUseActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_how_to_use_title, "field 'titleView'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.vv_access_key_how_to_use, "field 'videoView'", VideoView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_how_to_use_description, "field 'descriptionView'", TextView.class);
        // The button is found once as a plain View and reused for both the typed field and the
        // click listener, so the description names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.btn_access_key_how_to_use_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.btn_access_key_how_to_use_next, "field 'nextButton'", Button.class);
        viewSource = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not call clickNext twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) { target.clickNext(); }
        });
    }

    /***********************************************************************************
     * ACTIONS
     ***********************************************************************************/

    @Override
    @CallSuper
    public void unbind() {
        // Make sure that the bindings are not already cleared
        AccessKeyHowToUseActivity boundTarget = target;
        // target is nulled on the first call, so a second unbind throws instead of clearing the
        // fields again.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Unregister the resources
        boundTarget.titleView = null;
        boundTarget.videoView = null;
        boundTarget.descriptionView = null;
        boundTarget.nextButton = null;
        // The anonymous listener captured the activity through the constructor parameter, so
        // detaching it keeps the button from holding the activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }

    /***********************************************************************************
     * VARIABLES
     ***********************************************************************************/

    // Binding
    public View viewSource;
}
