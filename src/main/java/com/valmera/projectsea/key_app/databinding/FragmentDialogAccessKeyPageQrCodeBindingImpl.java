/*
 * Binds the access-key QR code dialog layout to a view model and to separate loading and
 * retry-button models, and keeps its views in step with four LiveData streams. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots and clears those bits, then updates just the views whose inputs changed. Each LiveData
 * the view model exposes is registered under a fixed local field id from 0 to 3, and onFieldChange
 * maps that id back to the bit to set. Fonts, fixed texts and the error image are applied only on
 * a full refresh, which bit 0x80 signals.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeDisplayModel;
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeViewModel;

public class FragmentDialogAccessKeyPageQrCodeBindingImpl extends FragmentDialogAccessKeyPageQrCodeBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the one view that has an id but no binding expression, so mapBindings places it at
        // index 8 of the bindings array; the other views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivQRCode, 8);
    }
    /**
     * Root layout, taken from index 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentDialogAccessKeyPageQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array to hold indices 0 through 8, matching the casts in
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentDialogAccessKeyPageQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, one for each LiveData registered in
        // executeBindings under ids 0 to 3.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[5]
            , (OneAppButton) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (OneAppLoadingView) bindings[2]
            );
        // Clears the lookup tags from the bound views now that mapBindings has resolved them.
        this.btnClose.setTag(null);
        this.btnRetry.setTag(null);
        this.ivRetryIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFlatDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag links the root view back to this binding, then invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with only the
                // invalidate-all bit; every mask tested in executeBindings includes 0x80, so this
                // still refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((AccessKeyPageQRCodeViewModel) variable);
        }
        else if (BR.btnRetryModel == variableId) {
            setBtnRetryModel((OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        // Each setter stores the value, sets its own bit (0x10, 0x20 or 0x40), notifies observers
        // of the bindable property and schedules a rebind; the views change only in the next
        // executeBindings.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable AccessKeyPageQRCodeViewModel Vm) {
        // A new vm makes all four LiveData blocks rerun through bit 0x20, which moves the
        // observers onto the new view model's streams.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnRetryModel(@Nullable OneAppButtonThemeModel BtnRetryModel) {
        this.mBtnRetryModel = BtnRetryModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnRetryModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slots 0 to 3 map to
        // the model, retry-button, loading and retry LiveData in that order; an unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData((LiveData<AccessKeyPageQRCodeDisplayModel>) object, fieldId);
            case 1 :
                return onChangeBtnRetryLiveData((LiveData<OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeRetryLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelLiveData(LiveData<AccessKeyPageQRCodeDisplayModel> ModelLiveData, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks bit 0x1; returning true asks
        // the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBtnRetryLiveData(LiveData<OneAppButtonDisplayModel> BtnRetryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(MutableLiveData<Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRetryLiveData(MutableLiveData<Boolean> RetryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one consistent set of
        // inputs.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        AccessKeyPageQRCodeViewModel vm = mVm;
        OneAppButtonThemeModel btnRetryModel = mBtnRetryModel;
        String vmModelFlatName = null;
        String vmModelTitle = null;
        int vmLoadingLiveDataViewVisibility = 0;
        int vmRetryLiveDataViewVisibility = 0;
        LiveData<AccessKeyPageQRCodeDisplayModel> vmModel = null;
        AccessKeyPageQRCodeDisplayModel vmModelValue = null;
        LiveData<OneAppButtonDisplayModel> vmBtnRetryLiveData = null;
        OneAppButtonDisplayModel vmBtnRetryLiveDataValue = null;
        LiveData<Boolean> vmLoadingLiveData = null;
        Boolean vmLoadingLiveDataValue = null;
        boolean safeUnboxVmLoadingLiveData = false;
        LiveData<Boolean> vmRetryLiveData = null;
        Boolean vmRetryLiveDataValue = null;
        boolean safeUnboxVmRetryLiveData = false;
        FontBase style1ButtonText = null;
        FontBase style1Heading3 = null;
        FontBase style2Body2 = null;
        FontBase style2SubHeading = null;

        // 0xaf is the union of the four LiveData bits with vm (0x20) and invalidate-all (0x80);
        // any of them means at least one view model stream must be re-read.
        if ((dirtyFlags & 0xafL) != 0) {


            // 0xa1 is model (0x1), vm (0x20) or invalidate-all; title and flat name stay null if
            // vm, its model LiveData or the current value is null, which clears both texts.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
                // Registration runs even when vmModel is null, so a removed or replaced view model
                // drops the old observer on slot 0.
                updateLiveDataRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.getValue()
                    vmModelValue = vmModel.getValue();
                }


                if (vmModelValue != null) {
                    // read vm.model.getValue().getTitle()
                    vmModelTitle = vmModelValue.getTitle();
                    // read vm.model.getValue().getFlatName()
                    vmModelFlatName = vmModelValue.getFlatName();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.btnRetryLiveData
                    vmBtnRetryLiveData = vm.getBtnRetryLiveData();
                }
                updateLiveDataRegistration(1, vmBtnRetryLiveData);


                if (vmBtnRetryLiveData != null) {
                    // read vm.btnRetryLiveData.getValue()
                    vmBtnRetryLiveDataValue = vmBtnRetryLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(2, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                }


                // safeUnbox turns a null Boolean into false, so the loading view is GONE until the
                // LiveData holds true.
                safeUnboxVmLoadingLiveData = ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(safeUnboxVmLoadingLiveData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(vm.loadingLiveData.getValue()) ? VISIBLE : GONE
                    vmLoadingLiveDataViewVisibility = ((safeUnboxVmLoadingLiveData) ? (View.VISIBLE) : (View.GONE));
                }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (vm != null) {
                    // read vm.retryLiveData
                    vmRetryLiveData = vm.getRetryLiveData();
                }
                updateLiveDataRegistration(3, vmRetryLiveData);


                if (vmRetryLiveData != null) {
                    // read vm.retryLiveData.getValue()
                    vmRetryLiveDataValue = vmRetryLiveData.getValue();
                }


                // Example: retryLiveData posts true, so bit 0x8 is set; 0x8 & 0xa8 is nonzero, so
                // this reads true and picks VISIBLE, while the 0xa1, 0xa2 and 0xa4 blocks are
                // skipped and their views are left alone.
                safeUnboxVmRetryLiveData = ViewDataBinding.safeUnbox(vmRetryLiveDataValue);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(safeUnboxVmRetryLiveData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(vm.retryLiveData.getValue()) ? VISIBLE : GONE
                    vmRetryLiveDataViewVisibility = ((safeUnboxVmRetryLiveData) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // Style instances are read only on a full refresh, so these fonts are applied then and not
        // on later partial binds.
        if ((dirtyFlags & 0x80L) != 0) {

                // read Style1.INSTANCE.getHeading3()
                style1Heading3 = Style1.INSTANCE.getHeading3();
                // read Style2.INSTANCE.getSubHeading()
                style2SubHeading = Style2.INSTANCE.getSubHeading();
                // read Style1.INSTANCE.getButtonText()
                style1ButtonText = Style1.INSTANCE.getButtonText();
                // read Style2.INSTANCE.getBody2()
                style2Body2 = Style2.INSTANCE.getBody2();
        }

        if ((dirtyFlags & 0x80L) != 0) {

            // btnClose and tvDesc get fixed text keys here, while tvTitle and tvFlatDesc receive
            // only fonts here and take their text from the model further down.
            LayoutUtilKt.setFontBase(this.btnClose, style1ButtonText);
            LayoutUtilKt.setAppPatchText(this.btnClose, "v4_gen_key_list_qrCode_back_btn", null);
            LayoutUtilKt.loadImage(this.ivRetryIcon, null, "K11oneapp_gen_error_xlarge.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvDesc, style2Body2);
            LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_key_list_qrCode_desc", null);
            LayoutUtilKt.setFontBase(this.tvFlatDesc, style1Heading3);
            LayoutUtilKt.setFontBase(this.tvTitle, style2SubHeading);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The retry button and its icon share one visibility value, so they appear and hide
            // together.
            this.btnRetry.setVisibility(vmRetryLiveDataViewVisibility);
            this.ivRetryIcon.setVisibility(vmRetryLiveDataViewVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.btnRetry.setModel(vmBtnRetryLiveDataValue);
        }
        // 0xc0 is btnRetryModel (0x40) or invalidate-all; the theme model does not depend on vm,
        // so changing vm does not reapply it.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnRetry.setThemeModel(btnRetryModel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.tvFlatDesc, vmModelFlatName);
            TextViewBindingAdapter.setText(this.tvTitle, vmModelTitle);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataViewVisibility);
        }
        // 0x90 is loadingModel (0x10) or invalidate-all.
        if ((dirtyFlags & 0x90L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x80 before any
     * bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): btnRetryLiveData
        flag 2 (0x4L): loadingLiveData
        flag 3 (0x8L): retryLiveData
        flag 4 (0x10L): loadingModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): btnRetryModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): loadingLiveData.getValue() ? VISIBLE : GONE
        flag 9 (0x200L): loadingLiveData.getValue() ? VISIBLE : GONE
        flag 10 (0x400L): retryLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): retryLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
