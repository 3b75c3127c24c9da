/*
 * Concrete binding for the filter option dialog that applies one shared font style to the dialog's
 * title and action button. Construction maps the layout's views into a four-slot array, passes
 * three of them to the parent class, clears their tags and marks the bindings dirty.
 * executeBindings then clears the dirty flags under the lock and, when the single flag bit is set,
 * fetches the heading 3 emphasis font from Style5 and applies it to both views. No variables or
 * observable fields are bound, so invalidateAll is the only thing that sets that bit.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;

public class OptionFilterDialogBindingImpl extends OptionFilterDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view has no binding expression, so it is found by id and mapped to slot 3;
        // slots 0 to 2 (root, title, button) are located by mapBindings through the binding tags
        // on those views.
        sViewsWithIds.put(R.id.lvDialogOptions, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout root;

    public OptionFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots (root, title, button and list), at the indices the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OptionFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags now that the views are held in fields; the list view never had
        // such a tag.
        this.btnOptionDialogAction.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitleView.setTag(null);
        // Ties this binding to the root view, so a later lookup on the same view can find this
        // instance.
        setRootTag(root);
        // The dirty-flags field starts with every bit set, and this call overwrites it with 0x1
        // and schedules the first pass that applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 under the lock is what makes the next executeBindings apply the font.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a concurrent invalidateAll set a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase stringGetHeading3Emphasis = null;
        // Bit 0 is the only flag; when it is clear, the font lookup and both setFontBase calls are
        // skipped.
        if ((dirtyFlags & 0x1L) != 0) {

            stringGetHeading3Emphasis = com.valmera.projectsea.base.utils.style.font.Style5.INSTANCE.getHeading3Emphasis();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnOptionDialogAction, stringGetHeading3Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleView, stringGetHeading3Emphasis);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
