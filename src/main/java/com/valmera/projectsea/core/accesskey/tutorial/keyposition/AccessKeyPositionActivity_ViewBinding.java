/*
 * Looks up the position activity's image, text and next button in its layout, assigns them to the
 * activity's fields, and forwards debounced button taps to clickNext. The constructors resolve
 * views under the decor view or a given root. Each lookup fails on a missing id or wrong type.
 * unbind clears those fields and the button listener and then refuses a second call.
 */
package com.valmera.projectsea.core.accesskey.tutorial.keyposition;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

/**
 * Binding for the AccessKeyPositionActivity
 */
public class AccessKeyPositionActivity_ViewBinding implements Unbinder {
    // Binding
    public AccessKeyPositionActivity target;

    @UiThread
    public AccessKeyPositionActivity_ViewBinding(AccessKeyPositionActivity target) {
        // The decor view is the window's top view and contains the inflated layout, so the content
        // view must be set before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccessKeyPositionActivity_ViewBinding(AccessKeyPositionActivity target, View source) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_position, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_position, "field 'textView'", TextView.class);
        // Only the button is fetched untyped first, because the same view also receives the click
        // listener and is stored in viewSource.
        View view = Utils.findRequiredView(source, R.id.btn_access_key_position_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.btn_access_key_position_next, "field 'nextButton'", Button.class);
        viewSource = view;
        // The debouncing listener ignores taps that arrive while a previous click is still
        // pending, which stops repeated calls to clickNext.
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
        AccessKeyPositionActivity boundTarget = target;
        // The first unbind sets target to null, so any later call lands here and throws.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Unregister the resources
        boundTarget.imageView = null;
        boundTarget.textView = null;
        boundTarget.nextButton = null;
        // The anonymous listener keeps the activity through the captured constructor argument, so
        // removing it lets the button stop referring to that activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }

    /***********************************************************************************
     * VARIABLES
     ***********************************************************************************/

    // Binding
    public View viewSource;
}
