/*
 * Turns the item and listener variables into calls on the continue button. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears the flags under the object lock and pushes only the parts whose bits are set. Bit 0x1
 * marks the item, 0x2 the listener and 0x4 a full refresh. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;

public class ViewVivaDiamondAddressActionButtonItemBindingImpl extends ViewVivaDiamondAddressActionButtonItemBinding {

    /**
     * Both are null: mapBindings receives no included layouts and no extra id-mapped views for
     * this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for 2 slots: index 0 is the root ConstraintLayout and index 1 is the
     * button.
     */
    public ViewVivaDiamondAddressActionButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewVivaDiamondAddressActionButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[1]
            );
        // Clears the tag on each bound view, then sets the root tag before the first invalidation.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x4 rather than ORing it in. That is enough, because both masks in
     * executeBindings (0x5 and 0x6) include 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Any id other than item or listener returns false, telling the caller the variable is not
     * part of this layout. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.ActionButton) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the flag update is synchronized, because executeBindings reads and clears mDirtyFlags
     * under the same lock. The field write happens outside the lock.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.ActionButton Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is tracked and this never reports a
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and resets the flags in one locked step. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.ActionButton item = mItem;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener listener = mListener;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ItemOneAppButtonThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel ItemOneAppButtonDisplayModel = null;

        // With a null item both models stay null and are passed to the button as null. Example:
        // after setListener alone, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the models are not
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.oneAppButtonThemeModel
                    ItemOneAppButtonThemeModel = item.getOneAppButtonThemeModel();
                    // read item.oneAppButtonDisplayModel
                    ItemOneAppButtonDisplayModel = item.getOneAppButtonDisplayModel();
                }
        }
        // Example: after invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x6 is nonzero, so the
        // listener, possibly null, is set on the button.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnContinue.setListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnContinue.setModel(ItemOneAppButtonDisplayModel);
            this.btnContinue.setThemeModel(ItemOneAppButtonThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
