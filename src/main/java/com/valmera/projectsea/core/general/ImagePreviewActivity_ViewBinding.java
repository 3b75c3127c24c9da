/*
 * Wires ImagePreviewActivity's views by id within a root view. It assigns the zoomable image to
 * the activity's field and attaches debounced click listeners that call clickBack. The two bound
 * views are kept so unbind can detach their listeners and null the references, and unbind may run
 * only once.
 */
package com.valmera.projectsea.core.general;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.ZoomableImageView;

/**
 * Binds the preview image and makes a tap on it, or on the toolbar's back button, act as the back
 * action.
 */
public class ImagePreviewActivity_ViewBinding implements Unbinder {

    public ImagePreviewActivity target;

    public View clickableView;

    public View backClickView;

    @UiThread
    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
        // The window's decor view serves as the root, so ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, naming the field and method in its
        // message.
        view = Utils.findRequiredView(source, R.id.iv_image_preview, "field 'imageView' and method 'clickBack'");
        target.imageView = Utils.castView(view, R.id.iv_image_preview, "field 'imageView'", ZoomableImageView.class);
        clickableView = view;
        // The debouncing listener drops repeated clicks until the main thread has processed the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_toolbar_default_back, "method 'clickBack'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImagePreviewActivity target = this.target;
        // A second unbind fails fast because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;

        // The listeners are removed so the views no longer reference the activity.
        this.clickableView.setOnClickListener(null);
        this.clickableView = null;
        this.backClickView.setOnClickListener(null);
        this.backClickView = null;
    }
}
