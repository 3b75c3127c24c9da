/*
 * Binds the branch-details screen's layout to a BranchDetailsViewModel and two action bar models
 * by tracking what changed in one bit set, mDirtyFlags, and applying only the affected updates in
 * executeBindings. Setters and StateFlow listeners mark bits, and each calls for a rebind.
 * executeBindings snapshots the bits, re-reads the view model's three Boolean flows, turns them
 * into VISIBLE or GONE, and writes them to the views. invalidateAll sets the full-rebind bit, so
 * the first pass after construction touches every view.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.merchant.BR;

public class FragmentBranchDetailsBindingImpl extends FragmentBranchDetailsBinding {

    /**
     * No included layouts, so the include slots passed to mapBindings are null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra id-only views are mapped; all six views are reached through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final nwg.kdp.base.view.BaseLoadingView mboundView4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x40
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the layout's six tagged views into an array whose indices match the casts in the other
     * constructor: 0 root, 1 list, 2 gradient, 3 button, 4 loading view, 5 action bar.
     */
    public FragmentBranchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentBranchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, one slot each for mainLoading,
        // hasCalledApi and showCTABtn.
        super(bindingComponent, root, 3
        , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[5]
            , (com.mikhaellopez.gradientview.GradientView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // sit on the inflated views.
        this.appBar.setTag(null);
        this.bottomGradient.setTag(null);
        this.btnCta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (nwg.kdp.base.view.BaseLoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass through the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since 0x40 alone already matches every mask checked in
        // executeBindings.
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((nwg.kdp.branch.details.viewmodel.BranchDetailsViewModel) variable);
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
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable nwg.kdp.branch.details.viewmodel.BranchDetailsViewModel Vm) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMainLoadingChange((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHasCalledApiChange((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onShowCTABtnChange((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMainLoadingChange(StateFlow<java.lang.Boolean> VmMainLoading, int fieldId) {
        // Only whole-value notifications (BR._all) count; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasCalledApiChange(StateFlow<java.lang.Boolean> VmHasCalledApi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowCTABtnChange(StateFlow<java.lang.Boolean> VmShowCTABtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<java.lang.Boolean> VmShowCTABtn = null;
        StateFlow<java.lang.Boolean> VmMainLoading = null;
        boolean VmHasCalledApiGetValue = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        boolean VmMainLoadingGetValue = false;
        int VmHasCalledApiViewGONEViewVISIBLE = 0;
        nwg.kdp.branch.details.viewmodel.BranchDetailsViewModel vm = mVm;
        int VmMainLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int VmShowCTABtnGetValueViewVISIBLEViewGONE = 0;
        StateFlow<java.lang.Boolean> VmHasCalledApi = null;
        boolean VmShowCTABtnGetValue = false;

        // 0x57 is the union of the three flow masks, so all flow work is skipped when only an
        // action bar model changed.
        if ((dirtyFlags & 0x57L) != 0) {


            // Runs on a full rebind, a new view model or a mainLoading emission (0x40, 0x10, 0x1).
            // With vm null the flow stays null and the value falls back to false, so the loading
            // view is GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.mainLoading
                        VmMainLoading = vm.getMainLoading();
                    }
                    // Re-registers slot 0 against whichever flow was just read, so later emissions
                    // come back through onFieldChange as local field 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, VmMainLoading);


                    // safeUnbox turns a null Boolean into false.
                    if (VmMainLoading != null) {
                        // read vm.mainLoading.getValue()
                        VmMainLoadingGetValue = ViewDataBinding.safeUnbox(VmMainLoading.getValue());
                    }

                    if((dirtyFlags & 0x51L) != 0) {
                        if(VmMainLoadingGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.mainLoading.getValue() ? View.VISIBLE : View.GONE
                    VmMainLoadingViewVISIBLEViewGONE = ((VmMainLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for hasCalledApi in slot 1: true makes the list VISIBLE and false makes
            // it GONE.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.hasCalledApi
                        VmHasCalledApi = vm.getHasCalledApi();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, VmHasCalledApi);


                    if (VmHasCalledApi != null) {
                        // read vm.hasCalledApi.getValue()
                        VmHasCalledApiGetValue = ViewDataBinding.safeUnbox(VmHasCalledApi.getValue());
                    }

                    if((dirtyFlags & 0x52L) != 0) {
                        if(VmHasCalledApiGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read vm.hasCalledApi.getValue() ? View.VISIBLE : View.GONE
                    VmHasCalledApiViewGONEViewVISIBLE = ((VmHasCalledApiGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for showCTABtn in slot 2. For example, an emission sets only 0x4, so this
            // block and the visibility update for the gradient and button run, and the other flows
            // are neither read nor re-registered.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.showCTABtn
                        VmShowCTABtn = vm.getShowCTABtn();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, VmShowCTABtn);


                    if (VmShowCTABtn != null) {
                        // read vm.showCTABtn.getValue()
                        VmShowCTABtnGetValue = ViewDataBinding.safeUnbox(VmShowCTABtn.getValue());
                    }

                    if((dirtyFlags & 0x54L) != 0) {
                        if(VmShowCTABtnGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read vm.showCTABtn.getValue() ? View.VISIBLE : View.GONE
                    VmShowCTABtnGetValueViewVISIBLEViewGONE = ((VmShowCTABtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs on a new display model (0x20) or a full rebind (0x40).
        if ((dirtyFlags & 0x60L) != 0) {

            this.appBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.appBar.setThemeModel(actionbarThemeModel);
        }
        // The gradient and the call-to-action button always share one visibility taken from
        // showCTABtn.
        if ((dirtyFlags & 0x54L) != 0) {

            this.bottomGradient.setVisibility(VmShowCTABtnGetValueViewVISIBLEViewGONE);
            this.btnCta.setVisibility(VmShowCTABtnGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView4.setVisibility(VmMainLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.rv.setVisibility(VmHasCalledApiViewGONEViewVISIBLE);
        }
        // Only a full rebind applies the window-inset setup to the list, so it runs once after
        // construction or after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.rv, false, true);
        }
    }
    /* dirty flags
        0x1L: vm.mainLoading
        0x2L: vm.hasCalledApi
        0x4L: vm.showCTABtn
        0x8L: actionbarThemeModel
        0x10L: vm
        0x20L: actionbarModel
        0x40L: full rebind
        0x80L / 0x100L: vm.mainLoading value false / true
        0x200L / 0x400L: vm.hasCalledApi value false / true
        0x800L / 0x1000L: vm.showCTABtn value false / true
    */
}
