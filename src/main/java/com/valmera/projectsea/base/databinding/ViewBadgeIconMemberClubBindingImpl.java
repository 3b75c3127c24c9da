/*
 * Binds a badge layout of two views, an icon image and a dot, to a theme model. Whenever the theme
 * changes, it loads the theme's icon image, with its placeholder, into the icon. Each setter
 * records its change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and refreshes only the views those bits touch. The
 * constructor clears the view tags and calls invalidateAll, so the first pass runs with the
 * all-views bit set.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.utils.LayoutUtilKt;

public class ViewBadgeIconMemberClubBindingImpl extends ViewBadgeIconMemberClubBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ViewBadgeIconMemberClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans the root views for two bound views; the other constructor reads slot 0
        // as the icon and slot 1 as the dot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ViewBadgeIconMemberClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes roots[0] as the binding root and 0 observed local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, once they
        // are held in fields.
        this.icon.setTag(null);
        this.vDot.setTag(null);
        setRootTag(roots);
        // Sets only the all-views bit 0x4, which lies inside the 0x6 mask tested in
        // executeBindings, so the first pass calls loadImage even if no theme was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already covers every binding in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; the read takes the same lock the setters
            // use to change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the BR ids and returns false for any other id; a value of the
        // wrong type throws ClassCastException at the cast.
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

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel ThemeModel) {
        // Stores the theme and sets bit 0x2 so the next pass reloads the icon;
        // notifyPropertyChanged tells listeners of this binding before the rebind is scheduled.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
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
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // pass sets fresh bits for the next rebind, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholder = null;

        // 0x6 is the theme bit 0x2 plus the all-views bit 0x4. A null theme leaves both images
        // null, and loadImage is still called with them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.iconImage
                    themeModelIconImage = themeModel.getIconImage();
                    // read themeModel.placeholder
                    themeModelPlaceholder = themeModel.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the icon image and the placeholder are passed; every other argument of
            // loadImage stays null.
            LayoutUtilKt.loadImage(this.icon, themeModelIconImage, null, null, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
