/*
 * Binds the office-address screen layout: it casts the views found by mapBindings into typed
 * fields, stores the action bar models and the view model, and writes their values into the views.
 * Each setter and the LiveData observer set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes the flags and resets them to zero under the lock, then applies only
 * the view updates whose bit masks overlap the captured flags. Fonts, the background image and its
 * placeholder are applied only on a full rebind (bit 0x10), while the office text and icon follow
 * the view model and its LiveData.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentOfficeAddressAlBindingImpl extends FragmentOfficeAddressAlBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two guideline ids to binding slots 8 and 9; these views are found by id rather
        // than by a binding tag, and they fill the last two slots of the ten-element array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guidelineBackGround, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOfficeAddressAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover index 0 for the root ConstraintLayout, 1 to 7 for the tagged views, and
        // 8 and 9 for the guidelines listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOfficeAddressAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; slot 0 is the office-address LiveData
        // registered in executeBindings and routed back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Each tag is cleared once its view has been resolved, so the views no longer hold the
        // binding markers that mapBindings read.
        this.actionBar.setTag(null);
        this.ivBg.setTag(null);
        this.ivOffice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvOfficeAddress.setTag(null);
        this.tvOfficeGrade.setTag(null);
        this.tvOfficeName.setTag(null);
        // Stores this binding on the root so it can be looked up from the view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the full-rebind bit 0x10, which every mask in executeBindings
        // includes, so the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including one set only by the LiveData observer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.officeaddress.viewmodel.OfficeAddressALViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // The value is stored first, then its bit is marked under the lock and a rebind is
        // requested; the views themselves change later in executeBindings, not here.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.al.officeaddress.viewmodel.OfficeAddressALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered with updateLiveDataRegistration(0, ...); any
        // other id is not observed, so the method returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetOfficeAddress((androidx.lifecycle.LiveData<com.valmera.projectsea.general.al.officeaddress.model.OfficeAddressItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmGetOfficeAddress(androidx.lifecycle.LiveData<com.valmera.projectsea.general.al.officeaddress.model.OfficeAddressItem> VmGetOfficeAddress, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter call during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.general.al.officeaddress.model.OfficeAddressItem vmOfficeAddressValue = null;
        com.valmera.projectsea.general.al.officeaddress.viewmodel.OfficeAddressALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String vmOfficeAddressCompanyName = null;
        java.lang.String vmOfficeAddressOfficeAddress = null;
        java.lang.String vmOfficeAddressOfficeGrade = null;
        java.lang.String vmOfficeAddressOfficeName = null;
        java.lang.String vmOfficeAddressOfficeIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading2 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.general.al.officeaddress.model.OfficeAddressItem> vmOfficeAddress = null;

        // Fonts and the background placeholder depend on no variable, so they are read only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // read the static fonts and the background placeholder
            com.valmera.projectsea.base.utils.style.font.Style1 style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            styleBody1Emphasis = style.getBody1Emphasis();
            styleBody1 = style.getBody1();
            styleHeading2 = style.getHeading2();
            placeholderAl375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // 0x15 combines full rebind 0x10, vm 0x4 and the LiveData bit 0x1. For example, setVm sets
        // 0x4, and 0x4 & 0x15 is nonzero, so the office values are read again.
        if ((dirtyFlags & 0x15L) != 0) {
            placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();

            if (vm != null) {
                // read vm.getOfficeAddress
                vmOfficeAddress = vm.getGetOfficeAddress();
            }
            // Called even when vmOfficeAddress is null, so the observer on any earlier LiveData is
            // dropped when the view model is replaced or cleared.
            updateLiveDataRegistration(0, vmOfficeAddress);

            if (vmOfficeAddress != null) {
                // read vm.getOfficeAddress.getValue()
                vmOfficeAddressValue = vmOfficeAddress.getValue();
            }

            // With no view model, no LiveData or no value yet, every string stays null and the
            // text views below are set to null.
            if (vmOfficeAddressValue != null) {
                vmOfficeAddressOfficeGrade = vmOfficeAddressValue.getOfficeGrade();
                vmOfficeAddressOfficeIcon = vmOfficeAddressValue.getOfficeIcon();
                vmOfficeAddressCompanyName = vmOfficeAddressValue.getCompanyName();
                vmOfficeAddressOfficeName = vmOfficeAddressValue.getOfficeName();
                vmOfficeAddressOfficeAddress = vmOfficeAddressValue.getOfficeAddress();
            }
        }

        // 0x18 is full rebind 0x10 plus actionbarModel 0x8.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // 0x12 is full rebind 0x10 plus actionbarThemeModel 0x2.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Loads a fixed asset name with the large placeholder; both are constant, so this runs
            // only on a full rebind.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBg, null, "K11oneapp_al_nework_office_address_background_jpg.jpg", null, null, placeholderAl375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCompanyName, styleBody1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOfficeAddress, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOfficeGrade, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOfficeName, styleHeading2);
        }
        // Uses the same 0x15 mask as the reads above, so every value written here was computed
        // earlier in this same pass.
        if ((dirtyFlags & 0x15L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivOffice, null, null, vmOfficeAddressOfficeIcon, null, placeholderAl72x72, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, vmOfficeAddressCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeAddress, vmOfficeAddressOfficeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeGrade, vmOfficeAddressOfficeGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeName, vmOfficeAddressOfficeName);
        }
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.getOfficeAddress
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): actionbarModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
