/*
 * Applies fixed fonts and a fixed offer icon to the free parking spending offer layout. It has no
 * data variables, so every bind produces the same result. invalidateAll sets bit 0x1 under a lock
 * and requests a rebind. executeBindings clears that bit and restyles the views only when it was
 * set, so passes without a new invalidation change nothing.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingFreeParkSpendingOfferItemBindingImpl extends ViewOneParkingFreeParkSpendingOfferItemBinding {

    /**
     * No included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The card has an id but no binding expression, so it is located by id into slot 4 and, unlike
     * the other views, has no tag to clear.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvSpendingOfferItem, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Five slots: the root at 0, the bound views at 1 to 3 and the card at 4.
     */
    public ViewOneParkingFreeParkSpendingOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount is 0, so nothing observable is watched.
     */
    public ViewOneParkingFreeParkSpendingOfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivParkingOffer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvSpendingOfferDesc.setTag(null);
        setRootTag(root);
        // Schedules the single styling pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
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
     * Nothing is stored: the arguments are ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so an invalidation that arrives mid-pass
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after an invalidation. Fonts come from Style2, and the icon is loaded by asset
        // file name with null for all other loadImage parameters.
        if ((dirtyFlags & 0x1L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOfferTitle, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis());
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSpendingOfferDesc, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin());

                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivParkingOffer, null, "K11oneapp_k11_homeicon_parking_free_parking.png", null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
