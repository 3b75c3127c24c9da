/*
 * Wires the merchant row's views to an AdapterItemMerchant. The image, label, count label and the
 * count label's visibility come from the item, while both fonts are fixed styles. setItem sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2, and each only schedules a rebind. executeBindings
 * takes and clears the bits under the lock. It rereads the item for either bit and reapplies the
 * fonts only for bit 0x2.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.kdpinstantearn.BR;

public class ItemKdpInstantEarnListMerchantBindingImpl extends ItemKdpInstantEarnListMerchantBinding  {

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
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemKdpInstantEarnListMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 view slots, indices 0 to 3, all held in fields here; none are passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemKdpInstantEarnListMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings finds the views by their tags, so each tag is cleared once its view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2. The 0x3 mask still matches, so the first
        // pass applies both the item fields and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and other ids return false. A variable of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemMerchant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemMerchant Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone rebinds the item's image and texts but leaves the fonts as they are.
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
        // Taking and zeroing the flags together means a change made during this pass raises a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemMerchant item = mItem;
        // 0 is View.VISIBLE, so with a null item the count label stays shown, with null text.
        int itemMerchantsCountLabelVisibility = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        java.lang.String itemLabel = null;
        java.lang.String itemMerchantsCountLabel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleExtraSmallText1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleIconText = null;

        // For example, dirtyFlags 0x1 from setItem runs this block and the item block below but
        // skips both font blocks, while 0x2 runs all four.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.merchantsCountLabelVisibility
                    itemMerchantsCountLabelVisibility = item.getMerchantsCountLabelVisibility();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.merchantsCountLabel
                    itemMerchantsCountLabel = item.getMerchantsCountLabel();
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style2.INSTANCE.getExtraSmallText()
                styleExtraSmallText1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallText();
                // read Style1.INSTANCE.getIconText()
                styleIconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image argument varies and the rest are passed as null. A null item passes a
            // null image.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, itemImage, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMerchantsCountLabel);
            // The item supplies the raw int visibility, which is applied directly.
            this.mboundView3.setVisibility(itemMerchantsCountLabelVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, styleIconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView3, styleExtraSmallText1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
