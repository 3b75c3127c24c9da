/*
 * Keeps a personal-information form layout in step with a PersonalInfoK11ViewModel and its theme
 * models, feeding LiveData values into text fields, five two-option radio rows, a migration button
 * and a loading view. Setters and onFieldChange record each change as a bit in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later snapshots and clears the bits, reads
 * just the values whose bits are set, derives branch bits, and applies each view update whose mask
 * matches. Edit mode, the one-login flag and the birthday, birth-month and age-range flags decide
 * which fields show, dim, enable or take the edit theme. Radio taps return through
 * _internalCallbackOnClick.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel;
import com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

/**
 * Implementing the callback Listener lets each of the ten OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with its own numeric id, so one switch
 * handles every radio tap on the page.
 */
public class FragmentPersonalInfoK11BindingImpl extends FragmentPersonalInfoK11Binding implements com.valmera.projectsea.membership.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 30 binding slots, indices 0 to 29; the constructor below reads
        // every one of them from the array that mapBindings returns.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 3, the inner ConstraintLayout, hosts five copies of the same two-option radio
        // layout, and their bindings land in slots 24 to 28, which the constructor passes on as
        // the five ViewRegisterFormTwiceRadioBtnBinding arguments.
        sIncludes.setIncludes(3, 
            new String[] {"view_register_form_twice_radio_btn", "view_register_form_twice_radio_btn", "view_register_form_twice_radio_btn", "view_register_form_twice_radio_btn", "view_register_form_twice_radio_btn"},
            new int[] {24, 25, 26, 27, 28},
            new int[] {com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn, com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn,
                com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn, com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn,
                com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn});
        // Views located by resource id rather than by binding position; button_overlay is placed
        // at slot 29, which the constructor hands to the superclass as an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.membership.R.id.button_overlay, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * One listener per side of each radio row; the constructor gives each an id from 1 to 10, and
     * the full-rebind block in executeBindings attaches them to the left and right buttons of the
     * five rows.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Entry point used at inflation: mapBindings walks the root view and fills the 30 slots
     * described by sIncludes and sViewsWithIds, and the second constructor then casts each slot to
     * its typed field.
     */
    public FragmentPersonalInfoK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalInfoK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 is the number of observable local fields, ids 0 to 31, which match the cases in
        // onFieldChange and the first 32 dirty bits described at the end of the class.
        super(bindingComponent, root, 32
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[26]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[28]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[24]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[25]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[14]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[13]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[17]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[19]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[16]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[15]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[18]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[23]
            );
        // The mapped views have their tags reset to null once they are held in typed fields, so
        // the binding markers left in the layout do not remain on the views.
        this.actionBar.setTag(null);
        this.btnMigrateToOneLogin.setTag(null);
        this.clBottomLayout.setTag(null);
        // Registers the five radio-row bindings as children of this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below also forward to each of
        // them explicitly.
        setContainedBinding(this.lyChild);
        setContainedBinding(this.lyDrive);
        setContainedBinding(this.lyGender);
        setContainedBinding(this.lyMarital);
        setContainedBinding(this.lyWork);
        // The root and inner layouts are not among the superclass arguments, so this class keeps
        // its own references; rootLayout later receives the action-bar theme's background color.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.innerLayout.setTag(null);
        this.svList.setTag(null);
        this.tvAccountDelete.setTag(null);
        this.tvAgeRange.setTag(null);
        this.tvBirthDay.setTag(null);
        this.tvBirthMonth.setTag(null);
        this.tvChildren.setTag(null);
        this.tvDrive.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvFirstNameChi.setTag(null);
        this.tvGender.setTag(null);
        this.tvLastName.setTag(null);
        this.tvLastNameChi.setTag(null);
        this.tvMaritalStatus.setTag(null);
        this.tvMobile.setTag(null);
        this.tvPlace.setTag(null);
        this.tvSalutation.setTag(null);
        this.tvWork.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 1);
        // These ids are the sourceId values _internalCallbackOnClick switches on: 1 and 2 serve
        // the gender row, 3 and 4 marital status, 5 and 6 children, 7 and 8 work, 9 and 10
        // driving, with odd ids for the left button and even ids for the right.
        mCallback8 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 9);
        mCallback2 = new com.valmera.projectsea.membership.generated.callback.OnClickListener(this, 2);
        // Called last, after every field and callback exists, so the first executeBindings sees
        // the full-rebind bit and binds everything, including the one-time titles and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000000000 is 1 shifted left by 38; it also replaces the all-ones starting
                // value of the field, so a new binding begins from a single full-rebind bit.
                mDirtyFlags = 0x4000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The radio-row bindings keep their own dirty state, separate from the two words above, so
        // they have to be invalidated one by one.
        lyGender.invalidateAll();
        lyMarital.invalidateAll();
        lyChild.invalidateAll();
        lyWork.invalidateAll();
        lyDrive.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it inline, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either dirty word of this binding is non-zero or while any of the five
        // radio-row bindings still has work; the own flags are read under the same lock the
        // setters and field handlers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (lyGender.hasPendingBindings()) {
            return true;
        }
        if (lyMarital.hasPendingBindings()) {
            return true;
        }
        if (lyChild.hasPendingBindings()) {
            return true;
        }
        if (lyWork.hasPendingBindings()) {
            return true;
        }
        if (lyDrive.hasPendingBindings()) {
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
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyGender.setLifecycleOwner(lifecycleOwner);
        lyMarital.setLifecycleOwner(lifecycleOwner);
        lyChild.setLifecycleOwner(lifecycleOwner);
        lyWork.setLifecycleOwner(lifecycleOwner);
        lyDrive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeModelFirstNameChiLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeModelLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelBirthDayLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onChangeModelIsDriveLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio>) object, fieldId);
            case 5 :
                return onChangeModelHasBirthDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelPlaceResidenceLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 7 :
                return onChangeModelGenderEditLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio>) object, fieldId);
            case 8 :
                return onChangeModelLastNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 9 :
                return onChangeModelIsEditModeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLyDrive((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 11 :
                return onChangeModelBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 12 :
                return onChangeLyMarital((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 13 :
                return onChangeModelBirthMonthLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 14 :
                return onChangeModelLastNameChiLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 15 :
                return onChangeLyChild((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 16 :
                return onChangeModelMaritalStatusEditLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio>) object, fieldId);
            case 17 :
                return onChangeModelHasChildEditLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio>) object, fieldId);
            case 18 :
                return onChangeLyWork((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 19 :
                return onChangeModelWorkTsimShaTsuiLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio>) object, fieldId);
            case 20 :
                return onChangeModelSalutationLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 21 :
                return onChangeModelWorkInTstLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 22 :
                return onChangeModelHasChildLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 23 :
                return onChangeModelHasBirthMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeModelIsShowMigrationButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeModelMaritalStatusLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 26 :
                return onChangeModelEmailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 27 :
                return onChangeModelCanDriveLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 28 :
                return onChangeLyGender((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 29 :
                return onChangeModelAgeRangeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 30 :
                return onChangeModelMobileLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 31 :
                return onChangeModelGenderLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, counts; any other fieldId returns false and sets
     * nothing. Bit 0x1 makes the next pass re-read the first-name value for tvFirstName.
     */
    private boolean onChangeModelFirstNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelFirstNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read the value shown in tvFirstNameChi.
     */
    private boolean onChangeModelFirstNameChiLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelFirstNameChiLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes the loading flag and with it the visibility of vLoading.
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
     * Bit 0x8 re-reads the value shown in tvBirthDay.
     */
    private boolean onChangeModelBirthDayLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelBirthDayLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the driving radio value and updates both checked states of lyDrive.
     */
    public final boolean onChangeModelIsDriveLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> ModelIsDriveLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of the edit-mode mask 0x6800800260 and the birthday mask 0x4800000220, so a
     * has-birthday change recomputes whether tvBirthDay is dimmed or enabled.
     */
    private boolean onChangeModelHasBirthDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasBirthDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the tvPlace model and, through the mask 0x4800000240, the place check
     * that decides whether tvPlace is dimmed and enabled.
     */
    private boolean onChangeModelPlaceResidenceLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelPlaceResidenceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the gender radio value and updates both checked states of lyGender.
     */
    public final boolean onChangeModelGenderEditLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> ModelGenderEditLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the value shown in tvLastName.
     */
    private boolean onChangeModelLastNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelLastNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 has the widest effect of any field bit: edit mode feeds the visibility of the
     * radio rows and display fields, dimming, focus, the field themes and the birthday,
     * birth-month, age-range and place states.
     */
    private boolean onChangeModelIsEditModeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEditModeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The five radio-binding bits, 0x400, 0x1000, 0x8000, 0x40000 and 0x10000000, all lie outside
     * the 0x68effb6bff guard in executeBindings, so setting one of them does not by itself re-read
     * any LiveData.
     */
    public final boolean onChangeLyDrive(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding LyDrive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads the button display model applied to btnMigrateToOneLogin.
     */
    private boolean onChangeModelBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ModelBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is recorded for a whole-object change of the lyMarital binding.
     */
    public final boolean onChangeLyMarital(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding LyMarital, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the value shown in tvBirthMonth.
     */
    private boolean onChangeModelBirthMonthLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelBirthMonthLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads the value shown in tvLastNameChi.
     */
    private boolean onChangeModelLastNameChiLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelLastNameChiLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is recorded for a whole-object change of the lyChild binding.
     */
    public final boolean onChangeLyChild(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding LyChild, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads the marital-status radio value and updates both checked states of
     * lyMarital.
     */
    public final boolean onChangeModelMaritalStatusEditLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> ModelMaritalStatusEditLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads the children radio value and updates both checked states of lyChild.
     */
    public final boolean onChangeModelHasChildEditLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> ModelHasChildEditLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is recorded for a whole-object change of the lyWork binding.
     */
    public final boolean onChangeLyWork(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding LyWork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-reads the work radio value and updates both checked states of lyWork.
     */
    public final boolean onChangeModelWorkTsimShaTsuiLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> ModelWorkTsimShaTsuiLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-reads the value shown in tvSalutation.
     */
    private boolean onChangeModelSalutationLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelSalutationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 re-reads the value shown in tvWork.
     */
    public final boolean onChangeModelWorkInTstLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelWorkInTstLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 re-reads the value shown in tvChildren, which is separate from the children
     * radio value at bit 0x20000.
     */
    public final boolean onChangeModelHasChildLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelHasChildLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 is part of the edit-mode mask 0x6800800260 and the birth-month mask
     * 0x4800800200, so a has-birth-month change recomputes whether tvBirthMonth is dimmed or
     * enabled.
     */
    private boolean onChangeModelHasBirthMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasBirthMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 recomputes the visibility of clBottomLayout from the show-migration flag.
     */
    private boolean onChangeModelIsShowMigrationButton(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsShowMigrationButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 re-reads the value shown in tvMaritalStatus.
     */
    public final boolean onChangeModelMaritalStatusLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelMaritalStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 re-reads the value shown in tvEmail.
     */
    private boolean onChangeModelEmailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelEmailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 re-reads the value shown in tvDrive.
     */
    public final boolean onChangeModelCanDriveLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelCanDriveLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 is recorded for a whole-object change of the lyGender binding.
     */
    private boolean onChangeLyGender(com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding LyGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 re-reads the value shown in tvAgeRange.
     */
    private boolean onChangeModelAgeRangeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelAgeRangeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 re-reads the value shown in tvMobile.
     */
    private boolean onChangeModelMobileLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelMobileLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000, the highest field bit, re-reads the value shown in tvGender.
     */
    private boolean onChangeModelGenderLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ModelGenderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsLocal_0 = 0;
        // Taking and zeroing both words in one locked step means a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsLocal_0 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        PersonalInfoK11ViewModel model = mModel;
        OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        PersonalInfoThemeModel theme = mTheme;
        // Declared outside the per-field block because the place check further down falls back to
        // this LiveData when the model is null.
        LiveData<OneAppEditTextDisplayModel> placeResidenceLiveData;
        boolean genderCheckedRight;
        boolean genderCheckedLeft;
        boolean maritalCheckedLeft;
        boolean maritalCheckedRight;
        boolean childCheckedLeft;
        boolean childCheckedRight;
        boolean workCheckedLeft;
        boolean workCheckedRight;
        OneAppEditTextDisplayModel mobileValue;
        OneAppEditTextDisplayModel firstNameValue;
        OneAppEditTextDisplayModel firstNameChiValue;
        int loadingVisibility;
        OneAppButtonDisplayModel.OneAppButtonClickListener listener;
        OneAppEditTextDisplayModel lastNameValue;
        int lyWorkVisibility;
        OneAppEditTextDisplayModel salutationValue;
        OneAppEditTextDisplayModel workInTstValue;
        OneAppEditTextDisplayModel maritalStatusValue;
        OneAppEditTextDisplayModel genderValue;
        boolean driveCheckedRight;
        boolean driveCheckedLeft;
        int bottomLayoutVisibility;
        OneAppEditTextDisplayModel lastNameChiValue;
        OneAppEditTextDisplayModel hasChildValue;
        OneAppEditTextDisplayModel emailValue;
        boolean editMode;
        OneAppEditTextDisplayModel canDriveValue;
        OneAppButtonDisplayModel btnValue;
        OneAppEditTextDisplayModel birthMonthValue;
        OneAppEditTextDisplayModel birthDayValue;
        OneAppEditTextDisplayModel ageRangeValue;
        int tvWorkVisibility;
        OneAppEditTextDisplayModel placeResidenceValue;
        // Guard 0x68effb6bff covers bits 0 to 31 except the five radio-binding bits, plus the
        // model bit 35, theme bit 37 and full-rebind bit 38; when none of them is set every value
        // below is skipped and the else branch at the end fills in defaults.
        if ((0x68effb6bffL & dirtyFlags) != 0L) {
            // Mask 0x4800000001 means full rebind, model change or a first-name change, and the
            // same shape repeats below with one field bit each. Fetching the LiveData again and
            // calling updateLiveDataRegistration moves the observer for id 0 to whatever object
            // the current model returns; a null model, LiveData or value leaves the shown model
            // null.
            if ((dirtyFlags & 0x4800000001L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> firstNameLiveData;
                if (model != null) {
                    firstNameLiveData = model.getFirstNameLiveData();
                } else {
                    firstNameLiveData = null;
                }
                updateLiveDataRegistration(0, firstNameLiveData);
                if (firstNameLiveData != null) {
                    firstNameValue = firstNameLiveData.getValue();
                } else {
                    firstNameValue = null;
                }
            } else {
                firstNameValue = null;
            }
            // Same pattern for the first name in Chinese under id 1; a null anywhere gives
            // tvFirstNameChi a null model.
            if ((dirtyFlags & 0x4800000002L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> firstNameChiLiveData;
                if (model != null) {
                    firstNameChiLiveData = model.getFirstNameChiLiveData();
                } else {
                    firstNameChiLiveData = null;
                }
                updateLiveDataRegistration(1, firstNameChiLiveData);
                if (firstNameChiLiveData != null) {
                    firstNameChiValue = firstNameChiLiveData.getValue();
                } else {
                    firstNameChiValue = null;
                }
            } else {
                firstNameChiValue = null;
            }
            // The masked value is kept so the branch bit below can be set from the same test.
            long loadingDirty = dirtyFlags & 0x4800000004L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> loadingLiveData;
                if (model != null) {
                    loadingLiveData = model.getLoadingLiveData();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(2, loadingLiveData);
                // safeUnbox turns a missing Boolean into false, so no model, no LiveData or no
                // value all count as not loading.
                boolean loading = ViewDataBinding.safeUnbox(loadingLiveData != null
                        ? loadingLiveData.getValue() : null);
                if (loadingDirty != 0L) {
                    // Records which branch was taken: 1099511627776 is 2^40, set while loading,
                    // and 549755813888 is 2^39, set otherwise.
                    dirtyFlags |= loading ? 1099511627776L : 549755813888L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the loading view is removed from layout
                // whenever nothing is loading.
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // Placeholder only: the vLoading visibility update uses the same mask as the test
                // above, so it runs just when the branch computed a real value.
                loadingVisibility = 0;
            }
            // Birthday display value under id 3; tvBirthDay's model update further down uses the
            // same mask.
            if ((dirtyFlags & 0x4800000008L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> birthDayLiveData;
                if (model != null) {
                    birthDayLiveData = model.getBirthDayLiveData();
                } else {
                    birthDayLiveData = null;
                }
                updateLiveDataRegistration(3, birthDayLiveData);
                if (birthDayLiveData != null) {
                    birthDayValue = birthDayLiveData.getValue();
                } else {
                    birthDayValue = null;
                }
            } else {
                birthDayValue = null;
            }
            if ((dirtyFlags & 0x4800000010L) != 0L) {
                LiveData<UserK11Radio> driveLiveData;
                if (model != null) {
                    driveLiveData = model.isDriveLiveData();
                } else {
                    driveLiveData = null;
                }
                updateLiveDataRegistration(4, driveLiveData);
                UserK11Radio radioValue;
                if (driveLiveData != null) {
                    radioValue = driveLiveData.getValue();
                } else {
                    radioValue = null;
                }
                // A UserK11Radio supplies both checked states of a row; with no model, no LiveData
                // or no value both sides of lyDrive end up unchecked.
                if (radioValue != null) {
                    driveCheckedLeft = radioValue.isCheckedLeft();
                    driveCheckedRight = radioValue.isCheckedRight();
                } else {
                    driveCheckedRight = false;
                    driveCheckedLeft = false;
                }
            } else {
                driveCheckedRight = false;
                driveCheckedLeft = false;
            }
            // Besides reading the value, this branch keeps the LiveData itself in the outer local
            // so the later place check can reuse it.
            if ((dirtyFlags & 0x4800000040L) != 0L) {
                if (model != null) {
                    placeResidenceLiveData = model.getPlaceResidenceLiveData();
                } else {
                    placeResidenceLiveData = null;
                }
                updateLiveDataRegistration(6, placeResidenceLiveData);
                if (placeResidenceLiveData != null) {
                    placeResidenceValue = placeResidenceLiveData.getValue();
                } else {
                    placeResidenceValue = null;
                }
            } else {
                placeResidenceLiveData = null;
                placeResidenceValue = null;
            }
            // Gender radio value under id 7; note this is a different LiveData from the gender
            // display value read under id 31.
            if ((dirtyFlags & 0x4800000080L) != 0L) {
                LiveData<UserK11Radio> genderEditLiveData;
                if (model != null) {
                    genderEditLiveData = model.getGenderEditLiveData();
                } else {
                    genderEditLiveData = null;
                }
                updateLiveDataRegistration(7, genderEditLiveData);
                UserK11Radio radioValue;
                if (genderEditLiveData != null) {
                    radioValue = genderEditLiveData.getValue();
                } else {
                    radioValue = null;
                }
                if (radioValue != null) {
                    genderCheckedRight = radioValue.isCheckedRight();
                    genderCheckedLeft = radioValue.isCheckedLeft();
                } else {
                    genderCheckedLeft = false;
                    genderCheckedRight = false;
                }
            } else {
                genderCheckedLeft = false;
                genderCheckedRight = false;
            }
            // The migration button listener comes straight from the model, not from any LiveData,
            // so only bits 35 and 38 refresh it; without a model it is null.
            if ((dirtyFlags & 0x4800000000L) != 0L && model != null) {
                listener = model.getListener();
            } else {
                listener = null;
            }
            // Last-name display value under id 8 for tvLastName.
            if ((dirtyFlags & 0x4800000100L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> lastNameLiveData;
                if (model != null) {
                    lastNameLiveData = model.getLastNameLiveData();
                } else {
                    lastNameLiveData = null;
                }
                updateLiveDataRegistration(8, lastNameLiveData);
                if (lastNameLiveData != null) {
                    lastNameValue = lastNameLiveData.getValue();
                } else {
                    lastNameValue = null;
                }
            } else {
                lastNameValue = null;
            }
            // Edit mode is read when edit mode itself, the has-birthday flag (0x20), the place
            // LiveData (0x40) or the has-birth-month flag (0x800000) changes, or when the theme,
            // model or full bit is set, because the derived states below combine edit mode with
            // those values.
            if ((dirtyFlags & 0x6800800260L) != 0L) {
                LiveData<Boolean> editModeLiveData;
                if (model != null) {
                    editModeLiveData = model.isEditModeLiveData();
                } else {
                    editModeLiveData = null;
                }
                updateLiveDataRegistration(9, editModeLiveData);
                editMode = ViewDataBinding.safeUnbox(editModeLiveData != null ? editModeLiveData.getValue()
                        : null);
                // On a theme, model, full or edit-mode change this sets bit 42 in edit mode or bit
                // 41 in view mode; bit 42 is what later lets the one-login check compute editable.
                if ((dirtyFlags & 0x6800000200L) != 0L) {
                    if (editMode) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // On a model, full or edit-mode change, edit mode sets bits 62, 56, 54 and 44 plus
                // local bit 6 (64), and view mode sets bits 61, 55, 53 and 43 plus local bit 5
                // (32). Bit 56 starts the one-login read, and bits 62 and 54 the age-range read
                // further down.
                if ((dirtyFlags & 0x4800000200L) != 0L) {
                    long editModeFlags;
                    if (editMode) {
                        dirtyFlags |= 0x4140100000000000L;
                        editModeFlags = 64L;
                    } else {
                        dirtyFlags |= 0x20a0080000000000L;
                        editModeFlags = 32L;
                    }
                    dirtyFlagsLocal_0 |= editModeFlags;
                }
                // Edit mode sets bits 52 and 48, which make the has-birth-month LiveData be read
                // and noBirthMonth derived; view mode sets bits 51 and 47, and those reads are
                // then skipped.
                if ((dirtyFlags & 0x4800800200L) != 0L) {
                    if (editMode) {
                        dirtyFlags |= 0x11000000000000L;
                    } else {
                        dirtyFlags |= 0x8800000000000L;
                    }
                }
                // Edit mode sets bit 58 and local bit 2 (value 4), which open the has-birthday
                // read; view mode sets bit 57 and local bit 1 (value 2), leaving hasBirthDay and
                // noBirthDay false.
                if ((dirtyFlags & 0x4800000220L) != 0L) {
                    long birthDayFlags;
                    if (editMode) {
                        dirtyFlags |= 0x400000000000000L;
                        birthDayFlags = 4L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                        birthDayFlags = 2L;
                    }
                    dirtyFlagsLocal_0 |= birthDayFlags;
                }
                if ((dirtyFlags & 0x4800000240L) != 0L) {
                    // Local bit 4 (value 16) in edit mode enables the place check later on; local
                    // bit 3 (value 8) in view mode leaves hasPlace false.
                    dirtyFlagsLocal_0 |= editMode ? 16L : 8L;
                }
                // 4 is View.INVISIBLE: in edit mode tvWork hides and the lyWork radio row shows,
                // in view mode the reverse, and both keep their space in the layout either way.
                if ((dirtyFlags & 0x4800000200L) != 0L) {
                    if (editMode) {
                        tvWorkVisibility = 4;
                    } else {
                        tvWorkVisibility = 0;
                    }
                    if (editMode) {
                        lyWorkVisibility = 0;
                    } else {
                        lyWorkVisibility = 4;
                    }
                } else {
                    // These zeros are never applied, because the lyWork and tvWork visibility
                    // updates sit under editModeDirty, whose mask is the one just tested.
                    tvWorkVisibility = 0;
                    lyWorkVisibility = 0;
                }
            } else {
                // Without any of those bits edit mode counts as off and both work visibilities
                // default to visible.
                editMode = false;
                tvWorkVisibility = 0;
                lyWorkVisibility = 0;
            }
            // Button display model under id 11 for btnMigrateToOneLogin.
            if ((dirtyFlags & 0x4800000800L) != 0L) {
                LiveData<OneAppButtonDisplayModel> btnLiveData;
                if (model != null) {
                    btnLiveData = model.getBtnLiveData();
                } else {
                    btnLiveData = null;
                }
                updateLiveDataRegistration(11, btnLiveData);
                if (btnLiveData != null) {
                    btnValue = btnLiveData.getValue();
                } else {
                    btnValue = null;
                }
            } else {
                btnValue = null;
            }
            // Birth-month display value under id 13 for tvBirthMonth.
            if ((dirtyFlags & 0x4800002000L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> birthMonthLiveData;
                if (model != null) {
                    birthMonthLiveData = model.getBirthMonthLiveData();
                } else {
                    birthMonthLiveData = null;
                }
                updateLiveDataRegistration(13, birthMonthLiveData);
                if (birthMonthLiveData != null) {
                    birthMonthValue = birthMonthLiveData.getValue();
                } else {
                    birthMonthValue = null;
                }
            } else {
                birthMonthValue = null;
            }
            // Last-name in Chinese display value under id 14 for tvLastNameChi.
            if ((dirtyFlags & 0x4800004000L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> lastNameChiLiveData;
                if (model != null) {
                    lastNameChiLiveData = model.getLastNameChiLiveData();
                } else {
                    lastNameChiLiveData = null;
                }
                updateLiveDataRegistration(14, lastNameChiLiveData);
                if (lastNameChiLiveData != null) {
                    lastNameChiValue = lastNameChiLiveData.getValue();
                } else {
                    lastNameChiValue = null;
                }
            } else {
                lastNameChiValue = null;
            }
            // Marital-status radio value under id 16; a null value unchecks both sides of
            // lyMarital.
            if ((dirtyFlags & 0x4800010000L) != 0L) {
                LiveData<UserK11Radio> maritalStatusEditLiveData;
                if (model != null) {
                    maritalStatusEditLiveData = model.getMaritalStatusEditLiveData();
                } else {
                    maritalStatusEditLiveData = null;
                }
                updateLiveDataRegistration(16, maritalStatusEditLiveData);
                UserK11Radio radioValue;
                if (maritalStatusEditLiveData != null) {
                    radioValue = maritalStatusEditLiveData.getValue();
                } else {
                    radioValue = null;
                }
                if (radioValue != null) {
                    maritalCheckedLeft = radioValue.isCheckedLeft();
                    maritalCheckedRight = radioValue.isCheckedRight();
                } else {
                    maritalCheckedRight = false;
                    maritalCheckedLeft = false;
                }
            } else {
                maritalCheckedRight = false;
                maritalCheckedLeft = false;
            }
            // Children radio value under id 17; a null value unchecks both sides of lyChild.
            if ((dirtyFlags & 0x4800020000L) != 0L) {
                LiveData<UserK11Radio> hasChildEditLiveData;
                if (model != null) {
                    hasChildEditLiveData = model.getHasChildEditLiveData();
                } else {
                    hasChildEditLiveData = null;
                }
                updateLiveDataRegistration(17, hasChildEditLiveData);
                UserK11Radio radioValue;
                if (hasChildEditLiveData != null) {
                    radioValue = hasChildEditLiveData.getValue();
                } else {
                    radioValue = null;
                }
                if (radioValue != null) {
                    childCheckedLeft = radioValue.isCheckedLeft();
                    childCheckedRight = radioValue.isCheckedRight();
                } else {
                    childCheckedRight = false;
                    childCheckedLeft = false;
                }
            } else {
                childCheckedRight = false;
                childCheckedLeft = false;
            }
            // Work radio value under id 19; a null value unchecks both sides of lyWork.
            if ((dirtyFlags & 0x4800080000L) != 0L) {
                LiveData<UserK11Radio> workTsimShaTsuiLiveData;
                if (model != null) {
                    workTsimShaTsuiLiveData = model.getWorkTsimShaTsuiLiveData();
                } else {
                    workTsimShaTsuiLiveData = null;
                }
                updateLiveDataRegistration(19, workTsimShaTsuiLiveData);
                UserK11Radio radioValue;
                if (workTsimShaTsuiLiveData != null) {
                    radioValue = workTsimShaTsuiLiveData.getValue();
                } else {
                    radioValue = null;
                }
                if (radioValue != null) {
                    workCheckedLeft = radioValue.isCheckedLeft();
                    workCheckedRight = radioValue.isCheckedRight();
                } else {
                    workCheckedRight = false;
                    workCheckedLeft = false;
                }
            } else {
                workCheckedRight = false;
                workCheckedLeft = false;
            }
            // Salutation display value under id 20 for tvSalutation.
            if ((dirtyFlags & 0x4800100000L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> salutationLiveData;
                if (model != null) {
                    salutationLiveData = model.getSalutationLiveData();
                } else {
                    salutationLiveData = null;
                }
                updateLiveDataRegistration(20, salutationLiveData);
                if (salutationLiveData != null) {
                    salutationValue = salutationLiveData.getValue();
                } else {
                    salutationValue = null;
                }
            } else {
                salutationValue = null;
            }
            // Work display value under id 21, shown in tvWork, the field that edit mode swaps with
            // the lyWork radio row.
            if ((dirtyFlags & 0x4800200000L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> workInTstLiveData;
                if (model != null) {
                    workInTstLiveData = model.getWorkInTstLiveData();
                } else {
                    workInTstLiveData = null;
                }
                updateLiveDataRegistration(21, workInTstLiveData);
                if (workInTstLiveData != null) {
                    workInTstValue = workInTstLiveData.getValue();
                } else {
                    workInTstValue = null;
                }
            } else {
                workInTstValue = null;
            }
            // Children display value under id 22, shown in tvChildren while the children radio row
            // is hidden.
            if ((dirtyFlags & 0x4800400000L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> hasChildLiveData;
                if (model != null) {
                    hasChildLiveData = model.getHasChildLiveData();
                } else {
                    hasChildLiveData = null;
                }
                updateLiveDataRegistration(22, hasChildLiveData);
                if (hasChildLiveData != null) {
                    hasChildValue = hasChildLiveData.getValue();
                } else {
                    hasChildValue = null;
                }
            } else {
                hasChildValue = null;
            }
            long migrationDirty = dirtyFlags & 0x4801000000L;
            // The show-migration flag under id 24 decides whether the bottom layout is shown at
            // all; a missing value counts as false.
            if (migrationDirty != 0L) {
                LiveData<Boolean> showMigrationButton;
                if (model != null) {
                    showMigrationButton = model.isShowMigrationButton();
                } else {
                    showMigrationButton = null;
                }
                updateLiveDataRegistration(24, showMigrationButton);
                boolean showMigration = ViewDataBinding.safeUnbox(showMigrationButton != null
                        ? showMigrationButton.getValue() : null);
                if (migrationDirty != 0L) {
                    // Records which branch was taken: 1152921504606846976 is 2^60 for shown,
                    // 576460752303423488 is 2^59 for hidden.
                    dirtyFlags |= showMigration ? 1152921504606846976L : 576460752303423488L;
                }
                // With the flag false clBottomLayout is set to GONE (8), so it also takes no
                // space.
                if (!showMigration) {
                    bottomLayoutVisibility = 8;
                } else {
                    bottomLayoutVisibility = 0;
                }
            } else {
                bottomLayoutVisibility = 0;
            }
            // Marital-status display value under id 25 for tvMaritalStatus.
            if ((0x4802000000L & dirtyFlags) != 0L) {
                LiveData<OneAppEditTextDisplayModel> maritalStatusLiveData;
                if (model != null) {
                    maritalStatusLiveData = model.getMaritalStatusLiveData();
                } else {
                    maritalStatusLiveData = null;
                }
                updateLiveDataRegistration(25, maritalStatusLiveData);
                if (maritalStatusLiveData != null) {
                    maritalStatusValue = maritalStatusLiveData.getValue();
                } else {
                    maritalStatusValue = null;
                }
            } else {
                maritalStatusValue = null;
            }
            // Email display value under id 26 for tvEmail.
            if ((0x4804000000L & dirtyFlags) != 0L) {
                LiveData<OneAppEditTextDisplayModel> emailLiveData;
                if (model != null) {
                    emailLiveData = model.getEmailLiveData();
                } else {
                    emailLiveData = null;
                }
                updateLiveDataRegistration(26, emailLiveData);
                if (emailLiveData != null) {
                    emailValue = emailLiveData.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            // Driving display value under id 27, shown in tvDrive while the driving radio row is
            // hidden.
            if ((0x4808000000L & dirtyFlags) != 0L) {
                LiveData<OneAppEditTextDisplayModel> canDriveLiveData;
                if (model != null) {
                    canDriveLiveData = model.getCanDriveLiveData();
                } else {
                    canDriveLiveData = null;
                }
                updateLiveDataRegistration(27, canDriveLiveData);
                if (canDriveLiveData != null) {
                    canDriveValue = canDriveLiveData.getValue();
                } else {
                    canDriveValue = null;
                }
            } else {
                canDriveValue = null;
            }
            // Age-range display value under id 29 for tvAgeRange.
            if ((dirtyFlags & 0x4820000000L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> ageRangeLiveData;
                if (model != null) {
                    ageRangeLiveData = model.getAgeRangeLiveData();
                } else {
                    ageRangeLiveData = null;
                }
                updateLiveDataRegistration(29, ageRangeLiveData);
                if (ageRangeLiveData != null) {
                    ageRangeValue = ageRangeLiveData.getValue();
                } else {
                    ageRangeValue = null;
                }
            } else {
                ageRangeValue = null;
            }
            // Mobile display value under id 30 for tvMobile.
            if ((dirtyFlags & 0x4840000000L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> mobileLiveData;
                if (model != null) {
                    mobileLiveData = model.getMobileLiveData();
                } else {
                    mobileLiveData = null;
                }
                updateLiveDataRegistration(30, mobileLiveData);
                if (mobileLiveData != null) {
                    mobileValue = mobileLiveData.getValue();
                } else {
                    mobileValue = null;
                }
            } else {
                mobileValue = null;
            }
            // Gender display value under id 31, shown in tvGender while the gender radio row is
            // hidden.
            if ((dirtyFlags & 0x4880000000L) != 0L) {
                LiveData<OneAppEditTextDisplayModel> genderLiveData;
                if (model != null) {
                    genderLiveData = model.getGenderLiveData();
                } else {
                    genderLiveData = null;
                }
                updateLiveDataRegistration(31, genderLiveData);
                if (genderLiveData != null) {
                    genderValue = genderLiveData.getValue();
                } else {
                    genderValue = null;
                }
            } else {
                genderValue = null;
            }
        } else {
            tvWorkVisibility = 0;
            listener = null;
            editMode = false;
            btnValue = null;
            ageRangeValue = null;
            lyWorkVisibility = 0;
            bottomLayoutVisibility = 0;
            birthDayValue = null;
            lastNameChiValue = null;
            genderCheckedRight = false;
            lastNameValue = null;
            placeResidenceLiveData = null;
            placeResidenceValue = null;
            genderValue = null;
            genderCheckedLeft = false;
            emailValue = null;
            driveCheckedRight = false;
            driveCheckedLeft = false;
            canDriveValue = null;
            hasChildValue = null;
            birthMonthValue = null;
            maritalCheckedRight = false;
            maritalCheckedLeft = false;
            childCheckedRight = false;
            childCheckedLeft = false;
            workCheckedRight = false;
            workCheckedLeft = false;
            maritalStatusValue = null;
            mobileValue = null;
            salutationValue = null;
            workInTstValue = null;
            loadingVisibility = 0;
            firstNameValue = null;
            firstNameChiValue = null;
        }
        int actionBarColorBg;
        // Bits 36 and 38: the action-bar theme's background color, or 0 without a theme; it is
        // applied to rootLayout, not to the action bar.
        if ((dirtyFlags & 0x5000000000L) != 0L && actionbarThemeModel != null) {
            actionBarColorBg = actionbarThemeModel.getColorBg();
        } else {
            actionBarColorBg = 0;
        }
        FontBase body2Link;
        // The link font for the account-delete text is fetched only on a full rebind, matching the
        // one-time setup block that applies it.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            body2Link = Style2.INSTANCE.getBody2Link();
        } else {
            body2Link = null;
        }
        int themeColorBg;
        TwiceRadioBtnTheme twiceRadioBtnTheme;
        OneAppEditTextThemeModel displayFieldModel;
        // Bits 37 and 38: the theme supplies the display-field theme, the radio theme and the list
        // background; displayFieldModel can be fetched once more below when bit 63 is set.
        if ((dirtyFlags & 0x6000000000L) != 0L && theme != null) {
            displayFieldModel = theme.getDisplayFieldModel();
            twiceRadioBtnTheme = theme.getTwiceRadioBtnTheme();
            themeColorBg = theme.getColorBg();
        } else {
            displayFieldModel = null;
            twiceRadioBtnTheme = null;
            themeColorBg = 0;
        }
        long hasBirthDayDirty = dirtyFlags & 0x400000000000000L;
        boolean hasBirthDay;
        boolean noBirthDay;
        // hasBirthDay is read when bit 58 or local bit 2 is set, and only edit mode sets either;
        // noBirthDay, its negation, needs bit 58. Example: edit mode with a saved birthday gives
        // hasBirthDay true and noBirthDay false.
        if (hasBirthDayDirty == 0L && (dirtyFlagsLocal_0 & 4L) == 0L) {
            hasBirthDay = false;
            noBirthDay = false;
        } else {
            LiveData<Boolean> hasBirthDayLiveData;
            if (model != null) {
                hasBirthDayLiveData = model.getHasBirthDay();
            } else {
                hasBirthDayLiveData = null;
            }
            // Id 5 is registered here, inside the edit-mode path, rather than in the first block
            // with the other field LiveData.
            updateLiveDataRegistration(5, hasBirthDayLiveData);
            hasBirthDay = ViewDataBinding.safeUnbox(hasBirthDayLiveData != null ? hasBirthDayLiveData.getValue() : null);
            if (hasBirthDayDirty != 0L) {
                noBirthDay = !hasBirthDay;
            } else {
                noBirthDay = false;
            }
        }
        boolean oneLogin;
        boolean editable;
        // Bits 56 and 42, both set only in edit mode, make the view model's one-login flag be
        // read; editable is !oneLogin and also needs bit 42, so in view mode oneLogin and editable
        // both stay false.
        if ((dirtyFlags & 0x100040000000000L) != 0L) {
            if (model != null) {
                oneLogin = model.isOneLogin();
            } else {
                oneLogin = false;
            }
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                editable = !oneLogin;
            } else {
                editable = false;
            }
        } else {
            editable = false;
            oneLogin = false;
        }
        boolean hasPlace;
        // hasPlace holds unless the place input equals the empty string, so a null value object or
        // a null input also counts as present. The place LiveData is fetched and registered again
        // under id 6, and when it is null the value read in the first block is kept.
        if ((dirtyFlagsLocal_0 & 0x10L) != 0L) {
            LiveData<OneAppEditTextDisplayModel> placeLiveData = model != null ? model.getPlaceResidenceLiveData()
                    : placeResidenceLiveData;
            updateLiveDataRegistration(6, placeLiveData);
            if (placeLiveData != null) {
                placeResidenceValue = placeLiveData.getValue();
            }
            if (!"".equals(placeResidenceValue != null ? placeResidenceValue.getInputValue() : null)) {
                hasPlace = true;
            } else {
                hasPlace = false;
            }
        } else {
            hasPlace = false;
        }
        boolean hasBirthMonth;
        boolean noBirthMonth;
        // Bits 52 and 48, set together by edit mode, read the has-birth-month flag under id 23;
        // noBirthMonth, its negation, needs bit 52.
        if ((dirtyFlags & 0x11000000000000L) != 0L) {
            LiveData<Boolean> hasBirthMonthLiveData;
            if (model != null) {
                hasBirthMonthLiveData = model.getHasBirthMonth();
            } else {
                hasBirthMonthLiveData = null;
            }
            updateLiveDataRegistration(23, hasBirthMonthLiveData);
            hasBirthMonth = ViewDataBinding.safeUnbox(hasBirthMonthLiveData != null ? hasBirthMonthLiveData.getValue() : null);
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                noBirthMonth = !hasBirthMonth;
            } else {
                noBirthMonth = false;
            }
        } else {
            hasBirthMonth = false;
            noBirthMonth = false;
        }
        boolean manualAgeRange;
        boolean autoUpdateAgeRange;
        // Bits 62 and 54, from edit mode, read isAutoUpdateAgeRange from the model;
        // manualAgeRange, its negation, needs bit 54. Example: auto update on gives
        // autoUpdateAgeRange true and manualAgeRange false, so tvAgeRange is dimmed and disabled
        // while editing.
        if ((dirtyFlags & 0x4040000000000000L) != 0L) {
            if (model != null) {
                autoUpdateAgeRange = model.isAutoUpdateAgeRange();
            } else {
                autoUpdateAgeRange = false;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                manualAgeRange = !autoUpdateAgeRange;
            } else {
                manualAgeRange = false;
            }
        } else {
            autoUpdateAgeRange = false;
            manualAgeRange = false;
        }
        int radioVisibility;
        int displayFieldVisibility;
        // Works out editable, which holds only in edit mode with the one-login flag false, and
        // records the branch: editable sets local bit 0 so the edit theme is fetched, otherwise
        // bit 63 is set so the display theme is.
        if ((dirtyFlags & 0x6800000200L) != 0L) {
            // Outside edit mode editable is forced off whatever the one-login result was.
            if (!editMode) {
                editable = false;
            }
            if ((dirtyFlags & 0x4800000200L) != 0L) {
                // 1196268651020288 is 2^50 + 2^46, set when editable; 598134325510144 is 2^49 +
                // 2^45, set when not.
                dirtyFlags |= editable ? 1196268651020288L : 598134325510144L;
            }
            if ((dirtyFlags & 0x6800000200L) != 0L) {
                if (editable) {
                    dirtyFlagsLocal_0 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x4800000200L) != 0L) {
                // When editable, four radio rows show (0) and the gender, marital-status, children
                // and driving display fields turn INVISIBLE (4); otherwise the reverse. lyWork is
                // not among them, since its visibility comes from edit mode alone.
                displayFieldVisibility = editable ? 4 : 0;
                radioVisibility = editable ? 0 : 4;
            } else {
                displayFieldVisibility = 0;
                radioVisibility = 0;
            }
        } else {
            editable = false;
            displayFieldVisibility = 0;
            radioVisibility = 0;
        }
        long birthMonthDirty = dirtyFlags & 0x4800800200L;
        boolean birthMonthDim;
        boolean birthMonthEnable;
        // Birth month is dimmed when editing with a month already set and enabled when editing
        // without one; outside edit mode both are false. Example: editMode true and hasBirthMonth
        // false give dim false and enable true, because noBirthMonth is true.
        if (birthMonthDirty != 0L) {
            birthMonthDim = !editMode ? false : hasBirthMonth;
            birthMonthEnable = !editMode ? false : noBirthMonth;
        } else {
            birthMonthDim = false;
            birthMonthEnable = false;
        }
        // editModeDirty is reused as the mask of the large view block below; oneLoginDim is true
        // only in edit mode with the one-login flag set, and it dims six fields there.
        long editModeDirty = dirtyFlags & 0x4800000200L;
        boolean ageRangeEnable;
        boolean ageRangeDim;
        boolean oneLoginDim;
        if (editModeDirty != 0L) {
            ageRangeEnable = !editMode ? false : manualAgeRange;
            ageRangeDim = !editMode ? false : autoUpdateAgeRange;
            oneLoginDim = !editMode ? false : oneLogin;
        } else {
            ageRangeDim = false;
            ageRangeEnable = false;
            oneLoginDim = false;
        }
        long birthDayDirty = dirtyFlags & 0x4800000220L;
        boolean birthDayDim;
        boolean birthDayEnable;
        // Same rule as birth month: editMode true with hasBirthDay true gives dim true and enable
        // false; without a birthday the field is enabled and not dimmed; outside edit mode both
        // are false.
        if (birthDayDirty != 0L) {
            birthDayDim = !editMode ? false : hasBirthDay;
            birthDayEnable = !editMode ? false : noBirthDay;
        } else {
            birthDayDim = false;
            birthDayEnable = false;
        }
        long placeDirty = dirtyFlags & 0x4800000240L;
        // placeEditable needs edit mode and hasPlace. Example: editing with a non-empty place
        // input gives true, an input equal to the empty string gives false, and view mode gives
        // false.
        boolean placeEditable = placeDirty != 0L ? !editMode ? false : hasPlace : false;
        long displayFieldDirty = dirtyFlags & 0x8000000000000000L;
        OneAppEditTextThemeModel editFieldModel;
        // Bit 63 (not editable) and local bit 0 (editable) decide which field theme is fetched;
        // with neither set editFieldModel stays null. When bit 63 is set displayFieldModel is
        // fetched here even if the theme block above was skipped.
        if (displayFieldDirty == 0L && (dirtyFlagsLocal_0 & 1L) == 0L) {
            editFieldModel = null;
        } else {
            if (displayFieldDirty != 0L && theme != null) {
                displayFieldModel = theme.getDisplayFieldModel();
            }
            if ((dirtyFlagsLocal_0 & 1L) != 0L && theme != null) {
                editFieldModel = theme.getEditFieldModel();
            } else {
                editFieldModel = null;
            }
        }
        long fieldThemeDirty = dirtyFlags & 0x6800000200L;
        // The edit theme when editable, the display theme otherwise, or null when none of bits 9,
        // 35, 37 or 38 changed; it is applied to tvFirstNameChi, tvLastNameChi, tvPlace and
        // tvWork.
        OneAppEditTextThemeModel fieldThemeModel = fieldThemeDirty != 0L ? !editable ? displayFieldModel : editFieldModel : null;
        // View updates start here; each test repeats the mask used when its value was computed, so
        // a value reaches a view only in a pass that just recomputed it.
        if ((dirtyFlags & 0x4400000000L) != 0L) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x5000000000L) != 0L) {
            this.actionBar.setThemeModel(actionbarThemeModel);
            // The action-bar theme's background color is painted onto rootLayout through
            // LayoutUtilKt, together with the theme handed to the action bar.
            LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, actionBarColorBg);
        }
        if ((dirtyFlags & 0x4800000000L) != 0L) {
            // The listener from the model is attached whenever the model or full bit is set, and
            // cleared to null when there is no model.
            this.btnMigrateToOneLogin.setListener(listener);
        }
        if ((0x4800000800L & dirtyFlags) != 0L) {
            this.btnMigrateToOneLogin.setModel(btnValue);
        }
        if ((0x4200000000L & dirtyFlags) != 0L) {
            this.btnMigrateToOneLogin.setThemeModel(btnThemeModel);
        }
        if ((0x4801000000L & dirtyFlags) != 0L) {
            // Shares the 0x4801000000 mask with the show-migration read, so the visibility set
            // here is always the one just computed.
            this.clBottomLayout.setVisibility(bottomLayoutVisibility);
        }
        // Edit-mode block: email, first name, last name, mobile and salutation dim while editing;
        // the Chinese name fields become focusable and enabled only when editable; the age range
        // follows the auto-update flag; and the four radio rows swap with their display fields.
        if (editModeDirty != 0L) {
            this.lyChild.getRoot().setVisibility(radioVisibility);
            this.lyDrive.getRoot().setVisibility(radioVisibility);
            this.lyGender.getRoot().setVisibility(radioVisibility);
            this.lyMarital.getRoot().setVisibility(radioVisibility);
            // lyWork uses the edit-mode visibility, so it can show even when editable is false,
            // unlike the other four rows.
            this.lyWork.getRoot().setVisibility(lyWorkVisibility);
            this.tvAgeRange.setDimText(ageRangeDim);
            this.tvAgeRange.setEnable(ageRangeEnable);
            this.tvChildren.setVisibility(displayFieldVisibility);
            this.tvChildren.setDimText(oneLoginDim);
            this.tvDrive.setVisibility(displayFieldVisibility);
            this.tvDrive.setDimText(oneLoginDim);
            this.tvEmail.setDimText(editMode);
            this.tvFirstName.setDimText(editMode);
            this.tvFirstNameChi.setFocusable(editable);
            this.tvFirstNameChi.setDimText(oneLoginDim);
            this.tvFirstNameChi.setEnable(editable);
            this.tvGender.setVisibility(displayFieldVisibility);
            this.tvGender.setDimText(oneLoginDim);
            this.tvLastName.setDimText(editMode);
            this.tvLastNameChi.setFocusable(editable);
            this.tvLastNameChi.setDimText(oneLoginDim);
            this.tvLastNameChi.setEnable(editable);
            this.tvMaritalStatus.setVisibility(displayFieldVisibility);
            this.tvMaritalStatus.setDimText(oneLoginDim);
            this.tvMobile.setDimText(editMode);
            this.tvSalutation.setDimText(editMode);
            this.tvWork.setVisibility(tvWorkVisibility);
        }
        // Full-rebind-only setup: fixed strings for the radio-row titles and content descriptions,
        // the ten click callbacks, the underlined account-delete text and the always-disabled
        // display fields. None of it depends on a variable, so bit 38 alone triggers it; lyGender
        // receives no setTitle call here.
        if ((0x4000000000L & dirtyFlags) != 0L) {
            this.lyChild.setContentDescriptionLeft("button_personalInfo_children_yes");
            this.lyChild.setContentDescriptionRight("button_personalInfo_children_no");
            this.lyChild.setOnClickLeft(mCallback5);
            this.lyChild.setOnClickRight(mCallback6);
            this.lyChild.setTitle("v4_k11_member_profile_info_edit_hvYoungKids_title");
            this.lyChild.setTitleLeft("v4_k11_member_profile_info_edit_hvYoungKids_yes");
            this.lyChild.setTitleRight("v4_k11_member_profile_info_edit_hvYoungKids_no");
            this.lyDrive.setContentDescriptionLeft("button_personalInfo_drive_yes");
            this.lyDrive.setContentDescriptionRight("button_personalInfo_drive_no");
            this.lyDrive.setOnClickLeft(mCallback9);
            this.lyDrive.setOnClickRight(mCallback10);
            this.lyDrive.setTitle("v4_k11_member_profile_info_edit_ifDrive_title");
            this.lyDrive.setTitleLeft("v4_k11_member_profile_info_edit_ifDrive_yes");
            this.lyDrive.setTitleRight("v4_k11_member_profile_info_edit_ifDrive_no");
            this.lyGender.setContentDescriptionLeft("button_personalInfo_gender_male");
            this.lyGender.setContentDescriptionRight("button_personalInfo_gender_female");
            this.lyGender.setOnClickLeft(mCallback1);
            this.lyGender.setOnClickRight(mCallback2);
            this.lyGender.setTitleLeft("v4_k11_member_profile_info_edit_gender_male");
            this.lyGender.setTitleRight("v4_k11_member_profile_info_edit_gender_female");
            this.lyMarital.setContentDescriptionLeft("button_personalInfo_maritialStatus_single");
            this.lyMarital.setContentDescriptionRight("button_personalInfo_maritialStatus_married");
            this.lyMarital.setOnClickLeft(mCallback3);
            this.lyMarital.setOnClickRight(mCallback4);
            this.lyMarital.setTitle("v4_k11_member_profile_info_edit_maritalStatus_title");
            this.lyMarital.setTitleLeft("v4_k11_member_profile_info_edit_maritalStatus_single");
            this.lyMarital.setTitleRight("v4_k11_member_profile_info_edit_maritalStatus_married");
            this.lyWork.setContentDescriptionLeft("button_personalInfo_workTst_yes");
            this.lyWork.setContentDescriptionRight("button_personalInfo_workTst_no");
            this.lyWork.setOnClickLeft(mCallback7);
            this.lyWork.setOnClickRight(mCallback8);
            this.lyWork.setTitle("v4_k11_member_profile_info_edit_workInTst_title");
            this.lyWork.setTitleLeft("v4_k11_member_profile_info_edit_workInTst_yes");
            this.lyWork.setTitleRight("v4_k11_member_profile_info_edit_workInTst_no");
            LayoutUtilKt.setFontBase(this.tvAccountDelete, body2Link);
            LayoutUtilKt.showUnderLine(this.tvAccountDelete, true);
            LayoutUtilKt.setAppPatchText(this.tvAccountDelete, "v4_k11_member_profile_info_delete_klub11Acc_btn", null);
            // These fields are disabled here and nowhere enabled again in this class; what edit
            // mode changes for them is visibility or dimming, and tvWork is only ever given a dim
            // value of false.
            this.tvChildren.setEnable(false);
            this.tvDrive.setEnable(false);
            this.tvEmail.setEnable(false);
            this.tvFirstName.setEnable(false);
            this.tvGender.setEnable(false);
            this.tvLastName.setEnable(false);
            this.tvMaritalStatus.setEnable(false);
            this.tvMobile.setEnable(false);
            this.tvSalutation.setEnable(false);
            this.tvWork.setDimText(false);
            this.tvWork.setEnable(false);
        }
        if ((0x4800020000L & dirtyFlags) != 0L) {
            // Children checked states share mask 0x4800020000 with their read, so a change to
            // another radio value leaves lyChild untouched.
            this.lyChild.setIsCheckedLeft(childCheckedLeft);
            this.lyChild.setIsCheckedRight(childCheckedRight);
        }
        // A theme change gives all five radio rows the same radio theme, paints svList with the
        // theme background and gives twelve read-only fields the display theme; the four fields
        // that depend on editable get theirs from fieldThemeModel instead.
        if ((0x6000000000L & dirtyFlags) != 0L) {
            this.lyChild.setTheme(twiceRadioBtnTheme);
            this.lyDrive.setTheme(twiceRadioBtnTheme);
            this.lyGender.setTheme(twiceRadioBtnTheme);
            this.lyMarital.setTheme(twiceRadioBtnTheme);
            this.lyWork.setTheme(twiceRadioBtnTheme);
            LayoutUtilKt.setBackgroundByColorRes(this.svList, themeColorBg);
            this.tvAgeRange.setThemeModel(displayFieldModel);
            this.tvBirthDay.setThemeModel(displayFieldModel);
            this.tvBirthMonth.setThemeModel(displayFieldModel);
            this.tvChildren.setThemeModel(displayFieldModel);
            this.tvDrive.setThemeModel(displayFieldModel);
            this.tvEmail.setThemeModel(displayFieldModel);
            this.tvFirstName.setThemeModel(displayFieldModel);
            this.tvGender.setThemeModel(displayFieldModel);
            this.tvLastName.setThemeModel(displayFieldModel);
            this.tvMaritalStatus.setThemeModel(displayFieldModel);
            this.tvMobile.setThemeModel(displayFieldModel);
            this.tvSalutation.setThemeModel(displayFieldModel);
        }
        if ((dirtyFlags & 0x4800000010L) != 0L) {
            // Driving checked states; both become false when the model or radio value is missing.
            this.lyDrive.setIsCheckedLeft(driveCheckedLeft);
            this.lyDrive.setIsCheckedRight(driveCheckedRight);
        }
        if ((dirtyFlags & 0x4800000080L) != 0L) {
            this.lyGender.setIsCheckedLeft(genderCheckedLeft);
            this.lyGender.setIsCheckedRight(genderCheckedRight);
        }
        if ((0x4800010000L & dirtyFlags) != 0L) {
            this.lyMarital.setIsCheckedLeft(maritalCheckedLeft);
            this.lyMarital.setIsCheckedRight(maritalCheckedRight);
        }
        if ((0x4800080000L & dirtyFlags) != 0L) {
            this.lyWork.setIsCheckedLeft(workCheckedLeft);
            this.lyWork.setIsCheckedRight(workCheckedRight);
        }
        if ((0x4820000000L & dirtyFlags) != 0L) {
            // Only the value; tvAgeRange's dim and enable flags come from the edit-mode block
            // above.
            this.tvAgeRange.setModel(ageRangeValue);
        }
        if (birthDayDirty != 0L) {
            // Dim and enable are set together from the birthday rule, so in edit mode exactly one
            // of them is true and outside edit mode neither is.
            this.tvBirthDay.setDimText(birthDayDim);
            this.tvBirthDay.setEnable(birthDayEnable);
        }
        if ((dirtyFlags & 0x4800000008L) != 0L) {
            // The displayed birthday value refreshes on its own bit, independent of the dim and
            // enable state above.
            this.tvBirthDay.setModel(birthDayValue);
        }
        if (birthMonthDirty != 0L) {
            // Same pairing for birth month: in edit mode exactly one of dim and enable is true,
            // outside edit mode neither.
            this.tvBirthMonth.setDimText(birthMonthDim);
            this.tvBirthMonth.setEnable(birthMonthEnable);
        }
        if ((0x4800002000L & dirtyFlags) != 0L) {
            this.tvBirthMonth.setModel(birthMonthValue);
        }
        if ((0x4800400000L & dirtyFlags) != 0L) {
            this.tvChildren.setModel(hasChildValue);
        }
        if ((0x4808000000L & dirtyFlags) != 0L) {
            this.tvDrive.setModel(canDriveValue);
        }
        if ((0x4804000000L & dirtyFlags) != 0L) {
            this.tvEmail.setModel(emailValue);
        }
        if ((dirtyFlags & 0x4800000001L) != 0L) {
            this.tvFirstName.setModel(firstNameValue);
        }
        if ((dirtyFlags & 0x4800000002L) != 0L) {
            this.tvFirstNameChi.setModel(firstNameChiValue);
        }
        if (fieldThemeDirty != 0L) {
            // The four fields here receive either the edit or the display theme, chosen from
            // editable in the same pass.
            this.tvFirstNameChi.setThemeModel(fieldThemeModel);
            this.tvLastNameChi.setThemeModel(fieldThemeModel);
            this.tvPlace.setThemeModel(fieldThemeModel);
            this.tvWork.setThemeModel(fieldThemeModel);
        }
        if ((0x4880000000L & dirtyFlags) != 0L) {
            this.tvGender.setModel(genderValue);
        }
        if ((dirtyFlags & 0x4800000100L) != 0L) {
            this.tvLastName.setModel(lastNameValue);
        }
        if ((0x4800004000L & dirtyFlags) != 0L) {
            this.tvLastNameChi.setModel(lastNameChiValue);
        }
        if ((0x4802000000L & dirtyFlags) != 0L) {
            this.tvMaritalStatus.setModel(maritalStatusValue);
        }
        if ((0x4840000000L & dirtyFlags) != 0L) {
            this.tvMobile.setModel(mobileValue);
        }
        if (placeDirty != 0L) {
            // tvPlace uses one value for both dimming and enabling, so it is either dimmed and
            // enabled or neither.
            this.tvPlace.setDimText(placeEditable);
            this.tvPlace.setEnable(placeEditable);
        }
        if ((dirtyFlags & 0x4800000040L) != 0L) {
            // When the place check ran, this can be the value re-read there rather than the one
            // from the first block.
            this.tvPlace.setModel(placeResidenceValue);
        }
        if ((0x4800100000L & dirtyFlags) != 0L) {
            this.tvSalutation.setModel(salutationValue);
        }
        if ((0x4800200000L & dirtyFlags) != 0L) {
            this.tvWork.setModel(workInTstValue);
        }
        if ((dirtyFlags & 0x4800000004L) != 0L) {
            // Visibility goes through OneAppLoadingViewKt.setAppVisibility rather than a plain
            // setVisibility call, using the 0 or 8 computed from the loading flag.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingVisibility);
        }
        if ((dirtyFlags & 0x4100000000L) != 0L) {
            // The loading display model refreshes on bit 32 only, independent of the loading flag.
            this.vLoading.setModel(loadingModel);
        }
        // The radio-row bindings run last, after this pass has set their titles, callbacks,
        // checked states, themes and visibility, so each one binds with the values set above.
        ViewDataBinding.executeBindingsOn(lyGender);
        ViewDataBinding.executeBindingsOn(lyMarital);
        ViewDataBinding.executeBindingsOn(lyChild);
        ViewDataBinding.executeBindingsOn(lyWork);
        ViewDataBinding.executeBindingsOn(lyDrive);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, the left button of the gender row, runs the gender radio value's left action.
            case 1: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.genderEditLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelGenderEditLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.genderEditLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelGenderEditLiveDataValue = null;
                // model.genderEditLiveData.getValue().onClickLeft
                kotlin.jvm.functions.Function0<kotlin.Unit> modelGenderEditLiveDataValueOnClickLeft = null;



                // The model is read at tap time, so the action of the latest radio value runs even
                // before the views have rebound.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelGenderEditLiveData = model.getGenderEditLiveData();

                    if (modelGenderEditLiveData != null) {
                        modelGenderEditLiveDataValue = modelGenderEditLiveData.getValue();
                        if (modelGenderEditLiveDataValue != null) {
                            modelGenderEditLiveDataValueOnClickLeft = modelGenderEditLiveDataValue.getOnClickLeft();
                            if (modelGenderEditLiveDataValueOnClickLeft != null) {
                                modelGenderEditLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 8, the right button of the work row, runs the work radio value's right action.
            case 8: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.workTsimShaTsuiLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelWorkTsimShaTsuiLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.workTsimShaTsuiLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelWorkTsimShaTsuiLiveDataValue = null;
                // model.workTsimShaTsuiLiveData.getValue().onClickRight
                kotlin.jvm.functions.Function0<kotlin.Unit> modelWorkTsimShaTsuiLiveDataValueOnClickRight = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelWorkTsimShaTsuiLiveData = model.getWorkTsimShaTsuiLiveData();

                    if (modelWorkTsimShaTsuiLiveData != null) {
                        modelWorkTsimShaTsuiLiveDataValue = modelWorkTsimShaTsuiLiveData.getValue();
                        if (modelWorkTsimShaTsuiLiveDataValue != null) {
                            modelWorkTsimShaTsuiLiveDataValueOnClickRight = modelWorkTsimShaTsuiLiveDataValue.getOnClickRight();
                            if (modelWorkTsimShaTsuiLiveDataValueOnClickRight != null) {
                                modelWorkTsimShaTsuiLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 7, the left button of the work row, runs the work radio value's left action.
            case 7: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.workTsimShaTsuiLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelWorkTsimShaTsuiLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.workTsimShaTsuiLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelWorkTsimShaTsuiLiveDataValue = null;
                // model.workTsimShaTsuiLiveData.getValue().onClickLeft
                kotlin.jvm.functions.Function0<kotlin.Unit> modelWorkTsimShaTsuiLiveDataValueOnClickLeft = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelWorkTsimShaTsuiLiveData = model.getWorkTsimShaTsuiLiveData();

                    if (modelWorkTsimShaTsuiLiveData != null) {
                        modelWorkTsimShaTsuiLiveDataValue = modelWorkTsimShaTsuiLiveData.getValue();
                        if (modelWorkTsimShaTsuiLiveDataValue != null) {
                            modelWorkTsimShaTsuiLiveDataValueOnClickLeft = modelWorkTsimShaTsuiLiveDataValue.getOnClickLeft();
                            if (modelWorkTsimShaTsuiLiveDataValueOnClickLeft != null) {
                                modelWorkTsimShaTsuiLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 6, the right button of the children row, runs the children radio value's right
            // action.
            case 6: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.hasChildEditLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelHasChildEditLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.hasChildEditLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelHasChildEditLiveDataValue = null;
                // model.hasChildEditLiveData.getValue().onClickRight
                kotlin.jvm.functions.Function0<kotlin.Unit> modelHasChildEditLiveDataValueOnClickRight = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelHasChildEditLiveData = model.getHasChildEditLiveData();

                    if (modelHasChildEditLiveData != null) {
                        modelHasChildEditLiveDataValue = modelHasChildEditLiveData.getValue();
                        if (modelHasChildEditLiveDataValue != null) {
                            modelHasChildEditLiveDataValueOnClickRight = modelHasChildEditLiveDataValue.getOnClickRight();
                            if (modelHasChildEditLiveDataValueOnClickRight != null) {
                                modelHasChildEditLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 10, the right button of the driving row, runs the driving radio value's right
            // action.
            case 10: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.isDriveLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelIsDriveLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.isDriveLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelIsDriveLiveDataValue = null;
                // model.isDriveLiveData.getValue().onClickRight
                kotlin.jvm.functions.Function0<kotlin.Unit> modelIsDriveLiveDataValueOnClickRight = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelIsDriveLiveData = model.isDriveLiveData();

                    if (modelIsDriveLiveData != null) {
                        modelIsDriveLiveDataValue = modelIsDriveLiveData.getValue();
                        if (modelIsDriveLiveDataValue != null) {
                            modelIsDriveLiveDataValueOnClickRight = modelIsDriveLiveDataValue.getOnClickRight();
                            if (modelIsDriveLiveDataValueOnClickRight != null) {
                                modelIsDriveLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 5, the left button of the children row, runs the children radio value's left
            // action.
            case 5: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.hasChildEditLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelHasChildEditLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.hasChildEditLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelHasChildEditLiveDataValue = null;
                // model.hasChildEditLiveData.getValue().onClickLeft
                kotlin.jvm.functions.Function0<kotlin.Unit> modelHasChildEditLiveDataValueOnClickLeft = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelHasChildEditLiveData = model.getHasChildEditLiveData();

                    if (modelHasChildEditLiveData != null) {
                        modelHasChildEditLiveDataValue = modelHasChildEditLiveData.getValue();
                        if (modelHasChildEditLiveDataValue != null) {
                            modelHasChildEditLiveDataValueOnClickLeft = modelHasChildEditLiveDataValue.getOnClickLeft();
                            if (modelHasChildEditLiveDataValueOnClickLeft != null) {
                                modelHasChildEditLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 4, the right button of the marital-status row, runs that radio value's right
            // action.
            case 4: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.maritalStatusEditLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelMaritalStatusEditLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.maritalStatusEditLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelMaritalStatusEditLiveDataValue = null;
                // model.maritalStatusEditLiveData.getValue().onClickRight
                kotlin.jvm.functions.Function0<kotlin.Unit> modelMaritalStatusEditLiveDataValueOnClickRight = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelMaritalStatusEditLiveData = model.getMaritalStatusEditLiveData();

                    if (modelMaritalStatusEditLiveData != null) {
                        modelMaritalStatusEditLiveDataValue = modelMaritalStatusEditLiveData.getValue();
                        if (modelMaritalStatusEditLiveDataValue != null) {
                            modelMaritalStatusEditLiveDataValueOnClickRight = modelMaritalStatusEditLiveDataValue.getOnClickRight();
                            if (modelMaritalStatusEditLiveDataValueOnClickRight != null) {
                                modelMaritalStatusEditLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 3, the left button of the marital-status row, runs that radio value's left
            // action.
            case 3: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.maritalStatusEditLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelMaritalStatusEditLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.maritalStatusEditLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelMaritalStatusEditLiveDataValue = null;
                // model.maritalStatusEditLiveData.getValue().onClickLeft
                kotlin.jvm.functions.Function0<kotlin.Unit> modelMaritalStatusEditLiveDataValueOnClickLeft = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelMaritalStatusEditLiveData = model.getMaritalStatusEditLiveData();

                    if (modelMaritalStatusEditLiveData != null) {
                        modelMaritalStatusEditLiveDataValue = modelMaritalStatusEditLiveData.getValue();
                        if (modelMaritalStatusEditLiveDataValue != null) {
                            modelMaritalStatusEditLiveDataValueOnClickLeft = modelMaritalStatusEditLiveDataValue.getOnClickLeft();
                            if (modelMaritalStatusEditLiveDataValueOnClickLeft != null) {
                                modelMaritalStatusEditLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 9, the left button of the driving row, runs the driving radio value's left
            // action.
            case 9: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.isDriveLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelIsDriveLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.isDriveLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelIsDriveLiveDataValue = null;
                // model.isDriveLiveData.getValue().onClickLeft
                kotlin.jvm.functions.Function0<kotlin.Unit> modelIsDriveLiveDataValueOnClickLeft = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelIsDriveLiveData = model.isDriveLiveData();

                    if (modelIsDriveLiveData != null) {
                        modelIsDriveLiveDataValue = modelIsDriveLiveData.getValue();
                        if (modelIsDriveLiveDataValue != null) {
                            modelIsDriveLiveDataValueOnClickLeft = modelIsDriveLiveDataValue.getOnClickLeft();
                            if (modelIsDriveLiveDataValueOnClickLeft != null) {
                                modelIsDriveLiveDataValueOnClickLeft.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Id 2, the right button of the gender row, runs the gender radio value's right
            // action; an id outside 1 to 10 matches no case and is ignored.
            case 2: {
                // localize variables for thread safety
                // model
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel model = mModel;
                // model.genderEditLiveData
                androidx.lifecycle.LiveData<com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio> modelGenderEditLiveData = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.genderEditLiveData.getValue()
                com.valmera.projectsea.membership.k11.personalinfo.viewmodel.UserK11Radio modelGenderEditLiveDataValue = null;
                // model.genderEditLiveData.getValue().onClickRight
                kotlin.jvm.functions.Function0<kotlin.Unit> modelGenderEditLiveDataValueOnClickRight = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelGenderEditLiveData = model.getGenderEditLiveData();

                    if (modelGenderEditLiveData != null) {
                        modelGenderEditLiveDataValue = modelGenderEditLiveData.getValue();
                        if (modelGenderEditLiveDataValue != null) {
                            modelGenderEditLiveDataValueOnClickRight = modelGenderEditLiveDataValue.getOnClickRight();
                            if (modelGenderEditLiveDataValueOnClickRight != null) {
                                modelGenderEditLiveDataValueOnClickRight.invoke();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    // bits 0-31 follow the observed fields, bits 32-37 the variables, bit 38 a full rebind;
    // the higher bits and mDirtyFlags_1 record which branches of conditional expressions need rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of branch bits. executeBindings ORs new bits only into its local copy: bit 0 for
     * editable, bits 1 and 2 for the birthday branches, bits 3 and 4 for the place branches, bits
     * 5 and 6 for the edit-mode branch. invalidateAll clears this word, and hasPendingBindings
     * checks it.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
}
