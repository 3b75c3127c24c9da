/*
 * Pushes five bindable models and one observed LiveData flag into the FAQ landing views, using a
 * bitmask to remember which inputs changed since the last pass. Each setter stores its value, sets
 * its own bit, sends a property-change notice and asks for a rebind. A change in the view model's
 * loading LiveData sets bit 0x1 through onFieldChange. executeBindings then copies and clears the
 * mask under the object lock and updates only the views whose bits are set. invalidateAll sets bit
 * 0x40, which every update mask includes, so it forces a full refresh.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.laundry.BR;

public class FragmentAlLaundryLandingFaqBindingImpl extends FragmentAlLaundryLandingFaqBinding   {

    /**
     * Both are null, so mapBindings locates the four views without include layouts or an id lookup
     * table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The in-app web view that receives webPageModelFAQ.
     */
    @NonNull
    public final com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView mboundView1;

    public FragmentAlLaundryLandingFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: index 0 is the root ConstraintLayout, 1 the web
        // view, 2 the loading view and 3 the action bar; the casts in the next constructor depend
        // on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAlLaundryLandingFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the vm loading LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            );
        // Clears the lookup tags on the mapped views, and setRootTag then stores this binding on
        // the root view.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView) bindings[1];
        this.mboundView1.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes every view even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value instead of ORing into it; 0x40 alone matches
                // all five masks in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true when a setter, a loading change or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            setVm((com.valmera.projectsea.laundry.al.landingfaq.ALLaundryLandingFAQViewModel) variable);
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
        // Every setter keeps the same order: store the value, set its bit under the lock, notify,
        // then request a rebind. For example, setWebPageModelFAQ sets 0x2, which only mask 0x42
        // tests, so only the web view is updated.
        this.mWebPageModelFAQ = WebPageModelFAQ;
        synchronized(this) {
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
    public void setVm(@Nullable com.valmera.projectsea.laundry.al.landingfaq.ALLaundryLandingFAQViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is caught by mask 0x51, so the next pass reads getLoadingLiveData() from
            // the new vm and moves slot 0 to that LiveData.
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
        // Slot 0 is the only observed source. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and returning true lets the base
        // class schedule a rebind.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view sees one consistent snapshot.
        com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel webPageModelFAQ = mWebPageModelFAQ;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.laundry.al.landingfaq.ALLaundryLandingFAQViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.Boolean vmLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        int vmLoadingVmLoadingVisibilityVISIBLEVmLoadingVisibilityGONE = 0;
        boolean vmLoadingGetValueBoolean = false;

        // 0x51 combines vm.loading (0x1), vm (0x10) and a full refresh (0x40).
        if ((dirtyFlags & 0x51L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoadingLiveData();
                }
                // This also runs with null, so slot 0 tracks either the current vm's LiveData or
                // nothing.
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read safeUnbox(vm.loading.getValue())
                vmLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0x51L) != 0) {
                if(vmLoadingGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                vmLoadingVmLoadingVisibilityVISIBLEVmLoadingVisibilityGONE = ((vmLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 combines actionbarModel (0x20) with the full-refresh bit, and each remaining mask
        // pairs one model bit with 0x40 in the same way.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setInAppWebPageModel(webPageModelFAQ);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // A LiveData holding true gives View.VISIBLE. False, a null value or a null vm unboxes
            // to false and gives View.GONE.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVmLoadingVisibilityVISIBLEVmLoadingVisibilityGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): webPageModelFAQ
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
    flag mapping end*/
}
