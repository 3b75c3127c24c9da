/*
 * Binds a parking-hour payment layout to its view model and a few display models, and keeps the
 * views in step with them. Setters, LiveData updates and invalidateAll never touch views
 * themselves. Each one sets a bit in mDirtyFlags under this object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * pushes them into the matching views. The view model must be set before any of its values or
 * click functions take effect. Taps on the two small tap areas come back through
 * _internalCallbackOnClick, which calls the view model's add or minus function.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

/**
 * Also serves as the click target of both OnClickListener callbacks. Each callback carries a
 * source id (1 or 2) that _internalCallbackOnClick switches on to tell minus from add.
 */
public class FragmentOneParkingPayWithKdollarBindingImpl extends FragmentOneParkingPayWithKdollarBinding implements com.valmera.projectsea.one_parking.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, keyed by id, with their slot in the
     * bindings array. Slots 25 to 33 sit after the bound views in slots 0 to 24, and mapBindings
     * uses this table to find them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clEstimatedHourSection, 25);
        sViewsWithIds.put(R.id.lyTopContent, 26);
        sViewsWithIds.put(R.id.lyMiddleContent, 27);
        sViewsWithIds.put(R.id.lyAddMinus, 28);
        sViewsWithIds.put(R.id.lyIconMinus, 29);
        sViewsWithIds.put(R.id.lyIconAdd, 30);
        sViewsWithIds.put(R.id.lyRemarkContent, 31);
        sViewsWithIds.put(R.id.lyConfirmButton, 32);
        sViewsWithIds.put(R.id.vShadow, 33);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tap area whose normal click goes to mCallback5 (source id 1), which runs the view model's
     * minus function.
     */
    @NonNull
    public final android.view.View mboundView14;
    /**
     * Tap area whose normal click goes to mCallback6 (source id 2), which runs the view model's
     * add function.
     */
    @NonNull
    public final android.view.View mboundView15;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Built once in the constructor with source id 1. It is final, so the listener set on
     * mboundView14 stays the same object across rebinds.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Inflation entry point. mapBindings walks the view tree under root and fills an array of 34
     * slots, one per view index 0 to 33, then hands it to the array constructor.
     */
    public FragmentOneParkingPayWithKdollarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the superclass is the number of observable slots, local field ids 0 to 8.
     * They match the cases of onFieldChange and the first argument of each
     * updateLiveDataRegistration call.
     */
    public FragmentOneParkingPayWithKdollarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, and the casts must follow the parameter order of the
        // superclass constructor. Changing a view's type or index in the layout without changing
        // this list fails the cast at inflation time.
        super(bindingComponent, root, 9
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[24]
            , (android.view.View) bindings[33]
            );
        // Clears the tags mapBindings used to find each bound view. The id-only views in slots 25
        // to 33 were found through sViewsWithIds and are left as they are.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivIconAdd.setTag(null);
        this.ivIconBalance.setTag(null);
        this.ivIconKDollar.setTag(null);
        this.ivIconMinus.setTag(null);
        // The root ConstraintLayout is kept only here, as no superclass field holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.tvBalance.setTag(null);
        this.tvBalanceDesc.setTag(null);
        this.tvBalanceTitle.setTag(null);
        this.tvErrorNotEnoughKDollar.setTag(null);
        this.tvEstimatedHour.setTag(null);
        this.tvEstimatedHourTitle.setTag(null);
        this.tvEstimatedHourUnit.setTag(null);
        this.tvMaxHour.setTag(null);
        this.tvParkingHour.setTag(null);
        this.tvParkingHourUnit.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRemarkTitle.setTag(null);
        this.tvSpendValue.setTag(null);
        this.tvToPayTitle.setTag(null);
        this.tvWillSpendTitle.setTag(null);
        this.vLoading.setTag(null);
        // Links root back to this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.valmera.projectsea.one_parking.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll below. The first executeBindings pass,
        // flagged 0x4000, hands them to setOnNormalClick.
        mCallback5 = new com.valmera.projectsea.one_parking.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first full bind. Without it the views would
        // show their layout defaults until some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; no view is changed on this call.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether it came from a setter, a LiveData change or
     * invalidateAll. The check runs under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns whether the id belongs to this layout.
     * A value of the wrong type for a known id fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else {
            // Unknown ids change nothing and report false, so a caller can tell the variable is
            // not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is outside the 0x45ff mask, so no view model values are read. Only the final
     * 0x4200 block runs, which passes the model to vLoading.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // The field is written before the lock is taken. Only the dirty bit is guarded, so the
            // value is read again at bind time.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every view model block mask (0x44xx). A new or null vm therefore re-reads
     * every vm value and re-registers all nine LiveData slots on the new object, dropping
     * observers on the old one. The 0x4000 style block is not repeated.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x800 only reaches the 0x4800 block, which sets the confirm button's theme model. The
     * button's display model and listener come from vm instead.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 only reaches the 0x5000 block, which sets the action bar's model.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 only reaches the 0x6000 block, which sets the action bar's theme model.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    /**
     * Called when an observed value in slot localFieldId changes. Slots 0 to 8 are the nine view
     * model LiveData values registered in executeBindings, and each handler sets that slot's own
     * dirty bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnableClickAddChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEnableClickMinusChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onParkingHourUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onParkingHourDisplayChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onMsgNotEnoughKDollarChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onSpendValueDisplayChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onMaxHourDisplayChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onBtnConfirmLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 8 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 8 returns false, which tells the caller no rebind is needed.
        return false;
    }
    /**
     * Slot 0. Only a whole-object change (BR._all), which is how a LiveData update arrives, sets
     * bit 0x1 and returns true to request a rebind. Any other field id is ignored.
     */
    public final boolean onEnableClickAddChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmEnableClickAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1. Sets bit 0x2, which re-reads enableClickMinus and sets the minus icon's alpha.
     */
    public final boolean onEnableClickMinusChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmEnableClickMinus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2. Sets bit 0x4, which refreshes the parking hour unit text.
     */
    public final boolean onParkingHourUnitChanged(androidx.lifecycle.LiveData<java.lang.String> VmParkingHourUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3. Sets bit 0x8, which refreshes the parking hour text.
     */
    public final boolean onParkingHourDisplayChanged(androidx.lifecycle.LiveData<java.lang.String> VmParkingHourDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Sets bit 0x20, which refreshes the spend value text and its colour. It sits before
     * slot 4 here, but the bits follow the slot numbers.
     */
    public final boolean onSpendValueDisplayChanged(androidx.lifecycle.LiveData<java.lang.String> VmSpendValueDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4. Sets bit 0x10, which refreshes the error text and also the tvMaxHour visibility that
     * depends on it.
     */
    public final boolean onMsgNotEnoughKDollarChanged(androidx.lifecycle.LiveData<java.lang.String> VmMsgNotEnoughKDollar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6. Sets bit 0x40, which refreshes the tvMaxHour text only, not its visibility.
     */
    public final boolean onMaxHourDisplayChanged(androidx.lifecycle.LiveData<java.lang.String> VmMaxHourDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7. Sets bit 0x80, which passes the latest display model to the confirm button.
     */
    private boolean onBtnConfirmLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnConfirmLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8. Sets bit 0x100, which shows or hides vLoading.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads and converts values for every set bit; then it writes
     * them to views, so each view is written at most once per pass. Values not needed in this pass
     * keep their null, false or 0 defaults and are not written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter or LiveData update that lands
        // while this pass runs sets fresh bits, and another rebind picks them up instead of the
        // change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variable fields once, so one pass works with a single value each even if a
        // setter runs meanwhile.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.String vmSpendValueDisplayGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmParkingHourUnit = null;
        java.lang.String vmParkingHourUnitGet = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        float vmEnableClickMinusIsTrueF13F10f = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmMsgNotEnoughKDollar = null;
        float vmEnableClickAddIsTrueF13F10f = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmSpendValueDisplay = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmLoading = null;
        boolean vmMsgNotEnoughKDollarGetIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> vmParkingHourDisplay = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEnableClickAdd = null;
        boolean vmSpendValueDisplayGetEqual = false;
        androidx.lifecycle.LiveData<java.lang.String> vmMaxHourDisplay = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmOnClickConfirmListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEnableClickMinus = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnConfirmLiveData = null;
        java.lang.String vmBalanceKDollarDisplay = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableClickAdd = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableClickMinus = null;
        java.lang.String vmMaxHourDisplayGet = null;
        java.lang.String vmParkingHourDisplayGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableClickMinusGetBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableClickAddGetBoolean0 = false;
        java.lang.String vmTextEstimatedHourUnit = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetBoolean0 = false;
        java.lang.String vmMsgNotEnoughKDollarGet = null;
        int vmMsgNotEnoughKDollarGetIsEmptyI0 = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnConfirmLiveDataGetValue = null;
        com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarViewModel vm = mVm;
        java.lang.String vmTextEstimatedHourTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmTextEstimatedHour = null;
        int vmSpendValueDisplayGetEqualTvSpendValueAndroidColorCommonNeutral3TvSpendValueAndroidColorCommonNeutral6 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style2SubHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK1172x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2IconText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1IconText2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading2 = null;

        // 0x45ff covers the vm bit 0x400, the full-refresh bit 0x4000 and the nine slot bits 0x1
        // to 0x100. For example, if only vm.loading changed, the flags are 0x100, this test
        // passes, and inside it only the 0x4500 block matches.
        if ((dirtyFlags & 0x45ffL) != 0) {
            // Runs when slot 0 changed, vm changed or everything is invalid. With a null vm the
            // LiveData stays null, and the value falls to false below.
            if ((dirtyFlags & 0x4401L) != 0) {
                if (vm != null) {
                    // read vm.enableClickAdd
                    vmEnableClickAdd = vm.getEnableClickAdd();
                }
                // Observes the LiveData as slot 0 so its updates reach onEnableClickAddChanged.
                // Passing null drops any earlier observer in that slot.
                updateLiveDataRegistration(0, vmEnableClickAdd);


                if (vmEnableClickAdd != null) {
                    // read vm.enableClickAdd.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmEnableClickAdd = vmEnableClickAdd.getValue();
                }

                // safeUnbox turns a null Boolean, from a null vm, a null LiveData or an unset
                // value, into false.
                androidxDatabindingViewDataBindingSafeUnboxVmEnableClickAddGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmEnableClickAdd);
                // Records which branch the value took in the local flags, as bits 0x100000 for
                // true and 0x80000 for false.
                if((dirtyFlags & 0x4401L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmEnableClickAddGetBoolean0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Enabled gives full opacity and anything else gives 0.3. A LiveData holding true
                // gives 1.0f, while false or no value gives 0.3f for the add icon.
                vmEnableClickAddIsTrueF13F10f = androidxDatabindingViewDataBindingSafeUnboxVmEnableClickAddGetBoolean0 ? 1.0f : 0.3f;
            }
            // These five values are plain getters, not LiveData, so nothing observes them. They
            // are read again only when vm is set or everything is invalidated, so a later change
            // on the same vm reaches the views only then.
            if ((dirtyFlags & 0x4400L) != 0) {
                if (vm != null) {
                    // read vm.textEstimatedHour
                    vmTextEstimatedHour = vm.getTextEstimatedHour();
                    // read vm.balanceKDollarDisplay
                    vmBalanceKDollarDisplay = vm.getBalanceKDollarDisplay();
                    // read vm.textEstimatedHourUnit
                    vmTextEstimatedHourUnit = vm.getTextEstimatedHourUnit();
                    // read vm.onClickConfirmListener
                    vmOnClickConfirmListener = vm.getOnClickConfirmListener();
                    // read vm.textEstimatedHourTitle
                    vmTextEstimatedHourTitle = vm.getTextEstimatedHourTitle();
                }
            }
            // Same path as the add block, with slot 1, bit 0x2 and the minus icon. A null or false
            // value dims the icon to 0.3f.
            if ((dirtyFlags & 0x4402L) != 0) {
                if (vm != null) {
                    // read vm.enableClickMinus
                    vmEnableClickMinus = vm.getEnableClickMinus();
                }
                updateLiveDataRegistration(1, vmEnableClickMinus);


                if (vmEnableClickMinus != null) {
                    // read vm.enableClickMinus.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmEnableClickMinus = vmEnableClickMinus.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxVmEnableClickMinusGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmEnableClickMinus);
                if((dirtyFlags & 0x4402L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmEnableClickMinusGetBoolean0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                vmEnableClickMinusIsTrueF13F10f = androidxDatabindingViewDataBindingSafeUnboxVmEnableClickMinusGetBoolean0 ? 1.0f : 0.3f;
            }
            // Slot 2. A null vm or LiveData leaves the unit text null, and that null is still
            // passed to setAppPatchText.
            if ((dirtyFlags & 0x4404L) != 0) {
                if (vm != null) {
                    // read vm.parkingHourUnit
                    vmParkingHourUnit = vm.getParkingHourUnit();
                }
                updateLiveDataRegistration(2, vmParkingHourUnit);


                if (vmParkingHourUnit != null) {
                    // read vm.parkingHourUnit.getValue()
                    vmParkingHourUnitGet = vmParkingHourUnit.getValue();
                }
            }
            // Slot 3, for the parking hour text. It follows the same null rules as the unit.
            if ((dirtyFlags & 0x4408L) != 0) {
                if (vm != null) {
                    // read vm.parkingHourDisplay
                    vmParkingHourDisplay = vm.getParkingHourDisplay();
                }
                updateLiveDataRegistration(3, vmParkingHourDisplay);


                if (vmParkingHourDisplay != null) {
                    // read vm.parkingHourDisplay.getValue()
                    vmParkingHourDisplayGet = vmParkingHourDisplay.getValue();
                }
            }
            // Slot 4. The error message text also decides, below, whether tvMaxHour shows.
            if ((dirtyFlags & 0x4410L) != 0) {
                if (vm != null) {
                    // read vm.msgNotEnoughKDollar
                    vmMsgNotEnoughKDollar = vm.getMsgNotEnoughKDollar();
                }
                updateLiveDataRegistration(4, vmMsgNotEnoughKDollar);


                if (vmMsgNotEnoughKDollar != null) {
                    // read vm.msgNotEnoughKDollar.getValue()
                    vmMsgNotEnoughKDollarGet = vmMsgNotEnoughKDollar.getValue();
                }


                // read vm.msgNotEnoughKDollar.getValue().isEmpty()
                if (vmMsgNotEnoughKDollarGet != null) {
                    // A null message leaves the flag false, the same as a non-empty one, so only
                    // an empty string counts as "no error".
                    vmMsgNotEnoughKDollarGetIsEmpty = vmMsgNotEnoughKDollarGet.isEmpty();
                }
                if((dirtyFlags & 0x4410L) != 0) {
                    if(vmMsgNotEnoughKDollarGetIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. An empty message shows tvMaxHour,
                // while any message, or null, hides it and keeps its space.
                vmMsgNotEnoughKDollarGetIsEmptyI0 = vmMsgNotEnoughKDollarGetIsEmpty ? 0 : 4;
            }
            // Slot 5. The text is compared as a string against "0" to choose its colour.
            if ((dirtyFlags & 0x4420L) != 0) {
                if (vm != null) {
                    // read vm.spendValueDisplay
                    vmSpendValueDisplay = vm.getSpendValueDisplay();
                }
                updateLiveDataRegistration(5, vmSpendValueDisplay);


                if (vmSpendValueDisplay != null) {
                    // read vm.spendValueDisplay.getValue()
                    vmSpendValueDisplayGet = vmSpendValueDisplay.getValue();
                }


                // read vm.spendValueDisplay.getValue() == "0"
                vmSpendValueDisplayGetEqual = "0".equals(vmSpendValueDisplayGet);
                if((dirtyFlags & 0x4420L) != 0) {
                    if(vmSpendValueDisplayGetEqual) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // "0".equals is safe with a null value and gives false there. A value of "0" picks
                // common_neutral_3, while "12" or null picks common_neutral_6. The colour is
                // looked up through tvSpendValue's own resources.
                vmSpendValueDisplayGetEqualTvSpendValueAndroidColorCommonNeutral3TvSpendValueAndroidColorCommonNeutral6 = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSpendValue, vmSpendValueDisplayGetEqual ? R.color.common_neutral_3 : R.color.common_neutral_6);
            }
            // Slot 6, for the max hour text. It has no effect on that view's visibility, which
            // comes from the message block.
            if ((dirtyFlags & 0x4440L) != 0) {
                if (vm != null) {
                    // read vm.maxHourDisplay
                    vmMaxHourDisplay = vm.getMaxHourDisplay();
                }
                updateLiveDataRegistration(6, vmMaxHourDisplay);


                if (vmMaxHourDisplay != null) {
                    // read vm.maxHourDisplay.getValue()
                    vmMaxHourDisplayGet = vmMaxHourDisplay.getValue();
                }
            }
            // Slot 7. A null vm, LiveData or value sends a null model to the button.
            if ((dirtyFlags & 0x4480L) != 0) {
                if (vm != null) {
                    // read vm.btnConfirmLiveData
                    vmBtnConfirmLiveData = vm.getBtnConfirmLiveData();
                }
                updateLiveDataRegistration(7, vmBtnConfirmLiveData);


                if (vmBtnConfirmLiveData != null) {
                    // read vm.btnConfirmLiveData.getValue()
                    vmBtnConfirmLiveDataGetValue = vmBtnConfirmLiveData.getValue();
                }
            }
            // Slot 8. A null or false value hides the loading view.
            if ((dirtyFlags & 0x4500L) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(8, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmLoading = vmLoading.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmLoading);
                if((dirtyFlags & 0x4500L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetBoolean0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // True gives VISIBLE, and false or null gives GONE, so a hidden loading view takes
                // no space.
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetInt0 = androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetBoolean0 ? View.VISIBLE : View.GONE;
            }
        }
        // Runs only when 0x4000 is set, meaning the constructor's or a later invalidateAll,
        // because fonts and the placeholder come from fixed singletons. Setting vm or other
        // variables does not repeat it.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            style1Heading3 = style1.getHeading3();
            style1Heading2 = style1.getHeading2();
            style1SubHeading2 = style1.getSubHeading();
            style1IconText2 = style1.getIconText2();
            com.valmera.projectsea.base.utils.style.font.Style2 style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
            style2SubHeadingThin = style2.getSubHeadingThin();
            style2IconText = style2.getIconText();
            placeholderK1172x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }
        // batch finished
        if ((dirtyFlags & 0x5000L) != 0) {
            // Bit 0x1000 or a full refresh. A null model is passed as is.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The five plain vm values are written together, in the same pass in which they were read,
        // under mask 0x4400.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.btnConfirm.setListener(vmOnClickConfirmListener);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBalance, vmBalanceKDollarDisplay, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimatedHour, vmTextEstimatedHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimatedHourTitle, vmTextEstimatedHourTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimatedHourUnit, vmTextEstimatedHourUnit);
        }
        if ((dirtyFlags & 0x4480L) != 0) {
            // The button takes the current LiveData value. The listener set above comes from vm
            // directly, not from this model.
            this.btnConfirm.setModel(vmBtnConfirmLiveDataGetValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
                // setAlpha needs API level 11, so on older builds the icon stays at its layout
                // alpha.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.ivIconAdd.setAlpha(vmEnableClickAddIsTrueF13F10f);
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The four icons get fixed image names with one shared placeholder. They are set only
            // on a full refresh.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconAdd, null, "K11oneapp_gen_add_small.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconBalance, null, "K11oneapp_gen_kdollar_gold.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconKDollar, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconMinus, null, "K11oneapp_gen_minus_small.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            // mboundView14 gets mCallback5, source id 1, which runs the minus function.
            // mboundView15 gets mCallback6, source id 2, which runs the add function.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnNormalClick(this.mboundView14, mCallback5);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnNormalClick(this.mboundView15, mCallback6);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBalance, style1Heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBalanceDesc, style2SubHeadingThin);
            // These labels take fixed text keys rather than view model values, so they change only
            // on a full refresh.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBalanceDesc, "v5_k11_parkingV3_payWithKDollar_select _kDollar_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBalanceTitle, style1SubHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBalanceTitle, "v5_k11_parkingV3_payWithKDollar_kDollar_balance", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvErrorNotEnoughKDollar, style1IconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEstimatedHour, style1Heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEstimatedHourTitle, style1SubHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEstimatedHourUnit, style2SubHeadingThin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMaxHour, style1IconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvParkingHour, style1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvParkingHourUnit, style1SubHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemark, style2SubHeadingThin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRemark, "v5_k11_parkingV3_payWithKDollar_remarks_content_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemarkTitle, style2IconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRemarkTitle, "v5_k11_parkingV3_payWithKDollar_remarks_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSpendValue, style1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvToPayTitle, style1SubHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvToPayTitle, "v5_k11_parkingV3_payWithKDollar_to_pay_for_hour_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvWillSpendTitle, style1SubHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvWillSpendTitle, "v5_k11_parkingV3_payWithKDollar_i_will_spend_lbl", null);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.ivIconMinus.setAlpha(vmEnableClickMinusIsTrueF13F10f);
                }
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            // The message goes to the error text view, and its emptiness sets tvMaxHour's
            // visibility, computed at 478. Both are written under slot 4's bit.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvErrorNotEnoughKDollar, vmMsgNotEnoughKDollarGet, null);
            this.tvMaxHour.setVisibility(vmMsgNotEnoughKDollarGetIsEmptyI0);
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            // Only the max hour text is set here. Its visibility was already written by the
            // message block.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMaxHour, vmMaxHourDisplayGet, null);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvParkingHour, vmParkingHourDisplayGet, null);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvParkingHourUnit, vmParkingHourUnitGet, null);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            // The colour and text come from one read of spendValueDisplay, so they always agree.
            this.tvSpendValue.setTextColor(vmSpendValueDisplayGetEqualTvSpendValueAndroidColorCommonNeutral3TvSpendValueAndroidColorCommonNeutral6);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSpendValue, vmSpendValueDisplayGet, null);
        }
        if ((dirtyFlags & 0x4500L) != 0) {
            // The visibility from vm.loading goes through setAppVisibility rather than
            // setVisibility.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetInt0);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // Bit 0x200 or a full refresh. The model is set independently of the visibility above.
            this.vLoading.setModel(loadingModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarViewModel vm = mVm;
        // vm.onClickAddButton or vm.onClickMinusButton
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickAddButton = null;



        // sourceId 2 comes from mCallback6 (add) and 1 from mCallback5 (minus). mVm is read at tap
        // time, so taps always reach the vm that is current then. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                // With no vm the tap is dropped and no function is fetched.
                if (vmJavaLangObjectNull) {




                    if (vm != null) {
                        // read vm.onClickAddButton
                        vmOnClickAddButton = vm.getOnClickAddButton();
                    }


                    // A vm whose add function is null also drops the tap. Otherwise invoke runs on
                    // the thread that delivered the click.
                    if (vmOnClickAddButton != null) {
                        // read invoke()
                        vmOnClickAddButton.invoke();
                    }
                }
                break;
            }
            // Same steps as case 2, but the local named for the add function here holds
            // getOnClickMinusButton's result, so tapping mboundView14 runs the minus function.
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {




                    if (vm != null) {
                        // read vm.onClickMinusButton
                        vmOnClickAddButton = vm.getOnClickMinusButton();
                    }


                    // A null minus function drops the tap, just as a null add function does in
                    // case 2.
                    if (vmOnClickAddButton != null) {
                        // read invoke()
                        vmOnClickAddButton.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.enableClickAdd
        0x2L: vm.enableClickMinus
        0x4L: vm.parkingHourUnit
        0x8L: vm.parkingHourDisplay
        0x10L: vm.msgNotEnoughKDollar
        0x20L: vm.spendValueDisplay
        0x40L: vm.maxHourDisplay
        0x80L: vm.btnConfirmLiveData
        0x100L: vm.loading
        0x200L: loadingModel
        0x400L: vm
        0x800L: btnThemeModel
        0x1000L: actionbarModel
        0x2000L: actionbarThemeModel
        0x4000L: null
        0x8000L / 0x10000L: vm.enableClickMinus.getValue() false / true
        0x20000L / 0x40000L: vm.spendValueDisplay.getValue() == "0" false / true
        0x80000L / 0x100000L: vm.enableClickAdd.getValue() false / true
        0x200000L / 0x400000L: vm.loading.getValue() false / true
        0x800000L / 0x1000000L: vm.msgNotEnoughKDollar.getValue().isEmpty() false / true
    flag mapping end*/
}
