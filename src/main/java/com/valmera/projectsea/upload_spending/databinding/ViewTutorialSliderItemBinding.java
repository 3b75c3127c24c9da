/*
 * Abstract binding for the tutorial slider item layout, exposing its single ImageView and static
 * factory methods. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those inflate R.layout.view_tutorial_slider_item
 * through inflateInternal, while bind attaches to a view of that layout that is already inflated.
 * The casts rely on that layout producing a binding of this type.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.upload_spending.R;

public abstract class ViewTutorialSliderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;


    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its slots for observed fields
     * from it.
     */
    public ViewTutorialSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ViewTutorialSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTutorialSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewTutorialSliderItemBinding)ViewDataBinding.<ViewTutorialSliderItemBinding>inflateInternal(inflater, R.layout.view_tutorial_slider_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTutorialSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTutorialSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false returns a view that is not attached and has no layout
        // parameters taken from a parent.
        return (ViewTutorialSliderItemBinding)ViewDataBinding.<ViewTutorialSliderItemBinding>inflateInternal(inflater, R.layout.view_tutorial_slider_item, null, false, bindingComponent);
    }
    public static ViewTutorialSliderItemBinding bind(@NonNull View view) {
        // The view given must be the root of view_tutorial_slider_item.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTutorialSliderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewTutorialSliderItemBinding)bind(bindingComponent, view, R.layout.view_tutorial_slider_item);
    }
}
