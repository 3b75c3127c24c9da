/*
 * Binds AccessKeyCheckStateActivity's eleven image and text fields and its action button from a
 * root view, and routes clicks on that button to clickAction. Construction fills the fields and
 * sets the listener. unbind nulls them, detaches the listener and can succeed only once.
 */
package com.valmera.projectsea.core.accesskey.list.checkstate;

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

public class AccessKeyCheckStateActivity_ViewBinding implements Unbinder {
    public AccessKeyCheckStateActivity target;

    /**
     * Held so unbind can remove the listener after the target's actionButton field is cleared.
     */
    public View actionButtonView;

    @UiThread
    public AccessKeyCheckStateActivity_ViewBinding(AccessKeyCheckStateActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccessKeyCheckStateActivity_ViewBinding(final AccessKeyCheckStateActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws here and names the field, so the layout
        // and these fields must change together.
        target.tutorialView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_check_state_tutorial, "field 'tutorialView'", ImageView.class);
        target.bluetoothImageView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_check_state_bluetooth, "field 'bluetoothImageView'", ImageView.class);
        target.bluetoothTickView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_check_state_bluetooth_tick, "field 'bluetoothTickView'", ImageView.class);
        target.bluetoothTextView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_check_state_bluetooth, "field 'bluetoothTextView'", TextView.class);
        target.locationServiceImageView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_check_state_location_service, "field 'locationServiceImageView'", ImageView.class);
        target.locationServiceTickView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_check_state_location_service_tick, "field 'locationServiceTickView'", ImageView.class);
        target.locationServiceTextView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_check_state_location_service, "field 'locationServiceTextView'", TextView.class);
        target.locationPermissionImageView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_check_state_location_permission, "field 'locationPermissionImageView'", ImageView.class);
        target.locationPermissionTickView = Utils.findRequiredViewAsType(source, R.id.iv_access_key_check_state_location_permission_tick, "field 'locationPermissionTickView'", ImageView.class);
        target.locationPermissionTextView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_check_state_location_permission, "field 'locationPermissionTextView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_check_state_description, "field 'descriptionView'", TextView.class);
        // One lookup serves both the field and the click handler, as the description string names
        // both.
        View view = Utils.findRequiredView(source, R.id.btn_access_key_check_state_action, "field 'actionButton' and method 'clickAction'");
        target.actionButton = Utils.castView(view, R.id.btn_access_key_check_state_action, "field 'actionButton'", Button.class);
        actionButtonView = view;
        // Debounced: a click arriving before the main thread has moved past the previous one is
        // dropped, so a double tap does not call clickAction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccessKeyCheckStateActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tutorialView = null;
        target.bluetoothImageView = null;
        target.bluetoothTickView = null;
        target.bluetoothTextView = null;
        target.locationServiceImageView = null;
        target.locationServiceTickView = null;
        target.locationServiceTextView = null;
        target.locationPermissionImageView = null;
        target.locationPermissionTickView = null;
        target.locationPermissionTextView = null;
        target.descriptionView = null;
        target.actionButton = null;

        // Removing the listener drops the button's reference to the captured activity.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}
