/*
 * Declares the typed binding for layout view_access_key_page_item_shared_access_nework_al, which
 * holds one text view, tvLocationTopic, plus bindable item and theme model variables. Static
 * inflate and bind overloads tie each instance to that single layout resource. The abstract
 * setters are filled in by the generated subclass, where only the theme model affects what the
 * view shows.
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

public abstract class ViewAccessKeyPageItemSharedAccessNeworkAlBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLocationTopic;
    @Bindable
    protected AccessKeyPageItem.ALSharedAccessNework mItem;
    @Bindable
    protected AccessKeyThemeModel mThemeModel;

    public ViewAccessKeyPageItemSharedAccessNeworkAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                               TextView tvLocationTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLocationTopic = tvLocationTopic;
    }

    @NonNull
    public static ViewAccessKeyPageItemSharedAccessNeworkAlBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component with a caller-chosen parent; when attachToRoot is false the
        // caller adds the returned root to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessKeyPageItemSharedAccessNeworkAlBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAccessKeyPageItemSharedAccessNeworkAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_shared_access_nework_al, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAccessKeyPageItemSharedAccessNeworkAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessKeyPageItemSharedAccessNeworkAlBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        // With no parent, the inflated root gets no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<ViewAccessKeyPageItemSharedAccessNeworkAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_shared_access_nework_al, null, false, component);
    }

    public static ViewAccessKeyPageItemSharedAccessNeworkAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccessKeyPageItemSharedAccessNeworkAlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAccessKeyPageItemSharedAccessNeworkAlBinding) bind(component, view, R.layout.view_access_key_page_item_shared_access_nework_al);
    }

    @Nullable
    public AccessKeyPageItem.ALSharedAccessNework getItem() {
        return mItem;
    }

    /**
     * The subclass only assigns the field here; no dirty bit is set.
     */
    public abstract void setItem(@Nullable AccessKeyPageItem.ALSharedAccessNework item);

    @Nullable
    public AccessKeyThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Implemented to mark the theme dirty and request a rebind, which restyles tvLocationTopic.
     */
    public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);
}
