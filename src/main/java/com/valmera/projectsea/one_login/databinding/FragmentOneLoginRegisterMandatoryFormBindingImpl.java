/*
 * Keeps the views of a registration form screen (a continue button, eight text fields, a scroll
 * view, two text views and a loading overlay view) in step with a view model and three theme
 * objects. Setters and LiveData observers only set bits in a shared dirty-flag word and ask for a
 * rebind. executeBindings later takes and clears that word under a lock, reads just the sources
 * whose bits are set, and pushes the values into the views. Each LiveData of the view model has a
 * fixed local field id from 0 to 9, and its dirty bit is 1 shifted left by that id. Bit 0x8000
 * stands for a full refresh and is part of every check, so invalidateAll makes every view update
 * run.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

/**
 * Binds one layout whose 14 views are found by mapBindings and handed to the superclass
 * constructor by index. From 0x1 to 0x200 the bits follow the LiveData ids 0 to 9, then 0x800 is
 * vm, 0x1000 the edit text theme, 0x2000 the button theme, 0x4000 the screen theme and 0x8000 a
 * full refresh.
 */
public class FragmentOneLoginRegisterMandatoryFormBindingImpl extends FragmentOneLoginRegisterMandatoryFormBinding {

    /**
     * Null because no included layouts are passed to mapBindings, so every view comes from the
     * flat bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views are located by id alone; each view used here is reached through its index
     * in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView13;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * Collects the views of root into an array of exactly 14 entries (indices 0 to 13) and passes
     * it to the array constructor.
     */
    public FragmentOneLoginRegisterMandatoryFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 10 is the number of local observed fields, matching the LiveData ids 0 to 9
     * used by onFieldChange and updateLiveDataRegistration. Index 12 is the button, indices 4 to
     * 11 the eight edit texts, 1 the scroll view, 3 and 2 the text views, 0 the root layout and 13
     * the loading view.
     */
    public FragmentOneLoginRegisterMandatoryFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[11]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, so that later code reading view
        // tags does not see them.
        this.btnContinue.setTag(null);
        this.editAgeRange.setTag(null);
        this.editBirthDay.setTag(null);
        this.editBirthMonth.setTag(null);
        this.editGivenName.setTag(null);
        this.editLanguage.setTag(null);
        this.editPlace.setTag(null);
        this.editSalutation.setTag(null);
        this.editSurname.setTag(null);
        // Index 0 and index 13 have no named field in the superclass, so they are stored here as
        // mboundView0 and mboundView13.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view is only ever shown or hidden, by the loading LiveData in executeBindings.
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.sv.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTopic.setTag(null);
        // Ties this binding to the root view so it can later be found again from the root.
        setRootTag(root);
        // Must run last, after every view field is set, because it marks the full-refresh bit and
        // requests the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than OR-ing it in. Nothing is lost, because every mask
     * in executeBindings includes 0x8000, so every block runs anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True as long as any dirty bit is still set, that is, from any setter or LiveData change
     * until executeBindings takes and clears the flags.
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
     * Sends a variable id from BR to its typed setter and returns false for ids this layout does
     * not know. A value of the wrong type for a known id fails on the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormViewModel) variable);
        }
        else if (BR.editTextTheme == variableId) {
            setEditTextTheme((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads mLoadingModel.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
    }
    /**
     * Setting vm sets bit 0x800. Every view model mask (0x8801, 0x8802 and so on) includes it, so
     * a new vm re-reads all ten LiveData, both text watchers and the values taken from them.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormViewModel Vm) {
        this.mVm = Vm;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the vm property changed, then schedules a pass of
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is checked only by mask 0x9000, which applies this one theme to all eight edit
     * texts.
     */
    @Override
    public void setEditTextTheme(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextTheme) {
        this.mEditTextTheme = EditTextTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.editTextTheme);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is checked only by mask 0xa000, which passes the theme to the continue button.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is checked by mask 0xc000, which re-reads the title and description colors and
     * fonts.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id it was registered under
     * through updateLiveDataRegistration, so the ids here must match the ids used in
     * executeBindings. The result tells the caller whether a rebind is needed, and unknown ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGivenNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmLanguageLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmAgeRangeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 3 :
                return onChangeVmSurNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 4 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPlaceLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 6 :
                return onChangeVmBirthMonthLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 7 :
                return onChangeVmContinueBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 8 :
                return onChangeVmBirthDayLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 9 :
                return onChangeVmSalutationLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which stands for a change of the whole LiveData value. It sets bit
     * 0x1, so on the next pass only the blocks with masks containing 0x1 (0x8801) re-read and
     * re-bind the given name field. The other nine handlers below follow the same pattern, each
     * with its own bit.
     */
    public final boolean onChangeVmGivenNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmGivenNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLanguageLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmLanguageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAgeRangeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmAgeRangeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSurNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmSurNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new loading value sets bit 0x10, which re-reads the Boolean and updates the visibility of
     * mboundView13.
     */
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPlaceLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmPlaceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBirthMonthLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmBirthMonthLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass re-read the button display model and hand it to
     * btnContinue.setModel.
     */
    public final boolean onChangeVmContinueBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmContinueBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBirthDayLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmBirthDayLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSalutationLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmSalutationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every source whose bit is set into locals, then it pushes
     * those locals into the views. Locals start as null, 0 or false, so a missing vm or theme
     * leads to null models, zero colors and GONE visibility rather than skipped updates.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step, so any change that comes
        // in while binding sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so a setter running at the same time cannot
        // change vm or the themes partway through this pass.
        com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextTheme = mEditTextTheme;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmLanguageLiveData = null;
        int vmGetLoadingLiveDataViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmSalutationLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        boolean vmGetLoadingLiveDataValue = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmPlaceLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmBirthMonthLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmContinueBtnLiveData = null;
        com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme themeModel = mThemeModel;
        int themeModelColorTitle = 0;
        int themeModelColorDesc = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmContinueBtnLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmSurNameLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmBirthDayLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmGivenNameLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmPlaceLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmAgeRangeLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmBirthDayLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmLanguageLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmSalutationLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmAgeRangeLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher vmGetGiveNameTextWatcher = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher vmGetSurnameTextWatcher = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmSurNameLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmGivenNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmBirthMonthLiveData = null;

        // 0x8bff covers bits 0x1 to 0x200, vm (0x800) and full refresh (0x8000), so the view model
        // is not touched when only a theme changed.
        if ((dirtyFlags & 0x8bffL) != 0) {


            // Example: a change to the given name LiveData gives flags 0x1, and 0x1 & 0x8801 is
            // not zero, so this block runs. A change to the surname gives 0x8, and 0x8 & 0x8801 is
            // zero, so this block is skipped.
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (vm != null) {
                        // read vm.givenNameLiveData
                        vmGivenNameLiveData = vm.getGivenNameLiveData();
                    }
                    // Registers the current LiveData under id 0, which points its later changes to
                    // onChangeVmGivenNameLiveData. It runs even when vm is null, so the binding
                    // keeps following whatever LiveData the current vm returns.
                    updateLiveDataRegistration(0, vmGivenNameLiveData);


                    // If either vm or its LiveData is null, the value stays null and the field
                    // gets setModel(null).
                    if (vmGivenNameLiveData != null) {
                        // read vm.givenNameLiveData.getValue()
                        vmGivenNameLiveDataGetValue = vmGivenNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8802L) != 0) {

                    if (vm != null) {
                        // read vm.languageLiveData
                        vmLanguageLiveData = vm.getLanguageLiveData();
                    }
                    updateLiveDataRegistration(1, vmLanguageLiveData);


                    if (vmLanguageLiveData != null) {
                        // read vm.languageLiveData.getValue()
                        vmLanguageLiveDataGetValue = vmLanguageLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8804L) != 0) {

                    if (vm != null) {
                        // read vm.ageRangeLiveData
                        vmAgeRangeLiveData = vm.getAgeRangeLiveData();
                    }
                    updateLiveDataRegistration(2, vmAgeRangeLiveData);


                    if (vmAgeRangeLiveData != null) {
                        // read vm.ageRangeLiveData.getValue()
                        vmAgeRangeLiveDataGetValue = vmAgeRangeLiveData.getValue();
                    }
            }
            // Mask 0x8800 has no LiveData bit, so the two text watchers are fetched again only on
            // a new vm or a full refresh, not when field values change.
            if ((dirtyFlags & 0x8800L) != 0) {


                    if (vm != null) {
                        // read vm.getSurnameTextWatcher()
                        vmGetSurnameTextWatcher = vm.getSurnameTextWatcher();
                        // read vm.getGiveNameTextWatcher()
                        vmGetGiveNameTextWatcher = vm.getGiveNameTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x8808L) != 0) {

                    if (vm != null) {
                        // read vm.surNameLiveData
                        vmSurNameLiveData = vm.getSurNameLiveData();
                    }
                    updateLiveDataRegistration(3, vmSurNameLiveData);


                    if (vmSurNameLiveData != null) {
                        // read vm.surNameLiveData.getValue()
                        vmSurNameLiveDataGetValue = vmSurNameLiveData.getValue();
                    }
            }
            // Converts the loading Boolean into a visibility: safeUnbox turns a null value into
            // false. For example, a value of true gives View.VISIBLE, while null or false gives
            // View.GONE.
            if ((dirtyFlags & 0x8810L) != 0) {

                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(4, vmLoadingLiveData);


                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                    vmGetLoadingLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                // Records which branch of the loading condition was taken, as bit 0x20000 for true
                // or 0x10000 for false, in the local copy of the flags. No later check in this
                // method reads these two bits.
                if((dirtyFlags & 0x8810L) != 0) {
                    if(vmGetLoadingLiveDataValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmGetLoadingLiveDataViewVISIBLEViewGONE = ((vmGetLoadingLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8820L) != 0) {

                    if (vm != null) {
                        // read vm.placeLiveData
                        vmPlaceLiveData = vm.getPlaceLiveData();
                    }
                    updateLiveDataRegistration(5, vmPlaceLiveData);


                    if (vmPlaceLiveData != null) {
                        // read vm.placeLiveData.getValue()
                        vmPlaceLiveDataGetValue = vmPlaceLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8840L) != 0) {

                    if (vm != null) {
                        // read vm.birthMonthLiveData
                        vmBirthMonthLiveData = vm.getBirthMonthLiveData();
                    }
                    updateLiveDataRegistration(6, vmBirthMonthLiveData);


                    if (vmBirthMonthLiveData != null) {
                        // read vm.birthMonthLiveData.getValue()
                        vmBirthMonthLiveDataGetValue = vmBirthMonthLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8880L) != 0) {

                    if (vm != null) {
                        // read vm.continueBtnLiveData
                        vmContinueBtnLiveData = vm.getContinueBtnLiveData();
                    }
                    updateLiveDataRegistration(7, vmContinueBtnLiveData);


                    if (vmContinueBtnLiveData != null) {
                        // read vm.continueBtnLiveData.getValue()
                        vmContinueBtnLiveDataGetValue = vmContinueBtnLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8900L) != 0) {

                    if (vm != null) {
                        // read vm.birthDayLiveData
                        vmBirthDayLiveData = vm.getBirthDayLiveData();
                    }
                    updateLiveDataRegistration(8, vmBirthDayLiveData);


                    if (vmBirthDayLiveData != null) {
                        // read vm.birthDayLiveData.getValue()
                        vmBirthDayLiveDataGetValue = vmBirthDayLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8a00L) != 0) {

                    if (vm != null) {
                        // read vm.salutationLiveData
                        vmSalutationLiveData = vm.getSalutationLiveData();
                    }
                    updateLiveDataRegistration(9, vmSalutationLiveData);


                    if (vmSalutationLiveData != null) {
                        // read vm.salutationLiveData.getValue()
                        vmSalutationLiveDataGetValue = vmSalutationLiveData.getValue();
                    }
            }
        }
        // Runs on a full refresh or a new screen theme. With a null themeModel, both colors stay 0
        // and both fonts stay null, and these are still passed to the text views below.
        if ((dirtyFlags & 0xc000L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorTitle
                    themeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.fontDesc
                    themeModelFontDesc = themeModel.getFontDesc();
                    // read themeModel.colorDesc
                    themeModelColorDesc = themeModel.getColorDesc();
                }
        }
        // Each view update below uses the same mask as the read block that filled its local, so a
        // view is set only when its source was actually re-read in this pass.
        if ((dirtyFlags & 0x8880L) != 0) {

            this.btnContinue.setModel(vmContinueBtnLiveDataGetValue);
        }
        // 0xa000 is the button theme bit plus full refresh. The view model bit is not included, so
        // a new vm does not re-apply the button theme.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.btnContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x8804L) != 0) {

            this.editAgeRange.setModel(vmAgeRangeLiveDataGetValue);
        }
        // One edit text theme is shared by all eight fields, and any change to it restyles them
        // all together.
        if ((dirtyFlags & 0x9000L) != 0) {

            this.editAgeRange.setThemeModel(editTextTheme);
            this.editBirthDay.setThemeModel(editTextTheme);
            this.editBirthMonth.setThemeModel(editTextTheme);
            this.editGivenName.setThemeModel(editTextTheme);
            this.editLanguage.setThemeModel(editTextTheme);
            this.editPlace.setThemeModel(editTextTheme);
            this.editSalutation.setThemeModel(editTextTheme);
            this.editSurname.setThemeModel(editTextTheme);
        }
        if ((dirtyFlags & 0x8900L) != 0) {

            this.editBirthDay.setModel(vmBirthDayLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8840L) != 0) {

            this.editBirthMonth.setModel(vmBirthMonthLiveDataGetValue);
        }
        // Attaches the view model's watchers to the given name and surname fields, using the text
        // watcher helper on each edit text. If vm is null, null watchers are passed.
        if ((dirtyFlags & 0x8800L) != 0) {

            com.valmera.projectsea.base.ui.edittext.OneAppEditText2Kt.setEditTextWatcher(this.editGivenName, vmGetGiveNameTextWatcher);
            com.valmera.projectsea.base.ui.edittext.OneAppEditText2Kt.setEditTextWatcher(this.editSurname, vmGetSurnameTextWatcher);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            this.editGivenName.setModel(vmGivenNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8802L) != 0) {

            this.editLanguage.setModel(vmLanguageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8820L) != 0) {

            this.editPlace.setModel(vmPlaceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {

            this.editSalutation.setModel(vmSalutationLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8808L) != 0) {

            this.editSurname.setModel(vmSurNameLiveDataGetValue);
        }
        // Shows or hides the loading overlay view using the visibility worked out from the loading
        // LiveData.
        if ((dirtyFlags & 0x8810L) != 0) {

            this.mboundView13.setVisibility(vmGetLoadingLiveDataViewVISIBLEViewGONE);
        }
        // These fixed strings do not depend on any variable, so they are applied only when the
        // full-refresh bit is set, which happens at construction and on invalidateAll. The strings
        // are used as keys for content descriptions and for the title and description text.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.sv, "scroll_oneRegMandForm");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvDesc, "text_oneRegMandForm_desc");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_gen_one_reg_mandatory_form_desc", (java.lang.Boolean) null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTopic, "text_oneRegMandForm_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTopic, "v5_gen_one_reg_mandatory_form_title", (java.lang.Boolean) null);
        }
        // Applies the theme's color and font to the description and the title. This uses the same
        // 0xc000 mask as the block that read them, so the locals are always filled before they are
        // used here.
        if ((dirtyFlags & 0xc000L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, themeModelFontDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTopic, themeModelFontTitle);
        }
    }
}
