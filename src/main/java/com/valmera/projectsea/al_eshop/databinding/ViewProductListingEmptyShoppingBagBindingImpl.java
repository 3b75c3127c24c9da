/*
 * Binds the empty shopping bag layout: a LinearLayout root with two text views, all found through
 * layout tags because there is no id map. On each flagged pass, executeBindings sets a font style
 * on each text view and then calls setAppPatchText with a fixed key. The title gets Style1 Body2
 * and the home title gets Style2 Heading3.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewProductListingEmptyShoppingBagBindingImpl extends ViewProductListingEmptyShoppingBagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView homeTitleText;

    public ViewProductListingEmptyShoppingBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, titleText 1, homeTitleText 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewProductListingEmptyShoppingBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass holds no views, so the text views are cast and kept as fields of this
        // class instead.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.homeTitleText = (android.widget.TextView) bindings[2];
        this.homeTitleText.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from its all-ones initial value to 0x1 and asks ViewDataBinding to
        // schedule the first styling pass.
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
            // Taking the flags and zeroing them in one locked step means hasPendingBindings
            // returns false once this pass has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
            com.valmera.projectsea.base.utils.style.font.FontBase style2Heading3 = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3()
                style2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // For each view the font is applied before the text, and both steps run only when bit
            // 0 of dirtyFlags was set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.titleText, style1Body2);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.titleText, "v5_al_eshop_shopping_bag_empty_state_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.homeTitleText, style2Heading3);

            // The key is a fixed literal and the last argument is null, in the same form as for
            // titleText.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.homeTitleText, "v5_al_eshop_home_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
