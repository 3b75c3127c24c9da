/*
 * Binds one notice row, a root ConstraintLayout with an icon and two text views, using text and an
 * image from a ResidenceLatestNoticeItem.Item and styling from a ResidenceLatestNoticeThemeModel.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits, clears them and applies only the view updates whose inputs changed. Bit
 * 0x1 stands for the item, 0x2 for the theme model and 0x4 for a full refresh. Texts follow 0x1
 * and fonts and colors follow 0x2. The icon needs both the item's image and the theme's
 * placeholder, so it follows any bit.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewResidenceLatestNoticeItemAlBindingImpl extends ViewResidenceLatestNoticeItemAlBinding  {

    /**
     * Both stay null, so mapBindings works only from the tagged views of the layout, with no
     * included layouts and no extra id-only views.
     */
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

    public ViewResidenceLatestNoticeItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 views; index 0 is the root
        // layout and the other three go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewResidenceLatestNoticeItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.ivItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemDesc.setTag(null);
        this.tvItemTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the 0x4 refresh bit and schedules the first
        // executeBindings, so the views are set up before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already matches every mask in
                // executeBindings (0x5, 0x6, 0x7), so all views are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false so the caller knows this layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Item) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 under the lock so it cannot be lost between executeBindings reading and
            // clearing the flags. notifyPropertyChanged then informs listeners and requestRebind
            // schedules the view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Same pattern with bit 0x2, which drives fonts, colors and the icon placeholder.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the item or theme objects are not observed; only calling a setter
        // again triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads the flags and zeroes them in one locked step, so a setter that runs during this
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when a source is null: null strings and images,
        // color 0, font 0 and text size 0.0F.
        java.lang.String itemItemTitle = null;
        int themeModelColorItemTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemTitle = null;
        com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Item item = mItem;
        int themeModelColorItemDesc = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemItemIcon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemDesc = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceholder = null;
        com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel themeModel = mThemeModel;
        java.lang.String itemItemDesc = null;
        int themeModelFontItemTitleFont = 0;
        float themeModelFontItemTitleTextSize = 0.0F;
        int themeModelFontItemDescFont = 0;
        float themeModelFontItemDescTextSize = 0.0F;

        // Worked case: after setThemeModel alone the flags are 0x2. Since 0x2 & 0x5 is 0, title
        // and description are not reread. Since 0x2 & 0x6 and 0x2 & 0x7 are non-zero, fonts,
        // colors and the icon are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.itemTitle
                        itemItemTitle = item.getItemTitle();
                        // read item.itemDesc
                        itemItemDesc = item.getItemDesc();
                    }
                }
                // The icon is read under the 0x7 mask only, so a theme change also reloads it with
                // the current item's image.
                if (item != null) {
                    // read item.itemIcon
                    itemItemIcon = item.getItemIcon();
                }
                if (themeModel != null) {
                    // read themeModel.iconPlaceholder
                    themeModelIconPlaceholder = themeModel.getIconPlaceholder();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (themeModel != null) {
                        // read themeModel.colorItemTitle
                        themeModelColorItemTitle = themeModel.getColorItemTitle();
                        // read themeModel.colorItemDesc
                        themeModelColorItemDesc = themeModel.getColorItemDesc();
                        // read themeModel.fontItemDesc
                        themeModelFontItemDesc = themeModel.getFontItemDesc();
                        // read themeModel.fontItemTitle
                        themeModelFontItemTitle = themeModel.getFontItemTitle();
                    }
                    // If the theme model has no font, that text view keeps font 0 and size 0.0F.
                    if (themeModelFontItemDesc != null) {
                        themeModelFontItemDescTextSize = themeModelFontItemDesc.getTextSize();
                        themeModelFontItemDescFont = themeModelFontItemDesc.getFont();
                    }
                    if (themeModelFontItemTitle != null) {
                        themeModelFontItemTitleFont = themeModelFontItemTitle.getFont();
                        themeModelFontItemTitleTextSize = themeModelFontItemTitle.getTextSize();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the item's image and the theme placeholder; every other loadImage option is
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivItemIcon, itemItemIcon, null, null, null, themeModelIconPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvItemDesc, themeModelFontItemDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvItemDesc, themeModelColorItemDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvItemDesc, themeModelFontItemDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvItemTitle, themeModelFontItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvItemTitle, themeModelColorItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvItemTitle, themeModelFontItemTitleTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item passes null strings here.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvItemDesc, itemItemDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvItemTitle, itemItemTitle, null);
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
