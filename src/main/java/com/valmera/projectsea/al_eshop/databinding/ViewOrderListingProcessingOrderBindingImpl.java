/*
 * Fills the processing-order binding from an eight-slot bindings array and styles it. The order
 * number and amount get Style1 Body2Emphasis, the date gets Style1 Body2 and the status gets
 * Style2 ExtraSmallTitle, and the amount icon is loaded from a fixed image name. The status icon
 * and the item container are only exposed as views; nothing here writes to them. Construction ends
 * in invalidateAll, and executeBindings consumes the 0x1 flag under the lock, so styling is
 * reapplied only after another invalidateAll.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;

public class ViewOrderListingProcessingOrderBindingImpl extends ViewOrderListingProcessingOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two views found by id take slots 6 and 7, after the root in slot 0 and the five
        // tagged views in slots 1 to 5.
        sViewsWithIds.put(R.id.orderStatusIcon, 6);
        sViewsWithIds.put(R.id.orderItemContainer, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOrderListingProcessingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching every index the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewOrderListingProcessingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: amount 2,
        // amount icon 3, date 4, container 7, number 1, status 5, status icon 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views located through layout tags have their tag cleared; slots 6 and 7 were found
        // by id and are skipped.
        this.orderAmount.setTag(null);
        this.orderAmountIcon.setTag(null);
        this.orderDate.setTag(null);
        this.orderNumber.setTag(null);
        this.orderStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.valmera.projectsea.base.utils.style.font.FontBase style1Body2Emphasis = null;
            com.valmera.projectsea.base.utils.style.font.FontBase style2ExtraSmallTitle = null;
            com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle()
                style2ExtraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                com.valmera.projectsea.base.utils.style.font.Style1 thisStyleStyle1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                style1Body2 = thisStyleStyle1.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis()
                style1Body2Emphasis = thisStyleStyle1.getBody2Emphasis();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderAmount, style1Body2Emphasis);
            // The image name is passed as a literal, and every other loadImage argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.orderAmountIcon, null, "K11oneapp_AL_continue.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderDate, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderNumber, style1Body2Emphasis);
            // Each setFontBase call gets the style read above in the same pass; orderAmount and
            // orderNumber share one style value.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderStatus, style2ExtraSmallTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
