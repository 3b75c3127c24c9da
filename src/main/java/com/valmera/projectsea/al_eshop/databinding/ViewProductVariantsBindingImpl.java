/*
 * Styles the variants section title, which is the binding's only work. Views are mapped into 3
 * slots, with the RecyclerView found by its ID alone. One dirty bit, 0x1, set at construction or
 * by invalidateAll, triggers a pass in executeBindings. That pass applies the Style2 sub-heading
 * font to the title and clears the flags under the lock.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public class ViewProductVariantsBindingImpl extends ViewProductVariantsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // The RecyclerView has an ID but no binding expression, so it gets slot 2, after the root
        // (0) and the title (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvVariants, 2);
    }

    /**
     * Collects 3 slots: the root and title from their tags, and the RecyclerView by ID.
     */
    public ViewProductVariantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The root doubles as layoutProductVariants, so there is no separate rootLayout field here.
     */
    public ViewProductVariantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and title have their tags cleared; rvVariants is left as it is.
        this.layoutProductVariants.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x1 so that the first pass applies the
        // font.
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this binding uses, so assigning it is enough.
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


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so an invalidateAll during the pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs after construction or invalidateAll only, because no data feeds this
        // layout.
        if ((dirtyFlags & 0x1L) != 0) {

                com.valmera.projectsea.base.utils.style.font.FontBase tvTitleCom_valmera_projectsea_base_utils_style_font_Style2SubHeading = null;
                // com.valmera.projectsea.base.utils.style.font.Style2.getSubHeading()
                tvTitleCom_valmera_projectsea_base_utils_style_font_Style2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, tvTitleCom_valmera_projectsea_base_utils_style_font_Style2SubHeading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
