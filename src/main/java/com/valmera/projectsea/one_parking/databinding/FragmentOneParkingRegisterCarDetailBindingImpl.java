/*
 * Binds the car-detail registration screen's layout to an OneParkingRegisterCarDetailViewModel and
 * to six display and theme variables: three text inputs, an action bar, a register button, a
 * loading view, and two included entry-method items. Variable setters and observed LiveData or
 * StateFlow slots set bits in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings then takes a snapshot of those bits and pushes fresh values only to the views
 * whose masks match. Clicks on the camera icon and on the two items go through numbered callback
 * objects into _internalCallbackOnClick, which calls the lambdas the view model exposes.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.register_car.detail.viewmodel.OneParkingRegisterCarDetailViewModel;
import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Besides binding values, this class is the Listener for its own click callbacks, so every click
 * on a bound view comes back here with a numeric source id.
 */
public class FragmentOneParkingRegisterCarDetailBindingImpl extends FragmentOneParkingRegisterCarDetailBinding implements com.valmera.projectsea.one_parking.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 binding slots; the view in slot 2 holds two includes of the same item
        // layout, which land in slots 12 and 13 and are cast by the constructor into the two item
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"view_one_parking_entry_method_item", "view_one_parking_entry_method_item"},
            new int[] {12, 13},
            new int[] {com.valmera.projectsea.one_parking.R.layout.view_one_parking_entry_method_item,
                com.valmera.projectsea.one_parking.R.layout.view_one_parking_entry_method_item});
        // Views that have ids but no binding expressions get slots 14 to 17, so the constructor
        // can pass them to the superclass; none of them is touched again in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.scrollView, 14);
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.viewSpace, 15);
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.lyRegisterNowButton, 16);
        sViewsWithIds.put(com.valmera.projectsea.one_parking.R.id.vShadow, 17);
    }
    // dirty bits 0-8: observed fields, 9-14: variables, 15: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container view in slot 2 that holds both included entry-method items.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Group in slot 8 whose visibility follows whether the credit-card entry method is chosen.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Finds the bound views by walking the root with the include and id tables above, then hands
     * the filled array of 18 slots to the constructor below.
     */
    public FragmentOneParkingRegisterCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the superclass is the number of observable slots (0 to 8) that onFieldChange
     * and the registration calls below use; each cast index must match the layout's slot for that
     * view.
     */
    public FragmentOneParkingRegisterCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
            , (android.view.View) bindings[17]
            , (com.valmera.projectsea.one_parking.databinding.ViewOneParkingEntryMethodItemBinding) bindings[12]
            , (android.view.View) bindings[15]
            , (com.valmera.projectsea.one_parking.databinding.ViewOneParkingEntryMethodItemBinding) bindings[13]
            );
        // mapBindings used these view tags to locate the views; clearing them leaves each view's
        // tag free for other use once the views are bound.
        this.actionBar.setTag(null);
        this.btnRegisterNow.setTag(null);
        this.edtCarNumber.setTag(null);
        this.edtCreditCard.setTag(null);
        this.edtOctopus.setTag(null);
        this.ivIconCamera.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEntryMethod.setTag(null);
        this.vBlock.setTag(null);
        this.vLoading.setTag(null);
        // Links both included item bindings to this binding as their container, so they can be
        // rebound from here through executeBindingsOn.
        setContainedBinding(this.viewOctopus);
        setContainedBinding(this.viewVisa);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.one_parking.generated.callback.OnClickListener(this, 3);
        // The number passed to each callback, not the field name, picks the branch in
        // _internalCallbackOnClick: mCallback1 carries 3 (camera icon), mCallback3 carries 1
        // (viewOctopus), and mCallback2 carries 2 (viewVisa).
        mCallback3 = new com.valmera.projectsea.one_parking.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valmera.projectsea.one_parking.generated.callback.OnClickListener(this, 2);
        // Runs last, so all three callback fields are set before the first full bind wires them to
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 15 already makes every block in
                // executeBindings run, so no other pending bit is needed.
                mDirtyFlags = 0x8000L;
        }
        // The included items are invalidated as well, so their own bindings also run fully on the
        // next pass.
        viewOctopus.invalidateAll();
        viewVisa.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included item still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewOctopus.hasPendingBindings()) {
            return true;
        }
        if (viewVisa.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through and return false without storing anything; a value of the wrong
        // type for a known id fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.register_car.detail.viewmodel.OneParkingRegisterCarDetailViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Each setter follows the same order: store the field, set its bit, notify observers
            // of the property, then request a rebind. Bit 9 limits the rebind to the action bar
            // theme.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 10 affects only the loading view's model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_parking.register_car.detail.viewmodel.OneParkingRegisterCarDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 11 is part of every view-model mask (0x8800 and above), so replacing vm re-reads
            // and re-registers every observed slot from the new object.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // Bit 12 (mask 0x9000) applies the one theme to all three text inputs.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 13 (mask 0xa000) rethemes only the register button.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 14 (mask 0xc000) drives only actionBar.setModel.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both items makes any LiveData they observe follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewOctopus.setLifecycleOwner(lifecycleOwner);
        viewVisa.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings. For example, slot 2 is the entry-method
        // StateFlow and maps to bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingApi((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOctopusItem((com.valmera.projectsea.one_parking.databinding.ViewOneParkingEntryMethodItemBinding) object, fieldId);
            case 2 :
                return onChangeEntryMethod((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod>) object, fieldId);
            case 3 :
                return onChangeCreditCardModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onChangeVisaItem((com.valmera.projectsea.one_parking.databinding.ViewOneParkingEntryMethodItemBinding) object, fieldId);
            case 5 :
                return onChangeOctopusModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 6 :
                return onChangeCarPlateModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 7 :
                return onChangeRegisterButtonModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 8 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot number outside 0 to 8 is ignored and triggers no rebind.
        return false;
    }
    public final boolean onChangeLoadingApi(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingApi, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty and returns true; any other
        // field id returns false, and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOctopusItem(com.valmera.projectsea.one_parking.databinding.ViewOneParkingEntryMethodItemBinding OctopusItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change in this item binding marks bit 1; the item's own views are
                    // refreshed by executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEntryMethod(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod> EntryMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 2 is a StateFlow rather than LiveData, but it marks its bit the same
                    // way.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCardModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CreditCardModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisaItem(com.valmera.projectsea.one_parking.databinding.ViewOneParkingEntryMethodItemBinding VisaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 plays the same part for the second included item.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOctopusModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> OctopusModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarPlateModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CarPlateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 6, which re-reads the car plate model on the next pass.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRegisterButtonModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> RegisterButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 7, which updates the register button model.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 8, which recomputes the loading view's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading every variable into a local once keeps each pass consistent even if a setter
        // runs at the same time.
        OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        OneParkingRegisterCarDetailViewModel vm1 = mVm;
        OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        int vBlockVisibility = 0;
        boolean isEntryMethodOctopus = false;
        boolean isEntryMethodCreditCard = false;
        int creditCardGroupVisibility = 0;
        int edtOctopusVisibility = 0;
        OneAppEditTextDisplayModel creditCardModel = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener onClickRegisterNowListener = null;
        OneAppEditTextDisplayModel octopusModel = null;
        OneAppEditTextDisplayModel carPlateModel = null;
        OneAppButtonDisplayModel btnRegisterNowModel = null;
        int vLoadingVisibility = 0;
        FontBase styleHeading4 = null;
        AssetFile.Image placeholderK1172x72 = null;

        // 0x89ed is the union of bits 0, 2, 3, 5, 6, 7 and 8 (observed slots) with 11 (vm) and 15
        // (full rebind); any of them means at least one view-model value must be read.
        if ((dirtyFlags & 0x89edL) != 0) {

            // 0x8801 means full rebind, new vm, or a change in slot 0. For example, after setVm
            // only bit 0x800 is set, and 0x800 & 0x8801 is nonzero, so this block runs.
            if ((dirtyFlags & 0x8801L) != 0) {
                LiveData<Boolean> vmLoadingApi = null;
                if (vm1 != null) {
                    // read vm.loadingApi
                    vmLoadingApi = vm1.getLoadingApi();
                }
                // Registering slot 0 replaces whatever LiveData was observed there before; passing
                // null when vm is null just leaves the slot unobserved.
                updateLiveDataRegistration(0, vmLoadingApi);

                // safeUnbox turns a null Boolean into false, so with no vm or no value yet the
                // blocking view stays GONE.
                boolean loadingApiValue = ViewDataBinding.safeUnbox(vmLoadingApi != null ? vmLoadingApi.getValue() : null);
                if ((dirtyFlags & 0x8801L) != 0) {
                    if (loadingApiValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read vm.loadingApi.getValue() ? View.VISIBLE : View.GONE
                vBlockVisibility = loadingApiValue ? View.VISIBLE : View.GONE;
            }

            // 0x8804 covers full rebind, a new vm, and the entry-method StateFlow emitting.
            if ((dirtyFlags & 0x8804L) != 0) {
                StateFlow<RegisterUserCarEntryMethod> vmEntryMethod = null;
                if (vm1 != null) {
                    // read vm.registerUserCarEntryMethod
                    vmEntryMethod = vm1.getRegisterUserCarEntryMethod();
                }
                // StateFlow needs this extension instead of updateLiveDataRegistration, but it
                // uses the same slot numbering (2).
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmEntryMethod);

                RegisterUserCarEntryMethod registerUserCarEntryMethod = null;
                if (vmEntryMethod != null) {
                    registerUserCarEntryMethod = vmEntryMethod.getValue();
                }

                // If the flow or its value is null, both flags stay false, so neither item is
                // selected and both entry-specific views are hidden.
                isEntryMethodCreditCard = registerUserCarEntryMethod == RegisterUserCarEntryMethod.CreditCard;
                isEntryMethodOctopus = registerUserCarEntryMethod == RegisterUserCarEntryMethod.Octopus;
                if ((dirtyFlags & 0x8804L) != 0) {
                    if (isEntryMethodCreditCard) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x8804L) != 0) {
                    if (isEntryMethodOctopus) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the hidden inputs' layout space, so switching
                // methods does not shift the views around them.
                creditCardGroupVisibility = isEntryMethodCreditCard ? View.VISIBLE : View.INVISIBLE;
                edtOctopusVisibility = isEntryMethodOctopus ? View.VISIBLE : View.INVISIBLE;
            }

            // Mask 0x8808: credit card input model, slot 3.
            if ((dirtyFlags & 0x8808L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmCreditCardModel = null;
                if (vm1 != null) {
                    vmCreditCardModel = vm1.getCreditCardLiveData();
                }
                updateLiveDataRegistration(3, vmCreditCardModel);
                if (vmCreditCardModel != null) {
                    creditCardModel = vmCreditCardModel.getValue();
                }
            }

            // The register listener is read but never observed, so a new listener on the same vm
            // is picked up only when vm is set again or on a full rebind.
            if ((dirtyFlags & 0x8800L) != 0 && vm1 != null) {
                onClickRegisterNowListener = vm1.getOnClickRegisterNowListener();
            }

            // Mask 0x8820: the second entry-method input model, slot 5.
            if ((dirtyFlags & 0x8820L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmOctopusModel = null;
                if (vm1 != null) {
                    vmOctopusModel = vm1.getOctopusLiveData();
                }
                updateLiveDataRegistration(5, vmOctopusModel);
                if (vmOctopusModel != null) {
                    octopusModel = vmOctopusModel.getValue();
                }
            }

            // Mask 0x8840: car plate input model, slot 6.
            if ((dirtyFlags & 0x8840L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmCarPlateModel = null;
                if (vm1 != null) {
                    vmCarPlateModel = vm1.getCarPlateLiveData();
                }
                updateLiveDataRegistration(6, vmCarPlateModel);
                if (vmCarPlateModel != null) {
                    carPlateModel = vmCarPlateModel.getValue();
                }
            }

            // Mask 0x8880: register button model, slot 7.
            if ((dirtyFlags & 0x8880L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmBtnRegisterNowLiveData = null;
                if (vm1 != null) {
                    vmBtnRegisterNowLiveData = vm1.getBtnRegisterNowLiveData();
                }
                updateLiveDataRegistration(7, vmBtnRegisterNowLiveData);
                if (vmBtnRegisterNowLiveData != null) {
                    btnRegisterNowModel = vmBtnRegisterNowLiveData.getValue();
                }
            }

            // Mask 0x8900: loading flag, slot 8. It works like slot 0 but drives vLoading instead
            // of vBlock.
            if ((dirtyFlags & 0x8900L) != 0) {
                LiveData<Boolean> vmLoading = null;
                if (vm1 != null) {
                    // read vm.loading
                    vmLoading = vm1.getLoading();
                }
                updateLiveDataRegistration(8, vmLoading);

                boolean loadingValue = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if ((dirtyFlags & 0x8900L) != 0) {
                    if (loadingValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                vLoadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
            }
        }

        // Style and placeholder constants do not depend on any variable, so they are fetched only
        // on a full rebind.
        if ((dirtyFlags & 0x8000L) != 0) {
            styleHeading4 = Style2.INSTANCE.getHeading4();
            placeholderK1172x72 = Placeholder.INSTANCE.getK11_72x72();
        }
        // 0xc000 means bit 14 or a full rebind, so a null actionbarModel is pushed on the first
        // bind as well.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Uses the same vm-or-full-rebind mask as the read at 435, so the listener is set exactly
        // when it was re-read.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.btnRegisterNow.setListener(onClickRegisterNowListener);
        }
        if ((dirtyFlags & 0x8880L) != 0) {
            this.btnRegisterNow.setModel(btnRegisterNowModel);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.btnRegisterNow.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x8840L) != 0) {
            this.edtCarNumber.setModel(carPlateModel);
        }
        // One theme change updates all three inputs together.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.edtCarNumber.setThemeModel(editTextThemeModel);
            this.edtCreditCard.setThemeModel(editTextThemeModel);
            this.edtOctopus.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x8808L) != 0) {
            this.edtCreditCard.setModel(creditCardModel);
        }
        // One computed pair drives four views. For example, a value of CreditCard makes
        // mboundView8 VISIBLE and edtOctopus INVISIBLE, and selects viewVisa but not viewOctopus.
        if ((dirtyFlags & 0x8804L) != 0) {
            this.edtOctopus.setVisibility(edtOctopusVisibility);
            this.mboundView8.setVisibility(creditCardGroupVisibility);
            this.viewOctopus.setIsSelected(isEntryMethodOctopus);
            this.viewVisa.setIsSelected(isEntryMethodCreditCard);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            this.edtOctopus.setModel(octopusModel);
        }
        // Fixed wiring runs only on a full rebind: click callbacks, the camera image with its
        // placeholder, the heading font and text key, and each item's description, image, text key
        // and click.
        if ((dirtyFlags & 0x8000L) != 0) {
            OnClickUtilKt.setOnClick(this.ivIconCamera, mCallback1);
            // Loads a fixed image asset, using the placeholder fetched at 496 until it is ready.
            LayoutUtilKt.loadImage(this.ivIconCamera, null, "K11oneapp_gen_camera.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvEntryMethod, styleHeading4);
            LayoutUtilKt.setAppPatchText(this.tvEntryMethod, "v5_k11_parkingV3_carList_detail_entry_method_lbl", null);
            this.viewOctopus.setContentDescription("text_carDetail_entry_method_octopus");
            this.viewOctopus.setImageKeyEntryMethod("K11oneapp_octopus_k11_large.png");
            // mCallback3 carries id 1, so this item's clicks go to getOnClickOctopus.
            this.viewOctopus.setOnClick(mCallback3);
            this.viewOctopus.setTextKeyEntryMethod("v5_k11_parkingV3_carList_detail_entry_method_octopus");
            this.viewVisa.setContentDescription("text_carDetail_entry_method_creditCard");
            this.viewVisa.setImageKeyEntryMethod("K11oneapp_credit_card_k11_large.png");
            // mCallback2 carries id 2, so this item's clicks go to getOnClickCreditCard.
            this.viewVisa.setOnClick(mCallback2);
            this.viewVisa.setTextKeyEntryMethod("v5_k11_parkingV3_carList_detail_entry_method_creditCard");
        }
        // Applies the visibility computed at 386 only when its slot, vm or full rebind changed.
        if ((dirtyFlags & 0x8801L) != 0) {
            this.vBlock.setVisibility(vBlockVisibility);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
            // Uses the loading view's own visibility setter instead of View.setVisibility.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // The children run after the parent, so the values just pushed into them (selection, keys,
        // callbacks) reach their views in this same pass.
        executeBindingsOn(viewOctopus);
        executeBindingsOn(viewVisa);
    }

    /**
     * sourceId is the number given to each callback in the constructor; the branch it selects
     * calls the matching view-model lambda.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OneParkingRegisterCarDetailViewModel vm1 = mVm;

        // Ids 3, 2 and 1 come from the camera icon, viewVisa and viewOctopus; any other id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // A click with no vm, or with a null lambda, is ignored.
                if (vm1 != null) {
                    Function0<Unit> vmOnClickIconCreditCardCamera = vm1.getOnClickIconCreditCardCamera();
                    if (vmOnClickIconCreditCardCamera != null) {
                        vmOnClickIconCreditCardCamera.invoke();
                    }
                }
                break;
            }
            case 2: {
                if (vm1 != null) {
                    // Only invoked for its effect; any value the lambda returns is dropped.
                    Function0<Object> vmOnClickCreditCard = vm1.getOnClickCreditCard();
                    if (vmOnClickCreditCard != null) {
                        vmOnClickCreditCard.invoke();
                    }
                }
                break;
            }
            case 1: {
                if (vm1 != null) {
                    Function0<Object> vmOnClickOctopus = vm1.getOnClickOctopus();
                    if (vmOnClickOctopus != null) {
                        vmOnClickOctopus.invoke();
                    }
                }
                break;
            }
        }
    }
}
