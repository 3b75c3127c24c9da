/*
 * Binds one ProductCategory to a layout with an icon and a title, following the same dirty-flag
 * cycle as the other item bindings. setItem marks 0x1 and invalidateAll marks 0x2, and each asks
 * for a rebind. executeBindings snapshots and clears the flags, loads the icon URL and sets the
 * name via setAppPatchText when either bit is set, and applies the Style2 icon font only for 0x2.
 * Every view here is bound, so no id-only view map is needed.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;

public class ViewGenericCategoryItemBindingImpl extends ViewGenericCategoryItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here because each view in the layout is reached through its tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewGenericCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root LinearLayout at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewGenericCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of all three bound views are cleared once they have been mapped.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The constructor ends with a full pass, so the font is set before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, since the item reads test 0x3.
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
        // Any other id returns false, and a value that is not a ProductCategory throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_eshop.model.ProductCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.al_eshop.model.ProductCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full pass: 0x2 | 0x1 gives 0x3.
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
            // The flags are read and reset together under the lock, so an update made during
            // binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemIconUrl = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconText = null;
        com.valmera.projectsea.al_eshop.model.ProductCategory Item = mItem;
        java.lang.String ItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null category sends a null URL to loadImage and null text to setAppPatchText.
                if (Item != null) {
                    // read Item.iconUrl
                    ItemIconUrl = Item.getIconUrl();
                    // read Item.name
                    ItemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText()
                iconText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.icon, null, null, ItemIconUrl, null, null, "K11oneapp_al_eshop_placeholder_category.png", null, null, null, null, null);
            // The title gets its text through setAppPatchText with a null third argument, not
            // through TextViewBindingAdapter.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.title, ItemName, null);
        }
        // After a setItem alone the flags are 0x1, and 0x1 & 0x2 = 0, so the font is left as it
        // was.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.title, iconText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText()
    flag mapping end*/
}
