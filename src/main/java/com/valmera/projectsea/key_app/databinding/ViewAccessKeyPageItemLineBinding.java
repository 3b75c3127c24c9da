/*
 * Declares the binding for one access-key page line, with two @Bindable variables: an
 * AccessKeyPageItem.Line item and an AccessKeyThemeModel, each with a getter and an abstract
 * setter. Static inflate and bind factories tie it to the view_access_key_page_item_line layout.
 * It keeps no view references of its own, so callers can only reach the root through getRoot().
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;

public abstract class ViewAccessKeyPageItemLineBinding extends ViewDataBinding {
    /**
     * Both fields start null and are written only by the subclass setters, and the getters return
     * the last stored value.
     */
    @Bindable
    protected AccessKeyPageItem.Line mItem;
    @Bindable
    protected AccessKeyThemeModel mThemeModel;

    /**
     * No views are passed in, only the observable-slot count for ViewDataBinding.
     */
    public ViewAccessKeyPageItemLineBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(
            @Nullable AccessKeyPageItem.Line item);

    @Nullable
    public AccessKeyPageItem.Line getItem() {
        return mItem;
    }

    public abstract void setThemeModel(
            @Nullable AccessKeyThemeModel themeModel);

    @Nullable
    public AccessKeyThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component to the deprecated
     * forms below.
     */
    @NonNull
    public static ViewAccessKeyPageItemLineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAccessKeyPageItemLineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewAccessKeyPageItemLineBinding>inflateInternal(
                inflater, R.layout.view_access_key_page_item_line, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAccessKeyPageItemLineBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAccessKeyPageItemLineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy.
        return ViewDataBinding.<ViewAccessKeyPageItemLineBinding>inflateInternal(
                inflater, R.layout.view_access_key_page_item_line, null, false, component);
    }

    public static ViewAccessKeyPageItemLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccessKeyPageItemLineBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewAccessKeyPageItemLineBinding)bind(component, view, R.layout.view_access_key_page_item_line);
    }
}
