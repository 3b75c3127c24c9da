/*
 * Shows the item's title in a text view and applies a fixed add icon and a title font. Bit 0x1 of
 * mDirtyFlags marks an item change and 0x2 a full refresh set by invalidateAll. executeBindings
 * applies the icon and font only when 0x2 is set, and the title when either bit is set. The
 * constructor calls invalidateAll, so the first pass does both. Later setItem calls refresh only
 * the title.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;

public class ViewVivaDiamondAddressAdditionalAddressesItemBindingImpl extends ViewVivaDiamondAddressAdditionalAddressesItemBinding {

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
    @NonNull
    public final TextView tvTitle;

    /**
     * Maps 3 views: index 0 is the root layout, 1 the icon and 2 the title text view.
     */
    public ViewVivaDiamondAddressAdditionalAddressesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewVivaDiamondAddressAdditionalAddressesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivAddIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which covers the static styling and the title, because the title mask 0x3
     * includes it.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the item id is accepted; any other id returns false and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AdditionalAddresses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AdditionalAddresses Item) {
        this.mItem = Item;
        synchronized(this) {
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

    /**
     * Reads and clears the flags under the lock, so a concurrent setItem keeps its bit for the
     * following pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem.AdditionalAddresses item = mItem;
        java.lang.String itemTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // The font does not depend on the item, so it is read from Style1.INSTANCE.getBody2() only
        // on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads a fixed image name with every other option null. Example: after setItem alone,
            // dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the icon and font are not reapplied.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAddIcon, null, "K11oneapp_al_Add_style2_small.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Body2);
        }
        // A null item leaves itemTitle null, and passing that to setText clears the title rather
        // than keeping the old text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
