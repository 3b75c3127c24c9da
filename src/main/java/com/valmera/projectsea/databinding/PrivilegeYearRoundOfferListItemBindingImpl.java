/*
 * Concrete data binding for the offer list item layout. Its constructor maps the inflated views
 * into an 11-slot array and passes the named ones up to the abstract parent. It also clears the
 * binding tags on three views and marks the binding dirty. The single dirty bit drives
 * executeBindings, which loads a fixed image into mboundView1 and another into the phone image
 * view. No variables or observed fields exist, so after the first pass nothing loads again unless
 * invalidateAll is called.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

public class PrivilegeYearRoundOfferListItemBindingImpl extends PrivilegeYearRoundOfferListItemBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each named view id to its slot in the bindings array. Slots 0 to 2 are absent
        // because those views are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privilegeYearRoundOfferListItemNameTextView, 3);
        sViewsWithIds.put(R.id.privilegeYearRoundOfferListItemDescTextView, 4);
        sViewsWithIds.put(R.id.privilegeYearRoundOfferListItemLocationContainer, 5);
        sViewsWithIds.put(R.id.privilegeYearRoundOfferListItemLocationTextView, 6);
        sViewsWithIds.put(R.id.privilegeYearRoundOfferListItemPhoneContainer, 7);
        sViewsWithIds.put(R.id.privilegeYearRoundOfferListItemPhoneTextView, 8);
        sViewsWithIds.put(R.id.privilegeYearRoundOfferListItemImageContainer, 9);
        sViewsWithIds.put(R.id.privilegeYearRoundOfferListItemImageView, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public PrivilegeYearRoundOfferListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PrivilegeYearRoundOfferListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the layout observes nothing, which is why onFieldChange returns
        // false. Each index must match sViewsWithIds or the view's tag number, or a cast fails or
        // two views of the same type are silently swapped.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.privilegeYearRoundOfferListItemPhoneImageView.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns it.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the images load on the next binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. Assigning it replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so it sees
            // their latest writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Copies and clears the flags under the lock. An invalidateAll that arrives during the
        // image loads sets the bit again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit leads to loading; with the flags at zero nothing runs.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each loadImage call passes the target view and a fixed asset name, with every other
            // argument null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, null, "K11oneapp_k11_location_extreme_small.webp", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.privilegeYearRoundOfferListItemPhoneImageView, null, "K11oneapp_k11_phone_extreme_small.webp", null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
