/*
 * Implements the address title row binding. setItem records a change bit, and executeBindings
 * writes the item's title into the row's text view. Bit 0x1 marks a new item and bit 0x2 marks a
 * full rebind. The constructor calls invalidateAll, so the first pass also applies the Style2
 * heading font, which is read only on full rebinds. The mask is updated under the object lock, and
 * executeBindings copies and clears it before reading the item.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem;

public class ViewVivaDiamonAddressTitleItemBindingImpl extends ViewVivaDiamonAddressTitleItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has a fixed id, so mapBindings places both bound views itself, at indices 0 and
        // 1.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ViewVivaDiamonAddressTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the title text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewVivaDiamonAddressTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which passes both the title check (0x3) and the
                // font check (0x2).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (BR.item == variableId) {
            setItem((VivaDiamondAddressItem.TextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VivaDiamondAddressItem.TextItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Stores the item first, then marks bit 0x1, notifies observers and requests the pass
            // that copies the title.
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
        // Copies and clears the mask under the lock, so a setItem that arrives during the pass
        // sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.TextItem item = mItem;

        com.valmera.projectsea.base.utils.style.font.FontBase getHeading2Result1 = null;
        java.lang.String onGetResult0GetTitle = null;

        // A new item or a full rebind rewrites the text; with a null item, null is passed to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.title
                onGetResult0GetTitle = item.getTitle();
            }
        }
        // The heading font does not depend on the item, so it is fetched and applied only on full
        // rebinds.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.getHeading2()
                getHeading2Result1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, onGetResult0GetTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView1, getHeading2Result1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
