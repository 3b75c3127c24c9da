/*
 * Binds the select-payment screen's view model, loading model and two action-bar models to its
 * views. Each setter, and each change reported by an observed LiveData or StateFlow, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits. It re-reads
 * only the view-model sources whose bits are set and re-registers observers on them. It then
 * pushes visibilities, models and the one-time fonts and texts onto the views; bit 0x400 forces
 * every branch.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.select_payment.viewmodel.UploadSpendingOneParkingSelectPaymentViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentUploadSpendingOneParkingSelectPaymentBindingImpl extends FragmentUploadSpendingOneParkingSelectPaymentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvCreditDebitCard is found by its id and stored at bindings[11]. It has no bound
        // expression, so unlike the other views its tag is never cleared below.
        sViewsWithIds.put(R.id.rvCreditDebitCard, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView8;

    public FragmentUploadSpendingOneParkingSelectPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots, indices 0 to 11, that mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentUploadSpendingOneParkingSelectPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, ids 0 to 5 in onFieldChange. The casts must
        // line up with both the superclass parameter order and the index each view was given in
        // the layout.
        super(bindingComponent, root, 6
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[9]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
            );
        // Clears the lookup tag each bound view carried, so the tags used to find views during
        // mapBindings are not left on them.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rvMobilePayment.setTag(null);
        this.rvOther.setTag(null);
        this.tvCreditDebitCard.setTag(null);
        this.tvMobilePayment.setTag(null);
        this.tvOther.setTag(null);
        this.tvSelectPaymentTitle.setTag(null);
        this.vLoading.setTag(null);
        this.vLoadingApi.setTag(null);
        // setRootTag links this binding to its root view, so it can be looked up from the view
        // later. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit. Every mask tested in
                // executeBindings includes 0x400, so this one bit makes each branch run, including
                // the one-time styling.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The field starts at -1L, so this also reports
            // true before the constructor's invalidateAll runs.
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
            setVm((com.valmera.projectsea.upload_spending.one_parking.select_payment.viewmodel.UploadSpendingOneParkingSelectPaymentViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Only the flag update is under the lock. The bits for the setters are: theme 0x40,
        // loading model 0x80, vm 0x100, action-bar model 0x200.
        this.mActionbarThemeModel = ActionbarThemeModel;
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
    public void setVm(@Nullable com.valmera.projectsea.upload_spending.one_parking.select_payment.viewmodel.UploadSpendingOneParkingSelectPaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of all six view-model masks (0x501 to 0x520). Swapping the vm
            // therefore re-reads every source and moves each observer onto the new instance's
            // LiveData or StateFlow.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed when a source was registered: 0 loadingApi, 1
        // loading, 2 mobile payment, 3 credit card, 4 firstLoading, 5 other. Returning true makes
        // the base class request a rebind; an unknown id returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingApi((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMobilePaymentListVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCreditCardSectionVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFirstLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeOtherListVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingApi(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingApi, int fieldId) {
        // Only BR._all, a change to the whole value, marks the slot dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMobilePaymentListVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> MobilePaymentListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCreditCardSectionVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> CreditCardSectionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLoading(androidx.lifecycle.LiveData<java.lang.Boolean> FirstLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtherListVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> OtherListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        UploadSpendingOneParkingSelectPaymentViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        LiveData<Boolean> loadingApi = null;
        LiveData<Boolean> loading = null;
        StateFlow<Integer> mobilePaymentListVisibility = null;
        StateFlow<Integer> creditCardSectionVisibility = null;
        LiveData<Boolean> firstLoading = null;
        StateFlow<Integer> otherListVisibility = null;
        // Visibility locals start at 0, which equals View.VISIBLE. They are only used by branches
        // whose masks also guard the code that assigns them.
        int loadingApiVisibility = 0;
        int loadingVisibility = 0;
        int mobilePaymentListVisibilityValue = 0;
        int creditCardSectionVisibilityValue = 0;
        int firstLoadingVisibility = 0;
        int otherListVisibilityValue = 0;
        FontBase uploadSpendingHeading2 = null;
        FontBase uploadSpendingHeading4 = null;

        // 0x53f covers bits 0 to 5, the vm bit 0x100 and the full-rebind bit 0x400. If only the
        // action-bar or loading-model bits are set, no view-model source is read.
        if ((dirtyFlags & 0x53fL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                if (vm != null) {
                    // read vm.isLoadingApi()
                    loadingApi = vm.isLoadingApi();
                }
                // Points slot 0 at the current LiveData, replacing any earlier registration. When
                // vm is null the source is null and the slot observes nothing.
                updateLiveDataRegistration(0, loadingApi);
                // safeUnbox turns a null LiveData or null value into false. So with no vm, or no
                // value posted yet, the API loader is set to GONE.
                boolean loadingApiValue = ViewDataBinding.safeUnbox(loadingApi != null ? loadingApi.getValue() : null);
                dirtyFlags |= loadingApiValue ? 0x10000L : 0x8000L;
                loadingApiVisibility = loadingApiValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (vm != null) {
                    // read vm.isLoading()
                    loading = vm.isLoading();
                }
                updateLiveDataRegistration(1, loading);
                boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                dirtyFlags |= loadingValue ? 0x1000L : 0x800L;
                loadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (vm != null) {
                    // read vm.getMobilePaymentListVisibility()
                    mobilePaymentListVisibility = vm.getMobilePaymentListVisibility();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mobilePaymentListVisibility);
                // Here the StateFlow value is itself the visibility int. safeUnbox maps null to 0,
                // which is View.VISIBLE, so with no vm this section shows rather than hides.
                mobilePaymentListVisibilityValue = ViewDataBinding.safeUnbox(mobilePaymentListVisibility != null ? mobilePaymentListVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (vm != null) {
                    // read vm.getCreditCardSectionVisibility()
                    creditCardSectionVisibility = vm.getCreditCardSectionVisibility();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, creditCardSectionVisibility);
                creditCardSectionVisibilityValue = ViewDataBinding.safeUnbox(creditCardSectionVisibility != null ? creditCardSectionVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x510L) != 0) {
                if (vm != null) {
                    // read vm.isFirstLoading()
                    firstLoading = vm.isFirstLoading();
                }
                updateLiveDataRegistration(4, firstLoading);
                boolean firstLoadingValue = ViewDataBinding.safeUnbox(firstLoading != null ? firstLoading.getValue() : null);
                dirtyFlags |= firstLoadingValue ? 0x4000L : 0x2000L;
                firstLoadingVisibility = firstLoadingValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (vm != null) {
                    // read vm.getOtherListVisibility()
                    otherListVisibility = vm.getOtherListVisibility();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, otherListVisibility);
                otherListVisibilityValue = ViewDataBinding.safeUnbox(otherListVisibility != null ? otherListVisibility.getValue() : null);
            }
        }
        // Bit 0x400 is set only by invalidateAll. Fonts and titles are therefore applied on a full
        // rebind, not on every data change.
        if ((dirtyFlags & 0x400L) != 0) {
            Style2 style = Style2.INSTANCE;
            uploadSpendingHeading2 = style.getHeading2();
            uploadSpendingHeading4 = style.getHeading4();
        }
        // 0x600 means the action-bar display model bit (0x200) or a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // mboundView8 is shown or hidden by firstLoading: true becomes VISIBLE, false or null
            // becomes GONE.
            this.mboundView8.setVisibility(firstLoadingVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // The list and its heading take the same value, so they always appear and disappear
            // together.
            this.rvMobilePayment.setVisibility(mobilePaymentListVisibilityValue);
            this.tvMobilePayment.setVisibility(mobilePaymentListVisibilityValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.rvOther.setVisibility(otherListVisibilityValue);
            this.tvOther.setVisibility(otherListVisibilityValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // The credit-card heading and the page title both follow creditCardSectionVisibility.
            // The rvCreditDebitCard list itself is not touched here.
            this.tvCreditDebitCard.setVisibility(creditCardSectionVisibilityValue);
            this.tvSelectPaymentTitle.setVisibility(creditCardSectionVisibilityValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            LayoutUtilKt.setFontBase(this.tvCreditDebitCard, uploadSpendingHeading4);
            // setAppPatchText receives the key string exactly as written, with null as its third
            // argument. Each heading pairs one FontBase from Style2 with one key.
            LayoutUtilKt.setAppPatchText(this.tvCreditDebitCard, "v5_k11_parkingV3_uploadSpending_selectPayment_credit_card_section_title", null);
            LayoutUtilKt.setFontBase(this.tvMobilePayment, uploadSpendingHeading4);
            LayoutUtilKt.setAppPatchText(this.tvMobilePayment, "v5_k11_parkingV3_uploadSpending_selectPayment_mobile_payment_section_title", null);
            LayoutUtilKt.setFontBase(this.tvOther, uploadSpendingHeading4);
            LayoutUtilKt.setAppPatchText(this.tvOther, "v5_k11_parkingV3_uploadSpending_selectPayment_others_section_title", null);
            LayoutUtilKt.setFontBase(this.tvSelectPaymentTitle, uploadSpendingHeading2);
            LayoutUtilKt.setAppPatchText(this.tvSelectPaymentTitle, "v5_k11_parkingV3_uploadSpending_selectPayment_title", null);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // Loading views use OneAppLoadingViewKt.setAppVisibility rather than
            // View.setVisibility.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The same loadingModel is given to both loading views.
            this.vLoading.setModel(loadingModel);
            this.vLoadingApi.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The API loader is updated last, from the value computed in the 0x501 branch above.
            OneAppLoadingViewKt.setAppVisibility(this.vLoadingApi, loadingApiVisibility);
        }
    }
    // dirty flag: bits 0-5 observed fields, bits 6-9 variables, bit 10 full rebind
    public long mDirtyFlags = -1L;
}
