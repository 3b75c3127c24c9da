/*
 * Implements the tab item binding. It maps the root, label, badge and indicator from a 4-slot
 * array and applies fixed fonts on rebind. With no variables, the only dirty bit is 0x1, set by
 * invalidateAll. executeBindings snapshots and clears the flags under a lock. If the bit was set,
 * it reads the Style1 subheading and Style2 body-emphasis fonts and applies them through
 * LayoutUtilKt.setFontBase.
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

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewAlEshopTabLayoutItemBindingImpl extends ViewAlEshopTabLayoutItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the indicator is found by id, at slot 3; the badge (slot 2) and label (slot 1) are
        // found through the binding tags that the constructor clears.
        sViewsWithIds.put(R.id.indicator, 3);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewAlEshopTabLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Builds a 4-slot array from the root; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewAlEshopTabLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabItemBadge.setTag(null);
        this.tabItemText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the fonts are applied on the first pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll made during this pass queues another
            // full pass.
            mDirtyFlags = 0;
        }
        FontBase style2Body2Emphasis = null;
        FontBase style1SubHeading = null;

        // Both blocks test the same bit, so when the flags are 0 neither setFontBase runs and the
        // views keep their current fonts.
        if ((dirtyFlags & 0x1L) != 0) {
            // read style2.getBody2Emphasis()
            style2Body2Emphasis = Style2.INSTANCE.getBody2Emphasis();
            // read style1.getSubHeading()
            style1SubHeading = Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The badge gets the Style1 subheading and the label gets the Style2 body emphasis.
            LayoutUtilKt.setFontBase(this.tabItemBadge, style1SubHeading);
            LayoutUtilKt.setFontBase(this.tabItemText, style2Body2Emphasis);
        }
    }
}
