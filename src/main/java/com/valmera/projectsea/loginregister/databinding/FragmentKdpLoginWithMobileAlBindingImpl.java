/*
 * Keeps the mobile-login screen in step with a KDPLoginWithMobileALViewModel and a button theme
 * model. Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and redoes only the sections
 * whose mask overlaps them. The view model's five LiveData fill local slots 0 to 4, and each pass
 * re-registers them, so the observers follow whatever LiveData the current vm returns. Bit 0x80
 * covers fonts, placeholder text and the arrow image, which are applied only after invalidateAll.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.kdp.al.login.model.KDPLoginWithMobileALItem;

public class FragmentKdpLoginWithMobileAlBindingImpl extends FragmentKdpLoginWithMobileAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPhoneEditTextContainer, 12);
        sViewsWithIds.put(R.id.clEditBtnCountryCodeContainer, 13);
        sViewsWithIds.put(R.id.clEditNumberContainer, 14);
        sViewsWithIds.put(R.id.clPreFillPhoneContainer, 15);
        sViewsWithIds.put(R.id.clBtnCountryCode, 16);
        sViewsWithIds.put(R.id.clNumber, 17);
        sViewsWithIds.put(R.id.vLine, 18);
    }
    /**
     * Slot 11 has no id. Its visibility follows the button's loading status: VISIBLE only while
     * the status is LOADING.
     */
    @NonNull
    public final android.view.View mboundView0;
    /**
     * Slot 4. Its background colour follows the country-code focus LiveData.
     */
    @NonNull
    public final android.view.View vCountryCodeLine;

    public FragmentKdpLoginWithMobileAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 19-element array. Slots 0 to 11 come from
        // the binding tags, and slots 12 to 18 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentKdpLoginWithMobileAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 must match the number of slots handled in onFieldChange. Each array index must match
        // the layout's numbering; for example, the NestedScrollView root is slot 0 and btnContinue
        // is slot 10.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags once each view is held in a field, so a later scan won't match
        // them again.
        this.btnContinue.setTag(null);
        this.edtNumber.setTag(null);
        this.ivCountryCode.setTag(null);
        this.mboundView0 = (android.view.View) bindings[11];
        this.mboundView0.setTag(null);
        this.vCountryCodeLine = (android.view.View) bindings[4];
        this.vCountryCodeLine.setTag(null);
        this.nsv.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvEditCountryCode.setTag(null);
        this.tvError.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTitle.setTag(null);
        this.vEditTextFieldLine.setTag(null);
        // Records this binding on the root view so the static bind helpers can find it later.
        setRootTag(root);
        // Forces a first full pass, so both the fixed values and the variable-driven values are
        // applied before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask in executeBindings includes 0x80, so that
                // one bit is enough for a full refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set variables by BR id. An unknown id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.loginregister.kdp.al.login.viewmodel.KDPLoginWithMobileALViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.loginregister.kdp.al.login.viewmodel.KDPLoginWithMobileALViewModel Vm) {
        // Stores the value before flagging, so the next pass reads the new vm. Bit 0x20 is in
        // masks 0xa1 through 0xb0, so a new vm re-reads all five LiveData and moves the observers
        // to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x40 appears only in mask 0xc0, so a new theme model reapplies just btnContinue's
        // theme and skips all view-model work.
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone focus, 1 login
        // item, 2 error message, 3 country-code focus, 4 button model. Any other slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onPhoneEditTextFocusChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onKdpLoginWithMobileChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.login.model.KDPLoginWithMobileALItem>) object, fieldId);
            case 2 :
                return onShowErrorMsgChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCountryCodeFocusChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onBtnLiveChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onPhoneEditTextFocusChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhoneEditTextFocus, int fieldId) {
        // LiveData changes arrive with BR._all. Only then is the slot's bit set, and true is
        // returned so the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKdpLoginWithMobileChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.login.model.KDPLoginWithMobileALItem> VmKdpLoginWithMobileLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowErrorMsgChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountryCodeFocusChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCountryCodeFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBtnLiveChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives mid-pass then sets
        // fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works from one consistent vm and theme model
        // even if a setter runs concurrently.
        com.valmera.projectsea.loginregister.kdp.al.login.viewmodel.KDPLoginWithMobileALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        FontBase body2 = null;
        FontBase heading3 = null;
        FontBase heading2 = null;
        LiveData<Boolean> vmIsPhoneEditTextFocus = null;
        Boolean vmIsPhoneEditTextFocusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPhoneEditTextFocusGetValue = false;
        int vEditTextFieldLineColor = 0;
        LiveData<KDPLoginWithMobileALItem> vmKdpLoginWithMobileLiveData = null;
        KDPLoginWithMobileALItem vmKdpLoginWithMobileLiveDataGetValue = null;
        String vmKdpLoginWithMobileLiveDataGetValueCountryCode = null;
        String vmKdpLoginWithMobileLiveDataGetValueMobile = null;
        LiveData<String> vmShowErrorMsg = null;
        String vmShowErrorMsgGetValue = null;
        boolean vmShowErrorMsgGetValueIsEmpty = false;
        int tvErrorVisibility = 0;
        LiveData<Boolean> vmIsCountryCodeFocus = null;
        Boolean vmIsCountryCodeFocusGetValue = null;
        boolean safeUnboxVmIsCountryCodeFocusGetValue = false;
        int vCountryCodeLineColor = 0;
        LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;
        OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
        boolean vmBtnModelStatusLoading = false;
        int vBtnContinueAndroidVisibilityVmBtnModelStatusLoading = 0;

        // The style objects are fetched only on a full refresh. Otherwise the font locals stay
        // null, but they are not used, because their setters sit behind the same 0x80 check.
        if ((dirtyFlags & 0x80L) != 0) {
                body2 = Style1.INSTANCE.getBody2();
                heading3 = Style1.INSTANCE.getHeading3();
                heading2 = Style2.INSTANCE.getHeading2();
        }

        // 0xbf is every bit except 0x40, so a change to btnThemeModel alone skips the whole
        // view-model section.
        if ((dirtyFlags & 0xbfL) != 0) {
                // 0xa1 is static, vm and phone focus. For example, if only the phone-focus
                // LiveData fires, dirtyFlags is 0x1 and 0x1 & 0xa1 is nonzero, so only this block
                // and the line-background update at the end run.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (vm != null) {
                            // read vm.isPhoneEditTextFocus
                            vmIsPhoneEditTextFocus = vm.isPhoneEditTextFocus();
                        }
                        // Re-registers slot 0 on every pass through this block. When vm is null,
                        // registering null drops the previous observer.
                        updateLiveDataRegistration(0, vmIsPhoneEditTextFocus);


                        if (vmIsPhoneEditTextFocus != null) {
                            // read vm.isPhoneEditTextFocus.getValue()
                            vmIsPhoneEditTextFocusGetValue = vmIsPhoneEditTextFocus.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing vm or an unset
                        // value shows the unfocused common_black_10 line.
                        androidxDatabindingViewDataBindingSafeUnboxVmIsPhoneEditTextFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhoneEditTextFocusGetValue);
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsPhoneEditTextFocusGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        if (androidxDatabindingViewDataBindingSafeUnboxVmIsPhoneEditTextFocusGetValue) {
                            vEditTextFieldLineColor = getColorFromResource(this.vEditTextFieldLine, R.color.kdp_gold_3);
                        }
                        else {
                            vEditTextFieldLineColor = getColorFromResource(this.vEditTextFieldLine, R.color.common_black_10);
                        }
                }
                // When the LiveData or its item is null, both strings stay null and are still
                // passed to setText below, so tvCountryCode and tvNumber lose their old text.
                if ((dirtyFlags & 0xa2L) != 0) {
                        if (vm != null) {
                            // read vm.kdpLoginWithMobileLiveData
                            vmKdpLoginWithMobileLiveData = vm.getKdpLoginWithMobileLiveData();
                        }
                        updateLiveDataRegistration(1, vmKdpLoginWithMobileLiveData);


                        if (vmKdpLoginWithMobileLiveData != null) {
                            // read vm.kdpLoginWithMobileLiveData.getValue()
                            vmKdpLoginWithMobileLiveDataGetValue = vmKdpLoginWithMobileLiveData.getValue();
                        }


                        if (vmKdpLoginWithMobileLiveDataGetValue != null) {
                            // read vm.kdpLoginWithMobileLiveData.getValue().getCountryCode()
                            vmKdpLoginWithMobileLiveDataGetValueCountryCode = vmKdpLoginWithMobileLiveDataGetValue.getCountryCode();
                            // read vm.kdpLoginWithMobileLiveData.getValue().getMobile()
                            vmKdpLoginWithMobileLiveDataGetValueMobile = vmKdpLoginWithMobileLiveDataGetValue.getMobile();
                        }
                }
                // The message's text and its visibility are computed from the same getValue()
                // result, so they always agree within a pass.
                if ((dirtyFlags & 0xa4L) != 0) {
                        if (vm != null) {
                            // read vm.showErrorMsg
                            vmShowErrorMsg = vm.getShowErrorMsg();
                        }
                        updateLiveDataRegistration(2, vmShowErrorMsg);


                        if (vmShowErrorMsg != null) {
                            // read vm.showErrorMsg.getValue()
                            vmShowErrorMsgGetValue = vmShowErrorMsg.getValue();
                        }


                        // isEmpty becomes true only for a non-null empty string. A null message
                        // leaves it false, which yields VISIBLE. For example, "" gives GONE, while
                        // any non-empty text gives VISIBLE and shows that text.
                        if (vmShowErrorMsgGetValue != null) {
                            // read vm.showErrorMsg.getValue().isEmpty()
                            vmShowErrorMsgGetValueIsEmpty = vmShowErrorMsgGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(vmShowErrorMsgGetValueIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read vm.showErrorMsg.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        tvErrorVisibility = ((vmShowErrorMsgGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        if (vm != null) {
                            // read vm.isCountryCodeFocus
                            vmIsCountryCodeFocus = vm.isCountryCodeFocus();
                        }
                        updateLiveDataRegistration(3, vmIsCountryCodeFocus);


                        if (vmIsCountryCodeFocus != null) {
                            // read vm.isCountryCodeFocus.getValue()
                            vmIsCountryCodeFocusGetValue = vmIsCountryCodeFocus.getValue();
                        }
                        // Same null-to-false rule as the phone field: only a true value switches
                        // vCountryCodeLine to kdp_gold_3.
                        safeUnboxVmIsCountryCodeFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCountryCodeFocusGetValue);
                    if((dirtyFlags & 0xa8L) != 0) {
                        if(safeUnboxVmIsCountryCodeFocusGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        if (safeUnboxVmIsCountryCodeFocusGetValue) {
                            vCountryCodeLineColor = getColorFromResource(this.vCountryCodeLine, R.color.kdp_gold_3);
                        }
                        else {
                            vCountryCodeLineColor = getColorFromResource(this.vCountryCodeLine, R.color.common_black_10);
                        }
                }
                // A null button model gives a null status, which is not LOADING, so mboundView0 is
                // GONE. Only LOADING makes it VISIBLE.
                if ((dirtyFlags & 0xb0L) != 0) {
                        if (vm != null) {
                            // read vm.btnLiveData
                            vmBtnLiveData = vm.getBtnLiveData();
                        }
                        updateLiveDataRegistration(4, vmBtnLiveData);


                        if (vmBtnLiveData != null) {
                            // read vm.btnLiveData.getValue()
                            vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                        }


                        // read vm.btnLiveData.getValue().getStatus() == OneAppButtonStatus.LOADING
                        vmBtnModelStatusLoading = (vmBtnLiveDataGetValue != null ? vmBtnLiveDataGetValue.getStatus() : null) == OneAppButtonStatus.LOADING;
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(vmBtnModelStatusLoading) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read vm.btnLiveData.getValue().getStatus() == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                        vBtnContinueAndroidVisibilityVmBtnModelStatusLoading = ((vmBtnModelStatusLoading) ? (View.VISIBLE) : (View.GONE));
                }
        }

        if ((dirtyFlags & 0xb0L) != 0) {
                // The button receives the same model snapshot that the loading visibility was
                // computed from, so the button and mboundView0 stay consistent. Null is passed
                // through as is.
                this.btnContinue.setModel(vmBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // Runs under 0xc0, meaning either a new theme model or a full refresh. A new vm
                // alone does not touch the theme.
                this.btnContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // None of these arguments depends on a variable, so they are set only under 0x80.
                // Changes to the vm never reapply them.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtNumber, heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.edtNumber, "v4_al_kdp_add_login_phone_phone_placeholder", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCountryCode, null, "K11oneapp_gen_expand_down_grey.png", null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCountryCode, heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEditCountryCode, heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvError, body2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNumber, heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Reuses the visibility worked out in the 0xb0 block. Outside that mask the local
            // would still hold its default and must not be applied.
            this.mboundView0.setVisibility(vBtnContinueAndroidVisibilityVmBtnModelStatusLoading);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                // Sets both texts in the same pass from one item, so the country code and the
                // number never show values from different items.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, vmKdpLoginWithMobileLiveDataGetValueCountryCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, vmKdpLoginWithMobileLiveDataGetValueMobile);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The resolved colour is wrapped as a drawable by Converters, because setBackground
            // takes a drawable, not a colour int.
            ViewBindingAdapter.setBackground(this.vCountryCodeLine, Converters.convertColorToDrawable(vCountryCodeLineColor));
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                // Text and visibility are set together from the same snapshot of showErrorMsg.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, vmShowErrorMsgGetValue);
                this.tvError.setVisibility(tvErrorVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Applies the colour chosen in the 0xa1 block. It runs under the same mask, so the
            // local always holds a computed value here.
            ViewBindingAdapter.setBackground(this.vEditTextFieldLine, Converters.convertColorToDrawable(vEditTextFieldLineColor));
        }
    }
    /* dirty flags:
        0x1L: vm.isPhoneEditTextFocus
        0x2L: vm.kdpLoginWithMobileLiveData
        0x4L: vm.showErrorMsg
        0x8L: vm.isCountryCodeFocus
        0x10L: vm.btnLiveData
        0x20L: vm
        0x40L: btnThemeModel
        0x80L: static bindings
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
