/*
 * Binds the switch row: the item's title and the theme's title color, font and size go onto
 * titleView, while switchMaterial is only located by id and never written. Setters OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads the data the masks select, and writes the style before the text.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.settings.BR;
import com.valmera.projectsea.settings.R;

public class ViewSettingOptionSwitchItemBindingImpl extends ViewSettingOptionSwitchItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch sits in slot 2 through its id; mapBindings places the root and the title in
        // slots 0 and 1 from their tags.
        sViewsWithIds.put(R.id.switchMaterial, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public ViewSettingOptionSwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root ConstraintLayout, 1 the title TextView, 2 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewSettingOptionSwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are watched and onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            );
        // The lookup tags of the root and the title are cleared once they are mapped; the switch,
        // found by id, keeps its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes both the title text and its style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because it matches both the 0x5 and the 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item and themeModel ids are accepted; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.settings.main.model.SettingOptionItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.settings.main.theme.SettingThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.settings.main.model.SettingOptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, with flags 0x1, 0x1 & 0x5 runs the title read and write, while 0x1 &
            // 0x6 = 0 skips the style.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.settings.main.theme.SettingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // With flags 0x2, 0x2 & 0x5 = 0, so only the style is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter racing with this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.valmera.projectsea.settings.main.model.SettingOptionItem Item = mItem;
        int themeModelColorListItemTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontListItemTitle = null;
        com.valmera.projectsea.settings.main.theme.SettingThemeModel themeModel = mThemeModel;
        int themeModelFontListItemTitleFont = 0;
        float themeModelFontListItemTitleTextSize = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves the title null, and that null is still passed to setText.
            if (Item != null) {
                // read item.title
                itemTitle = Item.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null themeModel or a null font leaves the color, font and size at 0, and those
                // zeros are still passed to the helpers.
                if (themeModel != null) {
                    // read themeModel.colorListItemTitle
                    themeModelColorListItemTitle = themeModel.getColorListItemTitle();
                    // read themeModel.fontListItemTitle
                    themeModelFontListItemTitle = themeModel.getFontListItemTitle();
                }

                if (themeModelFontListItemTitle != null) {
                    // read themeModel.fontListItemTitle.font
                    themeModelFontListItemTitleFont = themeModelFontListItemTitle.getFont();
                    // read themeModel.fontListItemTitle.textSize
                    themeModelFontListItemTitleTextSize = themeModelFontListItemTitle.getTextSize();
                }
        }
        // Here the style is written before the text; both groups use the values read above.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.titleView, themeModelFontListItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.titleView, themeModelFontListItemTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.titleView, themeModelColorListItemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
