/*
 * Concrete binding for the bottom sheet. It has no variables and observes nothing, so its only
 * work is to style and label the title. invalidateAll sets bit 0x1, and when executeBindings sees
 * that bit it applies the shared Heading3 font and a text key to tvTitle. No setter or observer
 * sets the bit, so after the first pass only another invalidateAll repeats that work.
 */
package com.valmera.projectsea.managementfee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAlManagementFeeFlatBottomSheetBindingImpl extends FragmentAlManagementFeeFlatBottomSheetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indicator and the list have ids but no expressions and take slots 2 and 3. Slot 1 is
        // the title, the only expression-bound view, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.ivIndicator, 2);
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.rv_list, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlManagementFeeFlatBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAlManagementFeeFlatBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title carried lookup tags, so only those two are cleared.
        this.tvTitle.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so an invalidateAll arriving
        // during the pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.Style1 style1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1HeadingFontBaseGetHeading3 = null;

        // The font is read, and below it applied together with the title text key, only when the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x1L) != 0) {


            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
            style1 = (com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE);
            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
            style1HeadingFontBaseGetHeading3 = (style1.getHeading3());
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1HeadingFontBaseGetHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_mgmtFee_summary_select_flat_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
