/*
 * Concrete binding for the greeting row. It maps four views, keeps a bit mask of changed
 * variables, and in executeBindings pushes the title text and theme styling into the views. Each
 * setter stores its value, sets its bit under a lock and requests a rebind. executeBindings
 * snapshots and clears the mask, then reruns only the updates whose inputs changed. Bit 0x1 is
 * item, 0x2 is themeModel and 0x4 is full invalidation. The 0x4 bit is part of every mask, so a
 * new or invalidated binding rewrites all views.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;

public class ViewGreetingMessageItemBindingImpl extends ViewGreetingMessageItemBinding {

    /**
     * Both are null, so mapBindings looks for no included layouts and no extra id-to-slot mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills an array of 4 slots from the views under root, and the constructor below
     * reads it by index.
     */
    public ViewGreetingMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewGreetingMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the title, slot 2 the name and slot 3 the
        // arrow. The 0 means no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.feedGreetingMessageArrowView.setTag(null);
        this.feedGreetingMessageLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x4 so that the first pass updates every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone is enough, because it passes both the 0x5 and 0x6 tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit, including the invalidation bit, has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem.GreetingItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem.GreetingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is raised, so the next pass refreshes the title and leaves theme
            // styling alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Only the theme bit is raised, so the next pass restyles the arrow and both texts
            // without rereading the item title.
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
        // The mask is copied and zeroed under the lock. A setter called while the views are being
        // updated therefore leaves its bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem.GreetingItem item = mItem;
        java.lang.String itemTitle = null;
        com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel themeModel = mThemeModel;
        int themeModelColorGreetingName = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconArrow = null;
        int themeModelColorGreetingTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontGreetingTitle = null;
        float themeModelFontGreetingNameTextSize = 0;
        int themeModelFontGreetingNameFont = 0;
        float themeModelFontGreetingTitleTextSize = 0;
        int themeModelFontGreetingTitleFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontGreetingName = null;

        // The 0x5 mask means item or full invalidation. For example, a mask of 0x1 gives 0x1 & 0x5
        // = 1 here but 0x1 & 0x6 = 0 below, so only the title is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme model every value keeps its default of 0 or null, and those
                // defaults are still applied below.
                if (themeModel != null) {
                    // read themeModel.fontGreetingTitle
                    themeModelFontGreetingTitle = themeModel.getFontGreetingTitle();
                    // read themeModel.fontGreetingName
                    themeModelFontGreetingName = themeModel.getFontGreetingName();
                    // read themeModel.iconArrow
                    themeModelIconArrow = themeModel.getIconArrow();
                    // read themeModel.colorGreetingTitle
                    themeModelColorGreetingTitle = themeModel.getColorGreetingTitle();
                    // read themeModel.colorGreetingName
                    themeModelColorGreetingName = themeModel.getColorGreetingName();
                }



                // A null font object leaves its font id and text size at 0, and these are passed
                // on as they are.
                if (themeModelFontGreetingTitle != null) {
                    // read themeModel.fontGreetingTitle.font
                    themeModelFontGreetingTitleFont = themeModelFontGreetingTitle.getFont();
                    // read themeModel.fontGreetingTitle.textSize
                    themeModelFontGreetingTitleTextSize = themeModelFontGreetingTitle.getTextSize();
                }
                if (themeModelFontGreetingName != null) {
                    // read themeModel.fontGreetingName.textSize
                    themeModelFontGreetingNameTextSize = themeModelFontGreetingName.getTextSize();
                    // read themeModel.fontGreetingName.font
                    themeModelFontGreetingNameFont = themeModelFontGreetingName.getFont();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the arrow image is given to loadImage. The remaining ten optional arguments are
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.feedGreetingMessageArrowView, themeModelIconArrow, null, null, null, null, null, null, null, null, null, null);
            // tvName receives font, colour and size here, but no text.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, themeModelFontGreetingNameFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, themeModelColorGreetingName);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, themeModelFontGreetingNameTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontGreetingTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorGreetingTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontGreetingTitleTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // On a theme-only change (0x2) this step is skipped and the title text already shown
            // is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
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
