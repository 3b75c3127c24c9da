/*
 * Keeps a screen's views in step with two bound variables. The first is a view model whose
 * button-state flow drives the button and a view that shows only while the button is loading. The
 * second is an action bar model that feeds the action bar. Setters and the flow callback only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose bits are set. Bit 0x1 marks a flow emission, 0x2 a new view model,
 * 0x4 a new action bar model and 0x8 a full pass, which alone applies fonts and fixed texts.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

/**
 * Concrete binding whose main view fields come from the parent class; it adds the four views the
 * parent does not expose, each taken by index from the mapped array.
 */
public class FragmentKeyActiveKls83BindingImpl extends FragmentKeyActiveKls83Binding {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots 11 to 14 for views that carry an ID but no bound expression;
     * slots 0 to 10 are located through their tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActiveCode, 11);
        sViewsWithIds.put(R.id.vLine1, 12);
        sViewsWithIds.put(R.id.vLine2, 13);
        sViewsWithIds.put(R.id.vLine3, 14);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 10 view whose visibility follows the button's loading status.
     */
    @NonNull
    public final android.view.View mboundView10;
    /**
     * Slots 5 and 7 are text views between the code fields; on a full pass each is given the
     * literal text "-".
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;

    /**
     * Inflation entry point: maps the root's 15 view slots (0 to 14) and hands the array to the
     * main constructor.
     */
    public FragmentKeyActiveKls83BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentKeyActiveKls83BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because one observable, the button-state flow, is watched in slot
        // 0; every array index below must match the slot the layout assigned to that view.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Tags on bound views served only to locate them during mapping, so each is reset to null
        // once its field holds the view.
        this.actionBar.setTag(null);
        this.btnGetKey.setTag(null);
        this.edtActiveCode1.setTag(null);
        this.edtActiveCode2.setTag(null);
        this.edtActiveCode3.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks a full pass (bit 0x8) so the first executeBindings applies fonts and texts as well
        // as the models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x8; because 0x8 is inside the masks 0xb
                // and 0xc, every section of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including a bit set by a flow emission.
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
                setVm((com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel.KeyActiveKLS83ViewModel) variable);
            }
            else if (BR.actionbarModel == variableId) {
                setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel.KeyActiveKLS83ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is read only by the button section (mask 0xb), so the action bar, fonts and
            // texts are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x4 is read only by the action bar section (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the button-state flow, is observed; any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onBtnStateChanged((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-value change (BR._all): it sets bit 0x1 and returns true so a rebind
     * is scheduled. Finer field ids return false.
     */
    public final boolean onBtnStateChanged(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonModel> BtnState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass works from one consistent pair
        // even if a setter runs meanwhile.
        com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel.KeyActiveKLS83ViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel actionbarModel = mActionbarModel;
        int vmBtnStateGetStatusViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase innerFontStyle2Heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase innerFontStyle1Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase innerFontStyle1Heading3 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus vmBtnStateGetStatus = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonModel> vmBtnState = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonModel vmBtnStateGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnStateGetValueDisplayModel = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModelGetDisplayModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmBtnStateGetValueThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmBtnStateGetValueClickListener = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarModelGetThemeModel = null;

        // The font objects come from shared style singletons and are read only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Style2.INSTANCE.heading2
                innerFontStyle2Heading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read Style1.INSTANCE.body1
                innerFontStyle1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read Style1.INSTANCE.heading3
                innerFontStyle1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        // Mask 0xb covers a flow emission, a new view model and a full pass. Every read is
        // null-guarded, so a missing vm, flow value or display model leaves the locals null and
        // the button then receives nulls.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.btnState
                    vmBtnState = vm.getBtnState();
                }
                // Points observation slot 0 at the current flow, or at null when vm is null, so
                // emissions from a replaced view model's flow are the ones that reach
                // onFieldChange with local id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmBtnState);

                if (vmBtnState != null) {
                    // read vm.btnState.getValue()
                    vmBtnStateGetValue = vmBtnState.getValue();
                }
                if (vmBtnStateGetValue != null) {
                    // read vm.btnState.getValue().clickListener
                    vmBtnStateGetValueClickListener = vmBtnStateGetValue.getClickListener();
                    // read vm.btnState.getValue().themeModel
                    vmBtnStateGetValueThemeModel = vmBtnStateGetValue.getThemeModel();
                    // read vm.btnState.getValue().displayModel
                    vmBtnStateGetValueDisplayModel = vmBtnStateGetValue.getDisplayModel();
                }

                if (vmBtnStateGetValueDisplayModel != null) {
                    // read vm.btnState.getValue().displayModel.getStatus()
                    vmBtnStateGetStatus = vmBtnStateGetValueDisplayModel.getStatus();
                }

                // read vm.btnState.getValue().displayModel.getStatus() == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING
                boolean vmBtnStateGetStatusVmBtnStateGetValueDisplayModelGetStatusLOADING = (vmBtnStateGetStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmBtnStateGetStatusVmBtnStateGetValueDisplayModelGetStatusLOADING) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vm.btnState.getValue().displayModel.getStatus() == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                vmBtnStateGetStatusViewGONE = ((vmBtnStateGetStatusVmBtnStateGetValueDisplayModelGetStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0xc covers a new action bar model and a full pass; with a null model both locals
        // stay null.
        if (((dirtyFlags & 0xcL) != 0) && (actionbarModel != null)) {
                // read actionbarModel.displayModel
                actionbarModelGetDisplayModel = actionbarModel.getDisplayModel();
                // read actionbarModel.themeModel
                actionbarModelGetThemeModel = actionbarModel.getThemeModel();
        }
        // Runs even when actionbarModel is null, so the action bar then receives null display and
        // theme models.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionBar.setModel(actionbarModelGetDisplayModel);
            this.actionBar.setThemeModel(actionbarModelGetThemeModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Listener, display model and theme model are all taken from the same flow value,
                // so the button never mixes fields from two emissions.
                this.btnGetKey.setListener(vmBtnStateGetValueClickListener);
                this.btnGetKey.setModel(vmBtnStateGetValueDisplayModel);
                this.btnGetKey.setThemeModel(vmBtnStateGetValueThemeModel);
            // Example: status LOADING gives View.VISIBLE. Any other status, or a null vm, flow
            // value or display model (the status stays null), gives View.GONE.
            this.mboundView10.setVisibility(vmBtnStateGetStatusViewGONE);
        }
        // Fonts and fixed text keys are applied only on a full pass, so setters and flow emissions
        // never reapply them. The code fields and dash views share one heading font, the
        // description uses a body font and the title uses a second heading font.
        if ((dirtyFlags & 0x8L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtActiveCode1, innerFontStyle1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtActiveCode2, innerFontStyle1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtActiveCode3, innerFontStyle1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView5, innerFontStyle1Heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView5, "-", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView7, innerFontStyle1Heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView7, "-", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, innerFontStyle1Body1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_kls_activate_access_key_activation_code_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, innerFontStyle2Heading2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_kls_activate_access_key_activation_code_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
