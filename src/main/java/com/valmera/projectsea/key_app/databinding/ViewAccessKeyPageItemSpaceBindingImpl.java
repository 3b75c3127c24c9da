/*
 * Binds a spacer row whose single view takes its top margin from the item's spacing resource.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings clears the
 * bits under the lock and reapplies the margin when the item bit or the full-refresh bit 0x4 is
 * set. The theme model is stored when set but is not read during binding.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAccessKeyPageItemSpaceBindingImpl extends ViewAccessKeyPageItemSpaceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View spaceView;

    public ViewAccessKeyPageItemSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root layout at index 0 and the spacer view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAccessKeyPageItemSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceView = (android.view.View) bindings[1];
        this.spaceView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the margin is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x5 check, so a full refresh reapplies the margin.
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
        // Returns false for any id other than item or themeModel; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.Space) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.Space Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any bit already pending until executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setItem call during this pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.Space item = mItem;
        int itemSpaceRes = 0;

        // Example: flags of 0x1 from setItem give 0x1 & 0x5 = 1, so the resource is read. A null
        // item leaves the resource at 0, which is still passed to the margin setter.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.spaceRes
                        itemSpaceRes = item.getSpaceRes();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutMarginTopRes(this.spaceView, itemSpaceRes);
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
