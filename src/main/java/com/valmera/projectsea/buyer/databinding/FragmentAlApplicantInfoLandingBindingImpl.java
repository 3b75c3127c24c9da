/*
 * Binds the applicant-info landing screen. It connects an action bar, an action button, a loading
 * view, three heading text views and three included required-item rows to five bindable variables
 * and to three LiveData values read from the view model. Each setter or observed change ORs a bit
 * into mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits
 * and updates only the views whose mask overlaps the snapshot. Bit 0x800 is the full-refresh bit
 * set by invalidateAll, and every mask in executeBindings includes it, so a full refresh rewrites
 * every view.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.general.SingleLiveData;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlApplicantInfoLandingBindingImpl extends FragmentAlApplicantInfoLandingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots, indices 0 through 13, must match the count passed to
        // mapBindings; the three included row layouts sit inside the view at index 1 and fill
        // slots 10, 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1
            , new String[] {"view_al_applicant_info_required_item", "view_al_applicant_info_required_item", "view_al_applicant_info_required_item"}
            , new int[] {10, 11, 12}
            , new int[] {R.layout.view_al_applicant_info_required_item,
                R.layout.view_al_applicant_info_required_item,
                R.layout.view_al_applicant_info_required_item});
        // rvApplicant has an id but no bound expression, so it is located by id and placed in slot
        // 13, the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvApplicant, 13);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.view.View viewSpacer;
    @NonNull
    public final OneAppLoadingView vLoading;

    public FragmentAlApplicantInfoLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 14-slot array that the
        // second constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentAlApplicantInfoLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching LOCAL_FIELD ids 0 to 5; the
        // casts must follow the slot layout above, so for example slot 12 is the financial row and
        // slot 10 the personal row.
        super(bindingComponent, root, 6
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[6]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ViewAlApplicantInfoRequiredItemBinding) bindings[12]
            , (ViewAlApplicantInfoRequiredItemBinding) bindings[10]
            , (ViewAlApplicantInfoRequiredItemBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate views during mapBindings are cleared once each view has been taken
        // from its slot.
        this.actionBar.setTag(null);
        this.actionButton.setTag(null);
        this.clApplicantInfo.setTag(null);
        // Attaches each included row to this binding so that a rebind requested by a row is routed
        // through this parent.
        setContainedBinding(this.clFinancialInfo);
        setContainedBinding(this.clPersonalInfo);
        setContainedBinding(this.clWorkInfo);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewDivider = (android.view.View) bindings[5];
        this.viewDivider.setTag(null);
        this.viewSpacer = (android.view.View) bindings[7];
        this.viewSpacer.setTag(null);
        this.vLoading = (OneAppLoadingView) bindings[9];
        this.vLoading.setTag(null);
        this.tvDesc.setTag(null);
        this.tvInfoRequired.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root view with this binding so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view even before
        // any variable is set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, since 0x800 alone already selects every block in
     * executeBindings; the included rows are invalidated too so their own next pass also rewrites
     * all their views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        clPersonalInfo.invalidateAll();
        clWorkInfo.invalidateAll();
        clFinancialInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clPersonalInfo.hasPendingBindings()) {
            return true;
        }
        if (clWorkInfo.hasPendingBindings()) {
            return true;
        }
        if (clFinancialInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter and returns false for an id this
     * layout does not declare; a value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.actionbarThemeModel == variableId) {
                setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
            }
            else if (BR.loadingModel == variableId) {
                setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
            }
            else if (BR.vm == variableId) {
                setVm((com.valmera.projectsea.buyer.al.form.applicantinfo.landing.viewmodel.ALApplicantInfoLandingViewModel) variable);
            }
            else if (BR.actionbarModel == variableId) {
                setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
            }
            else if (BR.btnThemeModel == variableId) {
                setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, OR its own bit under the lock, notify
     * the bindable property, then schedule a rebind. setVm sets 0x100, which lies inside the
     * 0x908, 0x910 and 0x920 masks, so a new view model makes the next pass re-read and re-observe
     * all three of its LiveData values.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        // The lock guards only the flag word; executeBindings takes the same lock when it copies
        // and clears it.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.form.applicantinfo.landing.viewmodel.ALApplicantInfoLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clPersonalInfo.setLifecycleOwner(lifecycleOwner);
        clWorkInfo.setLifecycleOwner(lifecycleOwner);
        clFinancialInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * These ids index the six observed-field slots reserved by the constructor;
     * updateLiveDataRegistration and onFieldChange must use the same id for the same source.
     */
    private static final int LOCAL_FIELD_PERSONAL_INFO = 0;
    private static final int LOCAL_FIELD_FINANCIAL_INFO = 1;
    private static final int LOCAL_FIELD_WORK_INFO = 2;
    private static final int LOCAL_FIELD_MORETHAN5APPLICANTS = 3;
    private static final int LOCAL_FIELD_LOADINGLIVEDATA = 4;
    private static final int LOCAL_FIELD_BTNLIVEDATA = 5;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_PERSONAL_INFO :
                return onChangeClPersonalInfo((ViewAlApplicantInfoRequiredItemBinding) object, fieldId);
            case LOCAL_FIELD_FINANCIAL_INFO :
                return onChangeClFinancialInfo((ViewAlApplicantInfoRequiredItemBinding) object, fieldId);
            case LOCAL_FIELD_WORK_INFO :
                return onChangeClWorkInfo((ViewAlApplicantInfoRequiredItemBinding) object, fieldId);
            case LOCAL_FIELD_MORETHAN5APPLICANTS :
                return onChangeVmIsMoreThan5ApplicantsLiveData((SingleLiveData<java.lang.Boolean>) object, fieldId);
            case LOCAL_FIELD_LOADINGLIVEDATA :
                return onChangeVmLoadingLiveData((SingleLiveData<java.lang.Boolean>) object, fieldId);
            case LOCAL_FIELD_BTNLIVEDATA :
                return onChangeVmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 when the personal-info row reports a whole-object change; the financial and work
     * handlers below do the same with 0x2 and 0x4.
     */
    public final boolean onChangeClPersonalInfo(ViewAlApplicantInfoRequiredItemBinding ClPersonalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClFinancialInfo(ViewAlApplicantInfoRequiredItemBinding ClFinancialInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClWorkInfo(ViewAlApplicantInfoRequiredItemBinding ClWorkInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in this LiveData sets 0x8, which falls inside mask 0x908, so only the button,
     * divider and spacer visibility are recomputed.
     */
    public final boolean onChangeVmIsMoreThan5ApplicantsLiveData(SingleLiveData<java.lang.Boolean> VmIsMoreThan5ApplicantsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, selecting the 0x910 blocks that recompute the loading view's visibility.
     */
    private boolean onChangeVmLoadingLiveData(SingleLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, selecting the 0x920 blocks that re-read and reapply the button model.
     */
    private boolean onChangeVmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change arriving while views are being
     * updated sets fresh bits and schedules another pass instead of being lost. The locals keep
     * the null, false or 0 defaults when their block is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.utils.style.font.FontBase headingTwo = null;
        com.valmera.projectsea.buyer.al.form.applicantinfo.landing.viewmodel.ALApplicantInfoLandingViewModel vm = mVm;
        SingleLiveData<java.lang.Boolean> vmIsMoreThan5ApplicantsLiveData = null;
        SingleLiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase headingFour = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase body = null;
        LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;
        boolean vmLoadingLiveDataGetValue = false;
        boolean vmIsMoreThan5ApplicantsLiveDataGetValue = false;
        int vmLoadingLiveDataViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        int vmIsMoreThan5ApplicantsLiveDataViewGONEViewVISIBLE = 0;

        // Runs on bit 0x8, the view-model bit 0x100 or the full-refresh bit 0x800.
        if ((dirtyFlags & 0x908L) != 0) {

                // read vm.isMoreThan5ApplicantsLiveData
                if (vm != null) {
                    vmIsMoreThan5ApplicantsLiveData = vm.isMoreThan5ApplicantsLiveData();
                }
            // Moves the observer to the LiveData just read; when vm is null the source is null and
            // the previous registration in this slot is dropped.
            updateLiveDataRegistration(LOCAL_FIELD_MORETHAN5APPLICANTS, vmIsMoreThan5ApplicantsLiveData);


            // read ViewDataBinding.safeUnbox(vm.isMoreThan5ApplicantsLiveData.getValue())
            vmIsMoreThan5ApplicantsLiveDataGetValue = ViewDataBinding.safeUnbox(vmIsMoreThan5ApplicantsLiveData != null ? vmIsMoreThan5ApplicantsLiveData.getValue() : null);
            if((dirtyFlags & 0x908L) != 0) {
                if(vmIsMoreThan5ApplicantsLiveDataGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read ViewDataBinding.safeUnbox(vm.isMoreThan5ApplicantsLiveData.getValue()) ? View.GONE : View.VISIBLE
            vmIsMoreThan5ApplicantsLiveDataViewGONEViewVISIBLE = ((vmIsMoreThan5ApplicantsLiveDataGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs on bit 0x10, the view-model bit or the full-refresh bit, with the same read,
        // re-register and unbox steps applied to the loading LiveData.
        if ((dirtyFlags & 0x910L) != 0) {

                // read vm.getLoadingLiveData()
                if (vm != null) {
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
            updateLiveDataRegistration(LOCAL_FIELD_LOADINGLIVEDATA, vmLoadingLiveData);


            // read ViewDataBinding.safeUnbox(vm.getLoadingLiveData().getValue())
            vmLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
            if((dirtyFlags & 0x910L) != 0) {
                if(vmLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read ViewDataBinding.safeUnbox(vm.getLoadingLiveData().getValue()) ? View.VISIBLE : View.GONE
            vmLoadingLiveDataViewVISIBLEViewGONE = ((vmLoadingLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // No unboxing happens here, so a null view model or an empty LiveData passes null to
        // actionButton.setModel.
        if ((dirtyFlags & 0x920L) != 0) {

                // read vm.getBtnLiveData()
                if (vm != null) {
                    vmBtnLiveData = vm.getBtnLiveData();
                }
            updateLiveDataRegistration(LOCAL_FIELD_BTNLIVEDATA, vmBtnLiveData);


            // read vm.getBtnLiveData().getValue()
            vmBtnLiveDataGetValue = vmBtnLiveData != null ? vmBtnLiveData.getValue() : null;
        }
        // The Style2 fonts never depend on a variable, so they are read only on a full refresh.
        if ((dirtyFlags & 0x800L) != 0) {

            // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2()
            headingTwo = Style2.INSTANCE.getHeading2();
            // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4()
            headingFour = Style2.INSTANCE.getHeading4();
            // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2()
            body = Style2.INSTANCE.getBody2();
        }
        // Each remaining mask is one variable bit plus 0x800; for example 0xa00 is
        // actionbarModel's 0x200 with 0x800, so setActionbarModel updates only the action bar
        // model, and a full refresh reapplies it.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The same computed visibility goes to all three views, so they always show or hide as one
        // group.
        if ((dirtyFlags & 0x908L) != 0) {
            this.actionButton.setVisibility(vmIsMoreThan5ApplicantsLiveDataViewGONEViewVISIBLE);
            this.viewDivider.setVisibility(vmIsMoreThan5ApplicantsLiveDataViewGONEViewVISIBLE);
            this.viewSpacer.setVisibility(vmIsMoreThan5ApplicantsLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            this.actionButton.setModel(vmBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.actionButton.setThemeModel(btnThemeModel);
        }
        // The fixed icon and name strings for the three rows and the fixed texts and fonts of the
        // headings are written only on a full refresh, since no variable changes them.
        if ((dirtyFlags & 0x800L) != 0) {
            this.clFinancialInfo.setIcon("K11oneapp_al_money.png");
            this.clFinancialInfo.setName("v4_al_buyer_mortgage_apply_applicantInfo_required_info_financial");
            this.clPersonalInfo.setIcon("K11oneapp_al_users_light.png");
            this.clPersonalInfo.setName("v4_al_buyer_mortgage_apply_applicantInfo_required_info_personal");
            this.clWorkInfo.setIcon("K11oneapp_al_bag.png");
            this.clWorkInfo.setName("v4_al_buyer_mortgage_apply_applicantInfo_required_info_work");
            LayoutUtilKt.setFontBase(this.tvDesc, body);
            LayoutUtilKt.setFontBase(this.tvInfoRequired, headingFour);
            LayoutUtilKt.setAppPatchText(this.tvInfoRequired, "v4_al_buyer_mortgage_apply_applicantInfo_required_info_title", null);
            LayoutUtilKt.setFontBase(this.tvTitle, headingTwo);
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_applicantInfo_title", null);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataViewVISIBLEViewGONE);
        }
        // 0x880 is loadingModel's 0x80 plus the full-refresh bit.
        if ((dirtyFlags & 0x880L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // The included rows run last so the icon and name values set earlier in this pass reach
        // their views within the same pass.
        executeBindingsOn(clPersonalInfo);
        executeBindingsOn(clWorkInfo);
        executeBindingsOn(clFinancialInfo);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): clPersonalInfo
        flag 1 (0x2L): clFinancialInfo
        flag 2 (0x4L): clWorkInfo
        flag 3 (0x8L): vm.isMoreThan5ApplicantsLiveData
        flag 4 (0x10L): vm.loadingLiveData
        flag 5 (0x20L): vm.btnLiveData
        flag 6 (0x40L): actionbarThemeModel
        flag 7 (0x80L): loadingModel
        flag 8 (0x100L): vm
        flag 9 (0x200L): actionbarModel
        flag 10 (0x400L): btnThemeModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.isMoreThan5ApplicantsLiveData.getValue()?View.GONE:View.VISIBLE
        flag 13 (0x2000L): vm.isMoreThan5ApplicantsLiveData.getValue()?View.GONE:View.VISIBLE
        flag 14 (0x4000L): vm.loadingLiveData.getValue()?View.VISIBLE:View.GONE
        flag 15 (0x8000L): vm.loadingLiveData.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
