/*
 * Connects a view model's three LiveData values (a button display model, an edit text display
 * model and a loading flag) and two theme models to a layout of a scroll view, a button, an edit
 * text, two text views and an overlay view. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits, then
 * pushes to each view only the values whose bits are set. Bit 0x40 means a full refresh:
 * invalidateAll sets it from the constructor, and every mask includes it, so the first pass
 * applies every value, including the fixed fonts and text keys. mDirtyFlags is always read and
 * written under the instance lock, while the view updates run outside it.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class FragmentAlArtislockPairingCustomKeyNameBindingImpl extends FragmentAlArtislockPairingCustomKeyNameBinding  {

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
            /**
             * The view at index 5 of the bindings array; executeBindings changes only its
             * visibility, driven by the loading value.
             */
            @NonNull
            public final View mboundView5;

    /**
     * Collects the six views of the inflated layout into an array indexed 0 to 5 and hands it to
     * the other constructor. The count must cover the highest index that constructor reads.
     */
    public FragmentAlArtislockPairingCustomKeyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAlArtislockPairingCustomKeyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching slots 0 to 2 in onFieldChange
        // and updateLiveDataRegistration. The array indexes choose which inflated view fills each
        // field of the base class.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.btnNext.setTag(null);
        this.edtKeyName.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvArtisLockCustomKeyNameMessage.setTag(null);
        this.tvArtisLockCustomKeyNameTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is a full one. Until it runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings includes it, so each view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to its typed setter. It returns false for an id this layout
        // does not use, so the caller can tell the value was ignored. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingCustomKeyNameViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingCustomKeyNameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of masks 0x49, 0x4a and 0x4c, so a new view model makes executeBindings
            // re-read and re-register all three of its LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // 0x10 only reaches mask 0x50, so only the edit text theme is reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // 0x20 only reaches mask 0x60, so only the button theme is reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the button model, 1
        // the edit text model, 2 loading. Any other slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeEditTextDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonLiveData, int fieldId) {
        // Only BR._all counts as a change. Returning true after setting 0x1 lets mask 0x49 pick up
        // the new button model on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditTextDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> EditTextDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x4a, so only the edit text display model is re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x4c, so only the loading flag and the overlay visibility
                    // are recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A change that arrives while the views
        // below are updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonLiveData = null;
        java.lang.Boolean vmLoadingGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonLiveDataGetValue = null;
        boolean vmLoadingGetValueBoolean = false;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2GetHeading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1GetBody1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        // Fields are copied into locals once, so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingCustomKeyNameViewModel vm = mVm;
        int vmLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmEditTextDisplayModelLiveDataGetValue = null;

        // The fonts are fixed values, so they are fetched only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {



                // read Style2.INSTANCE.getHeading2()
                heading2GetHeading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read Style1.INSTANCE.getBody1()
                body1GetBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // 0x49 is 0x40 (full refresh) | 0x8 (new view model) | 0x1 (button LiveData changed).
        // Registering slot 0 with the current LiveData replaces any earlier one. With a null vm,
        // null is registered and the button gets a null model.
        if ((dirtyFlags & 0x49L) != 0) {



                // read vm.actionButtonLiveData
                vmActionButtonLiveData = ((vm != null) ? vm.getActionButtonLiveData() : null);
                updateLiveDataRegistration(0, vmActionButtonLiveData);
                // read vm.actionButtonLiveData.getValue()
                vmActionButtonLiveDataGetValue = ((vmActionButtonLiveData != null) ? vmActionButtonLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {



                // read vm.editTextDisplayModelLiveData
                vmEditTextDisplayModelLiveData = ((vm != null) ? vm.getEditTextDisplayModelLiveData() : null);
                updateLiveDataRegistration(1, vmEditTextDisplayModelLiveData);
                // read vm.editTextDisplayModelLiveData.getValue()
                vmEditTextDisplayModelLiveDataGetValue = ((vmEditTextDisplayModelLiveData != null) ? vmEditTextDisplayModelLiveData.getValue() : null);
        }
        // If vm is null or loading holds null, safeUnbox yields false and the overlay becomes
        // GONE. Only a true value makes it VISIBLE.
        if ((dirtyFlags & 0x4cL) != 0) {



                // read vm.loading
                vmLoading = ((vm != null) ? vm.getLoading() : null);
                updateLiveDataRegistration(2, vmLoading);
                // read vm.loading.getValue()
                vmLoadingGetValue = ((vmLoading != null) ? vmLoading.getValue() : null);


                // read ViewDataBinding.safeUnbox(vm.loading.getValue())
                vmLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0x4cL) != 0) {
                if(vmLoadingGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {

            // read vm.actionButtonLiveData.getValue() -> vm.actionButton
            btnNext.setModel(vmActionButtonLiveDataGetValue);
        }
        // 0x60 is full refresh | 0x20. The button theme is applied separately from the button's
        // display model, so either can change alone.
        if ((dirtyFlags & 0x60L) != 0) {

                // read btnThemeModel
            btnNext.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                // read vm.editTextDisplayModelLiveData.getValue() -> vm.editTextDisplayModel
            edtKeyName.setModel(vmEditTextDisplayModelLiveDataGetValue);
        }
        // 0x50 is full refresh | 0x10. The edit text theme is separate from its display model,
        // which mask 0x4a handles.
        if ((dirtyFlags & 0x50L) != 0) {

                // read editTextThemeModel
            edtKeyName.setThemeModel(editTextThemeModel);
        }
        // Uses the visibility computed under the same 0x4c mask above, so the computation and this
        // update always run together.
        if ((dirtyFlags & 0x4cL) != 0) {

                // read vm.loading.getValue() ? View.VISIBLE : View.GONE
            this.mboundView5.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read Style1.INSTANCE.getBody1()
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockCustomKeyNameMessage, body1GetBody1);
        }
        // Both text views get a fixed key and style only on a full refresh, so later variable or
        // LiveData changes leave them as they are.
        if ((dirtyFlags & 0x40L) != 0) {

                // read "v4_gen_key_activate_artisLock_setName_desc"
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvArtisLockCustomKeyNameMessage, "v4_gen_key_activate_artisLock_setName_desc", null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read Style2.INSTANCE.getHeading2()
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockCustomKeyNameTitle, heading2GetHeading2);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read "v4_gen_key_activate_artisLock_setName_title"
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvArtisLockCustomKeyNameTitle, "v4_gen_key_activate_artisLock_setName_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actionButton
        flag 1 (0x2L): vm.editTextDisplayModel
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm
        flag 4 (0x10L): editTextThemeModel
        flag 5 (0x20L): btnThemeModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loading.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.loading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
