/*
 * Binds the feed tab strip. The theme model supplies the tab text colors, the indicator color and
 * the content background, and skeleton mode decides which of the last two paints the selected-tab
 * indicator. Setters store their value, set a dirty bit and request a rebind. executeBindings then
 * clears the bits and applies only what changed. Bit 0x1 marks skeleton mode, 0x2 the theme model
 * and 0x4 a full refresh.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewHomeFeedTabsAlBindingImpl extends ViewHomeFeedTabsAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; the TabLayout is the single bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes an array of root views and maps one binding slot, the TabLayout, from them.
     */
    public ViewHomeFeedTabsAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    /**
     * The first root becomes this binding's root view, while setRootTag tags all roots with this
     * binding.
     */
    public ViewHomeFeedTabsAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );
        this.tabLayout.setTag(null);
        setRootTag(roots);
        // Resets the all-ones starting flags to 0x4 so the first pass applies both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the isSkeletonMode and themeModel ids; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSkeletonMode == variableId) {
            setIsSkeletonMode((java.lang.Boolean) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and binds as not in skeleton mode.
     */
    @Override
    public void setIsSkeletonMode(@Nullable Boolean IsSkeletonMode) {
        this.mIsSkeletonMode = IsSkeletonMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSkeletonMode);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so a field change never dirties this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeModelColorTabOff = 0;
        int themeModelColorTabOn = 0;
        com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsThemeModel themeModel = mThemeModel;
        int selectedTabIndicatorColor = 0;
        java.lang.Boolean isSkeletonMode = mIsSkeletonMode;
        int themeModelColorContentBg = 0;
        boolean isSkeletonModeBoolean = false;
        int themeModelColorTabIndicator = 0;

        // Tab text colors depend only on the theme; a null theme leaves both at 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorTabOff
                    themeModelColorTabOff = themeModel.getColorTabOff();
                    // read themeModel.colorTabOn
                    themeModelColorTabOn = themeModel.getColorTabOn();
                }
        }
        // safeUnbox turns null into false. Local bit 0x10 then means skeleton and 0x8 means
        // normal, and the bit picks which theme color is fetched below.
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSkeletonMode)
                isSkeletonModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSkeletonMode);
            if((dirtyFlags & 0x7L) != 0) {
                if(isSkeletonModeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only the color the chosen branch needs is read. A skeleton pass never calls
        // getColorTabIndicator, and a normal pass never calls getColorContentBg.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x10L) != 0) {
                    if (themeModel != null) {
                        // read themeModel.colorContentBg
                        themeModelColorContentBg = themeModel.getColorContentBg();
                    }
                }


                if ((dirtyFlags & 0x8L) != 0) {
                    if (themeModel != null) {
                        // read themeModel.colorTabIndicator
                        themeModelColorTabIndicator = themeModel.getColorTabIndicator();
                    }
                }
        }
        // Example: isSkeletonMode null unboxes to false, so the indicator gets colorTabIndicator,
        // or 0 when the theme is null.
        if ((dirtyFlags & 0x7L) != 0) {

                // skeleton mode hides the indicator by painting it in the content background color
                selectedTabIndicatorColor = isSkeletonModeBoolean ? themeModelColorContentBg : themeModelColorTabIndicator;
        }
        // The indicator is reapplied when either variable changed, because its color depends on
        // both.
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setSelectedTabIndicatorColor(this.tabLayout, selectedTabIndicatorColor);
        }
        // Text colors are passed as off then on, in that order.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTabTextColors(this.tabLayout, themeModelColorTabOff, themeModelColorTabOn);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
