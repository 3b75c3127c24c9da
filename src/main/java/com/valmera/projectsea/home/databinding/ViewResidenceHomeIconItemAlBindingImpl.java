/*
 * Connects an icon item and a theme model to the home icon views. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, then refreshes only the views whose inputs changed. Bit 0x1 stands
 * for the item, 0x2 for the theme model and 0x4 for a full refresh, which the constructor requests
 * through invalidateAll so that the first pass also applies the fixed 11.0f text size. No
 * observable fields are tracked, so a change inside the item or theme model reaches the views only
 * when a setter or invalidateAll runs again.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewResidenceHomeIconItemAlBindingImpl extends ViewResidenceHomeIconItemAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewResidenceHomeIconItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the three views read below: index 0 is the root ConstraintLayout, 1
        // is the icon and 2 is the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewResidenceHomeIconItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x4 alone passes every mask tested in
                // executeBindings (0x5, 0x7, 0x6 and 0x4), so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored; a value of the wrong type fails on the cast instead.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconItem.Item) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 and 0x7 masks, so a new item refreshes the name and
            // the icon but leaves the font and color alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item changed before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here watches fields of the item or theme model, so a field change never triggers
        // a rebind on its own.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameHomeIcon = null;
        com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconItem.Item item = mItem;
        com.valmera.projectsea.home.al.residence.owner.ResidenceHomeIconThemeModel themeModel = mThemeModel;
        int themeModelColorHomeIcon = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholder = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontHomeIcon = null;
        int themeModelFontHomeIconFont = 0;

        // Mask 0x5 means the item changed or a full refresh is due; a null item leaves the name
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemNameHomeIcon = item.getName();
                }
        }
        // Image and placeholder feed one loadImage call, so a change to either variable (any bit
        // in 0x7) recomputes both.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
                if (themeModel != null) {
                    // read themeModel.placeholder
                    themeModelPlaceholder = themeModel.getPlaceholder();
                }
        }
        // With a null theme model, the color stays 0, and the font id stays 0 whenever
        // fontHomeIcon is null; those zeros are still passed on below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorHomeIcon
                    themeModelColorHomeIcon = themeModel.getColorHomeIcon();
                    // read themeModel.fontHomeIcon
                    themeModelFontHomeIcon = themeModel.getFontHomeIcon();
                }

                if (themeModelFontHomeIcon != null) {
                    // read themeModel.fontHomeIcon.font
                    themeModelFontHomeIconFont = themeModelFontHomeIcon.getFont();
                }
        }
        // Example: after setItem on a view already bound, dirtyFlags is 0x1; 0x1 & 0x7 is nonzero,
        // so the icon reloads, while 0x1 & 0x6 is 0, so the font and color calls are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemImage, null, null, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, themeModelFontHomeIconFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, themeModelColorHomeIcon);
        }
        // Only a full refresh reapplies the fixed size, since neither variable affects it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, 11.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the name as read, which is null when the item is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemNameHomeIcon, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
