/*
 * Concrete binding for the category product wrapper. It maps four views from the inflated tree,
 * keeps the LinearLayout root as rootLayout and passes rvList, seeAllText and titleText to the
 * base class. One dirty bit, 0x1, drives all the work: invalidateAll sets it and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then applies fonts from
 * Style1 and Style2 and the see-all text key through LayoutUtilKt. Nothing else sets that bit, so
 * these styles are applied again only after another invalidateAll.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewLandingCategoryProductWrapperBindingImpl extends ViewLandingCategoryProductWrapperBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rvList is found by its R.id.rvList id rather than by a binding tag and is stored in slot
        // 3 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ViewLandingCategoryProductWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is titleText, 2 is seeAllText and 3 is rvList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewLandingCategoryProductWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared on the three tagged views. rvList needs no clearing because it
        // was located by id.
        this.rootLayout.setTag(null);
        this.seeAllText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x1 and schedules the first
        // executeBindings.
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
        // variable is never read, and the result is true for any variableId.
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
            // Copying and zeroing the flags in one locked step means a concurrent invalidateAll
            // either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase value = null;
        FontBase value1 = null;
        // Both fonts are looked up only when bit 0x1 is set. Otherwise value and value1 stay null
        // and the matching block below is skipped, so setFontBase never receives them as null.
        if ((dirtyFlags & 0x1L) != 0) {
            value = Style1.INSTANCE.getBody2Emphasis();
            value1 = Style2.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // seeAllText gets the Body2Emphasis font and text looked up by key. titleText gets
                // only the Heading4 font; this binding never sets its text.
                LayoutUtilKt.setFontBase(this.seeAllText, value);
                LayoutUtilKt.setAppPatchText(this.seeAllText, "v5_al_eshop_landing_category_product_btn_see_all", null);
                LayoutUtilKt.setFontBase(this.titleText, value1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
