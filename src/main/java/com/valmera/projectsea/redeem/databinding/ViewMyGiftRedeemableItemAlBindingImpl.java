/*
 * Shows a RedeemableItemAL as an image and a description. setItem records the item, sets dirty bit
 * 0x1 under the lock and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock. On either bit it loads the item's
 * image with the Placeholder al_72x72 value and sets the description text. Only on bit 0x2 does it
 * apply the Style1 body1 font to the description.
 */
package com.valmera.projectsea.redeem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.redeem.BR;

public class ViewMyGiftRedeemableItemAlBindingImpl extends ViewMyGiftRedeemableItemAlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewMyGiftRedeemableItemAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root ConstraintLayout at 0, image view at 1, description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewMyGiftRedeemableItemAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass sets image, text and
        // font.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Returns false for any id but BR.item; a value of the wrong type fails the cast.
            setItem((com.valmera.projectsea.redeem.al.model.RedeemableItemAL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.redeem.al.model.RedeemableItemAL Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a null item passes a null description and a null image source on
        // to the views.
        java.lang.String itemDesc = null;
        com.valmera.projectsea.redeem.al.model.RedeemableItemAL item = mItem;
        java.lang.String itemImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase defaultBody1 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image defaultAl72x72 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.image
                    itemImage = item.getImage();
                }


                // read Placeholder.al_72x72
                defaultAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // The font is read only on a full invalidation, since it does not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.body1
                defaultBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, itemImage, null, defaultAl72x72, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
        }
        // Example: setItem alone leaves flags 0x1. Since 0x1 & 0x3 is nonzero, image and text
        // refresh. Since 0x1 & 0x2 is 0, the font set on the first pass is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, defaultBody1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
