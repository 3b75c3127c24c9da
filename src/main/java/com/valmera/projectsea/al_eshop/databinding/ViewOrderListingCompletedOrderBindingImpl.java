/*
 * Links the completed-order row's views to typed fields and styles them on a binding pass with bit
 * 0x1 set. Views found by binding markers fill slots 0 to 6. Three views with no expressions are
 * found by id into slots 7 to 9. The constructor passes the slots to the parent, keeps slot 0 as
 * the root ConstraintLayout and calls invalidateAll. executeBindings copies and clears the flag,
 * reads four font styles and applies them to five text views. It also loads one fixed image into
 * orderAmountIcon.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;

public class ViewOrderListingCompletedOrderBindingImpl extends ViewOrderListingCompletedOrderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 hold views found by id. The root (0) and the six views with expressions (1
        // to 6) come before them.
        sViewsWithIds.put(R.id.productImageCv, 7);
        sViewsWithIds.put(R.id.productImage, 8);
        sViewsWithIds.put(R.id.orderStatusIcon, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOrderListingCompletedOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root at 0, marker views at 1 to 6 and id lookups at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewOrderListingCompletedOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's parameter order, so the numbers jump. For example,
        // orderAmount is slot 2, orderAmountIcon 3, orderDate 5, orderNumber 1 and
        // productImageLabel 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views mapped by markers have their tags cleared. orderStatusIcon, productImage and
        // productImageCv were found by id and are left as is.
        this.orderAmount.setTag(null);
        this.orderAmountIcon.setTag(null);
        this.orderDate.setTag(null);
        this.orderNumber.setTag(null);
        this.orderStatusText.setTag(null);
        this.productImageLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 covers every expression in this layout. requestRebind
                // schedules the pass that applies them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting value of all ones.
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
        synchronized(this) {
            // Copying and zeroing under the lock keeps a flag set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase body2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase extraSmallTitle = null;
        // Four styles are read once per pass. body2Emphasis serves both orderAmount and
        // orderNumber.
        if ((dirtyFlags & 0x1L) != 0) {

                // extraSmallTitle comes from Style2, and the other three styles come from Style1.
                extraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
                body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                subHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderAmount, body2Emphasis);
            // Loads a fixed image name, with every other option passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.orderAmountIcon, null, "K11oneapp_AL_continue.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderDate, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderNumber, body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderStatusText, extraSmallTitle);
            // If bit 0x1 is clear, none of these calls run and the views keep their earlier
            // styling.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.productImageLabel, subHeading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
