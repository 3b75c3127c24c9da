/*
 * Fills the partner item's logo and title from one KDPLandingPartner and applies a fixed body
 * font, tracking pending work in a two-bit mask in mDirtyFlags. setItem sets 0x1 and invalidateAll
 * sets 0x2, and each then asks for a rebind. executeBindings snapshots the mask, clears it, and
 * rewrites the logo and title text under mask 0x3. It sets the title font only when bit 0x2 is
 * set.
 */
package com.valmera.projectsea.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.promotion.BR;

public class ViewKdpLandingContentPartnerItemBindingImpl extends ViewKdpLandingContentPartnerItemBinding {

    /**
     * Null because the layout includes no other layouts and has no id-only views to look up.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewKdpLandingContentPartnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views, which the next constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings indices are: 0 root layout, 1 logo, 2 title. The logo and title go to the super
     * constructor, and this class keeps the root.
     */
    public ViewKdpLandingContentPartnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPartnerBrandLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPartnerTitle.setTag(null);
        setRootTag(root);
        // The initial invalidateAll makes the first binding pass apply the title font as well as
        // the item values.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2; the item views still refresh because their check masks with 0x3.
     */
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

    /**
     * Returns true only for BR.item. Any other id leaves the binding untouched, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingPartner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the partner, marks bit 0x1, notifies listeners of BR.item, then schedules a rebind.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingPartner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked (local field count 0), so field changes never trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setItem only, the mask is 0x1. The logo and title text update because 0x1 &
     * 0x3 is nonzero, and the font stays as it was because 0x1 & 0x2 is zero.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock means a change that arrives
        // mid-binding sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemDisplayTitle = null;
        com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingPartner item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase titleFont = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the image and title strings null, and both are still passed
                // on to loadImage and setText.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2()
                titleFont = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo load passes a fixed image file name as the seventh argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPartnerBrandLogo, null, null, itemImage, null, null, "K11oneapp_kdp_placeholder_list_square.png", null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerTitle, itemDisplayTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPartnerTitle, titleFont);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
