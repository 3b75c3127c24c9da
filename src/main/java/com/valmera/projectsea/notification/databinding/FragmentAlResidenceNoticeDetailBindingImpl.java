/*
 * Keeps the residence notice detail screen's views in step with its view model and loading model,
 * using a bit set of dirty flags. Setters and LiveData callbacks only raise bits under the
 * object's lock and ask for a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, reads only what the raised bits need, and writes text, visibility, fonts and the loading
 * model into the views. Two LiveData slots are observed, slot 0 for the notice detail and slot 1
 * for the loading flag, and both are registered again whenever the view model changes. The fixed
 * fonts and label texts are applied only on a full invalidation.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;

public class FragmentAlResidenceNoticeDetailBindingImpl extends FragmentAlResidenceNoticeDetailBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also null, so every view passed to the constructor comes from the seven-slot array that
     * mapBindings builds from the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds a seven-entry view array from the root. Index 0 is the root ConstraintLayout and
     * indices 1 to 6 go to the superclass.
     */
    public FragmentAlResidenceNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes. It matches ids 0 and 1,
        // which onFieldChange handles and updateLiveDataRegistration uses.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view's tag is reset to null, and only the root then gets a tag, through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.tvNoticeDetailDescription.setTag(null);
        this.tvNoticeDetailDescriptionLabel.setTag(null);
        this.tvNoticeDetailPeriod.setTag(null);
        this.tvNoticeDetailPeriodLabel.setTag(null);
        this.tvNoticeDetailTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // This must come last, because the first pass needs every view field assigned. The 0x10
        // bit it sets makes that pass bind everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x10 alone is enough. Every input mask
                // executeBindings tests (0x1b, 0x19, 0x1a, 0x14, 0x10) contains it, so this one
                // bit forces every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or LiveData change, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids are cast to the variable's type, so a value of the wrong type throws
        // ClassCastException. Unknown ids leave this false so the caller can tell the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.notification.home.al.residence.detail.viewmodel.ALResidenceNoticeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // The field is written before the dirty bit is raised, so the pass that sees bit 0x4 reads
        // the new model.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Only bit 0x4 is raised, and in executeBindings it matches only mask 0x14. A new
            // loading model therefore calls vLoading.setModel without reading the view model's
            // LiveData again.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs outside observers of the bindable property; the view
        // update itself is driven by the dirty bit.
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.notification.home.al.residence.detail.viewmodel.ALResidenceNoticeDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a but not in 0x14 or the 0x10-only branches. A new
            // vm rereads both LiveData, registers slots 0 and 1 again, and recomputes texts and
            // visibilities, while the fonts and the loading model stay as they were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the notice detail and
        // 1 is the loading flag. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeDetail((androidx.lifecycle.LiveData<com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoticeDetail(androidx.lifecycle.LiveData<com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem> NoticeDetail, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty and returns true. Any other
        // field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reaches the 0x19 branch, so the text and visibility of the title,
                    // period and description are recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x1a branch, so a loading change touches just the
                    // loading view's visibility.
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
            // The flags are copied and zeroed inside the lock. A setter or LiveData change that
            // arrives while the views are being written raises new bits for the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmNoticeDetailEffectivePeriod = null;
        boolean VmNoticeDetailEffectivePeriodIsNull = false;
        boolean VmNoticeDetailEffectivePeriodIsEmpty = false;
        // The bound variables are read once into locals, so the whole pass works from one
        // snapshot.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel = mLoadingModel;
        java.lang.String VmNoticeDetailDescription = null;
        java.lang.String VmNoticeDetailName = null;
        boolean VmLoadingValueSafeUnboxVmLoadingValue = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem> VmNoticeDetail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Style1Index1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Style2Index1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingStyle1Index1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2Style2Index1 = null;
        com.valmera.projectsea.notification.home.al.residence.detail.viewmodel.ALResidenceNoticeDetailViewModel Vm = mVm;
        int VmNoticeDetailNameEmptyViewGONEViewVISIBLE = 0;
        int ViewVISIBLEViewGONE = 0;
        int VmNoticeDetailEffectivePeriodEmptyViewGONEViewVISIBLE = 0;
        int VmNoticeDetailDescriptionEmptyViewGONEViewVISIBLE = 0;
        boolean VmNoticeDetailDescriptionIsNull = false;
        boolean VmNoticeDetailDescriptionIsEmpty = false;
        com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem VmNoticeDetailResult = null;
        boolean VmNoticeDetailNameIsEmpty = false;
        boolean VmNoticeDetailDescriptionNullOrEmpty = false;
        boolean VmNoticeDetailEffectivePeriodNullOrEmpty = false;

        // The font styles come from fixed INSTANCE objects and are read only on full invalidation;
        // later passes leave the fonts already set.
        if ((dirtyFlags & 0x10L) != 0) {
                // read the fixed font styles
                heading2Style2Index1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                subHeadingStyle1Index1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                body1Style1Index1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                body1Style2Index1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
        }

        // 0x1b covers notice detail, loading, vm and full rebind. A change to loadingModel alone
        // (0x4) skips every view-model read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                // With a null vm the LiveData stays null, so the value and all strings stay null.
                if (Vm != null) {
                            // read vm.noticeDetail
                            VmNoticeDetail = Vm.getNoticeDetail();
                }
                // Registering again on every vm or detail change keeps slot 0 observing the
                // current vm's LiveData. Slot 0 must match case 0 of onFieldChange.
                updateLiveDataRegistration(0, VmNoticeDetail);


                        // read vm.noticeDetail.getValue()
                        VmNoticeDetailResult = VmNoticeDetail != null ? VmNoticeDetail.getValue() : null;


                // A null LiveData value leaves all three strings null.
                if (VmNoticeDetailResult != null) {
                        // read vm.noticeDetail.getValue().getEffectivePeriod()
                        VmNoticeDetailEffectivePeriod = VmNoticeDetailResult.getEffectivePeriod();
                        // read vm.noticeDetail.getValue().getName()
                        VmNoticeDetailName = VmNoticeDetailResult.getName();
                        // read vm.noticeDetail.getValue().getDescription()
                        VmNoticeDetailDescription = VmNoticeDetailResult.getDescription();
                }


                        // read vm.noticeDetail.getValue().getEffectivePeriod().isEmpty()
                        VmNoticeDetailEffectivePeriodIsEmpty = (VmNoticeDetailEffectivePeriod != null) ? VmNoticeDetailEffectivePeriod.isEmpty() : false;
                // This repeats the enclosing test, so it always holds here. It records which
                // isEmpty branch was taken in the local flags, and bit 0x800 then gates the null
                // test below.
                if((dirtyFlags & 0x19L) != 0) {
                    if(VmNoticeDetailEffectivePeriodIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // read vm.noticeDetail.getValue().getName().isEmpty()
                        VmNoticeDetailNameIsEmpty = (VmNoticeDetailName != null) ? VmNoticeDetailName.isEmpty() : false;
                // The title's visibility depends on isEmpty alone. A null name gives isEmpty
                // false, so the title stays VISIBLE with null text, while an empty string hides
                // it.
                if((dirtyFlags & 0x19L) != 0) {
                    if(VmNoticeDetailNameIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read vm.noticeDetail.getValue().getDescription().isEmpty()
                        VmNoticeDetailDescriptionIsEmpty = (VmNoticeDetailDescription != null) ? VmNoticeDetailDescription.isEmpty() : false;
                // Bit 0x200 is set when the description is non-empty or null, and it gates the
                // null test below.
                if((dirtyFlags & 0x19L) != 0) {
                    if(VmNoticeDetailDescriptionIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read vm.noticeDetail.getValue().getName().isEmpty() ? View.GONE : View.VISIBLE
                        VmNoticeDetailNameEmptyViewGONEViewVISIBLE = VmNoticeDetailNameIsEmpty ? View.GONE : View.VISIBLE;
            }



            // 0x1a covers loading, vm and full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (Vm != null) {
                            // read vm.loading
                            VmLoading = Vm.getLoadingLiveData();
                }
                // Slot 1 must match case 1 of onFieldChange.
                updateLiveDataRegistration(1, VmLoading);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                        VmLoadingValueSafeUnboxVmLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(VmLoading != null ? VmLoading.getValue() : null);

                // safeUnbox turns a null Boolean into false, so an unset loading value hides the
                // loading view; only true shows it.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(VmLoadingValueSafeUnboxVmLoadingValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                        ViewVISIBLEViewGONE = (VmLoadingValueSafeUnboxVmLoadingValue) ? View.VISIBLE : View.GONE;
            }
        }
        // An empty period takes the isEmpty branch (0x1000) and never reaches this test. A null
        // period gives isEmpty false, sets 0x800, and is caught here as null.
        if ((dirtyFlags & 0x800L) != 0) {
                // read vm.noticeDetail.getValue().getEffectivePeriod() == null
                VmNoticeDetailEffectivePeriodIsNull = VmNoticeDetailEffectivePeriod == null;
        }
        // Same for the description: null sets 0x200 and is caught here, while an empty string is
        // already counted by isEmpty.
        if ((dirtyFlags & 0x200L) != 0) {
                // read vm.noticeDetail.getValue().getDescription() == null
                VmNoticeDetailDescriptionIsNull = VmNoticeDetailDescription == null;
        }
        // Example: a null description gives isEmpty false and isNull true, so GONE. An empty
        // string gives isEmpty true, so GONE. Any other text gives VISIBLE. Bits 0x2000 to 0x10000
        // record the outcome for this pass only.
        if ((dirtyFlags & 0x19L) != 0) {
                VmNoticeDetailDescriptionNullOrEmpty = VmNoticeDetailDescriptionIsEmpty ? true : VmNoticeDetailDescriptionIsNull;
                VmNoticeDetailEffectivePeriodNullOrEmpty = VmNoticeDetailEffectivePeriodIsEmpty ? true : VmNoticeDetailEffectivePeriodIsNull;
                if(VmNoticeDetailDescriptionNullOrEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(VmNoticeDetailEffectivePeriodNullOrEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // a missing or empty value hides its label
                VmNoticeDetailDescriptionEmptyViewGONEViewVISIBLE = VmNoticeDetailDescriptionNullOrEmpty ? View.GONE : View.VISIBLE;
                // The period's single visibility value is applied to both its text and its label.
                VmNoticeDetailEffectivePeriodEmptyViewGONEViewVISIBLE = VmNoticeDetailEffectivePeriodNullOrEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Texts are written on every detail or vm change, including null values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeDetailDescription, VmNoticeDetailDescription);
            // Only the description label is hidden; the description view itself keeps its current
            // visibility and just receives the null or empty text.
            this.tvNoticeDetailDescriptionLabel.setVisibility(VmNoticeDetailDescriptionEmptyViewGONEViewVISIBLE);
            this.tvNoticeDetailPeriod.setVisibility(VmNoticeDetailEffectivePeriodEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeDetailPeriod, VmNoticeDetailEffectivePeriod);
            this.tvNoticeDetailPeriodLabel.setVisibility(VmNoticeDetailEffectivePeriodEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeDetailTitle, VmNoticeDetailName);
            this.tvNoticeDetailTitle.setVisibility(VmNoticeDetailNameEmptyViewGONEViewVISIBLE);
        }
        // Fonts and the two label texts are fixed, so they are applied once per full invalidation.
        // setAppPatchText is given a fixed string for each label and null as its last argument.
        if ((dirtyFlags & 0x10L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNoticeDetailDescription, body1Style2Index1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNoticeDetailDescriptionLabel, subHeadingStyle1Index1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvNoticeDetailDescriptionLabel, "v4_gen_notification_nwc_noticeDetail_desc_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNoticeDetailPeriod, body1Style1Index1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNoticeDetailPeriodLabel, subHeadingStyle1Index1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvNoticeDetailPeriodLabel, "v4_gen_notification_nwc_noticeDetail_effectivePeriod_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNoticeDetailTitle, heading2Style2Index1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility goes through setAppVisibility instead of View.setVisibility, and it runs
            // on a loading change, a vm change or a full rebind.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 limits this to a new loadingModel or a full rebind. A null model is passed
            // through as it is.
            this.vLoading.setModel(LoadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.noticeDetail
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.noticeDetail.getValue().getName().isEmpty() is false
        flag 6 (0x40L): vm.noticeDetail.getValue().getName().isEmpty() is true
        flag 7 (0x80L): safeUnbox(vm.loading.getValue()) is false
        flag 8 (0x100L): safeUnbox(vm.loading.getValue()) is true
        flag 9 (0x200L): vm.noticeDetail.getValue().getDescription().isEmpty() is false
        flag 10 (0x400L): vm.noticeDetail.getValue().getDescription().isEmpty() is true
        flag 11 (0x800L): vm.noticeDetail.getValue().getEffectivePeriod().isEmpty() is false
        flag 12 (0x1000L): vm.noticeDetail.getValue().getEffectivePeriod().isEmpty() is true
        flag 13 (0x2000L): description is null or empty is false
        flag 14 (0x4000L): description is null or empty is true
        flag 15 (0x8000L): effective period is null or empty is false
        flag 16 (0x10000L): effective period is null or empty is true
    flag mapping end*/
}
