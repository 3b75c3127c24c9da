/*
 * Declares the binding type for the property info item layout, holding the icon ImageView and the
 * title TextView. It also holds the bindable item and theme model fields, whose setters a concrete
 * subclass implements. Static inflate and bind helpers turn a LayoutInflater or an existing view
 * into an instance for R.layout.view_property_info_al_item. Each shorter overload fills in
 * DataBindingUtil's default component before delegating to the longer one.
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

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItem;
import com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItemThemeModel;

public abstract class ViewPropertyInfoAlItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final TextView tvItemTitle;
    /**
     * Returned by getItem and meant to be changed only through the subclass's setItem, so the
     * matching dirty bit is raised.
     */
    @Bindable
    protected ALPropertyInfoItem mItem;
    @Bindable
    protected ALPropertyInfoItemThemeModel mThemeModel;
    /**
     * The views arrive already found in the layout, so they are final and never reassigned.
     */
    public ViewPropertyInfoAlItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemIcon
        , TextView tvItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemIcon = ivItemIcon;
        this.tvItemTitle = tvItemTitle;
    }
    public abstract void setItem(@Nullable ALPropertyInfoItem Item);
    @Nullable
    public ALPropertyInfoItem getItem() {
        return mItem;
    }
    public abstract void setThemeModel(@Nullable ALPropertyInfoItemThemeModel ThemeModel);
    @Nullable
    public ALPropertyInfoItemThemeModel getThemeModel() {
        return mThemeModel;
    }
    @NonNull
    public static ViewPropertyInfoAlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPropertyInfoAlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root, while false uses root only for layout
        // params; the cast holds because inflateInternal builds the binding for this layout id.
        return (ViewPropertyInfoAlItemBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_property_info_al_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPropertyInfoAlItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPropertyInfoAlItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the view comes back detached and
        // without parent layout params.
        return (ViewPropertyInfoAlItemBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_property_info_al_item, null, false, bindingComponent);
    }
    public static ViewPropertyInfoAlItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPropertyInfoAlItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; a view from another layout fails the cast.
        return (ViewPropertyInfoAlItemBinding)bind(bindingComponent, view, R.layout.view_property_info_al_item);
    }
}
