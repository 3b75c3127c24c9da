/*
 * Binds the find-my-car landing fragment's layout views to a view model and to several display and
 * theme models, using androidx data binding. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags and request a rebind. Later, executeBindings snapshots and clears those bits,
 * reads the models, and derives visibility, colours, backgrounds and image keys from the selected
 * entry method and the two remember checkboxes. It then pushes values only to the views whose
 * masks match. Bits 0x1 to 0x40 stand for the seven observed LiveData slots, 0x80 to 0x1000 for
 * the six variables, 0x2000 for a full rebind, and higher bits record branch outcomes inside
 * executeBindings.
 */
package com.valmera.projectsea.parking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod;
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
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.findmycar.landing.viewmodel.K11ParkingFindMyCarLandingViewModel;

/**
 * Concrete binding for the landing layout; the view fields and the m-prefixed model fields live in
 * the superclass, and this class adds rootLayout and the dirty-flag bookkeeping.
 */
public class FragmentK11ParkingFindMyCarLandingBindingImpl extends FragmentK11ParkingFindMyCarLandingBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 22 to 25 of the bindings array; these views are found by id
        // rather than by tag and never receive a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clOctopusCheckBoxRoot, 22);
        sViewsWithIds.put(R.id.clCreditCardCheckBoxRoot, 23);
        sViewsWithIds.put(R.id.viewSpace, 24);
        sViewsWithIds.put(R.id.vShadow, 25);
    }
    /**
     * The layout root at slot 0, kept here because the superclass constructor does not take it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root and fills a 26-entry array (indexes 0 to 25) with the tagged
     * views plus the id-mapped ones, then hands it to the main constructor.
     */
    public FragmentK11ParkingFindMyCarLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentK11ParkingFindMyCarLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 sizes the table of local observable fields, matching LiveData slots 0 to 6 used by
        // updateLiveDataRegistration; the cast order must follow the superclass constructor's
        // parameter order, so reordering either side would bind the wrong views.
        super(bindingComponent, root, 7
            , (OneAppActionBar) bindings[1]
            , (OneAppButton) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[22]
            , (OneAppEditText) bindings[5]
            , (OneAppEditText) bindings[17]
            , (OneAppEditText) bindings[13]
            , (ImageView) bindings[18]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (OneAppLoadingView) bindings[21]
            , (View) bindings[25]
            , (View) bindings[24]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views' tags are
        // free again after binding is set up.
        this.actionBar.setTag(null);
        this.btnFindNow.setTag(null);
        this.clCreditCard.setTag(null);
        this.clEntryMethod.setTag(null);
        this.clEntryMethodDetail.setTag(null);
        this.clOctopus.setTag(null);
        this.edtCarNumber.setTag(null);
        this.edtCreditCard.setTag(null);
        this.edtOctopus.setTag(null);
        this.ivCreditCardCheckBox.setTag(null);
        this.ivIconLeft.setTag(null);
        this.ivIconRight.setTag(null);
        this.ivOctopusCheckBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvCreditCardRemember.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEntryMethod.setTag(null);
        this.tvOctopusRemember.setTag(null);
        this.tvSelectMethod.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-rebind bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Synchronized because setters and LiveData callbacks write mDirtyFlags under the same
        // lock, possibly from another thread than the one asking.
        synchronized(this) {
            return
                mDirtyFlags != 0
            ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8192 is 0x2000, a bit every mask in executeBindings contains, so the next pass
            // refreshes every view; plain assignment is enough since that bit already covers any
            // other pending bit.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Reached through onFieldChange slot 0; a LiveData change arrives as BR._all, which marks the
     * credit card edit text dirty and returns true so a rebind is scheduled, while any other field
     * id is ignored and returns false.
     */
    private boolean onChangeCreditCardLiveData(LiveData<OneAppEditTextDisplayModel> CreditCardLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 feeds the 0x2102 mask, which refreshes edtCarNumber.
     */
    private boolean onChangeCardNumberLiveData(LiveData<OneAppEditTextDisplayModel> CardNumberLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 feeds the 0x2104 mask, which reloads the credit card checkbox image.
     */
    public final boolean onChangeCreditCardRememberChecked(MutableLiveData<Boolean> CreditCardRememberChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 feeds the 0x2108 mask, which reloads the octopus checkbox image.
     */
    public final boolean onChangeOctopusRememberChecked(MutableLiveData<Boolean> OctopusRememberChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 feeds the 0x2110 mask, which refreshes edtOctopus.
     */
    public final boolean onChangeOctopusCardLiveData(LiveData<OneAppEditTextDisplayModel> OctopusCardLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 while slot 5 sets 0x20, so bit order does not follow slot order; 0x40
     * drives the whole entry-method block under mask 0x2140.
     */
    public final boolean onChangeEntryMethodSelectedLiveData(LiveData<K11ParkingFindMyCarEntryMethod> EntryMethodSelectedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; bit 0x20 feeds the 0x2120 mask, which pushes the button model to btnFindNow.
     */
    private boolean onChangeBtnLiveData(LiveData<OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * All six setters follow one pattern: store the new value, mark its bit under the lock, notify
     * property observers of this binding, then request a rebind; the value is stored before the
     * bit so the next pass reads it. Bit 0x80 is tested only by the 0x2080 mask on vLoading.
     */
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reapplies this single theme to all three edit texts.
     */
    @Override
    public void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is checked alone with the full-rebind bit, so only actionBar's model is updated.
     */
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel) {
        this.mActionbarModel = actionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Bit 0x800 updates only the action bar theme.
     */
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel) {
        this.mActionbarThemeModel = actionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 together with 0x2000 gives the 0x3000 mask for btnFindNow's theme.
     */
    @Override
    public void setButtonThemeModel(@Nullable OneAppButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in every LiveData mask, so swapping the view model makes the next pass
     * re-read and re-register all seven LiveData; with a null view model each slot is registered
     * with null and each derived value falls back to its default.
     */
    @Override
    public void setVm(@Nullable K11ParkingFindMyCarLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings, so
     * cases 0 to 6 must stay aligned with those calls; unknown slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreditCardLiveData((LiveData<OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeCardNumberLiveData((LiveData<OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeCreditCardRememberChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeOctopusRememberChecked((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeOctopusCardLiveData((LiveData<OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onChangeBtnLiveData((LiveData<OneAppButtonDisplayModel>) object, fieldId);
            case 6 :
                return onChangeEntryMethodSelectedLiveData((LiveData<K11ParkingFindMyCarEntryMethod>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((K11ParkingFindMyCarLandingViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((OneAppEditTextThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.buttonThemeModel == variableId) {
            setButtonThemeModel((OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so changes arriving while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model fields are read once into locals so the whole pass works from one consistent set
        // of references.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        K11ParkingFindMyCarLandingViewModel vm = mVm;
        OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
        // These defaults only matter on passes where their computing block is skipped, and in
        // those passes the matching view update is skipped too because it uses the same mask.
        FontBase style1Body2 = null;
        FontBase style2Heading2 = null;
        FontBase style2Body1Emphasis = null;
        FontBase style1Body1 = null;
        FontBase style2Heading4 = null;
        OneAppEditTextDisplayModel vmCreditCardLiveDataValue = null;
        OneAppEditTextDisplayModel vmCardNumberLiveDataValue = null;
        OneAppEditTextDisplayModel vmOctopusCardLiveDataValue = null;
        OneAppButtonDisplayModel vmBtnLiveDataValue = null;
        K11ParkingFindMyCarEntryMethod entryMethodSelectedLiveDataValue = null;
        String creditCardCheckBoxImageKey = null;
        String octopusCheckBoxImageKey = null;
        String entryMethodSelectedLiveDataValueIconKey = null;
        String entryMethodSelectedLiveDataValueDisplayName = null;
        boolean entryMethodSelectedLiveDataValueIsEMPTY = false;
        int clCreditCardVisibility = 0;
        int clOctopusVisibility = 0;
        int clEntryMethodDetailVisibility = 0;
        int tvSelectMethodTextColor = 0;

        // Fonts are fetched only on a full rebind because the only block that uses them is the
        // 0x2000 static-content block.
        if ((dirtyFlags & 0x2000L) != 0) {
            style1Body2 = Style1.INSTANCE.getBody2();
            style2Body1Emphasis = Style2.INSTANCE.getBody1Emphasis();
            style2Heading4 = Style2.INSTANCE.getHeading4();
            style1Body1 = Style1.INSTANCE.getBody1();
            style2Heading2 = Style2.INSTANCE.getHeading2();
        }
        // 0x217f combines the full-rebind bit, the view model bit and the seven LiveData bits, so
        // the block runs whenever any of its inputs may have changed.
        if ((dirtyFlags & 0x217fL) != 0) {

            // Each LiveData block reads the LiveData from the view model, registers it in its slot
            // and then reads its value; registering moves observation from any previous LiveData
            // in that slot to the new one, and null simply unregisters.
            if ((dirtyFlags & 0x2101L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmCreditCardLiveData = null;
                if (vm != null) {
                    // read vm.creditCardLiveData
                    vmCreditCardLiveData = vm.getCreditCardLiveData();
                }
                updateLiveDataRegistration(0, vmCreditCardLiveData);
                if (vmCreditCardLiveData != null) {
                    // read vm.creditCardLiveData.value
                    vmCreditCardLiveDataValue = vmCreditCardLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmCardNumberLiveData = null;
                if (vm != null) {
                    // read vm.cardNumberLiveData
                    vmCardNumberLiveData = vm.getCardNumberLiveData();
                }
                updateLiveDataRegistration(1, vmCardNumberLiveData);
                if (vmCardNumberLiveData != null) {
                    // read vm.cardNumberLiveData.value
                    vmCardNumberLiveDataValue = vmCardNumberLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2104L) != 0) {
                LiveData<Boolean> isCreditCardRememberChecked = null;
                if (vm != null) {
                    // read vm.isCreditCardRememberChecked
                    isCreditCardRememberChecked = vm.isCreditCardRememberChecked();
                }
                updateLiveDataRegistration(2, isCreditCardRememberChecked);
                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or a null value all show the unchecked image.
                boolean isCreditCardRememberCheckedGetValue = safeUnbox(isCreditCardRememberChecked != null
                        ? isCreditCardRememberChecked.getValue() : null);
                // Records which branch was taken as 0x8000 for true or 0x4000 for false in the
                // local flags.
                if ((dirtyFlags & 0x2104L) != 0) {
                    dirtyFlags |= isCreditCardRememberCheckedGetValue ? 0x8000L : 0x4000L;
                }
                // For example, a value of true selects the asset string ending in _on.png, and
                // false or null selects the one ending in _off.png.
                creditCardCheckBoxImageKey = isCreditCardRememberCheckedGetValue
                        ? "K11oneapp_k11_checkbox_on.png" : "K11oneapp_k11_checkbox_off.png";
            }
            if ((dirtyFlags & 0x2108L) != 0) {
                LiveData<Boolean> isOctopusRememberChecked = null;
                if (vm != null) {
                    // read vm.isOctopusRememberChecked
                    isOctopusRememberChecked = vm.isOctopusRememberChecked();
                }
                updateLiveDataRegistration(3, isOctopusRememberChecked);
                boolean isOctopusRememberCheckedGetValue = safeUnbox(isOctopusRememberChecked != null
                        ? isOctopusRememberChecked.getValue() : null);
                if ((dirtyFlags & 0x2108L) != 0) {
                    // Branch bits here are 0x2000000 for checked and 0x1000000 for unchecked.
                    dirtyFlags |= isOctopusRememberCheckedGetValue ? 0x2000000L : 0x1000000L;
                }
                octopusCheckBoxImageKey = isOctopusRememberCheckedGetValue
                        ? "K11oneapp_k11_checkbox_on.png" : "K11oneapp_k11_checkbox_off.png";
            }
            if ((dirtyFlags & 0x2110L) != 0) {
                LiveData<OneAppEditTextDisplayModel> octopusCardLiveData = null;
                if (vm != null) {
                    // read vm.octopusCardLiveData
                    octopusCardLiveData = vm.getOctopusCardLiveData();
                }
                updateLiveDataRegistration(4, octopusCardLiveData);
                if (octopusCardLiveData != null) {
                    // read vm.octopusCardLiveData.value
                    vmOctopusCardLiveDataValue = octopusCardLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2120L) != 0) {
                LiveData<OneAppButtonDisplayModel> btnLiveData = null;
                if (vm != null) {
                    // read vm.btnLiveData
                    btnLiveData = vm.getBtnLiveData();
                }
                updateLiveDataRegistration(5, btnLiveData);
                if (btnLiveData != null) {
                    // read vm.btnLiveData.value
                    vmBtnLiveDataValue = btnLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2140L) != 0) {
                LiveData<K11ParkingFindMyCarEntryMethod> entryMethodSelectedLiveData = null;
                if (vm != null) {
                    // read vm.onEntryMethodSelectedLiveData
                    entryMethodSelectedLiveData = vm.getOnEntryMethodSelectedLiveData();
                }
                updateLiveDataRegistration(6, entryMethodSelectedLiveData);
                if (entryMethodSelectedLiveData != null) {
                    // read vm.onEntryMethodSelectedLiveData.value
                    entryMethodSelectedLiveDataValue = entryMethodSelectedLiveData.getValue();
                }
                // With a null value the icon key and display name stay null and all three equality
                // tests below are false, so a missing selection is treated like a non-EMPTY method
                // other than the two card types.
                if (entryMethodSelectedLiveDataValue != null) {
                    entryMethodSelectedLiveDataValueIconKey = entryMethodSelectedLiveDataValue.getIconKey();
                    entryMethodSelectedLiveDataValueDisplayName = entryMethodSelectedLiveDataValue.getDisplayName();
                }
                // Enum constants are compared by reference, which is exact for enum values.
                boolean entryMethodSelectedLiveDataValueIsCREDITCARD = entryMethodSelectedLiveDataValue == K11ParkingFindMyCarEntryMethod.CREDIT_CARD;
                boolean entryMethodSelectedLiveDataValueIsOCTOPUS = entryMethodSelectedLiveDataValue == K11ParkingFindMyCarEntryMethod.OCTOPUS;
                entryMethodSelectedLiveDataValueIsEMPTY = entryMethodSelectedLiveDataValue == K11ParkingFindMyCarEntryMethod.EMPTY;
                if ((dirtyFlags & 0x2140L) != 0) {
                    dirtyFlags |= entryMethodSelectedLiveDataValueIsCREDITCARD ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x2140L) != 0) {
                    dirtyFlags |= entryMethodSelectedLiveDataValueIsOCTOPUS ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x2140L) != 0) {
                    // The non-EMPTY outcome 0x40500000 includes 0x400000, the bit tested for the
                    // PARKING_TICKET check further down, while the EMPTY outcome 0x80a00000 does
                    // not.
                    dirtyFlags |= entryMethodSelectedLiveDataValueIsEMPTY ? 0x80a00000L : 0x40500000L;
                }
                // Worked case: with CREDIT_CARD selected, clCreditCard is VISIBLE, clOctopus GONE,
                // clEntryMethodDetail VISIBLE and the text colour is k11_brown_4; with EMPTY both
                // card sections are GONE and the detail section is hidden too.
                clCreditCardVisibility = entryMethodSelectedLiveDataValueIsCREDITCARD ? View.VISIBLE : View.GONE;
                clOctopusVisibility = entryMethodSelectedLiveDataValueIsOCTOPUS ? View.VISIBLE : View.GONE;
                clEntryMethodDetailVisibility = entryMethodSelectedLiveDataValueIsEMPTY ? View.GONE : View.VISIBLE;
                // getColorFromResource resolves the colour resource through tvSelectMethod's
                // context.
                tvSelectMethodTextColor = getColorFromResource(tvSelectMethod,
                        entryMethodSelectedLiveDataValueIsEMPTY ? R.color.common_neutral_3 : R.color.k11_brown_4);
            }
        }

        // Fetched under 0x2140, which also holds the full-rebind bit, so the placeholder is ready
        // both for ivIconLeft and for ivIconRight in the 0x2000 block.
        AssetFile.Image placeholderK11_72x72 = null;
        if ((dirtyFlags & 0x2140L) != 0) {
            placeholderK11_72x72 = Placeholder.INSTANCE.getK11_72x72();
        }
        // PARKING_TICKET is only checked when the selected entry method is not EMPTY
        boolean entryMethodIsEmptyOrParkingTicket = (dirtyFlags & 0x400000L) != 0
                && entryMethodSelectedLiveDataValue == K11ParkingFindMyCarEntryMethod.PARKING_TICKET;
        // Defaults stay null and 0 when the entry-method block is skipped, matching the skipped
        // view updates below.
        Drawable clEntryMethodBackground = null;
        int ivIconLeftVisibility = 0;
        // EMPTY forces the flag true, so it ends up true for EMPTY or PARKING_TICKET and false for
        // CREDIT_CARD, OCTOPUS or a null value.
        if ((dirtyFlags & 0x2140L) != 0) {
            if (entryMethodSelectedLiveDataValueIsEMPTY) {
                entryMethodIsEmptyOrParkingTicket = true;
            }
            if ((dirtyFlags & 0x2140L) != 0) {
                // Branch bits here are 0x20080000 for the empty-or-ticket case and 0x10040000
                // otherwise.
                dirtyFlags |= entryMethodIsEmptyOrParkingTicket ? 0x20080000L : 0x10040000L;
            }
            // Worked case: EMPTY gives the dotted rounded background and hides ivIconLeft, while
            // OCTOPUS gives bg_find_my_car_entry_method and shows the icon.
            clEntryMethodBackground = entryMethodIsEmptyOrParkingTicket
                    ? AppCompatResources.getDrawable(clEntryMethod.getContext(), R.drawable.bg_round_corner_dott_line)
                    : AppCompatResources.getDrawable(clEntryMethod.getContext(), R.drawable.bg_find_my_car_entry_method);
            ivIconLeftVisibility = entryMethodIsEmptyOrParkingTicket ? View.GONE : View.VISIBLE;
        }

        // Each view update has its own mask so unchanged views are left alone, and every mask
        // includes 0x2000 so a full rebind touches them all.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Passes the button model from the LiveData value, which is null when the view model or
        // its value is missing.
        if ((dirtyFlags & 0x2120L) != 0) {

            this.btnFindNow.setModel(vmBtnLiveDataValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.btnFindNow.setThemeModel(buttonThemeModel);
        }
        // Every entry-method-derived value is applied together here because all of them were
        // computed in the same 0x2140 block of this pass.
        if ((dirtyFlags & 0x2140L) != 0) {

            this.clCreditCard.setVisibility(clCreditCardVisibility);
            ViewBindingAdapter.setBackground(this.clEntryMethod, clEntryMethodBackground);
            this.clEntryMethodDetail.setVisibility(clEntryMethodDetailVisibility);
            this.clOctopus.setVisibility(clOctopusVisibility);
            this.ivIconLeft.setVisibility(ivIconLeftVisibility);
            // Loads the selected method's icon key with the 72x72 placeholder; the key is null
            // when no method value is present, and the view is GONE in the EMPTY and
            // PARKING_TICKET cases.
            LayoutUtilKt.loadImage(this.ivIconLeft, null, entryMethodSelectedLiveDataValueIconKey, null, null, placeholderK11_72x72, null, null, null, null, null, null);
            this.tvSelectMethod.setTextColor(tvSelectMethodTextColor);
            // Shows the method's display name, which is null when there is no selection.
            LayoutUtilKt.setAppPatchText(this.tvSelectMethod, entryMethodSelectedLiveDataValueDisplayName, null);
        }
        // Content descriptions, fonts and fixed strings are applied only on a full rebind, so
        // model changes never reapply them.
        if ((dirtyFlags & 0x2000L) != 0) {

            LayoutUtilKt.setAppContentDescription(this.clEntryMethod, "button_findMyCar_entryMethod");
            LayoutUtilKt.setAppContentDescription(this.ivCreditCardCheckBox, "button_findMyCar_creditCard_remember");
            // ivIconRight always gets the same fixed asset string, using the placeholder fetched
            // above.
            LayoutUtilKt.loadImage(this.ivIconRight, null, "K11oneapp_gen_forward_grey.png", null, null, placeholderK11_72x72, null, null, null, null, null, null);
            LayoutUtilKt.setAppContentDescription(this.ivOctopusCheckBox, "button_findMyCar_octopus_remember");
            LayoutUtilKt.setFontBase(this.tvCarInfo, style2Heading4);
            LayoutUtilKt.setAppPatchText(this.tvCarInfo, "v5_k11_parkingV2_findCar_car_info_lbl", null);
            LayoutUtilKt.setFontBase(this.tvCreditCardRemember, style1Body2);
            LayoutUtilKt.setAppPatchText(this.tvCreditCardRemember, "v5_k11_parkingV2_findCar_credit_card_remember_btn", null);
            LayoutUtilKt.setFontBase(this.tvDesc, style1Body1);
            LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_k11_parkingV2_findCar_instruction_lbl", null);
            LayoutUtilKt.setFontBase(this.tvEntryMethod, style2Heading4);
            LayoutUtilKt.setAppPatchText(this.tvEntryMethod, "v5_k11_parkingV2_findCar_entry_method_lbl", null);
            LayoutUtilKt.setFontBase(this.tvOctopusRemember, style1Body2);
            LayoutUtilKt.setAppPatchText(this.tvOctopusRemember, "v5_k11_parkingV2_findCar_octopus_remember_btn", null);
            // tvSelectMethod gets only its font here; its text and colour come from the
            // entry-method block.
            LayoutUtilKt.setFontBase(this.tvSelectMethod, style2Body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvTitle, style2Heading2);
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_k11_parkingV2_findCar_subheader", null);

        }
        // edtCarNumber is fed from the view model's cardNumberLiveData in slot 1.
        if ((dirtyFlags & 0x2102L) != 0) {

            this.edtCarNumber.setModel(vmCardNumberLiveDataValue);
        }
        // A single edit-text theme is shared by all three edit texts.
        if ((dirtyFlags & 0x2200L) != 0) {

            this.edtCarNumber.setThemeModel(editTextThemeModel);
            this.edtCreditCard.setThemeModel(editTextThemeModel);
            this.edtOctopus.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.edtCreditCard.setModel(vmCreditCardLiveDataValue);
        }
        if ((dirtyFlags & 0x2110L) != 0) {

            this.edtOctopus.setModel(vmOctopusCardLiveDataValue);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

            // Checkbox images load without a placeholder, unlike the entry-method icons.
            LayoutUtilKt.loadImage(this.ivCreditCardCheckBox, null, creditCardCheckBoxImageKey, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            LayoutUtilKt.loadImage(this.ivOctopusCheckBox, null, octopusCheckBoxImageKey, null, null, null, null, null, null, null, null, null);
        }
        // 0x2080 means the loading view updates only on its own setter or a full rebind.
        if ((dirtyFlags & 0x2080L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
