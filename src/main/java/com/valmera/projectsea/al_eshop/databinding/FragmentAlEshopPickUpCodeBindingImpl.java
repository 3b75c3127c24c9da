/*
 * Concrete binding for the pick-up code layout, with no variables and no observed fields. A single
 * dirty bit, 0x1, set by the constructor through invalidateAll, drives one pass in
 * executeBindings. That pass sets fonts on close, orderNumberTextView and title, and text keys on
 * close and title. qrCode is resolved by id but never touched by this binding.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopPickUpCodeBindingImpl extends FragmentAlEshopPickUpCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // qrCode has an id but no expression, so it is located by id and placed in slot 4.
        sViewsWithIds.put(R.id.qrCode, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlEshopPickUpCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, match the highest index used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopPickUpCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. bindings[3] becomes close, bindings[2]
        // orderNumberTextView and bindings[1] title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumberTextView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the only pass that applies the fonts and texts.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag, and it marks a full pass.
     */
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

    /**
     * There are no observed slots, so no change is ever reported and the result is always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * After the first pass clears the bits, later calls do nothing until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2Link = null;

        // The style singletons are read before any view is set, and only on a full pass.
        if ((dirtyFlags & 0x1L) != 0) {
                    // read Style2.INSTANCE.heading3
                    style2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                    // read Style2.INSTANCE.body2
                    style2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                    // read Style1.INSTANCE.body2Link
                    style1Body2Link = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Link();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Text for close and title comes from the patch-text keys. orderNumberTextView gets
            // only a font, so its text must be set elsewhere.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.close, style1Body2Link);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.close, "v5_al_eshop_order_details_pickup_code_btn_close", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderNumberTextView, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.title, style2Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.title, "v5_al_eshop_order_details_pickup_code_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
