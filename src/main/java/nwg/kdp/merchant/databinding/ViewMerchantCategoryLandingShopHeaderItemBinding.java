/*
 * Declares the typed binding for a shop header item on the merchant category landing screen. It
 * holds a Guideline, a banner image, a logo image, a content text view and a name text view, plus
 * a bindable shop item that subclasses store through setItem and getItem returns. Static inflate
 * overloads inflate view_merchant_category_landing_shop_header_item through ViewDataBinding, and
 * bind overloads wrap an existing view. Overloads without a component use DataBindingUtil's
 * default component.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import nwg.kdp.base.view.BorderImageView;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel;

public abstract class ViewMerchantCategoryLandingShopHeaderItemBinding extends ViewDataBinding {
    /**
     * The Guideline is a ConstraintLayout helper that draws nothing itself; it is held here like
     * the other views.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ShapeableImageView ivBanner;
    @NonNull
    public final BorderImageView ivLogo;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * Null until a subclass stores an item through setItem.
     */
    @Bindable
    protected MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem mItem;

    public ViewMerchantCategoryLandingShopHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , ShapeableImageView ivBanner
        , BorderImageView ivLogo
        , TextView tvContent
        , TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivBanner = ivBanner;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem item);

    @Nullable
    public MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewMerchantCategoryLandingShopHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMerchantCategoryLandingShopHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMerchantCategoryLandingShopHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ViewMerchantCategoryLandingShopHeaderItemBinding>inflateInternal(inflater, R.layout.view_merchant_category_landing_shop_header_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMerchantCategoryLandingShopHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view stays detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ViewMerchantCategoryLandingShopHeaderItemBinding>inflateInternal(inflater, R.layout.view_merchant_category_landing_shop_header_item, null, false, component);
    }

    public static ViewMerchantCategoryLandingShopHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMerchantCategoryLandingShopHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from
        // view_merchant_category_landing_shop_header_item.
        return (ViewMerchantCategoryLandingShopHeaderItemBinding)bind(component, view, R.layout.view_merchant_category_landing_shop_header_item);
    }
}
