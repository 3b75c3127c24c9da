/*
 * Shows an item view with an icon and a name taken from an ALArtisLockManageContentItem.Item.
 * setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind;
 * executeBindings then takes and clears the bits under the object lock. Whenever either bit is set
 * it loads the icon, with a 72x72 placeholder, and sets the name text. The Style1 body font is
 * applied only on bit 0x2, which the constructor sets so that the first pass styles the text.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAlArtislockManageContentItemBindingImpl extends ViewAlArtislockManageContentItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views come from mapBindings by position: the icon in slot 1, the name text in slot
        // 2 and the root layout in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlArtislockManageContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlArtislockManageContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once the array has been built.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Runs invalidateAll so a first pass is pending even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2; the icon and name blocks still run because they check
                // 0x3.
                mDirtyFlags = 2L;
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
        if (BR.item == variableId) {
            // Casting null is allowed and clears the view; a value of another type throws
            // ClassCastException.
            setItem((com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing observable is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setItem during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase tvContentBaseStyle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivIconExtLayoutPlaceholder = null;
        com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Item item = mItem;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name and icon null; the text is cleared and loadImage
                // receives only the placeholder.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                    tvContentBaseStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // The placeholder is fetched under the same 0x3 mask as the content, so it is passed on
        // every content update.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                    ivIconExtLayoutPlaceholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemIcon, null, null, null, ivIconExtLayoutPlaceholder, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContent, tvContentBaseStyle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
