/*
 * Applies a CategoryItem and a theme to the group row, with three dirty bits deciding which of two
 * update groups run. setItem sets 0x1, setThemeModel sets 0x2 and invalidateAll sets 0x4, and each
 * then requests a rebind. executeBindings clears the bits, runs the item group on mask 0x5 and
 * runs the style group on mask 0x6. No fields are observed, so a change inside an item that is
 * already set shows only after a setter or invalidateAll runs again.
 */
package com.valmera.projectsea.locationswitcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.model.CategoryItem;
import com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme;
import com.valmera.projectsea.locationswitcher.BR;
import com.valmera.projectsea.locationswitcher.R;

public class ViewLocationSwitcherGroupItemBindingImpl extends ViewLocationSwitcherGroupItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivArrow takes no bound value, so it is found by id into slot 3.
        sViewsWithIds.put(R.id.ivArrow, 3);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public ViewLocationSwitcherGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the FrameLayout root, 1 is clRoot, 2 is tvGroupItem and 3 is ivArrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewLocationSwitcherGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; the casts follow the superclass parameter order (slots
        // 1, 3, 2).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both 0x5 and 0x6, so the next pass applies both the item and the
                // theme.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor's invalidateAll sets 0x4, so a new row reports pending work until
            // its first pass.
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
            setItem((CategoryItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((LocationSwitcherTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the first pass, setItem alone leaves 0x1. Since 0x1 & 0x5 is nonzero
            // and 0x1 & 0x6 is zero, only the text and content description are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable LocationSwitcherTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so only the font, colour and size are
            // reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed slots there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameCategoryItemContentDescription = null;
        int themeModelColorGroupItemTextColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontGroupItemTitle = null;
        java.lang.String itemNameCategoryItemName = null;
        com.valmera.projectsea.base.model.CategoryItem item = mItem;
        com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme themeModel = mThemeModel;
        float themeModelFontGroupItemTitleTextSize = 0.0f;
        int themeModelFontGroupItemTitleFont = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, and they are still applied, which clears
                // the row's text and description.
                if (item != null) {
                    // read item.contentDescription
                    itemNameCategoryItemContentDescription = item.getContentDescription();
                    // read item.name
                    itemNameCategoryItemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorGroupItemTextColor
                    themeModelColorGroupItemTextColor = themeModel.getColorGroupItemTextColor();
                    // read themeModel.fontGroupItemTitle
                    themeModelFontGroupItemTitle = themeModel.getFontGroupItemTitle();
                }


                // A null theme or a null font leaves size 0.0f and font 0 for the setters below.
                if (themeModelFontGroupItemTitle != null) {
                    // read themeModel.fontGroupItemTitle.textSize
                    themeModelFontGroupItemTitleTextSize = themeModelFontGroupItemTitle.getTextSize();
                    // read themeModel.fontGroupItemTitle.font
                    themeModelFontGroupItemTitleFont = themeModelFontGroupItemTitle.getFont();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.clRoot, itemNameCategoryItemContentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupItem, itemNameCategoryItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvGroupItem, themeModelFontGroupItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvGroupItem, themeModelColorGroupItemTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvGroupItem, themeModelFontGroupItemTitleTextSize);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
