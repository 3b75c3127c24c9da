/*
 * Writes an explore item's promotion title and icon, along with the theme's colours and image
 * placeholder, into the row views. The two setters set bit 0x1 (item) or 0x2 (theme) and request a
 * rebind. invalidateAll sets 0x4, the full-refresh bit. executeBindings copies and clears the
 * flags and then reads values only for the groups whose bits are set. It writes each view only
 * when its mask matches. Fonts depend on neither variable, so they are applied only on a full
 * refresh.
 */
package com.valmera.projectsea.partners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.partners.BR;

public class ViewExploreItemKdpBindingImpl extends ViewExploreItemKdpBinding  {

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

    public ViewExploreItemKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root, 1 image, 2 name and 3 details; the divider is taken from slot
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewExploreItemKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDetails comes from slot 3 and tvName from slot 2, so the argument order differs from
        // the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetails.setTag(null);
        this.tvName.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each apply mask below (0x7, 0x6, 0x4, 0x5) contains 0x4, so this single bit is
                // enough to refresh every view.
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.partners.ui.theme.PartnersTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTheme(@Nullable com.valmera.projectsea.partners.ui.theme.PartnersTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP item = mItem;
        com.valmera.projectsea.partners.ui.theme.PartnersTheme theme = mTheme;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPromotionTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = null;
        java.lang.String itemIcon = null;
        int colorSearchText = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image ThemeImagePlaceholderExploreItem = null;
        int ThemeColorBg = 0;
        int ThemeColorSubTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        int ThemeColorDivider = 0;

        // 0x7 matches any bit, since the image depends on both the item and the theme.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is item or full refresh. With a null item the title stays null.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.promotionTitle
                        androidxDatabindingViewDataBindingSafeUnboxItemPromotionTitle = item.getPromotionTitle();
                    }
            }
            // The icon is read for any change. For example, a theme-only change (0x2) still
            // re-reads the icon, so loadImage gets both the icon and the new placeholder.
            if (item != null) {
                // read item.icon
                itemIcon = item.getIcon();
            }
            if (theme != null) {
                // read theme.imagePlaceholderExploreItem
                ThemeImagePlaceholderExploreItem = theme.getImagePlaceholderExploreItem();
            }
            // 0x6 is theme or full refresh. With a null theme all four colours stay 0 and are
            // passed on as 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (theme != null) {
                        // read theme.colorSearchText
                        colorSearchText = theme.getColorSearchText();
                        // read theme.colorBg
                        ThemeColorBg = theme.getColorBg();
                        // read theme.colorSubTitle
                        ThemeColorSubTitle = theme.getColorSubTitle();
                        // read theme.colorDivider
                        ThemeColorDivider = theme.getColorDivider();
                    }
            }
        }
        // The fonts come from Style1.INSTANCE rather than from a variable, so they are read only
        // under the full-refresh bit.
        if ((dirtyFlags & 0x4L) != 0) {
            body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
            body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // loadImage gets the item's icon string and the theme's placeholder. Every other
            // argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, itemIcon, null, ThemeImagePlaceholderExploreItem, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, ThemeColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDetails, ThemeColorSubTitle);
            // The name text takes its colour from colorSearchText, while the details text uses
            // colorSubTitle.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, colorSearchText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vDivider, ThemeColorDivider);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDetails, body2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, body1Emphasis);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name view shows the item's promotion title. It is rewritten only when the item
            // changes or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxItemPromotionTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
