/*
 * Keeps the views of a key-sharing detail form in step with a view model and several theme objects
 * through Android data binding. The setters and the LiveData change handlers never touch a view;
 * they only set bits in the shared mDirtyFlags mask and ask for a rebind. executeBindings later
 * copies and clears that mask under the object lock, reads the view model's LiveData values whose
 * bits are set, re-registers the observers in slots 0 to 11, and pushes models, visibilities,
 * fonts, texts and colours into the views. A boolean scheduledTab value decides which of two
 * content groups is shown and which of two tab labels gets the "on" colour.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

/**
 * Declares only rootLayout and vScheduledDivider itself; every other view field written here, such
 * as actionBar or pickerDateFrom, comes from the superclass, which receives those views as
 * constructor arguments. The model fields read in executeBindings (mVm, mThemeModel and the rest)
 * are also inherited and are written only by the setters below.
 */
public class FragmentShareDigitalKeyScheduledDetailBindingImpl extends FragmentShareDigitalKeyScheduledDetailBinding  {

    /**
     * Null because this layout declares no included layouts, so mapBindings has no include entries
     * to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have an id but no binding expression to fixed slots 23 to 30
     * of the bindings array, so mapBindings puts each one where the constructor reads it; for
     * example R.id.nsv lands in slot 23, which the constructor casts to NestedScrollView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nsv, 23);
        sViewsWithIds.put(R.id.cl_one_time, 24);
        sViewsWithIds.put(R.id.vDivider_tab, 25);
        sViewsWithIds.put(R.id.cl_recurring, 26);
        sViewsWithIds.put(R.id.vSpace2, 27);
        sViewsWithIds.put(R.id.rv_weekdays, 28);
        sViewsWithIds.put(R.id.vSpace, 29);
        sViewsWithIds.put(R.id.vGradient, 30);
    }
    /**
     * Taken from slot 0 of the bindings array; it is never given a model, only its tag is cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 9; its visibility always matches clScheduled, and both are the opposite of
     * clOneTimeContent and vDivider.
     */
    @NonNull
    public final android.view.View vScheduledDivider;

    /**
     * Inflation entry point: mapBindings walks root and fills an array of 31 slots (0 to 30).
     * Slots 0 to 22 hold views that carry binding expressions, and slots 23 to 30 hold the id-only
     * views listed in sViewsWithIds.
     */
    public FragmentShareDigitalKeyScheduledDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable slots, which matches localFieldId 0 to 11
     * in onFieldChange and the slot numbers given to updateLiveDataRegistration. The cast
     * arguments follow the superclass parameter order, not slot order; the third argument, for
     * instance, is slot 24, so a reordered layout must keep both sides in line.
     */
    public FragmentShareDigitalKeyScheduledDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[12]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[15]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[18]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[20]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[13]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[22]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[27]
            );
        // Clears the tag each bound view carried in the inflated layout, because mapBindings has
        // already used it to locate the view and the binding no longer needs it.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.clOneTimeContent.setTag(null);
        this.clScheduled.setTag(null);
        this.edtGroup.setTag(null);
        this.edtName.setTag(null);
        // Assigned here and not passed to super, so rootLayout and vScheduledDivider must be set
        // before any code in this class reads them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vScheduledDivider = (android.view.View) bindings[9];
        this.vScheduledDivider.setTag(null);
        this.pickerDateFrom.setTag(null);
        this.pickerDateTo.setTag(null);
        this.pickerScheduledTimeFrom.setTag(null);
        this.pickerScheduledTimeTo.setTag(null);
        this.pickerTimeFrom.setTag(null);
        this.pickerTimeTo.setTag(null);
        this.tvActiveToTitle.setTag(null);
        this.tvActiveonTitle.setTag(null);
        this.tvContactNumber.setTag(null);
        this.tvDaily.setTag(null);
        this.tvHourly.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvVisitorContactNumberTitle.setTag(null);
        this.vDivider.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks a full rebind before the first pass, so the first executeBindings applies fonts,
        // fixed labels and every model, not just changed ones.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the full-rebind bit 0x100000 instead of OR-ing it in. Every
     * view-writing test in executeBindings uses a mask that contains this bit, so one pass after
     * this call rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings takes, so a pass that is
                // copying the mask sees either the old value or this one, never a mix.
                mDirtyFlags = 0x100000L;
        }
        // Only schedules executeBindings; no view changes until that pass runs.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including bits set by setters or LiveData handlers whose
     * rebind has not run yet.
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
     * Routes a BR variable id to its typed setter. A value of the wrong type fails with a
     * ClassCastException at the cast, null passes through to the setter, and an id this layout
     * does not use returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editTextPickerThemeModel == variableId) {
            setEditTextPickerThemeModel((com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel.ShareDigitalKeyScheduledDetailViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme.ShareDigitalKeyThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            // Reached only for ids outside the eight this layout declares, so the caller learns
            // the variable does not belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the field, set that variable's own bit (0x1000 to
     * 0x80000, flags 12 to 19) under the lock, notify observers of this binding, then request a
     * rebind. The field is written before the bit, so any pass that sees the bit also reads the
     * new value.
     */
    @Override
    public void setEditTextPickerThemeModel(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel EditTextPickerThemeModel) {
        this.mEditTextPickerThemeModel = EditTextPickerThemeModel;
        synchronized(this) {
            // Bit 0x1000 appears only in the test that re-themes the six pickers, so changing this
            // theme touches nothing else.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.editTextPickerThemeModel);
        // Several setters called in a row each request a rebind, but their bits accumulate in the
        // mask and a single later pass handles all of them.
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is part of every LiveData test mask (0x1080xx and 0x148400), so a new or null vm
     * makes the next pass re-read and re-register all twelve LiveData from it.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel.ShareDigitalKeyScheduledDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 appears only in 0x148400, so a new theme recomputes the tab colours and re-reads
     * scheduledTab, but the visibility writes, guarded by 0x108400, are skipped.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme.ShareDigitalKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number that
     * executeBindings gave to updateLiveDataRegistration, so slot 10, for example, is the
     * vm.isScheduledTab() value. A true result means a rebind is needed, and an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each cast has to match the type registered in that slot; casts to LiveData or
            // MutableLiveData are unchecked for their generic type.
            case 0 :
                return onChangeVmNotScheduledDateToPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmButtonConfirmLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmScheduledTimeToPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 3 :
                return onChangeVmVisitorNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onChangeVmGroupNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmNotScheduledTimeFromPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 7 :
                return onChangeVmNotScheduledTimeToPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 8 :
                return onChangeVmVisitorPhoneLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmNotScheduledDateFromPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 10 :
                return onChangeVmScheduledTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmScheduledTimeFromPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
        }
        // Reached only for a slot number outside 0 to 11, which no registration in this class
        // uses.
        return false;
    }
    /**
     * The twelve handlers below differ only in the bit they set, 0x1 for slot 0 up to 0x800 for
     * slot 11.
     */
    private boolean onChangeVmNotScheduledDateToPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmNotScheduledDateToPickerLiveData, int fieldId) {
        // Only BR._all, the id reported when a LiveData value changes, marks the slot dirty; any
        // other fieldId leaves the mask untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonConfirmLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmButtonConfirmLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScheduledTimeToPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmScheduledTimeToPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisitorNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmVisitorNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmGroupNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotScheduledTimeFromPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmNotScheduledTimeFromPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotScheduledTimeToPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmNotScheduledTimeToPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same behaviour as the other handlers: bit 0x100 for slot 8, which drives the tvContactNumber
     * text.
     */
    public final boolean onChangeVmVisitorPhoneLiveData(androidx.lifecycle.LiveData<java.lang.String> VmVisitorPhoneLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotScheduledDateFromPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmNotScheduledDateFromPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds both the visibility block (mask 0x108400) and the tab colour block (mask
     * 0x148400).
     */
    private boolean onChangeVmScheduledTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmScheduledTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScheduledTimeFromPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmScheduledTimeFromPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each step only if its mask meets the copied flags: a LiveData value is read under the
     * same mask that later guards its view write. With dirtyFlags 0x8000 (new vm), for example,
     * all twelve LiveData blocks run, while the font block (0x100000) and actionBar blocks
     * (0x180000, 0x102000) are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The shared mask is copied and cleared in one locked step, so a change that arrives
        // during the rest of the pass sets a bit in the cleared field and causes another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0; a value not refreshed in this pass keeps its default,
        // but the matching view write is guarded by the same mask, so a default is never pushed in
        // place of a current value.
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmNotScheduledDateToPickerLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel editTextPickerThemeModel = mEditTextPickerThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel.ShareDigitalKeyScheduledDetailViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        java.lang.String vmVisitorPhoneLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmScheduledTab = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        boolean vmScheduledTabGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmScheduledTimeToPickerLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmNotScheduledTimeToPickerLiveData = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmScheduledTimeToPickerLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmButtonConfirmLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmNotScheduledTimeFromPickerLiveDataGetValue = null;
        int vmLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmButtonConfirmLiveData = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme.ShareDigitalKeyThemeModel themeModel = mThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmVisitorNameLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmVisitorNameLiveDataGetValue = null;
        int colorTitleOnColorTitleOn = 0;
        int colorTitleOnGetColorTitleOnViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmScheduledTimeFromPickerLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmNotScheduledTimeToPickerLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel vmNotScheduledDateFromPickerLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmNotScheduledTimeFromPickerLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmNotScheduledDateToPickerLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmNotScheduledDateFromPickerLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmGroupNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmVisitorPhoneLiveData = null;
        int colorTitleOffGetColorTitleOffColorTitleOnColorTitleOn = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> vmScheduledTimeFromPickerLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmGroupNameLiveData = null;
        int colorTitleOnGetColorTitleOff = 0;
        int themeModelColorTitleOn = 0;
        int themeModelColorTitleOff = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;

        // Fonts depend on no variable, so they are fetched only on a full rebind; body1Emphasis
        // comes from Style2 and the other three from Style1.
        if ((dirtyFlags & 0x100000L) != 0) {
            body1Emphasis1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
            subHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
            body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
            body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // read vm.notScheduledDateToPickerLiveData.getValue()
        if ((dirtyFlags & 0x108001L) != 0) {



                // With a null vm the LiveData stays null, slot 0 is unregistered at the next line,
                // and pickerDateTo later receives a null model.
                if (vm != null) {
                    // read vm.notScheduledDateToPickerLiveData
                    vmNotScheduledDateToPickerLiveData = vm.getNotScheduledDateToPickerLiveData();
                }
                // Runs every time this block runs, so slot 0 always observes the LiveData returned
                // by the current vm; the old one stops being observed when vm changes, and passing
                // null drops the observer.
                updateLiveDataRegistration(0, vmNotScheduledDateToPickerLiveData);


                // A LiveData that exists but has no value yet also yields null, which is handed on
                // to the picker unchanged.
                if (vmNotScheduledDateToPickerLiveData != null) {
                    // read vm.notScheduledDateToPickerLiveData.getValue()
                    vmNotScheduledDateToPickerLiveDataGetValue = vmNotScheduledDateToPickerLiveData.getValue();
                }
        }
        // read vm.buttonConfirmLiveData.getValue()
        if ((dirtyFlags & 0x108002L) != 0) {



                if (vm != null) {
                    // read vm.buttonConfirmLiveData
                    vmButtonConfirmLiveData = vm.getButtonConfirmLiveData();
                }
                // The button model read here is the one written to btnConfirm under the same
                // 0x108002 mask.
                updateLiveDataRegistration(1, vmButtonConfirmLiveData);


                if (vmButtonConfirmLiveData != null) {
                    // read vm.buttonConfirmLiveData.getValue()
                    vmButtonConfirmLiveDataGetValue = vmButtonConfirmLiveData.getValue();
                }
        }
        // read vm.scheduledTimeToPickerLiveData.getValue()
        if ((dirtyFlags & 0x108004L) != 0) {



                if (vm != null) {
                    // read vm.scheduledTimeToPickerLiveData
                    vmScheduledTimeToPickerLiveData = vm.getScheduledTimeToPickerLiveData();
                }
                updateLiveDataRegistration(2, vmScheduledTimeToPickerLiveData);


                if (vmScheduledTimeToPickerLiveData != null) {
                    // read vm.scheduledTimeToPickerLiveData.getValue()
                    vmScheduledTimeToPickerLiveDataGetValue = vmScheduledTimeToPickerLiveData.getValue();
                }
        }
        // read vm.visitorNameLiveData.getValue()
        if ((dirtyFlags & 0x108008L) != 0) {



                if (vm != null) {
                    // read vm.visitorNameLiveData
                    vmVisitorNameLiveData = vm.getVisitorNameLiveData();
                }
                updateLiveDataRegistration(3, vmVisitorNameLiveData);


                if (vmVisitorNameLiveData != null) {
                    // read vm.visitorNameLiveData.getValue()
                    vmVisitorNameLiveDataGetValue = vmVisitorNameLiveData.getValue();
                }
        }
        // read vm.groupNameLiveData.getValue()
        if ((dirtyFlags & 0x108010L) != 0) {



                if (vm != null) {
                    // read vm.groupNameLiveData
                    vmGroupNameLiveData = vm.getGroupNameLiveData();
                }
                updateLiveDataRegistration(4, vmGroupNameLiveData);


                if (vmGroupNameLiveData != null) {
                    // read vm.groupNameLiveData.getValue()
                    vmGroupNameLiveDataGetValue = vmGroupNameLiveData.getValue();
                }
        }
        // read vm.loadingLiveData.getValue()
        if ((dirtyFlags & 0x108020L) != 0) {



                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(5, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                }

            // safeUnbox turns a null Boolean into false, so a null vm, a null LiveData or a null
            // value hides the loading view (GONE) and only true makes it VISIBLE. Bits 0x200000
            // and 0x400000 record the branch taken, but only in the local copy, not in
            // mDirtyFlags.
            if ((dirtyFlags & 0x108020L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue)) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                vmLoadingLiveDataGetValueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read vm.notScheduledTimeFromPickerLiveData.getValue()
        if ((dirtyFlags & 0x108040L) != 0) {



                if (vm != null) {
                    // read vm.notScheduledTimeFromPickerLiveData
                    vmNotScheduledTimeFromPickerLiveData = vm.getNotScheduledTimeFromPickerLiveData();
                }
                updateLiveDataRegistration(6, vmNotScheduledTimeFromPickerLiveData);


                if (vmNotScheduledTimeFromPickerLiveData != null) {
                    // read vm.notScheduledTimeFromPickerLiveData.getValue()
                    vmNotScheduledTimeFromPickerLiveDataGetValue = vmNotScheduledTimeFromPickerLiveData.getValue();
                }
        }
        // read vm.notScheduledTimeToPickerLiveData.getValue()
        if ((dirtyFlags & 0x108080L) != 0) {



                if (vm != null) {
                    // read vm.notScheduledTimeToPickerLiveData
                    vmNotScheduledTimeToPickerLiveData = vm.getNotScheduledTimeToPickerLiveData();
                }
                updateLiveDataRegistration(7, vmNotScheduledTimeToPickerLiveData);


                if (vmNotScheduledTimeToPickerLiveData != null) {
                    // read vm.notScheduledTimeToPickerLiveData.getValue()
                    vmNotScheduledTimeToPickerLiveDataGetValue = vmNotScheduledTimeToPickerLiveData.getValue();
                }
        }
        // read vm.visitorPhoneLiveData.getValue()
        if ((dirtyFlags & 0x108100L) != 0) {



                if (vm != null) {
                    // read vm.visitorPhoneLiveData
                    vmVisitorPhoneLiveData = vm.getVisitorPhoneLiveData();
                }
                updateLiveDataRegistration(8, vmVisitorPhoneLiveData);


                if (vmVisitorPhoneLiveData != null) {
                    // read vm.visitorPhoneLiveData.getValue()
                    vmVisitorPhoneLiveDataGetValue = vmVisitorPhoneLiveData.getValue();
                }
        }
        // read vm.notScheduledDateFromPickerLiveData.getValue()
        if ((dirtyFlags & 0x108200L) != 0) {



                if (vm != null) {
                    // read vm.notScheduledDateFromPickerLiveData
                    vmNotScheduledDateFromPickerLiveData = vm.getNotScheduledDateFromPickerLiveData();
                }
                updateLiveDataRegistration(9, vmNotScheduledDateFromPickerLiveData);


                if (vmNotScheduledDateFromPickerLiveData != null) {
                    // read vm.notScheduledDateFromPickerLiveData.getValue()
                    vmNotScheduledDateFromPickerLiveDataGetValue = vmNotScheduledDateFromPickerLiveData.getValue();
                }
        }
        // read vm.scheduledTab
        if ((dirtyFlags & 0x148400L) != 0) {



                // Runs on a full rebind, a new vm, a new themeModel or a change in the
                // scheduledTab LiveData, because both visibility and tab colours depend on its
                // value.
                if (vm != null) {
                    // read vm.scheduledTab
                    vmScheduledTab = vm.isScheduledTab();
                }
                updateLiveDataRegistration(10, vmScheduledTab);


                // A null vm, a null LiveData or a null value leaves vmScheduledTabGetValue false,
                // which selects the one-time layout: clOneTimeContent and vDivider VISIBLE,
                // clScheduled and vScheduledDivider GONE.
                if (vmScheduledTab != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.scheduledTab.getValue())
                    vmScheduledTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmScheduledTab.getValue());
                }
            // Adds 0x11000000 or 0x8800000 to the local copy only; none of the later tests in this
            // method checks those bits.
            if((dirtyFlags & 0x108400L) != 0) {
                if(vmScheduledTabGetValue) {
                        dirtyFlags |= 0x11000000L;
                }
                else {
                        dirtyFlags |= 0x8800000L;
                }
            }
            // Either branch sets bits that meet both colour masks below: for true, 0x44000000 &
            // 0x42000000 = 0x40000000 and 0x44000000 & 0x24000000 = 0x04000000; for false,
            // 0x22000000 meets them at 0x02000000 and 0x20000000. So both theme colours are read
            // whichever tab is active.
            if((dirtyFlags & 0x148400L) != 0) {
                if(vmScheduledTabGetValue) {
                        dirtyFlags |= 0x44000000L;
                }
                else {
                        dirtyFlags |= 0x22000000L;
                }
            }


                // read vm.scheduledTab.getValue() ? View.VISIBLE : View.GONE
                colorTitleOnGetColorTitleOnViewGONEViewVISIBLE = ((vmScheduledTabGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.scheduledTab.getValue() ? View.GONE : View.VISIBLE
                colorTitleOnColorTitleOn = ((vmScheduledTabGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // read vm.scheduledTimeFromPickerLiveData.getValue()
        if ((dirtyFlags & 0x108800L) != 0) {



                if (vm != null) {
                    // read vm.scheduledTimeFromPickerLiveData
                    vmScheduledTimeFromPickerLiveData = vm.getScheduledTimeFromPickerLiveData();
                }
                updateLiveDataRegistration(11, vmScheduledTimeFromPickerLiveData);


                if (vmScheduledTimeFromPickerLiveData != null) {
                    // read vm.scheduledTimeFromPickerLiveData.getValue()
                    vmScheduledTimeFromPickerLiveDataGetValue = vmScheduledTimeFromPickerLiveData.getValue();
                }
        }
        // the theme colours are only needed once vm.scheduledTab has been read
        if ((dirtyFlags & 0x66000000L) != 0) {
            // Runs after the scheduledTab block because it tests bits that block adds; with a null
            // themeModel both colours stay 0 and 0 is later passed to the text views.
            if ((dirtyFlags & 0x42000000L) != 0) {
                if (themeModel != null) {
                    // read themeModel.getColorTitleOff()
                    themeModelColorTitleOff = themeModel.getColorTitleOff();
                }
            }
            // Same guard pattern for the "on" colour; both reads are skipped when scheduledTab was
            // not re-read in this pass.
            if ((dirtyFlags & 0x24000000L) != 0) {
                if (themeModel != null) {
                    // read themeModel.getColorTitleOn()
                    themeModelColorTitleOn = themeModel.getColorTitleOn();
                }
            }
        }
        // When scheduledTab is true, tvHourly gets colorTitleOn and tvDaily gets colorTitleOff;
        // when false the two swap. The variable names do not follow this mapping, so rely on the
        // conditionals.
        if ((dirtyFlags & 0x148400L) != 0) {
                // read vm.scheduledTab.getValue() ? themeModel.getColorTitleOn() : themeModel.getColorTitleOff()
                colorTitleOffGetColorTitleOffColorTitleOnColorTitleOn = ((vmScheduledTabGetValue) ? (themeModelColorTitleOn) : (themeModelColorTitleOff));
                // read vm.scheduledTab.getValue() ? themeModel.getColorTitleOff() : themeModel.getColorTitleOn()
                colorTitleOnGetColorTitleOff = ((vmScheduledTabGetValue) ? (themeModelColorTitleOff) : (themeModelColorTitleOn));
        }

        // Bit 0x80000 or a full rebind pushes actionbarModel, null included, into the action bar.
        if ((dirtyFlags & 0x180000L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x102000L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // btnConfirm receives the LiveData's current value, or null when vm, the LiveData or its
        // value is null.
        if ((dirtyFlags & 0x108002L) != 0) {

            this.btnConfirm.setModel(vmButtonConfirmLiveDataGetValue);
        }
        if ((dirtyFlags & 0x120000L) != 0) {

            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        // This mask leaves out the themeModel bit, so a theme change never touches visibility; the
        // two values written are always opposite, so exactly one content group and its divider are
        // shown.
        if ((dirtyFlags & 0x108400L) != 0) {

            // Uses the values computed in the 0x148400 block, which is a wider mask than this one,
            // so they are always fresh whenever this block runs.
            this.clOneTimeContent.setVisibility(colorTitleOnColorTitleOn);
            this.clScheduled.setVisibility(colorTitleOnGetColorTitleOnViewGONEViewVISIBLE);
            this.vScheduledDivider.setVisibility(colorTitleOnGetColorTitleOnViewGONEViewVISIBLE);
            this.vDivider.setVisibility(colorTitleOnColorTitleOn);
        }
        if ((dirtyFlags & 0x108010L) != 0) {

            this.edtGroup.setModel(vmGroupNameLiveDataGetValue);
        }
        // edtGroup and edtName share one theme model, so bit 0x10000 re-themes both together.
        if ((dirtyFlags & 0x110000L) != 0) {

            this.edtGroup.setThemeModel(editTextThemeModel);
            this.edtName.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x108008L) != 0) {

            this.edtName.setModel(vmVisitorNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x108200L) != 0) {

            this.pickerDateFrom.setModel(vmNotScheduledDateFromPickerLiveDataGetValue);
        }
        // All six pickers share one theme model and are re-themed together on bit 0x1000 or a full
        // rebind.
        if ((dirtyFlags & 0x101000L) != 0) {

            this.pickerDateFrom.setThemeModel(editTextPickerThemeModel);
            this.pickerDateTo.setThemeModel(editTextPickerThemeModel);
            this.pickerScheduledTimeFrom.setThemeModel(editTextPickerThemeModel);
            this.pickerScheduledTimeTo.setThemeModel(editTextPickerThemeModel);
            this.pickerTimeFrom.setThemeModel(editTextPickerThemeModel);
            this.pickerTimeTo.setThemeModel(editTextPickerThemeModel);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            this.pickerDateTo.setModel(vmNotScheduledDateToPickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x108800L) != 0) {

            this.pickerScheduledTimeFrom.setModel(vmScheduledTimeFromPickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x108004L) != 0) {

            this.pickerScheduledTimeTo.setModel(vmScheduledTimeToPickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x108040L) != 0) {

            this.pickerTimeFrom.setModel(vmNotScheduledTimeFromPickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x108080L) != 0) {

            this.pickerTimeTo.setModel(vmNotScheduledTimeToPickerLiveDataGetValue);
        }
        // Runs only on a full rebind: applies the fonts fetched at the top of the pass and passes
        // literal strings to setAppPatchText with a null third argument. tvContactNumber gets only
        // its font here, while its text comes from the visitor phone block.
        if ((dirtyFlags & 0x100000L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvActiveToTitle, subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvActiveToTitle, "To", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvActiveonTitle, subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvActiveonTitle, "Active on", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContactNumber, body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDaily, body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDaily, "v4_gen_key_artislock_share_create_tab_nonScheduled", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHourly, body1Emphasis1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHourly, "v4_gen_key_artislock_share_create_tab_scheduled", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvToTitle, subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvToTitle, "To", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvVisitorContactNumberTitle, subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvVisitorContactNumberTitle, "v4_gen_key_artislock_share_details_visitor_contact_num_title", null);
        }
        // The phone string is passed even when null, so a missing value or a null vm still reaches
        // setAppPatchText.
        if ((dirtyFlags & 0x108100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContactNumber, vmVisitorPhoneLiveDataGetValue, null);
        }
        // Both colours come from the same pass as vmScheduledTabGetValue, so the two labels always
        // get opposite colours for the same tab value.
        if ((dirtyFlags & 0x148400L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDaily, colorTitleOnGetColorTitleOff);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHourly, colorTitleOffGetColorTitleOffColorTitleOnColorTitleOn);
        }
        // Visibility comes from the vm's loading LiveData, while the loading model below comes
        // from the separate loadingModel variable; each is written only on its own bit (0x20 and
        // 0x4000) or a full rebind.
        if ((dirtyFlags & 0x108020L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104000L) != 0) {

            // A new loadingModel alone leaves the current visibility as it was, because the
            // visibility block above is skipped when only bit 0x4000 is set.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.notScheduledDateToPickerLiveData
        flag 1 (0x2L): vm.buttonConfirmLiveData
        flag 2 (0x4L): vm.scheduledTimeToPickerLiveData
        flag 3 (0x8L): vm.visitorNameLiveData
        flag 4 (0x10L): vm.groupNameLiveData
        flag 5 (0x20L): vm.loadingLiveData
        flag 6 (0x40L): vm.notScheduledTimeFromPickerLiveData
        flag 7 (0x80L): vm.notScheduledTimeToPickerLiveData
        flag 8 (0x100L): vm.visitorPhoneLiveData
        flag 9 (0x200L): vm.notScheduledDateFromPickerLiveData
        flag 10 (0x400L): vm.scheduledTab
        flag 11 (0x800L): vm.scheduledTimeFromPickerLiveData
        flag 12 (0x1000L): editTextPickerThemeModel
        flag 13 (0x2000L): actionbarThemeModel
        flag 14 (0x4000L): loadingModel
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): editTextThemeModel
        flag 17 (0x20000L): btnThemeModel
        flag 18 (0x40000L): themeModel
        flag 19 (0x80000L): actionbarModel
        flag 20 (0x100000L): full rebind
        flags 21-22 (0x200000L, 0x400000L): vm.loadingLiveData.getValue() false / true
        flags 23-30 (0x800000L to 0x40000000L): vm.scheduledTab.getValue() false / true
    flag mapping end*/
}
