/*
 * Keeps a filter dialog's views in step with a filter view model through a dirty bit mask. The
 * view model exposes a result count flow and a bottom margin flow; each is observed in its own
 * listener slot, and an emission sets a bit that selects which views executeBindings updates. The
 * count drives the result button's enabled and loading states, and the margin sets the bottom
 * margin of the button container. A full rebind also applies fixed fonts, text keys, the close
 * icon and system window handling.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class FragmentMerchantFilterDialogBindingImpl extends FragmentMerchantFilterDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 6);
        sViewsWithIds.put(R.id.divider_title, 7);
        sViewsWithIds.put(R.id.rv_filter_list, 8);
        sViewsWithIds.put(R.id.vShadow, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Ten slots cover indices 0 to 9, which the casts in the next constructor use.
     */
    public FragmentMerchantFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMerchantFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two StateFlow slots: 0 for resultCount and 1 for
        // buttonMarginBottom.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Only views that carried binding tags are cleared; the four located by ID have none to
        // reset.
        this.btnResult.setTag(null);
        this.imgCloseDialog.setTag(null);
        this.lyAddCardButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReset.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and appears in every mask tested in executeBindings,
                // so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted; any other id returns false and nothing changes.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((nwg.kdp.merchant.search.viewmodel.MerchantFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable nwg.kdp.merchant.search.viewmodel.MerchantFilterViewModel Vm) {
        // Bit 0x4 is in masks 0xd and 0xe, so a new view model rereads both flows and re-registers
        // their slots, while the fixed styling under 0x8 is not repeated.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot number returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeResultCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeButtonMarginBottom((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResultCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ResultCount, int fieldId) {
        // Marks bit 0x1 only for a whole-value change reported as BR._all; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonMarginBottom(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ButtonMarginBottom, int fieldId) {
        // Same pattern for slot 1, marking bit 0x2 so that only the margin update (mask 0xe)
        // reruns.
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
        // The mask is taken and cleared under the lock, so bits set during this pass trigger a
        // later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwg.kdp.merchant.search.viewmodel.MerchantFilterViewModel vm = mVm;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmButtonMarginBottom = null;
        int vmButtonMarginBottomValue = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase styleStyle1ButtonText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmResultCount = null;
        java.lang.Integer vmResultCountValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmResultCountValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmResultCountValueInt0 = false;
        boolean resultCountValueNull = false;
        com.valmera.projectsea.base.utils.style.font.FontBase styleStyle1Heading3 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs on a full rebind, a view model change or a resultCount emission (0x8, 0x4 or
            // 0x1).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.resultCount
                        vmResultCount = vm.getResultCount();
                    }
                    // Keeps slot 0 bound to the current flow; with no view model, both the flow
                    // and its value stay null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmResultCount);


                        // The raw Integer is kept because null and zero lead to different states
                        // below. A count of 5 enables the button and clears loading. A count of 0
                        // disables it without loading. Null disables it (safeUnbox gives 0) and
                        // shows loading.
                        if(vmResultCount != null) {
                            // read vm.resultCount.getValue()
                            vmResultCountValue = vmResultCount.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.resultCount.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmResultCountValue = ViewDataBinding.safeUnbox(vmResultCountValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.resultCount.getValue()) > 0
                        androidxDatabindingViewDataBindingSafeUnboxVmResultCountValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmResultCountValue > 0);


                    // read vm.resultCount.getValue() == null
                    resultCountValueNull = (vmResultCountValue) == (null);
            }
            // Runs on a full rebind, a view model change or a buttonMarginBottom emission (0x8,
            // 0x4 or 0x2); with no view model or a null value, the margin resolves to 0.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.buttonMarginBottom
                        vmButtonMarginBottom = vm.getButtonMarginBottom();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmButtonMarginBottom);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.buttonMarginBottom.getValue())
                    vmButtonMarginBottomValue = ViewDataBinding.safeUnbox(vmButtonMarginBottom != null ? vmButtonMarginBottom.getValue() : null);
            }
        }
        // The fonts come from a shared singleton and depend on no variable, so they are read only
        // on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // read Style1.INSTANCE
            Style1 styleInstance = Style1.INSTANCE;
            // read Style1.INSTANCE.getHeading3()
            styleStyle1Heading3 = styleInstance.getHeading3();
            // read Style1.INSTANCE.getButtonText()
            styleStyle1ButtonText = styleInstance.getButtonText();
        }
        // Enabled and loading come from the same count read, so both are updated in one step
        // whenever the count changes.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnResult.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmResultCountValueInt0);
            BindingAdapterKt.setButtonLoading(this.btnResult, resultCountValueNull);
        }
        // The close icon, the root's system window handling, the fonts and the text keys are all
        // fixed values, applied once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // Loads a fixed image name into the close button, leaving the remaining arguments at
            // false or null.
            ImageLoaderKt.loadImage(this.imgCloseDialog, "K11oneapp_gen_close.png", false, null, null, null, false, null, null, null);
            BindingAdapterKt.applySystemWindows(this.mboundView0, false, true);
            LayoutUtilKt.setFontBase(this.tvReset, styleStyle1ButtonText);
            BindingAdapterKt.setAppString(this.tvReset, "v5_merchant_filter_reset_btn");
            LayoutUtilKt.setFontBase(this.tvTitle, styleStyle1Heading3);
            BindingAdapterKt.setAppString(this.tvTitle, "v5_merchant_filter_title");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the button container's bottom margin follows the flow; the other views keep
            // their layout.
            LayoutUtilKt.setLayoutMarginBottom(this.lyAddCardButton, vmButtonMarginBottomValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resultCount
        flag 1 (0x2L): vm.buttonMarginBottom
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
