/*
 * Concrete binding for the SMS verification layout: it maps the inflated view tree into the base
 * class fields, tracks what needs refreshing in one bitmask, mDirtyFlags, and applies the changes
 * in executeBindings. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings takes and clears the mask under the object lock, reads the loading and inline
 * error LiveData of the vm variable, and updates only the views whose bits are set. The two
 * LiveData sources are observed under local slot ids 0 and 1, matching the field count of 2 given
 * to the base class. Fonts and the underline on the resend text are applied only on a full
 * refresh.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;

public class FragmentKdpSmsVerifyAlBindingImpl extends FragmentKdpSmsVerifyAlBinding  {

    /**
     * Nothing is included from other layouts, so no include table is needed.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 21 of the bindings array; these views take no part in
     * executeBindings, while the views in slots 1 to 12 are found through layout tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSmsVerifyOTP, 13);
        sViewsWithIds.put(R.id.llSmsVerifyOTP, 14);
        sViewsWithIds.put(R.id.vSmsVerifyOTP1, 15);
        sViewsWithIds.put(R.id.vSmsVerifyOTP2, 16);
        sViewsWithIds.put(R.id.vSmsVerifyOTP3, 17);
        sViewsWithIds.put(R.id.vSmsVerifyOTP4, 18);
        sViewsWithIds.put(R.id.vSmsVerifyOTP5, 19);
        sViewsWithIds.put(R.id.vSmsVerifyOTP6, 20);
        sViewsWithIds.put(R.id.etSmsVerifyOTP, 21);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings fills an array of 22 slots, indices 0 to 21, which the next constructor casts
     * into the typed fields; the slot numbers used there must stay in step with this count and
     * with the id table.
     */
    public FragmentKdpSmsVerifyAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentKdpSmsVerifyAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root scroll view, kept as mboundView0; slots 1 to 12 are the bound views,
        // and slots 13 to 21 are the id-only views. The count 2 reserves the two LiveData observer
        // slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers used to find views during mapping; only the views
        // found by tag are cleared, not the id-only ones.
        this.mboundView0.setTag(null);
        this.tvSmsVerifyCountDown.setTag(null);
        this.tvSmsVerifyDesc.setTag(null);
        this.tvSmsVerifyError.setTag(null);
        this.tvSmsVerifyOTP1.setTag(null);
        this.tvSmsVerifyOTP2.setTag(null);
        this.tvSmsVerifyOTP3.setTag(null);
        this.tvSmsVerifyOTP4.setTag(null);
        this.tvSmsVerifyOTP5.setTag(null);
        this.tvSmsVerifyOTP6.setTag(null);
        this.tvSmsVerifyResendBtn.setTag(null);
        this.tvSmsVerifyTitle.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // Requests the first binding pass, so the views get their fonts and values even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the single full-refresh bit 0x10, overwriting the initial
                // all-ones value. Every test in executeBindings includes this bit: 0x10 & 0x1b,
                // 0x19, 0x1a and 0x14 are all nonzero, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed, including bits added by a LiveData callback after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false rather than throwing, so a caller that sets
        // variables by id can tell which ones this layout accepts.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.loginregister.kdp.al.sms.viewmodel.SMSVerifyKDPALViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // The field is written outside the lock, and only the mask update is synchronized; bit 0x4
        // later re-applies the model to vLoading.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row lead to one pass.
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.loginregister.kdp.al.sms.viewmodel.SMSVerifyKDPALViewModel Vm) {
        // Bit 0x8 matches both 0x19 and 0x1a, so a new vm re-reads and re-registers both LiveData
        // sources; it matches neither 0x10 nor 0x14, so the fonts and the loading model are left
        // alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids are those passed to updateLiveDataRegistration, and any other id is
        // ignored; a true result lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInLineError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // A LiveData change arrives with BR._all and marks bit 0x1, so the next pass re-reads the
        // loading value; any other field id is not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInLineError(androidx.lifecycle.MutableLiveData<java.lang.String> InLineError, int fieldId) {
        // Works the same way for bit 0x2, which drives the error text.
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
            // The mask is read and cleared as one step, so a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData = false;
        // The variables are read once into locals, so the whole pass works on one vm and one
        // loading model even if a setter runs meanwhile.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.loginregister.kdp.al.sms.viewmodel.SMSVerifyKDPALViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase stylesHeading2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase stylesHeading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase stylesBody2 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmInLineError = null;
        java.lang.String vmInLineErrorGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase stylesBody1 = null;
        int vmLoadingLiveDataViewVisibleViewGone = 0;

        // 0x1b is the union of every bit that needs the vm's LiveData: 0x1, 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    // Registering under slot 0 makes this binding observe the LiveData and hear of
                    // changes through onFieldChange; with no vm, null is passed, which drops any
                    // earlier registration.
                    updateLiveDataRegistration(0, vmLoadingLiveData);


                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmLoadingLiveDataViewVisibleViewGone = (androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveData) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.inLineError
                        vmInLineError = vm.getInLineError();
                    }
                    // Slot 1 observes the error LiveData the same way; with no vm or no LiveData,
                    // vmInLineErrorGetValue stays null.
                    updateLiveDataRegistration(1, vmInLineError);


                    if (vmInLineError != null) {
                        // read vm.inLineError.getValue()
                        vmInLineErrorGetValue = vmInLineError.getValue();
                    }
            }
        }
        // The fonts come from shared style instances and depend on no variable, so they are
        // fetched only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2()
                stylesHeading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                stylesBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                stylesHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                stylesBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // Runs only when 0x10 is set, that is after construction or invalidateAll; the resend text
        // also gets its underline here.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyCountDown, stylesBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyDesc, stylesBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyError, stylesBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP1, stylesHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP2, stylesHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP3, stylesHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP4, stylesHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP5, stylesHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP6, stylesHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyResendBtn, stylesBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvSmsVerifyResendBtn, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyTitle, stylesHeading2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs when the vm or its error LiveData changed, or on a full refresh; the text is
            // the current LiveData value, which is null when there is no vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsVerifyError, vmInLineErrorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the VISIBLE or GONE value worked out above through setAppVisibility.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 is the loadingModel bit 0x4 plus the full-refresh bit 0x10; a null model is
            // passed on as it is.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): vm.inLineError
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
