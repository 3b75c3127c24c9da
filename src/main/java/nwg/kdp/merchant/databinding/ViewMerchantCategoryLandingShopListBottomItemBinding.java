/*
 * Provides the ways to create the binding for the shop list's bottom item layout, which exposes no
 * views or variables beyond its root. The two-argument inflate, the one-argument inflate and
 * bind(View) pass the data binding default component on to the deprecated overloads. Those
 * overloads inflate or bind the layout by its resource id and cast the result. The one-argument
 * inflate returns a root with no parent that is not attached, so the caller must add it to a view
 * hierarchy.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMerchantCategoryLandingShopListBottomItemBinding extends ViewDataBinding {

    public ViewMerchantCategoryLandingShopListBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the local field count straight through; the implementation passes zero because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
    }


    @NonNull
    public static ViewMerchantCategoryLandingShopListBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMerchantCategoryLandingShopListBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewMerchantCategoryLandingShopListBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout's resource id through the library, which builds the matching
        // binding class; attachToRoot decides whether the root is added to the given parent.
        return (ViewMerchantCategoryLandingShopListBottomItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.view_merchant_category_landing_shop_list_bottom_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewMerchantCategoryLandingShopListBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewMerchantCategoryLandingShopListBottomItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.view_merchant_category_landing_shop_list_bottom_item, null, false, component);
    }
    public static ViewMerchantCategoryLandingShopListBottomItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMerchantCategoryLandingShopListBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the library which binding
        // class to build for it.
        return (ViewMerchantCategoryLandingShopListBottomItemBinding)bind(component, view, nwg.kdp.merchant.R.layout.view_merchant_category_landing_shop_list_bottom_item);
    }
}
