/*
 * Implements the access-key line binding with one bound view, the root ConstraintLayout, and no
 * observed fields. The two setters only store their values, and executeBindings only clears
 * mDirtyFlags, so this code pushes neither the item nor the theme model to any view. The
 * constructor and invalidateAll still schedule a pass, and that pass only resets the flags.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAccessKeyPageItemLineBindingImpl extends ViewAccessKeyPageItemLineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views located by id, mapBindings fills only index 0 of the one-element array:
        // the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAccessKeyPageItemLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewAccessKeyPageItemLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, and onFieldChange returns false for every slot.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it keeps hasPendingBindings true until the
                // next pass runs.
                mDirtyFlags = 0x4L;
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

    /**
     * An unknown id returns false and changes nothing; a value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.Line) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.Line Item) {
        // Only stores the value: it sets no dirty bit, sends no property notification and asks for
        // no rebind.
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
