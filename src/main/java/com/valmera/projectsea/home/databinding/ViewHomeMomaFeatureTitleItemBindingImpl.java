/*
 * Concrete binding for the feature title layout. Each setter stores its input, sets one dirty bit,
 * notifies observers and schedules a rebind. executeBindings then takes and clears the bits and
 * updates only the view properties those bits cover. Bit 0x1 tracks the item and 0x2 the theme
 * model, and 0x4 marks a full refresh that both update masks include.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;

public class ViewHomeMomaFeatureTitleItemBindingImpl extends ViewHomeMomaFeatureTitleItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id: mapBindings fills both slots, the root and the title TextView,
     * from the tags on the views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeMomaFeatureTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewHomeMomaFeatureTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the title's tag once mapping is done so it carries no lookup marker.
        this.tvHomeMoMAFeatureTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; because 0x5 and 0x6 both contain it, the first pass sets
                // both the text and the styling.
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
            // The cast fails at runtime if a caller passes another type under BR.item.
            setItem((com.valmera.projectsea.home.al.home.moma.model.MoMAListItem.HotShoppingTitle) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.al.home.moma.model.MoMAListItem.HotShoppingTitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Repeated setItem calls before the rebind only OR the same bit, so the views update
            // once with the latest item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Setting the theme refreshes only the styling properties, not the title text.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString itemTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontFeatureTitle = null;
        com.valmera.projectsea.home.al.home.moma.model.MoMAListItem.HotShoppingTitle item = mItem;
        float themeModelFontFeatureTitleTextSize = 0;
        int themeModelColorFeatureTitle = 0;
        com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel themeModel = mThemeModel;
        int themeModelFontFeatureTitleFont = 0;

        // Example: after setItem alone the flags are 0x1; 0x1 & 0x5 is nonzero, so the title is
        // read, while 0x1 & 0x6 is 0, so the theme reads and style calls are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme model, the font object and the color stay at null and 0.
                if (themeModel != null) {
                    // read themeModel.fontFeatureTitle
                    themeModelFontFeatureTitle = themeModel.getFontFeatureTitle();
                    // read themeModel.colorFeatureTitle
                    themeModelColorFeatureTitle = themeModel.getColorFeatureTitle();
                }


                // A null font object leaves both font and text size at 0, so the style calls below
                // receive zeros.
                if (themeModelFontFeatureTitle != null) {
                    // read themeModel.fontFeatureTitle.font
                    themeModelFontFeatureTitleFont = themeModelFontFeatureTitle.getFont();
                    // read themeModel.fontFeatureTitle.textSize
                    themeModelFontFeatureTitleTextSize = themeModelFontFeatureTitle.getTextSize();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item passes a null title to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeMoMAFeatureTitle, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three style calls run together whenever the theme changes or on a full refresh,
            // in the order size, font, then color.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvHomeMoMAFeatureTitle, themeModelFontFeatureTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvHomeMoMAFeatureTitle, themeModelFontFeatureTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHomeMoMAFeatureTitle, themeModelColorFeatureTitle);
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
