/*
 * Declares the typed binding for the shared-access detail row layout: four text views plus two
 * bindable variables, an item and a theme model. Static inflate and bind overloads create or
 * attach an instance for that one layout resource. The abstract setters leave change tracking to
 * the generated subclass, which reads mItem and mThemeModel each time it rebinds.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;

public abstract class ViewAccessKeyPageItemSharedAccessDetailAlBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEstateName;
    @NonNull
    public final TextView tvLockName;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvTimeRange;
    /**
     * Stored by the subclass setter; null is allowed, and the subclass then passes null strings to
     * its text setter.
     */
    @Bindable
    protected AccessKeyPageItem.ALSharedAccessDetail mItem;
    @Bindable
    protected AccessKeyThemeModel mThemeModel;

    /**
     * The views arrive already located by the subclass from the inflated hierarchy; this
     * constructor only stores them and hands _localFieldCount to the base class.
     */
    public ViewAccessKeyPageItemSharedAccessDetailAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                               TextView tvEstateName, TextView tvLockName, TextView tvNickName, TextView tvTimeRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEstateName = tvEstateName;
        this.tvLockName = tvLockName;
        this.tvNickName = tvNickName;
        this.tvTimeRange = tvTimeRange;
    }

    @NonNull
    public static ViewAccessKeyPageItemSharedAccessDetailAlBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; when attachToRoot is false the caller must add the
        // returned root to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessKeyPageItemSharedAccessDetailAlBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant below, so all of them
        // inflate the same layout resource.
        return ViewDataBinding.<ViewAccessKeyPageItemSharedAccessDetailAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_shared_access_detail_al, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAccessKeyPageItemSharedAccessDetailAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessKeyPageItemSharedAccessDetailAlBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        // With a null parent the inflated root gets no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<ViewAccessKeyPageItemSharedAccessDetailAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_shared_access_detail_al, null, false, component);
    }

    public static ViewAccessKeyPageItemSharedAccessDetailAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccessKeyPageItemSharedAccessDetailAlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAccessKeyPageItemSharedAccessDetailAlBinding) bind(component, view, R.layout.view_access_key_page_item_shared_access_detail_al);
    }

    @Nullable
    public AccessKeyPageItem.ALSharedAccessDetail getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass, which also marks the item dirty and schedules a rebind;
     * assigning mItem directly would not refresh the views.
     */
    public abstract void setItem(@Nullable AccessKeyPageItem.ALSharedAccessDetail item);

    @Nullable
    public AccessKeyThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Setting the theme restyles fonts, colours and text sizes on the next rebind but does not
     * rewrite the texts.
     */
    public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);
}
