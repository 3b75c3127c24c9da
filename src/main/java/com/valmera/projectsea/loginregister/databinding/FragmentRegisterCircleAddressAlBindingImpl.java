/*
 * Keeps the circle registration address screen in step with a RegisterCircleALViewModel and three
 * styling variables. The view model's four LiveData values (the address form model, the
 * live-in-NWC-property flag, the continue button display model and the loading flag) are each
 * observed in a numbered slot, and onFieldChange turns a change in slot N into dirty bit 1<<N. The
 * setters for themeModel, vm, listener and btnThemeModel set bits 0x20 to 0x100, and 0x200 marks a
 * full refresh. executeBindings takes the collected bits and re-reads and re-applies only the
 * groups whose masks they hit; the vm bit 0x40 re-triggers every LiveData group.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.al.registerform.circle.viewmodel.RegisterCircleALViewModel;
import com.valmera.projectsea.loginregister.al.registerform.view.RegisterCircleAddressFormModel;
import com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme;

public class FragmentRegisterCircleAddressAlBindingImpl extends FragmentRegisterCircleAddressAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view reaches the binding array through its layout binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This view's visibility follows the view model's loading flag: visible while loading,
     * otherwise gone.
     */
    @NonNull
    public final android.view.View mboundView4;

    public FragmentRegisterCircleAddressAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into five slots, 0 to 4, which the next constructor casts into the root,
        // title, form, button and loading views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterCircleAddressAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields reserve the four LiveData slots used by updateLiveDataRegistration and
        // routed by onFieldChange.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (com.valmera.projectsea.loginregister.al.registerform.view.RegisterCircleAddressForm) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnContinue.setTag(null);
        this.circleRegisterAddressForm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRegisterCircleAddressTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x200, which every mask in executeBindings
                // includes, so the first pass binds every view.
                mDirtyFlags = 0x200L;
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
        // An unrecognized id returns false and leaves every field and flag as it was.
        boolean variableSet = true;
        if (BR.btnDisplayModel == variableId) {
            setBtnDisplayModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.loginregister.al.registerform.circle.viewmodel.RegisterCircleALViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnDisplayModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel BtnDisplayModel) {
        this.mBtnDisplayModel = BtnDisplayModel;
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        // Bit 0x100 is matched only by mask 0x300, so a new theme model re-applies the button
        // theme without touching the rest of the screen.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x20 is matched by mask 0x220, which re-reads the title colour and font from the
            // theme.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.loginregister.al.registerform.circle.viewmodel.RegisterCircleALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 falls inside masks 0x241, 0x242, 0x244 and 0x248, so swapping the view
            // model re-fetches all four LiveData and moves each observation slot onto the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the address form, 1
        // the NWC flag, 2 the button display model and 3 loading.
        switch (localFieldId) {
            case 0 :
                return onAddressFormMapChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.al.registerform.view.RegisterCircleAddressFormModel>) object, fieldId);
            case 1 :
                return onNWCPropertyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onButtonDisplayModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAddressFormMapChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.al.registerform.view.RegisterCircleAddressFormModel> AddressFormMap, int fieldId) {
        // Only fieldId BR._all sets the slot's bit; any other field id returns false and records
        // nothing. Returning true asks ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNWCPropertyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NWCProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onButtonDisplayModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ButtonDisplayModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the handlers above, using bit 0x8.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed under the lock the setters and field handlers use, so a change
        // that arrives mid-bind sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<RegisterCircleAddressFormModel> vmAddressFormMap = null;
        RegisterCircleALViewModel vm = mVm;
        int vmLoadingVisibility = 0;
        OneAppButtonDisplayModel.OneAppButtonClickListener listener = mListener;
        int themeModelColorTitle = 0;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        RegisterCircleTheme themeModel = mThemeModel;
        RegisterCircleAddressFormModel vmAddressFormMapGetValue = null;
        LiveData<OneAppButtonDisplayModel> vmOneAppButtonDisplayModel = null;
        OneAppButtonDisplayModel vmOneAppButtonDisplayModelGetValue = null;
        java.lang.String vmNWCPropertyTitleKey = null;
        FontBase themeModelFontTitle = null;
        LiveData<java.lang.Boolean> vmNWCProperty = null;
        boolean vmNWCPropertySafeUnbox = false;
        LiveData<java.lang.Boolean> vmLoading = null;
        boolean vmLoadingSafeUnbox = false;

        // If themeModel or its fontTitle is null, these zeros are what the title receives.
        float themeModelFontTitleTextSize = 0f;
        int themeModelFontTitleFont = 0;

        if ((dirtyFlags & 0x220L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorTitle
                    themeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                }


                // A null themeModel leaves themeModelFontTitle null, so this guard also keeps the
                // size at 0f and the font at 0.
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.font
                    themeModelFontTitleFont = themeModelFontTitle.getFont();
                }
        }
        // 0x24f combines vm 0x40, the four LiveData bits 0x1 to 0x8 and the full refresh; each
        // nested block then narrows to its own LiveData bit.
        if ((dirtyFlags & 0x24fL) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {
                    if (vm != null) {
                        // read vm.addressFormMap
                        vmAddressFormMap = vm.getAddressFormMap();
                    }
                    // Registers this LiveData in slot 0 so later changes reach
                    // onAddressFormMapChanged; this runs even when vm is null, and then passes
                    // null for the slot.
                    updateLiveDataRegistration(0, vmAddressFormMap);


                if (vmAddressFormMap != null) {
                    // read vm.addressFormMap.getValue()
                    vmAddressFormMapGetValue = vmAddressFormMap.getValue();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    if (vm != null) {
                        // read vm.liveInNWCProperty
                        vmNWCProperty = vm.isLiveInNWCProperty();
                    }
                    // safeUnbox turns a null value into false. For example, a null view model or
                    // an unset liveInNWCProperty gives the v4_al_reg_circle_not_nw_property_title
                    // key.
                    updateLiveDataRegistration(1, vmNWCProperty);


                    // read ViewDataBinding.safeUnbox(vm.liveInNWCProperty.getValue())
                    vmNWCPropertySafeUnbox = ViewDataBinding.safeUnbox(vmNWCProperty != null ? vmNWCProperty.getValue() : null);
                if((dirtyFlags & 0x242L) != 0) {
                        if(vmNWCPropertySafeUnbox) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }


                    // title text key depends on whether the user lives in an NWC property
                    vmNWCPropertyTitleKey = vmNWCPropertySafeUnbox ? "v4_al_reg_circle_nw_property_title" : "v4_al_reg_circle_not_nw_property_title";
            }
            if ((dirtyFlags & 0x244L) != 0) {
                    if (vm != null) {
                        // read vm.oneAppButtonDisplayModel
                        vmOneAppButtonDisplayModel = vm.getOneAppButtonDisplayModel();
                    }
                    // Only the LiveData's current value is passed on, and btnContinue receives it
                    // under mask 0x244 below.
                    updateLiveDataRegistration(2, vmOneAppButtonDisplayModel);


                if (vmOneAppButtonDisplayModel != null) {
                    // read vm.oneAppButtonDisplayModel.getValue()
                    vmOneAppButtonDisplayModelGetValue = vmOneAppButtonDisplayModel.getValue();
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // The loading value follows the same safeUnbox rule: null or false gives
                    // View.GONE and true gives View.VISIBLE for the loading view.
                    updateLiveDataRegistration(3, vmLoading);


                    // read ViewDataBinding.safeUnbox(vm.loading.getValue())
                    vmLoadingSafeUnbox = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if((dirtyFlags & 0x248L) != 0) {
                        if(vmLoadingSafeUnbox) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }


                    // read ViewDataBinding.safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                    vmLoadingVisibility = vmLoadingSafeUnbox ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 0x280 is listener bit 0x80 or a full refresh; the listener is set on the button
        // apart from its display model.
        if ((dirtyFlags & 0x280L) != 0) {

                this.btnContinue.setListener(listener);
        }
        if ((dirtyFlags & 0x244L) != 0) {

                // The display model applied here is the current value of
                // vm.oneAppButtonDisplayModel, read from slot 2.
                this.btnContinue.setModel(vmOneAppButtonDisplayModelGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                this.btnContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x241L) != 0) {

                this.circleRegisterAddressForm.setModel(vmAddressFormMapGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

                this.mboundView4.setVisibility(vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // Font, colour and size are applied as one group, so any themeModel change
                // rewrites all three title styles together.
                LayoutUtilKt.setFontFamily(this.tvRegisterCircleAddressTitle, themeModelFontTitleFont);
                LayoutUtilKt.setTextColorByColorRes(this.tvRegisterCircleAddressTitle, themeModelColorTitle);
                LayoutUtilKt.setUpTextSize(this.tvRegisterCircleAddressTitle, themeModelFontTitleTextSize);
        }
        if ((dirtyFlags & 0x242L) != 0) {

                // Title text is set in its own group under 0x242, so a change in the NWC flag
                // swaps the text key without re-applying the title's font, colour or size.
                LayoutUtilKt.setAppPatchText(this.tvRegisterCircleAddressTitle, vmNWCPropertyTitleKey, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.addressFormMap
        flag 1 (0x2L): vm.liveInNWCProperty
        flag 2 (0x4L): vm.oneAppButtonDisplayModel
        flag 3 (0x8L): vm.loading
        flag 5 (0x20L): themeModel
        flag 6 (0x40L): vm
        flag 7 (0x80L): listener
        flag 8 (0x100L): btnThemeModel
        flag 9 (0x200L): null
        flag 10 (0x400L): !ViewDataBinding.safeUnbox(vm.liveInNWCProperty.getValue())
        flag 11 (0x800L): ViewDataBinding.safeUnbox(vm.liveInNWCProperty.getValue())
        flag 12 (0x1000L): !ViewDataBinding.safeUnbox(vm.loading.getValue())
        flag 13 (0x2000L): ViewDataBinding.safeUnbox(vm.loading.getValue())
    flag mapping end*/
}
