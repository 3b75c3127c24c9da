/*
 * Fills a contact-info list item from two inputs: an item that supplies name, address and phone,
 * and a theme that supplies the location icon plus a font and text color for each of the three
 * detail views. setItem, setThemeModel and invalidateAll each set their own bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and re-runs only the view
 * updates whose inputs changed. Text depends on the item or a full invalidation (mask 0x5), and
 * styling depends on the theme or a full invalidation (mask 0x6). All reads happen before any view
 * is written.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.BR;

public class ViewAlPrivilegeDetailContactInfoItemBindingImpl extends ViewAlPrivilegeDetailContactInfoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlPrivilegeDetailContactInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 is the root, 1 is the icon, and 2 to 4 are the three detail
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlPrivilegeDetailContactInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imvIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactDetail1.setTag(null);
        this.tvContactDetail2.setTag(null);
        this.tvContactDetail3.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks in executeBindings include, so the first pass writes both
        // text and styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, which is enough because 0x4 alone
                // re-runs every block.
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
        // Only the item and themeModel ids are accepted, and any other id returns false. A wrong
        // object type for a known id throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailShopListItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailShopListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is only in the 0x5 mask, so a new item rewrites the three texts without
            // reloading the icon or the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 is only in the 0x6 mask, so a new theme restyles the views without rewriting
            // their text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field change callbacks do not request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter called mid-pass set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailShopListItem item = mItem;
        com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme themeModel = mThemeModel;

        java.lang.String tvContactDetail3Phone = null;
        java.lang.String tvContactDetail2Address = null;
        java.lang.String tvContactDetail1Name = null;
        int tvContactDetail3FontFont = 0;
        int tvContactDetail1ColorTextColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image imvIconLocationIcon = null;
        float tvContactDetail3FontTextSize = 0f;
        float tvContactDetail1FontTextSize = 0f;
        int tvContactDetail1FontFont = 0;
        int tvContactDetail3ColorTextColor = 0;
        int tvContactDetail2FontFont = 0;
        int tvContactDetail2ColorTextColor = 0;
        float tvContactDetail2FontTextSize = 0f;

        // Example: after setItem only, dirtyFlags is 0x1. Since 0x1 & 0x5 is 1, this block runs;
        // since 0x1 & 0x6 is 0, the theme block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, and those nulls are still passed to
                // setAppPatchText below.
                if (item != null) {
                    // read item.phone
                    tvContactDetail3Phone = item.getPhone();
                    // read item.address
                    tvContactDetail2Address = item.getAddress();
                    // read item.name
                    tvContactDetail1Name = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme leaves the icon null and every font, color and size at 0 or 0f, and
                // those defaults are still applied.
                if (themeModel != null) {
                    // read themeModel.locationIcon
                    imvIconLocationIcon = themeModel.getLocationIcon();
                    // read themeModel.textColorContactDetail2
                    tvContactDetail2ColorTextColor = themeModel.getTextColorContactDetail2();
                    // read themeModel.textColorContactDetail3
                    tvContactDetail3ColorTextColor = themeModel.getTextColorContactDetail3();
                    // read themeModel.textColorContactDetail1
                    tvContactDetail1ColorTextColor = themeModel.getTextColorContactDetail1();
                    // read themeModel.fontContactDetail3
                    com.valmera.projectsea.base.utils.style.font.FontBase fontContactDetail3 = null;
                    fontContactDetail3 = themeModel.getFontContactDetail3();
                    // read themeModel.fontContactDetail1
                    com.valmera.projectsea.base.utils.style.font.FontBase fontContactDetail1 = null;
                    fontContactDetail1 = themeModel.getFontContactDetail1();
                    // read themeModel.fontContactDetail2
                    com.valmera.projectsea.base.utils.style.font.FontBase fontContactDetail2 = null;
                    fontContactDetail2 = themeModel.getFontContactDetail2();


                    // Each font is checked on its own. A theme missing one detail font zeroes only
                    // that view's font and size, while its color is still read.
                    if (fontContactDetail3 != null) {
                        // read themeModel.fontContactDetail3.font
                        tvContactDetail3FontFont = fontContactDetail3.getFont();
                        // read themeModel.fontContactDetail3.textSize
                        tvContactDetail3FontTextSize = fontContactDetail3.getTextSize();
                    }
                    if (fontContactDetail1 != null) {
                        // read themeModel.fontContactDetail1.textSize
                        tvContactDetail1FontTextSize = fontContactDetail1.getTextSize();
                        // read themeModel.fontContactDetail1.font
                        tvContactDetail1FontFont = fontContactDetail1.getFont();
                    }
                    if (fontContactDetail2 != null) {
                        // read themeModel.fontContactDetail2.font
                        tvContactDetail2FontFont = fontContactDetail2.getFont();
                        // read themeModel.fontContactDetail2.textSize
                        tvContactDetail2FontTextSize = fontContactDetail2.getTextSize();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for theme changes and full invalidation alike. A null icon is passed straight
            // through, with all eleven optional loading arguments left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imvIcon, imvIconLocationIcon, null, null, null, null, null, null, null, null, null, null);
            // Each detail view gets its font, then its color, then its size. tvContactDetail1 uses
            // fontContactDetail1 and textColorContactDetail1, and the same pattern holds for 2 and
            // 3.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContactDetail1, tvContactDetail1FontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContactDetail1, tvContactDetail1ColorTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContactDetail1, tvContactDetail1FontTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContactDetail2, tvContactDetail2FontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContactDetail2, tvContactDetail2ColorTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContactDetail2, tvContactDetail2FontTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContactDetail3, tvContactDetail3FontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContactDetail3, tvContactDetail3ColorTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContactDetail3, tvContactDetail3FontTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Name, address and phone go to tvContactDetail1, tvContactDetail2 and
            // tvContactDetail3 in that order.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContactDetail1, tvContactDetail1Name, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContactDetail2, tvContactDetail2Address, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContactDetail3, tvContactDetail3Phone, null);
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
