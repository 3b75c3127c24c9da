/*
 * Concrete binding for the merchant landing layout. It records what changed as bits in mDirtyFlags
 * and applies only the affected view updates when executeBindings runs. Each of the three variable
 * setters ORs in its own bit and requests a rebind. The two StateFlow callbacks, for vm error and
 * vm loading, also OR in a bit and return true so the base class schedules a pass. executeBindings
 * takes and clears the mask under the object lock, re-reads and re-registers the view model's
 * flows, then pushes fonts, strings, visibility and scroll state to the views. Bit 0x20 marks a
 * full rebind and is part of every branch mask.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class FragmentMerchantLandingBindingImpl extends FragmentMerchantLandingBinding {

    /**
     * There are no included layouts, so mapBindings has no child bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 14, 15 and 16, after the
        // tagged views at slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.clHeader, 15);
        sViewsWithIds.put(R.id.containerBrandTitle, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMerchantLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every view in one walk of the hierarchy, filling 17 slots (indices 0 to 16) from
        // the tagged views and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMerchantLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local field ids 0 (vm.error) and 1
        // (vm.loading) in onFieldChange; each view is cast from its fixed slot in the bindings
        // array.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (nwg.kdp.merchant.landing.fastscroll.RecyclerViewHeaderFastScroller) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate the bound views, so they do not stay on the views once
        // mapping is done.
        this.appBar.setTag(null);
        this.appBarLayout.setTag(null);
        this.btnRetry.setTag(null);
        this.ivAlert.setTag(null);
        this.llAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBrands.setTag(null);
        this.rvCategory.setTag(null);
        this.rvFastScroller.setTag(null);
        this.seeAllMerchantBtn.setTag(null);
        this.tvBrandTitle.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvErrorTitle.setTag(null);
        this.tvHeaderTitle.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Without this first pass the constant bindings, which run only under bit 0x20, would
        // never be applied, because no setter sets that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every branch mask in
                // executeBindings (0x2b, 0x29, 0x2a, 0x30, 0x24) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings; this layout has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry keyed by BR variable ids. It returns false for an id this layout does not
     * declare, so the caller can tell the value was ignored; the cast throws if the value has the
     * wrong type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((nwg.kdp.merchant.landing.viewmodel.MerchantLandingViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x4 reaches only the app bar theme update (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setVm(@Nullable nwg.kdp.merchant.landing.viewmodel.MerchantLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both 0x29 and 0x2a, so a new view model makes both the error flow and
            // the loading flow be read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x10 reaches only the app bar display model update (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateStateFlowRegistration: 0 for error, 1
        // for loading; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmError((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmError(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmError, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoading, int fieldId) {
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
        synchronized(this) {
            // Copy and reset under the lock, so a setter that runs during this pass sets bits for
            // the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmErrorViewGONEViewVISIBLE = 0;
        int vmErrorViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGetValue = null;
        boolean vmErrorGetValueViewDataBindingSafeUnbox = false;
        // Variables are read into locals once, so the whole pass works from one consistent set.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        nwg.kdp.merchant.landing.viewmodel.MerchantLandingViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;

        // 0x2b covers full rebind, vm, loading and error; when none of these changed, both flow
        // reads are skipped.
        if ((dirtyFlags & 0x2bL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {

                        // With no view model, vmError stays null and the safeUnbox read below is
                        // skipped, so error counts as false.
                        if (vm != null) {
                            // read vm.error
                            vmError = vm.getError();
                        }
                        // Re-registering on each pass points slot 0 at the current view model's
                        // error flow, so its later emissions reach onFieldChange as local field 0.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmError);


                        // safeUnbox turns a null Boolean into false, so a missing value counts as
                        // no error.
                        if (vmError != null) {
                            // read vm.error.getValue()
                            vmErrorGetValueViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmError.getValue());
                        }
                    // Records which side of the error branch was taken (0x200 and 0x80 for true,
                    // 0x100 and 0x40 for false); only the local copy of the mask changes.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(vmErrorGetValueViewDataBindingSafeUnbox) {
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.error.getValue()) ? View.GONE : View.VISIBLE
                        vmErrorViewGONEViewVISIBLE = ((vmErrorGetValueViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.error.getValue()) ? View.VISIBLE : View.GONE
                        vmErrorViewVISIBLEViewGONE = ((vmErrorGetValueViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x2a covers full rebind, vm and loading; an error change alone does not touch
                // the app bar layout.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        // Slot 1 matches case 1 in onFieldChange, so loading emissions mark bit
                        // 0x2.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLoading);


                        // A null flow leaves the value null, which safeUnbox treats as not
                        // loading, so the negated flag below becomes true.
                        if (vmLoading != null) {
                            // read vm.loading.getValue()
                            vmLoadingGetValue = vmLoading.getValue();
                        }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                }
        }
        // Fonts come from a shared singleton that no variable feeds, so they are read only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                com.valmera.projectsea.base.utils.style.font.Style1 style1Instance = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                body2 = style1Instance.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                heading3 = style1Instance.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4()
                heading4 = style1Instance.getHeading4();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                buttonText = style1Instance.getButtonText();
        }
        // 0x30 means a full rebind or a new actionbarModel.
        if ((dirtyFlags & 0x30L) != 0) {

            this.appBar.setModel(actionbarModel);
        }
        // 0x24 means a full rebind or a new theme model.
        if ((dirtyFlags & 0x24L) != 0) {

            this.appBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Passes the negation of loading: loading true gives false, so the app bar layout
            // scrolls only while the screen is not loading.
            nwg.kdp.base.utils.BindingAdapterKt.setScrollable(this.appBarLayout, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Constant bindings set the fixed string keys, the alert image and the window inset
            // handling once per full rebind; the root and rvBrands get opposite pairs of inset
            // flags.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnRetry, "v5_merchant_general_error_retry_button");
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivAlert, "K11oneapp_KDP_fail.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.mboundView0, true, false);
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.rvBrands, false, true);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.seeAllMerchantBtn, "v5_merchant_list_view_all_merchants_btn");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.seeAllMerchantBtn, buttonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBrandTitle, heading4);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvBrandTitle, "v5_merchant_list_brand_sub_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvErrorMsg, body2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvErrorMsg, "v5_merchant_general_error_msg");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvErrorTitle, heading3);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvErrorTitle, "v5_merchant_general_error_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHeaderTitle, heading4);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvHeaderTitle, "v5_merchant_list_category_sub_title");
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // If error is true, the alert row is VISIBLE, and the brand list, category list, fast
            // scroller, see-all button and both titles are GONE. False, or no view model, gives
            // the reverse.
            this.llAlert.setVisibility(vmErrorViewVISIBLEViewGONE);
            this.rvBrands.setVisibility(vmErrorViewGONEViewVISIBLE);
            this.rvCategory.setVisibility(vmErrorViewGONEViewVISIBLE);
            this.rvFastScroller.setVisibility(vmErrorViewGONEViewVISIBLE);
            this.seeAllMerchantBtn.setVisibility(vmErrorViewGONEViewVISIBLE);
            this.tvBrandTitle.setVisibility(vmErrorViewGONEViewVISIBLE);
            this.tvHeaderTitle.setVisibility(vmErrorViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.error
        0x2L: vm.loading
        0x4L: actionbarThemeModel
        0x8L: vm
        0x10L: actionbarModel
        0x20L: all bindings (constant values)
        0x40L..0x200L: result of vm.error branch
    flag mapping end*/
}
