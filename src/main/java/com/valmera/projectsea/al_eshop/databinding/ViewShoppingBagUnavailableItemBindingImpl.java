/*
 * Concrete binding for an unavailable shopping-bag row: it maps ten views from the layout, and on
 * each rebind copies texts, images, fonts and one visibility from the bound UnavailableItem and
 * its LineItem onto them. Two dirty bits drive executeBindings. 0x1, set by setItem, means the
 * item changed, and 0x2, set by invalidateAll, means everything is redrawn, including the fixed
 * fonts and the ivMore icon. setItem and invalidateAll both end by requesting a rebind, after
 * which executeBindings takes and clears the flags under the object lock before it touches any
 * view.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class ViewShoppingBagUnavailableItemBindingImpl extends ViewShoppingBagUnavailableItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 are found by their view ids rather than by binding tags; slots 0 to 7 come
        // from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxContainer, 8);
        sViewsWithIds.put(R.id.llSelectedCheckbox, 9);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    // pending rebind flags; all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewShoppingBagUnavailableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 selectedCheckbox, 2 productImage, 3 brandNameText, 4
        // productNameText, 5 ivMore, 6 the option text, 7 the status text, and 8 and 9 the two
        // containers mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewShoppingBagUnavailableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot numbers;
        // reordering either list swaps views of the same type or makes a cast fail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared only on the views in slots 0 to 7; the two containers mapped by id keep
        // theirs.
        this.brandNameText.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.productImage.setTag(null);
        this.productNameText.setTag(null);
        this.selectedCheckbox.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so fonts, icons and item values are applied even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which also drops a pending 0x1; every step guarded
                // by 0x3 still runs because 0x2 matches that mask too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item variable id is accepted; any other id returns false, so the caller knows
        // the value was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem.UnavailableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem.UnavailableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so the next pass refreshes item texts, images and
            // visibility but does not reapply fonts or the ivMore icon.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are notified before the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setItem that runs during the pass
            // sets a bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String optionTextUnavailableItemLineItemImageUrl = null;
        int optionTextUnavailableItemHasOptionInt0Int8 = 0;
        java.lang.String optionTextUnavailableItemLineItemBrandName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image optionTextUnavailableItemIconCheckBoxOff = null;
        java.lang.String optionTextUnavailableItemLineItemStatusText = null;
        com.valmera.projectsea.al_eshop.model.LineItem optionTextUnavailableItemLineItem = null;
        java.lang.String optionTextUnavailableItemOptionText = null;
        com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem.UnavailableItem optionTextUnavailableItem = mItem;
        java.lang.String optionTextUnavailableItemLineItemProductName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemUtilStyle2Body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemUtilStyle1IconText = null;
        boolean optionTextUnavailableItemHasOption = false;
        com.valmera.projectsea.base.utils.style.font.FontBase itemUtilStyle2Body2 = null;

        // The 0x3 mask matches either bit. Example: after setItem alone the flags are 0x1; 0x1 &
        // 0x3 is nonzero but 0x1 & 0x2 is zero, so only the item values are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: null texts, null images and
                // hasOption false.
                if (optionTextUnavailableItem != null) {
                    // read item.lineItem
                    optionTextUnavailableItemLineItem = optionTextUnavailableItem.getLineItem();
                    // read item.iconCheckBoxOff
                    optionTextUnavailableItemIconCheckBoxOff = optionTextUnavailableItem.getIconCheckBoxOff();
                    // read item.optionText
                    optionTextUnavailableItemOptionText = optionTextUnavailableItem.optionText();
                    // read item.hasOption
                    optionTextUnavailableItemHasOption = optionTextUnavailableItem.getHasOption();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (optionTextUnavailableItemHasOption) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // A null line item leaves the product name, brand, status text and image URL null,
                // while the option text and checkbox icon read from the item still apply.
                if (optionTextUnavailableItemLineItem != null) {
                    // read item.lineItem.productName
                    optionTextUnavailableItemLineItemProductName = optionTextUnavailableItemLineItem.getProductName();
                    // read item.lineItem.brandName
                    optionTextUnavailableItemLineItemBrandName = optionTextUnavailableItemLineItem.getBrandName();
                    // read item.lineItem.statusText
                    optionTextUnavailableItemLineItemStatusText = optionTextUnavailableItemLineItem.getStatusText();
                    // read item.lineItem.imageUrl
                    optionTextUnavailableItemLineItemImageUrl = optionTextUnavailableItemLineItem.getImageUrl();
                }


                // read item.hasOption ? 0 : 8
                optionTextUnavailableItemHasOptionInt0Int8 = ((optionTextUnavailableItemHasOption) ? (0) : (8));
        }
        // Style objects are read only on a full invalidate, because they do not depend on the
        // item.
        if ((dirtyFlags & 0x2L) != 0) {

                    itemUtilStyle2Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
                    itemUtilStyle1IconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
                    itemUtilStyle2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.brandNameText, itemUtilStyle1IconText);
            // Of the loadImage arguments, counting the view as the first, ivMore gets a fixed file
            // name in the third, productImage a URL in the fourth and selectedCheckbox an
            // AssetFile.Image in the second; all the others are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMore, null, "K11oneapp_AL_more.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView6, itemUtilStyle2Body2);
            // mboundView7 and productNameText share the Style2 body-1 emphasis font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView7, itemUtilStyle2Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.productNameText, itemUtilStyle2Body1Emphasis);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.brandNameText, optionTextUnavailableItemLineItemBrandName, null);
                    // 0 and 8 are View.VISIBLE and View.GONE: with hasOption false the option view
                    // leaves the layout, though the next line still sets its text.
                    this.mboundView6.setVisibility(optionTextUnavailableItemHasOptionInt0Int8);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView6, optionTextUnavailableItemOptionText, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView7, optionTextUnavailableItemLineItemStatusText, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.productImage, null, null, optionTextUnavailableItemLineItemImageUrl, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.productNameText, optionTextUnavailableItemLineItemProductName, null);
            // This binding only ever gives selectedCheckbox the item's iconCheckBoxOff image.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.selectedCheckbox, optionTextUnavailableItemIconCheckBoxOff, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
