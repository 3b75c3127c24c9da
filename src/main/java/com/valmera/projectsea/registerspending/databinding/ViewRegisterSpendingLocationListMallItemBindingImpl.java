/*
 * Turns a mall item and a theme into the row's views. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, reads only the inputs whose bit or the invalidate-all bit is set, and writes the icon,
 * name text and name color. Setters and executeBindings share mDirtyFlags only through
 * synchronized blocks on this instance.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.registerspending.BR;

public class ViewRegisterSpendingLocationListMallItemBindingImpl extends ViewRegisterSpendingLocationListMallItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRegisterSpendingLocationListMallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 the icon and 2 the
        // name. Both the include table and the id table are null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewRegisterSpendingLocationListMallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means the base class watches no observable objects, which fits
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Resets each bound view's tag to null once the views have been collected.
        this.ivMallIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMallName.setTag(null);
        // Links this binding to the root view, so a later bind or DataBindingUtil.getBinding on
        // that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, whichever
        // variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects both the item block
                // (mask 0x5) and the theme block (mask 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by BR id. An unknown id changes nothing and returns
        // false; a known id with a value of the wrong type throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem.MallItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem.MallItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: bit 0x1 alone gives 0x1 & 0x5 = 1 and 0x1 & 0x6 = 0, so icon and name
            // refresh but the text color is left as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 selects only the color block: 0x2 & 0x5 is 0, so the icon is not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem.MallItem item = mItem;
        com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;
        int themeModelColorLocationSelectionItem = 0;

        // 0x5 is the item bit or the invalidate-all bit. With a null item, name and icon stay null
        // and are still passed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // 0x6 is the theme bit or the invalidate-all bit. With a null theme the color stays 0, and
        // 0 is what setTextColorByColorRes receives.
        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.getColorLocationSelectionItem()
                    themeModelColorLocationSelectionItem = themeModel.getColorLocationSelectionItem();
                }
        }
        // All reads finish before any view is written, and the same masks decide which views are
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon object goes in the second argument position; every other optional argument
            // is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMallIcon, itemIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMallName, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMallName, themeModelColorLocationSelectionItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
