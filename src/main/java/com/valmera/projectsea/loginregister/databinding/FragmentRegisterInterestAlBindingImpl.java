/*
 * Binds the register-interest screen's views to four variables (theme model, view model, bundle,
 * button theme) and to the view model's button LiveData. Each setter stores its value, sets one
 * bit in mDirtyFlags under a lock and requests a rebind. A LiveData emission reaches
 * onFieldChange, which sets bit 0x1. executeBindings takes and clears the flags, recomputes only
 * the values whose bits are set, and pushes them to the views: theme colours, fonts and sizes, the
 * button listener, model and loading overlay, and the bundle text with title visibility.
 * invalidateAll sets 0x20, which every mask in executeBindings includes, so that pass applies
 * everything.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;

/**
 * Concrete binding; btnConfirm, rvInterest, tvContent, tvTitle and the m-prefixed variable fields
 * are inherited and filled through the super constructor and the setters below.
 */
public class FragmentRegisterInterestAlBindingImpl extends FragmentRegisterInterestAlBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings still places them
        // in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 must match the RecyclerView cast in the three-argument constructor.
        sViewsWithIds.put(R.id.rvInterest, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Together with mboundView0 and mboundView2, gets the theme background colour.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Overlay shown while the button status is LOADING and hidden otherwise.
     */
    @NonNull
    public final android.view.View mboundView6;

    public FragmentRegisterInterestAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array; the size must cover indices 0 to 7
        // used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterInterestAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the button LiveData, registered and dispatched under local
        // id 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on bound views are cleared once the views have been captured from the array.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every block even before any variable is set,
        // so views get the zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x20 alone already selects every
                // block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable or the LiveData has changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.loginregister.al.registerform.interest.viewmodel.RegisterInterestALViewModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestBundle) variable);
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
    public void setThemeModel(@Nullable com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 drives the theme block (mask 0x22).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.loginregister.al.registerform.interest.viewmodel.RegisterInterestALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 selects both the listener block (0x24) and the LiveData block (0x25), since
            // a new view model can supply a different LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            // Bit 0x8 drives the bundle text block (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x10 drives the button theme block (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered by updateLiveDataRegistration(0, ...); returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id returns false and causes no
        // rebind.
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
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a bit set during this
            // pass survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme themeModel = mThemeModel;
        // These defaults reach the views when the theme or its fonts are null: 0 for colours and
        // fonts, 0f for sizes.
        float themeModelTextSizeContentFloat = 0f;
        float themeModelTextSizeTitleFloat = 0f;
        int themeModelTextColorContentInt = 0;
        int themeModelTextColorTitleInt = 0;
        int themeModelBackgroundColorInt = 0;
        java.lang.String bundleContentContentKeyString = null;
        java.lang.String bundleTitleTitleKeyString = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        com.valmera.projectsea.loginregister.al.registerform.interest.viewmodel.RegisterInterestALViewModel vm = mVm;
        com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestBundle bundle = mBundle;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnLiveDataValue = null;
        int btnLiveDataValueEnumIsLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        int themeModelTextFontTitleInt = 0;
        int themeModelTextFontContentInt = 0;
        int bundleTitleTitleKeyStringIsEmptyViewTitleViewVISIBLEViewGONE = 0;
        boolean btnLiveDataValueEnumIsLoading = false;
        boolean bundleTitleTitleKeyStringIsEmpty = false;

        // Runs when the theme changed or on full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {
                com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
                com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontContent = null;

                if (themeModel != null) {
                    // read themeModel.colorTitle
                    themeModelTextColorTitleInt = themeModel.getColorTitle();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.colorContent
                    themeModelTextColorContentInt = themeModel.getColorContent();
                    // read themeModel.colorBg
                    themeModelBackgroundColorInt = themeModel.getColorBg();
                    // read themeModel.fontContent
                    themeModelFontContent = themeModel.getFontContent();
                }

                // A theme with a null fontTitle still applies its colours but leaves the title
                // size 0f and font 0.
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    themeModelTextSizeTitleFloat = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.font
                    themeModelTextFontTitleInt = themeModelFontTitle.getFont();
                }

                if (themeModelFontContent != null) {
                    // read themeModel.fontContent.textSize
                    themeModelTextSizeContentFloat = themeModelFontContent.getTextSize();
                    // read themeModel.fontContent.font
                    themeModelTextFontContentInt = themeModelFontContent.getFont();
                }
        }
        // Runs when the LiveData emitted, the view model changed, or on full invalidation.
        if ((dirtyFlags & 0x25L) != 0) {
                // The listener is re-read only when the view model changed or on full
                // invalidation, not on a mere LiveData emission.
                if ((dirtyFlags & 0x24L) != 0) {
                        if (vm != null) {
                            // read vm.listener
                            vmListener = vm.getListener();
                        }
                }

                if (vm != null) {
                    // read vm.btnLiveData
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // Moves observation in slot 0 to the current LiveData, so emissions from a newly
                // set view model reach onFieldChange.
                updateLiveDataRegistration(0, vmBtnLiveData);

                if (vmBtnLiveData != null) {
                    // read vm.btnLiveData.value
                    btnLiveDataValue = vmBtnLiveData.getValue();
                }


                // Example: a value with status LOADING makes isLoading true and the overlay
                // VISIBLE; a null value or any other status leaves it false and the overlay GONE.
                if (btnLiveDataValue != null) {
                    // read vm.btnLiveData.value.status == LOADING
                    btnLiveDataValueEnumIsLoading = btnLiveDataValue.getStatus() == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING;
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(btnLiveDataValueEnumIsLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read vm.btnLiveData.value.status == LOADING ? View.VISIBLE : View.GONE
                btnLiveDataValueEnumIsLoadingViewVISIBLEViewGONE = ((btnLiveDataValueEnumIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the bundle changed or on full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {


                if (bundle != null) {
                    // read bundle.contentKey
                    bundleContentContentKeyString = bundle.getContentKey();
                    // read bundle.titleKey
                    bundleTitleTitleKeyString = bundle.getTitleKey();
                }


                // A null titleKey counts as not empty, so the title stays VISIBLE; only "" hides
                // it. Example: titleKey "" gives isEmpty true and GONE, while null gives false and
                // VISIBLE.
                if (bundleTitleTitleKeyString != null) {
                    // read bundle.titleKey.isEmpty()
                    bundleTitleTitleKeyStringIsEmpty = bundleTitleTitleKeyString.isEmpty();
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(bundleTitleTitleKeyStringIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read bundle.titleKey.isEmpty() ? View.GONE : View.VISIBLE
                bundleTitleTitleKeyStringIsEmptyViewTitleViewVISIBLEViewGONE = ((bundleTitleTitleKeyStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applied only under 0x24, so a LiveData emission keeps the current listener.
        if ((dirtyFlags & 0x24L) != 0) {
            this.btnConfirm.setListener(vmListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The model may be null when the LiveData has no value yet or the view model is null.
            this.btnConfirm.setModel(btnLiveDataValue);
            this.mboundView6.setVisibility(btnLiveDataValueEnumIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // One theme colour fills the root, the scroll view and the inner layout.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelBackgroundColorInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView1, themeModelBackgroundColorInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView2, themeModelBackgroundColorInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContent, themeModelTextFontContentInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContent, themeModelTextColorContentInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContent, themeModelTextSizeContentFloat);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelTextFontTitleInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelTextColorTitleInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelTextSizeTitleFloat);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Text comes from the bundle's keys; with a null bundle both keys are passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContent, bundleContentContentKeyString, null);
            this.tvTitle.setVisibility(bundleTitleTitleKeyStringIsEmptyViewTitleViewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, bundleTitleTitleKeyString, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnLiveData
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): bundle
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !bundle.titleKey.isEmpty()
        flag 7 (0x80L): bundle.titleKey.isEmpty()
        flag 8 (0x100L): vm.btnLiveData.value.status != LOADING
        flag 9 (0x200L): vm.btnLiveData.value.status == LOADING
    flag mapping end*/
}
