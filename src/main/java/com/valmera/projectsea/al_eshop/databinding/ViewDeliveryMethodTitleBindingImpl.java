/*
 * Applies a single fixed style to the delivery-method title: titleText receives Style2's body-2
 * emphasis font, and nothing else is bound. Construction maps two views, clears their tags and
 * calls invalidateAll, whose only bit, 0x1, marks the variable-free bindings. executeBindings then
 * takes and clears the flags under the lock and sets the font only when that bit was set.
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
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewDeliveryMethodTitleBindingImpl extends ViewDeliveryMethodTitleBinding {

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
    public final ConstraintLayout mboundView0;

    public ViewDeliveryMethodTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewDeliveryMethodTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x1 is the variable-free flag, unlike the item layouts where it is 0x2,
                // because no item bit takes position 0.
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
        // This layout has no variables, so no id is matched and nothing is stored.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // style.getBody2Emphasis()
        FontBase styleBody2Emphasis = null;
        // style
        Style2 style = null;

        // Right after construction the flags are 0x1, so the style is read and the font applied; a
        // pass that finds flags 0 writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                // read style
                style = Style2.INSTANCE;
                // read style.getBody2Emphasis()
                styleBody2Emphasis = style.getBody2Emphasis();
        }

        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtilKt.setFontBase(this.titleText, styleBody2Emphasis);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
