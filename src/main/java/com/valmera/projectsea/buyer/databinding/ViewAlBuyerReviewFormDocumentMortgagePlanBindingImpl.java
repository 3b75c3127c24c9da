/*
 * Applies fixed fonts and text keys to the two headings of the selected-mortgage-plan section. The
 * only mask bit executeBindings tests is 0x2, which invalidateAll sets, so the headings are styled
 * once per full invalidation. The MortgagePlan item feeds no view update. setItem keeps the item
 * for getItem without touching the dirty mask.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class ViewAlBuyerReviewFormDocumentMortgagePlanBindingImpl extends ViewAlBuyerReviewFormDocumentMortgagePlanBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rvDocument is looked up by its view id and placed in slot 3. Slot 1 holds tvTitle, slot
        // 2 tvPLanSelected and slot 0 the root layout.
        sViewsWithIds.put(R.id.rvDocument, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerReviewFormDocumentMortgagePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views from root into the bindings array that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormDocumentMortgagePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPLanSelected.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and schedules the first pass, which styles both headings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which is the only bit executeBindings tests.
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
        // Applies the item for BR.item and returns false for any other id. A value of another type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem.MortgagePlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem.MortgagePlan Item) {
        // Stores the reference only, with no dirty bit, notification or rebind. This matches
        // executeBindings, which never reads mItem.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the object lock, so a full invalidation during this
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase f4Heading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase f4Heading3 = null;

        // Both fonts are read only when the full-invalidation bit is present.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3()
                f4Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4()
                f4Heading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPLanSelected, f4Heading);
            // Passes a fixed key and a null third argument. Neither heading depends on the item,
            // so they change only on full invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPLanSelected, "v4_al_buyer_mortgage_reviewForm_selected_plan_section_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, f4Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_reviewForm_selected_plan_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
