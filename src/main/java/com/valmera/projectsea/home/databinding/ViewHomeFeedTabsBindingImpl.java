/*
 * Binds a tab strip to two variables, a skeleton-mode flag and a tabs theme model, and pushes
 * their colors onto the TabLayout through LayoutUtilKt helpers. Each setter stores its value,
 * marks its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and rewrites only the view properties that depend on them. The
 * indicator color depends on both variables, while the tab text colors depend only on the theme
 * model.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsThemeModel;

public class ViewHomeFeedTabsBindingImpl extends ViewHomeFeedTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1: isSkeletonMode, 0x2: themeModel, 0x4: invalidate all,
    // 0x8 / 0x10: skeleton mode off / on, set while binding
    public long mDirtyFlags = -1L;

    public ViewHomeFeedTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps the single bound view (count 1) out of the given roots. With no includes and no
        // id-only views, bindings[0] is the TabLayout.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public ViewHomeFeedTabsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (TabLayout) bindings[0]
            );
        // Clears the tag the layout put on the view for mapping. invalidateAll then schedules the
        // first full bind, so the views get their colors even if no setter is ever called.
        this.tabLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This bit alone is enough for every check in
                // executeBindings to pass, because the 0x7 and 0x6 masks both include 0x4 and the
                // 0x18 bits are derived from the first block.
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
            // Casts the value to the type of the matching variable. An id not listed returns false
            // and changes nothing.
            if (BR.isSkeletonMode == variableId) {
                setIsSkeletonMode((Boolean) variable);
            }
            else if (BR.themeModel == variableId) {
                setThemeModel((HomeFeedTabsThemeModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsSkeletonMode(@Nullable Boolean IsSkeletonMode) {
        // The field is written before the bit is set and the rebind is requested, so the pending
        // bind reads the new value.
        this.mIsSkeletonMode = IsSkeletonMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSkeletonMode);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable HomeFeedTabsThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs after this
            // point marks a fresh bit for the next bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSkeletonMode = mIsSkeletonMode;
        int colorTabOff = 0;
        int colorTabOn = 0;
        HomeFeedTabsThemeModel themeModel = mThemeModel;
        int colorContentBg = 0;
        int colorTabIndicator = 0;
        // safeUnbox turns a null flag into false, so an unset skeleton mode behaves as off.
        boolean dynamic_isSkeletonMode = false;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read safeUnbox(isSkeletonMode)
                    dynamic_isSkeletonMode = ViewDataBinding.safeUnbox(isSkeletonMode);
                // Adds one of two derived bits so that only the color the indicator actually uses
                // is read below. For example, setIsSkeletonMode(true) alone leaves dirty 0x1,
                // which becomes 0x11. The 0x6 blocks are skipped, so the text colors are not
                // rewritten, and the indicator is set to themeModel's colorContentBg.
                if((dirtyFlags & 0x7L) != 0) {
                    if(dynamic_isSkeletonMode) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null theme model both text colors stay 0.
                if (themeModel != null) {
                    // read themeModel.colorTabOff
                    colorTabOff = themeModel.getColorTabOff();
                    // read themeModel.colorTabOn
                    colorTabOn = themeModel.getColorTabOn();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                    if (themeModel != null) {
                        // read themeModel.colorContentBg
                        colorContentBg = themeModel.getColorContentBg();
                    }
            }

            if ((dirtyFlags & 0x8L) != 0) {
                    if (themeModel != null) {
                        // read themeModel.colorTabIndicator
                        colorTabIndicator = themeModel.getColorTabIndicator();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // In skeleton mode the indicator takes the content background color, otherwise the
                // indicator color. With a null theme model either value is 0.
                LayoutUtilKt.setSelectedTabIndicatorColor(this.tabLayout, dynamic_isSkeletonMode ? colorContentBg : colorTabIndicator);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Runs only when the theme model or invalidate-all bit is set, since these colors
                // do not depend on skeleton mode.
                LayoutUtilKt.setTabTextColors(this.tabLayout, colorTabOff, colorTabOn);
        }
    }
}
