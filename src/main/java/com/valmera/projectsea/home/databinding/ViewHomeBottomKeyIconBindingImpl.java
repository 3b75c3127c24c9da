/*
 * Concrete binding for a bottom-bar key icon. It maps four views and tracks changed variables in a
 * bit mask. executeBindings writes the card colour, the title styling and text, and the icon
 * image. Each setter stores its value, raises a bit under a lock and requests a rebind.
 * executeBindings snapshots and clears the mask and runs each update only when one of its inputs
 * changed. Bit 0x1 is item, 0x2 is themeModel and 0x4 is full invalidation. The icon image depends
 * on both variables, so it uses the combined mask 0x7.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;

public class ViewHomeBottomKeyIconBindingImpl extends ViewHomeBottomKeyIconBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * rootLayout and iconImage are held only here, not on the abstract type. They are filled from
     * binding slots 0 and 2.
     */
    @NonNull
    public final android.widget.ImageView iconImage;

    public ViewHomeBottomKeyIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewHomeBottomKeyIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the card and slot 3 the title text, out of the 4 slots mapped above. The 0
        // means no observable fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mainAccessKeyButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial mask with 0x4, so the first pass runs every update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit lies inside the 0x5, 0x6 and 0x7 masks, so this one bit forces every
                // update block.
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
        // Unknown ids change nothing and return false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomKeyIcon) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomKeyIcon Item) {
        this.mItem = Item;
        synchronized(this) {
            // With the item bit raised, the next pass rereads the title and icon but skips the
            // card and title styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // With the theme bit raised, the next pass restyles the card and title and reloads the
            // icon with the current placeholder, but keeps the title text.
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
        // The copy and clear happen under the lock, so changes that arrive during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomKeyIcon item = mItem;
        java.lang.String itemTitle = null;
        int themeModelColorKeyIconTitle = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;
        float themeModelFontKeyIconTitleTextSize = 0;
        int themeModelFontKeyIconTitleFont = 0;
        com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceholder = null;
        int themeModelColorKeyIcon = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontKeyIconTitle = null;

        // Any change enters here. For example, a theme-only mask of 0x2 enters, fails the inner
        // 0x5 test so the title is not reread, yet still reads item.icon and the placeholder,
        // because loadImage needs both.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                }
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }

                if (themeModel != null) {
                    // read themeModel.iconPlaceholder
                    themeModelIconPlaceholder = themeModel.getIconPlaceholder();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null theme leaves the colours at 0 and the font object null, and these
                // defaults are still applied below.
                if (themeModel != null) {
                    // read themeModel.fontKeyIconTitle
                    themeModelFontKeyIconTitle = themeModel.getFontKeyIconTitle();
                    // read themeModel.colorKeyIconTitle
                    themeModelColorKeyIconTitle = themeModel.getColorKeyIconTitle();
                    // read themeModel.colorKeyIcon
                    themeModelColorKeyIcon = themeModel.getColorKeyIcon();
                }


                // Without a font object, the font id and text size stay 0.
                if (themeModelFontKeyIconTitle != null) {
                    // read themeModel.fontKeyIconTitle.textSize
                    themeModelFontKeyIconTitleTextSize = themeModelFontKeyIconTitle.getTextSize();
                    // read themeModel.fontKeyIconTitle.font
                    themeModelFontKeyIconTitleFont = themeModelFontKeyIconTitle.getFont();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardBackgroundColor(this.mainAccessKeyButton, themeModelColorKeyIcon);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontKeyIconTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorKeyIconTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontKeyIconTitleTextSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The item's icon is the image, and the theme placeholder goes in the sixth argument.
            // The other optional arguments are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.iconImage, itemIcon, null, null, null, themeModelIconPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title, which may be null, is passed with a null third argument. This runs only
            // for item changes or full invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
