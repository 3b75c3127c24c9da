/*
 * Concrete binding for the membership banner. It stores the image item and the theme model, tracks
 * which one changed in a bit mask, and on rebind passes the item plus the theme's placeholder to
 * LayoutUtilKt.loadImage for ivBanner. Each setter writes its field, sets its bit under the object
 * lock, notifies observers of the property and requests a rebind. executeBindings swaps the mask
 * out under that lock before it reads the fields. The constructor finds the root ConstraintLayout
 * and the banner view, clears their binding tags and invalidates, so the first pass runs
 * loadImage.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel;

public class ViewMembershipBannerItemAlBindingImpl extends ViewMembershipBannerItemAlBinding {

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
    public final ConstraintLayout mboundView0;

    public ViewMembershipBannerItemAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the ShapeableImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewMembershipBannerItemAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        this.ivBanner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone is enough: executeBindings tests 0x7, so the next pass reloads
                // the banner and rereads the theme placeholder.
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
        // Unknown ids return false; a value of the wrong type for item or themeModel throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((AssetFile.Image) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((MemberShipThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AssetFile.Image Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable MemberShipThemeModel ThemeModel) {
        // Changing the theme sets 0x2, which also forces the banner to reload, because the
        // placeholder is taken from the theme.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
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
        long dirtyFlags = 0;
        // Taking and zeroing the mask together lets a setter that fires mid-rebind leave its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String placeholderUrl = null;
        AssetFile.Image Item = mItem;
        MemberShipThemeModel ThemeModel = mThemeModel;
        String imageUrl = null;
        String gifUrl = null;
        AssetFile.Image placeHolder = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    // A null theme model leaves placeHolder null, so the banner loads without a
                    // placeholder.
                    if (ThemeModel != null) {
                        // read themeModel.placeholder
                        placeHolder = ThemeModel.getPlaceholder();
                    }
        }
        // Example: calling setItem and then setThemeModel before a frame gives mask 0x3. Since 0x3
        // & 0x7 is non-zero, the theme placeholder is read once and loadImage runs once with both
        // values.
        if ((dirtyFlags & 0x7L) != 0) {
                LayoutUtilKt.loadImage(this.ivBanner, Item, imageUrl, gifUrl, null, placeHolder, placeholderUrl, null, null, null, null, null);
        }
    }
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
