/*
 * Concrete header binding: it maps the two-view header layout into fields, and on each rebind
 * styles the text view with the Style1 body-2 emphasis font and fills it from a fixed app-patch
 * text key. Nothing it shows depends on the item, so setItem only stores the value, and the single
 * 0x2 flag set by invalidateAll drives every view update. The constructor ends with invalidateAll,
 * which queues the first executeBindings pass.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.BR;

public class ViewShoppingBagUnavailableHeaderBindingImpl extends ViewShoppingBagUnavailableHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the header has no included layouts and no views looked up
        // by id, so mapBindings finds both views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ViewShoppingBagUnavailableHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearLayoutCompat root and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewShoppingBagUnavailableHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the lookup tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only flag this class uses, so a full
                // invalidate is just that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value that is
            // left only until the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem.UnavailableHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem.UnavailableHeader Item) {
        // Only stores the item: no dirty bit is raised and no rebind is requested, because
        // executeBindings never reads mItem.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a bit set at the same moment by
            // invalidateAll goes into the next pass and is not lost.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase itemUtilStyle1Body2Emphasis = null;

        if ((dirtyFlags & 0x2L) != 0) {

                    itemUtilStyle1Body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView1, itemUtilStyle1Body2Emphasis);
            // The text comes from a fixed key passed to setAppPatchText, not from the item.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView1, "v5_al_eshop_shopping_bag_temporarily_unavailable_divider_title", null);
        }
    }
    // pending rebind flags; all bits set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
