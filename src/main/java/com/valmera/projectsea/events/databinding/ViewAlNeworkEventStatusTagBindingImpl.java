/*
 * Binds a layout of one CardView holding one TextView, and on each full invalidation gives that
 * text the Style1 sub-heading font through LayoutUtilKt.setFontBase. The layout declares no
 * variables and no observable fields, so one dirty bit (0x1) drives the whole cycle. The
 * constructor calls invalidateAll, which sets the bit and schedules a rebind, and executeBindings
 * then clears the bit and applies the font.
 */
package com.valmera.projectsea.events.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class ViewAlNeworkEventStatusTagBindingImpl extends ViewAlNeworkEventStatusTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewAlNeworkEventStatusTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout: slot 0 is the CardView root and slot
        // 1 the TextView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAlNeworkEventStatusTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.cvALNeworkEventStatusContainer.setTag(null);
        this.tvALNeworkEventItemStatusTitle.setTag(null);
        // Storing the binding on the root view lets later bind or getBinding calls on that view
        // find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only bit this binding uses, so
                // setting it marks everything for rebinding.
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
            // Nothing is stored, and the result is true for any id passed.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means an invalidateAll that arrives
        // while the font is applied sets a fresh bit and schedules another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase tvALNeworkEventItemStatusTitleFontBaseGetSubHeading = null;
        Style1 style1Instance = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // read Style1.INSTANCE.getSubHeading()
                style1Instance = Style1.INSTANCE;
                tvALNeworkEventItemStatusTitleFontBaseGetSubHeading = style1Instance.getSubHeading();
        }
        // Both blocks test only bit 0x1, so a pass with no dirty bits changes nothing on the
        // TextView.
        if ((dirtyFlags & 0x1L) != 0) {

            LayoutUtilKt.setFontBase(this.tvALNeworkEventItemStatusTitle, tvALNeworkEventItemStatusTitleFontBaseGetSubHeading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
