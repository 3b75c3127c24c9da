/*
 * Binds one Brand to a list-item layout by writing the brand name into a text view, loading the
 * logo URL into a ShapeableImageView and applying a Style2 font. setItem and invalidateAll only
 * record work as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose bit is set. The constructor
 * maps and untags every view before calling invalidateAll, so the first pass finds all of them.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class ViewGenericBrandItemBindingImpl extends ViewGenericBrandItemBinding {

    /**
     * Null means the layout nests no other binding layouts, so mapBindings has nothing to merge.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, and they sit in slots 3 and 4, after the bound
        // slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCardView, 3);
        sViewsWithIds.put(R.id.imageWrapper, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGenericBrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, which must cover the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewGenericBrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Once the bound views are in the array, their lookup tags are reset to null.
        this.brandNameText.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the font is applied even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the item-dependent blocks still run, because they test 0x3.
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
        // Any other id returns false so the caller knows it was not handled, and a value that is
        // not a Brand throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_eshop.model.Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.al_eshop.model.Brand Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, if setItem runs right after construction, the
            // flags become 0x3 and the next pass does everything.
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
            // Taking and clearing the bits together under the lock means that a setItem during the
            // pass sets a fresh bit for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLogoUrl = null;
        com.valmera.projectsea.base.utils.style.font.FontBase extraSmallTitle = null;
        com.valmera.projectsea.al_eshop.model.Brand Item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the name and URL null, so the text is cleared and loadImage
                // gets a null URL.
                if (Item != null) {
                    // read Item.logoUrl
                    itemLogoUrl = Item.getLogoUrl();
                    // read Item.name
                    itemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle()
                extraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
        }
        // If setItem runs after the first pass, the flags are 0x1: 0x1 & 0x3 rebinds the text and
        // image, while 0x1 & 0x2 is 0, so the font is not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, itemName);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.image, null, null, itemLogoUrl, null, null, "K11oneapp_al__eshop_placeholder_product_card_160x160.png", null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.brandNameText, extraSmallTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle()
    flag mapping end*/
}
