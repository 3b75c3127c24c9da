/*
 * Declares the typed binding for a QR code list row with a title text view and an arrow image.
 * Static factories inflate or bind that one layout resource, and the short overloads supply the
 * default binding component. The constructor keeps the two view references that the subclass
 * styles and fills from the bindable item field.
 */
package com.valmera.projectsea.key_app.databinding;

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

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeItem;

public abstract class ViewAccessKeyPageQrCodeListItemBinding extends ViewDataBinding {
    @NonNull
    public static ViewAccessKeyPageQrCodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAccessKeyPageQrCodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAccessKeyPageQrCodeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccessKeyPageQrCodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates the QR code list item layout; the parent and attach flag are passed
        // through unchanged.
        return ViewDataBinding.<ViewAccessKeyPageQrCodeListItemBinding>inflateInternal(inflater, R.layout.view_access_key_page_qr_code_list_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewAccessKeyPageQrCodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewAccessKeyPageQrCodeListItemBinding>inflateInternal(inflater, R.layout.view_access_key_page_qr_code_list_item, null, false, component);
    }
    @Deprecated
    public static ViewAccessKeyPageQrCodeListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout, whose id selects the
        // matching binding.
        return (ViewAccessKeyPageQrCodeListItemBinding)bind(component, view, R.layout.view_access_key_page_qr_code_list_item);
    }
    public ViewAccessKeyPageQrCodeListItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView ivArrow
        , @NonNull TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views arrive already resolved, arrow first and then title, and stay fixed as final
        // fields after construction.
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public AccessKeyPageQRCodeItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable AccessKeyPageQRCodeItem Item);

    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvTitle;

    /**
     * Protected so the subclass can read it while binding; getItem only returns it.
     */
    @Bindable
    protected com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeItem mItem;

}
