/*
 * Binds one screen's layout to a view model and several display models: it locates the layout's
 * views, observes LiveData and StateFlow values from the view model, and writes text, visibility,
 * fonts, images and click handlers onto those views. Setters and observer callbacks only record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, then updates only the views whose bit mask matches. The full-rebind bit set by
 * invalidateAll also applies fixed content such as fonts, images and click handlers. An included
 * eligible-coupon binding receives the lifecycle owner, invalidation and a coupon block view model
 * from this class, and it is executed at the end of each pass.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.generated.callback.OnClickListener;
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.OneParkingRedeemFreeParkingViewModel;
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.UseParkingCouponBlockViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the binding and also acts as the OnClickListener.Listener for the two click callbacks
 * it creates, so every click lands in _internalCallbackOnClick with the callback's source id.
 */
public class FragmentOneParkingRedeemFreeParkingBindingImpl extends FragmentOneParkingRedeemFreeParkingBinding implements OnClickListener.Listener {

    /**
     * Describes the included layout placed inside this layout, so mapBindings can give the
     * included child its own binding object and view slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array, so the
     * base class can still receive those views (slots 27 to 35).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, taken from slot 0; its tag is cleared like the other bound views.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bound view taken from slot 23; executeBindings sets its visibility from the view model's
     * first-loading flag.
     */
    @NonNull
    public final View mboundView11;
    /**
     * Container view from slot 7 that holds the included eligible-coupon layout.
     */
    @NonNull
    public final ConstraintLayout mboundView12;
    /**
     * Click callback with source id 2, attached to lyUploadSpendingIcon on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback40;
    /**
     * Click callback with source id 1, attached to lyBannerBetterParkingOffer on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback39;

    /**
     * Pending-change bits: bits 0x1 to 0x4000 are the observed fields 0 to 14, 0x8000 to 0x80000
     * are the five variables, and 0x100000 forces a full rebind; it starts with all bits set, but
     * the constructor's invalidateAll overwrites it with 0x100000.
     */
    public long mDirtyFlags = -1L;

    static {
        // The layout has 36 view slots; the included coupon layout sits inside the container at
        // slot 7, and its own binding goes into slot 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(7, new String[] {"view_one_parking_redeem_free_parking_eligible_coupon"}, new int[] {26}, new int[] {R.layout.view_one_parking_redeem_free_parking_eligible_coupon});
        // Slots 27 to 35 belong to views found only by id; the constructor casts them to the
        // Guideline, ConstraintLayout, MaterialCardView, LinearLayout and View types the base
        // class expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glLineLeft, 27);
        sViewsWithIds.put(R.id.clEstimatedHourSection, 28);
        sViewsWithIds.put(R.id.cvSpecialOfferItem, 29);
        sViewsWithIds.put(R.id.lySpecialOfferItemDetail, 30);
        sViewsWithIds.put(R.id.vDivider, 31);
        sViewsWithIds.put(R.id.vSpecialOfferItemListLine, 32);
        sViewsWithIds.put(R.id.lyRuleList, 33);
        sViewsWithIds.put(R.id.lyRedeemNowButton, 34);
        sViewsWithIds.put(R.id.vLine, 35);
    }

    /**
     * Public entry point: fills the slot array from the inflated view tree and hands it to the
     * array-based constructor below.
     */
    public FragmentOneParkingRedeemFreeParkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 36-element array, using layout tags for bound views
        // and sViewsWithIds for id-only views; any slot it cannot match stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingRedeemFreeParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observed local fields, matching localFieldId 0 to 14
        // in onFieldChange; the casts must follow the base constructor's parameter order, so
        // reordering the arguments breaks field assignment.
        super(bindingComponent, root, 15
            , (OneAppActionBar) bindings[1]
            , (OneAppButton) bindings[22]
            , (ConstraintLayout) bindings[28]
            , (MaterialCardView) bindings[29]
            , (Guideline) bindings[27]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[34]
            , (LinearLayout) bindings[33]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (View) bindings[31]
            , (View) bindings[35]
            , (OneAppLoadingView) bindings[24]
            , (View) bindings[25]
            , (View) bindings[32]
            , (ViewOneParkingRedeemFreeParkingEligibleCouponBinding) bindings[26]
            );
        // Data binding marks bound views with layout tags so mapBindings can find them; the tags
        // are cleared once the views are captured, leaving them free for other uses.
        this.actionBar.setTag(null);
        this.btnRedeemNow.setTag(null);
        this.ivBannerBetterParkingOfferContinue.setTag(null);
        this.ivIconCar.setTag(null);
        this.ivInfoIcon.setTag(null);
        this.ivTitleParkingSpace.setTag(null);
        this.ivUploadSpendingIcon.setTag(null);
        this.lyBannerBetterParkingOffer.setTag(null);
        this.lySpecialOfferItemList.setTag(null);
        this.lyUploadSpendingIcon.setTag(null);
        // The three views the base class does not expose are kept as fields here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (View) bindings[23];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[7];
        this.mboundView12.setTag(null);
        this.tvBannerBetterParkingOfferDesc.setTag(null);
        this.tvBannerBetterParkingOfferTitle.setTag(null);
        this.tvEstimatedHour.setTag(null);
        this.tvEstimatedHourTitle.setTag(null);
        this.tvEstimatedHourUnit.setTag(null);
        this.tvSpecialOfferDetailDesc.setTag(null);
        this.tvSpecialOfferDetailTitle.setTag(null);
        this.tvTotalToBeRedeemedHour.setTag(null);
        this.tvTotalToBeRedeemedHourDesc.setTag(null);
        this.tvTotalToBeRedeemedHourTitle.setTag(null);
        this.tvTotalToBeRedeemedHourUnit.setTag(null);
        this.vLoading.setTag(null);
        this.vLoadingBtnBlock.setTag(null);
        // Links the included binding to this one, so the child's own rebind requests go through
        // this binding rather than running on their own.
        setContainedBinding(this.viewEligibleCouponItem);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on; changing one means
        // changing the dispatch there too.
        mCallback39 = new OnClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit, so every view is populated once
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under this object's lock in every method, because observer
        // callbacks and setters can run on a different thread from executeBindings.
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x100000, so this bit alone forces every block to run.
                mDirtyFlags = 0x100000L;
        }
        // The included binding is invalidated separately, because it keeps its own dirty flags.
        viewEligibleCouponItem.invalidateAll();
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observed field or invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings pushes into it
        // and then executes it.
        if (viewEligibleCouponItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((OneParkingRedeemFreeParkingViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the five setters stores its value, sets its own dirty bit, notifies observers of
     * this binding, and requests a rebind; the loading model uses 0x8000, which only drives
     * vLoading's model in executeBindings.
     */
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable OneParkingRedeemFreeParkingViewModel Vm) {
        // The field is assigned before the bit is set, so a pass that sees 0x10000 reads the new
        // view model; this bit appears in every view-model mask, so replacing the view model
        // re-reads and re-registers all of its observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x20000 only drives btnRedeemNow's theme model.
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel Actionbar_model) {
        // Bit 0x40000 only drives the action bar's display model.
        this.mActionbarModel = Actionbar_model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel Actionbar_theme_model) {
        // Bit 0x80000 only drives the action bar's theme model.
        this.mActionbarThemeModel = Actionbar_theme_model;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so its own LiveData observers start
        // and stop with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        viewEligibleCouponItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the observable was registered in executeBindings, and
        // it also equals the bit index set by the handler: slot 3 sets 0x8 and slot 14 sets
        // 0x4000; an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onTextEstimatedHourChange((LiveData<String>) object, fieldId);
            case 1 :
                return onTextSpecialOfferDetailDescChange((LiveData<String>) object, fieldId);
            case 2 :
                return onTextTotalToBeRedeemedHourChange((LiveData<String>) object, fieldId);
            case 3 :
                return onBtnRedeemNowChange((LiveData<OneAppButtonDisplayModel>) object, fieldId);
            case 4 :
                return onUseParkingCouponViewModelChange((StateFlow<UseParkingCouponBlockViewModel>) object, fieldId);
            case 5 :
                return onShowNoEligibleTransactionBoxChange((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onViewEligibleCouponItemChange((ViewOneParkingRedeemFreeParkingEligibleCouponBinding) object, fieldId);
            case 7 :
                return onTextEstimatedHourUnitChange((LiveData<String>) object, fieldId);
            case 8 :
                return onShowTotalToBeRedeemedHourDescChange((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onTextTotalToBeRedeemedHourUnitChange((LiveData<String>) object, fieldId);
            case 10 :
                return onShowBetterOfferBannerChange((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onLoadingApiChange((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onShowRedeemFreeParkingOfferRulesChange((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onFirstLoadingChange((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onTextTotalToBeRedeemedHourDescChange((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextEstimatedHourChange(LiveData<String> VmTextEstimatedHour, int fieldId) {
        // Observable listeners report a value change as BR._all; only that marks the field dirty,
        // and returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextSpecialOfferDetailDescChange(LiveData<String> VmTextSpecialOfferDetailDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextTotalToBeRedeemedHourChange(LiveData<String> VmTextTotalToBeRedeemedHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers both the button model and the visibility of the block shown while the button
     * is loading.
     */
    public final boolean onBtnRedeemNowChange(LiveData<OneAppButtonDisplayModel> VmBtnRedeemNowLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The StateFlow registered in slot 4 reports through this handler, just like the LiveData
     * slots.
     */
    public final boolean onUseParkingCouponViewModelChange(StateFlow<UseParkingCouponBlockViewModel> VmUseParkingCouponViewModelStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowNoEligibleTransactionBoxChange(LiveData<Boolean> VmShowNoEligibleTransactionBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the included binding; its change sets 0x40, a bit outside the 0x117fbf mask, so it
     * recomputes none of the view-model values.
     */
    public final boolean onViewEligibleCouponItemChange(ViewOneParkingRedeemFreeParkingEligibleCouponBinding ViewEligibleCouponItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextEstimatedHourUnitChange(LiveData<String> VmTextEstimatedHourUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowTotalToBeRedeemedHourDescChange(LiveData<Boolean> VmShowTotalToBeRedeemedHourDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextTotalToBeRedeemedHourUnitChange(LiveData<String> VmTextTotalToBeRedeemedHourUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBetterOfferBannerChange(LiveData<Boolean> VmShowBetterOfferBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingApiChange(LiveData<Boolean> VmLoadingApi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowRedeemFreeParkingOfferRulesChange(LiveData<Boolean> VmShowRedeemFreeParkingOfferRules, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds the view model's isFirstLoading LiveData; bit 0x2000 drives the visibility of
     * mboundView11.
     */
    private boolean onFirstLoadingChange(LiveData<Boolean> VmIsFirstLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextTotalToBeRedeemedHourDescChange(LiveData<String> VmTextTotalToBeRedeemedHourDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set of
        // models even if a setter runs at the same time.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        OneParkingRedeemFreeParkingViewModel vm = mVm;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        // Defaults used when the view model or an observable is absent: null text, visibility 0,
        // which is View.VISIBLE, and null models; each is only applied when its own mask matches.
        String vmTextEstimatedHourGetValue = null;
        String vmTextSpecialOfferDetailDescGetValue = null;
        String vmTextTotalToBeRedeemedHourGetValue = null;
        OneAppButtonDisplayModel vmModelValue = null;
        int vmModelLoadingViewVisibility = 0;
        UseParkingCouponBlockViewModel vmUseParkingCouponViewModelStateFlowGetValue = null;
        String vmTextTotalToBeRedeemedHourTitle = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener vmOnClickRedeemNowListener = null;
        String vmTextSpecialOfferDetailTitle = null;
        String vmTextEstimatedHourTitle = null;
        int vmShowNoEligibleTransactionBoxVisibility = 0;
        String vmTextEstimatedHourUnitGetValue = null;
        int vmShowTotalToBeRedeemedHourDescVisibility = 0;
        String vmTextTotalToBeRedeemedHourUnitGetValue = null;
        int vmShowBetterOfferBannerVisibility = 0;
        int vmLoadingApiVisibility = 0;
        int vmShowRedeemFreeParkingOfferRulesVisibility = 0;
        int vmIsFirstLoadingVisibility = 0;
        String vmTextTotalToBeRedeemedHourDescGetValue = null;

        // 0x117fbf is the full-rebind bit, the view-model bit and observed bits 0 to 5 and 7 to
        // 14; without one of these, nothing is read from the view model in this pass.
        if ((dirtyFlags & 0x117fbfL) != 0) {

            // Every block tests 0x100000 (full), 0x10000 (view model replaced) and its own field
            // bit; for example, a new estimated-hour value sets only 0x1, so this block runs, the
            // other blocks are skipped, and only tvEstimatedHour's text is rewritten.
            if ((dirtyFlags & 0x110001L) != 0) {
                LiveData<String> vmTextEstimatedHour = null;
                if (vm != null) {
                    vmTextEstimatedHour = vm.getTextEstimatedHour();
                }
                // Registers the current LiveData in slot 0 with the lifecycle owner and drops
                // whatever was registered there before; passing null when vm is null only removes
                // the old observer.
                updateLiveDataRegistration(0, vmTextEstimatedHour);

                // A null LiveData or a null current value leaves the text null, and setText then
                // shows an empty view.
                if (vmTextEstimatedHour != null) {
                    vmTextEstimatedHourGetValue = vmTextEstimatedHour.getValue();
                }
            }
            if ((dirtyFlags & 0x110002L) != 0) {
                LiveData<String> vmTextSpecialOfferDetailDesc = null;
                if (vm != null) {
                    vmTextSpecialOfferDetailDesc = vm.getTextSpecialOfferDetailDesc();
                }
                updateLiveDataRegistration(1, vmTextSpecialOfferDetailDesc);

                if (vmTextSpecialOfferDetailDesc != null) {
                    vmTextSpecialOfferDetailDescGetValue = vmTextSpecialOfferDetailDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x110004L) != 0) {
                LiveData<String> vmTextTotalToBeRedeemedHour = null;
                if (vm != null) {
                    vmTextTotalToBeRedeemedHour = vm.getTextTotalToBeRedeemedHour();
                }
                updateLiveDataRegistration(2, vmTextTotalToBeRedeemedHour);

                if (vmTextTotalToBeRedeemedHour != null) {
                    vmTextTotalToBeRedeemedHourGetValue = vmTextTotalToBeRedeemedHour.getValue();
                }
            }
            if ((dirtyFlags & 0x110008L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmBtnRedeemNowLiveData = null;
                if (vm != null) {
                    vmBtnRedeemNowLiveData = vm.getBtnRedeemNowLiveData();
                }
                updateLiveDataRegistration(3, vmBtnRedeemNowLiveData);

                if (vmBtnRedeemNowLiveData != null) {
                    vmModelValue = vmBtnRedeemNowLiveData.getValue();
                }

                // A null button model makes the left side null, which is not LOADING, so a missing
                // model leaves the loading block GONE.
                boolean modelStatusLOADING = (vmModelValue != null ? vmModelValue.getStatus() : null) == OneAppButtonStatus.LOADING;
                if((dirtyFlags & 0x110008L) != 0) {
                    if(modelStatusLOADING) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // Example: status LOADING gives View.VISIBLE for vLoadingBtnBlock; any other
                // status, or no model, gives View.GONE.
                vmModelLoadingViewVisibility = modelStatusLOADING ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x110010L) != 0) {
                StateFlow<UseParkingCouponBlockViewModel> vmUseParkingCouponViewModelStateFlow = null;
                if (vm != null) {
                    vmUseParkingCouponViewModelStateFlow = vm.getUseParkingCouponViewModelStateFlow();
                }
                // StateFlow uses its own registration helper, which collects the flow for the
                // lifecycle owner and reports changes in slot 4 like a LiveData.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmUseParkingCouponViewModelStateFlow);

                if (vmUseParkingCouponViewModelStateFlow != null) {
                    // Only the current value is taken; later emissions reach the child through the
                    // observer in slot 4.
                    vmUseParkingCouponViewModelStateFlowGetValue = vmUseParkingCouponViewModelStateFlow.getValue();
                }
            }
            // These four values are plain getters, not observables, so they refresh only when the
            // view model is replaced or on a full rebind; a change made inside the same view model
            // is not shown until then.
            if ((dirtyFlags & 0x110000L) != 0 && vm != null) {
                vmTextTotalToBeRedeemedHourTitle = vm.getTextTotalToBeRedeemedHourTitle();
                vmOnClickRedeemNowListener = vm.getOnClickRedeemNowListener();
                vmTextSpecialOfferDetailTitle = vm.getTextSpecialOfferDetailTitle();
                vmTextEstimatedHourTitle = vm.getTextEstimatedHourTitle();
            }
            if ((dirtyFlags & 0x110020L) != 0) {
                LiveData<Boolean> vmShowNoEligibleTransactionBox = null;
                if (vm != null) {
                    vmShowNoEligibleTransactionBox = vm.isShowNoEligibleTransactionBox();
                }
                updateLiveDataRegistration(5, vmShowNoEligibleTransactionBox);

                // safeUnbox turns a missing LiveData or a null value into false, so with no view
                // model the info icon is GONE.
                boolean showNoEligibleTransactionBox = ViewDataBinding.safeUnbox(vmShowNoEligibleTransactionBox != null ? vmShowNoEligibleTransactionBox.getValue() : null);
                if((dirtyFlags & 0x110020L) != 0) {
                    if(showNoEligibleTransactionBox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // true gives View.VISIBLE and false gives View.GONE; this value drives ivInfoIcon
                // at the end of the pass.
                vmShowNoEligibleTransactionBoxVisibility = showNoEligibleTransactionBox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x110080L) != 0) {
                LiveData<String> vmTextEstimatedHourUnit = null;
                if (vm != null) {
                    vmTextEstimatedHourUnit = vm.getTextEstimatedHourUnit();
                }
                updateLiveDataRegistration(7, vmTextEstimatedHourUnit);

                if (vmTextEstimatedHourUnit != null) {
                    vmTextEstimatedHourUnitGetValue = vmTextEstimatedHourUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x110100L) != 0) {
                LiveData<Boolean> vmShowTotalToBeRedeemedHourDesc = null;
                if (vm != null) {
                    vmShowTotalToBeRedeemedHourDesc = vm.isShowTotalToBeRedeemedHourDesc();
                }
                updateLiveDataRegistration(8, vmShowTotalToBeRedeemedHourDesc);

                // Same null-to-false rule: tvTotalToBeRedeemedHourDesc is hidden until the view
                // model reports true.
                boolean showTotalToBeRedeemedHourDesc = ViewDataBinding.safeUnbox(vmShowTotalToBeRedeemedHourDesc != null ? vmShowTotalToBeRedeemedHourDesc.getValue() : null);
                if((dirtyFlags & 0x110100L) != 0) {
                    if(showTotalToBeRedeemedHourDesc) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                vmShowTotalToBeRedeemedHourDescVisibility = showTotalToBeRedeemedHourDesc ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x110200L) != 0) {
                LiveData<String> vmTextTotalToBeRedeemedHourUnit = null;
                if (vm != null) {
                    vmTextTotalToBeRedeemedHourUnit = vm.getTextTotalToBeRedeemedHourUnit();
                }
                updateLiveDataRegistration(9, vmTextTotalToBeRedeemedHourUnit);

                if (vmTextTotalToBeRedeemedHourUnit != null) {
                    vmTextTotalToBeRedeemedHourUnitGetValue = vmTextTotalToBeRedeemedHourUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x110400L) != 0) {
                LiveData<Boolean> vmShowBetterOfferBanner = null;
                if (vm != null) {
                    vmShowBetterOfferBanner = vm.isShowBetterOfferBanner();
                }
                updateLiveDataRegistration(10, vmShowBetterOfferBanner);

                // Controls the better-offer banner container; a null value hides the banner.
                boolean showBetterOfferBanner = ViewDataBinding.safeUnbox(vmShowBetterOfferBanner != null ? vmShowBetterOfferBanner.getValue() : null);
                if((dirtyFlags & 0x110400L) != 0) {
                    if(showBetterOfferBanner) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                vmShowBetterOfferBannerVisibility = showBetterOfferBanner ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x110800L) != 0) {
                LiveData<Boolean> vmLoadingApi = null;
                if (vm != null) {
                    vmLoadingApi = vm.isLoadingApi();
                }
                updateLiveDataRegistration(11, vmLoadingApi);

                // Controls the full-screen loading view; a null or false value hides it.
                boolean loadingApi = ViewDataBinding.safeUnbox(vmLoadingApi != null ? vmLoadingApi.getValue() : null);
                if((dirtyFlags & 0x110800L) != 0) {
                    if(loadingApi) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                vmLoadingApiVisibility = loadingApi ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x111000L) != 0) {
                LiveData<Boolean> vmShowRedeemFreeParkingOfferRules = null;
                if (vm != null) {
                    vmShowRedeemFreeParkingOfferRules = vm.isShowRedeemFreeParkingOfferRules();
                }
                updateLiveDataRegistration(12, vmShowRedeemFreeParkingOfferRules);

                // Controls the special-offer item list; a null or false value hides it.
                boolean showRedeemFreeParkingOfferRules = ViewDataBinding.safeUnbox(vmShowRedeemFreeParkingOfferRules != null ? vmShowRedeemFreeParkingOfferRules.getValue() : null);
                if((dirtyFlags & 0x111000L) != 0) {
                    if(showRedeemFreeParkingOfferRules) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                vmShowRedeemFreeParkingOfferRulesVisibility = showRedeemFreeParkingOfferRules ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x112000L) != 0) {
                LiveData<Boolean> vmIsFirstLoading = null;
                if (vm != null) {
                    vmIsFirstLoading = vm.isFirstLoading();
                }
                updateLiveDataRegistration(13, vmIsFirstLoading);

                // Controls mboundView11 at slot 23; a null or false value hides it.
                boolean firstLoading = ViewDataBinding.safeUnbox(vmIsFirstLoading != null ? vmIsFirstLoading.getValue() : null);
                if((dirtyFlags & 0x112000L) != 0) {
                    if(firstLoading) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                vmIsFirstLoadingVisibility = firstLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x114000L) != 0) {
                // Slot 14 carries the description text, while slot 8 separately carries its
                // visibility, so the text and whether it is shown update independently.
                LiveData<String> vmTextTotalToBeRedeemedHourDesc = null;
                if (vm != null) {
                    vmTextTotalToBeRedeemedHourDesc = vm.getTextTotalToBeRedeemedHourDesc();
                }
                updateLiveDataRegistration(14, vmTextTotalToBeRedeemedHourDesc);

                if (vmTextTotalToBeRedeemedHourDesc != null) {
                    vmTextTotalToBeRedeemedHourDescGetValue = vmTextTotalToBeRedeemedHourDesc.getValue();
                }
            }
        }

        // fonts are only resolved on a full rebind
        FontBase subHeadingThin = null;
        FontBase heading2 = null;
        FontBase iconText2 = null;
        FontBase body2Emphasis = null;
        FontBase body1Emphasis = null;
        FontBase subHeading = null;
        // Fonts are mixed from two style sets, and they stay null on partial passes; that is safe
        // only because the block at 718 that uses them runs under the same 0x100000 bit.
        if ((dirtyFlags & 0x100000L) != 0) {
            Style2 styleTwo = Style2.INSTANCE;
            body1Emphasis = styleTwo.getBody1Emphasis();
            Style1 styleOne = Style1.INSTANCE;
            heading2 = styleOne.getHeading2();
            body2Emphasis = styleOne.getBody2Emphasis();
            subHeading = styleOne.getSubHeading();
            iconText2 = styleOne.getIconText2();
            subHeadingThin = styleTwo.getSubHeadingThin();
        }

        // The action bar and button theme models change only through their setters or a full
        // rebind, so they skip all view-model work.
        if ((dirtyFlags & 0x140000L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The click listener and the three titles come from the plain getters above, so they share
        // the 0x110000 mask.
        if ((dirtyFlags & 0x110000L) != 0) {
            this.btnRedeemNow.setListener(vmOnClickRedeemNowListener);
            TextViewBindingAdapter.setText(this.tvEstimatedHourTitle, vmTextEstimatedHourTitle);
            TextViewBindingAdapter.setText(this.tvSpecialOfferDetailTitle, vmTextSpecialOfferDetailTitle);
            TextViewBindingAdapter.setText(this.tvTotalToBeRedeemedHourTitle, vmTextTotalToBeRedeemedHourTitle);
        }
        // The button model and the loading block over the button are applied together, so they
        // always reflect the same LiveData value.
        if ((dirtyFlags & 0x110008L) != 0) {
            this.btnRedeemNow.setModel(vmModelValue);
            this.vLoadingBtnBlock.setVisibility(vmModelLoadingViewVisibility);
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            this.btnRedeemNow.setThemeModel(btnThemeModel);
        }
        // Images, click handlers, fonts and localized text keys never change with data, so they
        // are applied only on a full rebind; after an invalidateAll, the view model's click
        // actions and texts are attached again.
        if ((dirtyFlags & 0x100000L) != 0) {
            LayoutUtilKt.loadImage(this.ivBannerBetterParkingOfferContinue, null, "K11oneapp_k11_continue_circle.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivIconCar, null, "K11oneapp_k11_homeicon_receipt.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivInfoIcon, null, "K11oneapp_gen_info_lightgrey_small.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivTitleParkingSpace, null, "K11oneapp_carpark_banner_promotion.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivUploadSpendingIcon, null, "K11oneapp_k11_add_white.png", null, null, null, null, null, null, null, null, null);
            // The callbacks read mVm when clicked, not now, so they keep working after the view
            // model is replaced without being reattached.
            OnClickUtilKt.setOnClick(this.lyBannerBetterParkingOffer, this.mCallback39);
            OnClickUtilKt.setOnClick(this.lyUploadSpendingIcon, this.mCallback40);
            LayoutUtilKt.setFontBase(this.tvBannerBetterParkingOfferDesc, subHeadingThin);
            // Banner texts are set from fixed keys by a layout helper, not from the view model;
            // the text views with data-driven text only get their fonts here.
            LayoutUtilKt.setAppPatchText(this.tvBannerBetterParkingOfferDesc, "v5_k11_parkingV3_redeemFreeParking_betterOffer_desp", null);
            LayoutUtilKt.setFontBase(this.tvBannerBetterParkingOfferTitle, body2Emphasis);
            LayoutUtilKt.setAppPatchText(this.tvBannerBetterParkingOfferTitle, "v5_k11_parkingV3_redeemFreeParking_betterOffer_title", null);
            LayoutUtilKt.setFontBase(this.tvEstimatedHour, heading2);
            LayoutUtilKt.setFontBase(this.tvEstimatedHourTitle, subHeading);
            LayoutUtilKt.setFontBase(this.tvEstimatedHourUnit, subHeadingThin);
            LayoutUtilKt.setFontBase(this.tvSpecialOfferDetailDesc, iconText2);
            LayoutUtilKt.setFontBase(this.tvSpecialOfferDetailTitle, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvTotalToBeRedeemedHour, heading2);
            LayoutUtilKt.setFontBase(this.tvTotalToBeRedeemedHourDesc, subHeadingThin);
            LayoutUtilKt.setFontBase(this.tvTotalToBeRedeemedHourTitle, subHeading);
            LayoutUtilKt.setFontBase(this.tvTotalToBeRedeemedHourUnit, subHeadingThin);
        }
        // The info icon's visibility follows the view model's flag for showing the
        // no-eligible-transaction box.
        if ((dirtyFlags & 0x110020L) != 0) {
            this.ivInfoIcon.setVisibility(vmShowNoEligibleTransactionBoxVisibility);
        }
        if ((dirtyFlags & 0x110400L) != 0) {
            this.lyBannerBetterParkingOffer.setVisibility(vmShowBetterOfferBannerVisibility);
        }
        if ((dirtyFlags & 0x111000L) != 0) {
            this.lySpecialOfferItemList.setVisibility(vmShowRedeemFreeParkingOfferRulesVisibility);
        }
        // mboundView11 is shown only while the view model's first-loading flag is true.
        if ((dirtyFlags & 0x112000L) != 0) {
            this.mboundView11.setVisibility(vmIsFirstLoadingVisibility);
        }
        // The text setters below each depend on their own bit, so one LiveData change rewrites
        // only one TextView.
        if ((dirtyFlags & 0x110001L) != 0) {
            TextViewBindingAdapter.setText(this.tvEstimatedHour, vmTextEstimatedHourGetValue);
        }
        if ((dirtyFlags & 0x110080L) != 0) {
            TextViewBindingAdapter.setText(this.tvEstimatedHourUnit, vmTextEstimatedHourUnitGetValue);
        }
        if ((dirtyFlags & 0x110002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSpecialOfferDetailDesc, vmTextSpecialOfferDetailDescGetValue);
        }
        if ((dirtyFlags & 0x110004L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalToBeRedeemedHour, vmTextTotalToBeRedeemedHourGetValue);
        }
        if ((dirtyFlags & 0x114000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalToBeRedeemedHourDesc, vmTextTotalToBeRedeemedHourDescGetValue);
        }
        // Visibility is applied separately from the text set above, so showing the description
        // does not depend on its text having changed.
        if ((dirtyFlags & 0x110100L) != 0) {
            this.tvTotalToBeRedeemedHourDesc.setVisibility(vmShowTotalToBeRedeemedHourDescVisibility);
        }
        if ((dirtyFlags & 0x110200L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalToBeRedeemedHourUnit, vmTextTotalToBeRedeemedHourUnitGetValue);
        }
        // vLoading's visibility comes from the view model's API-loading flag and goes through a
        // layout helper, while its display model comes from the separate loadingModel variable
        // under 0x108000.
        if ((dirtyFlags & 0x110800L) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingApiVisibility);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // The child gets the current coupon block view model only when the flow slot changed, the
        // view model was replaced, or on a full rebind; a null flow or value passes null.
        if ((dirtyFlags & 0x110010L) != 0) {
            this.viewEligibleCouponItem.setVm(vmUseParkingCouponViewModelStateFlowGetValue);
        }
        // Runs the included binding's pending work now, so the child's views update in the same
        // pass as this layout.
        executeBindingsOn(viewEligibleCouponItem);
    }

    // 1: better offer banner, 2: upload spending icon
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mVm is read at click time, so a click before any view model is set, or after it is
        // cleared, is ignored; any other source id is ignored as well.
        if (sourceId == 1) {
            OneParkingRedeemFreeParkingViewModel vm = mVm;
            if (vm != null) {
                vm.onBannerClick();
            }
        } else if (sourceId == 2) {
            OneParkingRedeemFreeParkingViewModel vm = mVm;
            if (vm != null) {
                vm.onCameraButtonClick();
            }
        }
    }

}
