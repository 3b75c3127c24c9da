/*
 * Connects a view model's two LiveData values (a button display model and an edit text display
 * model) and two theme models to a layout of a scroll view, a button, an edit text, an image and
 * two text views. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock, then updates only the views whose
 * masks match. Bit 0x20 marks a full refresh: invalidateAll sets it from the constructor, and
 * every mask includes it, so the first pass also loads the image and the fixed fonts and text
 * keys.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class FragmentAlArtislockPairingEnterBleKeyBindingImpl extends FragmentAlArtislockPairingEnterBleKeyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentAlArtislockPairingEnterBleKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the six layout views into an array indexed 0 to 5 for the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAlArtislockPairingEnterBleKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the button model, 1 for the edit text model. The view indexes
        // differ from the custom key name layout; for example, the button here is at index 5.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout markers that mapBindings used to locate each view.
        this.btnNext.setTag(null);
        this.edtBleKey.setTag(null);
        this.ivArtisLockEnterBleKeyIcon.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvArtisLockEnterBleKeyMessage.setTag(null);
        this.tvArtisLockEnterBleKeyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so this one bit refreshes every
                // view.
                mDirtyFlags = 0x20L;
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
        // Sends a known variable id to its typed setter. An unknown id returns false, and a value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingEnterBleKeyViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingEnterBleKeyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0x25 and 0x26, so a new view model re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // 0x8 only reaches mask 0x28, which reapplies the edit text theme.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // 0x10 only reaches mask 0x30, which reapplies the button theme.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no loading slot in this layout, so any slot other than 0 or 1 returns false and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeEditTextDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonLiveData, int fieldId) {
        // A BR._all change sets 0x1, so mask 0x25 re-reads the button model on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> EditTextDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x26, so only the edit text display model is re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change arriving mid-pass sets new
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2GetHeading2 = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingEnterBleKeyViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmEditTextDisplayModelLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1GetBody1 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;

        // The fonts are fixed values, fetched only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {



                // read Style2.INSTANCE.getHeading2()
                heading2GetHeading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read Style1.INSTANCE.getBody1()
                body1GetBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // 0x25 is 0x20 | 0x4 | 0x1. If only the button's LiveData posts a value, just bit 0x1 is
        // set: this block and btnNext.setModel run, while mask 0x26 is skipped. With a null vm,
        // null is registered and the button gets a null model.
        if ((dirtyFlags & 0x25L) != 0) {



                // read vm.actionButtonLiveData
                vmActionButtonLiveData = ((vm != null) ? vm.getActionButtonLiveData() : null);
                updateLiveDataRegistration(0, vmActionButtonLiveData);
                // read vm.actionButtonLiveData.getValue()
                vmActionButtonLiveDataGetValue = ((vmActionButtonLiveData != null) ? vmActionButtonLiveData.getValue() : null);
        }
        // 0x26 is 0x20 | 0x4 | 0x2, the edit text counterpart of the block above.
        if ((dirtyFlags & 0x26L) != 0) {



                // read vm.editTextDisplayModelLiveData
                vmEditTextDisplayModelLiveData = ((vm != null) ? vm.getEditTextDisplayModelLiveData() : null);
                updateLiveDataRegistration(1, vmEditTextDisplayModelLiveData);
                // read vm.editTextDisplayModelLiveData.getValue()
                vmEditTextDisplayModelLiveDataGetValue = ((vmEditTextDisplayModelLiveData != null) ? vmEditTextDisplayModelLiveData.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // read vm.actionButtonLiveData.getValue() -> vm.actionButton
            btnNext.setModel(vmActionButtonLiveDataGetValue);
        }
        // 0x30 is full refresh | 0x10. The button theme is applied separately from the button's
        // display model.
        if ((dirtyFlags & 0x30L) != 0) {

                // read btnThemeModel
            btnNext.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                // read vm.editTextDisplayModelLiveData.getValue() -> vm.editTextDisplayModel
            edtBleKey.setModel(vmEditTextDisplayModelLiveDataGetValue);
        }
        // 0x28 is full refresh | 0x8. The edit text theme is separate from the display model,
        // which mask 0x26 handles.
        if ((dirtyFlags & 0x28L) != 0) {

                // read editTextThemeModel
            edtBleKey.setThemeModel(editTextThemeModel);
        }
        // The image file name and all-null options are fixed, so the image is loaded only on a
        // full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

                // read the pairing image asset
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArtisLockEnterBleKeyIcon, null, "K11oneapp_gen_key_pairing_found.png", null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read Style1.INSTANCE.getBody1()
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockEnterBleKeyMessage, body1GetBody1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read "v4_gen_key_activate_artisLock_bleKey_desc"
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvArtisLockEnterBleKeyMessage, "v4_gen_key_activate_artisLock_bleKey_desc", null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read Style2.INSTANCE.getHeading2()
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockEnterBleKeyTitle, heading2GetHeading2);
        }
        // Text keys and fonts are set only when bit 0x20 is present, so later variable or LiveData
        // changes leave both text views unchanged.
        if ((dirtyFlags & 0x20L) != 0) {

                // read "v4_gen_key_activate_artisLock_bleKey_title"
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvArtisLockEnterBleKeyTitle, "v4_gen_key_activate_artisLock_bleKey_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actionButton
        flag 1 (0x2L): vm.editTextDisplayModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): editTextThemeModel
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): null
    flag mapping end*/
}
