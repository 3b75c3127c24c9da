/*
 * Connects the landing fragment's views to two inputs, a landing view model and a loading display
 * model, by tracking changes in the bit mask mDirtyFlags. Setters and the two LiveData callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the mask under the
 * object lock and refreshes only the views whose inputs are marked. The view model's notice
 * message and show-notice LiveData are observed through local field slots 0 and 1, which are
 * re-registered whenever they are read. Bit 0x10 is part of every mask tested, so invalidateAll
 * forces a complete pass, including the one-time icon and font setup.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopLandingBindingImpl extends FragmentAlEshopLandingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression; each id maps to its slot in the bindings
        // array, after the six bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 6);
        sViewsWithIds.put(R.id.mainRecyclerView, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlEshopLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns an array of 8 views indexed
        // by the slots above and by the positions of the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 handled by
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.al_eshop.ui.ALEshopActionBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeCloseIcon.setTag(null);
        this.noticeIcon.setTag(null);
        this.noticeText.setTag(null);
        this.noticeWrapper.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the notice views and loading view keep their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x10, which every
                // mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.landing.ALEshopLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 only reaches the loading view, through mask 0x14 in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_eshop.landing.ALEshopLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model refreshes both the notice
            // text and the notice visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the notice message LiveData and slot 1 the show-notice LiveData, matching
        // the registrations in executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoticeMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowNotice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmNoticeMessage(androidx.lifecycle.LiveData<java.lang.String> VmNoticeMessage, int fieldId) {
        // A LiveData update arrives with BR._all; other field ids are ignored and return false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmShowNotice(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowNotice, int fieldId) {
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
            // Taking and clearing the mask together under the lock means a change that arrives
            // during the pass sets fresh bits and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<java.lang.String> vmNoticeMessage = null;
        int vmShowNoticeBooleanGONEVmShowNoticeBooleanVISIBLE = 0;
        com.valmera.projectsea.al_eshop.landing.ALEshopLandingViewModel vm = mVm;
        java.lang.String vmNoticeMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowNotice = null;
        boolean vmShowNoticeBoolean = false;
        java.lang.Boolean vmShowNoticeJavaLangBooleanFalse = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2 = null;

        // 0x1b joins the message bits (0x19) and the visibility bits (0x1a), so the view model
        // reads are skipped when only the loading model changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.noticeMessage
                        vmNoticeMessage = vm.getNoticeMessage();
                    }
                    // Registering on every read keeps slot 0 tied to the LiveData of the current
                    // view model, so a swapped vm is followed.
                    updateLiveDataRegistration(0, vmNoticeMessage);


                    if (vmNoticeMessage != null) {
                        // read vm.noticeMessage.getValue()
                        vmNoticeMessageGetValue = vmNoticeMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.showNotice
                        vmShowNotice = vm.isShowNotice();
                    }
                    updateLiveDataRegistration(1, vmShowNotice);


                    if (vmShowNotice != null) {
                        // read vm.showNotice.getValue()
                        vmShowNoticeJavaLangBooleanFalse = vmShowNotice.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showNotice.getValue())
                vmShowNoticeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowNoticeJavaLangBooleanFalse);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmShowNoticeBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showNotice.getValue()) ? View.VISIBLE : View.GONE
                    vmShowNoticeBooleanGONEVmShowNoticeBooleanVISIBLE = ((vmShowNoticeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation reaches this block, so the two icons and the body font are
        // applied once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.noticeCloseIcon, null, "K11oneapp_gen_close.png", null, null, null, null, null, null, null, null, null);

                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.noticeIcon, null, "K11oneapp_gen_excalamation_circle.png", null, null, null, null, null, null, null, null, null);
                styleBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.noticeText, styleBody2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When the view model or its LiveData is missing, the message passed here is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.noticeText, vmNoticeMessageGetValue, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.noticeWrapper.setVisibility(vmShowNoticeBooleanGONEVmShowNoticeBooleanVISIBLE);
        }
        // Bits 0x4 or 0x10 push the loading model, which may be null, into the loading view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.noticeMessage
        flag 1 (0x2L): vm.showNotice
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.showNotice.getValue() is false
        flag 6 (0x40L): vm.showNotice.getValue() is true
    flag mapping end*/
}
