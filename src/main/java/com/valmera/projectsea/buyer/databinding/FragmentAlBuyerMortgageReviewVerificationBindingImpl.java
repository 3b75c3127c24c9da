/*
 * Binds a view model and five style or display models to a seven-view layout (action bar, two text
 * views, text input, button, loading view) and keeps the views in step with them. Each setter and
 * each observed LiveData change ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and reapplies only the view
 * properties whose inputs are flagged. Three LiveData read from the view model sit in slots 0 to
 * 2, and onFieldChange maps their change callbacks back to bits 0x1, 0x2 and 0x4.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

/**
 * Bit layout of mDirtyFlags: 0x1 hkIDLiveData, 0x2 action button LiveData, 0x4 loading LiveData,
 * 0x8 actionbarThemeModel, 0x10 loadingModel, 0x20 vm, 0x40 actionbarModel, 0x80
 * editTextThemeModel, 0x100 btnThemeModel, 0x200 full invalidation.
 */
public class FragmentAlBuyerMortgageReviewVerificationBindingImpl extends FragmentAlBuyerMortgageReviewVerificationBinding {

    /**
     * Both tables stay null, so mapBindings gets no include or id-only entries and the constructor
     * relies on array positions alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    public long mDirtyFlags = -1L;

    /**
     * Maps the root's views into a seven-slot array (indices 0 to 6) and hands it to the main
     * constructor.
     */
    public FragmentAlBuyerMortgageReviewVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one per LiveData slot used by updateLiveDataRegistration,
     * and casts array slots 1 to 6 to the superclass view fields; slot 0 is the root
     * ConstraintLayout kept here as mboundView0.
     */
    public FragmentAlBuyerMortgageReviewVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            );
        // Tags are cleared once each view is held in a field; the root gets its binding tag back
        // through setRootTag below.
        this.actionBar.setTag(null);
        this.btnNext.setTag(null);
        this.edtHKID.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Until this runs mDirtyFlags is -1, so every bit reads as pending; invalidateAll narrows
        // it to 0x200, which still makes the first executeBindings apply every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing any pending bits; nothing is lost because 0x200 is
        // part of every mask executeBindings checks.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            setVm((com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.viewmodel.ALBuyerMortgageReviewVerificationViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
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
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.viewmodel.ALBuyerMortgageReviewVerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHkIdLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeActionButtonDisplayModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1 and returns true, which signals that a rebind is needed;
     * any other fieldId is ignored.
     */
    public final boolean onChangeHkIdLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> HkIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the slot 0 handler, marking 0x2 for the action button LiveData.
     */
    private boolean onChangeActionButtonDisplayModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking 0x4 for the loading LiveData.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter or LiveData change arriving
        // during this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view property in this pass comes from the
        // same snapshot.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.viewmodel.ALBuyerMortgageReviewVerificationViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel hkIdLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonDisplayModelLiveDataGetValue = null;
        boolean vLoadingVisibleValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonDisplayModelLiveData1 = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> hkIdLiveData1 = null;
        int vLoadingVisible = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        java.lang.Boolean loadingLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;

        // Fonts come from shared style objects and are looked up only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
                styleHeading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                styleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // 0x220 means vm changed or full invalidation; a null vm yields a null listener, which is
        // then set on btnNext.
        if ((dirtyFlags & 0x220L) != 0) {
                vmListener = ((vm) != null) ? vm.getListener() : null;
        }
        // Runs when vm changes, on full invalidation, or when slot 0's LiveData reported a change
        // (0x1).
        if ((dirtyFlags & 0x221L) != 0) {

                if (vm != null) {
                    // read vm.hkIDLiveData
                    hkIdLiveData1 = vm.getHkIDLiveData();
                }
                // Registration runs even when the LiveData is null, re-pointing slot 0 at whatever
                // the current vm supplies.
                updateLiveDataRegistration(0, hkIdLiveData1);


                if (hkIdLiveData1 != null) {
                    // read vm.hkIDLiveData.getValue()
                    hkIdLiveDataGetValue = hkIdLiveData1.getValue();
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {



                if (vm != null) {
                    // read vm.actionButtonDisplayModelLiveData
                    actionButtonDisplayModelLiveData1 = vm.getActionButtonDisplayModelLiveData();
                }
                updateLiveDataRegistration(1, actionButtonDisplayModelLiveData1);


                if (actionButtonDisplayModelLiveData1 != null) {
                    // read vm.actionButtonDisplayModelLiveData.getValue()
                    actionButtonDisplayModelLiveDataGetValue = actionButtonDisplayModelLiveData1.getValue();
                }
        }
        if ((dirtyFlags & 0x224L) != 0) {



                if (vm != null) {
                    // read vm.loadingLiveData
                    loadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(2, loadingLiveData);


                if (loadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    loadingLiveDataGetValue = loadingLiveData.getValue();
                }


                // read safeUnbox(vm.loadingLiveData.getValue())
                vLoadingVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
            // safeUnbox just above turned a null value into false, so an unset loading value
            // leaves the loading view GONE; true gives VISIBLE.
            if((dirtyFlags & 0x224L) != 0) {
                if(vLoadingVisibleValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
                vLoadingVisible = ((vLoadingVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here each view property is set only when its own input bit or 0x200 is present;
        // 0x240 is actionbarModel or full invalidation.
        if ((dirtyFlags & 0x240L) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x208L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                this.btnNext.setListener(vmListener);
        }
        if ((dirtyFlags & 0x222L) != 0) {

                this.btnNext.setModel(actionButtonDisplayModelLiveDataGetValue);
        }
        // 0x300 pairs btnThemeModel (0x100) with full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {

                this.btnNext.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x221L) != 0) {

                this.edtHKID.setModel(hkIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                this.edtHKID.setThemeModel(editTextThemeModel);
        }
        // Title and description text come from fixed keys, so like the fonts they only need
        // applying on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, styleBody1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_buyer_mortgage_review_inputHkid_desc", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleHeading2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_review_inputHkid_title", null);
        }
        // Applies the value computed in the 0x224 block; both checks use the same mask, so
        // vLoadingVisible is always computed when this runs.
        if ((dirtyFlags & 0x224L) != 0) {

                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisible);
        }
        // Only setLoadingModel or a full invalidation reapplies the loading view's model.
        if ((dirtyFlags & 0x210L) != 0) {

                this.vLoading.setModel(loadingModel);
        }
    }
}
