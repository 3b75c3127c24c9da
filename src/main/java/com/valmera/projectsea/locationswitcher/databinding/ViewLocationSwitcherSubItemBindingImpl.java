/*
 * Binds a location item and a location-switcher theme to one sub-item row: the name text, the
 * content description, one of two item images, a tick icon, and the font and colour of the text.
 * The setters and invalidateAll record which inputs changed as bits in mDirtyFlags, under a lock
 * on this object, and then ask for a rebind. executeBindings copies and clears those bits and
 * reads from the model only the values that the set bits need. It then pushes them to the views.
 * Bit 0x1 stands for the item, 0x2 for the theme, and 0x4 for a full refresh.
 */
package com.valmera.projectsea.locationswitcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.locationswitcher.BR;
import com.valmera.projectsea.locationswitcher.R;

/**
 * Holds the six views found in the inflated row and applies item and theme data to them. Only the
 * two setters and invalidateAll change what the next executeBindings applies.
 */
public class ViewLocationSwitcherSubItemBindingImpl extends ViewLocationSwitcherSubItemBinding  {

    /**
     * No included layouts, so mapBindings only collects views from this layout itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier is the only view looked up by id. The other five views are collected by
     * mapBindings through their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the barrier into slot 5 of the bindings array, which is why the second constructor
        // reads bindings[5] as the Barrier.
        sViewsWithIds.put(R.id.barrierIcon, 5);
    }

    public ViewLocationSwitcherSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5: the root and four tagged views fill 0 to 4, and the barrier
        // fills 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewLocationSwitcherSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order, so the barrier at index 5 is
        // passed first and the root at index 0 second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already used these tags to find the views, so resetting them to null
        // frees the view tags after lookup.
        this.clRoot.setTag(null);
        this.ivImage.setTag(null);
        this.ivResidenceImage.setTag(null);
        this.ivTick.setTag(null);
        this.tvSubItem.setTag(null);
        // Links this binding to the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even before
        // any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside every mask that executeBindings
                // tests (0x5, 0x6 and 0x7), so all blocks run; for example, 0x4 & 0x5 = 0x4, which
                // is not zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR here is this package's own class, so the ids come from
        // com.valmera.projectsea.locationswitcher.BR.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.base.model.LocationItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme) variable);
        }
        else {
            // An id that matches neither variable returns false, telling the caller that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.base.model.LocationItem Item) {
        // Only the flag update is locked; the field itself is written before the lock is taken.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 enables the blocks masked with 0x5 and 0x7 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 enables the blocks masked with 0x6 and 0x7 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item or the theme reach the
        // views only when the setters are called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step. A setter that runs
        // during binding sets fresh bits, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.model.LocationItem item = mItem;
        com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme themeModel = mThemeModel;

        java.lang.String itemContentDescription = null;
        int itemIsLandscapeImageViewVISIBLEViewGONE = 0;
        java.lang.String itemName = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsLandscapeImageViewGONEIvImageVisibilityIvResidenceImageVisibility = 0;
        java.lang.String itemIconFallbackLink = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceholder = null;
        boolean itemIsLandscapeImage = false;
        java.lang.String itemIconFileName = null;
        int themeModelColorSubItemTextColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconCheck = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconResidencePlaceholder = null;
        int themeModelFontSubItemTextFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontSubItemText = null;

        if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, the name and description stay null and isLandscapeImage stays
                // false, so ivImage ends up VISIBLE and ivResidenceImage GONE.
                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.name
                    itemName = item.getName();
                    // read item.isLandscapeImage
                    itemIsLandscapeImage = item.isLandscapeImage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsLandscapeImage) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read item.isLandscapeImage() ? View.VISIBLE : View.GONE
                itemIsLandscapeImageViewVISIBLEViewGONE = ((itemIsLandscapeImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isLandscapeImage() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxItemIsLandscapeImageViewGONEIvImageVisibilityIvResidenceImageVisibility = ((itemIsLandscapeImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Read whenever any bit is set, because both image loads below run under mask 0x7. A
        // theme-only change (0x2) still reloads ivImage with the new placeholder, and that load
        // needs the item's file name and link.
        if (item != null) {
            // read item.getIcon_fallback_link()
            itemIconFallbackLink = item.getIcon_fallback_link();
            // read item.getIcon_file_name()
            itemIconFileName = item.getIcon_file_name();
        }
        // Both placeholders are read outside the 0x6 check because the 0x7 image loads and the 0x6
        // tick load both use them.
        if (themeModel != null) {
            // read themeModel.getIconPlaceholder()
            themeModelIconPlaceholder = themeModel.getIconPlaceholder();
            // read themeModel.getIconResidencePlaceholder()
            themeModelIconResidencePlaceholder = themeModel.getIconResidencePlaceholder();
        }

        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.getColorSubItemTextColor()
                    themeModelColorSubItemTextColor = themeModel.getColorSubItemTextColor();
                    // read themeModel.getIconCheck()
                    themeModelIconCheck = themeModel.getIconCheck();
                    // read themeModel.getFontSubItemText()
                    themeModelFontSubItemText = themeModel.getFontSubItemText();
                }


                // read themeModel.getFontSubItemText().getFont()
                if (themeModelFontSubItemText != null) {
                    // Stays 0 when the theme or its font is null, and that 0 is what setFontFamily
                    // then receives.
                    themeModelFontSubItemTextFont = themeModelFontSubItemText.getFont();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.clRoot, itemContentDescription);
            // The two visibilities are always opposite, so exactly one of ivImage and
            // ivResidenceImage is shown.
            this.ivImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIsLandscapeImageViewGONEIvImageVisibilityIvResidenceImageVisibility);
            this.ivResidenceImage.setVisibility(itemIsLandscapeImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubItem, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both images load the same file name and fallback link and differ only in their
            // placeholder; the one that is hidden is still loaded.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, itemIconFileName, itemIconFallbackLink, null, themeModelIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivResidenceImage, null, itemIconFileName, itemIconFallbackLink, null, themeModelIconResidencePlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The tick uses the theme's check asset, with the general icon placeholder rather than
            // the residence one.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, themeModelIconCheck, null, null, null, themeModelIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSubItem, themeModelFontSubItemTextFont);
            // With a null theme this passes 0 as the colour resource.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSubItem, themeModelColorSubItemTextColor);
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
