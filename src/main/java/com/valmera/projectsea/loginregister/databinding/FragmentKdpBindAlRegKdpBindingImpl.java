/*
 * Binds a registration form's views to a KDPBindALRegKDPViewModel and to four theme or display
 * variables, and records what needs refreshing as bits in the shared field mDirtyFlags. The
 * setters and the LiveData change handlers reached through onFieldChange only set bits and request
 * a rebind. executeBindings later takes a snapshot of the bits and clears them. It then re-reads
 * and re-registers just the LiveData whose own bit, the model bit or the full-rebind bit is set,
 * and pushes the values into the edit texts, checkbox images, loading overlay, register button and
 * the included gender radio binding lyGender. The five click listeners made in the constructor
 * call back into _internalCallbackOnClick, which reads the current model's LiveData at click time
 * and invokes its Kotlin callback. The constructor must end with invalidateAll, so that the first
 * pass is a full rebind; the fixed texts, fonts and click listeners are bound only on a full
 * rebind.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPAgree;
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPViewModel;
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.RegisterFormAdditionALRadio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends FragmentKdpBindAlRegKdpBinding, whose constructor receives the form's views and exposes
 * them as fields such as btnRegister, tvEmail and lyGender. Implementing the
 * OnClickListener.Listener interface lets each of the five listener objects built in the
 * constructor hand its source id back to _internalCallbackOnClick.
 */
public class FragmentKdpBindAlRegKdpBindingImpl extends FragmentKdpBindAlRegKdpBinding implements com.valmera.projectsea.loginregister.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. The view in bindings slot 1, which becomes mboundView1,
     * hosts view_register_form_twice_radio_btn. That layout's own binding is stored in slot 23 and
     * becomes lyGender.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by a binding marker. svList goes to slot 24, which
     * the constructor passes on as the NestedScrollView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 25 matches the size of the array that mapBindings fills in the public
        // constructor, slots 0 to 24, so the include's slot 23 and svList's slot 24 both fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"view_register_form_twice_radio_btn"},
            new int[] {23},
            new int[] {com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.loginregister.R.id.svList, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The layout in slot 1 that contains the included gender radio layout. Its only binding work
     * here is having its tag cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The loading overlay in slot 21. Its visibility follows model.loadingLiveData, and its
     * display model follows the loadingModel variable.
     */
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView mboundView21;
    /**
     * A plain view in slot 22 that is shown and hidden together with the loading overlay, using
     * the same loadingVisibility value.
     */
    @NonNull
    public final android.view.View mboundView22;
    /**
     * Listener with source id 2. It is attached as lyGender's right-hand click and ends up
     * invoking the gender radio value's getOnClickRight callback.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    /**
     * Listener with source id 1. It is attached as lyGender's left-hand click and ends up invoking
     * the gender radio value's getOnClickLeft callback.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    /**
     * Listener with source id 5. It is attached to lyAgreeTierMatching and invokes the onClick
     * callback of the value held in isAgreeTierMatchingLiveData.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    /**
     * Listener with source id 4. It is attached to lyAgreeStatement and invokes the onClick
     * callback of the value held in isAgreeStatementLiveData.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    /**
     * Listener with source id 3. It is attached to lyAgreeTnc and invokes the onClick callback of
     * the value held in isAgreeTncLiveData.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback17;

    /**
     * Collects the layout's marked views into a 25-slot array, using sIncludes to place the gender
     * include and sViewsWithIds to place svList, and then hands the array to the three-argument
     * constructor.
     */
    public FragmentKdpBindAlRegKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentKdpBindAlRegKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 passed up is the number of local observable ids this binding uses, 0 through 22.
        // These are the same ids given to updateLiveDataRegistration and switched on in
        // onFieldChange. The casts must match the slot each view was mapped to; for example, slot
        // 20 holds the register button and slot 2 holds the topic text.
        super(bindingComponent, root, 23
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each marked view has its tag cleared once it has been picked up from the bindings array,
        // so the marker used to find it is not left on the view.
        this.btnRegister.setTag(null);
        this.ivAgreeStatement.setTag(null);
        this.ivAgreeTierMatching.setTag(null);
        this.ivAgreeTnc.setTag(null);
        this.lyAgreeStatement.setTag(null);
        this.lyAgreeTierMatching.setTag(null);
        this.lyAgreeTnc.setTag(null);
        // Registers lyGender as a child binding of this one, so that the included layout is
        // treated as part of this binding.
        setContainedBinding(this.lyGender);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.tvAgeRange.setTag(null);
        this.tvAgreeStatement.setTag(null);
        this.tvAgreeTierMatching.setTag(null);
        this.tvAgreeTnc.setTag(null);
        this.tvBirthdayDay.setTag(null);
        this.tvBirthdayMonth.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvGender.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvLastName.setTag(null);
        this.tvTopic.setTag(null);
        // Attaches this binding to the root view, so that the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback20 = new com.valmera.projectsea.loginregister.generated.callback.OnClickListener(this, 2);
        // The number passed in is the sourceId that _internalCallbackOnClick switches on: 1 and 2
        // are the gender left and right buttons, 3 is the terms checkbox, 4 is the statement
        // checkbox and 5 is the tier-matching checkbox. Changing a number without changing the
        // matching case would send the click to the wrong callback.
        mCallback18 = new com.valmera.projectsea.loginregister.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.valmera.projectsea.loginregister.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.valmera.projectsea.loginregister.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.valmera.projectsea.loginregister.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view field and listener has been assigned, because it schedules
        // the first executeBindings pass, which uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so all pending bits are replaced by the single full-rebind bit
        // 0x10000000. Every mask tested in executeBindings includes that bit, so the next pass
        // recomputes and reapplies everything.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // lyGender keeps its own pending state, so it is invalidated separately. Otherwise its
        // views would only refresh through the variables this binding sets on it.
        lyGender.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers use to write them,
        // so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending while the included gender layout still has unapplied changes,
        // even when this binding's own flags are zero.
        if (lyGender.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.btnRegisterModel == variableId) {
            setBtnRegisterModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPViewModel) variable);
        }
        else if (BR.twiceRadioBtnTheme == variableId) {
            setTwiceRadioBtnTheme((com.valmera.projectsea.base.ui.TwiceRadioBtnTheme) variable);
        }
        else {
            // An id not used by this layout stores nothing and returns false, so the caller can
            // tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setBtnRegisterModel(@Nullable OneAppButtonThemeModel BtnRegisterModel) {
        this.mBtnRegisterModel = BtnRegisterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.btnRegisterModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable KDPBindALRegKDPViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTwiceRadioBtnTheme(@Nullable TwiceRadioBtnTheme TwiceRadioBtnTheme) {
        this.mTwiceRadioBtnTheme = TwiceRadioBtnTheme;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.twiceRadioBtnTheme);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyGender.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstNameLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeModelIsAgreeTncLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPAgree>) object, fieldId);
            case 2 :
                return onChangeModelLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsEnableLastName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelBirthdayMonthLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onChangeModelLastNameLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 6 :
                return onChangeModelLanguagePreferenceLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 7 :
                return onChangeModelIsEnableFirstName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelIsEnableBirthdayDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelIsAgreeStatementLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPAgree>) object, fieldId);
            case 10 :
                return onChangeModelIsEnableBirthdayMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelIsEnableAgeRange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelGenderRadioLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.RegisterFormAdditionALRadio>) object, fieldId);
            case 13 :
                return onChangeModelIsEnablePrefLang((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeModelIsEnableGender((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeModelIsAgreeTierMatchingLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPAgree>) object, fieldId);
            case 16 :
                return onChangeModelIsEnableEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeModelBirthdayDayLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 18 :
                return onChangeModelEmailLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 19 :
                return onChangeLyGender((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 20 :
                return onChangeModelAgeRangeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 21 :
                return onChangeModelGenderLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 22 :
                return onChangeModelRegisterBtnLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other fieldId is ignored and returns
     * false. Bit 0x1 makes the next pass re-read firstNameLiveData and call tvFirstName.setModel.
     */
    public final boolean onChangeModelFirstNameLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelFirstNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read the terms agreement value and reload ivAgreeTnc with the
     * on or off checkbox image.
     */
    public final boolean onChangeModelIsAgreeTncLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPAgree> ModelIsAgreeTncLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes loadingVisibility and applies it to both the loading overlay and
     * mboundView22.
     */
    private boolean onChangeModelLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the last-name enable flag for tvLastName.setEnable. A null value unboxes to
     * false.
     */
    public final boolean onChangeModelIsEnableLastName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEnableLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads birthdayMonthLiveData and passes its value to tvBirthdayMonth.setModel.
     */
    public final boolean onChangeModelBirthdayMonthLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelBirthdayMonthLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads lastNameLiveData for tvLastName.setModel; the field's enabled state is
     * tracked separately by bit 0x8.
     */
    public final boolean onChangeModelLastNameLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelLastNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads languagePreferenceLiveData for tvLanguage.setModel.
     */
    public final boolean onChangeModelLanguagePreferenceLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelLanguagePreferenceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the first-name enable flag for tvFirstName.setEnable.
     */
    public final boolean onChangeModelIsEnableFirstName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEnableFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the birthday-day enable flag for tvBirthdayDay.setEnable.
     */
    public final boolean onChangeModelIsEnableBirthdayDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEnableBirthdayDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the statement agreement value and reloads the checkbox image on
     * ivAgreeStatement.
     */
    public final boolean onChangeModelIsAgreeStatementLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPAgree> ModelIsAgreeStatementLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the birthday-month enable flag for tvBirthdayMonth.setEnable.
     */
    public final boolean onChangeModelIsEnableBirthdayMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEnableBirthdayMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads the age-range enable flag for tvAgeRange.setEnable.
     */
    public final boolean onChangeModelIsEnableAgeRange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEnableAgeRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads the gender radio value and pushes its left and right checked states to
     * lyGender.
     */
    public final boolean onChangeModelGenderRadioLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.RegisterFormAdditionALRadio> ModelGenderRadioLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the language enable flag for tvLanguage.setEnable.
     */
    public final boolean onChangeModelIsEnablePrefLang(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEnablePrefLang, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads the gender enable flag. That one value decides lyGender's visibility,
     * tvGender's visibility and tvGender's enabled state.
     */
    public final boolean onChangeModelIsEnableGender(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEnableGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads the tier-matching agreement value and reloads the checkbox image on
     * ivAgreeTierMatching.
     */
    public final boolean onChangeModelIsAgreeTierMatchingLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPAgree> ModelIsAgreeTierMatchingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads the email enable flag for tvEmail.setEnable.
     */
    public final boolean onChangeModelIsEnableEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEnableEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads birthdayDayLiveData for tvBirthdayDay.setModel.
     */
    public final boolean onChangeModelBirthdayDayLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelBirthdayDayLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads emailLiveData for tvEmail.setModel.
     */
    public final boolean onChangeModelEmailLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelEmailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is not in any mask that executeBindings tests; the outer mask 0x1477ffff skips
     * it. A change here only brings about a pass, which still ends with
     * executeBindingsOn(lyGender).
     */
    public final boolean onChangeLyGender(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding LyGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-reads ageRangeLiveData for tvAgeRange.setModel.
     */
    public final boolean onChangeModelAgeRangeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelAgeRangeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 re-reads genderLiveData for tvGender.setModel.
     */
    public final boolean onChangeModelGenderLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelGenderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 re-reads registerBtnLiveData for btnRegister.setModel.
     */
    public final boolean onChangeModelRegisterBtnLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ModelRegisterBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and brings about another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running on another thread mid-pass
        // cannot mix old and new values within this pass.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        OneAppButtonThemeModel btnRegisterModel = mBtnRegisterModel;
        OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        KDPBindALRegKDPViewModel model = mModel;
        TwiceRadioBtnTheme twiceRadioBtnTheme = mTwiceRadioBtnTheme;
        // These defaults are only ever applied when the same mask that would have computed them
        // matches, so a default is never pushed to a view on its own. The 0 for the visibility
        // values is the same value as View.VISIBLE.
        FontBase body2 = null;
        FontBase heading2 = null;
        OneAppEditTextDisplayModel modelFirstNameLiveDataGet = null;
        OneAppEditTextDisplayModel modelLastNameLiveDataGet = null;
        OneAppEditTextDisplayModel modelBirthdayMonthLiveDataGet = null;
        OneAppEditTextDisplayModel modelBirthdayDayLiveDataGet = null;
        OneAppEditTextDisplayModel modelLanguagePreferenceLiveDataGet = null;
        OneAppEditTextDisplayModel modelEmailLiveDataGet = null;
        OneAppEditTextDisplayModel modelAgeRangeLiveDataGet = null;
        OneAppEditTextDisplayModel modelGenderLiveDataGet = null;
        OneAppButtonDisplayModel modelRegisterBtnLiveDataGet = null;
        String agreeTncImage = null;
        String agreeStatementImage = null;
        String agreeTierMatchingImage = null;
        int loadingVisibility = 0;
        boolean modelEnableFirstName = false;
        boolean modelEnableLastName = false;
        boolean modelEnableBirthdayDay = false;
        boolean modelEnableBirthdayMonth = false;
        boolean modelEnableAgeRange = false;
        boolean modelEnablePrefLang = false;
        boolean modelEnableEmail = false;
        boolean modelEnableGender = false;
        int lyGenderVisibility = 0;
        int tvGenderVisibility = 0;
        boolean modelCheckedLeft = false;
        boolean modelCheckedRight = false;

        // fonts are only bound on a full rebind
        if ((dirtyFlags & 0x10000000L) != 0) {
            body2 = Style1.INSTANCE.getBody2();
            heading2 = Style2.INSTANCE.getHeading2();
        }

        // The outer mask 0x1477ffff covers LiveData bits 0 to 18 and 20 to 22, plus the model and
        // full-rebind bits. The variable-only bits 23, 24, 25 and 27 skip every LiveData read.
        if ((dirtyFlags & 0x1477ffffL) != 0) {
            // 0x14000001 is the full-rebind bit, the model bit and bit 0 combined. A new model, a
            // full rebind or a first-name change each reach this block.
            if ((dirtyFlags & 0x14000001L) != 0) {
                LiveData<OneAppEditTextDisplayModel> modelFirstNameLiveData = null;
                if (model != null) {
                    modelFirstNameLiveData = model.getFirstNameLiveData();
                }
                // Re-registers under id 0 on every pass that reaches this block. After a model
                // swap, changes come from the new model's LiveData and arrive in onFieldChange
                // case 0.
                updateLiveDataRegistration(0, modelFirstNameLiveData);
                if (modelFirstNameLiveData != null) {
                    modelFirstNameLiveDataGet = modelFirstNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14000002L) != 0) {
                LiveData<KDPBindALRegKDPAgree> modelIsAgreeTncLiveData = null;
                if (model != null) {
                    modelIsAgreeTncLiveData = model.isAgreeTncLiveData();
                }
                updateLiveDataRegistration(1, modelIsAgreeTncLiveData);
                KDPBindALRegKDPAgree modelIsAgreeTncLiveDataGet = null;
                if (modelIsAgreeTncLiveData != null) {
                    modelIsAgreeTncLiveDataGet = modelIsAgreeTncLiveData.getValue();
                }
                // Stays false when the LiveData or its value is null, so a missing agreement shows
                // the off image.
                boolean modelCheckedAgree = false;
                if (modelIsAgreeTncLiveDataGet != null) {
                    modelCheckedAgree = modelIsAgreeTncLiveDataGet.isCheckedAgree();
                }
                if ((dirtyFlags & 0x14000002L) != 0) {
                    if (modelCheckedAgree) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // The same on and off image names are used for all three agreement checkboxes;
                // only the LiveData each one reads differs.
                agreeTncImage = modelCheckedAgree ? "K11oneapp_kdp_checkbox_on.png" : "K11oneapp_kdp_checkbox_off.png";
            }
            if ((dirtyFlags & 0x14000004L) != 0) {
                LiveData<Boolean> modelLoadingLiveData = null;
                if (model != null) {
                    modelLoadingLiveData = model.getLoadingLiveData();
                }
                updateLiveDataRegistration(2, modelLoadingLiveData);
                // safeUnbox turns a null or missing Boolean into false, so loading stays hidden
                // until the LiveData holds true.
                boolean modelLoadingLiveDataBox = ViewDataBinding.safeUnbox(modelLoadingLiveData != null ? modelLoadingLiveData.getValue() : null);
                if ((dirtyFlags & 0x14000004L) != 0) {
                    if (modelLoadingLiveDataBox) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // GONE rather than INVISIBLE, so the overlay and mboundView22 take no layout space
                // while nothing is loading.
                loadingVisibility = modelLoadingLiveDataBox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14000008L) != 0) {
                LiveData<Boolean> modelIsEnableLastName = null;
                if (model != null) {
                    modelIsEnableLastName = model.isEnableLastName();
                }
                updateLiveDataRegistration(3, modelIsEnableLastName);
                // A null model, a null LiveData or a null value all leave the last-name field
                // disabled.
                modelEnableLastName = ViewDataBinding.safeUnbox(modelIsEnableLastName != null ? modelIsEnableLastName.getValue() : null);
            }
            if ((dirtyFlags & 0x14000010L) != 0) {
                LiveData<OneAppEditTextDisplayModel> modelBirthdayMonthLiveData = null;
                if (model != null) {
                    modelBirthdayMonthLiveData = model.getBirthdayMonthLiveData();
                }
                updateLiveDataRegistration(4, modelBirthdayMonthLiveData);
                if (modelBirthdayMonthLiveData != null) {
                    modelBirthdayMonthLiveDataGet = modelBirthdayMonthLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14000020L) != 0) {
                LiveData<OneAppEditTextDisplayModel> modelLastNameLiveData = null;
                if (model != null) {
                    modelLastNameLiveData = model.getLastNameLiveData();
                }
                updateLiveDataRegistration(5, modelLastNameLiveData);
                if (modelLastNameLiveData != null) {
                    modelLastNameLiveDataGet = modelLastNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14000040L) != 0) {
                LiveData<OneAppEditTextDisplayModel> modelLanguagePreferenceLiveData = null;
                if (model != null) {
                    modelLanguagePreferenceLiveData = model.getLanguagePreferenceLiveData();
                }
                updateLiveDataRegistration(6, modelLanguagePreferenceLiveData);
                if (modelLanguagePreferenceLiveData != null) {
                    modelLanguagePreferenceLiveDataGet = modelLanguagePreferenceLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14000080L) != 0) {
                LiveData<Boolean> modelIsEnableFirstName = null;
                if (model != null) {
                    modelIsEnableFirstName = model.isEnableFirstName();
                }
                updateLiveDataRegistration(7, modelIsEnableFirstName);
                modelEnableFirstName = ViewDataBinding.safeUnbox(modelIsEnableFirstName != null ? modelIsEnableFirstName.getValue() : null);
            }
            if ((dirtyFlags & 0x14000100L) != 0) {
                LiveData<Boolean> modelIsEnableBirthdayDay = null;
                if (model != null) {
                    modelIsEnableBirthdayDay = model.isEnableBirthdayDay();
                }
                updateLiveDataRegistration(8, modelIsEnableBirthdayDay);
                modelEnableBirthdayDay = ViewDataBinding.safeUnbox(modelIsEnableBirthdayDay != null ? modelIsEnableBirthdayDay.getValue() : null);
            }
            if ((dirtyFlags & 0x14000200L) != 0) {
                LiveData<KDPBindALRegKDPAgree> modelIsAgreeStatementLiveData = null;
                if (model != null) {
                    modelIsAgreeStatementLiveData = model.isAgreeStatementLiveData();
                }
                updateLiveDataRegistration(9, modelIsAgreeStatementLiveData);
                KDPBindALRegKDPAgree modelIsAgreeStatementLiveDataGet = null;
                if (modelIsAgreeStatementLiveData != null) {
                    modelIsAgreeStatementLiveDataGet = modelIsAgreeStatementLiveData.getValue();
                }
                boolean modelCheckedAgree = false;
                if (modelIsAgreeStatementLiveDataGet != null) {
                    modelCheckedAgree = modelIsAgreeStatementLiveDataGet.isCheckedAgree();
                }
                if ((dirtyFlags & 0x14000200L) != 0) {
                    if (modelCheckedAgree) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                agreeStatementImage = modelCheckedAgree ? "K11oneapp_kdp_checkbox_on.png" : "K11oneapp_kdp_checkbox_off.png";
            }
            if ((dirtyFlags & 0x14000400L) != 0) {
                LiveData<Boolean> modelIsEnableBirthdayMonth = null;
                if (model != null) {
                    modelIsEnableBirthdayMonth = model.isEnableBirthdayMonth();
                }
                updateLiveDataRegistration(10, modelIsEnableBirthdayMonth);
                modelEnableBirthdayMonth = ViewDataBinding.safeUnbox(modelIsEnableBirthdayMonth != null ? modelIsEnableBirthdayMonth.getValue() : null);
            }
            if ((dirtyFlags & 0x14000800L) != 0) {
                LiveData<Boolean> modelIsEnableAgeRange = null;
                if (model != null) {
                    modelIsEnableAgeRange = model.isEnableAgeRange();
                }
                updateLiveDataRegistration(11, modelIsEnableAgeRange);
                modelEnableAgeRange = ViewDataBinding.safeUnbox(modelIsEnableAgeRange != null ? modelIsEnableAgeRange.getValue() : null);
            }
            if ((dirtyFlags & 0x14001000L) != 0) {
                LiveData<RegisterFormAdditionALRadio> modelGenderRadioLiveData = null;
                if (model != null) {
                    modelGenderRadioLiveData = model.isGenderLiveData();
                }
                updateLiveDataRegistration(12, modelGenderRadioLiveData);
                // The radio value carries both checked states and both click callbacks. The click
                // handlers for source ids 1 and 2 read this same LiveData at click time.
                RegisterFormAdditionALRadio modelGenderRadioLiveDataGet = null;
                if (modelGenderRadioLiveData != null) {
                    modelGenderRadioLiveDataGet = modelGenderRadioLiveData.getValue();
                }
                // With no radio value, both sides stay unchecked, because modelCheckedLeft and
                // modelCheckedRight keep their false defaults.
                if (modelGenderRadioLiveDataGet != null) {
                    modelCheckedRight = modelGenderRadioLiveDataGet.isCheckedRight();
                    modelCheckedLeft = modelGenderRadioLiveDataGet.isCheckedLeft();
                }
            }
            if ((dirtyFlags & 0x14002000L) != 0) {
                LiveData<Boolean> modelIsEnablePrefLang = null;
                if (model != null) {
                    modelIsEnablePrefLang = model.isEnablePrefLang();
                }
                updateLiveDataRegistration(13, modelIsEnablePrefLang);
                modelEnablePrefLang = ViewDataBinding.safeUnbox(modelIsEnablePrefLang != null ? modelIsEnablePrefLang.getValue() : null);
            }
            if ((dirtyFlags & 0x14004000L) != 0) {
                LiveData<Boolean> modelIsEnableGender = null;
                if (model != null) {
                    modelIsEnableGender = model.isEnableGender();
                }
                updateLiveDataRegistration(14, modelIsEnableGender);
                // A null flag unboxes to false, which hides the radio buttons and shows tvGender
                // disabled.
                modelEnableGender = ViewDataBinding.safeUnbox(modelIsEnableGender != null ? modelIsEnableGender.getValue() : null);
                if ((dirtyFlags & 0x14004000L) != 0) {
                    if (modelEnableGender) {
                            dirtyFlags |= 0x1100000000L;
                    }
                    else {
                            dirtyFlags |= 0x880000000L;
                    }
                }
                // the radio buttons and the gender field are shown alternately
                lyGenderVisibility = modelEnableGender ? View.VISIBLE : View.INVISIBLE;
                // INVISIBLE, not GONE, so both views keep their layout space when either one is
                // hidden.
                tvGenderVisibility = modelEnableGender ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x14008000L) != 0) {
                LiveData<KDPBindALRegKDPAgree> modelIsAgreeTierMatchingLiveData = null;
                if (model != null) {
                    modelIsAgreeTierMatchingLiveData = model.isAgreeTierMatchingLiveData();
                }
                updateLiveDataRegistration(15, modelIsAgreeTierMatchingLiveData);
                KDPBindALRegKDPAgree modelIsAgreeTierMatchingLiveDataGet = null;
                if (modelIsAgreeTierMatchingLiveData != null) {
                    modelIsAgreeTierMatchingLiveDataGet = modelIsAgreeTierMatchingLiveData.getValue();
                }
                boolean modelCheckedAgree = false;
                if (modelIsAgreeTierMatchingLiveDataGet != null) {
                    modelCheckedAgree = modelIsAgreeTierMatchingLiveDataGet.isCheckedAgree();
                }
                if ((dirtyFlags & 0x14008000L) != 0) {
                    if (modelCheckedAgree) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                agreeTierMatchingImage = modelCheckedAgree ? "K11oneapp_kdp_checkbox_on.png" : "K11oneapp_kdp_checkbox_off.png";
            }
            if ((dirtyFlags & 0x14010000L) != 0) {
                LiveData<Boolean> modelIsEnableEmail = null;
                if (model != null) {
                    modelIsEnableEmail = model.isEnableEmail();
                }
                updateLiveDataRegistration(16, modelIsEnableEmail);
                modelEnableEmail = ViewDataBinding.safeUnbox(modelIsEnableEmail != null ? modelIsEnableEmail.getValue() : null);
            }
            if ((dirtyFlags & 0x14020000L) != 0) {
                LiveData<OneAppEditTextDisplayModel> modelBirthdayDayLiveData = null;
                if (model != null) {
                    modelBirthdayDayLiveData = model.getBirthdayDayLiveData();
                }
                updateLiveDataRegistration(17, modelBirthdayDayLiveData);
                if (modelBirthdayDayLiveData != null) {
                    modelBirthdayDayLiveDataGet = modelBirthdayDayLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14040000L) != 0) {
                LiveData<OneAppEditTextDisplayModel> modelEmailLiveData = null;
                if (model != null) {
                    modelEmailLiveData = model.getEmailLiveData();
                }
                updateLiveDataRegistration(18, modelEmailLiveData);
                if (modelEmailLiveData != null) {
                    modelEmailLiveDataGet = modelEmailLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14100000L) != 0) {
                LiveData<OneAppEditTextDisplayModel> modelAgeRangeLiveData = null;
                if (model != null) {
                    modelAgeRangeLiveData = model.getAgeRangeLiveData();
                }
                // Id 19 is skipped because it belongs to the included lyGender binding, handled by
                // onChangeLyGender, so age range uses id 20.
                updateLiveDataRegistration(20, modelAgeRangeLiveData);
                if (modelAgeRangeLiveData != null) {
                    modelAgeRangeLiveDataGet = modelAgeRangeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14200000L) != 0) {
                LiveData<OneAppEditTextDisplayModel> modelGenderLiveData = null;
                if (model != null) {
                    modelGenderLiveData = model.getGenderLiveData();
                }
                updateLiveDataRegistration(21, modelGenderLiveData);
                if (modelGenderLiveData != null) {
                    modelGenderLiveDataGet = modelGenderLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14400000L) != 0) {
                LiveData<OneAppButtonDisplayModel> modelRegisterBtnLiveData = null;
                if (model != null) {
                    modelRegisterBtnLiveData = model.getRegisterBtnLiveData();
                }
                updateLiveDataRegistration(22, modelRegisterBtnLiveData);
                if (modelRegisterBtnLiveData != null) {
                    modelRegisterBtnLiveDataGet = modelRegisterBtnLiveData.getValue();
                }
            }
        }

        // Each apply step below tests exactly the mask that computed its value, so a view is only
        // touched when its input was recomputed in this pass.
        if ((dirtyFlags & 0x14400000L) != 0) {
            this.btnRegister.setModel(modelRegisterBtnLiveDataGet);
        }
        // 0x11000000 means a full rebind or a call to setBtnRegisterModel; LiveData changes never
        // re-theme the button.
        if ((dirtyFlags & 0x11000000L) != 0) {
            this.btnRegister.setThemeModel(btnRegisterModel);
        }
        if ((dirtyFlags & 0x14000200L) != 0) {
            // loadImage receives the chosen image name as its only non-null argument after the
            // view.
            LayoutUtilKt.loadImage(this.ivAgreeStatement, null, agreeStatementImage, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x14008000L) != 0) {
            LayoutUtilKt.loadImage(this.ivAgreeTierMatching, null, agreeTierMatchingImage, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x14000002L) != 0) {
            LayoutUtilKt.loadImage(this.ivAgreeTnc, null, agreeTncImage, null, null, null, null, null, null, null, null, null);
        }
        // Listeners, titles, fonts and fixed texts are set only on a full rebind, since none of
        // them depends on a variable or a LiveData. body2 and heading2 are non-null only under
        // this same bit.
        if ((dirtyFlags & 0x10000000L) != 0) {
            OnClickUtilKt.setOnNormalClick(this.lyAgreeStatement, mCallback19);
            OnClickUtilKt.setOnNormalClick(this.lyAgreeTierMatching, mCallback21);
            OnClickUtilKt.setOnNormalClick(this.lyAgreeTnc, mCallback17);
            // lyGender receives the listeners, not the current model's callbacks. The model is
            // looked up only when a click happens, so swapping the model needs no re-binding of
            // listeners.
            this.lyGender.setOnClickLeft(mCallback18);
            this.lyGender.setOnClickRight(mCallback20);
            // Fixed strings passed to the included layout's title setters. They are set only on a
            // full rebind, so any change to them takes effect only after invalidateAll.
            this.lyGender.setTitle("v4_al_kdp_gen_form_gender_title");
            this.lyGender.setTitleLeft("v4_al_kdp_gen_form_gender_male");
            this.lyGender.setTitleRight("v4_al_kdp_gen_form_gender_female");
            LayoutUtilKt.setFontBase(this.tvAgreeStatement, body2);
            LayoutUtilKt.setAppPatchText(this.tvAgreeStatement, "v4_al_kdp_join_reg_form_checkbox_marketing", null);
            LayoutUtilKt.setFontBase(this.tvAgreeTierMatching, body2);
            LayoutUtilKt.setAppPatchText(this.tvAgreeTierMatching, "v4_al_kdp_join_reg_form_checkbox_affiliatesMarketing", null);
            LayoutUtilKt.setFontBase(this.tvAgreeTnc, body2);
            LayoutUtilKt.setFontBase(this.tvTopic, heading2);
            LayoutUtilKt.setAppPatchText(this.tvTopic, "v4_al_kdp_join_reg_form_title", null);
        }
        if ((dirtyFlags & 0x14004000L) != 0) {
            // lyGender's root and tvGender use opposite visibilities computed from the one enable
            // flag. For example, true gives VISIBLE and INVISIBLE.
            this.lyGender.getRoot().setVisibility(lyGenderVisibility);
            this.tvGender.setVisibility(tvGenderVisibility);
            this.tvGender.setEnable(modelEnableGender);
        }
        if ((dirtyFlags & 0x14001000L) != 0) {
            this.lyGender.setIsCheckedLeft(modelCheckedLeft);
            this.lyGender.setIsCheckedRight(modelCheckedRight);
        }
        // 0x18000000 means a full rebind or a call to setTwiceRadioBtnTheme.
        if ((dirtyFlags & 0x18000000L) != 0) {
            this.lyGender.setTheme(twiceRadioBtnTheme);
        }
        if ((dirtyFlags & 0x14000004L) != 0) {
            // The overlay gets its visibility through OneAppLoadingViewKt.setAppVisibility, while
            // mboundView22 uses the plain View call. Both receive the same value.
            OneAppLoadingViewKt.setAppVisibility(this.mboundView21, loadingVisibility);
            this.mboundView22.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x10800000L) != 0) {
            this.mboundView21.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x14000800L) != 0) {
            this.tvAgeRange.setEnable(modelEnableAgeRange);
        }
        if ((dirtyFlags & 0x14100000L) != 0) {
            this.tvAgeRange.setModel(modelAgeRangeLiveDataGet);
        }
        // 0x12000000 means a full rebind or a call to setEditTextThemeModel. All eight edit texts
        // always receive the same theme object, including null.
        if ((dirtyFlags & 0x12000000L) != 0) {
            this.tvAgeRange.setThemeModel(editTextThemeModel);
            this.tvBirthdayDay.setThemeModel(editTextThemeModel);
            this.tvBirthdayMonth.setThemeModel(editTextThemeModel);
            this.tvEmail.setThemeModel(editTextThemeModel);
            this.tvFirstName.setThemeModel(editTextThemeModel);
            this.tvGender.setThemeModel(editTextThemeModel);
            this.tvLanguage.setThemeModel(editTextThemeModel);
            this.tvLastName.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x14000100L) != 0) {
            this.tvBirthdayDay.setEnable(modelEnableBirthdayDay);
        }
        if ((dirtyFlags & 0x14020000L) != 0) {
            this.tvBirthdayDay.setModel(modelBirthdayDayLiveDataGet);
        }
        if ((dirtyFlags & 0x14000400L) != 0) {
            this.tvBirthdayMonth.setEnable(modelEnableBirthdayMonth);
        }
        if ((dirtyFlags & 0x14000010L) != 0) {
            this.tvBirthdayMonth.setModel(modelBirthdayMonthLiveDataGet);
        }
        if ((dirtyFlags & 0x14010000L) != 0) {
            this.tvEmail.setEnable(modelEnableEmail);
        }
        if ((dirtyFlags & 0x14040000L) != 0) {
            this.tvEmail.setModel(modelEmailLiveDataGet);
        }
        if ((dirtyFlags & 0x14000080L) != 0) {
            this.tvFirstName.setEnable(modelEnableFirstName);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {
            this.tvFirstName.setModel(modelFirstNameLiveDataGet);
        }
        if ((dirtyFlags & 0x14200000L) != 0) {
            this.tvGender.setModel(modelGenderLiveDataGet);
        }
        if ((dirtyFlags & 0x14002000L) != 0) {
            this.tvLanguage.setEnable(modelEnablePrefLang);
        }
        if ((dirtyFlags & 0x14000040L) != 0) {
            this.tvLanguage.setModel(modelLanguagePreferenceLiveDataGet);
        }
        if ((dirtyFlags & 0x14000008L) != 0) {
            this.tvLastName.setEnable(modelEnableLastName);
        }
        if ((dirtyFlags & 0x14000020L) != 0) {
            this.tvLastName.setModel(modelLastNameLiveDataGet);
        }
        // Runs the included binding's pending work last, after this pass has set its listeners,
        // titles, theme, visibility and checked states, so its views reflect them in the same
        // pass.
        ViewDataBinding.executeBindingsOn(lyGender);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Left gender button: runs the gender radio value's left callback. Any change to the
            // checked state comes back through the gender radio LiveData and onFieldChange case
            // 12.
            case 1: {
                KDPBindALRegKDPViewModel model = mModel;
                if (model != null) {
                    LiveData<RegisterFormAdditionALRadio> modelIsGenderLiveData = model.isGenderLiveData();
                    if (modelIsGenderLiveData != null) {
                        RegisterFormAdditionALRadio modelIsGenderLiveDataGet = modelIsGenderLiveData.getValue();
                        if (modelIsGenderLiveDataGet != null) {
                            Function0<Unit> modelIsGenderLiveDataGetOnClickLeft = modelIsGenderLiveDataGet.getOnClickLeft();
                            if (modelIsGenderLiveDataGetOnClickLeft != null) {
                                modelIsGenderLiveDataGetOnClickLeft.invoke();
                            }
                        }
                    }
                }
            break;
            }
            // Right gender button: the same lookup as case 1, but runs getOnClickRight.
            case 2: {
                KDPBindALRegKDPViewModel model = mModel;
                if (model != null) {
                    LiveData<RegisterFormAdditionALRadio> modelIsGenderLiveData = model.isGenderLiveData();
                    if (modelIsGenderLiveData != null) {
                        RegisterFormAdditionALRadio modelIsGenderLiveDataGet = modelIsGenderLiveData.getValue();
                        if (modelIsGenderLiveDataGet != null) {
                            Function0<Unit> modelIsGenderLiveDataGetOnClickRight = modelIsGenderLiveDataGet.getOnClickRight();
                            if (modelIsGenderLiveDataGetOnClickRight != null) {
                                modelIsGenderLiveDataGetOnClickRight.invoke();
                            }
                        }
                    }
                }
            break;
            }
            // Terms checkbox area: runs the onClick of the value currently held in
            // isAgreeTncLiveData. The image updates only when that LiveData later reports a
            // change.
            case 3: {
                KDPBindALRegKDPViewModel model = mModel;
                if (model != null) {
                    LiveData<KDPBindALRegKDPAgree> modelIsAgreeTncLiveData = model.isAgreeTncLiveData();
                    if (modelIsAgreeTncLiveData != null) {
                        KDPBindALRegKDPAgree modelIsAgreeTncLiveDataGet = modelIsAgreeTncLiveData.getValue();
                        if (modelIsAgreeTncLiveDataGet != null) {
                            Function0<Unit> modelIsAgreeTncLiveDataGetOnClick = modelIsAgreeTncLiveDataGet.getOnClick();
                            if (modelIsAgreeTncLiveDataGetOnClick != null) {
                                modelIsAgreeTncLiveDataGetOnClick.invoke();
                            }
                        }
                    }
                }
            break;
            }
            // Statement checkbox area: the same pattern as case 3, applied to
            // isAgreeStatementLiveData.
            case 4: {
                KDPBindALRegKDPViewModel model = mModel;
                if (model != null) {
                    LiveData<KDPBindALRegKDPAgree> modelIsAgreeStatementLiveData = model.isAgreeStatementLiveData();
                    if (modelIsAgreeStatementLiveData != null) {
                        KDPBindALRegKDPAgree modelIsAgreeStatementLiveDataGet = modelIsAgreeStatementLiveData.getValue();
                        if (modelIsAgreeStatementLiveDataGet != null) {
                            Function0<Unit> modelIsAgreeStatementLiveDataGetOnClick = modelIsAgreeStatementLiveDataGet.getOnClick();
                            if (modelIsAgreeStatementLiveDataGetOnClick != null) {
                                modelIsAgreeStatementLiveDataGetOnClick.invoke();
                            }
                        }
                    }
                }
            break;
            }
            // Tier-matching checkbox area: the same pattern as case 3, applied to
            // isAgreeTierMatchingLiveData.
            case 5: {
                KDPBindALRegKDPViewModel model = mModel;
                if (model != null) {
                    LiveData<KDPBindALRegKDPAgree> modelIsAgreeTierMatchingLiveData = model.isAgreeTierMatchingLiveData();
                    if (modelIsAgreeTierMatchingLiveData != null) {
                        KDPBindALRegKDPAgree modelIsAgreeTierMatchingLiveDataGet = modelIsAgreeTierMatchingLiveData.getValue();
                        if (modelIsAgreeTierMatchingLiveDataGet != null) {
                            Function0<Unit> modelIsAgreeTierMatchingLiveDataGetOnClick = modelIsAgreeTierMatchingLiveDataGet.getOnClick();
                            if (modelIsAgreeTierMatchingLiveDataGetOnClick != null) {
                                modelIsAgreeTierMatchingLiveDataGetOnClick.invoke();
                            }
                        }
                    }
                }
            break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.firstNameLiveData
        flag 1 (0x2L): model.isAgreeTncLiveData
        flag 2 (0x4L): model.loadingLiveData
        flag 3 (0x8L): model.isEnableLastName
        flag 4 (0x10L): model.birthdayMonthLiveData
        flag 5 (0x20L): model.lastNameLiveData
        flag 6 (0x40L): model.languagePreferenceLiveData
        flag 7 (0x80L): model.isEnableFirstName
        flag 8 (0x100L): model.isEnableBirthdayDay
        flag 9 (0x200L): model.isAgreeStatementLiveData
        flag 10 (0x400L): model.isEnableBirthdayMonth
        flag 11 (0x800L): model.isEnableAgeRange
        flag 12 (0x1000L): model.isGenderLiveData
        flag 13 (0x2000L): model.isEnablePrefLang
        flag 14 (0x4000L): model.isEnableGender
        flag 15 (0x8000L): model.isAgreeTierMatchingLiveData
        flag 16 (0x10000L): model.isEnableEmail
        flag 17 (0x20000L): model.birthdayDayLiveData
        flag 18 (0x40000L): model.emailLiveData
        flag 19 (0x80000L): lyGender
        flag 20 (0x100000L): model.ageRangeLiveData
        flag 21 (0x200000L): model.genderLiveData
        flag 22 (0x400000L): model.registerBtnLiveData
        flag 23 (0x800000L): loadingModel
        flag 24 (0x1000000L): btnRegisterModel
        flag 25 (0x2000000L): editTextThemeModel
        flag 26 (0x4000000L): model
        flag 27 (0x8000000L): twiceRadioBtnTheme
        flag 28 (0x10000000L): null (full rebind)
        flags 29, 30: model.loadingLiveData.value false / true
        flags 31, 35 / 32, 36: model.isEnableGender.value false / true
        flags 33, 34: model.isAgreeTierMatchingLiveData.value.checkedAgree false / true
        flags 37, 38: model.isAgreeTncLiveData.value.checkedAgree false / true
        flags 39, 40: model.isAgreeStatementLiveData.value.checkedAgree false / true
    */
}
