/*
 * Concrete binding for fragment_about_kdp. The constructor maps four views, clears the tags on the
 * root, action bar and tab layout, and schedules a first pass. The three UI-model setters each
 * store their value, OR a distinct bit into mDirtyFlags, notify observers and request a rebind,
 * while setVm only stores the view model. executeBindings snapshots and clears the flags under the
 * lock. It pushes each model into the action bar or the tab layout only when that model's bit, or
 * the invalidate-all bit 0x10, is set.
 */
package com.valmera.projectsea.aboutclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.aboutclub.BR;
import com.valmera.projectsea.aboutclub.R;

public class FragmentAboutKdpBindingImpl extends FragmentAboutKdpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ViewPager2 is registered by id, into slot 3. Slots 1 and 2 hold the action bar
        // and the tab layout, and slot 0 the root.
        sViewsWithIds.put(R.id.vp2, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAboutKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, actionBar, tabLayout and vp2, in that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAboutKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x2 is the tab theme, 0x4 the action-bar theme, 0x8 the action-bar display
                // model and 0x10 invalidate-all. Setting 0x10 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids are checked in order. Any id this layout does not declare makes the method return
        // false, and a value of the wrong type fails at its cast.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.aboutclub.kdp.viewmodel.AboutKDPViewModel) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.aboutclub.kdp.viewmodel.AboutKDPViewModel Vm) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        // The rebind is scheduled, so setting several models in a row leads to a single
        // executeBindings pass that sees all their bits.
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Snapshotting and clearing under the lock keeps bits that setters raise during this
            // pass for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        // 0x18 is the display bit 0x8 plus 0x10. For example, after setTabThemeModel alone the
        // flags are 0x2, so only the 0x12 check passes and the action bar is untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // 0x14 is the action-bar theme bit 0x4 plus 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // 0x12 is the tab theme bit 0x2 plus 0x10. It goes to tabLayout, not to the action bar.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tabLayout.setThemeModel(tabThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
