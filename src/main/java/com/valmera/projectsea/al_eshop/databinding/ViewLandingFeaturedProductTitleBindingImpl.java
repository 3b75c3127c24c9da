/*
 * Concrete binding for the featured section title. It maps three views, keeps the ConstraintLayout
 * root as rootLayout and applies styles on the first rebind. Dirty bit 0x1 is set by
 * invalidateAll, and executeBindings takes and clears it under the lock. executeBindings then
 * gives each TextView a font from Style1 or Style2 and a text looked up by key through
 * LayoutUtilKt. Nothing else sets the bit, so the styles are reapplied only after another
 * invalidateAll.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewLandingFeaturedProductTitleBindingImpl extends ViewLandingFeaturedProductTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every mapped view is found by its binding tag. The wrapper
        // binding, by contrast, needs an id lookup for rvList.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewLandingFeaturedProductTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is titleText and 2 is seeAllText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewLandingFeaturedProductTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on. setRootTag then records this binding
        // on root for a later bind(root).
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
        boolean variableSet = true;
            // variable is never read, and the result is true for any variableId.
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
            // Reading and zeroing the flags together under the lock means a concurrent
            // invalidateAll is handled either in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase value = null;
        FontBase value1 = null;
        // Here value holds the Heading4 font for titleText and value1 the Body2Emphasis font for
        // seeAllText, the reverse of the names in the wrapper binding.
        if ((dirtyFlags & 0x1L) != 0) {
            value = Style2.INSTANCE.getHeading4();
            value1 = Style1.INSTANCE.getBody2Emphasis();
        }
        if ((dirtyFlags & 0x1L) != 0) {
                LayoutUtilKt.setFontBase(this.seeAllText, value1);
                LayoutUtilKt.setAppPatchText(this.seeAllText, "v5_al_eshop_landing_feature_btn_see_all", null);
                LayoutUtilKt.setFontBase(this.titleText, value);
                // Both TextViews receive text by key, with null as the third argument. In the
                // wrapper binding only seeAllText does.
                LayoutUtilKt.setAppPatchText(this.titleText, "v5_al_eshop_landing_feature_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
