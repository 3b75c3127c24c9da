/*
 * Binds a form's views to a view model, seven theme and display variables and an isFocus flag, and
 * keeps them in step as values change. Setters and LiveData callbacks only record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes only the affected values into the views. The constructor maps
 * the inflated layout into a 32-slot array, hands the views to the superclass and forces a full
 * first pass through invalidateAll. The isScheduledTab value chooses which section is visible and
 * which tab title gets the "on" color, and isFocus chooses the divider color under the contact
 * number field.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.viewmodel.CreateShareDigitalKeyViewModel;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme.ShareDigitalKeyThemeModel;

/**
 * Holds the dirty-bit bookkeeping and the binding logic. The view fields and the variable fields
 * (mVm, mThemeModel and the rest) that the setters write belong to the superclass.
 */
public class FragmentCreateShareDigitalKeyBindingImpl extends FragmentCreateShareDigitalKeyBinding  {

    /**
     * Null because mapBindings is given no included layouts to bind separately.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array, so mapBindings can place it where the constructor expects it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 24 to 31 are filled from this table. The constructor later casts them, for example
        // bindings[24] to NestedScrollView and bindings[29] to RecyclerView, so an id and its
        // index must stay paired.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 24);
        sViewsWithIds.put(R.id.cl_one_time, 25);
        sViewsWithIds.put(R.id.vDivider_tab, 26);
        sViewsWithIds.put(R.id.cl_recurring, 27);
        sViewsWithIds.put(R.id.vSpace2, 28);
        sViewsWithIds.put(R.id.rv_weekdays, 29);
        sViewsWithIds.put(R.id.vSpace, 30);
        sViewsWithIds.put(R.id.vGradient, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view from slot 11, shown and hidden together with the scheduled section in
     * executeBindings.
     */
    @NonNull
    public final android.view.View mboundView11;

    /**
     * Builds the bindings array with 32 slots, indices 0 to 31, before delegating. Any index used
     * in the next constructor must stay below that size.
     */
    public FragmentCreateShareDigitalKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The value 10 passed to super is the number of observable slots. It matches localFieldId
     * cases 0 to 9 in onFieldChange and the ids given to updateLiveDataRegistration. Each cast's
     * position must follow the superclass constructor's parameter order, and each cast's index
     * must hold a view of that type, or a ClassCastException follows at inflation.
     */
    public FragmentCreateShareDigitalKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[14]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[17]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[20]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[22]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[15]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag is free again
        // once mapping is done.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnFindContact.setTag(null);
        this.clOneTimeContent.setTag(null);
        this.clScheduled.setTag(null);
        this.edtGroup.setTag(null);
        this.edtName.setTag(null);
        this.etContactNumber.setTag(null);
        // Slot 0 is the root, so this field is assigned here, after super, rather than being
        // passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.pickerDateFrom.setTag(null);
        this.pickerDateTo.setTag(null);
        this.pickerScheduledTimeFrom.setTag(null);
        this.pickerScheduledTimeTo.setTag(null);
        this.pickerTimeFrom.setTag(null);
        this.pickerTimeTo.setTag(null);
        this.tvActiveToTitle.setTag(null);
        this.tvActiveonTitle.setTag(null);
        this.tvDaily.setTag(null);
        this.tvHourly.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvVisitorContactNumberTitle.setTag(null);
        this.vDivider.setTag(null);
        this.vDividerEt.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass with every binding block enabled. Without it the views would
        // show no data until some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.viewmodel.CreateShareDigitalKeyViewModel) variable);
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
        else if (BR.editTextPickerThemeModel == variableId) {
            setEditTextPickerThemeModel((com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.isFocus == variableId) {
            setIsFocus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.viewmodel.CreateShareDigitalKeyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme.ShareDigitalKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextPickerThemeModel(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel EditTextPickerThemeModel) {
        this.mEditTextPickerThemeModel = EditTextPickerThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.editTextPickerThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setIsFocus(@Nullable java.lang.Boolean IsFocus) {
        this.mIsFocus = IsFocus;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.isFocus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetGroupNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmGetNotScheduledTimeFromPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmGetNotScheduledDateFromPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 3 :
                return onChangeVmIsScheduledTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmGetNotScheduledDateToPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 5 :
                return onChangeVmGetButtonConfirmLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 6 :
                return onChangeVmGetScheduledTimeToPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 7 :
                return onChangeVmGetVisitorNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 8 :
                return onChangeVmGetNotScheduledTimeToPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 9 :
                return onChangeVmGetScheduledTimeFromPickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, which is the field id a LiveData change
     * reports. It sets that source's bit, here 0x1. Returning true makes the base class request a
     * rebind.
     */
    public final boolean onChangeVmGetGroupNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmGetGroupNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGetNotScheduledTimeFromPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmGetNotScheduledTimeFromPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGetNotScheduledDateFromPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmGetNotScheduledDateFromPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 carries the tab state. Its bit 0x8 feeds both section visibility and the tab title
     * colors.
     */
    public final boolean onChangeVmIsScheduledTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsScheduledTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGetNotScheduledDateToPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmGetNotScheduledDateToPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Unlike its siblings it is private, but it follows the same rule and sets bit 0x20.
     */
    private boolean onChangeVmGetButtonConfirmLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmGetButtonConfirmLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGetScheduledTimeToPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmGetScheduledTimeToPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGetVisitorNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmGetVisitorNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGetNotScheduledTimeToPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmGetNotScheduledTimeToPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGetScheduledTimeFromPickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmGetScheduledTimeFromPickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a change arriving while views are
        // being updated sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable field once into a local, so a setter running on another thread
        // cannot change a value partway through this pass.
        CreateShareDigitalKeyViewModel vm = mVm;
        OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        ShareDigitalKeyThemeModel themeModel = mThemeModel;
        OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppEditTextPickerThemeModel editTextPickerThemeModel = mEditTextPickerThemeModel;
        OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        Boolean isFocus = mIsFocus;
        FontBase style1Body1Emphasis = null;
        FontBase style1SubHeading = null;
        FontBase style2Body1Emphasis = null;
        FontBase style1Body1 = null;
        FontBase style1ButtonText = null;
        OneAppEditTextDisplayModel vmGetGroupNameLiveDataGetValue = null;
        OneAppEditTextPickerDisplayModel vmGetNotScheduledTimeFromPickerLiveDataGetValue = null;
        OneAppEditTextPickerDisplayModel vmGetNotScheduledDateFromPickerLiveDataGetValue = null;
        boolean vmIsScheduledTabGetValue1 = false;
        OneAppEditTextPickerDisplayModel vmGetNotScheduledDateToPickerLiveDataGetValue = null;
        OneAppButtonDisplayModel vmGetButtonConfirmLiveDataGetValue = null;
        OneAppEditTextPickerDisplayModel vmGetScheduledTimeToPickerLiveDataGetValue = null;
        OneAppEditTextDisplayModel vmGetVisitorNameLiveDataGetValue = null;
        OneAppEditTextPickerDisplayModel vmGetNotScheduledTimeToPickerLiveDataGetValue = null;
        OneAppEditTextPickerDisplayModel vmGetScheduledTimeFromPickerLiveDataGetValue = null;
        // Locals default to 0, false or null. Those defaults are what reach the views when a
        // variable or LiveData is null.
        int scheduledVisibility = 0;
        int notScheduledVisibility = 0;
        int themeModelGetDrawableCursor = 0;
        int themeModelColorHintInputField = 0;
        boolean isFocus1 = false;
        int themeModelColorDivider = 0;
        int themeModelColorTitleOff = 0;
        int themeModelColorTitleOn = 0;
        int themeModelColorDividerFocus = 0;
        int isFocusColorDividerFocusColorDivider = 0;
        int tvDailyTextColor = 0;
        int tvHourlyTextColor = 0;

        // The fonts come from the Style1 and Style2 singletons, not from any variable, so they are
        // fetched only on a full rebind.
        if ((dirtyFlags & 0x40000L) != 0) {
            Style1 style1 = Style1.INSTANCE;
            style1Body1Emphasis = style1.getBody1Emphasis();
            style2Body1Emphasis = Style2.INSTANCE.getBody1Emphasis();
            style1Body1 = style1.getBody1();
            style1ButtonText = style1.getButtonText();
            style1SubHeading = style1.getSubHeading();
        }

        // 0x427ff combines bits 0 to 10, the themeModel bit 0x2000 and the full bit. themeModel is
        // included because the tab state must be re-read to choose title colors when only the
        // theme changes.
        if ((dirtyFlags & 0x427ffL) != 0) {
            // Each LiveData block runs on its own bit, the view-model bit 0x400 or the full bit.
            // Passing null to updateLiveDataRegistration when vm is null drops the old observer,
            // and the model pushed to the view stays null.
            if ((dirtyFlags & 0x40401L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmGetGroupNameLiveData = null;
                if (vm != null) {
                    vmGetGroupNameLiveData = vm.getGroupNameLiveData();
                }
                updateLiveDataRegistration(0, vmGetGroupNameLiveData);
                if (vmGetGroupNameLiveData != null) {
                    vmGetGroupNameLiveDataGetValue = vmGetGroupNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x40402L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> vmGetNotScheduledTimeFromPickerLiveData = null;
                if (vm != null) {
                    vmGetNotScheduledTimeFromPickerLiveData = vm.getNotScheduledTimeFromPickerLiveData();
                }
                updateLiveDataRegistration(1, vmGetNotScheduledTimeFromPickerLiveData);
                if (vmGetNotScheduledTimeFromPickerLiveData != null) {
                    vmGetNotScheduledTimeFromPickerLiveDataGetValue = vmGetNotScheduledTimeFromPickerLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x40404L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> vmGetNotScheduledDateFromPickerLiveData = null;
                if (vm != null) {
                    vmGetNotScheduledDateFromPickerLiveData = vm.getNotScheduledDateFromPickerLiveData();
                }
                updateLiveDataRegistration(2, vmGetNotScheduledDateFromPickerLiveData);
                if (vmGetNotScheduledDateFromPickerLiveData != null) {
                    vmGetNotScheduledDateFromPickerLiveDataGetValue = vmGetNotScheduledDateFromPickerLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x42408L) != 0) {
                LiveData<Boolean> vmIsScheduledTab = null;
                if (vm != null) {
                    vmIsScheduledTab = vm.isScheduledTab();
                }
                updateLiveDataRegistration(3, vmIsScheduledTab);
                // safeUnbox turns a null or missing value into false. With no view model, or a tab
                // LiveData not yet holding a value, the non-scheduled layout is shown.
                vmIsScheduledTabGetValue1 = ViewDataBinding.safeUnbox(vmIsScheduledTab != null ? vmIsScheduledTab.getValue() : null);

                // Marks derived bits only when the tab value itself, vm or a full rebind changed.
                // A themeModel-only change skips this, because visibility does not depend on the
                // theme.
                if ((dirtyFlags & 0x40408L) != 0) {
                    if (vmIsScheduledTabGetValue1) {
                            dirtyFlags |= 0x1400000L;
                    }
                    else {
                            dirtyFlags |= 0xa00000L;
                    }
                }
                // Sets the derived bits that decide which title colors are read below. True sets
                // 0x14000000 (bits 26 and 28) and false sets 0xa000000 (bits 25 and 27). Either
                // way one "on" bit and one "off" bit are set, so both colors are fetched.
                if ((dirtyFlags & 0x42408L) != 0) {
                    if (vmIsScheduledTabGetValue1) {
                            dirtyFlags |= 0x14000000L;
                    }
                    else {
                            dirtyFlags |= 0xa000000L;
                    }
                }

                // Keeps the two sections mutually exclusive. For example true gives
                // scheduledVisibility VISIBLE and notScheduledVisibility GONE. GONE also removes
                // the hidden views from layout space.
                if ((dirtyFlags & 0x40408L) != 0) {
                    scheduledVisibility = vmIsScheduledTabGetValue1 ? View.VISIBLE : View.GONE;
                    notScheduledVisibility = vmIsScheduledTabGetValue1 ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x40410L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> vmGetNotScheduledDateToPickerLiveData = null;
                if (vm != null) {
                    vmGetNotScheduledDateToPickerLiveData = vm.getNotScheduledDateToPickerLiveData();
                }
                updateLiveDataRegistration(4, vmGetNotScheduledDateToPickerLiveData);
                if (vmGetNotScheduledDateToPickerLiveData != null) {
                    vmGetNotScheduledDateToPickerLiveDataGetValue = vmGetNotScheduledDateToPickerLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x40420L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmGetButtonConfirmLiveData = null;
                if (vm != null) {
                    vmGetButtonConfirmLiveData = vm.getButtonConfirmLiveData();
                }
                updateLiveDataRegistration(5, vmGetButtonConfirmLiveData);
                if (vmGetButtonConfirmLiveData != null) {
                    vmGetButtonConfirmLiveDataGetValue = vmGetButtonConfirmLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x40440L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> vmGetScheduledTimeToPickerLiveData = null;
                if (vm != null) {
                    vmGetScheduledTimeToPickerLiveData = vm.getScheduledTimeToPickerLiveData();
                }
                updateLiveDataRegistration(6, vmGetScheduledTimeToPickerLiveData);
                if (vmGetScheduledTimeToPickerLiveData != null) {
                    vmGetScheduledTimeToPickerLiveDataGetValue = vmGetScheduledTimeToPickerLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x40480L) != 0) {
                LiveData<OneAppEditTextDisplayModel> vmGetVisitorNameLiveData = null;
                if (vm != null) {
                    vmGetVisitorNameLiveData = vm.getVisitorNameLiveData();
                }
                updateLiveDataRegistration(7, vmGetVisitorNameLiveData);
                if (vmGetVisitorNameLiveData != null) {
                    vmGetVisitorNameLiveDataGetValue = vmGetVisitorNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x40500L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> vmGetNotScheduledTimeToPickerLiveData = null;
                if (vm != null) {
                    vmGetNotScheduledTimeToPickerLiveData = vm.getNotScheduledTimeToPickerLiveData();
                }
                updateLiveDataRegistration(8, vmGetNotScheduledTimeToPickerLiveData);
                if (vmGetNotScheduledTimeToPickerLiveData != null) {
                    vmGetNotScheduledTimeToPickerLiveDataGetValue = vmGetNotScheduledTimeToPickerLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x40600L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> vmGetScheduledTimeFromPickerLiveData = null;
                if (vm != null) {
                    vmGetScheduledTimeFromPickerLiveData = vm.getScheduledTimeFromPickerLiveData();
                }
                updateLiveDataRegistration(9, vmGetScheduledTimeFromPickerLiveData);
                if (vmGetScheduledTimeFromPickerLiveData != null) {
                    vmGetScheduledTimeFromPickerLiveDataGetValue = vmGetScheduledTimeFromPickerLiveData.getValue();
                }
            }
        }
        // Cursor drawable and hint color come only from themeModel. With a null themeModel both
        // stay 0 and 0 is what gets applied.
        if ((dirtyFlags & 0x42000L) != 0 && themeModel != null) {
            themeModelGetDrawableCursor = themeModel.getDrawableCursor();
            themeModelColorHintInputField = themeModel.getColorHintInputField();
        }
        // Turns a possibly null isFocus into a plain boolean, then marks bit 0x100000 for focused
        // or 0x80000 for not focused. Only the divider color actually needed is read below.
        if ((dirtyFlags & 0x62000L) != 0) {
            isFocus1 = ViewDataBinding.safeUnbox(isFocus);
            if ((dirtyFlags & 0x62000L) != 0) {
                if (isFocus1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x1e180000 covers the derived bits 19, 20 and 25 to 28 set above. If none of them is
        // set, no color is fetched from themeModel in this pass.
        if ((dirtyFlags & 0x1e180000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0 && themeModel != null) {
                themeModelColorDivider = themeModel.getColorDivider();
            }
            // Bits 25 and 28 both request the "off" title color, one from each branch of the tab
            // switch.
            if ((dirtyFlags & 0x12000000L) != 0 && themeModel != null) {
                themeModelColorTitleOff = themeModel.getColorTitleOff();
            }
            // Bits 26 and 27 both request the "on" title color, one from each branch of the tab
            // switch.
            if ((dirtyFlags & 0xc000000L) != 0 && themeModel != null) {
                themeModelColorTitleOn = themeModel.getColorTitleOn();
            }
            if ((dirtyFlags & 0x100000L) != 0 && themeModel != null) {
                themeModelColorDividerFocus = themeModel.getColorDividerFocus();
            }
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Example: isFocus true sets bit 0x100000, so only colorDividerFocus was read and it
            // is chosen. colorDivider stays 0 but is unused.
            isFocusColorDividerFocusColorDivider = isFocus1 ? themeModelColorDividerFocus : themeModelColorDivider;
        }
        if ((dirtyFlags & 0x42408L) != 0) {
            // The two titles always get opposite colors. With the scheduled tab true, tvDaily gets
            // the "off" color and tvHourly the "on" color; with false it is the reverse. With a
            // null themeModel both are 0.
            tvDailyTextColor = vmIsScheduledTabGetValue1 ? themeModelColorTitleOff : themeModelColorTitleOn;
            tvHourlyTextColor = vmIsScheduledTabGetValue1 ? themeModelColorTitleOn : themeModelColorTitleOff;
        }

        // Each view setter below is guarded by its variable's bit or the full bit 0x40000, so an
        // unrelated change never re-applies it.
        if ((dirtyFlags & 0x44000L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Pushes the confirm button's current LiveData value. It is null before the LiveData holds
        // a value or when vm is null.
        if ((dirtyFlags & 0x40420L) != 0) {
            this.btnConfirm.setModel(vmGetButtonConfirmLiveDataGetValue);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        // These fonts and text keys are constants, so they are applied only on a full rebind.
        // tvActiveToTitle and tvToTitle are given the same text key.
        if ((dirtyFlags & 0x40000L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnFindContact, style1ButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnFindContact, "v4_gen_key_artislock_share_create_contact_list_btn", null);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.etContactNumber, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.etContactNumber, "v4_gen_key_artislock_share_create_visitor_contact_num_placeholder", null);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvActiveToTitle, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvActiveToTitle, "v4_gen_key_artislock_share_create_period_to_title", null);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvActiveonTitle, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvActiveonTitle, "v4_gen_key_artislock_share_create_period_from_title", null);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDaily, style2Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDaily, "v4_gen_key_artislock_share_create_tab_nonScheduled", null);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHourly, style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHourly, "v4_gen_key_artislock_share_create_tab_scheduled", null);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvToTitle, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvToTitle, "v4_gen_key_artislock_share_create_period_to_title", null);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvVisitorContactNumberTitle, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvVisitorContactNumberTitle, "v4_gen_key_artislock_share_create_visitor_contact_num_title", null);
        }
        // The non-scheduled group (clOneTimeContent, vDivider) and the scheduled group
        // (clScheduled, mboundView11) always take opposite visibilities from the values computed
        // above.
        if ((dirtyFlags & 0x40408L) != 0) {
            this.clOneTimeContent.setVisibility(notScheduledVisibility);
            this.clScheduled.setVisibility(scheduledVisibility);
            this.mboundView11.setVisibility(scheduledVisibility);
            this.vDivider.setVisibility(notScheduledVisibility);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            this.edtGroup.setModel(vmGetGroupNameLiveDataGetValue);
        }
        // Both edit text fields share one theme model, so one change restyles both together.
        if ((dirtyFlags & 0x40800L) != 0) {
            this.edtGroup.setThemeModel(editTextThemeModel);
            this.edtName.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x40480L) != 0) {
            this.edtName.setModel(vmGetVisitorNameLiveDataGetValue);
        }
        // Applies the theme-derived cursor and hint color to the contact number field. The values
        // are 0 when themeModel is null.
        if ((dirtyFlags & 0x42000L) != 0) {
            LayoutUtilKt.setLayoutTextCursorDrawable(this.etContactNumber, themeModelGetDrawableCursor);
            LayoutUtilKt.setTextHintColorByColorRes(this.etContactNumber, themeModelColorHintInputField);
        }
        if ((dirtyFlags & 0x40404L) != 0) {
            this.pickerDateFrom.setModel(vmGetNotScheduledDateFromPickerLiveDataGetValue);
        }
        // One picker theme covers the two date pickers and the four time pickers, scheduled and
        // non-scheduled alike.
        if ((dirtyFlags & 0x48000L) != 0) {
            this.pickerDateFrom.setThemeModel(editTextPickerThemeModel);
            this.pickerDateTo.setThemeModel(editTextPickerThemeModel);
            this.pickerScheduledTimeFrom.setThemeModel(editTextPickerThemeModel);
            this.pickerScheduledTimeTo.setThemeModel(editTextPickerThemeModel);
            this.pickerTimeFrom.setThemeModel(editTextPickerThemeModel);
            this.pickerTimeTo.setThemeModel(editTextPickerThemeModel);
        }
        // Each picker's model has its own bit, so a change in one LiveData updates only that
        // picker.
        if ((dirtyFlags & 0x40410L) != 0) {
            this.pickerDateTo.setModel(vmGetNotScheduledDateToPickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40600L) != 0) {
            this.pickerScheduledTimeFrom.setModel(vmGetScheduledTimeFromPickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40440L) != 0) {
            this.pickerScheduledTimeTo.setModel(vmGetScheduledTimeToPickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40402L) != 0) {
            this.pickerTimeFrom.setModel(vmGetNotScheduledTimeFromPickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40500L) != 0) {
            this.pickerTimeTo.setModel(vmGetNotScheduledTimeToPickerLiveDataGetValue);
        }
        // Runs on a tab change, a themeModel change or a full rebind, since the chosen color
        // depends on both the tab and the theme.
        if ((dirtyFlags & 0x42408L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDaily, tvDailyTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHourly, tvHourlyTextColor);
        }
        // Applies the divider color chosen from isFocus. It is re-applied when either isFocus or
        // themeModel changes.
        if ((dirtyFlags & 0x62000L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vDividerEt, isFocusColorDividerFocusColorDivider);
        }
    }
    // dirty flag
    // bits 0-9: view model LiveData fields, 10: vm, 11: editTextThemeModel, 12: btnThemeModel,
    // 13: themeModel, 14: actionbarModel, 15: editTextPickerThemeModel, 16: actionbarThemeModel,
    // 17: isFocus, 18: full rebind; higher bits select which theme colors are read
    public long mDirtyFlags = 0xffffffffffffffffL;
}
