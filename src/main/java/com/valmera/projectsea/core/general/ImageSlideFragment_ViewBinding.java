/*
 * Binds ImageSlideFragment's image view by id within the fragment's inflated root and clears it
 * again on unbind.
 */
package com.valmera.projectsea.core.general;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ImageSlideFragment_ViewBinding implements Unbinder {

    public ImageSlideFragment target;

    @UiThread
    public ImageSlideFragment_ViewBinding(ImageSlideFragment target, View source) {
        this.target = target;

        // Throws when iv_image_slide is missing or is not an ImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_slide, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageSlideFragment target = this.target;
        // Calling unbind a second time throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
