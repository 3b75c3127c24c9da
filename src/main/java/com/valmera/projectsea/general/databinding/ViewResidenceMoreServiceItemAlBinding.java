/*
 * Base type for the view_residence_more_service_item_al layout. It exposes an icon image view and
 * a name text view, and holds two bindable variables: a theme model and a service item. Their
 * setters are abstract, and the getters return the stored fields. The static inflate and bind
 * methods create the binding for that layout id through the ViewDataBinding helpers, and the
 * parent-less forms leave the view detached.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceItem;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.residencemoreservice.ResidenceMoreServiceThemeModel;

public abstract class ViewResidenceMoreServiceItemAlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * Written only through the subclass setters and read through the getters below.
     */
    @Bindable
    protected ResidenceMoreServiceThemeModel mThemeModel;
    @Bindable
    protected ResidenceMoreServiceItem mItem;

    /**
     * The subclass supplies both views from the layout it has mapped.
     */
    public ViewResidenceMoreServiceItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * Left to the subclass, which stores the theme and schedules a rebind.
     */
    public abstract void setThemeModel(@Nullable ResidenceMoreServiceThemeModel ThemeModel);

    @Nullable
    public ResidenceMoreServiceThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Left to the subclass, which stores the item and schedules a rebind.
     */
    public abstract void setItem(@Nullable ResidenceMoreServiceItem Item);

    @Nullable
    public ResidenceMoreServiceItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewResidenceMoreServiceItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewResidenceMoreServiceItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ViewResidenceMoreServiceItemAlBinding>inflateInternal(inflater, R.layout.view_residence_more_service_item_al, root, attachToRoot, component);
    }
    @NonNull
    public static ViewResidenceMoreServiceItemAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewResidenceMoreServiceItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the view.
        return ViewDataBinding.<ViewResidenceMoreServiceItemAlBinding>inflateInternal(inflater, R.layout.view_residence_more_service_item_al, null, false, component);
    }
    public static ViewResidenceMoreServiceItemAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewResidenceMoreServiceItemAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_residence_more_service_item_al.
        return (ViewResidenceMoreServiceItemAlBinding)bind(component, view, R.layout.view_residence_more_service_item_al);
    }
}
