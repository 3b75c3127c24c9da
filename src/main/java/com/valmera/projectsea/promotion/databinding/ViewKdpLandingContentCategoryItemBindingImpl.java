/*
 * Fills the category item views from one KDPLandingCategory and applies a fixed title font, using
 * a two-bit dirty mask in mDirtyFlags. setItem sets bit 0x1 and invalidateAll sets bit 0x2; both
 * then ask for a rebind. executeBindings takes the mask, clears it, and rewrites only the views
 * whose bits are set. Under the mask 0x3 the icon, thumbnail and title text are rewritten, while
 * the font is reapplied only under bit 0x2.
 */
package com.valmera.projectsea.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.promotion.BR;

public class ViewKdpLandingContentCategoryItemBindingImpl extends ViewKdpLandingContentCategoryItemBinding {

    /**
     * Both static tables are null because the layout has no included layouts and no views reached
     * by id alone.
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

    /**
     * mapBindings collects 4 views into the array that the second constructor reads by index.
     */
    public ViewKdpLandingContentCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings indices are: 0 root layout, 1 thumbnail, 2 title text, 3 icon. The super call
     * takes the icon and thumbnail, and this class keeps the root and title itself.
     */
    public ViewKdpLandingContentCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the tags that the view lookup relied on, so the views carry no leftover binding
        // tag.
        this.ivCategoryIcon.setTag(null);
        this.ivCategoryThumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty once, so the first executeBindings also applies the title font.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 alone. That is still enough to refresh the item views, because
     * their test uses the mask 0x3, which includes 0x2.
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
     * Returns false for any id other than BR.item. A value that is not a KDPLandingCategory fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingCategory Item) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always returns false, since the zero local field count means no observable fields are
     * watched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a setItem call alone leaves the mask at 0x1. Then 0x1 & 0x3 is nonzero, so the
     * images and text are reloaded, while 0x1 & 0x2 is zero, so the font is left as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and resets it under the lock, so a setItem that runs during binding sets
        // its bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayTitle = null;
        com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingCategory item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase titleFont = null;
        java.lang.String itemImage = null;
        java.lang.String itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and null is what gets passed to
                // the image and text calls below.
                if (item != null) {
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4()
                titleFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCategoryIcon, null, null, itemIcon, null, null, null, null, null, null, null, null);
            // Unlike the icon call, this one passes a fixed image file name as the seventh
            // argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCategoryThumbnail, null, null, itemImage, null, null, "K11oneapp_kdp_placeholder_4x3_landscape_large.png", null, null, null, null, null);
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
