/*
 * Binds one selectable membership row from a display model and a theme model. Setting either model
 * records a dirty bit and asks for a rebind. executeBindings later snapshots and clears those bits
 * and pushes only the affected values into the title text, the tick icon and the row background.
 * The item drives the tick's visibility and the title text, and the theme drives the tick image,
 * title colour and font. The background needs both, since it picks the theme's selected or normal
 * colour by the item's selected state. Bit 0x1 marks the item, 0x2 the theme, and 0x4 a full
 * rebind.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.privileges.BR;

public class ViewSelectMembershipItemBindingImpl extends ViewSelectMembershipItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSelectMembershipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into the array. Index 0 is the root ConstraintLayout, 1
        // the title TextView and 2 the tick ImageView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewSelectMembershipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings read to locate these views.
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with a full rebind means every view gets its first values even if neither
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value. 0x4 alone passes every
                // mask in executeBindings (0x7, 0x5 and 0x6), so all views are refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable leaves variableSet false, telling the caller the
        // variable was not handled. A value of the wrong type fails the cast instead.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.privileges.al.selectmembership.model.SelectMemberShipDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.privileges.al.selectmembership.theme.SelectMemberShipBottomTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.privileges.al.selectmembership.model.SelectMemberShipDisplayModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: setItem alone leaves 0x1. That passes masks 0x7 and 0x5 but not 0x6, so the
            // text, tick visibility and background are redone while the theme's icons and font are
            // not re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.privileges.al.selectmembership.theme.SelectMemberShipBottomTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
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
        // Reading and clearing under one lock means a setter on another thread lands its bit
        // either before the snapshot or after the clear, in which case it requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.privileges.al.selectmembership.model.SelectMemberShipDisplayModel item = mItem;
        com.valmera.projectsea.privileges.al.selectmembership.theme.SelectMemberShipBottomTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemText = null;
        java.lang.String itemAlPrivilegesMemberShipDisplayText = null;
        boolean itemIsSelected = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivTickPlaceHolderThemeModelIconPlaceholder = null;
        int tvTitleAndroidColorItemThemeModelColorItemText = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivTickImageThemeModelIconSelected = null;
        int itemIsSelectedViewVISIBLEViewGONE = 0;
        int themeModelColorBg = 0;
        int themeModelColorSelectBg = 0;
        int itemIsSelectedThemeModelColorSelectBgThemeModelColorBg = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves itemIsSelected false, so the tick is hidden and the normal
                // background colour is chosen.
                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                }
            // Derives extra bits from the current selection. 0x10 means selected and 0x8 means
            // not. These pick which theme colour is read further down.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Only an item change or a full rebind (0x1 or 0x4) recomputes visibility and
                // text. A theme-only change (0x2) leaves them as they were.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read item.selected ? View.VISIBLE : View.GONE
                    itemIsSelectedViewVISIBLEViewGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null item or null membership leaves the text null, which is passed to setText
                // as is.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (item != null) {
                            // read item.alPrivilegesMemberShip
                            com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip itemAlPrivilegesMemberShip = item.getAlPrivilegesMemberShip();
                            if (itemAlPrivilegesMemberShip != null) {
                                // read item.alPrivilegesMemberShip.displayText
                                itemAlPrivilegesMemberShipDisplayText = itemAlPrivilegesMemberShip.getDisplayText();
                            }
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null theme, the icons and font stay null and the text colour stays 0.
                if (themeModel != null) {
                    // read themeModel.fontItemText
                    themeModelFontItemText = themeModel.getFontItemText();
                    // read themeModel.iconPlaceholder
                    ivTickPlaceHolderThemeModelIconPlaceholder = themeModel.getIconPlaceholder();
                    // read themeModel.colorItemText
                    tvTitleAndroidColorItemThemeModelColorItemText = themeModel.getColorItemText();
                    // read themeModel.iconSelected
                    ivTickImageThemeModelIconSelected = themeModel.getIconSelected();
                }
        }

        // Only the colour for the current branch is read, so the other one stays 0. With a null
        // theme both stay 0.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                    if(themeModel != null) {
                        // read themeModel.colorBg
                        themeModelColorBg = themeModel.getColorBg();
                    }
            }
            if((dirtyFlags & 0x10L) != 0) {
                    if(themeModel != null) {
                        // read themeModel.colorSelectBg
                        themeModelColorSelectBg = themeModel.getColorSelectBg();
                    }
            }
        }
        // Example: after setThemeModel with a selected item, the dirty bits are 0x2|0x10. The
        // result is colorSelectBg, so the background follows the new theme without touching
        // visibility or text.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.selected ? themeModel.colorSelectBg : themeModel.colorBg
            itemIsSelectedThemeModelColorSelectBgThemeModelColorBg = ((itemIsSelected) ? (themeModelColorSelectBg) : (themeModelColorBg));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivTick.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemAlPrivilegesMemberShipDisplayText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the theme's selected icon and placeholder to loadImage, with every other
            // argument null. Whether the tick shows at all is decided by the item block above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, ivTickImageThemeModelIconSelected, null, null, null, ivTickPlaceHolderThemeModelIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, tvTitleAndroidColorItemThemeModelColorItemText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, themeModelFontItemText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, itemIsSelectedThemeModelColorSelectBgThemeModelColorBg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.selected ? themeModel.colorSelectBg : themeModel.colorBg, false branch
        flag 4 (0x10L): item.selected ? themeModel.colorSelectBg : themeModel.colorBg, true branch
        flag 5 (0x20L): item.selected ? View.VISIBLE : View.GONE, false branch
        flag 6 (0x40L): item.selected ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
