/*
 * Binds an unavailable-product row to its item: the brand, product name and option label, option
 * visibility and product image. It uses two dirty bits: 0x1 is raised by setItem, and 0x2 by
 * construction or invalidateAll. executeBindings takes and clears the flags under the lock. It
 * applies fonts only when 0x2 is set, and refreshes the texts, visibility and image when either
 * bit is set. For example, right after construction the flags are 0x2, so both passes run. A later
 * setItem leaves 0x1, so only the data block runs and the fonts are left as they are.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class ViewProductNotAvailableItemBindingImpl extends ViewProductNotAvailableItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Views with an ID but no binding expression get fixed slots after the tagged ones: the
        // image container goes in slot 5 and the info container in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productImageContainer, 5);
        sViewsWithIds.put(R.id.infoContainer, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView brandText;
    @NonNull
    public final android.widget.TextView productNameText;
    @NonNull
    public final android.widget.TextView optionText;

    /**
     * Fills a 7-slot array: slot 0 is the root, slots 1 to 4 hold the tagged image and text views,
     * and slots 5 and 6 come from sViewsWithIds.
     */
    public ViewProductNotAvailableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order here must match mapBindings: 6 is infoContainer, 1 productImage, 5
     * productImageContainer, 2 brand, 3 name, 4 option. A mismatched cast throws
     * ClassCastException.
     */
    public ViewProductNotAvailableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only the bound views have their tags cleared below; the two containers are left as they
        // are.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandText = (android.widget.TextView) bindings[2];
        this.brandText.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[3];
        this.productNameText.setTag(null);
        this.optionText = (android.widget.TextView) bindings[4];
        this.optionText.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass styles and binds
        // together.
        invalidateAll();
    }

    /**
     * Assigning 0x2 drops a pending 0x1, but nothing is lost, since the 0x3 mask still runs the
     * data block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, and reads it under the same lock that executeBindings
     * clears it with.
     */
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
     * Only BR.item is handled; any other id returns false without touching the binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter.ProductNotAvailableAdapterItem.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item before raising bit 0x1, so the rebind it schedules reads the new value.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter.ProductNotAvailableAdapterItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property has changed.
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
        // Copying and zeroing under the lock means a setItem that arrives mid-pass raises a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in when data is missing: null strings, false for hasOption and 0 for
        // visibility.
        com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter.ProductNotAvailableAdapterItem.Item item = mItem;
        java.lang.String itemLineItemProductName = null;
        java.lang.String itemLineItemImageUrl = null;
        boolean itemHasOption = false;
        java.lang.String itemLineItemBrandName = null;
        int itemHasOptionViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.al_eshop.model.LineItem itemLineItem = null;
        java.lang.String itemOptionText = null;

        // Runs for either bit, so data is also refreshed after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, lineItem stays null and hasOption stays false, so the texts
                // and image URL are null and the option text becomes GONE.
                if (item != null) {
                    // read item.lineItem
                    itemLineItem = item.getLineItem();
                    // read item.optionText()
                    itemOptionText = item.optionText();
                    // read item.hasOption
                    itemHasOption = item.getHasOption();
                }
                // A null lineItem leaves the name, brand and image URL as null even when the item
                // exists.
                if (itemLineItem != null) {
                    // read item.lineItem.productName
                    itemLineItemProductName = itemLineItem.getProductName();
                    // read item.lineItem.brandName
                    itemLineItemBrandName = itemLineItem.getBrandName();
                    // read item.lineItem.imageUrl
                    itemLineItemImageUrl = itemLineItem.getImageUrl();
                }
                // read item.hasOption ? View.VISIBLE : View.GONE
                itemHasOptionViewVISIBLEViewGONE = ((itemHasOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fonts depend on no item data, so they are applied only on the 0x2 pass: Style1 icon text
        // for the brand, Style2 body-1 emphasis for the name, and Style2 body-2 for the option.
        if ((dirtyFlags & 0x2L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.brandText, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText());
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.productNameText, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis());
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.optionText, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2());
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.brandText, itemLineItemBrandName, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.productNameText, itemLineItemProductName, null);
                // Visibility is set before the option text, and it is GONE whenever hasOption is
                // false.
                this.optionText.setVisibility(itemHasOptionViewVISIBLEViewGONE);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.optionText, itemOptionText, null);
                // Only the image URL argument is bound; every other loadImage parameter is passed
                // as null.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.productImage, null, null, itemLineItemImageUrl, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
