/*
 * Binds the edit-mobile-number screen to its view model and two theme objects. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and re-applies just the view properties whose inputs changed.
 * Five LiveData values from the view model (two underline colors, the country-code image, the
 * error message and the button model) are observed through slots 0 to 4 and registered again
 * whenever the view model changes. The screen theme supplies fonts, colors, sizes and the
 * placeholder for the country-code image.
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel.EditMobileALViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

/**
 * The view fields and the mVm, mBtnThemeModel and mThemeModel variables used here are inherited
 * from FragmentEditMobileAlBinding; this class fills them and keeps them in sync with the views.
 */
public class FragmentEditMobileAlBindingImpl extends FragmentEditMobileAlBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps four view ids to slots 10 to 13 of the bindings array; those views are found by id,
        // while slots 0 to 9 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBtnCountryCode, 10);
        sViewsWithIds.put(R.id.clNumber, 11);
        sViewsWithIds.put(R.id.vEmpty, 12);
        sViewsWithIds.put(R.id.viewSpace, 13);
    }

    /**
     * Views at slots 4 and 9 are held here because properties are bound on them: mboundView4 takes
     * the country-code underline color, mboundView9 the loading visibility.
     */
    @NonNull
    public final View mboundView4;
    @NonNull
    public final View mboundView9;

    // 0x1-0x10: observed LiveData fields, 0x20 vm, 0x40 btnThemeModel, 0x80 themeModel, 0x100 full rebind
    public long mDirtyFlags = -1L;

    public FragmentEditMobileAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view index 0 to 13 that the
        // other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentEditMobileAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed-field slots, matching LiveData ids 0 to 4 in onFieldChange
        // and executeBindings; the array indices pick views by their layout position, so they must
        // match the layout.
        super(bindingComponent, root, 5
                , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[13]
        );
        // Binding tags on the captured views are cleared once they are held in fields, and
        // setRootTag records this binding on the root so a later bind on the same view finds it.
        this.btnContinue.setTag(null);
        this.edtNumber.setTag(null);
        this.ivCountryCode.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.nsv.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvDesc.setTag(null);
        this.tvError.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every branch enabled, so the views are styled and given
        // their text even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 rather than OR-ing it is enough because every mask tested in
            // executeBindings contains 0x100, so each branch runs.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set by a setter or LiveData callback that executeBindings has not yet
            // consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell whether the
        // variable was taken; a value of the wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel.EditMobileALViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel.EditMobileALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read the listener and all five LiveData sources and
            // move the observers onto the new view model's LiveData; several setter calls before
            // that pass merge into one pass because the bits are OR-ed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Only the button's theme depends on 0x40, so this change re-reads no view-model data.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x80 restyles fonts, colors and sizes and also reloads the country-code image,
            // because its placeholder comes from this theme.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result asks for a
        // rebind, while an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateUnderLine((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeUpdateCountryCodeExpand((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image>) object, fieldId);
            case 2 :
                return onChangeShowErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUpdateCountryCodeUnderLine((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateUnderLine(androidx.lifecycle.MutableLiveData<java.lang.Integer> UpdateUnderLine, int fieldId) {
        // LiveData observers report each new value with BR._all, so a new underline value sets bit
        // 0x1 and only the vLine background is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUpdateCountryCodeExpand(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image> UpdateCountryCodeExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ShowErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUpdateCountryCodeUnderLine(androidx.lifecycle.MutableLiveData<java.lang.Integer> UpdateCountryCodeUnderLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 later refreshes both the button model and the loading view
                    // visibility from the same value.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals; the defaults below, null or 0, are what the views
        // receive when the view model or theme is null.
        EditMobileALViewModel vm = mVm;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        PersonalInfoThemeModel themeModel = mThemeModel;
        OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        int vmUpdateUnderLine = 0;
        AssetFile.Image vmUpdateCountryCodeExpand = null;
        String vmShowErrorMsg = null;
        int tvErrorVisibility = 0;
        int vmUpdateCountryCodeUnderLine = 0;
        OneAppButtonDisplayModel vmBtnLiveDataValue = null;
        int loadingVisibility = 0;
        AssetFile.Image themeModelIconPlaceHolder = null;
        int themeModelColorEditText = 0;
        int themeModelColorEditTextHint = 0;
        int themeModelColorError = 0;
        int themeModelColorBg = 0;
        int themeModelFontEditTextHintFont = 0;
        float themeModelFontEditTextHintTextSize = 0;
        int themeModelFontOptionEditTextFont = 0;
        float themeModelFontOptionEditTextTextSize = 0;
        int themeModelFontEditTextFont = 0;
        float themeModelFontEditTextTextSize = 0;
        int themeModelFontErrorFont = 0;
        float themeModelFontErrorTextSize = 0;

        // 0x1bf covers every bit except 0x40, because a button-theme change alone needs no
        // view-model data.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                // With a null view model the listener stays null and is cleared on the button.
                if (vm != null) {
                    vmListener = vm.getListener();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData<Integer> updateUnderLineLiveData = null;
                if (vm != null) {
                    updateUnderLineLiveData = vm.getUpdateUnderLineLiveData();
                }
                // Registering slot 0 moves the observer to the current LiveData, or drops it when
                // that is null, so later values arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, updateUnderLineLiveData);
                // safeUnbox turns a missing or null value into 0: a LiveData that holds no color
                // yet gives 0 to setBackgroundByColorRes.
                vmUpdateUnderLine = ViewDataBinding.safeUnbox(updateUnderLineLiveData != null
                        ? updateUnderLineLiveData.getValue() : null);
            }
            // This mask also contains 0x80, so a theme change reloads the image with the current
            // value rather than null when the new placeholder is applied.
            if ((dirtyFlags & 0x1a2L) != 0) {
                LiveData<AssetFile.Image> updateCountryCodeExpandLiveData = null;
                if (vm != null) {
                    updateCountryCodeExpandLiveData = vm.getUpdateCountryCodeExpandLiveData();
                }
                updateLiveDataRegistration(1, updateCountryCodeExpandLiveData);
                if (updateCountryCodeExpandLiveData != null) {
                    vmUpdateCountryCodeExpand = updateCountryCodeExpandLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                LiveData<String> showErrorMsgLiveData = null;
                if (vm != null) {
                    showErrorMsgLiveData = vm.getShowErrorMsg();
                }
                updateLiveDataRegistration(2, showErrorMsgLiveData);
                if (showErrorMsgLiveData != null) {
                    vmShowErrorMsg = showErrorMsgLiveData.getValue();
                }
                // A null message counts as not empty: null gives VISIBLE with no text, "" gives
                // GONE, and "Invalid number" gives VISIBLE.
                boolean showErrorMsgEmpty = vmShowErrorMsg != null ? vmShowErrorMsg.isEmpty() : false;
                if ((dirtyFlags & 0x124L) != 0) {
                    if (showErrorMsgEmpty) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                tvErrorVisibility = showErrorMsgEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                LiveData<Integer> updateCountryCodeUnderLineLiveData = null;
                if (vm != null) {
                    updateCountryCodeUnderLineLiveData = vm.getUpdateCountryCodeUnderLineLiveData();
                }
                updateLiveDataRegistration(3, updateCountryCodeUnderLineLiveData);
                vmUpdateCountryCodeUnderLine = ViewDataBinding.safeUnbox(updateCountryCodeUnderLineLiveData != null
                        ? updateCountryCodeUnderLineLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x130L) != 0) {
                LiveData<OneAppButtonDisplayModel> btnLiveData = null;
                if (vm != null) {
                    btnLiveData = vm.getBtnLiveData();
                }
                updateLiveDataRegistration(4, btnLiveData);
                if (btnLiveData != null) {
                    vmBtnLiveDataValue = btnLiveData.getValue();
                }
                // A null display model or any status other than LOADING gives GONE; status LOADING
                // gives VISIBLE.
                boolean btnLoading = (vmBtnLiveDataValue != null ? vmBtnLiveDataValue.getStatus() : null)
                        == OneAppButtonStatus.LOADING;
                if ((dirtyFlags & 0x130L) != 0) {
                    if (btnLoading) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                loadingVisibility = btnLoading ? View.VISIBLE : View.GONE;
            }
        }
        // The mask contains 0x2 and 0x20 so the placeholder icon is fetched whenever the
        // country-code image is reloaded, even when the theme itself did not change.
        if ((dirtyFlags & 0x1a2L) != 0) {
            // Fonts and colors are read only on a theme change or a full rebind; with a null theme
            // or a null font object the font ids, sizes and color resources stay 0.
            if ((dirtyFlags & 0x180L) != 0) {
                FontBase themeModelFontEditTextHint = null;
                FontBase themeModelFontOptionEditText = null;
                FontBase themeModelFontEditText = null;
                FontBase themeModelFontError = null;
                if (themeModel != null) {
                    themeModelFontEditTextHint = themeModel.getFontEditTextHint();
                    themeModelColorEditTextHint = themeModel.getColorEditTextHint();
                    themeModelColorError = themeModel.getColorError();
                    themeModelFontOptionEditText = themeModel.getFontOptionEditText();
                    themeModelFontEditText = themeModel.getFontEditText();
                    themeModelColorEditText = themeModel.getColorEditText();
                    themeModelFontError = themeModel.getFontError();
                    themeModelColorBg = themeModel.getColorBg();
                }
                if (themeModelFontEditTextHint != null) {
                    themeModelFontEditTextHintTextSize = themeModelFontEditTextHint.getTextSize();
                    themeModelFontEditTextHintFont = themeModelFontEditTextHint.getFont();
                }
                if (themeModelFontOptionEditText != null) {
                    themeModelFontOptionEditTextTextSize = themeModelFontOptionEditText.getTextSize();
                    themeModelFontOptionEditTextFont = themeModelFontOptionEditText.getFont();
                }
                if (themeModelFontEditText != null) {
                    themeModelFontEditTextFont = themeModelFontEditText.getFont();
                    themeModelFontEditTextTextSize = themeModelFontEditText.getTextSize();
                }
                if (themeModelFontError != null) {
                    themeModelFontErrorFont = themeModelFontError.getFont();
                    themeModelFontErrorTextSize = themeModelFontError.getTextSize();
                }
            }
            if (themeModel != null) {
                themeModelIconPlaceHolder = themeModel.getIconPlaceHolder();
            }
        }

        if ((dirtyFlags & 0x120L) != 0) {
            this.btnContinue.setListener(vmListener);
        }
        // The button model and the loading view follow the same LiveData value, so they change
        // together.
        if ((dirtyFlags & 0x130L) != 0) {
            this.btnContinue.setModel(vmBtnLiveDataValue);
            this.mboundView9.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.btnContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // edtNumber takes the hint font and size but the edit-text color, while tvCountryCode
            // below uses the edit-text font and size.
            LayoutUtilKt.setFontFamily(this.edtNumber, themeModelFontEditTextHintFont);
            LayoutUtilKt.setTextColorByColorRes(this.edtNumber, themeModelColorEditText);
            LayoutUtilKt.setTextHintColorByColorRes(this.edtNumber, themeModelColorEditTextHint);
            LayoutUtilKt.setUpTextSize(this.edtNumber, themeModelFontEditTextHintTextSize);
            LayoutUtilKt.setBackgroundByColorRes(this.nsv, themeModelColorBg);
            LayoutUtilKt.setFontFamily(this.tvCountryCode, themeModelFontEditTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvCountryCode, themeModelColorEditText);
            LayoutUtilKt.setUpTextSize(this.tvCountryCode, themeModelFontEditTextTextSize);
            LayoutUtilKt.setFontFamily(this.tvDesc, themeModelFontOptionEditTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeModelColorEditText);
            LayoutUtilKt.setUpTextSize(this.tvDesc, themeModelFontOptionEditTextTextSize);
            LayoutUtilKt.setFontFamily(this.tvError, themeModelFontErrorFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvError, themeModelColorError);
            LayoutUtilKt.setUpTextSize(this.tvError, themeModelFontErrorTextSize);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // These keys depend on no variable, so they are set only on a full rebind, that is at
            // first bind or after invalidateAll.
            LayoutUtilKt.setAppPatchText(this.edtNumber, "v4_al_login_phone_phone_placeholder", null);
            LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_member_profile_info_editMobileNumber_desc_numberInput", null);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            // Passes the current image together with the theme's placeholder; either may be null
            // when the view model or theme is absent.
            LayoutUtilKt.loadImage(this.ivCountryCode, vmUpdateCountryCodeExpand, null, null, null, themeModelIconPlaceHolder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // The color from slot 3 goes to mboundView4, while the color from slot 0 goes to vLine
            // below.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView4, vmUpdateCountryCodeUnderLine);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.tvError, vmShowErrorMsg);
            // Text and visibility come from the same message, so a cleared error (empty string) is
            // both emptied and hidden.
            this.tvError.setVisibility(tvErrorVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            LayoutUtilKt.setBackgroundByColorRes(this.vLine, vmUpdateUnderLine);
        }
    }
}
