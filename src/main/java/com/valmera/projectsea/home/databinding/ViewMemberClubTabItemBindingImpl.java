/*
 * Concrete binding for the club tab item. It keeps the two image variables, records which ones
 * changed in a bit mask, and on each rebind passes both to LayoutUtilKt.loadImage for ivIcon. Each
 * setter updates its field, sets its bit under the object lock, notifies property observers and
 * requests a rebind. executeBindings later takes and clears the mask under the same lock, then
 * reloads the image when any bit is set. The constructor finds the root FrameLayout and the
 * ImageView, clears their binding tags and invalidates everything, so the first pass loads the
 * image even if no setter is ever called.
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

public class ViewMemberClubTabItemBindingImpl extends ViewMemberClubTabItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ViewMemberClubTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills a two-slot array: slot 0 is the
        // root FrameLayout and slot 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewMemberClubTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it; because executeBindings tests 0x7,
                // the 0x4 bit alone still triggers a full reload.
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
        // Routes an id from the shared BR table to its typed setter. Any other id returns false,
        // so the caller knows the variable was not consumed. A value of the wrong type throws
        // ClassCastException.
        if (BR.icon == variableId) {
            setIcon((AssetFile.Image) variable);
        }
        else if (BR.placeholder == variableId) {
            setPlaceholder((AssetFile.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable AssetFile.Image Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings swaps the mask out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable AssetFile.Image Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.placeholder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setter that runs during the rebind sets its bit in
        // the fresh mask and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String placeholderUrl = null;
        String imageUrl = null;
        String gifUrl = null;
        AssetFile.Image Icon = mIcon;
        AssetFile.Image Placeholder = mPlaceholder;

        // Example: after setPlaceholder alone the mask is 0x2, and 0x2 & 0x7 = 0x2, so the image
        // reloads with both the current icon and the new placeholder; a mask of 0 skips the call.
        if ((dirtyFlags & 0x7L) != 0) {
                LayoutUtilKt.loadImage(this.ivIcon, Icon, imageUrl, gifUrl, null, Placeholder, placeholderUrl, null, null, null, null, null);
        }
    }
    // dirty flags: 0x1 icon, 0x2 placeholder, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
