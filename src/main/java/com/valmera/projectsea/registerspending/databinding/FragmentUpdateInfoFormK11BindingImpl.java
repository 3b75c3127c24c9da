/*
 * Binds an update-info form layout to three variables: an UpdateInfoFormViewModel, an
 * UpdateInfoFormThemeModel and a OneAppLoadingDisplayModel. The three setters and the LiveData
 * observers each set one bit in mDirtyFlags and ask for a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and pushes only the sections whose bits are set into the
 * views: edit-text display models, the confirm button, loading visibility, theming, fixed text
 * keys and the checked state of five included two-option radio layouts. A click on a radio option
 * comes back through _internalCallbackOnClick with a numeric id, which reads the current
 * UpdateInfoFormRadio from the model and runs its left or right click function. The five included
 * radio bindings follow this binding's lifecycle owner, invalidation and pending state, and they
 * are executed after this binding has set their variables.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.registerspending.BR;
import com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio;
import com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormViewModel;
import com.valmera.projectsea.registerspending.ui.theme.UpdateInfoFormThemeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructor gives each listener this object and an id from 1 to 10, and
 * _internalCallbackOnClick switches on those same ids. The listener fields are therefore routing
 * tables: the case bodies decide which radio and which side a click reaches, not the field names.
 */
public class FragmentUpdateInfoFormK11BindingImpl extends FragmentUpdateInfoFormK11Binding implements com.valmera.projectsea.registerspending.generated.callback.OnClickListener.Listener {

    /**
     * The layout has 18 binding slots, numbered 0 to 17. The five radio includes are declared as
     * children of the view in slot 1 and fill slots 12 to 16. The constructor casts exactly those
     * slots to ViewRegisterFormTwiceRadioBtnBinding, so an include's index here and its cast there
     * must stay in step.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The scroll view is found by resource id rather than by a binding tag, and it lands in slot
     * 17. It is handed to the superclass but is never touched in executeBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 here must match the count passed to mapBindings and to super; a smaller value
        // would leave slots such as 17 outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_register_form_twice_radio_btn", "view_register_form_twice_radio_btn", "view_register_form_twice_radio_btn", "view_register_form_twice_radio_btn", "view_register_form_twice_radio_btn"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn, com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn, com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn, com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn, com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 is the only view located by id; every other slot is found through the tags that
        // the constructor clears afterwards.
        sViewsWithIds.put(com.valmera.projectsea.registerspending.R.id.svList, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout in slot 0 takes the theme background colour during the theme pass. This
     * inner layout in slot 1 is the parent named by setIncludes for the five radio includes and
     * has no variable bound to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback21;
    /**
     * Click id 9: the left option of lyDrive, which runs onClickLeft of the model's
     * isDriveLiveData value. mCallback21 above is id 2, the right option of lyGender.
     */
    @Nullable
    public final View.OnClickListener mCallback17;
    /**
     * Click id 1: the left option of lyGender, which runs onClickLeft of the gender radio.
     */
    @Nullable
    public final View.OnClickListener mCallback12;
    /**
     * Click id 8: the right option of lyWorkTsimShaTsui.
     */
    @Nullable
    public final View.OnClickListener mCallback22;
    /**
     * Click id 7: the left option of lyWorkTsimShaTsui.
     */
    @Nullable
    public final View.OnClickListener mCallback16;
    /**
     * Click id 6: the right option of lyHasChild, which reads getHaveKidLiveData.
     */
    @Nullable
    public final View.OnClickListener mCallback18;
    /**
     * Click id 5: the left option of lyHasChild.
     */
    @Nullable
    public final View.OnClickListener mCallback13;
    /**
     * Click id 4: the right option of lyMaritalStatus.
     */
    @Nullable
    public final View.OnClickListener mCallback14;
    /**
     * Click id 10: the right option of lyDrive.
     */
    @Nullable
    public final View.OnClickListener mCallback19;
    /**
     * Click id 3: the left option of lyMaritalStatus. The ids do not follow field-name order, so
     * check the switch before reusing a field for another option.
     */
    @Nullable
    public final View.OnClickListener mCallback15;

    /**
     * mapBindings walks the inflated root once and collects 18 entries, using the binding tags,
     * sIncludes and sViewsWithIds. It then delegates the array to the constructor below.
     */
    public FragmentUpdateInfoFormK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed to the superclass in that constructor's parameter order, not in index
     * order. For example, slot 10 comes first and the includes follow as 16, 12, 14, 13, 15. After
     * that the constructor clears tags, links the includes, builds the ten listeners and marks
     * everything dirty.
     */
    public FragmentUpdateInfoFormK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[10]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[16]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[12]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[14]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[13]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // do not stay on the views after the binding exists.
        this.btnConfirm.setTag(null);
        // Each include is registered as contained in this binding, so it is part of this binding's
        // hierarchy rather than a separate root.
        setContainedBinding(this.lyDrive);
        setContainedBinding(this.lyGender);
        setContainedBinding(this.lyHasChild);
        setContainedBinding(this.lyMaritalStatus);
        setContainedBinding(this.lyWorkTsimShaTsui);
        // The two layouts in slots 0 and 1 are typed here because the superclass parameters cover
        // only the named views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAgeRange.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBirthdayYear.setTag(null);
        this.tvLanguagePreference.setTag(null);
        this.tvMonthlySpending.setTag(null);
        this.tvPlaceOfResidence.setTag(null);
        this.tvSubTopic.setTag(null);
        this.tvTopic.setTag(null);
        this.vLoading.setTag(null);
        // Tagging the root with this binding lets a lookup from the root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 2);
        // Each id must agree with a case in _internalCallbackOnClick and with the
        // setOnClickLeft/Right pairing in the full-invalidate pass. For example, lyGender gets
        // mCallback12 (id 1) on the left, and case 1 calls getOnClickLeft on the gender radio.
        mCallback17 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 10);
        mCallback15 = new com.valmera.projectsea.registerspending.generated.callback.OnClickListener(this, 3);
        // This runs last so that the listeners already exist when the first pass attaches them.
        // mDirtyFlags starts with every bit set, and this call replaces that value with bit 21
        // alone.
        invalidateAll();
    }

    /**
     * The flags are assigned, not combined with OR, and bit 21 (0x200000) is inside every mask
     * that executeBindings tests. The next pass therefore re-reads the model, theme and loading
     * model and re-attaches listeners and text keys. Any other bits pending at that moment are
     * dropped, but bit 21 already covers their sections.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters, LiveData callbacks and executeBindings
        // share. The include calls and requestRebind run outside it.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The includes are invalidated as well, so their own bindings rerun against the theme,
        // titles and checked state this pass gives them.
        lyGender.invalidateAll();
        lyMaritalStatus.invalidateAll();
        lyHasChild.invalidateAll();
        lyWorkTsimShaTsui.invalidateAll();
        lyDrive.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the five includes has pending work.
     * Bits set by include changes (7, 9, 10, 12, 15) count here until the next executeBindings
     * snapshot clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyGender.hasPendingBindings()) {
            return true;
        }
        if (lyMaritalStatus.hasPendingBindings()) {
            return true;
        }
        if (lyHasChild.hasPendingBindings()) {
            return true;
        }
        if (lyWorkTsimShaTsui.hasPendingBindings()) {
            return true;
        }
        if (lyDrive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps the three BR ids to their setters and returns false for any other id, so the caller can
     * tell the variable is not part of this layout. A null value is accepted; a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.registerspending.ui.theme.UpdateInfoFormThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 18 is set. executeBindings reads the field only after it has
     * taken the flags, so it sees the latest stored model. Only the 0x240000 section,
     * vLoading.setModel, depends on this bit.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 19 appears in every model mask (all of the form 0x28xxxx). A new model therefore makes
     * the next pass re-register all thirteen LiveData observers against the new model, or drop
     * them if it is null, and refresh every field and radio. The theme section is skipped unless
     * bit 20 or 21 is also set.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 20 feeds only the 0x300000 theme section. For example, a pass with flags 0x100000 fails
     * the outer model test (0x2b697f & 0x100000 is 0), so it restyles the views without re-reading
     * any LiveData.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.registerspending.ui.theme.UpdateInfoFormThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    /**
     * Data binding observes LiveData only while it has a lifecycle owner. Passing the same owner
     * to each include lets their own LiveData bindings follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyGender.setLifecycleOwner(lifecycleOwner);
        lyMaritalStatus.setLifecycleOwner(lifecycleOwner);
        lyHasChild.setLifecycleOwner(lifecycleOwner);
        lyWorkTsimShaTsui.setLifecycleOwner(lifecycleOwner);
        lyDrive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateLiveDataRegistration for
     * LiveData (0–6, 8, 11, 13, 14, 16, 17), while cases 7, 9, 10, 12 and 15 receive the included
     * radio bindings. The return value tells the caller whether a rebind is needed, and any other
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMonthlySpendingChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPlaceOfResidenceChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 3 :
                return onConfirmBtnChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 4 :
                return onBirthdayYearChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onBirthdayChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 6 :
                return onDriveChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio>) object, fieldId);
            case 7 :
                return onWorkBindingChanged((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 8 :
                return onLanguagePreferenceChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 9 :
                return onLyMaritalBindingChanged((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 10 :
                return onLyDriveBindingChanged((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 11 :
                return onWorkTsimShaTsuiChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio>) object, fieldId);
            case 12 :
                return onLyGenderBindingChanged((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 13 :
                return onHaveKidChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio>) object, fieldId);
            case 14 :
                return onMaritalStatusChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio>) object, fieldId);
            case 15 :
                return onLyHasChildBindingChanged((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 16 :
                return onAgeRangeChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 17 :
                return onGenderChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0. Any other field id returns false and leaves
     * the flags alone. Bit 0 is read back through mask 0x280001 to refresh tvMonthlySpending.
     */
    public final boolean onMonthlySpendingChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> MonthlySpending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is consumed by mask 0x280002, which re-reads the loading flag and recomputes the
     * visibility of vLoading.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is consumed by mask 0x280004, which pushes a fresh display model to
     * tvPlaceOfResidence.
     */
    public final boolean onPlaceOfResidenceChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> PlaceOfResidence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is consumed by mask 0x280008, which pushes a fresh display model to btnConfirm.
     */
    public final boolean onConfirmBtnChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ConfirmBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 is consumed by mask 0x280010, which refreshes tvBirthdayYear.
     */
    public final boolean onBirthdayYearChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> BirthdayYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is consumed by mask 0x280020, which refreshes tvBirthday.
     */
    public final boolean onBirthdayChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> Birthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is consumed by mask 0x280040, which re-reads both checked flags of the drive radio
     * into lyDrive.
     */
    private boolean onDriveChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio> Drive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 lies outside every mask that executeBindings tests, so by itself it updates no view.
     * It only keeps hasPendingBindings true until the next snapshot clears it.
     */
    public final boolean onWorkBindingChanged(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding WorkBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 is consumed by mask 0x280100, which refreshes tvLanguagePreference.
     */
    private boolean onLanguagePreferenceChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LanguagePreference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 marks a change reported by the marital-status include. Like the other include bits, it
     * is outside the tested masks.
     */
    public final boolean onLyMaritalBindingChanged(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding lyMaritalBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 marks a change reported by the lyDrive include.
     */
    private boolean onLyDriveBindingChanged(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding lyDriveBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is consumed by mask 0x280800, which refreshes the checked state of lyWorkTsimShaTsui.
     */
    private boolean onWorkTsimShaTsuiChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio> WorkTsimShaTsui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 marks a change reported by the lyGender include.
     */
    public final boolean onLyGenderBindingChanged(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding lyGenderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 is consumed by mask 0x282000, which refreshes the checked state of lyHasChild from
     * getHaveKidLiveData.
     */
    public final boolean onHaveKidChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio> HaveKid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 is consumed by mask 0x284000, which refreshes lyMaritalStatus.
     */
    private boolean onMaritalStatusChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio> MaritalStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 marks a change reported by the lyHasChild include.
     */
    private boolean onLyHasChildBindingChanged(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding lyHasChildBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 is consumed by mask 0x290000, which refreshes tvAgeRange.
     */
    private boolean onAgeRangeChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> AgeRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 is consumed by mask 0x2a0000, which refreshes the checked state of lyGender.
     */
    private boolean onGenderChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormRadio> Gender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section runs only if the snapshot shares a bit with its mask, and every mask includes
     * bit 21, so a full invalidate runs them all. For example, a gender LiveData update sets
     * 0x20000: it passes the outer 0x2b697f test and the 0x2a0000 test, re-reads the gender radio,
     * and updates only lyGender. The includes are executed at the end.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets a new bit in mDirtyFlags and is handled by a later pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so a setter on another thread partway through the pass
        // cannot mix an old model with a new one inside a single pass.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        UpdateInfoFormViewModel model = mModel;
        UpdateInfoFormThemeModel theme = mTheme;
        // These defaults are what gets pushed whenever the model, a LiveData or its value is null:
        // a null display model, both radio sides unchecked, and theme colours, fonts and sizes of
        // 0.
        OneAppEditTextDisplayModel monthlySpendingLiveDataMonthlySpending = null;
        int viewLoadingAndroidxDatabindingViewDataBindingSafeUnboxLoadingLiveDataLoadingGetValueViewVISIBLEViewGONE = 0;
        OneAppEditTextDisplayModel placeOfResidenceLiveDataPlaceOfResidence = null;
        OneAppButtonDisplayModel confirmBtnLiveDataConfirmBtn = null;
        OneAppEditTextDisplayModel birthdayYearLiveDataBirthdayYear = null;
        OneAppEditTextDisplayModel birthdayLiveDataBirthday = null;
        boolean driveLiveDataDriveGetValueIsCheckedLeft = false;
        boolean driveLiveDataDriveGetValueIsCheckedRight = false;
        OneAppEditTextDisplayModel languagePreferenceLiveDataLanguagePreference = null;
        boolean workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValueIsCheckedLeft = false;
        boolean workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValueIsCheckedRight = false;
        boolean haveKidLiveDataHaveKidGetValueIsCheckedLeft = false;
        boolean haveKidLiveDataHaveKidGetValueIsCheckedRight = false;
        boolean maritalStatusLiveDataMaritalStatusGetValueIsCheckedLeft = false;
        boolean maritalStatusLiveDataMaritalStatusGetValueIsCheckedRight = false;
        OneAppEditTextDisplayModel ageRangeLiveDataAgeRange = null;
        boolean genderLiveDataGenderGetValueIsCheckedLeft = false;
        boolean genderLiveDataGenderGetValueIsCheckedRight = false;
        TwiceRadioBtnTheme themeTwiceRadioBtnTheme = null;
        OneAppEditTextThemeModel themeModelInputField = null;
        OneAppEditTextThemeModel themeModelEdit = null;
        OneAppButtonThemeModel themeModelBtnRegister = null;
        int themeColorBg = 0;
        int themeColorTopic = 0;
        int themeColorSubTopic = 0;
        float themeModelTextTextSize = 0.0F;
        int fontSubTopicFont = 0;
        float themeModelTextTextSizeA186 = 0.0F;
        int fontTopicFont = 0;

        // The outer mask gathers every model-derived bit: bits 0–6, 8, 11, 13, 14, 16 and 17, plus
        // 19 for the model and 21 for a full invalidate. It leaves out the include bits, bit 18
        // and bit 20, so a theme-only or loading-model-only change skips all LiveData work.
        if ((dirtyFlags & 0x2b697fL) != 0) {
            // Mask 0x280001 is bit 21, bit 19 and bit 0. updateLiveDataRegistration moves slot 0's
            // observer to the LiveData obtained here, or removes it when that LiveData is null, so
            // later changes arrive at onFieldChange case 0. The value is then read right away.
            if ((dirtyFlags & 0x280001L) != 0) {
                LiveData<OneAppEditTextDisplayModel> monthlySpendingLiveData = null;
                if (model != null) {
                    monthlySpendingLiveData = model.getMonthlySpendingLiveData();
                }
                updateLiveDataRegistration(0, monthlySpendingLiveData);

                if (monthlySpendingLiveData != null) {
                    monthlySpendingLiveDataMonthlySpending = monthlySpendingLiveData.getValue();
                }
            }
            // The loading section runs on a full invalidate, a new model, or an update of the
            // loading LiveData itself (bit 1).
            if ((dirtyFlags & 0x280002L) != 0) {
                LiveData<Boolean> loadingLiveData = null;
                if (model != null) {
                    loadingLiveData = model.getLoadingLiveData();
                }
                updateLiveDataRegistration(1, loadingLiveData);

                // safeUnbox turns a missing LiveData or a null value into false. With no model, or
                // a null loading value, the view is therefore set to GONE.
                boolean loadingLiveDataLoadingGetValue = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                // The same mask is tested again to record, in the local snapshot only, which side
                // of the loading test was taken: bit 23 for true and bit 22 for false.
                if ((dirtyFlags & 0x280002L) != 0) {
                    if (loadingLiveDataLoadingGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // loading view is shown only while loading
                viewLoadingAndroidxDatabindingViewDataBindingSafeUnboxLoadingLiveDataLoadingGetValueViewVISIBLEViewGONE = ((loadingLiveDataLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 2 follows the place-of-residence LiveData. Its value goes to tvPlaceOfResidence
            // as is, including null.
            if ((dirtyFlags & 0x280004L) != 0) {
                LiveData<OneAppEditTextDisplayModel> placeOfResidenceLiveData = null;
                if (model != null) {
                    placeOfResidenceLiveData = model.getPlaceOfResidenceLiveData();
                }
                updateLiveDataRegistration(2, placeOfResidenceLiveData);

                if (placeOfResidenceLiveData != null) {
                    placeOfResidenceLiveDataPlaceOfResidence = placeOfResidenceLiveData.getValue();
                }
            }
            // Slot 3 follows the confirm-button LiveData, which supplies the display model for
            // btnConfirm.
            if ((dirtyFlags & 0x280008L) != 0) {
                LiveData<OneAppButtonDisplayModel> confirmBtnLiveData = null;
                if (model != null) {
                    confirmBtnLiveData = model.getConfirmBtnLiveData();
                }
                updateLiveDataRegistration(3, confirmBtnLiveData);

                if (confirmBtnLiveData != null) {
                    confirmBtnLiveDataConfirmBtn = confirmBtnLiveData.getValue();
                }
            }
            // Slot 4 follows the birthday-year LiveData.
            if ((dirtyFlags & 0x280010L) != 0) {
                LiveData<OneAppEditTextDisplayModel> birthdayYearLiveData = null;
                if (model != null) {
                    birthdayYearLiveData = model.getBirthdayYearLiveData();
                }
                updateLiveDataRegistration(4, birthdayYearLiveData);

                if (birthdayYearLiveData != null) {
                    birthdayYearLiveDataBirthdayYear = birthdayYearLiveData.getValue();
                }
            }
            // Slot 5 follows the birthday LiveData.
            if ((dirtyFlags & 0x280020L) != 0) {
                LiveData<OneAppEditTextDisplayModel> birthdayLiveData = null;
                if (model != null) {
                    birthdayLiveData = model.getBirthdayLiveData();
                }
                updateLiveDataRegistration(5, birthdayLiveData);

                if (birthdayLiveData != null) {
                    birthdayLiveDataBirthday = birthdayLiveData.getValue();
                }
            }
            // Slot 6 follows isDriveLiveData. Left and right are read as two separate booleans, so
            // this code does not force exactly one side on; a null value leaves both false and
            // both sides unchecked.
            if ((dirtyFlags & 0x280040L) != 0) {
                LiveData<UpdateInfoFormRadio> driveLiveData = null;
                if (model != null) {
                    driveLiveData = model.isDriveLiveData();
                }
                updateLiveDataRegistration(6, driveLiveData);

                UpdateInfoFormRadio driveLiveDataDriveGetValue = null;
                if (driveLiveData != null) {
                    driveLiveDataDriveGetValue = driveLiveData.getValue();
                }

                if (driveLiveDataDriveGetValue != null) {
                    driveLiveDataDriveGetValueIsCheckedLeft = driveLiveDataDriveGetValue.isCheckedLeft();
                    driveLiveDataDriveGetValueIsCheckedRight = driveLiveDataDriveGetValue.isCheckedRight();
                }
            }
            // Slot 8 follows the language-preference LiveData. Slot 7 is not used for LiveData
            // because onFieldChange assigns it to an include.
            if ((dirtyFlags & 0x280100L) != 0) {
                LiveData<OneAppEditTextDisplayModel> languagePreferenceLiveData = null;
                if (model != null) {
                    languagePreferenceLiveData = model.getLanguagePreferenceLiveData();
                }
                updateLiveDataRegistration(8, languagePreferenceLiveData);

                if (languagePreferenceLiveData != null) {
                    languagePreferenceLiveDataLanguagePreference = languagePreferenceLiveData.getValue();
                }
            }
            // Mask 0x280800 is bit 21, bit 19 and bit 11. Slot 11 follows the work radio, which
            // feeds lyWorkTsimShaTsui.
            if ((dirtyFlags & 0x280800L) != 0) {
                LiveData<UpdateInfoFormRadio> workTsimShaTsuiLiveData = null;
                if (model != null) {
                    workTsimShaTsuiLiveData = model.getWorkTsimShaTsuiLiveData();
                }
                updateLiveDataRegistration(11, workTsimShaTsuiLiveData);

                UpdateInfoFormRadio workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValue = null;
                if (workTsimShaTsuiLiveData != null) {
                    workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValue = workTsimShaTsuiLiveData.getValue();
                }

                if (workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValue != null) {
                    workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValueIsCheckedLeft = workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValue.isCheckedLeft();
                    workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValueIsCheckedRight = workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValue.isCheckedRight();
                }
            }
            // Mask 0x282000 is bit 21, bit 19 and bit 13. Slot 13 follows getHaveKidLiveData,
            // which feeds lyHasChild.
            if ((dirtyFlags & 0x282000L) != 0) {
                LiveData<UpdateInfoFormRadio> haveKidLiveData = null;
                if (model != null) {
                    haveKidLiveData = model.getHaveKidLiveData();
                }
                updateLiveDataRegistration(13, haveKidLiveData);

                UpdateInfoFormRadio haveKidLiveDataHaveKidGetValue = null;
                if (haveKidLiveData != null) {
                    haveKidLiveDataHaveKidGetValue = haveKidLiveData.getValue();
                }

                if (haveKidLiveDataHaveKidGetValue != null) {
                    haveKidLiveDataHaveKidGetValueIsCheckedLeft = haveKidLiveDataHaveKidGetValue.isCheckedLeft();
                    haveKidLiveDataHaveKidGetValueIsCheckedRight = haveKidLiveDataHaveKidGetValue.isCheckedRight();
                }
            }
            // Mask 0x284000 is bit 21, bit 19 and bit 14, for the marital-status radio.
            if ((dirtyFlags & 0x284000L) != 0) {
                LiveData<UpdateInfoFormRadio> maritalStatusLiveData = null;
                if (model != null) {
                    maritalStatusLiveData = model.getMaritalStatusLiveData();
                }
                updateLiveDataRegistration(14, maritalStatusLiveData);

                UpdateInfoFormRadio maritalStatusLiveDataMaritalStatusGetValue = null;
                if (maritalStatusLiveData != null) {
                    maritalStatusLiveDataMaritalStatusGetValue = maritalStatusLiveData.getValue();
                }

                if (maritalStatusLiveDataMaritalStatusGetValue != null) {
                    maritalStatusLiveDataMaritalStatusGetValueIsCheckedLeft = maritalStatusLiveDataMaritalStatusGetValue.isCheckedLeft();
                    maritalStatusLiveDataMaritalStatusGetValueIsCheckedRight = maritalStatusLiveDataMaritalStatusGetValue.isCheckedRight();
                }
            }
            // Mask 0x290000 is bit 21, bit 19 and bit 16, for the age-range edit text.
            if ((dirtyFlags & 0x290000L) != 0) {
                LiveData<OneAppEditTextDisplayModel> ageRangeLiveData = null;
                if (model != null) {
                    ageRangeLiveData = model.getAgeRangeLiveData();
                }
                updateLiveDataRegistration(16, ageRangeLiveData);

                if (ageRangeLiveData != null) {
                    ageRangeLiveDataAgeRange = ageRangeLiveData.getValue();
                }
            }
            // Mask 0x2a0000 is bit 21, bit 19 and bit 17, for the gender radio.
            if ((dirtyFlags & 0x2a0000L) != 0) {
                LiveData<UpdateInfoFormRadio> genderLiveData = null;
                if (model != null) {
                    genderLiveData = model.getGenderLiveData();
                }
                updateLiveDataRegistration(17, genderLiveData);

                UpdateInfoFormRadio genderLiveDataGenderGetValue = null;
                if (genderLiveData != null) {
                    genderLiveDataGenderGetValue = genderLiveData.getValue();
                }

                if (genderLiveDataGenderGetValue != null) {
                    genderLiveDataGenderGetValueIsCheckedLeft = genderLiveDataGenderGetValue.isCheckedLeft();
                    genderLiveDataGenderGetValueIsCheckedRight = genderLiveDataGenderGetValue.isCheckedRight();
                }
            }
        }
        // Mask 0x300000 is bit 21 plus bit 20 from setTheme. Every theme part is read together, so
        // one theme change restyles all the themed views at once. A null theme yields null models,
        // colours and fonts of 0, and sizes of 0.0F.
        if ((dirtyFlags & 0x300000L) != 0) {
            FontBase fontSubTopic = null;
            FontBase fontTopic = null;
            if (theme != null) {
                themeModelInputField = theme.getInputFieldModel();
                themeModelEdit = theme.getEditFieldModel();
                themeColorSubTopic = theme.getColorSubTopic();
                themeTwiceRadioBtnTheme = theme.getTwiceRadioBtnTheme();
                themeModelBtnRegister = theme.getBtnRegisterModel();
                fontSubTopic = theme.getFontSubTopic();
                fontTopic = theme.getFontTopic();
                themeColorBg = theme.getColorBg();
                themeColorTopic = theme.getColorTopic();
            }

            // The sub-topic font supplies the size and font for tvSubTopic; the topic font
            // supplies themeModelTextTextSizeA186 and the font for tvTopic. A null font object
            // leaves 0 and 0.0F.
            if (fontSubTopic != null) {
                themeModelTextTextSize = fontSubTopic.getTextSize();
                fontSubTopicFont = fontSubTopic.getFont();
            }

            if (fontTopic != null) {
                themeModelTextTextSizeA186 = fontTopic.getTextSize();
                fontTopicFont = fontTopic.getFont();
            }
        }
        // btnConfirm gets a new display model only when the confirm LiveData, the model or a full
        // invalidate is dirty. Its theme comes separately from the theme section below.
        if ((dirtyFlags & 0x280008L) != 0) {
            this.btnConfirm.setModel(confirmBtnLiveDataConfirmBtn);
        }
        // tvBirthdayYear and tvMonthlySpending take getEditFieldModel, while the other four edit
        // texts take getInputFieldModel. All five includes share one TwiceRadioBtnTheme object.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.btnConfirm.setThemeModel(themeModelBtnRegister);
            this.lyDrive.setTheme(themeTwiceRadioBtnTheme);
            this.lyGender.setTheme(themeTwiceRadioBtnTheme);
            this.lyHasChild.setTheme(themeTwiceRadioBtnTheme);
            this.lyMaritalStatus.setTheme(themeTwiceRadioBtnTheme);
            this.lyWorkTsimShaTsui.setTheme(themeTwiceRadioBtnTheme);
            // The root layout gets the background from the theme's getColorBg. With a null theme
            // the value passed is 0.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorBg);
            this.tvAgeRange.setThemeModel(themeModelInputField);
            this.tvBirthday.setThemeModel(themeModelInputField);
            this.tvBirthdayYear.setThemeModel(themeModelEdit);
            this.tvLanguagePreference.setThemeModel(themeModelInputField);
            this.tvMonthlySpending.setThemeModel(themeModelEdit);
            this.tvPlaceOfResidence.setThemeModel(themeModelInputField);
            // Font, colour and size are applied to each heading one by one, and always in the same
            // pass, so the headings cannot be left half-styled.
            LayoutUtilKt.setFontFamily(this.tvSubTopic, fontSubTopicFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvSubTopic, themeColorSubTopic);
            LayoutUtilKt.setUpTextSize(this.tvSubTopic, themeModelTextTextSize);
            LayoutUtilKt.setFontFamily(this.tvTopic, fontTopicFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTopic, themeColorTopic);
            LayoutUtilKt.setUpTextSize(this.tvTopic, themeModelTextTextSizeA186);
        }
        // The drive radio's checked pair is pushed to lyDrive only when its own section ran in
        // this pass, so both locals hold values read from the same UpdateInfoFormRadio.
        if ((dirtyFlags & 0x280040L) != 0) {
            this.lyDrive.setIsCheckedLeft(driveLiveDataDriveGetValueIsCheckedLeft);
            this.lyDrive.setIsCheckedRight(driveLiveDataDriveGetValueIsCheckedRight);
        }
        // Only bit 21 opens this section, so listeners and text keys are attached once per full
        // invalidate; setModel and setTheme do not re-attach them. The listeners read the current
        // model at click time, so they do not need refreshing when the model changes.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.lyDrive.setOnClickLeft(mCallback17);
            this.lyDrive.setOnClickRight(mCallback19);
            // Each include takes its left and right titles as fixed key strings, passed on
            // unchanged.
            this.lyDrive.setTitleLeft("v4_k11_reg_form_supp_ifDrive_yes");
            this.lyDrive.setTitleRight("v4_k11_reg_form_supp_ifDrive_no");
            this.lyGender.setOnClickLeft(mCallback12);
            this.lyGender.setOnClickRight(mCallback21);
            this.lyGender.setTitleLeft("v4_k11_reg_form_supp_gender_male");
            this.lyGender.setTitleRight("v4_k11_reg_form_supp_gender_female");
            this.lyHasChild.setOnClickLeft(mCallback13);
            this.lyHasChild.setOnClickRight(mCallback18);
            this.lyHasChild.setTitleLeft("v4_k11_reg_form_supp_hvYoungKids_yes");
            this.lyHasChild.setTitleRight("v4_k11_reg_form_supp_hvYoungKids_no");
            this.lyMaritalStatus.setOnClickLeft(mCallback15);
            this.lyMaritalStatus.setOnClickRight(mCallback14);
            this.lyMaritalStatus.setTitleLeft("v4_k11_reg_form_supp_maritalStatus_single");
            this.lyMaritalStatus.setTitleRight("v4_k11_reg_form_supp_maritalStatus_married");
            this.lyWorkTsimShaTsui.setOnClickLeft(mCallback16);
            this.lyWorkTsimShaTsui.setOnClickRight(mCallback22);
            this.lyWorkTsimShaTsui.setTitleLeft("v4_k11_reg_form_supp_workInTst_yes");
            this.lyWorkTsimShaTsui.setTitleRight("v4_k11_reg_form_supp_workInTst_no");
            // Both headings take their text from fixed keys through setAppPatchText, with null as
            // the third argument.
            LayoutUtilKt.setAppPatchText(this.tvSubTopic, "v4_k11_reg_form_supp_description_notOptional", null);
            LayoutUtilKt.setAppPatchText(this.tvTopic, "v4_k11_reg_form_supp_title", null);
        }
        // The gender checked pair is applied only when the gender section ran, using values from
        // one read of the LiveData.
        if ((dirtyFlags & 0x2a0000L) != 0) {
            this.lyGender.setIsCheckedLeft(genderLiveDataGenderGetValueIsCheckedLeft);
            this.lyGender.setIsCheckedRight(genderLiveDataGenderGetValueIsCheckedRight);
        }
        // The have-kid pair drives lyHasChild.
        if ((dirtyFlags & 0x282000L) != 0) {
            this.lyHasChild.setIsCheckedLeft(haveKidLiveDataHaveKidGetValueIsCheckedLeft);
            this.lyHasChild.setIsCheckedRight(haveKidLiveDataHaveKidGetValueIsCheckedRight);
        }
        // The marital-status pair drives lyMaritalStatus.
        if ((dirtyFlags & 0x284000L) != 0) {
            this.lyMaritalStatus.setIsCheckedLeft(maritalStatusLiveDataMaritalStatusGetValueIsCheckedLeft);
            this.lyMaritalStatus.setIsCheckedRight(maritalStatusLiveDataMaritalStatusGetValueIsCheckedRight);
        }
        // The work pair drives lyWorkTsimShaTsui.
        if ((dirtyFlags & 0x280800L) != 0) {
            this.lyWorkTsimShaTsui.setIsCheckedLeft(workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValueIsCheckedLeft);
            this.lyWorkTsimShaTsui.setIsCheckedRight(workTsimShaTsuiLiveDataWorkTsimShaTsuiGetValueIsCheckedRight);
        }
        // Each edit text receives its LiveData's current value, including null, only when that
        // field's section ran in this pass.
        if ((dirtyFlags & 0x290000L) != 0) {
            this.tvAgeRange.setModel(ageRangeLiveDataAgeRange);
        }
        if ((dirtyFlags & 0x280020L) != 0) {
            this.tvBirthday.setModel(birthdayLiveDataBirthday);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            this.tvBirthdayYear.setModel(birthdayYearLiveDataBirthdayYear);
        }
        if ((dirtyFlags & 0x280100L) != 0) {
            this.tvLanguagePreference.setModel(languagePreferenceLiveDataLanguagePreference);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            this.tvMonthlySpending.setModel(monthlySpendingLiveDataMonthlySpending);
        }
        if ((dirtyFlags & 0x280004L) != 0) {
            this.tvPlaceOfResidence.setModel(placeOfResidenceLiveDataPlaceOfResidence);
        }
        // Visibility is set through setAppVisibility only when the loading section ran, so the
        // computed VISIBLE or GONE is never a stale default.
        if ((dirtyFlags & 0x280002L) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, viewLoadingAndroidxDatabindingViewDataBindingSafeUnboxLoadingLiveDataLoadingGetValueViewVISIBLEViewGONE);
        }
        // The loading display model is separate from its visibility: mask 0x240000 is bit 21 plus
        // bit 18 from setLoadingModel.
        if ((dirtyFlags & 0x240000L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // The includes run last, after this pass has set their theme, titles, listeners and
        // checked state, so their views show the values from this same pass rather than waiting
        // for a later frame.
        executeBindingsOn(lyGender);
        executeBindingsOn(lyMaritalStatus);
        executeBindingsOn(lyHasChild);
        executeBindingsOn(lyWorkTsimShaTsui);
        executeBindingsOn(lyDrive);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id maps to one radio and one side; an id with no case does nothing. The model is
        // read at click time, so a click follows the model currently set, not the one bound at the
        // last pass. A null model, LiveData, value or click function at any step makes the click a
        // no-op.
        switch(sourceId) {
            // Id 2: the right option of the gender radio.
            case 2: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelGenderLiveData = model.getGenderLiveData();
                    if (modelGenderLiveData != null) {
                        UpdateInfoFormRadio modelGenderLiveDataValue = modelGenderLiveData.getValue();
                        if (modelGenderLiveDataValue != null) {
                            Function0<Unit> modelGenderLiveDataValueOnClickRight = modelGenderLiveDataValue.getOnClickRight();
                            if (modelGenderLiveDataValueOnClickRight != null) {
                                modelGenderLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 9: the left option of the drive radio, read through isDriveLiveData.
            case 9: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelIsDriveLiveData = model.isDriveLiveData();
                    if (modelIsDriveLiveData != null) {
                        UpdateInfoFormRadio modelIsDriveLiveDataValue = modelIsDriveLiveData.getValue();
                        if (modelIsDriveLiveDataValue != null) {
                            Function0<Unit> modelIsDriveLiveDataValueOnClickLeft = modelIsDriveLiveDataValue.getOnClickLeft();
                            if (modelIsDriveLiveDataValueOnClickLeft != null) {
                                modelIsDriveLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 1: the left option of the gender radio.
            case 1: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelGenderLiveData = model.getGenderLiveData();
                    if (modelGenderLiveData != null) {
                        UpdateInfoFormRadio modelGenderLiveDataValue = modelGenderLiveData.getValue();
                        if (modelGenderLiveDataValue != null) {
                            Function0<Unit> modelGenderLiveDataValueOnClickLeft = modelGenderLiveDataValue.getOnClickLeft();
                            if (modelGenderLiveDataValueOnClickLeft != null) {
                                modelGenderLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 8: the right option of the work radio.
            case 8: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelWorkTsimShaTsuiLiveData = model.getWorkTsimShaTsuiLiveData();
                    if (modelWorkTsimShaTsuiLiveData != null) {
                        UpdateInfoFormRadio modelWorkTsimShaTsuiLiveDataValue = modelWorkTsimShaTsuiLiveData.getValue();
                        if (modelWorkTsimShaTsuiLiveDataValue != null) {
                            Function0<Unit> modelWorkTsimShaTsuiLiveDataValueOnClickRight = modelWorkTsimShaTsuiLiveDataValue.getOnClickRight();
                            if (modelWorkTsimShaTsuiLiveDataValueOnClickRight != null) {
                                modelWorkTsimShaTsuiLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 7: the left option of the work radio.
            case 7: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelWorkTsimShaTsuiLiveData = model.getWorkTsimShaTsuiLiveData();
                    if (modelWorkTsimShaTsuiLiveData != null) {
                        UpdateInfoFormRadio modelWorkTsimShaTsuiLiveDataValue = modelWorkTsimShaTsuiLiveData.getValue();
                        if (modelWorkTsimShaTsuiLiveDataValue != null) {
                            Function0<Unit> modelWorkTsimShaTsuiLiveDataValueOnClickLeft = modelWorkTsimShaTsuiLiveDataValue.getOnClickLeft();
                            if (modelWorkTsimShaTsuiLiveDataValueOnClickLeft != null) {
                                modelWorkTsimShaTsuiLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 6: the right option of the have-kid radio.
            case 6: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelHaveKidLiveData = model.getHaveKidLiveData();
                    if (modelHaveKidLiveData != null) {
                        UpdateInfoFormRadio modelHaveKidLiveDataValue = modelHaveKidLiveData.getValue();
                        if (modelHaveKidLiveDataValue != null) {
                            Function0<Unit> modelHaveKidLiveDataValueOnClickRight = modelHaveKidLiveDataValue.getOnClickRight();
                            if (modelHaveKidLiveDataValueOnClickRight != null) {
                                modelHaveKidLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 5: the left option of the have-kid radio.
            case 5: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelHaveKidLiveData = model.getHaveKidLiveData();
                    if (modelHaveKidLiveData != null) {
                        UpdateInfoFormRadio modelHaveKidLiveDataValue = modelHaveKidLiveData.getValue();
                        if (modelHaveKidLiveDataValue != null) {
                            Function0<Unit> modelHaveKidLiveDataValueOnClickLeft = modelHaveKidLiveDataValue.getOnClickLeft();
                            if (modelHaveKidLiveDataValueOnClickLeft != null) {
                                modelHaveKidLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 4: the right option of the marital-status radio.
            case 4: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelMaritalStatusLiveData = model.getMaritalStatusLiveData();
                    if (modelMaritalStatusLiveData != null) {
                        UpdateInfoFormRadio modelMaritalStatusLiveDataValue = modelMaritalStatusLiveData.getValue();
                        if (modelMaritalStatusLiveDataValue != null) {
                            Function0<Unit> modelMaritalStatusLiveDataValueOnClickRight = modelMaritalStatusLiveDataValue.getOnClickRight();
                            if (modelMaritalStatusLiveDataValueOnClickRight != null) {
                                modelMaritalStatusLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 3: the left option of the marital-status radio.
            case 3: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelMaritalStatusLiveData = model.getMaritalStatusLiveData();
                    if (modelMaritalStatusLiveData != null) {
                        UpdateInfoFormRadio modelMaritalStatusLiveDataValue = modelMaritalStatusLiveData.getValue();
                        if (modelMaritalStatusLiveDataValue != null) {
                            Function0<Unit> modelMaritalStatusLiveDataValueOnClickLeft = modelMaritalStatusLiveDataValue.getOnClickLeft();
                            if (modelMaritalStatusLiveDataValueOnClickLeft != null) {
                                modelMaritalStatusLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 10: the right option of the drive radio. It and id 9 are the two listeners
            // attached to lyDrive.
            case 10: {
                // localize variables for thread safety
                UpdateInfoFormViewModel model = mModel;
                if (model != null) {
                    LiveData<UpdateInfoFormRadio> modelIsDriveLiveData = model.isDriveLiveData();
                    if (modelIsDriveLiveData != null) {
                        UpdateInfoFormRadio modelIsDriveLiveDataValue = modelIsDriveLiveData.getValue();
                        if (modelIsDriveLiveDataValue != null) {
                            Function0<Unit> modelIsDriveLiveDataValueOnClickRight = modelIsDriveLiveDataValue.getOnClickRight();
                            if (modelIsDriveLiveDataValueOnClickRight != null) {
                                modelIsDriveLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthlySpending
        flag 1 (0x2L): loading
        flag 2 (0x4L): placeOfResidence
        flag 3 (0x8L): confirmBtn
        flag 4 (0x10L): birthdayYear
        flag 5 (0x20L): birthday
        flag 6 (0x40L): drive
        flag 7 (0x80L): work
        flag 8 (0x100L): languagePreference
        flag 9 (0x200L): lyMarital
        flag 10 (0x400L): lyDrive
        flag 11 (0x800L): workTsimShaTsui
        flag 12 (0x1000L): lyGender
        flag 13 (0x2000L): haveKid
        flag 14 (0x4000L): maritalStatus
        flag 15 (0x8000L): lyHasChild
        flag 16 (0x10000L): ageRange
        flag 17 (0x20000L): gender
        flag 18 (0x40000L): loadingModel
        flag 19 (0x80000L): model
        flag 20 (0x100000L): theme
        flag 21 (0x200000L): null
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
