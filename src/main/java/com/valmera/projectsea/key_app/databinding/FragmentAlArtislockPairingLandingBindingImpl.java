/*
 * Concrete binding for the pairing landing layout. It keeps a bit set of pending work and applies
 * it on each executeBindings pass. The view-model and button-theme setters store the value, set a
 * dirty bit and request a rebind. A change in the view model's action-button LiveData arrives
 * through onFieldChange and sets its own bit. executeBindings takes and clears the bits under the
 * instance lock, then uses masks to choose what to refresh: the button model, the button theme, or
 * the fixed image, fonts and texts, which only the invalidate-all bit refreshes. The constructor
 * ends with invalidateAll, so the first pass fills every view.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.key_app.BR;

public class FragmentAlArtislockPairingLandingBindingImpl extends FragmentAlArtislockPairingLandingBinding  {

    /**
     * Both are null because this layout has no included layouts and no views located by id alone,
     * so mapBindings finds every bound view by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an 8-slot array, slots 0 to 7, which the three-argument constructor
     * unpacks by fixed index.
     */
    public FragmentAlArtislockPairingLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlArtislockPairingLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for the view model's
        // action-button LiveData. Each cast reads a fixed slot, for example slot 7 for the action
        // button and slot 1 for the landing title.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried for mapBindings, which leaves the view tags free
        // for other use.
        this.actionButton.setTag(null);
        this.ivPairingInstruction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLearnMoreButton.setTag(null);
        this.tvLearnMoreMessage.setTag(null);
        this.tvLearnMoreTitle.setTag(null);
        this.tvPairingLandingMessage.setTag(null);
        this.tvPairingLandingTitle.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from the root finds
        // it.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of OR-ing it in. Every mask in executeBindings (0x25,
     * 0x30, 0x20) contains that bit, so one pass redoes all views and any other pending bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings pass that
     * clears it.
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
     * Dispatches a BR id to the matching typed setter. An object of the wrong type fails with
     * ClassCastException, and an unknown id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.viewmodel.ALArtisLockPairingLandingViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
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
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
    }

    /**
     * Sets bit 0x10, which only the 0x30 mask tests, so a theme change re-themes the action button
     * without re-reading the LiveData or reapplying the texts.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4. For flags 0x4, the 0x25 test passes (0x4 & 0x25 = 0x4), so the LiveData is
     * read and registered again; 0x4 fails the 0x30 and 0x20 tests, so the theme and texts are
     * left alone.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.viewmodel.ALArtisLockPairingLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property listeners are notified now, but the views change only in the later
        // executeBindings pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Only local slot 0 is observed; any other slot id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmActionButtonLiveData((androidx.lifecycle.LiveData<OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind; any
     * other field id returns false.
     */
    private boolean onChangeVmActionButtonLiveData(androidx.lifecycle.LiveData<OneAppButtonDisplayModel> VmActionButtonLiveData, int fieldId) {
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
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<OneAppButtonDisplayModel> vmActionButtonLiveData = null;
        com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.viewmodel.ALArtisLockPairingLandingViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        AssetFile.Image tempVarStylePlaceholderAl375x290IvPairingInstruction = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tempVarStyleStyle1ButtonTextTvLearnMoreButton = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tempVarStyleStyle1Body1EmphasisTvLearnMoreTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tempVarStyleStyle1Body1TvLearnMoreMessage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tempVarStyleStyle1Body1TvPairingLandingMessage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tempVarStyleStyle2Heading2TvPairingLandingTitle = null;

        // Style objects are looked up only on the invalidate-all bit. Both message views share one
        // Body1 value, so getBody1 is called once.
        if ((dirtyFlags & 0x20L) != 0) {
            tempVarStyleStyle1ButtonTextTvLearnMoreButton = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
            tempVarStyleStyle1Body1EmphasisTvLearnMoreTitle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
            tempVarStyleStyle1Body1TvLearnMoreMessage = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
            tempVarStylePlaceholderAl375x290IvPairingInstruction = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
            tempVarStyleStyle1Body1TvPairingLandingMessage = tempVarStyleStyle1Body1TvLearnMoreMessage;
            tempVarStyleStyle2Heading2TvPairingLandingTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
        }
        // Mask 0x25 covers a full refresh, a new view model, or a LiveData change. Slot 0 is
        // updated with whatever LiveData the current vm gives, null included, so the observed
        // source follows the vm.
        if ((dirtyFlags & 0x25L) != 0) {
            if (vm != null) {
                // read vm.actionButtonLiveData
                vmActionButtonLiveData = vm.getActionButtonLiveData();
            }

            updateLiveDataRegistration(0, vmActionButtonLiveData);


            // With no vm or no LiveData, the value stays null and the button receives a null
            // model.
            if (vmActionButtonLiveData != null) {
                // read vm.actionButtonLiveData.getValue()
                vmActionButtonLiveDataGetValue = vmActionButtonLiveData.getValue();
            }
        }
        // Uses the same mask as the read above, so setModel runs only when the value was read
        // again in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            this.actionButton.setModel(vmActionButtonLiveDataGetValue);
        }
        // Mask 0x30 covers a theme change or a full refresh; a null theme model is passed through
        // as is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionButton.setThemeModel(btnThemeModel);
        }
        // Fixed image, fonts and texts. They are applied only on the first pass and after
        // invalidateAll, since no setter raises bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            // Loads the named asset image with the Al_375x290 placeholder; every other optional
            // argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPairingInstruction, null, "K11oneapp_gen_key_pairing.png", null, null, tempVarStylePlaceholderAl375x290IvPairingInstruction, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLearnMoreButton, tempVarStyleStyle1ButtonTextTvLearnMoreButton);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLearnMoreButton, "v4_gen_key_activate_artisLock_start_reminder_more_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLearnMoreMessage, tempVarStyleStyle1Body1TvLearnMoreMessage);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLearnMoreMessage, "v4_gen_key_activate_artisLock_start_reminder_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLearnMoreTitle, tempVarStyleStyle1Body1EmphasisTvLearnMoreTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLearnMoreTitle, "v4_gen_key_activate_artisLock_start_reminder_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPairingLandingMessage, tempVarStyleStyle1Body1TvPairingLandingMessage);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPairingLandingMessage, "v4_gen_key_activate_artisLock_start_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPairingLandingTitle, tempVarStyleStyle2Heading2TvPairingLandingTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPairingLandingTitle, "v4_gen_key_activate_artisLock_start_title", null);
        }
    }
    // Pending rebind bits: 0x1 action button data, 0x4 vm, 0x10 button theme, 0x20 static texts and styles
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
