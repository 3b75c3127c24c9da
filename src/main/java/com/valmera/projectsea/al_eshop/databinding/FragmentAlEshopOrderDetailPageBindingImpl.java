/*
 * Implements the order detail bindings, driving the pick-up button from the view model and a
 * button theme. The setters for vm and btnThemeModel set bits in mDirtyFlags and request a rebind,
 * and the button LiveData is observed in local slot 0. executeBindings takes and clears those bits
 * and updates the button only where its inputs changed. The tab theme setter only stores its
 * value, and every other view is just mapped by id and exposed through the superclass fields.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopOrderDetailPageBindingImpl extends FragmentAlEshopOrderDetailPageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions, mapped to slots 2 to 7; slot 1 is the bound pick-up
        // button and slot 0 the root.
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vp2, 4);
        sViewsWithIds.put(R.id.clPickUp, 5);
        sViewsWithIds.put(R.id.vShadow, 6);
        sViewsWithIds.put(R.id.loadingView, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlEshopOrderDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 8 slots, one each for the root, the button and every id listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopOrderDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the button LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.al_eshop.ui.ALEshopActionBar) bindings[2]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7]
            , (com.valmera.projectsea.al_eshop.ui.ALEshopTabLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.btnPickUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both executeBindings masks, 0x15 and 0x18, so a full invalidation
                // sets both the button model and its theme.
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
        if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.order.ALEshopOrderDetailViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        // Only stores the value; no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mTabThemeModel = TabThemeModel;
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_eshop.order.ALEshopOrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in mask 0x15, so a new view model re-reads its button LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18, which only re-applies the theme.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks bit 0x1; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so changes made during the pass
            // schedule a new bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.al_eshop.order.ALEshopOrderDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;

        // 0x15 covers a LiveData change (0x1), a new vm (0x4) and a full invalidation (0x10).
        if ((dirtyFlags & 0x15L) != 0) {


                if (vm != null) {
                    // read vm.btnLiveData
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // Registering on every read keeps slot 0 following the LiveData of the current vm.
                updateLiveDataRegistration(0, vmBtnLiveData);


                if (vmBtnLiveData != null) {
                    // read vm.btnLiveData.getValue()
                    vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no vm, no LiveData or no value yet, the button receives null.
            this.btnPickUp.setModel(vmBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnPickUp.setThemeModel(btnThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): btnThemeModel
        flag 4 (0x10L): null
    flag mapping end*/
}
