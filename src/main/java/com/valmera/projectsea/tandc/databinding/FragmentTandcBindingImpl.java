/*
 * Implements the fragment_tandc binding with a bit mask of dirty flags. Each setter stores its
 * variable, sets its own bit and requests a rebind, and executeBindings takes and clears the mask
 * and updates only the views whose masks match. The view model's loading LiveData is observed as
 * local field 0, so a new LoadingState sets bit 0x1, and the next pass sets the visibility of the
 * PDF view, the loading view and the web view from the type of that state. Bit 0x80 is set by
 * invalidateAll and belongs to every mask, so it refreshes every view.
 */
package com.valmera.projectsea.tandc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.tandc.BR;
import com.valmera.projectsea.tandc.R;
import com.valmera.projectsea.tandc.main.LoadingState;
import com.valmera.projectsea.tandc.main.viewmodel.TandCFragmentViewModel;
import com.valmera.projectsea.tandc.ui.theme.TandCTheme;

public class FragmentTandcBindingImpl extends FragmentTandcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvSubTab is found by its id and placed in slot 6, the last of the 7 slots that
        // mapBindings is asked for below.
        sViewsWithIds.put(R.id.rvSubTab, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentTandcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTandcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observed field, the loading LiveData at id 0. Slots: 0
        // root, 1 actionBar, 2 tabLayout, 3 pdfView, 4 wv, 5 vLoading.
        super(bindingComponent, root, 1
            , (OneAppActionBar) bindings[1]
            , (PDFView) bindings[3]
            , (RecyclerView) bindings[6]
            , (OneAppBasicTabLayout) bindings[2]
            , (OneAppLoadingView) bindings[5]
            , (WebView) bindings[4]
            );
        // Clears the tags of the views filled from slots 0 to 5; rvSubTab is left alone.
        this.actionBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfView.setTag(null);
        this.tabLayout.setTag(null);
        this.vLoading.setTag(null);
        this.wv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, and every mask in executeBindings contains it, so the next
                // pass updates every view.
                mDirtyFlags = 0x80L;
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
        // Dispatches on the BR id and returns false for any id it does not know; a value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((TandCTheme) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((TandCFragmentViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((OneAppBasicTabsThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x2 here, then 0x4, 0x8, 0x10, 0x20 and 0x40
     * for the setters below), notifies property listeners and asks for a rebind; the views change
     * only when executeBindings runs.
     */
    @Override
    public void setThemeModel(@Nullable TandCTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable TandCFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x91, so a new view model makes the next pass fetch its
            // loading LiveData again and observe that one instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the loading LiveData registered in executeBindings; changes from any other id
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((MutableLiveData<LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(MutableLiveData<LoadingState> VmLoadingLiveData, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true tells the caller that a rebind
        // is needed.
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets a bit for the following pass and that change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TandCTheme themeModel = mThemeModel;
        LiveData<LoadingState> vmLoadingLiveData = null;
        int themeModelColorBg = 0;
        int vmLoadingStateIsOnSuccessInt8Vis = 0;
        boolean vmLoadingStateIsOnSuccess = false;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        int vmLoadingStateIsOnPDFSuccessInt4Int8Vis = 0;
        LoadingState vmLoadingStateValue = null;
        OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        TandCFragmentViewModel vm = mVm;
        boolean vmLoadingStateIsOnPDFSuccess = false;
        boolean vmLoadingStateIsOnLoading = false;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmLoadingStateIsOnLoadingInt8Vis = 0;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;

        // 0x82 is the themeModel bit 0x2 plus invalidate-all 0x80; with a null themeModel, colorBg
        // stays 0.
        if ((dirtyFlags & 0x82L) != 0) {
                if (themeModel != null) {
                    // read ThemeModel.colorBg
                    themeModelColorBg = themeModel.getColorBg();
                }
        }
        // 0x91 is 0x80, the vm bit 0x10 and the LiveData bit 0x1, so this runs when the state
        // could have changed.
        if ((dirtyFlags & 0x91L) != 0) {

                if (vm != null) {
                    // read Vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Registers the current LiveData as local field 0, replacing any earlier one, so
                // its updates come back through onFieldChange.
                updateLiveDataRegistration(0, vmLoadingLiveData);


                // With a null view model, LiveData or value, the state stays null, and every
                // instanceof test below is false.
                if (vmLoadingLiveData != null) {
                    // read Vm.loadingLiveData.getValue()
                    vmLoadingStateValue = vmLoadingLiveData.getValue();
                }


                // read Vm.loadingLiveData.getValue() instanceof LoadingState.OnSuccess
                vmLoadingStateIsOnSuccess = vmLoadingStateValue instanceof LoadingState.OnSuccess;
                // read Vm.loadingLiveData.getValue() instanceof LoadingState.OnPDFSuccess
                vmLoadingStateIsOnPDFSuccess = vmLoadingStateValue instanceof LoadingState.OnPDFSuccess;
                // read Vm.loadingLiveData.getValue() instanceof LoadingState.OnLoading
                vmLoadingStateIsOnLoading = vmLoadingStateValue instanceof LoadingState.OnLoading;
            // Records in the local copy which case of each test applies: 0x2000 or 0x1000 for
            // OnSuccess, 0x800 or 0x400 for OnPDFSuccess, 0x200 or 0x100 for OnLoading.
            if((dirtyFlags & 0x91L) != 0) {
                if(vmLoadingStateIsOnSuccess) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x91L) != 0) {
                if(vmLoadingStateIsOnPDFSuccess) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x91L) != 0) {
                if(vmLoadingStateIsOnLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read Vm.loadingLiveData.getValue() instanceof LoadingState.OnSuccess ? 0 : 4
                vmLoadingStateIsOnSuccessInt8Vis = ((vmLoadingStateIsOnSuccess) ? (0) : (4));
                // read Vm.loadingLiveData.getValue() instanceof LoadingState.OnLoading ? 0 : 8
                vmLoadingStateIsOnLoadingInt8Vis = ((vmLoadingStateIsOnLoading) ? (0) : (8));
                // read Vm.loadingLiveData.getValue() instanceof LoadingState.OnPDFSuccess ? 0 : 4
                vmLoadingStateIsOnPDFSuccessInt4Int8Vis = ((vmLoadingStateIsOnPDFSuccess) ? (0) : (4));
        }

        // 0xa0 is the actionbarModel bit 0x20 plus 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // 0x84 is the actionbarThemeModel bit 0x4 plus 0x80.
        if ((dirtyFlags & 0x84L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Passes colorBg to LayoutUtilKt.setBackgroundByColorRes, which takes it as a colour
            // resource id.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBg);
        }
        // Guarded by the same mask as the computation above, so the zero defaults of the locals
        // never reach the views.
        if ((dirtyFlags & 0x91L) != 0) {

            this.pdfView.setVisibility(vmLoadingStateIsOnPDFSuccessInt4Int8Vis);
            // The loading view's visibility goes through OneAppLoadingViewKt.setAppVisibility, not
            // through setVisibility like the other two views.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingStateIsOnLoadingInt8Vis);
            this.wv.setVisibility(vmLoadingStateIsOnSuccessInt8Vis);
        }
        // 0xc0 is the tabThemeModel bit 0x40 plus 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tabLayout.setThemeModel(tabThemeModel);
        }
        // 0x88 is the loadingModel bit 0x8 plus 0x80.
        if ((dirtyFlags & 0x88L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): tabThemeModel
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.loadingLiveData.getValue() instanceof LoadingState.OnLoading ? 0 : 8
        flag 9 (0x200L): vm.loadingLiveData.getValue() instanceof LoadingState.OnLoading ? 0 : 8
        flag 10 (0x400L): vm.loadingLiveData.getValue() instanceof LoadingState.OnPDFSuccess ? 0 : 4
        flag 11 (0x800L): vm.loadingLiveData.getValue() instanceof LoadingState.OnPDFSuccess ? 0 : 4
        flag 12 (0x1000L): vm.loadingLiveData.getValue() instanceof LoadingState.OnSuccess ? 0 : 4
        flag 13 (0x2000L): vm.loadingLiveData.getValue() instanceof LoadingState.OnSuccess ? 0 : 4
    flag mapping end*/
}
