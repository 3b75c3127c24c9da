/*
 * Applies only the icon image and placeholder from the theme model to the home badge icon. State
 * is one dirty-flag bit set guarded by this object's lock: invalidateAll writes 0x4 and
 * setThemeModel ORs in 0x2. executeBindings takes and clears those bits, then calls
 * LayoutUtilKt.loadImage when either bit is present. The constructor maps two views and
 * invalidates, so the first pass loads the image.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;

public class ViewBadgeIconHomeBindingImpl extends ViewBadgeIconHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ViewBadgeIconHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots are mapped: slot 0 is the icon and slot 1 is the dot view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ViewBadgeIconHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to locate both views.
        this.icon.setTag(null);
        this.vDot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops the initial all-ones value and any 0x2
                // bit; 0x4 alone already forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel Model) {
        this.mModel = Model;
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // ORed so that a pending 0x4 survives, as in 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks on this binding that themeModel changed, before the rebind
        // is scheduled.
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
            // Taking and zeroing the flags under the lock means a later setter call starts a fresh
            // set of bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both checks below see the same theme object.
        com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholder = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme leaves both images null, and loadImage is still called with them.
                if (themeModel != null) {
                    // read themeModel.iconImage
                    themeModelIconImage = themeModel.getIconImage();
                    // read themeModel.placeholder
                    themeModelPlaceholder = themeModel.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon image goes in the second argument and the placeholder in the sixth; all
            // other arguments are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.icon, themeModelIconImage, null, null, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
    }
    // dirty flags: 0x2L = themeModel changed, 0x4L = everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
