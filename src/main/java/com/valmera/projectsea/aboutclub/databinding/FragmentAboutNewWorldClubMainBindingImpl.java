/*
 * Connects three plain model variables to the action bar and the tab layout; there are no
 * observable fields to watch. Each setter stores its model, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then pushes only the models whose bit, or the full-rebind bit
 * 0x8, is set. The ViewPager2 is exposed to callers but receives no bound values.
 */
package com.valmera.projectsea.aboutclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.aboutclub.BR;
import com.valmera.projectsea.aboutclub.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;

public class FragmentAboutNewWorldClubMainBindingImpl extends FragmentAboutNewWorldClubMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // vp2 has an id and is found by it at index 3, so it gets no tag clearing below. The other
        // views are found by their tags.
        sViewsWithIds.put(R.id.vp2, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentAboutNewWorldClubMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAboutNewWorldClubMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved because none of the variables is observed, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (OneAppActionBar) bindings[1]
            , (OneAppBasicTabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.actionBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass applies all three models, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.tabThemeModel == variableId) {
            setTabThemeModel((OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            // Bit map: 0x1 is the tab theme, 0x2 the action bar theme and 0x4 the action bar
            // model. Each bit pairs with 0x8 in exactly one executeBindings mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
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
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        // Example: after setActionbarModel only bit 0x4 is set. Mask 0xc matches while 0xa and 0x9
        // do not, so only actionBar.setModel runs.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null theme model is passed through unchanged.
            this.tabLayout.setThemeModel(tabThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabThemeModel
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): actionbarModel
        flag 3 (0x8L): null
    flag mapping end*/
}
