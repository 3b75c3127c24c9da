/*
 * Binds one residence service entry to a small layout: an icon image and a name label inside a
 * ConstraintLayout root. Setting the item or the theme model stores it, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and pushes only the affected values to the views through the LayoutUtilKt helpers. The item
 * supplies the image and the name, and the theme model supplies the placeholder, colour, font and
 * text size.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;

public class ViewResidenceMoreServiceItemAlBindingImpl extends ViewResidenceMoreServiceItemAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id, so each bound view is found through the
        // tags mapBindings reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewResidenceMoreServiceItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // icon ImageView and slot 2 the name TextView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewResidenceMoreServiceItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once the references are held, the lookup tags are cleared, setRootTag ties the root to
        // this binding and invalidateAll queues the first full bind.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 passes all three masks in
                // executeBindings (0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x7 are non-zero), so pending
                // item or theme bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller setting variables generically can tell this layout
        // does not use them.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.general.al.residencemoreservice.ResidenceMoreServiceThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceItem Item) {
        // The field is written before the dirty bit so the rebind reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.general.al.residencemoreservice.ResidenceMoreServiceThemeModel ThemeModel) {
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
        // Flags are copied and reset under the lock, so a setter running during binding marks a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceItem item = mItem;
        com.valmera.projectsea.general.al.residencemoreservice.ResidenceMoreServiceThemeModel themeModel = mThemeModel;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        int themeModelColorHomeIcon = 0;
        int themeModelFontHomeIconFont = 0;
        float themeModelFontHomeIconTextSize = 0f;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholder = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontHomeIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemImage = item.getImage();
            }
            if (themeModel != null) {
                themeModelPlaceholder = themeModel.getPlaceholder();
            }
            // Example: after setItem alone the flags are 0x1, so 0x1 & 0x5 reads the name while
            // 0x1 & 0x6 is zero and the font, colour and size are skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    themeModelColorHomeIcon = themeModel.getColorHomeIcon();
                    themeModelFontHomeIcon = themeModel.getFontHomeIcon();
                }
                // With a null theme model the font stays null, so colour 0, font 0 and size 0f
                // reach the setters below.
                if (themeModelFontHomeIcon != null) {
                    themeModelFontHomeIconFont = themeModelFontHomeIcon.getFont();
                    themeModelFontHomeIconTextSize = themeModelFontHomeIcon.getTextSize();
                }
            }
        }
        // The icon needs both the item image and the theme placeholder, hence the 0x7 mask: a
        // change to either reloads it.
        if ((dirtyFlags & 0x7L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemImage, null, null, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, themeModelFontHomeIconFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, themeModelColorHomeIcon);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, themeModelFontHomeIconTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemName, null);
        }
    }
    // dirty bits: 0x1 item, 0x2 themeModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
