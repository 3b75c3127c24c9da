/*
 * Shows a single "see more" restaurant entry, a ConstraintLayout root with one TextView, and keeps
 * that TextView in step with two variables: a SeeMore item and a theme model. The setters store a
 * value, set one bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, then updates only the parts whose bits are set. The item drives the
 * label text, and the theme drives its font, color and size. invalidateAll sets a bit that both
 * masks include, so everything is rebound.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewHomeFeedRestaurantSeeMoreItemBindingImpl extends ViewHomeFeedRestaurantSeeMoreItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so every view in the bindings array
        // is one that mapBindings found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeFeedRestaurantSeeMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the TextView handed to the
        // superclass as tvSeeMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewHomeFeedRestaurantSeeMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are now held by reference, so the tags used to find them during mapping are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvSeeMore.setTag(null);
        setRootTag(root);
        // Without this first invalidation, nothing would be drawn until a setter ran, because 0x4
        // is what lets executeBindings apply both groups on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them, but 0x4 alone still matches
                // both masks: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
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
        // Returns false for any id other than item or themeModel, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData.SeeMore) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData.SeeMore Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits add up until executeBindings clears them, so setItem followed by setThemeModel
            // before a rebind leaves 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter that runs during this
            // pass sets a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData.SeeMore item = mItem;
        java.lang.String itemDisplayText = null;
        com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel themeModel = mThemeModel;
        int themeModelColorRestaurantItemSeeMore = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontRestaurantItemSeeMore = null;
        float themeModelFontRestaurantItemSeeMoreTextSize = 0f;
        int themeModelFontRestaurantItemSeeMoreFont = 0;

        // Mask 0x5 covers the item bit (0x1) and the invalidate bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemDisplayText null, and that null is still passed to
                // setAppPatchText below.
                if (item != null) {
                    // read item.displayText
                    itemDisplayText = item.getDisplayText();
                }
        }
        // Mask 0x6 covers the theme bit (0x2) and the invalidate bit (0x4), so a new item alone
        // (0x1) skips the theme work.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme model the defaults stay as they are: color 0, font null, text
                // size 0f, font 0. Those defaults are still applied below.
                if (themeModel != null) {
                    // read themeModel.colorRestaurantItemSeeMore
                    themeModelColorRestaurantItemSeeMore = themeModel.getColorRestaurantItemSeeMore();
                    // read themeModel.fontRestaurantItemSeeMore
                    themeModelFontRestaurantItemSeeMore = themeModel.getFontRestaurantItemSeeMore();
                }


                // A theme whose font entry is null gives size 0f and font 0, even when the color
                // was read.
                if (themeModelFontRestaurantItemSeeMore != null) {
                    // read themeModel.fontRestaurantItemSeeMore.textSize
                    themeModelFontRestaurantItemSeeMoreTextSize = themeModelFontRestaurantItemSeeMore.getTextSize();
                    // read themeModel.fontRestaurantItemSeeMore.font
                    themeModelFontRestaurantItemSeeMoreFont = themeModelFontRestaurantItemSeeMore.getFont();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSeeMore, themeModelFontRestaurantItemSeeMoreFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSeeMore, themeModelColorRestaurantItemSeeMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSeeMore, themeModelFontRestaurantItemSeeMoreTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSeeMore, itemDisplayText, null);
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
