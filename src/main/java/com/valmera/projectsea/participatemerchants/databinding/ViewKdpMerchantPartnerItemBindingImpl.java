/*
 * Fills a partner card's logo image from a KDPLandingPartner's image URL. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock. On either the item bit 0x1 or the full-refresh bit 0x2, it loads the URL
 * into ivLogo with a placeholder image. The card view is found by its id rather than by a binding
 * tag and receives no data.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.participatemerchants.BR;
import com.valmera.projectsea.participatemerchants.R;

public class ViewKdpMerchantPartnerItemBindingImpl extends ViewKdpMerchantPartnerItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // cardLogoLayout has no binding expression, so mapBindings finds it by R.id and stores it
        // in slot 2, after the root (0) and the logo (1).
        sViewsWithIds.put(R.id.cardLogoLayout, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewKdpMerchantPartnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, logo and card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewKdpMerchantPartnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Only tag-located views have their tags cleared; the card was found by id instead.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, overwriting its all-ones start value, so the first pass loads
        // the logo.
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
        // Only item is accepted; other ids return false, and a wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingPartner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingPartner Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing keeps any pending full refresh.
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
        // Reading and zeroing the flags together under the lock means a setItem during the pass
        // leaves a new bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgUrl = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ioneAppVarConstKdp1001002 = null;
        com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingPartner item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemImgUrl null, so loadImage gets a null URL along with the
                // placeholder.
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }

                // read ioneAppVarConstKdp1001002
                ioneAppVarConstKdp1001002 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_100x100_2();
        }
        // Uses the same mask 0x3 as the check above. Flags 0x1 (item set) or 0x2 (full refresh)
        // reload the logo; with no bits set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, null, null, itemImgUrl, null, ioneAppVarConstKdp1001002, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
