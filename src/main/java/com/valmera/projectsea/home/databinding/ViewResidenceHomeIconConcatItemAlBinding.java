/*
 * Abstract binding for a layout holding a single RecyclerView for residence home icons, with no
 * data variables. Nothing here binds data to the list, so any adapter or items must be set through
 * the public field. The static inflate and bind factories resolve to layout
 * view_residence_home_icon_concat_item_al and use DataBindingUtil's default component unless one
 * is passed.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.R;

public abstract class ViewResidenceHomeIconConcatItemAlBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The subclass locates this view through its id table, at bindings slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConcatResidenceHomeIconList;

    /**
     * The RecyclerView arrives already cast from the subclass's bindings array and is only stored
     * here.
     */
    public ViewResidenceHomeIconConcatItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvConcatResidenceHomeIconList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvConcatResidenceHomeIconList = rvConcatResidenceHomeIconList;
    }

    @NonNull
    public static ViewResidenceHomeIconConcatItemAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewResidenceHomeIconConcatItemAlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewResidenceHomeIconConcatItemAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and binds it in one step. The cast holds only when
        // the binding created for this layout is this type.
        return ((ViewResidenceHomeIconConcatItemAlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_home_icon_concat_item_al, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static ViewResidenceHomeIconConcatItemAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return ((ViewResidenceHomeIconConcatItemAlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_home_icon_concat_item_al, null, false, component));
    }
    public static ViewResidenceHomeIconConcatItemAlBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewResidenceHomeIconConcatItemAlBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Wraps an already inflated view instead of inflating a new one.
        return (ViewResidenceHomeIconConcatItemAlBinding)bind(component, view, R.layout.view_residence_home_icon_concat_item_al);
    }
}
