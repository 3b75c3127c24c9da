/*
 * Fills a purchase item row from one PurchaseItem using two dirty bits: 0x1, set by setItem, and
 * 0x2, a full refresh set by invalidateAll. executeBindings takes and clears the mask under lock.
 * When either bit is set, it reads the item's price, address, name and image, loads the image with
 * a placeholder and sets the three texts. Fonts from Style1 and Style2 are applied only on a full
 * refresh. A null item leaves every text and the image URL null when they reach the view helpers.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class ViewAlBuyerPurchaseItemBindingImpl extends ViewAlBuyerPurchaseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_item is the one view found by its id, in slot 5, instead of by tag, so its tag is
        // never cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerPurchaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover every tagged view plus cl_item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerPurchaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes clItem; slot 0, the root layout, is kept only in mboundView0; the local
        // field count is 0 since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImageBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPropertyAddress.setTag(null);
        this.tvPropertyName.setTag(null);
        setRootTag(root);
        // Schedules the first pass as a full refresh, so fonts and item data are applied together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and 0x2 checks, so a full refresh updates every view.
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
        // item is the only variable this layout accepts; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.base.model.PurchaseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.base.model.PurchaseItem Item) {
        // Changing a field inside the same PurchaseItem does not rebind the row, because nothing
        // observes it; setItem must be called again to refresh the row.
        this.mItem = Item;
        synchronized(this) {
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
            // The mask is taken and cleared in one locked step, so a setItem call made during the
            // pass is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayPrice = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image al375X290 = null;
        com.valmera.projectsea.base.model.PurchaseItem item = mItem;
        java.lang.String itemPropertyImg = null;
        java.lang.String itemAddress = null;
        java.lang.String itemPropertyName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonText = null;
        com.valmera.projectsea.base.utils.style.placeholder.Placeholder placeholderAl375X290 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item these reads are skipped, so the price, address and name stay
                // null; e.g. setItem(null) after a real item hands null to all three text updates.
                if (item != null) {
                    // read item.getDisplayPrice()
                    itemDisplayPrice = item.getDisplayPrice();
                    // read item.getAddress()
                    itemAddress = item.getAddress();
                    // read item.getPropertyName()
                    itemPropertyName = item.getPropertyName();
                }
            // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE
            placeholderAl375X290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE;
                if (item != null) {
                    // read item.getPropertyImg()
                    itemPropertyImg = item.getPropertyImg();
                }
        }
        // The fonts do not depend on the item, so they are read only when the full-refresh bit 0x2
        // is set.
        if ((dirtyFlags & 0x2L) != 0) {
            // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE
            com.valmera.projectsea.base.utils.style.font.Style2 style2Instance = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
            // read Style2.INSTANCE.getHeading3()
            style2Heading3 = style2Instance.getHeading3();
            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
            com.valmera.projectsea.base.utils.style.font.Style1 style1Instance = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            // read Style1.INSTANCE.getButtonText()
            style1ButtonText = style1Instance.getButtonText();
            // read Style2.INSTANCE.getBody2()
            style2Body2 = style2Instance.getBody2();
        }
        // The placeholder is resolved on the same condition as the block above that captured its
        // holder, so placeholderAl375X290 is never null here.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Placeholder.INSTANCE.getAl_375x290()
            al375X290 = placeholderAl375X290.getAl_375x290();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The image and the three texts always update together, even if only one item property
            // differs.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageBg, null, null, itemPropertyImg, null, al375X290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPrice, itemDisplayPrice, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPropertyAddress, itemAddress, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPropertyName, itemPropertyName, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full refresh reaches this block, so a setItem call changes text content but
            // never the fonts.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPrice, style1ButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPropertyAddress, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPropertyName, style2Heading3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
