/*
 * Declares the views and bindable variables of one merchant row in a location list: a logo image,
 * a name text, and a second text whose visibility depends on whether the merchant accepts online
 * spending registration. It also declares the merchant item and theme that feed those views. The
 * inflate overloads all inflate view_register_spending_location_list_merchant_item through
 * inflateInternal, and bind wraps an existing view of that layout. The setters are abstract and
 * are implemented by the Impl subclass.
 */
package com.valmera.projectsea.registerspending.databinding;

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

import com.valmera.projectsea.registerspending.R;
import com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem;
import com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel;

abstract public class ViewRegisterSpendingLocationListMerchantItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMerchantLogo;

    @NonNull
    public final TextView tvMerchantName;

    /**
     * Hidden when the item accepts online registration and visible otherwise, including when no
     * item is set.
     */
    @NonNull
    public final TextView tvMerchantNotSupported;

    /**
     * Null until setItem runs; the name, logo URL, subtitle and acceptance flag are all read from
     * it.
     */
    @Bindable
    protected RegisterSpendingLocationListItem.MerchantItem mItem;

    /**
     * Null until setThemeModel runs; it supplies the name's color and font.
     */
    @Bindable
    protected RegisterSpendingThemeModel mThemeModel;

    /**
     * _localFieldCount goes to the base class unchanged; the three views are stored as given and
     * stay fixed.
     */
    public ViewRegisterSpendingLocationListMerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                  ImageView ivMerchantLogo, TextView tvMerchantName, TextView tvMerchantNotSupported) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMerchantLogo = ivMerchantLogo;
        this.tvMerchantName = tvMerchantName;
        this.tvMerchantNotSupported = tvMerchantNotSupported;
    }

    /**
     * Abstract; the subclass stores the item, flags it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable RegisterSpendingLocationListItem.MerchantItem item);

    @Nullable
    public RegisterSpendingLocationListItem.MerchantItem getItem() {
        return mItem;
    }

    public abstract void setThemeModel(@Nullable RegisterSpendingThemeModel themeModel);

    @Nullable
    public RegisterSpendingThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Adds DataBindingUtil's default component; with attachToRoot false, the caller attaches the
     * returned root.
     */
    @NonNull
    public static ViewRegisterSpendingLocationListMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attaching, so no container layout parameters apply.
     */
    @NonNull
    public static ViewRegisterSpendingLocationListMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths that take a component use the fixed merchant-row layout id, so every
     * binding returned belongs to that layout.
     */
    @NonNull
    @Deprecated
    public static ViewRegisterSpendingLocationListMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRegisterSpendingLocationListMerchantItemBinding>inflateInternal(inflater, R.layout.view_register_spending_location_list_merchant_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewRegisterSpendingLocationListMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable Object component) {
        return ViewDataBinding.<ViewRegisterSpendingLocationListMerchantItemBinding>inflateInternal(inflater, R.layout.view_register_spending_location_list_merchant_item, null, false, component);
    }

    public static ViewRegisterSpendingLocationListMerchantItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind result is cast to this type, so the view must come from the merchant-row
     * layout.
     */
    @Deprecated
    public static ViewRegisterSpendingLocationListMerchantItemBinding bind(@NonNull View view,
                                                                           @Nullable Object component) {
        return (ViewRegisterSpendingLocationListMerchantItemBinding)bind(component, view, R.layout.view_register_spending_location_list_merchant_item);
    }
}
