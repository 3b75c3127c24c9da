/*
 * Binds a fragment layout whose root constraint layout holds a tab layout and a ViewPager2, and
 * pushes a tab theme model into the tab layout. Setters store the value, set a bit in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * in one step and applies only what they mark. The constructor maps three views from the root,
 * clears their tags and invalidates everything so the first pass applies the theme.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

public class FragmentAlResidenceTradePlatformBindingImpl extends FragmentAlResidenceTradePlatformBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has no binding expression but is given slot 2 so its reference can be handed
        // to the superclass field.
        sViewsWithIds.put(R.id.vp2Content, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentAlResidenceTradePlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the tab layout, 2 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceTradePlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; plain assignment drops earlier bits, which
                // loses nothing because executeBindings treats 0x4 and the theme bit 0x2 the same
                // way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
            setVm((com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformViewModel) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id was not one of this layout's variables.
            return variableSet;
    }

    public void setVm(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so the
            // change cannot fall between its read and its reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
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
            // A setter that runs after this reset sets a fresh bit and triggers the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;

        // 0x6 covers the theme bit 0x2 and the invalidation bit 0x4; after construction the flags
        // are 0x4, 0x4 & 0x6 = 0x4, so the theme is applied even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tabLayout.setThemeModel(tabThemeModel);
        }
    }
}
