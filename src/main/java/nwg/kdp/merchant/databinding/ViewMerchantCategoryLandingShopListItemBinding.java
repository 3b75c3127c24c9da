/*
 * Base binding for a shop list row layout. It holds the image, its card container, the name and
 * address texts, and the bound shop item that the implementation renders. The subclass supplies
 * setItem and the dirty-flag logic; this class only stores the view references passed to its
 * constructor and exposes the current item. The non-deprecated inflate and bind forms pass the
 * default component to the deprecated forms, which inflate or bind this layout's resource id and
 * cast the result.
 */
package nwg.kdp.merchant.databinding;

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

import nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel;

public abstract class ViewMerchantCategoryLandingShopListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final androidx.cardview.widget.CardView ivImageCv;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem mItem;

    /**
     * The subclass's mapBindings call has already found these views; they are assigned once and
     * never replaced.
     */
    public ViewMerchantCategoryLandingShopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, androidx.cardview.widget.CardView ivImageCv, TextView tvContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivImageCv = ivImageCv;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    /**
     * Implementations store the item and schedule a rebind rather than updating the views at once.
     */
    public abstract void setItem(@Nullable MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem item);

    @Nullable
    public MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem getItem() {
        // Returns the last item passed to setItem, or null before any call; the views may not show
        // it yet if a rebind is pending.
        return mItem;
    }

    @NonNull
    public static ViewMerchantCategoryLandingShopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMerchantCategoryLandingShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewMerchantCategoryLandingShopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMerchantCategoryLandingShopListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.view_merchant_category_landing_shop_list_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewMerchantCategoryLandingShopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewMerchantCategoryLandingShopListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.view_merchant_category_landing_shop_list_item, null, false, component);
    }
    public static ViewMerchantCategoryLandingShopListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMerchantCategoryLandingShopListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMerchantCategoryLandingShopListItemBinding)bind(component, view, nwg.kdp.merchant.R.layout.view_merchant_category_landing_shop_list_item);
    }
}
