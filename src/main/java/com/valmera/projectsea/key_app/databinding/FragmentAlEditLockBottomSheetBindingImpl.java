/*
 * Connects an edit-lock bottom sheet layout to a view model and to theme and display models,
 * refreshing only the views whose inputs changed. Each input owns one bit in dirtyFlags. The
 * setters and the LiveData change callbacks set their bit and request a rebind. executeBindings
 * then takes and clears the mask under a lock, reads the view model's three LiveData sources,
 * re-registers their observers in slots 0 to 2, and pushes the values into the views. Bit 0x80
 * appears in every mask that executeBindings tests, so the invalidateAll call in the constructor
 * makes the first pass set everything, including the fixed text, fonts and close icon.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlEditLockBottomSheetBindingImpl extends FragmentAlEditLockBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.ivIndicator to slot 7 so mapBindings captures that view even though no expression
     * binds it; it reaches the super constructor as bindings[7].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAlEditLockBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7: the root at 0, the bound views at 1 to 6, and the indicator
        // at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlEditLockBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldIds 0, 1 and 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            );
        this.btnUnPairLock.setTag(null);
        this.btnUpdate.setTag(null);
        this.edtName.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag ties this binding to root, so a later bind call on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; 0x80 alone still
                // triggers every branch in executeBindings, because each mask there includes it,
                // e.g. 0x97, 0xc0, 0x88.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings resets the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare; a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.editlock.viewmodel.ALEditLockViewModel) variable);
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
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // The field is stored before the bit is set, so a pass triggered by the bit reads the new
        // value.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.editlock.viewmodel.ALEditLockViewModel Vm) {
        // Bit 0x10 is part of masks 0x91, 0x92 and 0x94, so a new vm makes the next pass fetch and
        // re-register all three of its LiveData sources.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot used at registration: 0 display name, 1 action button, 2
        // loading; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayNameModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeActionButtonModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingModel((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplayNameModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> DisplayNameModel, int fieldId) {
        // Only BR._all marks the slot dirty and returns true; any other fieldId leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingModel(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> LoadingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically, so a change that arrives while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean vLoadingVisibility3 = false;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.key_app.manageartislock.al.editlock.viewmodel.ALEditLockViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> displayNameModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel displayNameModelGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonModelGetValue = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholder2 = null;
        int vLoadingVisibility = 0;
        com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> loadingModelGetValue = null;

        // The placeholder is fetched only on a full invalidation, because only the 0x80 block
        // below uses it.
        if ((dirtyFlags & 0x80L) != 0) {

                placeholder2 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // 0x97 is 0x80, 0x10, 0x4, 0x2 and 0x1: a full pass, a vm change, or any of the three
        // LiveData changes.
        if ((dirtyFlags & 0x97L) != 0) {

            if ((dirtyFlags & 0x91L) != 0) {

                // With no vm the LiveData stays null, so null is registered for the slot and the
                // edit text receives a null model.
                if (vm != null) {
                    displayNameModel = vm.getDisplayNameLiveData();
                }
                updateLiveDataRegistration(0, displayNameModel);

                if (displayNameModel != null) {
                    displayNameModelGetValue = displayNameModel.getValue();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (vm != null) {
                    actionButtonModel = vm.getActionButtonDisplayModelLiveData();
                }
                updateLiveDataRegistration(1, actionButtonModel);

                if (actionButtonModel != null) {
                    actionButtonModelGetValue = actionButtonModel.getValue();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (vm != null) {
                    // Despite its name, this local holds the SingleLiveData itself; its Boolean
                    // value is read just below.
                    loadingModelGetValue = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(2, loadingModelGetValue);

                // safeUnbox turns a null Boolean into false. A value of true gives VISIBLE; false,
                // a null value or no vm gives GONE.
                vLoadingVisibility3 = androidx.databinding.ViewDataBinding.safeUnbox(loadingModelGetValue != null ? loadingModelGetValue.getValue() : null);

                if((dirtyFlags & 0x94L) != 0) {
                    if(vLoadingVisibility3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                vLoadingVisibility = ((vLoadingVisibility3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Fonts, text keys and the close image are fixed, so they are applied only on a full
        // invalidation, not on model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnUnPairLock, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnUnPairLock, "v4_gen_key_artislock_editName_unpair_btn"
                    , null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClose, null
                    , "K11oneapp_gen_close.png"
                    , null
                    , null
                    , placeholder2
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_gen_key_artislock_editName_header"
                    , null);
        }
        // 0x92 covers the action-button LiveData (0x2), vm (0x10) and full invalidation (0x80).
        if ((dirtyFlags & 0x92L) != 0) {

            this.btnUpdate.setModel(actionButtonModelGetValue);
        }
        // 0xc0 is 0x80 plus 0x40, so the theme is reapplied on a full pass or after
        // setBtnThemeModel.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnUpdate.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.edtName.setModel(displayNameModelGetValue);
        }
        // 0xa0 is 0x80 plus 0x20, so the theme is reapplied on a full pass or after
        // setEditTextThemeModel.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.edtName.setThemeModel(editTextThemeModel);
        }
        // Uses the visibility computed under the same 0x94 mask above; without that bit the local
        // stays 0 and is not applied.
        if ((dirtyFlags & 0x94L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        // 0x88 is 0x80 plus 0x8, so the loading view's model changes only with setLoadingModel or
        // a full pass.
        if ((dirtyFlags & 0x88L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.displayNameLiveData
        flag 1 (0x2L): vm.actionButtonDisplayModelLiveData
        flag 2 (0x4L): vm.loadingLiveData
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): editTextThemeModel
        flag 6 (0x40L): btnThemeModel
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
