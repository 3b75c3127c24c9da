/*
 * Binds the found-device list title row: the TitleItem's title goes into a text view and the
 * loading model goes to vLoading. Three dirty bits are used: 0x1 for the item, 0x2 for the loading
 * model and 0x4 for a full refresh. executeBindings tests the masks 0x5, 0x6 and 0x4. Each
 * variable change therefore refreshes only its own view, and a full refresh refreshes everything,
 * including the fixed font.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAlArtislockFoundDeviceListTitleItemBindingImpl extends ViewAlArtislockFoundDeviceListTitleItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three slots are filled from views the layout marks for
        // binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ViewAlArtislockFoundDeviceListTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title text and the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlArtislockFoundDeviceListTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the title, the font and the loading
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks 0x5 and 0x6, so assigning it alone still refreshes
                // both variables.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Checks loadingModel first, then item. Any other id returns false, and a value of the
            // wrong type throws ClassCastException at the cast.
            if (BR.loadingModel == variableId) {
                setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
            }
            else if (BR.item == variableId) {
                setItem((com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TitleItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Marks bit 0x2 and requests a rebind, so only vLoading is updated on the next pass.
     */
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1. On the next pass 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, so only the
     * title text is set.
     */
    public void setItem(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so changes made during this pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TitleItem item = mItem;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.utils.style.font.FontBase myFontBody2EmphasisFontBase = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item gives a null title, which empties the text view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis()
            myFontBody2EmphasisFontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        // The font comes from a fixed style, so it is applied after the text and only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView1, myFontBody2EmphasisFontBase);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setLoadingModel the flags are 0x2, so this runs and passes the
            // current model, which may be null.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
