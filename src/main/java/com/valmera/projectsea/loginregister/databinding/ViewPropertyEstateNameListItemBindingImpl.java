/*
 * Writes an Estate's display name into tvPropertyName and gives that text the fixed Body1 font
 * style from Style1. Bit 0x1 marks a new item and 0x2 a full refresh. With zero observed fields, a
 * change inside an Estate shows only after setItem is called again. The font style is applied only
 * on a full invalidation, because setItem sets 0x1 alone.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.BR;

public class ViewPropertyEstateNameListItemBindingImpl extends ViewPropertyEstateNameListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPropertyEstateNameListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and tvPropertyName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewPropertyEstateNameListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPropertyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x3 and 0x2 masks, so a full refresh sets both the text and
                // the font.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.base.appflow.model.al.Estate) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is not item, the one variable this layout declares.
            return variableSet;
    }

    /**
     * Bit 0x1 only matches the 0x3 mask, so a new item updates the text without reapplying the
     * font.
     */
    public void setItem(@Nullable com.valmera.projectsea.base.appflow.model.al.Estate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayName = null;
        com.valmera.projectsea.base.appflow.model.al.Estate item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the name null, and that null is still passed to setText.
            if (item != null) {
                // read item.displayName
                itemDisplayName = item.getDisplayName();
            }
        }
        // The font comes from a shared style object, not from the item, so it is read only on a
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {


                // read Style1.INSTANCE
                // read Style1.INSTANCE.getBody1()
                style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, itemDisplayName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPropertyName, style1Body1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
