/*
 * Connects the workspace main layout's views to five bindable models and to a loading flag from
 * the view model, and pushes values into views only when their inputs change. Each setter stores
 * its model, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits and updates only the views whose mask overlaps them. The view model's loading live data is
 * watched through field slot 0, so a change in its value also sets a bit and triggers a rebind.
 * The setters, the field-change handler and executeBindings read and write mDirtyFlags under the
 * instance lock.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;

public class FragmentWorkspaceMainBindingImpl extends FragmentWorkspaceMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fcWorkSpace has an id but no binding expression, so it is found by id and stored at slot
        // 5 of the bindings array, after the tagged views at slots 0 to 4.
        sViewsWithIds.put(R.id.fcWorkSpace, 5);
    }

    public FragmentWorkspaceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-slot array, using the binding tags for
        // slots 0 to 4 and sViewsWithIds for slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentWorkspaceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings ties to the
        // loading live data. The array indexes passed here must follow the parameter order of the
        // parent constructor.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.progressbar.BubbleProgressBar) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            );
        // The binding tags were only needed so mapBindings could find these views, so they are
        // cleared once the references are held.
        this.actionBar.setTag(null);
        this.bubbleProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask tested in
                // executeBindings contains 0x40. For example, 0x49 & 0x40 and 0x44 & 0x40 are both
                // nonzero, so this one bit refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including a bit from a setter whose scheduled
            // rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false, so callers can tell the value was
        // ignored. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.bubbleModel == variableId) {
            setBubbleModel((com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        // The bit is set under the lock so it cannot be lost between executeBindings reading the
        // flags and clearing them.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners of this bindable property, and requestRebind
        // schedules executeBindings instead of running it at once.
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
    public void setVm(@Nullable com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x8 falls in mask 0x49, so a new view model makes executeBindings fetch its loading
        // live data and move the slot 0 observer to it.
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
    public void setBubbleModel(@Nullable com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel BubbleModel) {
        this.mBubbleModel = BubbleModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bubbleModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, which matches the local field count of 1. Any other
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLoadingLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only a whole-object change (BR._all), which is what a live data value change reports,
        // sets bit 0x1. Returning true tells the library to schedule a rebind.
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and causes another pass, instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works with one consistent set of
        // models.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel bubbleModel = mBubbleModel;
        int vmLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        boolean safeUnboxVmLoadingLiveDataGetValue = false;

        // Bit 0x40 is set only by invalidateAll, so the section title font is fetched only on a
        // full refresh.
        if ((dirtyFlags & 0x40L) != 0) {


                    // read Style1.INSTANCE.getSubHeading()
                    style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        // Mask 0x49 covers a new view model (0x8), a change in its loading value (0x1) and a full
        // refresh (0x40).
        if ((dirtyFlags & 0x49L) != 0) {


                if (vm != null) {
                    // read vm.getLoadingLiveData()
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
            // This runs even when vm or its live data is null, so the slot 0 observer either moves
            // to the current live data or is released.
            updateLiveDataRegistration(0, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                }


                // read safeUnbox(vm.loadingLiveData.getValue())
                safeUnboxVmLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
            if((dirtyFlags & 0x49L) != 0) {
                if(safeUnboxVmLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = (safeUnboxVmLoadingLiveDataGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each remaining block pushes one model into its view only when that model's bit or the
        // full-refresh bit is set: 0x50 for the action bar model, 0x42 for its theme and 0x60 for
        // the bubble model.
        if ((dirtyFlags & 0x50L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.bubbleProgressBar.setModel(bubbleModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSectionTitle, style1SubHeading);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Applies the VISIBLE or GONE value computed above through the setAppVisibility
            // helper.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEViewGONE);
        }
        // Mask 0x44 sets the loading model apart from the visibility, so a new model alone does
        // not re-read the live data.
        if ((dirtyFlags & 0x44L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces this value with 0x40
     * before it requests the first rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): bubbleModel
        flag 6 (0x40L): static values (invalidateAll)
        flag 7 (0x80L): vm.loadingLiveData.getValue() is false (View.GONE)
        flag 8 (0x100L): vm.loadingLiveData.getValue() is true (View.VISIBLE)
    flag mapping end*/
}
