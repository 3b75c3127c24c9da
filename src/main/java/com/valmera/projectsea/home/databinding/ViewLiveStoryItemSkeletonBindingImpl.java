/*
 * Implements the skeleton binding for a root frame and one image view, where the only bound value
 * is the skeleton image taken from the theme model. setThemeModel sets bit 0x2 and requests a
 * rebind, and executeBindings takes a snapshot of the bits and clears them under the lock, then
 * loads the image when the theme bit or the full rebind bit 0x4 is set. The constructor ends with
 * invalidateAll, so the first pass always runs the image load, even while the theme is still null.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel;
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem;

public class ViewLiveStoryItemSkeletonBindingImpl extends ViewLiveStoryItemSkeletonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone, so mapBindings receives null here and fills its
        // slots from the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public ViewLiveStoryItemSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one for the root frame at 0 and one for the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewLiveStoryItemSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x6 mask in executeBindings (0x4 & 0x6 = 0x4), so a full rebind
            // reloads the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than item and themeModel; a variable of the wrong type fails
        // its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GreetingLiveStoriesItem.SkeletonItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((HomeLiveGreetingThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GreetingLiveStoriesItem.SkeletonItem Item) {
        this.mItem = Item;
    }

    @Override
    public void setThemeModel(@Nullable HomeLiveGreetingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        // The field is written before the bit is set, so the pass that runs after requestRebind
        // sees the new theme.
        synchronized (this) {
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
        // Taking a snapshot and clearing under the lock means that a theme set during this pass
        // sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeLiveGreetingThemeModel themeModel = mThemeModel;
        AssetFile.Image themeModelLiveStorySkeleton = null;

        // 0x6 is theme or full rebind; with a null themeModel the skeleton asset stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    // read themeModel.liveStorySkeleton
                    themeModelLiveStorySkeleton = themeModel.getLiveStorySkeleton();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The skeleton asset goes in loadImage's second argument, with every other argument
            // null, so a null theme passes null there.
            LayoutUtilKt.loadImage(this.mboundView1, themeModelLiveStorySkeleton, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flags: 0x2 themeModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
