/*
 * Base binding for a tab item layout that exposes an icon image and a tab text and carries no data
 * variables. It stores the two view references passed to its constructor. Its inflate and bind
 * methods turn this layout's resource id into the matching binding. The shorter overloads pass the
 * data binding default component to the deprecated overloads that take an explicit component, so
 * every path ends in inflateInternal or bind with the same layout id.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMerchantCategoryLandingTabItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTabText;

    /**
     * The subclass finds both views before this runs, and they stay fixed for the life of the
     * binding.
     */
    public ViewMerchantCategoryLandingTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvTabText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTabText = tvTabText;
    }

    @NonNull
    public static ViewMerchantCategoryLandingTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMerchantCategoryLandingTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result, so the caller must place the
        // returned root in a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewMerchantCategoryLandingTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMerchantCategoryLandingTabItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.view_merchant_category_landing_tab_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewMerchantCategoryLandingTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewMerchantCategoryLandingTabItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.view_merchant_category_landing_tab_item, null, false, component);
    }
    public static ViewMerchantCategoryLandingTabItemBinding bind(@NonNull View view) {
        // For a view inflated elsewhere; the layout id in the deprecated overload tells the
        // library which binding class to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMerchantCategoryLandingTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMerchantCategoryLandingTabItemBinding)bind(component, view, nwg.kdp.merchant.R.layout.view_merchant_category_landing_tab_item);
    }
}
