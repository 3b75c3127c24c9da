/*
 * Typed binding for an e-shop product card: it holds the card's views as final fields plus nine
 * bindable values, and offers static inflate and bind entry points for
 * R.layout.view_eshop_product_item. Values enter only through the abstract setters. The
 * implementing class overrides them to store the field, mark a dirty bit and request a rebind.
 * Each getter returns the last value stored, or null before any set. Overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.valmera.projectsea.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class ViewEshopProductItemBinding extends ViewDataBinding {
    @NonNull
    public static ViewEshopProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEshopProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ViewEshopProductItemBinding>inflateInternal(inflater, R.layout.view_eshop_product_item,
            null, false, component);
    }

    @NonNull
    public static ViewEshopProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEshopProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewEshopProductItemBinding>inflateInternal(inflater, R.layout.view_eshop_product_item, root, attachToRoot, component);
    }

    public static ViewEshopProductItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEshopProductItemBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from the product item layout.
        return (ViewEshopProductItemBinding)bind(component, view, R.layout.view_eshop_product_item);
    }

    /**
     * The view references are set once by the constructor from the implementation's bindings array
     * and are final after that.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardLinkAccount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImageLayout;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView siImageItem;

    @NonNull
    public final android.widget.TextView tvItemState;

    @NonNull
    public final android.widget.TextView tvNameProduct;

    @NonNull
    public final android.widget.TextView tvNameShop;

    @NonNull
    public final android.widget.TextView tvNameTag;

    @NonNull
    public final android.widget.TextView tvPriceDiscount;

    @NonNull
    public final android.widget.TextView tvPriceOriginal;

    /**
     * Bindable values that the implementation reads in executeBindings; each stays null until its
     * setter runs.
     */
    @Bindable
    protected java.lang.String mImageUrlProduct;
    @Bindable
    protected java.lang.Boolean mIsShowDimLayer;
    @Bindable
    protected java.lang.Boolean mIsShowItemTag;
    @Bindable
    protected java.lang.String mNameProduct;
    @Bindable
    protected java.lang.String mNameShop;
    @Bindable
    protected java.lang.String mNameTag;
    /**
     * The two prices and the state message are CharSequence, so styled text can be passed; the
     * names and the image URL are plain strings.
     */
    @Bindable
    protected java.lang.CharSequence mPriceDiscount;
    @Bindable
    protected java.lang.CharSequence mPriceOriginal;
    @Bindable
    protected java.lang.CharSequence mShowStateMessage;

    /**
     * Stores the nine views in the order the implementation passes them; the local field count
     * goes to ViewDataBinding unchanged.
     */
    public ViewEshopProductItemBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount, com.google.android.material.card.MaterialCardView cardLinkAccount,
        androidx.constraintlayout.widget.ConstraintLayout clImageLayout,
        com.google.android.material.imageview.ShapeableImageView siImageItem,
        android.widget.TextView tvItemState, android.widget.TextView tvNameProduct,
        android.widget.TextView tvNameShop, android.widget.TextView tvNameTag,
        android.widget.TextView tvPriceDiscount, android.widget.TextView tvPriceOriginal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLinkAccount = cardLinkAccount;
        this.clImageLayout = clImageLayout;
        this.siImageItem = siImageItem;
        this.tvItemState = tvItemState;
        this.tvNameProduct = tvNameProduct;
        this.tvNameShop = tvNameShop;
        this.tvNameTag = tvNameTag;
        this.tvPriceDiscount = tvPriceDiscount;
        this.tvPriceOriginal = tvPriceOriginal;
    }

    /**
     * The implementation stores the URL and marks only the product image for reloading.
     */
    public abstract void setImageUrlProduct(@Nullable java.lang.String ImageUrlProduct);

    @Nullable
    public java.lang.String getImageUrlProduct() {
        return mImageUrlProduct;
    }

    /**
     * A null value counts as false when the implementation applies it, which leaves the image
     * fully opaque.
     */
    public abstract void setIsShowDimLayer(@Nullable java.lang.Boolean IsShowDimLayer);

    @Nullable
    public java.lang.Boolean getIsShowDimLayer() {
        return mIsShowDimLayer;
    }

    /**
     * A null value counts as false when the implementation applies it, which hides the tag text.
     */
    public abstract void setIsShowItemTag(@Nullable java.lang.Boolean IsShowItemTag);

    @Nullable
    public java.lang.Boolean getIsShowItemTag() {
        return mIsShowItemTag;
    }

    public abstract void setNameProduct(@Nullable java.lang.String NameProduct);

    @Nullable
    public java.lang.String getNameProduct() {
        return mNameProduct;
    }

    public abstract void setNameShop(@Nullable java.lang.String NameShop);

    @Nullable
    public java.lang.String getNameShop() {
        return mNameShop;
    }

    public abstract void setNameTag(@Nullable java.lang.String NameTag);

    @Nullable
    public java.lang.String getNameTag() {
        return mNameTag;
    }

    public abstract void setPriceDiscount(@Nullable java.lang.CharSequence PriceDiscount);

    @Nullable
    public java.lang.CharSequence getPriceDiscount() {
        return mPriceDiscount;
    }

    public abstract void setPriceOriginal(@Nullable java.lang.CharSequence PriceOriginal);

    @Nullable
    public java.lang.CharSequence getPriceOriginal() {
        return mPriceOriginal;
    }

    /**
     * The implementation sets this text on tvItemState, and a change rebinds only that view.
     */
    public abstract void setShowStateMessage(@Nullable java.lang.CharSequence ShowStateMessage);

    @Nullable
    public java.lang.CharSequence getShowStateMessage() {
        return mShowStateMessage;
    }
}
