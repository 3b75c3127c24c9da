/*
 * Applies fixed fonts and fixed strings to a title and a see-all TextView in one pass. With no
 * variables, the only trigger is invalidateAll, which the constructor calls; it raises bit 0x1 and
 * schedules executeBindings. That pass clears the mask under the object's lock and, when the bit
 * was set, sets the font and then the text on each view. A later call to invalidateAll repeats the
 * same work with the same values.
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

public class ViewSearchBrandTitleBindingImpl extends ViewSearchBrandTitleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout from slot 0; this code only clears its tag.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Only bit 0x1 is used, guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // All three views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    public ViewSearchBrandTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the title and 2 for the see-all text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewSearchBrandTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.seeAllText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        setRootTag(root);
        // Sets the mask to 0x1 so the first pass writes all fonts and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so any id is reported as handled and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during this
            // pass schedules another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FontBase heading3Font = null;
        FontBase body2EmphasisFont = null;
        long dirtyFlagsAndFontBase = dirtyFlags & 0x1L;
        // The two fonts come from different style holders: the heading from Style2 and the see-all
        // body text from Style1.
        if (dirtyFlagsAndFontBase != 0L) {
            Style2 style2 = Style2.INSTANCE;
            heading3Font = style2.getHeading3();
            body2EmphasisFont = Style1.INSTANCE.getBody2Emphasis();
        }
        if (dirtyFlagsAndFontBase != 0L)
            LayoutUtilKt.setFontBase(this.seeAllText, body2EmphasisFont);
        if (dirtyFlagsAndFontBase != 0L)
            LayoutUtilKt.setAppPatchText(this.seeAllText, "v5_al_eshop_search_brand_btn_see_all", null);
        if (dirtyFlagsAndFontBase != 0L)
            LayoutUtilKt.setFontBase(this.titleText, heading3Font);
        if (dirtyFlagsAndFontBase != 0L)
            LayoutUtilKt.setAppPatchText(this.titleText, "v5_al_eshop_search_brand_title", null);
    }
}
