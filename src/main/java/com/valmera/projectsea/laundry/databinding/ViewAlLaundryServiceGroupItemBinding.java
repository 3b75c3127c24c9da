/*
 * Abstract binding for a service group header row. It holds an arrow image, a group title and a
 * selected-filter count text from the view_al_laundry_service_group_item layout. It declares two
 * bindable variables, a theme model and a group item, and leaves both setters to a subclass. The
 * static inflate and bind factories resolve through ViewDataBinding with that layout id. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.selectservice.theme.ALLaundryServiceTheme;

public abstract class ViewAlLaundryServiceGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrowImage;
    @NonNull
    public final android.widget.TextView tvGroupTitle;
    @NonNull
    public final android.widget.TextView tvSelectedFilterCount;
    // bindable
    @Bindable
    protected ALLaundryServiceTheme mThemeModel;
    /**
     * The group being shown, typed as the LaundryServiceGroup nested in LaundryServiceItem.
     */
    @Bindable
    protected com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup mItem;

    /**
     * The subclass supplies the three views it mapped from the layout, and they are stored in the
     * public fields.
     */
    public ViewAlLaundryServiceGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrowImage
        , android.widget.TextView tvGroupTitle
        , android.widget.TextView tvSelectedFilterCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowImage = ivArrowImage;
        this.tvGroupTitle = tvGroupTitle;
        this.tvSelectedFilterCount = tvSelectedFilterCount;
    }
    /**
     * Declared here and implemented by the subclass, which is responsible for storing the theme
     * and scheduling a rebind.
     */
    public abstract void setThemeModel(@Nullable ALLaundryServiceTheme ThemeModel);
    @Nullable
    public ALLaundryServiceTheme getThemeModel() {
        // Returns the last theme passed to setThemeModel, or null before the first call.
        return mThemeModel;
    }
    /**
     * Abstract like setThemeModel; the two variables are set independently of each other.
     */
    public abstract void setItem(@Nullable com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup Item);
    @Nullable
    public com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup getItem() {
        return mItem;
    }
    @NonNull
    public static ViewAlLaundryServiceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component with the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlLaundryServiceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, which the cast narrows to
        // this type.
        return (ViewAlLaundryServiceGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_al_laundry_service_group_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAlLaundryServiceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlLaundryServiceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ViewAlLaundryServiceGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_al_laundry_service_group_item, null, false, component);
    }
    public static ViewAlLaundryServiceGroupItemBinding bind(@NonNull View view) {
        // Binds an existing view that was inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlLaundryServiceGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id on the view, and the cast narrows
        // it to this type.
        return (ViewAlLaundryServiceGroupItemBinding)bind(component, view, R.layout.view_al_laundry_service_group_item);
    }
}
