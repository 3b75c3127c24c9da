/*
 * Binds the PIPL additional page: it resolves the root, the action bar, the web view, a plain
 * overlay view and a loading view, then keeps them in step with the action bar models, the loading
 * model and the view model's isLoading LiveData. Setters and the LiveData observer mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes the flags under the lock and applies
 * only the updates whose masks overlap them. The loading state sets the visibility of the overlay
 * view and the loading view together.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentOneAppPiplAdditionalPageBindingImpl extends FragmentOneAppPiplAdditionalPageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is found by id and placed in slot 4, the last of the five slots.
        sViewsWithIds.put(R.id.wvPIPL, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView mboundView3;

    public FragmentOneAppPiplAdditionalPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root, 1 for the action bar, 2 for the overlay view, 3 for the
        // loading view and 4 for the web view named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentOneAppPiplAdditionalPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; slot 0 is the isLoading LiveData handled
        // by onFieldChange.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.webview.CustomWebView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up from the view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, present in every mask in executeBindings, so the
                // next pass refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this layout does not declare.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLAdditionalPageViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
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
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // The value is stored, its bit is marked under the lock, listeners are notified, and a
        // rebind is requested; the views change later in executeBindings.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLAdditionalPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only BR._all marks bit 0x1; the return value tells the base class whether to schedule a
        // rebind.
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
        // Reading and clearing the flags in one locked step means a change during this pass sets a
        // new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.Integer actionbarThemeModelColorBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLAdditionalPageViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        boolean vmIsLoadingGetValue = false;
        int vmIsLoadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsLoadingValue = null;

        // 0x42 is full rebind 0x40 plus actionbarThemeModel 0x2; a null theme model leaves the
        // colour null.
        if ((dirtyFlags & 0x42L) != 0) {



                if (actionbarThemeModel != null) {
                    // read actionbarThemeModel.colorBg
                    actionbarThemeModelColorBg = actionbarThemeModel.getColorBg();
                }
        }
        // 0x49 covers full rebind 0x40, vm 0x8 and the isLoading bit 0x1, so replacing the view
        // model or a new LiveData value both recompute visibility.
        if ((dirtyFlags & 0x49L) != 0) {


            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading();
            }
            // Registering with a null LiveData drops the observer on any earlier one, for instance
            // after the view model is cleared.
            updateLiveDataRegistration(0, vmIsLoading);


            if (vmIsLoading != null) {
                // read vm.isLoading.getValue()
                vmIsLoadingValue = vmIsLoading.getValue();
            }


            // read safeUnbox(vm.isLoading.getValue())
            vmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingValue);
            if((dirtyFlags & 0x49L) != 0) {
                if(vmIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.GONE
            vmIsLoadingGetValueViewVISIBLEViewGONE = ((vmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null colour into 0, so with no theme model or no colorBg the
            // action bar gets a drawable of colour value 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(actionbarThemeModelColorBg)));
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // 0x50 is full rebind 0x40 plus actionbarModel 0x10.
        if ((dirtyFlags & 0x50L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // For example, isLoading holding true gives VISIBLE for both views, while false, a null
        // value or no view model gives GONE, because safeUnbox maps a null Boolean to false.
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView2.setVisibility(vmIsLoadingGetValueViewVISIBLEViewGONE);
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.mboundView3, vmIsLoadingGetValueViewVISIBLEViewGONE);
        }
        // 0x44 is full rebind 0x40 plus loadingModel 0x4.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView3.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): btnThemeModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.GONE == false
        flag 8 (0x100L): safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
