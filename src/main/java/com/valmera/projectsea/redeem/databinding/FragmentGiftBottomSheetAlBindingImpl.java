/*
 * Binds the gift bottom sheet, where only the title is bound: it gets a Style1 Heading3 font and a
 * fixed text key. A single dirty bit, 0x1, stands for a full refresh. The constructor raises it
 * through invalidateAll, and executeBindings applies the title once per refresh. The indicator and
 * list views are only located and exposed as fields.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.redeem.R;

public class FragmentGiftBottomSheetAlBindingImpl extends FragmentGiftBottomSheetAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIndicator and rv_list carry only ids, so they are placed in slots 2 and 3; the title
        // is in slot 1 through its binding tag.
        sViewsWithIds.put(R.id.ivIndicator, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGiftBottomSheetAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root, the tagged title and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentGiftBottomSheetAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the title lose their tags; the two views found by id had no binding
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidating sets exactly that bit.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a later invalidateAll
            // queues a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase style1FontFontBase = null;

        // The title font and text are constant, so they are applied only when the refresh bit is
        // set.
        if ((dirtyFlags & 0x1L) != 0) {

            if ((dirtyFlags & 0x1L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.Heading3
                    style1FontFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1FontFontBase);
                // The title text is set from a fixed key through setAppPatchText, not from any
                // variable.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_member_gift_myGift_selectGift_title", null);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
