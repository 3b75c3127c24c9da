/*
 * Binds the register-car landing screen's views to a OneParkingRegisterCarLandingViewModel and to
 * five display and theme models that are set from outside. Setters and observed LiveData or
 * StateFlow changes only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * a snapshot of those bits and clears them, re-reads only the values whose bits are set, moves its
 * observers, and pushes the results into the views and into the two included entry-method item
 * bindings. Bit 0x8000, which the constructor sets through invalidateAll, forces a full pass that
 * also applies the fixed fonts, text keys, images and click listeners. Clicks on the two
 * entry-method items and on the camera icon come back through _internalCallbackOnClick, which
 * calls the view model's lambda for that source id when the click happens.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.generated.callback.OnClickListener;
import com.valmera.projectsea.one_parking.register_car.landing.viewmodel.OneParkingRegisterCarLandingViewModel;
import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnClickListener.Listener so that each of the three OnClickListener instances built in
 * the constructor forwards its click, tagged with its own source id, to _internalCallbackOnClick.
 */
public class FragmentOneParkingRegisterCarLandingBindingImpl extends FragmentOneParkingRegisterCarLandingBinding implements OnClickListener.Listener {

    /**
     * Describes which binding slots are filled by included layouts rather than plain views, so
     * that mapBindings creates child bindings for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the total number of binding slots, indices 0 to 22, and must equal the count
        // passed to mapBindings in the first constructor. Slot 2, the entry method layout, hosts
        // two copies of the same item layout, at slots 17 and 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // both entry method items are included into the layout at index 2
        sIncludes.setIncludes(2,
            new String[] {"view_one_parking_entry_method_item", "view_one_parking_entry_method_item"},
            new int[] {17, 18},
            new int[] {R.layout.view_one_parking_entry_method_item, R.layout.view_one_parking_entry_method_item});
        // Views that have an id but no binding expression get fixed slots 19 to 22, so mapBindings
        // can locate them and pass them to the superclass constructor; executeBindings never
        // touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.viewSpace, 20);
        sViewsWithIds.put(R.id.lyRegisterNowButton, 21);
        sViewsWithIds.put(R.id.vShadow, 22);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Its visibility is switched as one unit from the selected entry method, so every view in the
     * group appears or hides together.
     */
    @NonNull
    public final Group creditCardGroup;
    /**
     * Parent of the two included entry-method items in slots 17 and 18.
     */
    @NonNull
    public final ConstraintLayout entryMethodLayout;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Source id 3. It is attached to the camera icon during a full pass and ends up calling the
     * view model's getOnClickIconCreditCardCamera lambda.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * Source id 1. It is attached to the octopus item and ends up calling getOnClickOctopus.
     * mCallback6 above uses source id 2 for the credit card item.
     */
    @Nullable
    public final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once and fills a 23-slot array, using the include and id
     * tables above. The three-argument constructor then takes its views from that array by index.
     */
    public FragmentOneParkingRegisterCarLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the superclass is the number of observable local fields, matching
     * localFieldIds 0 to 8 in onFieldChange. Each cast index must agree with the slot tables: for
     * example, 17 and 18 are the included item bindings and 19 to 22 the id-only views.
     */
    public FragmentOneParkingRegisterCarLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (OneAppActionBar) bindings[1]
            , (OneAppButton) bindings[14]
            , (OneAppEditText) bindings[6]
            , (OneAppEditText) bindings[9]
            , (OneAppEditText) bindings[8]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[21]
            , (NestedScrollView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (View) bindings[16]
            , (OneAppLoadingView) bindings[15]
            , (View) bindings[22]
            , (ViewOneParkingEntryMethodItemBinding) bindings[17]
            , (View) bindings[20]
            , (ViewOneParkingEntryMethodItemBinding) bindings[18]
            );
        // Clearing the tags marks each bound view as processed, so that the views keep no tag
        // values from the layout.
        this.actionBar.setTag(null);
        this.btnRegisterNow.setTag(null);
        this.edtCarNumber.setTag(null);
        this.edtCreditCard.setTag(null);
        this.edtOctopus.setTag(null);
        this.ivIconCamera.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.creditCardGroup = (Group) bindings[11];
        this.creditCardGroup.setTag(null);
        this.entryMethodLayout = (ConstraintLayout) bindings[2];
        this.entryMethodLayout.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEntryMethod.setTag(null);
        this.tvEntryWithTicket.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleEntryWithTicket.setTag(null);
        this.vBlock.setTag(null);
        this.vLoading.setTag(null);
        // Registers the two included item bindings as children of this binding.
        setContainedBinding(this.viewOctopus);
        setContainedBinding(this.viewVisa);
        // Links the root view to this binding, so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // The source ids are not in field order: mCallback6 is id 2 (credit card), mCallback8 is
        // id 3 (camera icon) and mCallback7 is id 1 (octopus). _internalCallbackOnClick switches
        // on these ids.
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first executeBindings performs a full
        // pass over all views.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, both this binding and the two included item bindings, then
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: it replaces the all-ones starting value with just
                // bit 15. Every mask tested in executeBindings contains 0x8000, so this single bit
                // makes each block run.
                mDirtyFlags = 0x8000L;
        }
        viewOctopus.invalidateAll();
        viewVisa.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included item binding
     * still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Routes a variable set by its BR id to the typed setter. An object of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((OneParkingRegisterCarLandingViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((OneAppButtonThemeModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, OR its own dirty bit under the lock,
     * announce the change for BR observers, then schedule a rebind. Here bit 0x4000 only reaches
     * the action bar model, through mask 0xc000.
     */
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x800 appears in every mask that reads from vm. Replacing the view model therefore
     * re-reads all its LiveData and StateFlow values, moves every observer to the new instances,
     * and refreshes the Register Now listener.
     */
    @Override
    public void setVm(@Nullable OneParkingRegisterCarLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to both included item bindings, so that their observation
     * follows the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewOctopus.setLifecycleOwner(lifecycleOwner);
        viewVisa.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observer slot to its handler. The slot numbers match the registration indices used
     * in executeBindings: 0 loadingApi, 2 entry method, 3 credit card, 5 octopus, 6 car plate, 7
     * button model, 8 loading. Slots 1 and 4 are the included items.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingApi((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeOctopusItem((ViewOneParkingEntryMethodItemBinding) object, fieldId);
            case 2 :
                return onChangeEntryMethod((StateFlow<RegisterUserCarEntryMethod>) object, fieldId);
            case 3 :
                return onChangeCreditCardModel((LiveData<OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onChangeVisaItem((ViewOneParkingEntryMethodItemBinding) object, fieldId);
            case 5 :
                return onChangeOctopusModel((LiveData<OneAppEditTextDisplayModel>) object, fieldId);
            case 6 :
                return onChangeCarPlateModel((LiveData<OneAppEditTextDisplayModel>) object, fieldId);
            case 7 :
                return onChangeRegisterNowModel((LiveData<OneAppButtonDisplayModel>) object, fieldId);
            case 8 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        // Any other slot is ignored, and returning false means no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object change, BR._all, sets a dirty bit and returns true. Any other property
     * id is ignored. The same rule holds for every onChange handler below, each with its own bit.
     */
    private boolean onChangeLoadingApi(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOctopusItem(ViewOneParkingEntryMethodItemBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the entry-method block in executeBindings and the visibility and selection
     * updates at the 0x8804 mask. No other block depends on it.
     */
    private boolean onChangeEntryMethod(StateFlow<RegisterUserCarEntryMethod> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCardModel(LiveData<OneAppEditTextDisplayModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisaItem(ViewOneParkingEntryMethodItemBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOctopusModel(LiveData<OneAppEditTextDisplayModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarPlateModel(LiveData<OneAppEditTextDisplayModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterNowModel(LiveData<OneAppButtonDisplayModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first computes each needed value under a mask, then applies each
     * value under the same mask, so a value is only pushed when it was actually recomputed in this
     * pass.
     */
    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a setter or observer that fires
        // while this pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass works on one consistent set of models
        // even if a setter replaces one of them partway through.
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        OneParkingRegisterCarLandingViewModel vm = mVm;
        OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        // These defaults are only pushed to views when the block that would compute them was due
        // anyway. With a null vm, for example, they become false, INVISIBLE, GONE or null.
        boolean vmEntryMethodValueOctopus = false;
        boolean vmEntryMethodValueCreditCard = false;
        int vmEntryMethodValueOctopusViewVISIBLEViewINVISIBLE = 0;
        int vmEntryMethodValueCreditCardViewVISIBLEViewINVISIBLE = 0;
        int vBlockVisibility = 0;
        int vLoadingVisibility = 0;
        OneAppButtonDisplayModel vmBtnRegisterNowLiveDataGetValue = null;
        OneAppEditTextDisplayModel vmCreditCardLiveDataGetValue = null;
        OneAppEditTextDisplayModel vmCarPlateLiveDataGetValue = null;
        OneAppEditTextDisplayModel vmOctopusLiveDataGetValue = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener vmOnClickRegisterNowListener = null;
        FontBase styleLoginBody1Emphasis = null;
        FontBase styleLoginBody2Link = null;
        FontBase styleLoginHeading2 = null;
        FontBase styleLoginHeading4 = null;
        FontBase styleLoginBody1 = null;
        AssetFile.Image placeholderK11_72x72 = null;

        // 0x89ed combines bit 15, the vm bit 0x800 and every vm-derived LiveData or StateFlow bit
        // (0x1, 0x4, 0x8, 0x20, 0x40, 0x80, 0x100). If none is set, all reads from the view model
        // are skipped.
        if ((dirtyFlags & 0x89edL) != 0) {

            // Runs on a full pass, a new vm, or a loadingApi change.
            if ((dirtyFlags & 0x8801L) != 0) {
                LiveData<Boolean> loadingApiBooleanLiveData = null;
                if (vm != null) {
                    // read vm.getLoadingApi()
                    loadingApiBooleanLiveData = vm.getLoadingApi();
                }
                // Moves observer slot 0 to the current LiveData; a null vm yields null here. The
                // value is then unboxed with safeUnbox, so a missing LiveData or a null value
                // counts as false and leaves vBlock GONE.
                updateLiveDataRegistration(0, loadingApiBooleanLiveData);

                // read vm.getLoadingApi().getValue()
                boolean loadingApiBooleanLiveDataGetValue = ViewDataBinding.safeUnbox(loadingApiBooleanLiveData != null ? loadingApiBooleanLiveData.getValue() : null);
                if((dirtyFlags & 0x8801L) != 0) {
                    if(loadingApiBooleanLiveDataGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read vm.getLoadingApi().getValue() ? View.VISIBLE : View.GONE
                vBlockVisibility = (loadingApiBooleanLiveDataGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            // Example: with the entry method value Octopus, vmEntryMethodValueOctopus is true and
            // the credit card check is false. The octopus field becomes VISIBLE, the credit card
            // group INVISIBLE, and only the octopus item is marked selected. A null value makes
            // both checks false, so both become INVISIBLE and neither item is selected.
            if ((dirtyFlags & 0x8804L) != 0) {
                StateFlow<RegisterUserCarEntryMethod> vmEntryMethod = null;
                if (vm != null) {
                    // read vm.getRegisterUserCarEntryMethod()
                    vmEntryMethod = vm.getRegisterUserCarEntryMethod();
                }
                // Registers the StateFlow in observer slot 2, so that new emissions reach
                // onFieldChange case 2 and set bit 0x4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmEntryMethod);

                RegisterUserCarEntryMethod vmEntryMethodValue = null;
                if (vmEntryMethod != null) {
                    // read vm.getRegisterUserCarEntryMethod().getValue()
                    vmEntryMethodValue = vmEntryMethod.getValue();
                }

                // read vm.getRegisterUserCarEntryMethod().getValue() == RegisterUserCarEntryMethod.CreditCard
                vmEntryMethodValueCreditCard = (vmEntryMethodValue) == (RegisterUserCarEntryMethod.CreditCard);
                // read vm.getRegisterUserCarEntryMethod().getValue() == RegisterUserCarEntryMethod.Octopus
                vmEntryMethodValueOctopus = (vmEntryMethodValue) == (RegisterUserCarEntryMethod.Octopus);
                if((dirtyFlags & 0x8804L) != 0) {
                    if(vmEntryMethodValueCreditCard) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x8804L) != 0) {
                    if(vmEntryMethodValueOctopus) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read vm.getRegisterUserCarEntryMethod().getValue() == RegisterUserCarEntryMethod.CreditCard ? View.VISIBLE : View.INVISIBLE
                vmEntryMethodValueCreditCardViewVISIBLEViewINVISIBLE = (vmEntryMethodValueCreditCard) ? (View.VISIBLE) : (View.INVISIBLE);
                // read vm.getRegisterUserCarEntryMethod().getValue() == RegisterUserCarEntryMethod.Octopus ? View.VISIBLE : View.INVISIBLE
                vmEntryMethodValueOctopusViewVISIBLEViewINVISIBLE = (vmEntryMethodValueOctopus) ? (View.VISIBLE) : (View.INVISIBLE);
            }
            // The credit card edit-text model is re-read on a full pass, a new vm, or bit 0x8. It
            // is registered in slot 3 even when it is null.
            if ((dirtyFlags & 0x8808L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmCreditCardLiveData = null;
                if (vm != null) {
                    // read vm.getCreditCardLiveData()
                    vmCreditCardLiveData = vm.getCreditCardLiveData();
                }
                updateLiveDataRegistration(3, vmCreditCardLiveData);

                // If there is no LiveData, the model stays null and null is pushed to
                // edtCreditCard.
                if (vmCreditCardLiveData != null) {
                    // read vm.getCreditCardLiveData().getValue()
                    vmCreditCardLiveDataGetValue = vmCreditCardLiveData.getValue();
                }
            }
            // The Register Now listener is not observed. It is read only on a full pass or when vm
            // is replaced, so a later change inside the view model is not picked up until then.
            if ((dirtyFlags & 0x8800L) != 0) {
                if (vm != null) {
                    // read vm.getOnClickRegisterNowListener()
                    vmOnClickRegisterNowListener = vm.getOnClickRegisterNowListener();
                }
            }
            // Same pattern for the octopus model, with observer slot 5 and bit 0x20.
            if ((dirtyFlags & 0x8820L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmOctopusLiveData = null;
                if (vm != null) {
                    // read vm.getOctopusLiveData()
                    vmOctopusLiveData = vm.getOctopusLiveData();
                }
                updateLiveDataRegistration(5, vmOctopusLiveData);

                if (vmOctopusLiveData != null) {
                    // read vm.getOctopusLiveData().getValue()
                    vmOctopusLiveDataGetValue = vmOctopusLiveData.getValue();
                }
            }
            // Same pattern for the car plate model, with observer slot 6 and bit 0x40.
            if ((dirtyFlags & 0x8840L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmCarPlateLiveData = null;
                if (vm != null) {
                    // read vm.getCarPlateLiveData()
                    vmCarPlateLiveData = vm.getCarPlateLiveData();
                }
                updateLiveDataRegistration(6, vmCarPlateLiveData);

                if (vmCarPlateLiveData != null) {
                    // read vm.getCarPlateLiveData().getValue()
                    vmCarPlateLiveDataGetValue = vmCarPlateLiveData.getValue();
                }
            }
            // Same pattern for the Register Now button model, with observer slot 7 and bit 0x80.
            if ((dirtyFlags & 0x8880L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmBtnRegisterNowLiveData = null;
                if (vm != null) {
                    // read vm.getBtnRegisterNowLiveData()
                    vmBtnRegisterNowLiveData = vm.getBtnRegisterNowLiveData();
                }
                updateLiveDataRegistration(7, vmBtnRegisterNowLiveData);

                if (vmBtnRegisterNowLiveData != null) {
                    // read vm.getBtnRegisterNowLiveData().getValue()
                    vmBtnRegisterNowLiveDataGetValue = vmBtnRegisterNowLiveData.getValue();
                }
            }
            // Observer slot 8, bit 0x100. When only this LiveData changes, for example, the dirty
            // bits are 0x100: the 0x89ed and 0x8900 blocks run, every other read block is skipped,
            // and only the vLoading visibility is re-applied.
            if ((dirtyFlags & 0x8900L) != 0) {
                LiveData<Boolean> loadingBooleanLiveData = null;
                if (vm != null) {
                    // read vm.getLoading()
                    loadingBooleanLiveData = vm.getLoading();
                }
                updateLiveDataRegistration(8, loadingBooleanLiveData);

                // read vm.getLoading().getValue()
                boolean loadingBooleanLiveDataGetValue = ViewDataBinding.safeUnbox(loadingBooleanLiveData != null ? loadingBooleanLiveData.getValue() : null);
                if((dirtyFlags & 0x8900L) != 0) {
                    if(loadingBooleanLiveDataGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read vm.getLoading().getValue() ? View.VISIBLE : View.GONE
                vLoadingVisibility = (loadingBooleanLiveDataGetValue) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Fonts and the placeholder image come from object singletons and are read only on a full
        // pass. They are never refreshed by a later partial pass.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read Style2.body1Emphasis
                styleLoginBody1Emphasis = Style2.INSTANCE.getBody1Emphasis();
                // read Style2.body2Link
                styleLoginBody2Link = Style2.INSTANCE.getBody2Link();
                // read Style2.heading2
                styleLoginHeading2 = Style2.INSTANCE.getHeading2();
                // read Style2.heading4
                styleLoginHeading4 = Style2.INSTANCE.getHeading4();
                // read Style1.body1
                styleLoginBody1 = Style1.INSTANCE.getBody1();
                // read Placeholder.K11_72x72
                placeholderK11_72x72 = Placeholder.INSTANCE.getK11_72x72();
        }
        // batch finished

        if ((dirtyFlags & 0xc000L) != 0) {
            // Runs for bit 0x4000 (setActionbarModel) or a full pass.
            this.actionBar.setModel(actionbarModel);
        }
        // Runs for bit 0x200 (setActionbarThemeModel) or a full pass.
        if ((dirtyFlags & 0x8200L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Uses the same 0x8800 mask under which the listener was read, so the button never
        // receives the default null unless vm itself is null.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.btnRegisterNow.setListener(vmOnClickRegisterNowListener);
        }
        // Runs for bit 0x80, a new vm, or a full pass, matching the read mask above.
        if ((dirtyFlags & 0x8880L) != 0) {
            this.btnRegisterNow.setModel(vmBtnRegisterNowLiveDataGetValue);
        }
        // Runs for bit 0x2000 (setBtnThemeModel) or a full pass.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.btnRegisterNow.setThemeModel(btnThemeModel);
        }
        // Runs for bit 0x40, a new vm, or a full pass.
        if ((dirtyFlags & 0x8840L) != 0) {
            this.edtCarNumber.setModel(vmCarPlateLiveDataGetValue);
        }
        // The one edit-text theme model is shared by all three edit texts, so
        // setEditTextThemeModel restyles them together.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.edtCarNumber.setThemeModel(editTextThemeModel);
            this.edtCreditCard.setThemeModel(editTextThemeModel);
            this.edtOctopus.setThemeModel(editTextThemeModel);
        }
        // Runs for bit 0x8, a new vm, or a full pass.
        if ((dirtyFlags & 0x8808L) != 0) {
            this.edtCreditCard.setModel(vmCreditCardLiveDataGetValue);
        }
        // INVISIBLE rather than GONE keeps the space of the hidden input, so the layout does not
        // shift when the entry method changes. The selection flags are pushed into the included
        // items, which bind them in executeBindingsOn at the end.
        if ((dirtyFlags & 0x8804L) != 0) {
            this.edtOctopus.setVisibility(vmEntryMethodValueOctopusViewVISIBLEViewINVISIBLE);
            this.creditCardGroup.setVisibility(vmEntryMethodValueCreditCardViewVISIBLEViewINVISIBLE);
            this.viewOctopus.setIsSelected(vmEntryMethodValueOctopus);
            this.viewVisa.setIsSelected(vmEntryMethodValueCreditCard);
        }
        // Runs for bit 0x20, a new vm, or a full pass.
        if ((dirtyFlags & 0x8820L) != 0) {
            this.edtOctopus.setModel(vmOctopusLiveDataGetValue);
        }
        // Everything in this block is fixed and is set only on a full pass: click listeners, text
        // keys, fonts, image names and content descriptions.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Attaches mCallback8 (source id 3) to the camera icon, then passes the camera image
            // file name and the placeholder read above to LayoutUtilKt.loadImage.
            OnClickUtilKt.setOnClick(this.ivIconCamera, mCallback8);
            LayoutUtilKt.loadImage(this.ivIconCamera, null, "K11oneapp_gen_camera.png", null, null, placeholderK11_72x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvCarInfo, styleLoginHeading4);
            // Each label gets its font first and then a text key passed to setAppPatchText.
            // tvEntryWithTicket only receives a font, no text key.
            LayoutUtilKt.setAppPatchText(this.tvCarInfo, "v5_k11_parkingV3_registerCar_car_info_lbl", null);
            LayoutUtilKt.setFontBase(this.tvDesc, styleLoginBody1);
            LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_k11_parkingV3_registerCar_instruction", null);
            LayoutUtilKt.setFontBase(this.tvEntryMethod, styleLoginHeading4);
            LayoutUtilKt.setAppPatchText(this.tvEntryMethod, "v5_k11_parkingV3_registerCar_entry_method_lbl", null);
            LayoutUtilKt.setFontBase(this.tvEntryWithTicket, styleLoginBody2Link);
            LayoutUtilKt.setFontBase(this.tvTitle, styleLoginHeading2);
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_k11_parkingV3_registerCar_subheader", null);
            LayoutUtilKt.setFontBase(this.tvTitleEntryWithTicket, styleLoginBody1Emphasis);
            LayoutUtilKt.setAppPatchText(this.tvTitleEntryWithTicket, "v5_k11_parkingV3_registerCar_ticketEntry_header", null);
            // The octopus item is configured through its own variables: a content description, an
            // image file name, the mCallback7 click handler (source id 1) and a text key.
            this.viewOctopus.setContentDescription("button_registerCar_entry_octopus");
            this.viewOctopus.setImageKeyEntryMethod("K11oneapp_octopus_k11_large.png");
            this.viewOctopus.setOnClick(mCallback7);
            this.viewOctopus.setTextKeyEntryMethod("v5_k11_parkingV3_registerCar_entry_method_octopus");
            // Same setup for the credit card item, with mCallback6 (source id 2) as its click
            // handler.
            this.viewVisa.setContentDescription("button_registerCar_entry_creditCard");
            this.viewVisa.setImageKeyEntryMethod("K11oneapp_credit_card_k11_large.png");
            this.viewVisa.setOnClick(mCallback6);
            this.viewVisa.setTextKeyEntryMethod("v5_k11_parkingV3_registerCar_entry_method_creditCard");
        }
        // Mask 0x8801 matches the block that computed vBlockVisibility, so the block view shows
        // only while loadingApi is true.
        if ((dirtyFlags & 0x8801L) != 0) {
            this.vBlock.setVisibility(vBlockVisibility);
        }
        // Uses the helper from OneAppLoadingViewKt rather than View.setVisibility, with the value
        // computed from vm.getLoading().
        if ((dirtyFlags & 0x8900L) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        // Runs for bit 0x400 (setLoadingModel) or a full pass.
        if ((dirtyFlags & 0x8400L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // Runs after this binding's own updates, so the selection state, keys and click handlers
        // just set on the item bindings are applied to their views in the same pass.
        executeBindingsOn(viewOctopus);
        executeBindingsOn(viewVisa);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mVm is read when the click happens, not when the listener was attached. A click before a
        // view model is set, or when the lambda is null, does nothing.
        switch(sourceId) {
            case 1: {
                // Source id 1 comes from mCallback7 on the octopus item.
                OneParkingRegisterCarLandingViewModel vm = mVm;
                if (vm != null) {
                    Function0<Object> vmOnClickOctopus = vm.getOnClickOctopus();
                    if (vmOnClickOctopus != null) {
                        vmOnClickOctopus.invoke();
                    }
                }
                break;
            }
            case 2: {
                // Source id 2 comes from mCallback6 on the credit card item.
                OneParkingRegisterCarLandingViewModel vm = mVm;
                if (vm != null) {
                    Function0<Object> vmOnClickCreditCard = vm.getOnClickCreditCard();
                    if (vmOnClickCreditCard != null) {
                        vmOnClickCreditCard.invoke();
                    }
                }
                break;
            }
            case 3: {
                // Source id 3 comes from mCallback8 on the camera icon. This lambda returns Unit,
                // while the other two return Object; each result is ignored.
                OneParkingRegisterCarLandingViewModel vm = mVm;
                if (vm != null) {
                    Function0<Unit> vmOnClickIconCreditCardCamera = vm.getOnClickIconCreditCardCamera();
                    if (vmOnClickIconCreditCardCamera != null) {
                        vmOnClickIconCreditCardCamera.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingApi
        flag 1 (0x2L): viewOctopus
        flag 2 (0x4L): vm.registerUserCarEntryMethod
        flag 3 (0x8L): vm.creditCardLiveData
        flag 4 (0x10L): viewVisa
        flag 5 (0x20L): vm.octopusLiveData
        flag 6 (0x40L): vm.carPlateLiveData
        flag 7 (0x80L): vm.btnRegisterNowLiveData
        flag 8 (0x100L): vm.loading
        flag 9 (0x200L): actionbarThemeModel
        flag 10 (0x400L): loadingModel
        flag 11 (0x800L): vm
        flag 12 (0x1000L): editTextThemeModel
        flag 13 (0x2000L): btnThemeModel
        flag 14 (0x4000L): actionbarModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): vm.registerUserCarEntryMethod.getValue() == RegisterUserCarEntryMethod.CreditCard ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): vm.registerUserCarEntryMethod.getValue() == RegisterUserCarEntryMethod.CreditCard ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): vm.loading.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.loading.getValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): vm.loadingApi.getValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): vm.loadingApi.getValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.registerUserCarEntryMethod.getValue() == RegisterUserCarEntryMethod.Octopus ? View.VISIBLE : View.INVISIBLE
        flag 23 (0x800000L): vm.registerUserCarEntryMethod.getValue() == RegisterUserCarEntryMethod.Octopus ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
