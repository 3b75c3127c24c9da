/*
 * Binding for the e-shop product card. Each of nine setters stores a value, sets its own dirty bit
 * (0x1 to 0x100) under the object lock and requests a rebind, while invalidateAll sets 0x200.
 * executeBindings swaps the bits out in one locked step. For each view it checks a mask made of
 * that view's variable bit plus 0x200, so a change touches only the views that depend on it, and a
 * full invalidation refreshes all of them. Fonts are applied only on a full invalidation; text,
 * image, tag visibility and dim alpha follow their variables.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class ViewEshopProductItemBindingImpl extends ViewEshopProductItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // clImageLayout has no binding expression, so mapBindings finds it by id and puts it in
        // slot 8, after the views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clImageLayout, 8);
    }

    public ViewEshopProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the card, slot 1 the image, slots 2 to 7 the text views and slot 8
        // the image layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewEshopProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views with bindings have their tags cleared; clImageLayout was found by id and
        // is left as is.
        this.cardLinkAccount.setTag(null);
        this.siImageItem.setTag(null);
        this.tvItemState.setTag(null);
        this.tvNameProduct.setTag(null);
        this.tvNameShop.setTag(null);
        this.tvNameTag.setTag(null);
        this.tvPriceDiscount.setTag(null);
        this.tvPriceOriginal.setTag(null);
        setRootTag(root);
        // Makes the first pass a full one, filling text, fonts, image and alpha before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false; a value of the wrong type fails at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.priceDiscount == variableId) {
            setPriceDiscount((java.lang.CharSequence) variable);
        }
        else if (BR.isShowItemTag == variableId) {
            setIsShowItemTag((java.lang.Boolean) variable);
        }
        else if (BR.isShowDimLayer == variableId) {
            setIsShowDimLayer((java.lang.Boolean) variable);
        }
        else if (BR.showStateMessage == variableId) {
            setShowStateMessage((java.lang.CharSequence) variable);
        }
        else if (BR.nameShop == variableId) {
            setNameShop((java.lang.String) variable);
        }
        else if (BR.imageUrlProduct == variableId) {
            setImageUrlProduct((java.lang.String) variable);
        }
        else if (BR.nameTag == variableId) {
            setNameTag((java.lang.String) variable);
        }
        else if (BR.nameProduct == variableId) {
            setNameProduct((java.lang.String) variable);
        }
        else if (BR.priceOriginal == variableId) {
            setPriceOriginal((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in its bit, keeping bits already pending, so several setters called before
     * one pass are all applied in that pass.
     */
    @Override
    public void setPriceDiscount(@Nullable java.lang.CharSequence PriceDiscount) {
        this.mPriceDiscount = PriceDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceDiscount);
        super.requestRebind();
    }
    @Override
    public void setIsShowItemTag(@Nullable java.lang.Boolean IsShowItemTag) {
        this.mIsShowItemTag = IsShowItemTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowItemTag);
        super.requestRebind();
    }
    @Override
    public void setIsShowDimLayer(@Nullable java.lang.Boolean IsShowDimLayer) {
        this.mIsShowDimLayer = IsShowDimLayer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowDimLayer);
        super.requestRebind();
    }
    @Override
    public void setShowStateMessage(@Nullable java.lang.CharSequence ShowStateMessage) {
        this.mShowStateMessage = ShowStateMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showStateMessage);
        super.requestRebind();
    }
    @Override
    public void setNameShop(@Nullable java.lang.String NameShop) {
        this.mNameShop = NameShop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nameShop);
        super.requestRebind();
    }
    @Override
    public void setImageUrlProduct(@Nullable java.lang.String ImageUrlProduct) {
        this.mImageUrlProduct = ImageUrlProduct;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.imageUrlProduct);
        super.requestRebind();
    }
    @Override
    public void setNameTag(@Nullable java.lang.String NameTag) {
        this.mNameTag = NameTag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.nameTag);
        super.requestRebind();
    }
    @Override
    public void setNameProduct(@Nullable java.lang.String NameProduct) {
        this.mNameProduct = NameProduct;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.nameProduct);
        super.requestRebind();
    }
    @Override
    public void setPriceOriginal(@Nullable java.lang.CharSequence PriceOriginal) {
        this.mPriceOriginal = PriceOriginal;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.priceOriginal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works from copies of all nine fields and of the swapped-out flags, so setters that run
     * during the pass mark the next pass instead of changing this one. For example, after
     * setNameShop alone the copy is 0x10, which only the 0x210 test matches, so only tvNameShop's
     * text is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence priceDiscount = mPriceDiscount;
        java.lang.Boolean isShowItemTag = mIsShowItemTag;
        java.lang.Boolean isShowDimLayer = mIsShowDimLayer;
        java.lang.CharSequence showStateMessage = mShowStateMessage;
        java.lang.String nameShop = mNameShop;
        java.lang.String imageUrlProduct = mImageUrlProduct;
        java.lang.String nameTag = mNameTag;
        java.lang.String nameProduct = mNameProduct;
        java.lang.CharSequence priceOriginal = mPriceOriginal;
        int isShowItemTagViewVisibleViewGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowItemTag = false;
        com.valmera.projectsea.base.utils.style.font.FontBase tvNameTagStyle2ExtraSmallTitleGetExtraSmallTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvNameShopStyle2IconTextGetIconText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvItemStateStyle2Body2GetBody2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2Emphasis = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowDimLayer = false;
        float isShowDimLayerSafeUnboxIsShowDimLayerFloat05F10F = 0;

        // safeUnbox turns a null Boolean into false, so a tag flag that was never set hides the
        // tag with GONE, which also removes its space from the layout.
        if ((dirtyFlags & 0x202L) != 0) {
                // read safeUnbox(isShowItemTag)
                androidxDatabindingViewDataBindingSafeUnboxIsShowItemTag = androidx.databinding.ViewDataBinding.safeUnbox(isShowItemTag);
            if((dirtyFlags & 0x202L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowItemTag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read safeUnbox(isShowItemTag) ? View.VISIBLE : View.GONE
                isShowItemTagViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxIsShowItemTag) ? (View.VISIBLE) : (View.GONE));
        }
        // The four font styles are read from Style2 only on a full invalidation, since no setter's
        // bit reaches this block.
        if ((dirtyFlags & 0x200L) != 0) {
                // read Style2.body2Emphasis
                style2Body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                // read Style2.extraSmallTitle
                tvNameTagStyle2ExtraSmallTitleGetExtraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
                // read Style2.iconText
                tvNameShopStyle2IconTextGetIconText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();
                // read Style2.body2
                tvItemStateStyle2Body2GetBody2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        // A null or false dim flag gives alpha 1.0 and a true one gives 0.5, drawing the image
        // half-transparent.
        if ((dirtyFlags & 0x204L) != 0) {
                // read safeUnbox(isShowDimLayer)
                androidxDatabindingViewDataBindingSafeUnboxIsShowDimLayer = androidx.databinding.ViewDataBinding.safeUnbox(isShowDimLayer);
            if((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= ((androidxDatabindingViewDataBindingSafeUnboxIsShowDimLayer) ? (0x800L) : (0x400L));
            }
                // read safeUnbox(isShowDimLayer) ? 0.5f : 1.0f
                isShowDimLayerSafeUnboxIsShowDimLayerFloat05F10F = ((androidxDatabindingViewDataBindingSafeUnboxIsShowDimLayer) ? (0.5F) : (1.0F));
        }
        if ((dirtyFlags & 0x204L) != 0) {
                // View.setAlpha exists only from API level 11, hence the SDK check.
                if (getBuildSdkInt() >= 11) {
                        this.siImageItem.setAlpha(isShowDimLayerSafeUnboxIsShowDimLayerFloat05F10F);
                }
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // Reloads on a new URL or a full pass, passing a fixed placeholder file name along
                // with the URL; every other loadImage argument is null.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.siImageItem, null, null, imageUrlProduct, null, null, "K11oneapp_al__eshop_placeholder_product_card_160x160.png", null, null, null, null, null);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemState, showStateMessage);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Two styles are shared: the product name and the discount price use
                // body2Emphasis, and the state text and the original price use body2.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemState, tvItemStateStyle2Body2GetBody2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNameProduct, style2Body2Emphasis);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNameShop, tvNameShopStyle2IconTextGetIconText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNameTag, tvNameTagStyle2ExtraSmallTitleGetExtraSmallTitle);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPriceDiscount, style2Body2Emphasis);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPriceOriginal, tvItemStateStyle2Body2GetBody2);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameProduct, nameProduct);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameShop, nameShop);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTag, nameTag);
        }
        // Uses the same 0x202 mask as the computation above, so the visibility applied is always
        // one computed in this pass.
        if ((dirtyFlags & 0x202L) != 0) {
                this.tvNameTag.setVisibility(isShowItemTagViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x201L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDiscount, priceDiscount);
        }
        // 0x300 is the priceOriginal bit 0x100 plus the full-invalidation bit 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOriginal, priceOriginal);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceDiscount
        flag 1 (0x2L): isShowItemTag
        flag 2 (0x4L): isShowDimLayer
        flag 3 (0x8L): showStateMessage
        flag 4 (0x10L): nameShop
        flag 5 (0x20L): imageUrlProduct
        flag 6 (0x40L): nameTag
        flag 7 (0x80L): nameProduct
        flag 8 (0x100L): priceOriginal
        flag 9 (0x200L): null
        flag 10 (0x400L): safeUnbox(isShowDimLayer) is false
        flag 11 (0x800L): safeUnbox(isShowDimLayer) is true
        flag 12 (0x1000L): safeUnbox(isShowItemTag) is false
        flag 13 (0x2000L): safeUnbox(isShowItemTag) is true
    flag mapping end*/
}
