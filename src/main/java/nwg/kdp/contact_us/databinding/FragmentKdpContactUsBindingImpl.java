/*
 * Keeps the contact-us form in step with ContactUsViewModel: setVm and emissions from four Boolean
 * StateFlows set bits in mDirtyFlags, and each pass of executeBindings reads those bits to choose
 * which views to update. Bits 0x1 to 0x8 mark the main-loading, button-enable, in-page-loading and
 * show-content flows, 0x10 marks a new view model, and 0x20 marks a full invalidation. Only a full
 * invalidation applies fonts, text keys, field labels and the click callback. Clicks on the
 * continue button come back through _internalCallbackOnClick and call submitContent on the current
 * model.
 */
package nwg.kdp.contact_us.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.contact_us.BR;
import nwg.kdp.contact_us.R;

public class FragmentKdpContactUsBindingImpl extends FragmentKdpContactUsBinding implements nwg.kdp.contact_us.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. mapBindings places them at slots 11 to
        // 14 of the 15-slot bindings array, after the tagged views at 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.wv_desc, 12);
        sViewsWithIds.put(R.id.rvCard, 13);
        sViewsWithIds.put(R.id.container_message, 14);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * before any pass runs. Every read and write of this field is made under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentKdpContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 15, one slot for each view index that the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentKdpContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed StateFlow slots, matching local field ids 0 to 3 in
        // executeBindings and onFieldChange. Each cast assumes the layout puts that view type at
        // that index.
        super(bindingComponent, root, 4
            , (nwg.kdp.base.view.KDPAppBar) bindings[11]
            , (nwg.kdp.base.view.BaseLoadingView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (nwg.kdp.base.view.KDPInputField) bindings[6]
            , (nwg.kdp.base.view.CustomEditText) bindings[8]
            , (nwg.kdp.base.view.KDPInputField) bindings[5]
            , (nwg.kdp.base.view.BaseLoadingView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[12]
            );
        // Clears the tags the bound views carried in the layout. appBar, containerMessage, rvCard
        // and wvDesc are left out because they were found by id, not by tag.
        this.appLoading.setTag(null);
        this.btnContinue.setTag(null);
        this.container.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMessage.setTag(null);
        this.edtName.setTag(null);
        this.inAppLoading.setTag(null);
        this.sv.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSdUsMsg.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding, so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new nwg.kdp.contact_us.generated.callback.OnClickListener(this, 1);
        // Called once every field, including mCallback2, is assigned, so the first pass has the
        // callback to give the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38). A full pass therefore rereads all
                // flows and reapplies the static styling.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change waits for executeBindings, which clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false, telling the caller the
        // value was not used, and a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((nwg.kdp.contact_us.main.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable nwg.kdp.contact_us.main.viewmodel.ContactUsViewModel Vm) {
        // Example: after setVm the flags hold 0x10. That matches all four flow masks but not 0x20,
        // so the next pass rereads and re-registers each flow of the new model and leaves fonts
        // and labels alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that vm changed, then schedules the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given to updateStateFlowRegistration. An id outside 0 to 3
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onMainLoadingChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onButtonEnableChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onInPageLoadingChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onShowContentChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMainLoadingChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmMainLoading, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true lets the base class schedule
        // a rebind, and bit 0x1 limits that pass to the main loading view.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onButtonEnableChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmButtonEnable, int fieldId) {
        // Same rule as the main-loading handler; bit 0x2 selects only the enabled state of the
        // continue button.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onInPageLoadingChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmInPageLoading, int fieldId) {
        // Same rule; bit 0x4 selects only the in-page loading view.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onShowContentChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmShowContent, int fieldId) {
        // Same rule; bit 0x8 selects the visibility of the scroll view and the continue button.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same model even if setVm runs meanwhile.
        nwg.kdp.contact_us.main.viewmodel.ContactUsViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;
        // These defaults never reach a view, because each write below is guarded by the same mask
        // as the step that computes its value.
        int appLoadingVisibility = 0;
        boolean buttonEnabled = false;
        int inAppLoadingVisibility = 0;
        int contentVisibility = 0;

        // The style objects are fetched only on a full invalidation, the only case below that uses
        // them.
        if ((dirtyFlags & 0x20L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            subHeading = style.getSubHeading();
            heading4 = style.getHeading4();
            heading2 = style.getHeading2();
            buttonText = style.getButtonText();
        }
        // 0x3f covers the six bits that can affect a flow-driven value. Each inner mask pairs one
        // flow bit with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmMainLoading = null;
                if (vm != null) {
                    vmMainLoading = vm.getMainLoading();
                }
                // Moves observation of slot 0 to the flow the model now holds, or to none when vm
                // or the flow is null, so later emissions reach onMainLoadingChanged.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmMainLoading);
                // safeUnbox turns a null flow or a null value into false, so with no model the
                // loading view is hidden.
                boolean mainLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmMainLoading != null ? vmMainLoading.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (mainLoading) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: true gives VISIBLE and false gives GONE, so a hidden loader takes no
                // layout space.
                appLoadingVisibility = mainLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmButtonEnable = null;
                if (vm != null) {
                    vmButtonEnable = vm.getButtonEnable();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmButtonEnable);
                // With no model, or a null value, the button ends up disabled.
                buttonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonEnable != null ? vmButtonEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmInPageLoading = null;
                if (vm != null) {
                    vmInPageLoading = vm.getInPageLoading();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmInPageLoading);
                // A null model or value again counts as false, hiding the in-page loader.
                boolean inPageLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmInPageLoading != null ? vmInPageLoading.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (inPageLoading) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                inAppLoadingVisibility = inPageLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmShowContent = null;
                if (vm != null) {
                    vmShowContent = vm.getShowContent();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmShowContent);
                boolean showContent = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContent != null ? vmShowContent.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (showContent) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // This one value drives both the scroll view and the continue button below.
                contentVisibility = showContent ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.appLoading.setVisibility(appLoadingVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.btnContinue.setEnabled(buttonEnabled);
        }
        // The static setup does not depend on the model. The click callback, fonts, text keys and
        // field labels are applied only here.
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback reads mVm at click time, so it follows whichever model is current
            // without being reset.
            nwg.kdp.base.utils.BindingAdapterKt.onClickDebounce(this.btnContinue, mCallback2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnContinue, buttonText);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnContinue, "v5_contact_us_submit_btn");
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.container, false, true );
            // Labels are passed as keys. edtMessage gets only a hint, while the name and email
            // fields get a hint and a title.
            this.edtEmail.setTextFieldHintLabel("v5_contact_us_email_placeholder");
            this.edtEmail.setTitleFieldLabel("v5_contact_us_email_title");
            this.edtMessage.setTextFieldHintLabel("v5_contact_us_msg_placeholder");
            this.edtName.setTextFieldHintLabel("v5_contact_us_name_placeholder");
            this.edtName.setTitleFieldLabel("v5_contact_us_name_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMessage, subHeading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvMessage, "v5_contact_us_msg_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSdUsMsg, heading4);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvSdUsMsg, "v5_contact_us_form_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitle, "v5_contact_us_title");
        }
        // Visibility is written apart from the enabled state, so the continue button can be shown
        // yet disabled.
        if ((dirtyFlags & 0x38L) != 0) {
            this.btnContinue.setVisibility(contentVisibility);
            this.sv.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.inAppLoading.setVisibility(inAppLoadingVisibility);
        }
    }

    /**
     * Receives clicks from mCallback2. sourceId is not read, because mCallback2 is the only
     * callback built here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        nwg.kdp.contact_us.main.viewmodel.ContactUsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The null check and the call use the same local copy of mVm. With no model set, a click
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.submitContent();
        }
    }

}
