/*
 * Concrete binding that loads the image string of the item's banner into bannerImage on each
 * binding pass. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. Both bits lead to the same
 * single update, and a null item or a null banner makes that update pass a null image string.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdpinstantearn.BR;

public class ItemKdpInstantEarnListPromotionBindingImpl extends ItemKdpInstantEarnListPromotionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; the root and bannerImage occupy slots 0 and 1, which is
        // why the bindings array has length 2.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView bannerImage;

    public ItemKdpInstantEarnListPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemKdpInstantEarnListPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 in place of the all-ones starting value, so the first pass runs even
        // before an item is set, loading a null image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here, because 0x2 alone triggers the only binding block.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemPromotionBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemPromotionBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the flag update is synchronized; the field is written just before it.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before mItem is read, so an item set during
            // this pass schedules another pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemPromotionBanner item = mItem;
        java.lang.String itemBannerImage = null;
        com.valmera.projectsea.kdpinstantearn.model.Landing.Banner itemBanner = null;

        // Either bit passes mask 0x3; for example, 0x2 & 0x3 = 2, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.banner
                    itemBanner = item.getBanner();
                }


                // The image is read only when both item and its banner are non-null; otherwise
                // itemBannerImage stays null.
                if (itemBanner != null) {
                    // read item.banner.image
                    itemBannerImage = itemBanner.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner image string goes in the fourth loadImage position, while the card
            // binding passes its fixed asset names in the third.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.bannerImage, null, null, itemBannerImage, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
