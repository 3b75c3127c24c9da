/*
 * Declares the binding for a contact-info list item: an icon ImageView, three detail TextViews,
 * and two bindable values, a shop list item and a theme. The setters are abstract, so a concrete
 * binding records which value changed and schedules a rebind. The getters return whatever was last
 * set. The static inflate and bind methods tie the class to the
 * view_al_privilege_detail_contact_info_item layout, either inflating it fresh or wrapping a view
 * that is already inflated.
 */
package com.valmera.projectsea.privileges.databinding;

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

import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailShopListItem;
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme;

public abstract class ViewAlPrivilegeDetailContactInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvIcon;
    @NonNull
    public final TextView tvContactDetail1;
    @NonNull
    public final TextView tvContactDetail2;
    @NonNull
    public final TextView tvContactDetail3;
    /**
     * Holds the last item passed to setItem, and is null until one is set.
     */
    @Bindable
    protected ALPrivilegeDetailShopListItem mItem;
    @Bindable
    protected ALPrivilegeDetailTheme mThemeModel;

    /**
     * The views arrive already found by the concrete subclass, and this constructor only stores
     * them.
     */
    public ViewAlPrivilegeDetailContactInfoItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imvIcon, TextView tvContactDetail1,
            TextView tvContactDetail2, TextView tvContactDetail3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvIcon = imvIcon;
        this.tvContactDetail1 = tvContactDetail1;
        this.tvContactDetail2 = tvContactDetail2;
        this.tvContactDetail3 = tvContactDetail3;
    }

    public abstract void setItem(@Nullable ALPrivilegeDetailShopListItem item);

    @Nullable
    public ALPrivilegeDetailShopListItem getItem() {
        return mItem;
    }

    public abstract void setThemeModel(@Nullable ALPrivilegeDetailTheme themeModel);

    @Nullable
    public ALPrivilegeDetailTheme getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewAlPrivilegeDetailContactInfoItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlPrivilegeDetailContactInfoItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the fixed layout under the given parent. attachToRoot decides whether the new
        // view is added to root.
        return ViewDataBinding.<ViewAlPrivilegeDetailContactInfoItemBinding>inflateInternal(inflater, R.layout.view_al_privilege_detail_contact_info_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlPrivilegeDetailContactInfoItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no layout params from a parent are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlPrivilegeDetailContactInfoItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewAlPrivilegeDetailContactInfoItemBinding>inflateInternal(inflater, R.layout.view_al_privilege_detail_contact_info_item, null, false, component);
    }

    public static ViewAlPrivilegeDetailContactInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlPrivilegeDetailContactInfoItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding is looked up by this layout id, so the cast holds only when the view was
        // inflated from this same layout.
        return (ViewAlPrivilegeDetailContactInfoItemBinding)bind(component, view, R.layout.view_al_privilege_detail_contact_info_item);
    }
}
