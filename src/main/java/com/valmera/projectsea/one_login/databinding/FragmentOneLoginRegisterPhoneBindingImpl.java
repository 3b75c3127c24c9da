/*
 * Connects the phone-registration screen's views to four variables: a loading display model, a
 * view model, a button theme and a screen theme. It also connects them to six LiveData values that
 * the view model exposes. Each setter call or LiveData change sets a bit in mDirtyFlags under
 * synchronized(this) and requests a rebind. executeBindings then takes and clears those bits and
 * re-runs only the blocks whose mask overlaps them. The constructor must end with invalidateAll so
 * the first pass applies every value, including the fixed content-description and text keys.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.phone.theme.OneLoginRegisterPhoneTheme;
import com.valmera.projectsea.one_login.register.phone.viewmodel.OneLoginRegisterPhoneViewModel;

/**
 * Holds the bound views and one dirty-flag word that setters, LiveData callbacks and
 * executeBindings all share under the object's lock. The five mboundView fields are declared here
 * rather than passed to the superclass constructor.
 */
public class FragmentOneLoginRegisterPhoneBindingImpl extends FragmentOneLoginRegisterPhoneBinding  {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds lists views that carry no binding expression, by id. clNumber takes slot
        // 16, the last of the 17 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clNumber, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView14;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView mboundView15;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.view.View mboundView9;

    public FragmentOneLoginRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills a 17-element array, indexes 0 to 16, with views found
        // by layout tag or through sViewsWithIds. The three-argument constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange and
        // updateLiveDataRegistration. The slot indexes must match the layout, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 6
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Each setTag(null) clears the layout tag that mapBindings matched on. clNumber is not
        // cleared because it was found through its id instead.
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.clBtnCountryCode.setTag(null);
        this.edtNumber.setTag(null);
        this.ivCountryCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.nsv.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvDesc.setTag(null);
        this.tvError.setTag(null);
        this.tvTitle.setTag(null);
        this.vLine.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.register.phone.viewmodel.OneLoginRegisterPhoneViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.register.phone.theme.OneLoginRegisterPhoneTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.register.phone.viewmodel.OneLoginRegisterPhoneViewModel Vm) {
        // 0x80 appears in every view-model mask (0x480, 0x481, 0x482, 0x684, 0x488, 0x490, 0x4a0).
        // Swapping the view model therefore re-reads all its getters and moves each LiveData
        // registration to the new instance.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        // 0x100 is checked only by the 0x500 block, so a new button theme reaches only
        // btnContinue.setThemeModel.
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.register.phone.theme.OneLoginRegisterPhoneTheme ThemeModel) {
        // 0x200 drives the fonts-and-colours block (0x600). It also drives the image block
        // (0x684), because the country-code image uses the theme's placeholder icon.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnderLineLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCountryCodeExpandLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image>) object, fieldId);
            case 3 :
                return onChangeShowErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCountryCodeUnderLineLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all, the field id a LiveData change arrives with, and
     * returns true so a rebind follows. Here id 0 sets 0x1, which the 0x481 block uses to recolour
     * vLine.
     */
    private boolean onChangeUnderLineLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> UnderLineLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2, which is read by the 0x482 mask that drives the loading view's visibility.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets 0x8 for the error-text block. Case 3 routes here and case 2 routes to the next
     * handler, so the bit follows the id, not the order the handlers are declared in.
     */
    private boolean onChangeShowErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ShowErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4, which re-runs the country-code image load.
     */
    private boolean onChangeCountryCodeExpandLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image> CountryCodeExpandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10 for mboundView9's underline colour.
     */
    private boolean onChangeCountryCodeUnderLineLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> CountryCodeUnderLineLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets 0x20, so a new button model updates btnContinue and the visibility of
     * mboundView14.
     */
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppLoadingDisplayModel mLoadingModel = this.mLoadingModel;
        OneLoginRegisterPhoneViewModel mVm = this.mVm;
        OneAppButtonThemeModel mBtnThemeModel = this.mBtnThemeModel;
        OneLoginRegisterPhoneTheme mThemeModel = this.mThemeModel;
        OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        AssetFile.Image vmCountryCodeExpandLiveData = null;
        String vmDescKey = null;
        OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        int vmUpdateUnderLineLiveDataGetValue = 0;
        int vmShowErrorMsgVisibility = 0;
        int vmUpdateCountryCodeUnderLineLiveDataGetValue = 0;
        int btnLiveDataGetValueStatusVisibility = 0;
        OneAppButtonDisplayModel btnLiveDataGetValue = null;
        int vmLoadingLiveDataVisibility = 0;
        String vmShowErrorMsg = null;

        // 0x6bf is the union of bits 0 to 5, vm (0x80), themeModel (0x200) and flag 10. A change
        // to only loadingModel (0x40) or btnThemeModel (0x100) skips this whole section.
        if ((dirtyFlags & 0x6bfL) != 0) {
            // The listener, description key and action-bar model are plain getters, not LiveData.
            // They refresh only when vm changes or on a full rebind. With a null vm they stay
            // null, and the views receive null.
            if ((dirtyFlags & 0x480L) != 0) {
                if (mVm != null) {
                    vmListener = mVm.getListener();
                    vmDescKey = mVm.getDescKey();
                    vmActionbarModel = mVm.getActionbarModel();
                }
            }

            // Re-registering under id 0 keeps the observer on the current vm's LiveData. safeUnbox
            // turns a null LiveData or null value into 0, which is then passed as the colour
            // resource.
            if ((dirtyFlags & 0x481L) != 0) {
                MutableLiveData<Integer> vmUpdateUnderLineLiveData = null;
                if (mVm != null) {
                    vmUpdateUnderLineLiveData = mVm.getUpdateUnderLineLiveData();
                }
                updateLiveDataRegistration(0, vmUpdateUnderLineLiveData);
                vmUpdateUnderLineLiveDataGetValue = ViewDataBinding.safeUnbox(vmUpdateUnderLineLiveData != null ? vmUpdateUnderLineLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x482L) != 0) {
                MutableLiveData<Boolean> vmLoadingLiveData = null;
                if (mVm != null) {
                    vmLoadingLiveData = mVm.getLoadingLiveData();
                }
                updateLiveDataRegistration(1, vmLoadingLiveData);
                // safeUnbox maps a missing value to false, so with no vm or no value the loading
                // view gets View.GONE.
                boolean vmLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                if((dirtyFlags & 0x482L) != 0) {
                    if(vmLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // loading ? View.VISIBLE : View.GONE
                vmLoadingLiveDataVisibility = vmLoadingLiveDataGetValue ? View.VISIBLE : View.GONE;
            }

            // Runs for vm, the image LiveData, themeModel or a full rebind. The themeModel bit is
            // in the mask because the loadImage call below needs both the image and the
            // placeholder from the same pass.
            if ((dirtyFlags & 0x684L) != 0) {
                MutableLiveData<AssetFile.Image> vmUpdateCountryCodeExpandLiveData = null;
                if (mVm != null) {
                    vmUpdateCountryCodeExpandLiveData = mVm.getUpdateCountryCodeExpandLiveData();
                }
                updateLiveDataRegistration(2, vmUpdateCountryCodeExpandLiveData);
                if (vmUpdateCountryCodeExpandLiveData != null) {
                    vmCountryCodeExpandLiveData = vmUpdateCountryCodeExpandLiveData.getValue();
                }
            }

            // Traced cases: "" gives GONE, "x" gives VISIBLE, and a null LiveData or null value
            // leaves the empty check false, giving VISIBLE with null text.
            if ((dirtyFlags & 0x488L) != 0) {
                MutableLiveData<String> vmShowErrorMsgLiveData = null;
                if (mVm != null) {
                    vmShowErrorMsgLiveData = mVm.getShowErrorMsg();
                }
                updateLiveDataRegistration(3, vmShowErrorMsgLiveData);
                if (vmShowErrorMsgLiveData != null) {
                    vmShowErrorMsg = vmShowErrorMsgLiveData.getValue();
                }
                boolean vmShowErrorMsgEmpty = false;
                if (vmShowErrorMsg != null) {
                    vmShowErrorMsgEmpty = vmShowErrorMsg.isEmpty();
                }
                if((dirtyFlags & 0x488L) != 0) {
                    if(vmShowErrorMsgEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // only an empty message hides the error text
                vmShowErrorMsgVisibility = vmShowErrorMsgEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x490L) != 0) {
                MutableLiveData<Integer> vmUpdateCountryCodeUnderLineLiveData = null;
                if (mVm != null) {
                    vmUpdateCountryCodeUnderLineLiveData = mVm.getUpdateCountryCodeUnderLineLiveData();
                }
                // Registers under id 4. A missing value unboxes to 0, as with the main underline.
                updateLiveDataRegistration(4, vmUpdateCountryCodeUnderLineLiveData);
                vmUpdateCountryCodeUnderLineLiveDataGetValue = ViewDataBinding.safeUnbox(vmUpdateCountryCodeUnderLineLiveData != null ? vmUpdateCountryCodeUnderLineLiveData.getValue() : null);
            }

            // A null LiveData, null model or null status all compare unequal to LOADING, so
            // mboundView14 is GONE in each of those cases.
            if ((dirtyFlags & 0x4a0L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;
                if (mVm != null) {
                    vmBtnLiveData = mVm.getBtnLiveData();
                }
                updateLiveDataRegistration(5, vmBtnLiveData);
                if (vmBtnLiveData != null) {
                    btnLiveDataGetValue = vmBtnLiveData.getValue();
                }
                OneAppButtonStatus btnLiveDataGetValueStatus = null;
                if (btnLiveDataGetValue != null) {
                    btnLiveDataGetValueStatus = btnLiveDataGetValue.getStatus();
                }
                boolean btnLiveDataGetValueStatusEqualsLOADING = btnLiveDataGetValueStatus == OneAppButtonStatus.LOADING;
                if((dirtyFlags & 0x4a0L) != 0) {
                    if(btnLiveDataGetValueStatusEqualsLOADING) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // status == LOADING ? View.VISIBLE : View.GONE
                btnLiveDataGetValueStatusVisibility = btnLiveDataGetValueStatusEqualsLOADING ? View.VISIBLE : View.GONE;
            }
        }

        // These defaults (0, 0f, null) are what the LayoutUtilKt setters receive when themeModel
        // or one of its fonts is null.
        int themeModelColorTitle = 0;
        int themeModelColorError = 0;
        OneAppTextBtnActionBarThemeModel themeModelActionbarThemeModel = null;
        int themeModelColorEditText = 0;
        int themeModelColorEditTextHint = 0;
        int themeModelColorBg = 0;
        int themeModelColorDesc = 0;
        float themeModelFontEditTextHintTextSize = 0;
        int themeModelFontEditTextHintFont = 0;
        float themeModelFontTitleTextSize = 0;
        int themeModelFontTitleFont = 0;
        float themeModelFontOptionEditTextTextSize = 0;
        int themeModelFontOptionEditTextFont = 0;
        float themeModelFontErrorTextSize = 0;
        int themeModelFontErrorFont = 0;
        float themeModelFontDescTextSize = 0;
        int themeModelFontDescFont = 0;
        AssetFile.Image themeModelIconPlaceHolder = null;

        // The inner 0x600 check skips re-reading fonts and colours when only the vm or image bits
        // are dirty. The placeholder is read on every 0x684 pass.
        if ((dirtyFlags & 0x684L) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {
                FontBase themeModelFontEditTextHint = null;
                FontBase themeModelFontTitle = null;
                FontBase themeModelFontOptionEditText = null;
                FontBase themeModelFontError = null;
                FontBase themeModelFontDesc = null;
                if (mThemeModel != null) {
                    themeModelColorTitle = mThemeModel.getColorTitle();
                    themeModelFontEditTextHint = mThemeModel.getFontEditTextHint();
                    themeModelColorEditTextHint = mThemeModel.getColorEditTextHint();
                    themeModelFontTitle = mThemeModel.getFontTitle();
                    themeModelColorError = mThemeModel.getColorError();
                    themeModelFontOptionEditText = mThemeModel.getFontOptionEditText();
                    themeModelActionbarThemeModel = mThemeModel.getActionbarThemeModel();
                    themeModelColorEditText = mThemeModel.getColorEditText();
                    themeModelFontError = mThemeModel.getFontError();
                    themeModelFontDesc = mThemeModel.getFontDesc();
                    themeModelColorBg = mThemeModel.getColorBg();
                    themeModelColorDesc = mThemeModel.getColorDesc();
                }

                // Each FontBase is checked separately. A null font leaves that view's size at 0f
                // and its font at 0.
                if (themeModelFontEditTextHint != null) {
                    themeModelFontEditTextHintTextSize = themeModelFontEditTextHint.getTextSize();
                    themeModelFontEditTextHintFont = themeModelFontEditTextHint.getFont();
                }

                if (themeModelFontTitle != null) {
                    themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                    themeModelFontTitleFont = themeModelFontTitle.getFont();
                }

                if (themeModelFontOptionEditText != null) {
                    themeModelFontOptionEditTextTextSize = themeModelFontOptionEditText.getTextSize();
                    themeModelFontOptionEditTextFont = themeModelFontOptionEditText.getFont();
                }

                if (themeModelFontError != null) {
                    themeModelFontErrorFont = themeModelFontError.getFont();
                    themeModelFontErrorTextSize = themeModelFontError.getTextSize();
                }

                if (themeModelFontDesc != null) {
                    themeModelFontDescFont = themeModelFontDesc.getFont();
                    themeModelFontDescTextSize = themeModelFontDesc.getTextSize();
                }
            }

            if (mThemeModel != null) {
                themeModelIconPlaceHolder = mThemeModel.getIconPlaceHolder();
            }
        }

        // Each write block checks the same mask that computed its values, so a view is touched
        // only when one of its inputs is dirty.
        if ((dirtyFlags & 0x480L) != 0) {
            this.actionBar.setModel(vmActionbarModel);
            this.btnContinue.setListener(vmListener);
            TextViewBindingAdapter.setText(this.tvDesc, vmDescKey);
        }
        // edtNumber takes font and size from fontEditTextHint, while tvCountryCode uses
        // fontOptionEditText. Both use colorEditText for text colour. mboundView3 and nsv share
        // colorBg.
        if ((dirtyFlags & 0x600L) != 0) {
            this.actionBar.setThemeModel(themeModelActionbarThemeModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.edtNumber, themeModelFontEditTextHintFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.edtNumber, themeModelColorEditText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextHintColorByColorRes(this.edtNumber, themeModelColorEditTextHint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.edtNumber, themeModelFontEditTextHintTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView3, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.nsv, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvCountryCode, themeModelFontOptionEditTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCountryCode, themeModelColorEditText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvCountryCode, themeModelFontOptionEditTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, themeModelFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, themeModelFontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvError, themeModelFontErrorFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvError, themeModelColorError);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvError, themeModelFontErrorTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontTitleTextSize);
        }
        // Flag 10 only, so these content-description keys and the number-field and title text keys
        // are applied once per invalidateAll. No later variable or LiveData change re-applies
        // them.
        if ((dirtyFlags & 0x400L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnContinue, "button_oneRegPhone_continue");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.clBtnCountryCode, "button_oneRegPhone_countryCode");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.edtNumber, "input_oneRegPhone_mobile");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.edtNumber, "v5_gen_one_reg_phone_mobile_field_placeholder", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.nsv, "scroll_oneRegPhone");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvDesc, "text_oneRegPhone_desc");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvError, "text_oneRegPhone_error");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, "text_oneRegPhone_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_gen_one_reg_phone_title", null);
        }
        // Shares the 0x4a0 mask with its compute block, so the button model and mboundView14's
        // visibility always change together.
        if ((dirtyFlags & 0x4a0L) != 0) {
            this.btnContinue.setModel(btnLiveDataGetValue);
            this.mboundView14.setVisibility(btnLiveDataGetValueStatusVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Depends only on btnThemeModel and full rebinds, independent of the view model.
            this.btnContinue.setThemeModel(mBtnThemeModel);
        }
        if ((dirtyFlags & 0x684L) != 0) {
            // With no vm the image is null and only the placeholder is passed. With no themeModel
            // the placeholder is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCountryCode, vmCountryCodeExpandLiveData, null, null, null, themeModelIconPlaceHolder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // Visibility goes through OneAppLoadingViewKt.setAppVisibility with the View.VISIBLE
            // or View.GONE value from the 0x482 block.
            OneAppLoadingViewKt.setAppVisibility(this.mboundView15, vmLoadingLiveDataVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // A separate 0x440 mask: a new loading model leaves visibility alone, and a loading
            // toggle does not re-set the model.
            this.mboundView15.setModel(mLoadingModel);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView9, vmUpdateCountryCodeUnderLineLiveDataGetValue);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Text and visibility both use the value read in the 0x488 block.
            TextViewBindingAdapter.setText(this.tvError, vmShowErrorMsg);
            this.tvError.setVisibility(vmShowErrorMsgVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // The colour resource comes from the flag-0 value and is 0 when absent.
            LayoutUtilKt.setBackgroundByColorRes(this.vLine, vmUpdateUnderLineLiveDataGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 before
     * any pass runs. Bits 11 to 16 in the map below are written only to executeBindings' local
     * copy, never to this field.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.updateUnderLineLiveData
        flag 1 (0x2L): vm.loadingLiveData
        flag 2 (0x4L): vm.updateCountryCodeExpandLiveData
        flag 3 (0x8L): vm.showErrorMsg
        flag 4 (0x10L): vm.updateCountryCodeUnderLineLiveData
        flag 5 (0x20L): vm.btnLiveData
        flag 6 (0x40L): loadingModel
        flag 7 (0x80L): vm
        flag 8 (0x100L): btnThemeModel
        flag 9 (0x200L): themeModel
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.loadingLiveData.getValue() false
        flag 12 (0x1000L): vm.loadingLiveData.getValue() true
        flag 13 (0x2000L): vm.showErrorMsg.getValue() not empty
        flag 14 (0x4000L): vm.showErrorMsg.getValue() empty
        flag 15 (0x8000L): vm.btnLiveData.getValue().status != LOADING
        flag 16 (0x10000L): vm.btnLiveData.getValue().status == LOADING
    flag mapping end*/
}
