/*
 * Pushes an InterestItem and a RegisterInterestTheme into an item view: title text, a background
 * image with the theme's placeholder, a selection icon shown only when the item is selected, a
 * gradient background chosen by selection, and the theme's font, size and colour for the title.
 * Neither variable is observed (zero local fields, and onFieldChange always returns false), so the
 * views change only when a setter is called again or invalidateAll runs. Bit 0x1 marks the item,
 * 0x2 the theme and 0x4 a full refresh, and the masks in executeBindings turn these into the set
 * of views to rewrite.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.BR;

public class ViewInterestAlItemBindingImpl extends ViewInterestAlItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: every slot in the bindings array comes from a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ViewInterestAlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout at 0, ivBg at 1, vGradient at 2, tvTitle at 3 and the selection
        // icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewInterestAlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the item and theme values are read once per pass and never
        // watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.ivBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        this.vGradient.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7, 0x5 and 0x6 masks, so a full invalidation reruns every
                // view update.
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.loginregister.al.registerform.interest.model.InterestItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches the 0x7 and 0x5 masks: background image, gradient, title text and icon
     * visibility are redone, but font, colour and icon image are not.
     */
    public void setItem(@Nullable com.valmera.projectsea.loginregister.al.registerform.interest.model.InterestItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches the 0x7 and 0x6 masks: background image, gradient, icon image and title
     * styling are redone, but title text and icon visibility are not.
     */
    public void setThemeModel(@Nullable com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so no field change applies here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.valmera.projectsea.loginregister.al.registerform.interest.model.InterestItem item = mItem;
        int itemIsSelectedViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceHolder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconInterestItemSelected = null;
        boolean itemIsSelected = false;
        float Float0 = 0.0F;
        int itemIsSelectedThemeModelSelectedBgThemeModelUnSelectedBg = 0;
        int themeModelSelectedBg = 0;
        int themeModelUnSelectedBg = 0;
        com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontInterestItemText = null;
        int int0 = 0;
        int themeModelColorInterestItemText = 0;

        // 0x7 covers every bit, so any set or invalidation enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }

                    // isSelected and the image are read even on a theme-only change, because the
                    // gradient choice and the ivBg image update both run on any change; a null
                    // item counts as not selected with no image.
                    if (item != null) {
                        // read item.isSelected
                        itemIsSelected = item.isSelected();
                        // read item.image
                        itemImage = item.getImage();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // These bits decide which single theme background is read below: selected sets
                // 0x40 (selectedBg), unselected sets 0x20 (unSelectedBg).
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // The placeholder is read on every pass, because both the ivBg update (mask
                    // 0x7) and the icon update (mask 0x6) pass it to loadImage.
                    if (themeModel != null) {
                        // read themeModel.iconPlaceHolder
                        themeModelIconPlaceHolder = themeModel.getIconPlaceHolder();
                    }
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.isSelected ? View.VISIBLE : View.GONE
                itemIsSelectedViewVISIBLEViewGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (themeModel != null) {
                        // read themeModel.iconInterestItemSelected
                        themeModelIconInterestItemSelected = themeModel.getIconInterestItemSelected();
                    }
                    if (themeModel != null) {
                        // read themeModel.fontInterestItemText
                        themeModelFontInterestItemText = themeModel.getFontInterestItemText();
                    }
                if ((dirtyFlags & 0x6L) != 0) {

                    // A null font leaves int0 at 0 and Float0 at 0.0, and those zeros are still
                    // passed to setFontFamily and setUpTextSize.
                    if (themeModelFontInterestItemText != null) {
                        // read themeModel.fontInterestItemText.font
                        int0 = themeModelFontInterestItemText.getFont();
                        Float0 = themeModelFontInterestItemText.getTextSize();
                    }
                }

                    if (themeModel != null) {
                        // read themeModel.colorInterestItemText
                        themeModelColorInterestItemText = themeModel.getColorInterestItemText();
                    }
            }
        }
        // Only the background for the chosen branch is read; the other stays 0, and with a null
        // theme both stay 0.
        if ((dirtyFlags & 0x40L) != 0) {

                if (themeModel != null) {
                    // read themeModel.selectedBg
                    themeModelSelectedBg = themeModel.getSelectedBg();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (themeModel != null) {
                    // read themeModel.unSelectedBg
                    themeModelUnSelectedBg = themeModel.getUnSelectedBg();
                }
        }

        // Example: selected item, so 0x40 was set and selectedBg was read; it becomes the
        // gradient's drawable resource, while the unread unSelectedBg stays 0 and is not used.
        if ((dirtyFlags & 0x7L) != 0) {

                if(itemIsSelected) {
                    itemIsSelectedThemeModelSelectedBgThemeModelUnSelectedBg = themeModelSelectedBg;
                }
                else {
                    itemIsSelectedThemeModelSelectedBgThemeModelUnSelectedBg = themeModelUnSelectedBg;
                }
        }

        // Reapplied on any change, since the image depends on the item and its placeholder on the
        // theme.
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBg, itemImage, null, null, null, themeModelIconPlaceHolder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.vGradient, itemIsSelectedThemeModelSelectedBgThemeModelUnSelectedBg);
        }
        // Item-dependent title and icon visibility; a null item hides the icon and passes a null
        // title.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The selection icon's image and the title styling depend only on the theme, so they
            // run on theme changes and full invalidations.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView4, themeModelIconInterestItemSelected, null, null, null, themeModelIconPlaceHolder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, int0);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorInterestItemText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, Float0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isSelected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isSelected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isSelected ? themeModel.selectedBg : themeModel.unSelectedBg
        flag 6 (0x40L): item.isSelected ? themeModel.selectedBg : themeModel.unSelectedBg
    flag mapping end*/
}
