/*
 * Concrete binding for the category product card. The constructor maps the inflated tree into a
 * one-slot array, keeps slot 0 as itemView and schedules a first rebind. The mDirtyFlags word is
 * read and written under synchronized(this): invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it. setVariable and setItem only store the product.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.common.view.GenericProductItemCardView;
import com.valmera.projectsea.al_eshop.model.SimpleProduct;

public class ViewLandingCategoryProductBindingImpl extends ViewLandingCategoryProductBinding {

    /**
     * With both tables null, mapBindings resolves no included layouts and no views found by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLandingCategoryProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 1 slot. Slot 0 is the card view itself,
        // which the next constructor casts to GenericProductItemCardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewLandingCategoryProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GenericProductItemCardView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view. setRootTag then records this binding
        // on root so a later bind(root) can find it.
        this.itemView.setTag(null);
        setRootTag(root);
        // Field initializers run right after super, so this call replaces the all-ones initial
        // mDirtyFlags with 0x2 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Until executeBindings runs after construction, 0x2
            // makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((SimpleProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SimpleProduct Item) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so getItem
        // returns it at once.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the lock without updating any view, so
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
