/*
 * Declares the typed binding for the empty-result layout of the merchant category landing screen,
 * with only the view-all button exposed as a field. Static inflate and bind overloads reach
 * ViewDataBinding with the view_merchant_category_landing_empty layout. Those without a component
 * pass DataBindingUtil's default component.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nwg.kdp.merchant.R;

public abstract class ViewMerchantCategoryLandingEmptyBinding extends ViewDataBinding {
    /**
     * The layout's root, image and two text views are not fields here;
     * ViewMerchantCategoryLandingEmptyBindingImpl keeps them itself.
     */
    @NonNull
    public final MaterialButton btnViewAll;

    public ViewMerchantCategoryLandingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnViewAll
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewAll = btnViewAll;
    }

    @NonNull
    public static ViewMerchantCategoryLandingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMerchantCategoryLandingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMerchantCategoryLandingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ViewMerchantCategoryLandingEmptyBinding>inflateInternal(inflater, R.layout.view_merchant_category_landing_empty, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMerchantCategoryLandingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view stays detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ViewMerchantCategoryLandingEmptyBinding>inflateInternal(inflater, R.layout.view_merchant_category_landing_empty, null, false, component);
    }

    public static ViewMerchantCategoryLandingEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMerchantCategoryLandingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_merchant_category_landing_empty.
        return (ViewMerchantCategoryLandingEmptyBinding)bind(component, view, R.layout.view_merchant_category_landing_empty);
    }
}
