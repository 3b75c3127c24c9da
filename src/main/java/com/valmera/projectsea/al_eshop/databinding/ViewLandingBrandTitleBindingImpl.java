/*
 * Concrete binding for the brand section title: it maps three views (the root ConstraintLayout,
 * the title text and the see-all text) and styles and fills both texts on the first rebind. The
 * constructor ends in invalidateAll, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock. While that bit is set, it applies a
 * font from Style2 or Style1 and a fixed text key to each TextView through LayoutUtilKt. There is
 * no variable or observable field, so within this class only invalidateAll sets the bit.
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

public class ViewLandingBrandTitleBindingImpl extends ViewLandingBrandTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewLandingBrandTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: slot 0 is the root layout, slot 1 the title text and slot 2 the
        // see-all text, and the next constructor unpacks them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewLandingBrandTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root layout is kept only in this subclass; the base type exposes just the two text
        // views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seeAllText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it is exactly the bit that
                // executeBindings tests.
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
            // This layout has no variables, yet every id is reported as set and nothing is stored.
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
            // The snapshot and the reset happen under the same lock, so an invalidateAll that
            // arrives after the snapshot leaves a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase heading3;
        if ((dirtyFlags & 0x1L) != 0) {
                    // read Style2.INSTANCE.heading3
                    heading3 = Style2.INSTANCE.getHeading3();
                    // read Style1.INSTANCE.body2Emphasis
                    FontBase body2Emphasis = Style1.INSTANCE.getBody2Emphasis();
                    // seeAllText gets the body2Emphasis font and titleText the heading3 font. Each
                    // then receives its own fixed key through setAppPatchText, with null as the
                    // third argument.
                    LayoutUtilKt.setFontBase(this.seeAllText, body2Emphasis);
                    LayoutUtilKt.setAppPatchText(this.seeAllText, "v5_al_eshop_landing_brand_btn_see_all", null);
                    LayoutUtilKt.setFontBase(this.titleText, heading3);
                    LayoutUtilKt.setAppPatchText(this.titleText, "v5_al_eshop_landing_brand_title", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
