/*
 * Fills the promotion item's banner image and title from one KDPPromotion and applies a fixed
 * heading font, with a two-bit dirty mask in mDirtyFlags. setItem sets 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings snapshots and clears the mask, reloads the
 * image and title text when either bit is set, and reapplies the font only for bit 0x2.
 */
package com.valmera.projectsea.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.promotion.BR;

public class ViewKdpLandingContentPromotionItemBindingImpl extends ViewKdpLandingContentPromotionItemBinding {

    /**
     * Both are null, since this layout has no included layouts and no id-only view table.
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
    @NonNull
    public final android.widget.TextView titleView;

    public ViewKdpLandingContentPromotionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings pulls 3 views into an array that is read by index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings indices are: 0 root layout, 1 promotion image, 2 title. Only the image goes to
     * the super constructor, so the title view is declared here.
     */
    public ViewKdpLandingContentPromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            );
        this.ivPromotionImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass also sets the title font, not just the item fields.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 alone, which the 0x3 test below still treats as a reason to refresh the item
     * values.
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
     * Only BR.item is accepted; other ids return false, and a non-KDPPromotion value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Saves the promotion, sets bit 0x1 under the lock, notifies BR.item and schedules a rebind.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (local field count 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: invalidateAll alone gives mask 0x2. Both 0x2 & 0x3 and 0x2 & 0x2 are nonzero, so
     * the image, text and font are all applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step keeps any concurrent setItem bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBannerImage = null;
        java.lang.String itemDisplayTitle = null;
        com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase titleFont = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, bannerImage and displayTitle stay null and are passed on as null.
                if (item != null) {
                    // read item.bannerImage
                    itemBannerImage = item.getBannerImage();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4()
                titleFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes a fixed image file name as the seventh argument to the banner image load.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPromotionImage, null, null, itemBannerImage, null, null, "K11oneapp_kdp_placeholder_4x3_landscape_large.png", null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDisplayTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.titleView, titleFont);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
