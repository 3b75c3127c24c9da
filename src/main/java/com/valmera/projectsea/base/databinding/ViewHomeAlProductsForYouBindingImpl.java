/*
 * Concrete binding that writes the two title strings into their TextViews and applies fixed fonts
 * from Style1 and Style2. Each title setter ORs its own bit, 0x1 for the product title and 0x2 for
 * the go-to title, and requests a rebind, while invalidateAll sets 0x4. executeBindings snapshots
 * and clears the mask, applies the fonts only on 0x4, and writes each text only when its own bit
 * or 0x4 is set. A single title change therefore rewrites just that one view. The RecyclerView is
 * mapped but not touched here.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class ViewHomeAlProductsForYouBindingImpl extends ViewHomeAlProductsForYouBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is listed, at slot 3; the titles take slots 1 and 2 and the root
        // slot 0.
        sViewsWithIds.put(R.id.rvEShopProduct, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeAlProductsForYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, product title, go-to title and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewHomeAlProductsForYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: slot 3 goes to rvEShopProduct, slot 2 to tvTitleGoToEShop and
        // slot 1 to tvTitleProductForYou.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleGoToEShop.setTag(null);
        this.tvTitleProductForYou.setTag(null);
        setRootTag(root);
        // The first pass applies both fonts and writes both texts, which are null if no setter has
        // run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, dropping any pending title bits, but 0x4 passes all three masks in
                // executeBindings, so no view is skipped.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted and any other returns false. A non-String value throws
        // ClassCastException on the cast.
        if (BR.titleProductForYou == variableId) {
            setTitleProductForYou((String) variable);
        }
        else if (BR.titleGoToEShop == variableId) {
            setTitleGoToEShop((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleGoToEShop(@Nullable String TitleGoToEShop) {
        this.mTitleGoToEShop = TitleGoToEShop;
        synchronized(this) {
            // OR keeps the other title's pending bit, so both texts update if both setters run
            // before one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleGoToEShop);
        super.requestRebind();
    }
    @Override
    public void setTitleProductForYou(@Nullable String TitleProductForYou) {
        this.mTitleProductForYou = TitleProductForYou;
        synchronized(this) {
            // Bit 0x1 alone selects only the 0x5 block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleProductForYou);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so a setter racing with this pass adds its bit
            // to the new mask and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleProductForYou = mTitleProductForYou;
        java.lang.String titleGoToEShop = mTitleGoToEShop;
        com.valmera.projectsea.base.utils.style.font.FontBase styleSecondFontHeading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleFirstFontBody2Emphasis = null;

        // The fonts come from fixed style singletons, so they are read and applied only on a full
        // invalidate, not on title changes.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Style2.INSTANCE.getHeading3()
                styleSecondFontHeading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read Style1.INSTANCE.getBody2Emphasis()
                styleFirstFontBody2Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleGoToEShop, styleFirstFontBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleProductForYou, styleSecondFontHeading3);
        }
        // Mask 0x6 is go-to bit 0x2 plus full bit 0x4. After only setTitleGoToEShop, dirtyFlags is
        // 0x2, so this block runs and the 0x5 block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleGoToEShop, titleGoToEShop, (java.lang.Boolean)null);
        }
        // Mask 0x5 is product bit 0x1 plus full bit 0x4. With dirtyFlags 0x1, only this text write
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleProductForYou, titleProductForYou, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleProductForYou
        flag 1 (0x2L): titleGoToEShop
        flag 2 (0x4L): null
        flag mapping end*/
}
