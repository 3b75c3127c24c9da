/*
 * Binds a mortgage-information form layout to an ALBuyerMortgageFormViewModel and to several theme
 * and display models, keeping the views in step with the view model's LiveData. Most setters, and
 * each change reported by a registered LiveData, raise a bit in the shared mDirtyFlags word under
 * a lock and ask the base class to rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into this layout's views and into the two included child
 * bindings. Two click callbacks created in the constructor route the left and right radio taps
 * back to handlers on the current second-mortgage item. The constructor ends with invalidateAll,
 * so the first pass applies the fixed text, fonts and listeners.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;

/**
 * Implements the OnClickListener.Listener callback so that the two listener objects created in the
 * constructor can forward clicks to _internalCallbackOnClick, each carrying its own source id.
 */
public class FragmentAlBuyerMortgageFormBindingImpl extends FragmentAlBuyerMortgageFormBinding implements com.valmera.projectsea.buyer.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included and in which slots of the 18-entry bindings array their
     * child bindings are placed.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array, so
     * mapBindings can still find and store those views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must match the count passed to mapBindings and the highest slot index used
        // in the constructor, which is 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The layout in slot 0, the root, includes the bottom form layout, and that child binding
        // is stored in slot 15.
        sIncludes.setIncludes(0, 
            new String[] {"view_al_buyer_form_bottom"},
            new int[] {15},
            new int[] {com.valmera.projectsea.buyer.R.layout.view_al_buyer_form_bottom});
        // The layout in slot 2 includes the two-option radio layout, and that child binding is
        // stored in slot 14, which the constructor hands to the superclass as lySecondMortgage.
        sIncludes.setIncludes(2, 
            new String[] {"view_register_form_twice_radio_btn"},
            new int[] {14},
            new int[] {com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn});
        // clReminder goes to slot 16 and viewSpace to slot 17; both are passed to the superclass
        // but receive no bound values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.buyer.R.id.clReminder, 16);
        sViewsWithIds.put(com.valmera.projectsea.buyer.R.id.viewSpace, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constraint layout in slot 2 that hosts the included radio layout; it is kept only so its
     * lookup tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Created with source id 2 and set as the radio layout's right-option listener, so a tap runs
     * the item's getOnClickRight handler.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Created with source id 1 and set as the left-option listener; the swap between field name
     * and id is intentional, since the id alone selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Inflation entry point: mapBindings walks the root view and fills an 18-slot array with the
     * views and included bindings, using sIncludes and sViewsWithIds to place them.
     */
    public FragmentAlBuyerMortgageFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor, so the slot-to-field mapping lives in one place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the superclass expects; the slot numbers must agree with
     * the tables in the static block and with the layout, or a cast fails at inflation.
     */
    public FragmentAlBuyerMortgageFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching localFieldId values 0 to 11 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 12
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.buyer.databinding.ViewAlBuyerFormBottomBinding) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[13]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            );
        // Clearing each bound view's tag removes the marker that was used to find it during
        // mapping, so the view's tag is free for other use.
        this.actionBar.setTag(null);
        // Registers the bottom child binding as contained in this one; lySecondMortgage is
        // registered the same way below.
        setContainedBinding(this.bottomLayout);
        this.clOtherSecondMortgageProvider.setTag(null);
        this.edtLoanAmount.setTag(null);
        this.edtLoanRatio.setTag(null);
        this.edtOtherSecondMortgageProvider.setTag(null);
        this.edtPickerLoanTenorYear.setTag(null);
        this.edtPickerSecondMortgageProvider.setTag(null);
        this.edtPurchasePrice.setTag(null);
        setContainedBinding(this.lySecondMortgage);
        // The root and slot 2 layouts are kept as fields here because the superclass constructor
        // does not receive them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvReminder.setTag(null);
        this.tvReminderDesc.setTag(null);
        this.tvShowMore.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding in the root's tag so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first executeBindings pass
        // hands them to lySecondMortgage.
        mCallback2 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 1);
        // Runs last, after all fields are assigned, so the first pass sees a fully built binding.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with the single invalidate-all bit
     * 0x40000. Every mask tested in executeBindings includes that bit, so one pass refreshes every
     * view, re-registers every LiveData and applies the fixed texts.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and LiveData callbacks that may run on other
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // for a full refresh.
        lySecondMortgage.invalidateAll();
        bottomLayout.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations can share
        // one pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings are checked only after the lock is released, so this binding's monitor is
        // never held while the children are queried.
        if (lySecondMortgage.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id from BR to the typed setter; a value of the wrong type fails at its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.form.mortgageinfo.viewmodel.ALBuyerMortgageFormViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.buttonThemModel == variableId) {
            setButtonThemModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.twiceRadioBtnTheme == variableId) {
            setTwiceRadioBtnTheme((com.valmera.projectsea.base.ui.TwiceRadioBtnTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of these setters stores the value, raises its own bit under the lock, notifies
     * observers of the property, and requests a rebind. For example, the 0x1000 bit raised here
     * satisfies the 0x41000 test in executeBindings, so only the action bar theme is reapplied.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // 0x1000 is flag 12 in the mapping at the end of the class.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        // Without this call, the raised bit would wait until some other change triggers a pass.
        super.requestRebind();
    }
    /**
     * Setting the view model raises 0x2000, and that bit is part of every LiveData mask (0x42xxx).
     * A new vm therefore re-reads and re-registers all of its LiveData sources in the next pass.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.form.mortgageinfo.viewmodel.ALBuyerMortgageFormViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference; unlike the other setters, it raises no dirty bit, sends no
     * notification and requests no rebind.
     */
    @Override
    public void setButtonThemModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ButtonThemModel) {
        this.mButtonThemModel = ButtonThemModel;
    }
    /**
     * Raises 0x20000, which with the invalidate-all bit forms the 0x60000 mask that reapplies the
     * radio layout theme.
     */
    @Override
    public void setTwiceRadioBtnTheme(@Nullable com.valmera.projectsea.base.ui.TwiceRadioBtnTheme TwiceRadioBtnTheme) {
        this.mTwiceRadioBtnTheme = TwiceRadioBtnTheme;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.twiceRadioBtnTheme);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to both included bindings, so LiveData inside them is
     * observed under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lySecondMortgage.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable changes. localFieldId is the slot
     * given to updateLiveDataRegistration, and each case must use the same index as its
     * registration call and its bit in the flag mapping.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n; for example, slot 5 (loan tenor) sets 0x20, which is tested
        // through the mask 0x42020.
        switch (localFieldId) {
            case 0 :
                return onChangeShowSecondMortgageLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoanAmountRatioLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeShowSecondMortgageErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLySecondMortgage((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 4 :
                return onChangeBottomLayout((com.valmera.projectsea.buyer.databinding.ViewAlBuyerFormBottomBinding) object, fieldId);
            case 5 :
                return onChangeLoanTenorYearLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 6 :
                return onChangeSecondMortgageLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem>) object, fieldId);
            case 7 :
                return onChangePurchasePriceLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 8 :
                return onChangeShowOtherSecondMortgageLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeOtherSecondMortgageProviderLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 10 :
                return onChangeSecondMortgageProviderLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 11 :
                return onChangeLoanAmountLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        // An unregistered slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Raises flag 0 for any change of the show-second-mortgage LiveData; returning true tells the
     * base class to request a rebind.
     */
    public final boolean onChangeShowSecondMortgageLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ShowSecondMortgageLiveData, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id counts as a change; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers from here to onChangeLoanAmountLiveData follow the same pattern: on BR._all,
     * set the slot's bit and return true.
     */
    public final boolean onChangeLoanAmountRatioLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LoanAmountRatioLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowSecondMortgageErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowSecondMortgageErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the included radio binding, and a change raises flag 3, 0x8.
     */
    public final boolean onChangeLySecondMortgage(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding LySecondMortgage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the included bottom binding, and a change raises flag 4, 0x10.
     */
    public final boolean onChangeBottomLayout(com.valmera.projectsea.buyer.databinding.ViewAlBuyerFormBottomBinding BottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoanTenorYearLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LoanTenorYearLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondMortgageLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem> SecondMortgageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePurchasePriceLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> PurchasePriceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowOtherSecondMortgageLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ShowOtherSecondMortgageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtherSecondMortgageProviderLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> OtherSecondMortgageProviderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondMortgageProviderLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> SecondMortgageProviderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoanAmountLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LoanAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. It snapshots the dirty bits, recomputes each value
     * whose mask matches, re-registers the LiveData it read, pushes the results into the views,
     * and then runs the child bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass uses one consistent set of
        // models, even if a setter runs at the same time.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.buyer.al.form.mortgageinfo.viewmodel.ALBuyerMortgageFormViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.TwiceRadioBtnTheme twiceRadioBtnTheme = mTwiceRadioBtnTheme;
        // Defaults used when nothing is recomputed: null models and false flags, which turn into
        // GONE visibility.
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading42 = null;
        boolean showSecondMortgageLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ShowSecondMortgageLiveData = null;
        java.lang.Boolean showSecondMortgageLiveDataGetValueBoolean = null;
        int showSecondMortgageLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LoanAmountRatioLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel loanAmountRatioLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ShowSecondMortgageErrorLiveData = null;
        java.lang.Boolean showSecondMortgageErrorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LoanTenorYearLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel loanTenorYearLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem> SecondMortgageLiveData = null;
        com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem secondMortgageLiveDataGetValue = null;
        boolean secondMortgageLiveDataGetValueCheckedLeft = false;
        boolean secondMortgageLiveDataGetValueCheckedRight = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> PurchasePriceLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel purchasePriceLiveDataGetValue = null;
        boolean showOtherSecondMortgageLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ShowOtherSecondMortgageLiveData = null;
        java.lang.Boolean showOtherSecondMortgageLiveDataGetValueBoolean = null;
        int showOtherSecondMortgageLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> OtherSecondMortgageProviderLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel otherSecondMortgageProviderLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> SecondMortgageProviderLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel secondMortgageProviderLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LoanAmountLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel loanAmountLiveDataGetValue = null;

            // Fonts come from the Style1 and Style2 singletons and are loaded only on
            // invalidate-all; heading42 is Style1's heading and heading4 is Style2's.
            if ((dirtyFlags & 0x40000L) != 0) {
                            body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                            heading42 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                            heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
                            subHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
            }
            // 0x42001 combines invalidate-all (0x40000), vm (0x2000) and flag 0 (0x1), so a new
            // vm, a full refresh or a LiveData change each recompute the visibility of the
            // second-mortgage provider picker.
            if ((dirtyFlags & 0x42001L) != 0) {

                        if (vm != null) {
                            // read vm.getShowSecondMortgageLiveData()
                            ShowSecondMortgageLiveData = vm.getShowSecondMortgageLiveData();
                        }
                        // Registering slot 0 with the current LiveData, which may be null,
                        // replaces any previous observer. That is how a swapped or cleared vm
                        // stops updating this view.
                        updateLiveDataRegistration(0, ShowSecondMortgageLiveData);

                        if (ShowSecondMortgageLiveData != null) {
                            // read vm.getShowSecondMortgageLiveData().getValue()
                            showSecondMortgageLiveDataGetValueBoolean = ShowSecondMortgageLiveData.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(vm.getShowSecondMortgageLiveData().getValue())
                        showSecondMortgageLiveDataGetValue = ViewDataBinding.safeUnbox(showSecondMortgageLiveDataGetValueBoolean);

                        // Records the chosen branch in the local copy as 0x400000 for visible or
                        // 0x200000 for gone, matching flags 22 and 21 in the mapping.
                        if((dirtyFlags & 0x42001L) != 0) {
                            if(showSecondMortgageLiveDataGetValue) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                    // read ViewDataBinding.safeUnbox(vm.getShowSecondMortgageLiveData().getValue()) ? View.VISIBLE : View.GONE
                    showSecondMortgageLiveDataViewVISIBLEViewGONE = ((showSecondMortgageLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // If vm is null, loanAmountRatioLiveDataGetValue stays null and setModel receives null
            // below.
            if ((dirtyFlags & 0x42002L) != 0) {

                        if (vm != null) {
                            // read vm.getLoanAmountRatioLiveData()
                            LoanAmountRatioLiveData = vm.getLoanAmountRatioLiveData();
                        }
                        // Slot 1 must match case 1 in onFieldChange, which raises 0x2.
                        updateLiveDataRegistration(1, LoanAmountRatioLiveData);

                        if (LoanAmountRatioLiveData != null) {
                            // read vm.getLoanAmountRatioLiveData().getValue()
                            loanAmountRatioLiveDataGetValue = LoanAmountRatioLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x42004L) != 0) {

                        if (vm != null) {
                            // read vm.isShowSecondMortgageErrorLiveData()
                            ShowSecondMortgageErrorLiveData = vm.isShowSecondMortgageErrorLiveData();
                        }
                        updateLiveDataRegistration(2, ShowSecondMortgageErrorLiveData);

                        if (ShowSecondMortgageErrorLiveData != null) {
                            // read vm.isShowSecondMortgageErrorLiveData().getValue()
                            showSecondMortgageErrorLiveDataGetValue = ShowSecondMortgageErrorLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x42020L) != 0) {

                        if (vm != null) {
                            // read vm.getLoanTenorYearLiveData()
                            LoanTenorYearLiveData = vm.getLoanTenorYearLiveData();
                        }
                        updateLiveDataRegistration(5, LoanTenorYearLiveData);

                        if (LoanTenorYearLiveData != null) {
                            // read vm.getLoanTenorYearLiveData().getValue()
                            loanTenorYearLiveDataGetValue = LoanTenorYearLiveData.getValue();
                        }
            }
            // For the second-mortgage item, both checked flags stay false when vm, the LiveData or
            // its value is null, which leaves both radio options unchecked.
            if ((dirtyFlags & 0x42040L) != 0) {

                        if (vm != null) {
                            // read vm.getSecondMortgage()
                            SecondMortgageLiveData = vm.getSecondMortgage();
                        }
                        updateLiveDataRegistration(6, SecondMortgageLiveData);

                        if (SecondMortgageLiveData != null) {
                            // read vm.getSecondMortgage().getValue()
                            secondMortgageLiveDataGetValue = SecondMortgageLiveData.getValue();
                        }

                        // The left and right checked states are read from the same item, so they
                        // are always updated together.
                        if (secondMortgageLiveDataGetValue != null) {
                            // read vm.getSecondMortgage().getValue().isCheckedRight()
                            secondMortgageLiveDataGetValueCheckedRight = secondMortgageLiveDataGetValue.isCheckedRight();
                            // read vm.getSecondMortgage().getValue().isCheckedLeft()
                            secondMortgageLiveDataGetValueCheckedLeft = secondMortgageLiveDataGetValue.isCheckedLeft();
                        }
            }
            if ((dirtyFlags & 0x42080L) != 0) {

                        if (vm != null) {
                            // read vm.getPurchasePriceLiveData()
                            PurchasePriceLiveData = vm.getPurchasePriceLiveData();
                        }
                        updateLiveDataRegistration(7, PurchasePriceLiveData);

                        if (PurchasePriceLiveData != null) {
                            // read vm.getPurchasePriceLiveData().getValue()
                            purchasePriceLiveDataGetValue = PurchasePriceLiveData.getValue();
                        }
            }
            // Same pattern as the block for slot 0. safeUnbox turns a null Boolean into false, so
            // with no value the other-provider section is GONE; for example, vm set but the
            // LiveData holding null gives GONE.
            if ((dirtyFlags & 0x42100L) != 0) {

                        if (vm != null) {
                            // read vm.getShowOtherSecondMortgageLiveData()
                            ShowOtherSecondMortgageLiveData = vm.getShowOtherSecondMortgageLiveData();
                        }
                        updateLiveDataRegistration(8, ShowOtherSecondMortgageLiveData);

                        if (ShowOtherSecondMortgageLiveData != null) {
                            // read vm.getShowOtherSecondMortgageLiveData().getValue()
                            showOtherSecondMortgageLiveDataGetValueBoolean = ShowOtherSecondMortgageLiveData.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(vm.getShowOtherSecondMortgageLiveData().getValue())
                        showOtherSecondMortgageLiveDataGetValue = ViewDataBinding.safeUnbox(showOtherSecondMortgageLiveDataGetValueBoolean);

                        // Records 0x100000 for visible or 0x80000 for gone, which are flags 20 and
                        // 19.
                        if((dirtyFlags & 0x42100L) != 0) {
                            if(showOtherSecondMortgageLiveDataGetValue) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                    // read ViewDataBinding.safeUnbox(vm.getShowOtherSecondMortgageLiveData().getValue()) ? View.VISIBLE : View.GONE
                    showOtherSecondMortgageLiveDataViewVISIBLEViewGONE = ((showOtherSecondMortgageLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x42200L) != 0) {

                        if (vm != null) {
                            // read vm.getOtherSecondMortgageProviderLiveData()
                            OtherSecondMortgageProviderLiveData = vm.getOtherSecondMortgageProviderLiveData();
                        }
                        updateLiveDataRegistration(9, OtherSecondMortgageProviderLiveData);

                        if (OtherSecondMortgageProviderLiveData != null) {
                            // read vm.getOtherSecondMortgageProviderLiveData().getValue()
                            otherSecondMortgageProviderLiveDataGetValue = OtherSecondMortgageProviderLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x42400L) != 0) {

                        if (vm != null) {
                            // read vm.getSecondMortgageProviderLiveData()
                            SecondMortgageProviderLiveData = vm.getSecondMortgageProviderLiveData();
                        }
                        updateLiveDataRegistration(10, SecondMortgageProviderLiveData);

                        if (SecondMortgageProviderLiveData != null) {
                            // read vm.getSecondMortgageProviderLiveData().getValue()
                            secondMortgageProviderLiveDataGetValue = SecondMortgageProviderLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x42800L) != 0) {

                        if (vm != null) {
                            // read vm.getLoanAmountLiveData()
                            LoanAmountLiveData = vm.getLoanAmountLiveData();
                        }
                        updateLiveDataRegistration(11, LoanAmountLiveData);

                        if (LoanAmountLiveData != null) {
                            // read vm.getLoanAmountLiveData().getValue()
                            loanAmountLiveDataGetValue = LoanAmountLiveData.getValue();
                        }
            }
        // 0x48000 means actionbarModel was set or everything was invalidated.
        if ((dirtyFlags & 0x48000L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Fixed keys, the font styles and both click listeners are applied only on invalidate-all,
        // so after the constructor's pass they are not set again unless invalidateAll runs.
        if ((dirtyFlags & 0x40000L) != 0) {
            // The quoted strings are passed unchanged as keys; this class does not look them up.
            this.bottomLayout.setBtnName("v4_al_buyer_mortgage_apply_mortInfo_done_btn");
            this.lySecondMortgage.setErrorText("v4_al_buyer_mortgage_apply_mortInfo_empty_error_msg");
            // The left option gets mCallback2 (id 1) and the right option gets mCallback1 (id 2).
            // Swapping these would swap which item handler a tap invokes.
            this.lySecondMortgage.setOnClickLeft(mCallback2);
            this.lySecondMortgage.setOnClickRight(mCallback1);
            this.lySecondMortgage.setTitle("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_title");
            this.lySecondMortgage.setTitleLeft("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_opt_yes");
            this.lySecondMortgage.setTitleRight("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_opt_no");
            // setFontBase and setAppPatchText are static helpers applied directly to the views, in
            // place of setters on the views.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminder, heading42);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminder, "v4_al_buyer_mortgage_apply_mortInfo_reminder_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminderDesc, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvShowMore, subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvShowMore, "v4_al_buyer_mortgage_apply_mortInfo_reminder_more_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_mortInfo_mortgage_info_section_title", null);
        }
        // The visibility of the other-provider section and the provider picker's model use
        // separate masks, so they update independently.
        if ((dirtyFlags & 0x42100L) != 0) {
            this.clOtherSecondMortgageProvider.setVisibility(showOtherSecondMortgageLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42800L) != 0) {
            this.edtLoanAmount.setModel(loanAmountLiveDataGetValue);
        }
        // A single edit-text theme is applied to all six input fields whenever it changes or on a
        // full refresh.
        if ((dirtyFlags & 0x44000L) != 0) {
            this.edtLoanAmount.setThemeModel(editTextThemeModel);
            this.edtLoanRatio.setThemeModel(editTextThemeModel);
            this.edtOtherSecondMortgageProvider.setThemeModel(editTextThemeModel);
            this.edtPickerLoanTenorYear.setThemeModel(editTextThemeModel);
            this.edtPickerSecondMortgageProvider.setThemeModel(editTextThemeModel);
            this.edtPurchasePrice.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x42002L) != 0) {
            this.edtLoanRatio.setModel(loanAmountRatioLiveDataGetValue);
        }
        if ((dirtyFlags & 0x42200L) != 0) {
            this.edtOtherSecondMortgageProvider.setModel(otherSecondMortgageProviderLiveDataGetValue);
        }
        if ((dirtyFlags & 0x42020L) != 0) {
            this.edtPickerLoanTenorYear.setModel(loanTenorYearLiveDataGetValue);
        }
        // Applies the visibility worked out in the 0x42001 block above; the provider picker's
        // model is set separately under 0x42400.
        if ((dirtyFlags & 0x42001L) != 0) {
            this.edtPickerSecondMortgageProvider.setVisibility(showSecondMortgageLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42400L) != 0) {
            this.edtPickerSecondMortgageProvider.setModel(secondMortgageProviderLiveDataGetValue);
        }
        if ((dirtyFlags & 0x42080L) != 0) {
            this.edtPurchasePrice.setModel(purchasePriceLiveDataGetValue);
        }
        // Passes the error flag as a nullable Boolean; the included binding receives null when vm
        // or the LiveData value is missing.
        if ((dirtyFlags & 0x42004L) != 0) {
            this.lySecondMortgage.setIsShowErrorText(showSecondMortgageErrorLiveDataGetValue);
        }
        // Both checked states come from one snapshot of the item, so the two options never show a
        // mix of old and new states.
        if ((dirtyFlags & 0x42040L) != 0) {
            this.lySecondMortgage.setIsCheckedLeft(secondMortgageLiveDataGetValueCheckedLeft);
            this.lySecondMortgage.setIsCheckedRight(secondMortgageLiveDataGetValueCheckedRight);
        }
        // 0x60000 means twiceRadioBtnTheme was set or everything was invalidated.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.lySecondMortgage.setTheme(twiceRadioBtnTheme);
        }
        // The children run after this binding has pushed its values into them, so they render this
        // pass's values and not those of the previous pass.
        executeBindingsOn(lySecondMortgage);
        executeBindingsOn(bottomLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener's constructor argument: 2 selects the right
        // handler and 1 the left.
        switch(sourceId) {
            // Right option: resolves the handler at tap time from the current vm and the item's
            // current value, not from the snapshot taken in executeBindings.
            case 2: {
                // localize variables for thread safety
                // vm
                com.valmera.projectsea.buyer.al.form.mortgageinfo.viewmodel.ALBuyerMortgageFormViewModel vm = mVm;
                // vm.getSecondMortgage().getValue()
                com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem secondMortgageLiveDataGetValue = null;
                // vm.getSecondMortgage().getValue().getOnClickRight()
                kotlin.jvm.functions.Function0<kotlin.Unit> secondMortgageLiveDataGetValueOnClickRight = null;
                // vm.getSecondMortgage()
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem> vmSecondMortgage = null;

                    // Each link of vm, LiveData, value and handler is checked for null; if any is
                    // null, the tap does nothing.
                    if (vm != null) {
                        // read vm.getSecondMortgage()
                        vmSecondMortgage = vm.getSecondMortgage();
                    }

                    if (vmSecondMortgage != null) {
                        // read vm.getSecondMortgage().getValue()
                        secondMortgageLiveDataGetValue = vmSecondMortgage.getValue();
                    }

                    if (secondMortgageLiveDataGetValue != null) {
                        // read vm.getSecondMortgage().getValue().getOnClickRight()
                        secondMortgageLiveDataGetValueOnClickRight = secondMortgageLiveDataGetValue.getOnClickRight();
                    }

                    // The handler is a Kotlin Function0, and invoke runs it on the thread that
                    // delivered the click.
                    if (secondMortgageLiveDataGetValueOnClickRight != null) {
                        // read vm.getSecondMortgage().getValue().getOnClickRight().invoke()
                        secondMortgageLiveDataGetValueOnClickRight.invoke();
                    }
                break;
            }
            // Left option: same chain as case 2, ending in the item's getOnClickLeft handler.
            case 1: {
                // localize variables for thread safety
                // vm.getSecondMortgage().getValue()
                com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem secondMortgageLiveDataGetValue = null;
                // vm
                com.valmera.projectsea.buyer.al.form.mortgageinfo.viewmodel.ALBuyerMortgageFormViewModel vm = mVm;
                // vm.getSecondMortgage().getValue().getOnClickLeft()
                kotlin.jvm.functions.Function0<kotlin.Unit> secondMortgageLiveDataGetValueOnClickLeft = null;
                // vm.getSecondMortgage()
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem> vmSecondMortgage = null;

                    if (vm != null) {
                        // read vm.getSecondMortgage()
                        vmSecondMortgage = vm.getSecondMortgage();
                    }

                    if (vmSecondMortgage != null) {
                        // read vm.getSecondMortgage().getValue()
                        secondMortgageLiveDataGetValue = vmSecondMortgage.getValue();
                    }

                    if (secondMortgageLiveDataGetValue != null) {
                        // read vm.getSecondMortgage().getValue().getOnClickLeft()
                        secondMortgageLiveDataGetValueOnClickLeft = secondMortgageLiveDataGetValue.getOnClickLeft();
                    }

                    // As on the right side, a null handler makes the tap a no-op and raises no
                    // error.
                    if (secondMortgageLiveDataGetValueOnClickLeft != null) {
                        // read vm.getSecondMortgage().getValue().getOnClickLeft().invoke()
                        secondMortgageLiveDataGetValueOnClickLeft.invoke();
                    }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showSecondMortgageLiveData
        flag 1 (0x2L): vm.loanAmountRatioLiveData
        flag 2 (0x4L): vm.isShowSecondMortgageErrorLiveData
        flag 3 (0x8L): lySecondMortgage
        flag 4 (0x10L): bottomLayout
        flag 5 (0x20L): vm.loanTenorYearLiveData
        flag 6 (0x40L): vm.secondMortgage
        flag 7 (0x80L): vm.purchasePriceLiveData
        flag 8 (0x100L): vm.showOtherSecondMortgageLiveData
        flag 9 (0x200L): vm.otherSecondMortgageProviderLiveData
        flag 10 (0x400L): vm.secondMortgageProviderLiveData
        flag 11 (0x800L): vm.loanAmountLiveData
        flag 12 (0x1000L): actionbarThemeModel
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): editTextThemeModel
        flag 15 (0x8000L): actionbarModel
        flag 17 (0x20000L): twiceRadioBtnTheme
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): vm.showOtherSecondMortgageLiveData == false ? clOtherSecondMortgageProvider GONE
        flag 20 (0x100000L): vm.showOtherSecondMortgageLiveData == true ? clOtherSecondMortgageProvider VISIBLE
        flag 21 (0x200000L): vm.showSecondMortgageLiveData == false ? edtPickerSecondMortgageProvider GONE
        flag 22 (0x400000L): vm.showSecondMortgageLiveData == true ? edtPickerSecondMortgageProvider VISIBLE
    flag mapping end*/
}
