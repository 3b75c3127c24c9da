/*
 * Pushes the values of the key-created status screen into its views: the two status texts, the
 * title, the back-button text, the photo and the share button. Each variable setter, and each
 * observed LiveData change, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, reads only the values
 * whose bits are set and updates only the views that depend on them. Four LiveData objects taken
 * from the view model use observer slots 0 to 3. They are re-registered whenever vm or their own
 * bit is dirty, so replacing the view model moves the observers to the new LiveData. Bit 0x200
 * means a full rebind, and it is part of every mask tested in executeBindings.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.key_app.BR;

public class FragmentShareDigitalKeyCreatedStatusBindingImpl extends FragmentShareDigitalKeyCreatedStatusBinding {

    /**
     * Both are null, so mapBindings works only from the eight tagged views, with no included
     * layouts and no extra id-only views.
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
     * The root ConstraintLayout, taken from bindings[0]. It is kept only here because the base
     * class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 8 is how many tagged views mapBindings collects. The returned array indexes them 0 to 7,
     * which is the order the next constructor reads them in.
     */
    public FragmentShareDigitalKeyCreatedStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentShareDigitalKeyCreatedStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3 for the LiveData handled in onFieldChange. The
        // array indices map 1 to actionBar, 6 to btnBack, 7 to btnShareKey, 2 to ivPhoto, 4 to
        // tvError, 5 to tvSuccess and 3 to tvTitle.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Once each view is held in a field, its mapping tag is no longer needed and is cleared.
        // setRootTag then links the root view to this binding so that bind can find it again.
        this.actionBar.setTag(null);
        this.btnBack.setTag(null);
        this.btnShareKey.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        this.tvSuccess.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set here, yet every mask in executeBindings includes 0x200, so
                // this one bit forces every branch to run. It also replaces the field's initial
                // all-ones value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means the views lag behind the data, whether a setter or a LiveData
            // change set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value to its typed setter by BR id. An unknown id returns false and changes
        // nothing. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.viewmodel.ShareDigitalKeyCreatedStatusViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle) variable);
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
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // The value is stored before the bit is set under the lock, so a pass that sees bit 0x10
        // reads the new value. notifyPropertyChanged informs this binding's observers, and
        // requestRebind schedules executeBindings.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.viewmodel.ShareDigitalKeyCreatedStatusViewModel Vm) {
        // Bit 0x20 is part of all four LiveData masks. So a new vm makes the next pass re-read and
        // re-register every LiveData from it, and a null vm unregisters all four slots.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle Bundle) {
        // Bit 0x80 drives the 0x280 branch, which recomputes the visibility of both status texts.
        this.mBundle = Bundle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is the
        // back-button text, 1 the title, 2 the image and 3 the action button. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBtnLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImageLiveData((androidx.lifecycle.MutableLiveData<AssetFile.Image>) object, fieldId);
            case 3 :
                return onChangeActionButtonLiveData((androidx.lifecycle.LiveData<OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackBtnLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> BackBtnLiveData, int fieldId) {
        // A LiveData change arrives as BR._all. The bit set here makes executeBindings re-read
        // this LiveData's value, and returning true lets the base class schedule that rebind. Any
        // other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        // Same pattern with bit 0x2, so only the title text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageLiveData(androidx.lifecycle.MutableLiveData<AssetFile.Image> ImageLiveData, int fieldId) {
        // Same pattern with bit 0x4, which re-runs the image load together with its placeholder.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonLiveData(androidx.lifecycle.LiveData<OneAppButtonDisplayModel> ActionButtonLiveData, int fieldId) {
        // Same pattern with bit 0x8, which passes a fresh display model to btnShareKey.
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
        // The snapshot and the reset happen in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits for another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> backBtnLiveDataGet = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.viewmodel.ShareDigitalKeyCreatedStatusViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.MutableLiveData<AssetFile.Image> imageLiveData = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image imageLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> titleLiveData = null;
        java.lang.String titleLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Font = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle bundle = mBundle;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2Font = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonLiveData = null;
        boolean bundleStatusFail = false;
        int tvErrorVisibility = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        int tvSuccessVisibility = 0;
        boolean bundleStatusSuccess = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholder72x72 = null;
        java.lang.String backBtnLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase button1Font = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.KeyCreatedStatus bundleStatus = null;


        // 0x224 is 0x200 (full rebind), 0x20 (vm) or 0x4 (image LiveData). The placeholder is read
        // under the same mask as the image load that uses it.
        if ((dirtyFlags & 0x224L) != 0) {
                // read Placeholder.INSTANCE.getAl_72x72()
                placeholder72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
            if ((dirtyFlags & 0x221L) != 0) {
                    // With no view model, backBtnLiveDataGet stays null. The registration below
                    // then clears slot 0, and the back-button text ends up null.
                    if (vm != null) {
                        // read vm.BackBtnLiveData
                        backBtnLiveDataGet = vm.getBackBtnLiveData();
                    }
                    // Registering slot 0 replaces whatever LiveData was observed there before, so
                    // updates from the old view model's LiveData stop.
                    updateLiveDataRegistration(0, backBtnLiveDataGet);


                    if (backBtnLiveDataGet != null) {
                        // read vm.BackBtnLiveData.getValue()
                        backBtnLiveDataGetValue = backBtnLiveDataGet.getValue();
                    }
            }
            // 0x222 means a full rebind, a new vm or a change in the title LiveData.
            if ((dirtyFlags & 0x222L) != 0) {
                    if (vm != null) {
                        // read vm.TitleLiveData
                        titleLiveData = vm.getTitleLiveData();
                    }
                    updateLiveDataRegistration(1, titleLiveData);


                    if (titleLiveData != null) {
                        // read vm.TitleLiveData.getValue()
                        titleLiveDataGetValue = titleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {
                    if (vm != null) {
                        // read vm.ImageLiveData
                        imageLiveData = vm.getImageLiveData();
                    }
                    updateLiveDataRegistration(2, imageLiveData);


                    if (imageLiveData != null) {
                        // read vm.ImageLiveData.getValue()
                        imageLiveDataGetValue = imageLiveData.getValue();
                    }
            }
            // 0x228 means a full rebind, a new vm or a change in the action-button LiveData. A
            // null value is passed to btnShareKey unchanged.
            if ((dirtyFlags & 0x228L) != 0) {
                    if (vm != null) {
                        // read vm.ActionButtonDisplayModelLiveData
                        actionButtonLiveData = vm.getActionButtonDisplayModelLiveData();
                    }
                    updateLiveDataRegistration(3, actionButtonLiveData);


                    if (actionButtonLiveData != null) {
                        // read vm.ActionButtonDisplayModelLiveData.getValue()
                        actionButtonLiveDataGetValue = actionButtonLiveData.getValue();
                    }
            }
        // The fonts come only from fixed style objects that no setter changes, so they are read on
        // a full rebind only.
        if ((dirtyFlags & 0x200L) != 0) {
                // read Style1.INSTANCE.getButtonText()
                button1Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                // read Style1.INSTANCE.getHeading2()
                heading2Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                // read Style1.INSTANCE.getBody1()
                body1Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // Runs when bundle changed (0x80) or on a full rebind. A null bundle leaves bundleStatus
        // null, so neither comparison matches and both status texts end up GONE.
        if ((dirtyFlags & 0x280L) != 0) {
                if (bundle != null) {
                    // read bundle.getStatus()
                    bundleStatus = bundle.getStatus();
                }


                // read BundleStatus == KeyCreatedStatus.FAIL
                bundleStatusFail = (bundleStatus) == (com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.KeyCreatedStatus.FAIL);
                // read BundleStatus == KeyCreatedStatus.SUCCESS
                bundleStatusSuccess = (bundleStatus) == (com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.KeyCreatedStatus.SUCCESS);
            if((dirtyFlags & 0x280L) != 0) {
                if(bundleStatusFail) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(bundleStatusSuccess) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read BundleStatus == KeyCreatedStatus.SUCCESS ? View.VISIBLE : View.GONE
                tvSuccessVisibility = (bundleStatusSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read BundleStatus == KeyCreatedStatus.FAIL ? View.VISIBLE : View.GONE
                tvErrorVisibility = (bundleStatusFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // 0x240 means a full rebind or a new actionbarModel.
        if ((dirtyFlags & 0x240L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // 0x210 means a full rebind or a new actionbarThemeModel.
        if ((dirtyFlags & 0x210L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The fixed fonts and the fixed text keys of both status messages are applied only on a
        // full rebind. After that, tvError and tvSuccess change only in visibility.
        if ((dirtyFlags & 0x200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnBack, button1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvError, body1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvError, "v4_gen_key_artislock_share_create_fail_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSuccess, body1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSuccess, "v4_gen_key_artislock_share_create_success_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2Font);
        }
        // 0x221 re-sets the back text when vm or its back-button LiveData changed. A null value is
        // still forwarded to setAppPatchText.
        if ((dirtyFlags & 0x221L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnBack, backBtnLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            this.btnShareKey.setModel(actionButtonLiveDataGetValue);
        }
        // 0x300 means a full rebind or a new btnThemeModel (0x100).
        if ((dirtyFlags & 0x300L) != 0) {

            this.btnShareKey.setThemeModel(btnThemeModel);
        }
        // imageLiveDataGetValue is null when there is no vm or the LiveData holds no value.
        // placeholder72x72 is passed to loadImage together with it.
        if ((dirtyFlags & 0x224L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPhoto, imageLiveDataGetValue, null, null, null, placeholder72x72, null, null, null, null, null, null);
        }
        // For example, status SUCCESS makes bundleStatusSuccess true, so tvSuccess is VISIBLE and
        // tvError is GONE. FAIL does the reverse, and any other status hides both.
        if ((dirtyFlags & 0x280L) != 0) {

            this.tvError.setVisibility(tvErrorVisibility);
            this.tvSuccess.setVisibility(tvSuccessVisibility);
        }
        // 0x222 means a full rebind, a new vm or a change in the title LiveData. A null title is
        // forwarded as-is.
        if ((dirtyFlags & 0x222L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, titleLiveDataGetValue, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.BackBtnLiveData
        flag 1 (0x2L): vm.TitleLiveData
        flag 2 (0x4L): vm.ImageLiveData
        flag 3 (0x8L): vm.ActionButtonDisplayModelLiveData
        flag 4 (0x10L): actionbarThemeModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): bundle
        flag 8 (0x100L): btnThemeModel
        flag 9 (0x200L): null
        flag 10 (0x400L): BundleStatus == KeyCreatedStatus.SUCCESS ? View.VISIBLE : View.GONE
        flag 11 (0x800L): BundleStatus == KeyCreatedStatus.SUCCESS ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): BundleStatus == KeyCreatedStatus.FAIL ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): BundleStatus == KeyCreatedStatus.FAIL ? View.VISIBLE : View.GONE
    flag mapping end*/
}
