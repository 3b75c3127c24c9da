/*
 * Declares the typed binding for a layout holding a single text view, tvText, with bindable item
 * and theme model variables. The static inflate overloads inflate layout
 * view_access_key_page_item_shared_access_nework_item_al with or without a parent and a binding
 * component. The bind overloads attach to a view already inflated from that layout, and the
 * setters are abstract, so change tracking is left to a subclass.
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

public abstract class ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;
    @Bindable
    protected AccessKeyPageItem.ALSharedAccessNeworkItem mItem;
    @Bindable
    protected AccessKeyThemeModel mThemeModel;

    public ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                   TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    @NonNull
    public static ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is added to
        // root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches inflateInternal with this one layout resource, so all of
        // them return bindings over the same view tree.
        return ViewDataBinding.<ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_shared_access_nework_item_al, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable Object component) {
        // With a null parent the inflated root carries no parent layout params.
        return ViewDataBinding.<ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_shared_access_nework_item_al, null, false, component);
    }

    public static ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding bind(@NonNull View view) {
        // Delegates with the default component to the deprecated overload, which casts the generic
        // result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding) bind(component, view, R.layout.view_access_key_page_item_shared_access_nework_item_al);
    }

    @Nullable
    public AccessKeyPageItem.ALSharedAccessNeworkItem getItem() {
        return mItem;
    }

    /**
     * Abstract, so storing the item and refreshing the view are left to the implementing subclass.
     */
    public abstract void setItem(@Nullable AccessKeyPageItem.ALSharedAccessNeworkItem item);

    @Nullable
    public AccessKeyThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Same contract as setItem, for the theme variable.
     */
    public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);
}
