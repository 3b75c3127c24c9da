/*
 * Concrete binding for the pager layout. It maps five views, stores the three variables and
 * applies only the loading display model to vLoading. Dirty bits live in mDirtyFlags under the
 * instance lock, with 0x4 marking loadingModel and 0x8 marking a full refresh. setLoadingModel
 * sets its bit and requests a rebind; executeBindings later takes a snapshot of the flags, clears
 * them and then decides whether to update the view. The view model and tab theme are kept only for
 * their getters.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopProductListPagerBindingImpl extends FragmentAlEshopProductListPagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        // These three views have no binding tag, so mapBindings finds them by id and places them
        // in slots 2 to 4; slot 1 is the tagged loading view.
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlEshopProductListPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, vLoading at 1, then actionBar, tabLayout and viewPager at 2,
        // 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopProductListPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.al_eshop.ui.ALEshopActionBar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which executeBindings
                // treats as covering every binding.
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
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingPagerViewModel) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id belongs to no variable of this layout.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingPagerViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        // Only stored; no dirty bit or rebind follows, so the tab theme does not reach any view
        // from here.
        this.mTabThemeModel = TabThemeModel;
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        // Schedules executeBindings instead of applying the model at once, so several changes made
        // before the next frame collapse into one update.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;

        // 0xc is 0x4 | 0x8. A loadingModel change alone gives 0x4 & 0xc = 0x4, and invalidateAll
        // gives 0x8 & 0xc = 0x8, so either one updates vLoading.
        if ((dirtyFlags & 0xcL) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
