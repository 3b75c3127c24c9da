/*
 * Keeps a screen's views in step with a details view model and two app bar models. It tracks what
 * changed in a bit mask and applies all changes in one pass. Setters and StateFlow listeners only
 * set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears the mask
 * under the same lock, then recomputes only the values whose bits are set. Three Boolean flows
 * from the view model drive the visibility of the loading view, the list, and the call-to-action
 * button with its gradient. The app bar receives its display and theme models directly, and a full
 * rebind also applies system window handling to the list.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.merchant.BR;

public class FragmentMerchantDetailsBindingImpl extends FragmentMerchantDetailsBinding  {

    /**
     * Both tables are null, so mapBindings resolves no included layouts and no views located only
     * by ID; every bound view here carries a binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout and the loading view come from bindings slots 0 and 4 and are not passed to
     * the parent constructor, so they are stored here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final BaseLoadingView mboundView4;

    /**
     * The count of six slots, 0 through 5, matches the indices cast in the next constructor; the
     * count and the casts must change together.
     */
    public FragmentMerchantDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMerchantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count because executeBindings registers three StateFlow
        // listener slots: 0 for mainLoading, 1 for hasCalledApi and 2 for showCTABtn. Every slot
        // number used must stay below this count.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[5]
            , (com.mikhaellopez.gradientview.GradientView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags were needed only for mapBindings to find these views; they are cleared once
        // each view has been cast into its field.
        this.appBar.setTag(null);
        this.bottomGradient.setTag(null);
        this.btnCta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (BaseLoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, which replaces the all-ones initial value of mDirtyFlags with
        // just the 0x40 bit, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 alone is the full-rebind bit: every mask tested in executeBindings includes it, so
        // every branch runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised by a flow emission that has not yet
        // been bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id; an id this layout does not use leaves every field untouched
        // and returns false, so callers can tell it was not accepted.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((nwg.kdp.merchant.details.viewmodel.MerchantDetailsViewModel) variable);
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
        // The field is written before the bit is set, so a rebind triggered by 0x8 reads the new
        // model; 0x8 only matches the theme branch (mask 0x48).
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable nwg.kdp.merchant.details.viewmodel.MerchantDetailsViewModel Vm) {
        // Bit 0x10 is in masks 0x51, 0x52 and 0x54, so a new view model rereads and re-registers
        // all three flows. With a null view model each flow is null, safeUnbox yields false, and
        // the loading view, list and button all become GONE.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x20 only matches the appBar.setModel branch (mask 0x60); the flows are not reread.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration; an unknown slot
        // returns false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeMainLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHasCalledApi((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShowCTABtn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MainLoading, int fieldId) {
        // Only a whole-value change reported as BR._all marks bit 0x1; returning true lets the
        // base binding schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasCalledApi(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> HasCalledApi, int fieldId) {
        // Same pattern for slot 1, marking bit 0x2 so that only the list visibility branch (mask
        // 0x52) reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCTABtn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ShowCTABtn, int fieldId) {
        // Same pattern for slot 2, marking bit 0x4 for the button and gradient visibility branch
        // (mask 0x54).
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
        // Copying and zeroing the mask under the lock means changes that arrive while views are
        // being updated set fresh bits, which a later pass handles instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmMainLoadingViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmHasCalledApi = null;
        int vmHasCalledApiViewVISIBLEViewGONE = 0;
        int vmShowCTABtnViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmShowCTABtn = null;
        nwg.kdp.merchant.details.viewmodel.MerchantDetailsViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmMainLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCTABtn = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMainLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasCalledApi = false;

        // 0x57 is the union of the three flow masks below, so no flow is read when only the app
        // bar models changed.
        if ((dirtyFlags & 0x57L) != 0) {


            // Runs when a full rebind, the view model or the mainLoading flow is flagged. For
            // example, a mainLoading emission sets 0x1, and 0x1 & 0x51 is nonzero, so only this
            // block and the loading view update run.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.mainLoading
                        vmMainLoading = vm.getMainLoading();
                    }
                    // Re-registering on every pass keeps slot 0 listening to the current view
                    // model's flow; a null flow makes safeUnbox read null, which gives false.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmMainLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mainLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmMainLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmMainLoading != null ? vmMainLoading.getValue() : null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMainLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mainLoading.getValue()) ? View.VISIBLE : View.GONE
                    vmMainLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmMainLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same scheme for hasCalledApi in slot 1 (bit 0x2): true shows the list, while false
            // or a missing view model hides it with GONE.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.hasCalledApi
                        vmHasCalledApi = vm.getHasCalledApi();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmHasCalledApi);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasCalledApi.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmHasCalledApi = androidx.databinding.ViewDataBinding.safeUnbox(vmHasCalledApi != null ? vmHasCalledApi.getValue() : null);
                if((dirtyFlags & 0x52L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmHasCalledApi) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasCalledApi.getValue()) ? View.VISIBLE : View.GONE
                    vmHasCalledApiViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasCalledApi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same scheme for showCTABtn in slot 2 (bit 0x4); its single visibility value is later
            // applied to both the button and the bottom gradient.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.showCTABtn
                        vmShowCTABtn = vm.getShowCTABtn();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmShowCTABtn);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCTABtn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowCTABtn = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCTABtn != null ? vmShowCTABtn.getValue() : null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowCTABtn) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCTABtn.getValue()) ? View.VISIBLE : View.GONE
                    vmShowCTABtnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowCTABtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values are computed; each write uses the same mask as
        // its read block, so a view is touched only when its source changed.
        if ((dirtyFlags & 0x60L) != 0) {

            // The display model is passed on as is, null included.
            this.appBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.appBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The button and gradient share one computed value, so they show and hide together.
            this.bottomGradient.setVisibility(vmShowCTABtnViewVISIBLEViewGONE);
            this.btnCta.setVisibility(vmShowCTABtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView4.setVisibility(vmMainLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.rv.setVisibility(vmHasCalledApiViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x40, so system window handling on the list is applied once per
        // full rebind rather than on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapterKt.applySystemWindows(this.rv, false, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mainLoading
        flag 1 (0x2L): vm.hasCalledApi
        flag 2 (0x4L): vm.showCTABtn
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.mainLoading.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.mainLoading.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.hasCalledApi.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.hasCalledApi.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.showCTABtn.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.showCTABtn.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
