/*
 * Binds a facilities list item: it copies the item's name and image URL into the views and applies
 * a fixed heading font. Setters record what changed in the mDirtyFlags bitmask and then request a
 * rebind. Later, executeBindings takes and clears that mask under the object lock and updates only
 * the views whose inputs are dirty. Bit 0x1 marks a new item and bit 0x2 marks a full
 * invalidation. Because of this, the constant font is applied only after invalidateAll, while the
 * image and name are refreshed on either bit.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;

public class ViewAllFacilitiesAlItemBindingImpl extends ViewAllFacilitiesAlItemBinding {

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

    public ViewAllFacilitiesAlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 slots: the root, the image
        // and the name. The next constructor reads those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAllFacilitiesAlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's tag once mapping is done. setRootTag then ties this binding to the
        // root view.
        this.ivImageBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR. The 0x2 bit on its own is enough, because the
                // 0x3 mask used for the item views also covers it, so image and name are redone as
                // well.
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
        // Any other variable id gives false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit. The next executeBindings therefore reloads the image and
            // name but leaves the font alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemImageUrl = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image androidxDatabindingViewDataBindingSafeUnboxItemImageUrlAlItem375x290 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase safeUnboxStyle2Heading4 = null;

        // Example: after setItem alone, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so this block
        // runs, while 0x1 & 0x2 is zero, so the font block below is skipped. With a null item,
        // name and URL stay null and are still passed on, together with the value from
        // Placeholder.INSTANCE.getAl_375x290().
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    androidxDatabindingViewDataBindingSafeUnboxItemName = item.getName();
                    // read item.imageUrl
                    androidxDatabindingViewDataBindingSafeUnboxItemImageUrl = item.getImageUrl();
                }
            // read Placeholder.INSTANCE.getAl_375x290()
            androidxDatabindingViewDataBindingSafeUnboxItemImageUrlAlItem375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style2.INSTANCE.getHeading4()
                safeUnboxStyle2Heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageBg, null, null, androidxDatabindingViewDataBindingSafeUnboxItemImageUrl, null, androidxDatabindingViewDataBindingSafeUnboxItemImageUrlAlItem375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxItemName, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, safeUnboxStyle2Heading4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
