/*
 * Binds the FAQ landing layout to five inputs: a view model, a web page model, two action bar
 * models and a loading model. Each setter records one bit in mDirtyFlags and requests a rebind.
 * The view model's loading LiveData, the only observed value, sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the bits, then pushes the loading flag, the action bar models,
 * the web page model and the loading model into their views, each only when its mask overlaps the
 * taken bits. Bit 0x40, set by invalidateAll, is in every mask and forces a full pass.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.redeem.BR;

public class FragmentRedeemableLandingFaqAlBindingImpl extends FragmentRedeemableLandingFaqAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is bound by id alone, so every slot of the bindings array holds a tagged view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The in-app web view is held here rather than on the base class, and receives webPageModelFAQ
     * under mask 0x42.
     */
    @NonNull
    public final com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView mboundView1;
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRedeemableLandingFaqAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0, the web view at 1, the loading view at 2 and the
        // action bar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemableLandingFaqAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, used for the loading LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView) bindings[1];
        this.mboundView1.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Makes the first pass set every view, because 0x40 is in every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough, because it already selects every block in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter call or a loading change has not yet reached the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without storing anything. A value of the wrong type throws
        // ClassCastException at its cast.
        if (BR.webPageModelFAQ == variableId) {
            setWebPageModelFAQ((com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.redeem.al.redeemable.landingfaq.RedeemableLandingFAQALViewModel) variable);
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
    public void setWebPageModelFAQ(@Nullable com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel WebPageModelFAQ) {
        this.mWebPageModelFAQ = WebPageModelFAQ;
        synchronized(this) {
            // Here 0x2 is the web page model, unlike the item landing binding where 0x2 is the
            // loading LiveData, so masks cannot be copied between the two.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.webPageModelFAQ);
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
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.redeem.al.redeemable.landingfaq.RedeemableLandingFAQALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marking 0x10 makes the next pass re-read vm.loadingLiveData and register slot 0 to
            // it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Only a BR._all change marks 0x1; other field ids report no change.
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
        // The bits are taken and cleared under the lock, so a change made during this pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel webPageModelFAQ = mWebPageModelFAQ;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData1 = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.redeem.al.redeemable.landingfaq.RedeemableLandingFAQALViewModel vm = mVm;
        boolean vmLoadingLiveDataGetValueBooleanValue = false;
        int vmLoadingVisibility = 0;

        // Mask 0x51 means the loading LiveData changed, vm was replaced, or a full refresh is
        // running. For example, when the LiveData takes the value true, onFieldChange sets 0x1,
        // and this pass shows the loading view while the action bar and web view blocks are
        // skipped.
        if ((dirtyFlags & 0x51L) != 0) {


                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData1 = vm.getLoadingLiveData();
                }
                // This runs even when vm is null, in which case slot 0 follows a null LiveData.
                updateLiveDataRegistration(0, vmLoadingLiveData1);


                // A missing LiveData or a null value unboxes to false, which hides the loading
                // view.
                if (vmLoadingLiveData1 != null) {
                    // read vm.loadingLiveData.value
                    vmLoadingLiveDataGetValue = vmLoadingLiveData1.getValue();
                }


                // read vm.loadingLiveData.value.booleanValue()
                vmLoadingLiveDataGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
            if((dirtyFlags & 0x51L) != 0) {
                if(vmLoadingLiveDataGetValueBooleanValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read vm.loadingLiveData.value.booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
            vmLoadingVisibility = (vmLoadingLiveDataGetValueBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

                // Mask 0x60 means the action bar model changed or a full refresh is running.
                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Mask 0x42 means a new web page model or a full refresh. The model is passed on even when
        // null.
        if ((dirtyFlags & 0x42L) != 0) {

                this.mboundView1.setInAppWebPageModel(webPageModelFAQ);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // The display model is set independently of the visibility, which follows
                // vm.loadingLiveData.
                this.vLoading.setModel(loadingModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): webPageModelFAQ
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loadingLiveData.value.booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 8 (0x100L): vm.loadingLiveData.value.booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
