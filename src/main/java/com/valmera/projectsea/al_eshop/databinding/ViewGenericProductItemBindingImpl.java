/*
 * Binds a SimpleProduct to the product list-item layout. It loads the main image, sets the product
 * name and the brand name read through the item's Brand, and applies four Style2 fonts to six text
 * views. setItem marks 0x1 and invalidateAll marks 0x2. executeBindings snapshots and clears the
 * flags under the lock, reapplies fonts only for 0x2, and redoes text and image for either bit.
 * Views that only have ids, such as the bookmark icon, the image wrapper and the tag background,
 * are found through sViewsWithIds and receive no values here.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class ViewGenericProductItemBindingImpl extends ViewGenericProductItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions and take slots 8 to 10, after the tagged
        // views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageWrapper, 8);
        sViewsWithIds.put(R.id.bookmarkIcon, 9);
        sViewsWithIds.put(R.id.tagTextBg, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewGenericProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots, enough for the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewGenericProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot: for example, slot 9 is the bookmark
        // ImageView and slot 1 is the main image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            );
        // Only views from tagged slots are untagged here; the slot 8 to 10 views were found by id
        // and keep their tags.
        this.brandNameText.setTag(null);
        this.discountPriceText.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.normalPriceText.setTag(null);
        this.stateText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Scheduling a full pass here sets fonts on every text view before any product arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, which also triggers the item reads, because those check 0x3.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a SimpleProduct throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_eshop.model.SimpleProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.al_eshop.model.SimpleProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending full pass: if setItem comes before the first pass, the flags
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a concurrent setItem sets a fresh bit and
            // is picked up in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2Emphasis = null;
        java.lang.String mainImageUrl = null;
        java.lang.String ItemName = null;
        java.lang.String itemBrandName = null;
        com.valmera.projectsea.al_eshop.model.SimpleProduct Item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase extraSmallTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconText = null;
        com.valmera.projectsea.al_eshop.model.Brand ItemBrand = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the brand, name and image URL null.
                if (Item != null) {
                    // read Item.brand
                    ItemBrand = Item.getBrand();
                    // read Item.name
                    ItemName = Item.getName();
                    // read Item.mainImageUrl
                    mainImageUrl = Item.getMainImageUrl();
                }


                // This reads through both the item and its brand, so either being null gives a
                // null brand name instead of an exception.
                if (ItemBrand != null) {
                    // read Item.brand.name
                    itemBrandName = ItemBrand.getName();
                }
                // read Item.brand.name
                brandName = itemBrandName;
        }
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis()
                body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle()
                extraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText()
                iconText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2()
                body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        // The fonts are mapped like this: the brand gets iconText, the name and discount price get
        // body2Emphasis, the normal price and state get body2, and the tag gets extraSmallTitle.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.brandNameText, iconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.discountPriceText, body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.nameText, body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.normalPriceText, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.stateText, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tagText, extraSmallTitle);
        }
        // Only the brand, the name and the image get values from the item; the price, state and
        // tag views are given fonts only.
        if ((dirtyFlags & 0x3L) != 0) {

            // If the brand is null, brandName is null here, and setAppPatchText receives that
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.brandNameText, brandName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.image, null, null, mainImageUrl, null, null, "K11oneapp_al__eshop_placeholder_product_card_160x160.png", null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.nameText, ItemName, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE font styles
    flag mapping end*/
}
