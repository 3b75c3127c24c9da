/*
 * Concrete binding for the merchant list row, which records pending work in the mDirtyFlags bit
 * set and applies it in executeBindings. setItem sets bit 0x1 and invalidateAll sets 0x2. Either
 * bit reloads the logo and name from the item, while only 0x2 reapplies the font to tvName. The
 * constructor calls invalidateAll, so the first pass sets the font and writes null name and logo
 * until an item is supplied.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.BR;

public class ItemMerchantListMerchantBindingImpl extends ItemMerchantListMerchantBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerchantListMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: index 0 is the root layout, 1 the image and 2 the name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMerchantListMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched.
        super(bindingComponent, root, 0
            , (nwg.kdp.base.view.BorderImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags the layout used to locate bound views, once each view has been
        // found.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first pass with 0x2 so the font is applied even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. The 0x3 mask in
                // executeBindings still rereads the item when only 0x2 is set.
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
        // Only the item variable is recognised. Any other id returns false so the caller can tell
        // nothing was applied, and a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Changed under the same lock that executeBindings uses to read and clear the flags,
            // so a set made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so later setItem calls set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one item.
        nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemLogoImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body1Emphasis = null;

        // True for an item change (0x1) or a full refresh (0x2). A null item leaves name and logo
        // null, so setText gets null and loadImage gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.logoImage
                    itemLogoImage = item.getLogoImage();
                }
        }
        // The font does not depend on the item, so it is read only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis()
                style2Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivImage, itemLogoImage, false, null, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, style2Body1Emphasis);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
