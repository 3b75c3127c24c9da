/*
 * Binds the buyer verification code screen's views to a view model and four display or theme
 * models. Each setter or LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes only the
 * affected values into the action bar, the next button, the photo and the loading view. The bits
 * are 0x1 button LiveData, 0x2 image LiveData, 0x4 model, 0x8 button theme, 0x10 action bar theme,
 * 0x20 loading model, 0x40 action bar model and 0x80 full invalidation, which every mask in
 * executeBindings includes.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;

public class FragmentAlBuyerVerificationCodeBindingImpl extends FragmentAlBuyerVerificationCodeBinding  {

    /**
     * With no included layouts and no id lookup table, mapBindings finds the five bound views only
     * through their tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout, taken from slot 0 of the array mapBindings returns; slots 1 to 4 hold
     * the views passed to the superclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Scans the root for 5 tagged views and hands the resulting array to the second constructor.
     */
    public FragmentAlBuyerVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the button LiveData and slot 1
        // for the image LiveData, matching the ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            );
        // The tags were needed only to locate views during mapping, so they are cleared once the
        // views are held in fields.
        this.actionBar.setTag(null);
        this.btnNext.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including ones
        // that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask checked in executeBindings, so this one bit forces
                // each view update; the assignment replaces any pending bits rather than adding to
                // them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id changes nothing and returns false, so the caller
        // can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.buyer.al.verification.landing.code.viewmodel.ALBuyerVerificationCodeViewModel) variable);
        }
        else if (BR.btnRegisterModel == variableId) {
            setBtnRegisterModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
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
    public void setModel(@Nullable com.valmera.projectsea.buyer.al.verification.landing.code.viewmodel.ALBuyerVerificationCodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both LiveData from the new model (masks 0x85
            // and 0x86), so both btnNext's model and the photo are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setBtnRegisterModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnRegisterModel) {
        this.mBtnRegisterModel = BtnRegisterModel;
        synchronized(this) {
            // Bit 0x8 alone reaches only btnNext's theme, through mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnRegisterModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x10 alone reaches only the action bar theme, through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x20 alone reaches only the loading view, through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x40 alone reaches only the action bar model, through mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeImageLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> object, int fieldId) {
        // Only the whole-value notification BR._all counts; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageLiveData(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so setters called while binding runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.verification.landing.code.viewmodel.ALBuyerVerificationCodeViewModel model = mModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnRegisterModel = mBtnRegisterModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> btnLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> imageLiveData = null;
        java.lang.String imageLiveDataGetValue = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image image = null;

        // 0x87 covers the model, either LiveData and full invalidation; if none of these is set,
        // neither LiveData is read and both values stay null.
        if ((dirtyFlags & 0x87L) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {
                    // A null model leaves btnLiveData null; registering null in slot 0 drops any
                    // earlier observer, and btnNext then receives a null model.
                    if (model != null) {
                        // read model.btnLiveData
                        btnLiveData = model.getBtnLiveData();
                    }
                    // Registration makes later emissions of this LiveData call onFieldChange with
                    // slot 0.
                    updateLiveDataRegistration(0, btnLiveData);


                    if (btnLiveData != null) {
                        // read model.btnLiveData.getValue()
                        btnLiveDataGetValue = btnLiveData.getValue();
                    }
            }
            // The image takes the same path in slot 1; a null model or a null value reaches
            // loadImage as a null string.
            if ((dirtyFlags & 0x86L) != 0) {
                    if (model != null) {
                        // read model.imageLiveData
                        imageLiveData = model.getImageLiveData();
                    }
                    updateLiveDataRegistration(1, imageLiveData);

                if (imageLiveData != null) {
                    // read model.imageLiveData.getValue()
                    imageLiveDataGetValue = imageLiveData.getValue();
                }
            }
        }
        // The mask matches the loadImage step below, so the placeholder is set whenever the photo
        // is reloaded.
        if ((dirtyFlags & 0x86L) != 0) {
            // placeholder shown while the image loads
            image = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // For example, setActionbarModel alone leaves 0x40, which passes 0xc0 here but fails 0x85,
        // 0x86, 0x88, 0x90 and 0xa0, so only the action bar model is updated.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.btnNext.setModel(btnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.btnNext.setThemeModel(btnRegisterModel);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Only the image view, the LiveData string and the placeholder are passed; every other
            // loadImage argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPhoto, null, null, imageLiveDataGetValue, null, image, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor
     * then replaces this with 0x80 through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
