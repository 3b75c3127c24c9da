/*
 * Binds one plain settings row: a title TextView inside a ConstraintLayout, plus an arrow
 * ImageView that is only looked up by id and never written. Setting item or themeModel ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, then copies the item's title and the theme's title color, font and text size onto
 * tvTitle. Item data and theme data are refreshed independently, so changing one does not re-read
 * the other.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.settings.BR;
import com.valmera.projectsea.settings.R;

public class ViewSettingOptionNormalItemBindingImpl extends ViewSettingOptionNormalItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ivSettingOptionArrow to slot 2 of the bindings array; mapBindings fills the other two
     * slots from the views' own tags, which is why the constructor clears only those two tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSettingOptionArrow, 2);
    }

    public ViewSettingOptionNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 3-slot array: slot 0 is the ConstraintLayout, slot 1 the
        // title TextView and slot 2 the arrow ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewSettingOptionNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so this binding registers no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate these two views are cleared once they are mapped; the arrow,
        // found by id, keeps its tag.
        this.layout_2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both the title text and the
        // title style even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 matches both the 0x5 and the 0x6 masks
                // in executeBindings, which makes any other bit redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the item and themeModel ids; any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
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
            // Flag 0x1 selects only the title-text branch of executeBindings: 0x1 & 0x5 = 0x1 runs
            // it, while 0x1 & 0x6 = 0 skips the style reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.settings.main.theme.SettingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Flag 0x2 reruns only the style branch: 0x2 & 0x5 = 0 leaves the title text
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter racing with this pass is
        // either seen now or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // Both variables are copied into locals once, so every branch below works from the same
        // values.
        com.valmera.projectsea.settings.main.model.SettingOptionItem Item = mItem;
        int themeModelColorListItemTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontListItemTitle = null;
        com.valmera.projectsea.settings.main.theme.SettingThemeModel themeModel = mThemeModel;
        int themeModelFontListItemTitleFont = 0;
        float themeModelFontListItemTitleTextSize = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the title stays null, and that null is still passed to setText
            // below.
            if (Item != null) {
                // read item.title
                itemTitle = Item.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null themeModel or a null font leaves the color, font and size at 0, and those
                // zeros are still handed to the helpers below.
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
        // All writes come after all reads, and each write group is gated by the same mask as its
        // read branch.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontListItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorListItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontListItemTitleTextSize);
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
