/*
 * Fills a single label TextView from a VariantOption's name, with fonts and text tracked by
 * separate dirty bits. setItem raises bit 0x1, and invalidateAll, which the constructor calls,
 * raises bit 0x2; both schedule executeBindings through requestRebind. That pass clears the mask
 * under the object's lock, applies the font only for a full invalidation, and sets the text
 * whenever either bit is set.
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

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.model.VariantOption;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewProductVariantsListLabelItemBindingImpl extends ViewProductVariantsListLabelItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout taken from binding slot 0; it gets no bound values, and this code only
     * clears its tag.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; it is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Both views carry binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }

    public ViewProductVariantsListLabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewProductVariantsListLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvName.setTag((Object)null);
        setRootTag(root);
        // Sets the mask to 0x2, overwriting the start value, so the first pass applies the font
        // and whatever item is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((VariantOption)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable VariantOption Item) {
        // The item is stored before the flag is raised so the scheduled pass sees it.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Clearing under the lock lets a concurrent setItem re-mark the binding instead of
            // being swallowed by this pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FontBase font3LabelFont = null;
        String itemLabel = null;
        VariantOption item = this.mItem;
        // Example: a mask of 0x1 or 0x2 each gives a nonzero result here; a null item leaves the
        // label null, and it is still passed to the text setter.
        long dirtyFlagsAndLabel = dirtyFlags & 0x3L;
        if (dirtyFlagsAndLabel != 0L && item != null)
            itemLabel = item.getName();
        // Only the full-rebind bit reaches here, so changing the item does not reapply the font.
        long dirtyFlagsAndFontBase = dirtyFlags & 0x2L;
        if (dirtyFlagsAndFontBase != 0L)
            font3LabelFont = Style2.INSTANCE.getIconText();
        // The font is applied before the text in the same pass.
        if (dirtyFlagsAndFontBase != 0L)
            LayoutUtilKt.setFontBase(this.tvName, font3LabelFont);
        if (dirtyFlagsAndLabel != 0L)
            LayoutUtilKt.setAppPatchText(this.tvName, itemLabel, null);
    }
}
