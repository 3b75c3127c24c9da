/*
 * Binds the Citi point step screen's views to five variables and two LiveData flags, and redraws
 * only the views whose inputs changed. Each setter and onFieldChange ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears that mask under the lock and
 * applies each dirty group of views. The loading LiveData drives the loading view; together with
 * the button-loading LiveData it also drives the content blocker. The constructor's call to
 * invalidateAll makes the first pass set every view, including the font and content description
 * that only a full rebind applies.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.R;

/**
 * Variables are stored by the setters below, and views are taken from the binding array in the
 * constructor.
 */
public class FragmentCitiPointStepMainKdpBindingImpl extends FragmentCitiPointStepMainKdpBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // fcMain carries no binding expression, so it is found by its resource id and placed in
        // slot 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcMain, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View vContentBlocker;

    public FragmentCitiPointStepMainKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots from the view tree: slot 0 is the root layout, slots 1 to 5
        // are tagged views, and slot 6 is fcMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCitiPointStepMainKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots: slot 0 is buttonLoadingLiveData and slot
        // 1 is loadingLiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImage) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            );
        // Views are cleared of their lookup tags once they are held in fields.
        this.actionBar.setTag(null);
        this.bubbleProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vContentBlocker = (android.view.View) bindings[4];
        this.vContentBlocker.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.vLoading.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Queues the first pass, which sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone selects every block in
                // executeBindings: each mask there includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, and the value is then ignored.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.bubbleModel == variableId) {
            setBubbleModel((com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify observers of the property, then schedule executeBindings.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBubbleModel(@Nullable com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageDisplayModel BubbleModel) {
        this.mBubbleModel = BubbleModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bubbleModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so 0 and 1 match
        // the two registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmButtonLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmButtonLoadingLiveData, int fieldId) {
        // Only BR._all marks the bit, since a LiveData reports a change to its whole value; any
        // other field id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed together, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveDataGetValue = null;
        // safeUnbox turns a null Boolean into false, so a missing vm, a missing LiveData or an
        // unset value all count as not loading.
        java.lang.Boolean vmLoadingLiveDataGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmButtonLoadingLiveDataGetValue = null;
        java.lang.Boolean vmButtonLoadingLiveDataGetValueBoolean = null;
        com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageDisplayModel bubbleModel = mBubbleModel;
        int boolVmButtonLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;
        int vLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmButtonLoadingLiveDataGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData = false;
        com.valmera.projectsea.base.utils.style.font.FontBase commonSubTitle = null;

        // 0x93 covers a full rebind, a new vm, or a change in either LiveData, because any of
        // these can change both visibilities.
        if ((dirtyFlags & 0x93L) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveDataGetValue = vm.getLoadingLiveData();
                }
            // Registering slot 1 every time means that after a vm swap the old LiveData is
            // replaced; if vm is null, null is passed.
            updateLiveDataRegistration(1, vmLoadingLiveDataGetValue);


                if (vmLoadingLiveDataGetValue != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataGetValueBoolean = vmLoadingLiveDataGetValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValueBoolean);
            // These branch bits record which arm of each conditional was taken. Of them, only
            // 0x1000 ("not loading") is read later.
            if((dirtyFlags & 0x92L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x93L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                vLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: loading is true, so 0x2000 is set and this block is skipped. The button
        // LiveData is then neither read nor re-registered, because the combined result is already
        // true.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vm != null) {
                    // read vm.buttonLoadingLiveData
                    vmButtonLoadingLiveDataGetValue = vm.getButtonLoadingLiveData();
                }
            // Slot 0 is only registered on this path, that is, while loading is false.
            updateLiveDataRegistration(0, vmButtonLoadingLiveDataGetValue);


                if (vmButtonLoadingLiveDataGetValue != null) {
                    // read vm.buttonLoadingLiveData.getValue()
                    vmButtonLoadingLiveDataGetValueBoolean = vmButtonLoadingLiveDataGetValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.buttonLoadingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmButtonLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonLoadingLiveDataGetValueBoolean);
        }
        // The blocker is shown when loading is true or the button is loading. Example: with
        // loading false and buttonLoading true, 0x1000 leads to the read above, the combined value
        // is true, 0x800 is set, and the result is VISIBLE.
        if ((dirtyFlags & 0x93L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(vm.buttonLoadingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmButtonLoadingLiveDataGetValue = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVmButtonLoadingLiveDataGetValue));
            if((dirtyFlags & 0x93L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmButtonLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(vm.buttonLoadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                boolVmButtonLoadingLiveDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmButtonLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The action bar model is set on a full rebind or when setActionbarModel marks 0x20.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The subheading font and the content description never depend on a variable, so they are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

                // read Style1.INSTANCE.getSubHeading()
                commonSubTitle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.bubbleProgressBar, "view_pointsConversion_status");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSectionTitle, commonSubTitle);
        }
        // 0xc0 means a full rebind or a new bubble model.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.bubbleProgressBar.setModel(bubbleModel);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            // The blocker uses the combined result, so it covers the screen during either kind of
            // loading.
            this.vContentBlocker.setVisibility(boolVmButtonLoadingLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Unlike the blocker, the loading view follows loadingLiveData alone. Its mask 0x92
            // leaves out the button bit 0x1, so a button change does not touch it.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.buttonLoadingLiveData
        0x2L: vm.loadingLiveData
        0x4L: actionbarThemeModel
        0x8L: loadingModel
        0x10L: vm
        0x20L: actionbarModel
        0x40L: bubbleModel
        0x80L: full rebind
        0x100L - 0x2000L: branch results of the loading expressions
    */
}
