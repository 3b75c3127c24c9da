/*
 * Binds a banner layout, made of a root ConstraintLayout, a banner image and a title, to one
 * KDPPromotion item. Setters and invalidateAll record what changed as bits in mDirtyFlags and then
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values into the views. The title font is applied only on a full rebind, while the image and
 * title text refresh whenever the item bit or the full-rebind bit is pending.
 */
package com.valmera.projectsea.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.promotion.BR;
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion;

public  class ViewKdpPromotionLandingBannerBindingImpl extends ViewKdpPromotionLandingBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView titleText;

    public ViewKdpPromotionLandingBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its two bound children into a three-slot array that the
        // other constructor reads by index: 0 root, 1 banner image, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewKdpPromotionLandingBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            );
        // Tags on the bound views are cleared once mapping has used them.
        this.ivLandingBanner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value with the full-rebind bit alone, so the first
        // pass sets the font as well as the text and image.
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
            // An unknown id falls through and returns false, which tells the caller this layout
            // has no such variable.
            setItem((KDPPromotion) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable KDPPromotion Item) {
        // The field is written before the flag is raised, so the pass scheduled by requestRebind
        // reads the new item.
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
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass
        // raises fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KDPPromotion item = mItem;
        FontBase titleStyle = null;
        String bannerImage = null;
        String title = null;

        if ((dirtyFlags & 0x2L) != 0) {

                titleStyle = Style1.INSTANCE.getHeading4();
        }
        // Mask 0x3 matches the item bit or the full-rebind bit. A null item leaves the image
        // source and title null, and those nulls are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.bannerImage
                    bannerImage = item.getBannerImage();
                    // read item.displayTitle
                    title = item.getDisplayTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LayoutUtilKt.loadImage(this.ivLandingBanner, null, null, bannerImage, null, null, "K11oneapp_kdp_placeholder_4x3_landscape_large.png", null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // For example, setItem after the first pass leaves 0x1: 0x1 & 0x3 is non-zero, so the
        // image and text update, but 0x1 & 0x2 is zero, so the font is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.titleText, titleStyle);
        }
    }
    // dirty flags: 0x1L item, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
