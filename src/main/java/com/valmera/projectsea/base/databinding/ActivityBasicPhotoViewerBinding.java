/*
 * Gives typed access to the activity_basic_photo_viewer layout: the back button container, the
 * photo counter text and the ViewPager2. It declares no bindable variables, so it only holds found
 * views and offers inflate and bind factories, all of which resolve to the same layout id. Callers
 * reach the views through the public final fields.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.R;

public abstract class ActivityBasicPhotoViewerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonBack;

    @NonNull
    public final TextView tvPhotoCounter;

    @NonNull
    public final ViewPager2 vpPhoto;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    public ActivityBasicPhotoViewerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout buttonBack, TextView tvPhotoCounter,
            ViewPager2 vpPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.tvPhotoCounter = tvPhotoCounter;
        this.vpPhoto = vpPhoto;
    }

    /**
     * Uses the default binding component. The root is attached to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityBasicPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBasicPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_basic_photo_viewer, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must place the returned
     * root itself.
     */
    @NonNull
    public static ActivityBasicPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBasicPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBasicPhotoViewerBinding>inflateInternal(inflater, R.layout.activity_basic_photo_viewer, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityBasicPhotoViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBasicPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBasicPhotoViewerBinding)bind(component, view, R.layout.activity_basic_photo_viewer);
    }
}
