/*
 * Binds the branch-detail "more branches" row layout. It caches the root ConstraintLayout, a
 * RecyclerView and two TextViews, then applies fixed font styles and one string key in a single
 * pass. The layout has no data variables, so the only dirty bit is 0x1L. invalidateAll sets that
 * bit, and executeBindings takes and clears it under the object lock before pushing styles to the
 * views. After the first pass the views keep their bound values until invalidateAll runs again.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;

public class ItemBranchDetailMoreBranchBindingImpl extends ItemBranchDetailMoreBranchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and lands in slot 3. The other slots come from the
        // layout's tagged views.
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBranchDetailMoreBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: 0 is the root, 1 is tvTitle, 2 is tvSeeAll and 3 is the
        // RecyclerView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBranchDetailMoreBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for lookup during mapBindings.
        this.mboundView0.setTag(null);
        this.tvSeeAll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the layout's only flag, so this requests a full rebind of both fonts and
                // the see-all string.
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
        // Stores nothing for any id and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means an invalidateAll during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase tvSeeAllStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTitleStyle = null;

        if ((dirtyFlags & 0x1L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getButtonText()
                    tvSeeAllStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getButtonText();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                    tvTitleStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSeeAll, tvSeeAllStyle);
            // Passes a string key, not display text; setAppString decides what the TextView shows.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvSeeAll, "v5_merchant_shop_detail_see_all_btn");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, tvTitleStyle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
