/*
 * Connects the buyer auth landing layout's views to a view model and several theme and display
 * models. Each setter stores its model, sets one bit in mDirtyFlags and requests a rebind. The
 * LiveData change callbacks set bits 0 to 3. executeBindings takes and clears the flags under the
 * lock, reads only the inputs whose bits are set, and pushes the results into the views. The
 * constructor calls invalidateAll, and its bit 0x400 forces every section to run, including the
 * fixed fonts, text keys and images that are applied only on that full pass.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

/**
 * Concrete binding whose view references are filled by the superclass constructor from the
 * bindings array, and whose bind logic runs on the dirty-bit scheme noted at the end of the class.
 */
public class FragmentAlBuyerAuthLandingBindingImpl extends FragmentAlBuyerAuthLandingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three layouts that have ids but no bound expressions to slots 15 to 17 of the
        // bindings array, so mapBindings finds them by id while walking the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBtnCountryCode, 15);
        sViewsWithIds.put(R.id.clNumber, 16);
        sViewsWithIds.put(R.id.cl_roaming, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlBuyerAuthLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array (0 to 17), and the second constructor casts each slot
        // to a fixed view type, so slot numbers and layout order must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerAuthLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observed LiveData slots (0 to 3) that
        // executeBindings registers and onFieldChange dispatches. Bound views occupy slots 1 to
        // 14, and the id-only layouts occupy slots 15 to 17.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Clearing each bound view's tag frees the tag that mapBindings used to locate the view.
        this.actionBar.setTag(null);
        this.authDesc.setTag(null);
        this.authTitle.setTag(null);
        this.btnNext.setTag(null);
        this.edtNumber.setTag(null);
        this.etBuyerName.setTag(null);
        this.etBuyerVeriCode.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivRoaming.setTag(null);
        // Slot 0 is the root ConstraintLayout, which has no public field in the superclass call
        // and is kept here as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactNumTitle.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvRoamingDesc.setTag(null);
        this.tvRoamingTitle.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // The first executeBindings must apply everything, including the constant fonts, texts and
        // images that run only under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask tested in
                // executeBindings (0x41f, 0x411, 0x500, 0x600 and the rest) contains 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings clears the field to zero
            // once it has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to the matching typed setter and returns false for ids this layout
        // does not use. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.buyer.al.verification.landing.viewmodel.ALBuyerAuthLandingViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.btnRegisterModel == variableId) {
            setBtnRegisterModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthTheme) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.buyer.al.verification.landing.viewmodel.ALBuyerAuthLandingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x411, 0x412, 0x414 and 0x418. Replacing the model
            // therefore re-reads all four LiveData and moves their observer registrations to the
            // new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x20 only reaches the actionBar.setThemeModel step (mask 0x420).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnRegisterModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnRegisterModel) {
        this.mBtnRegisterModel = BtnRegisterModel;
        synchronized(this) {
            // Bit 0x40 only reaches btnNext.setThemeModel (mask 0x440).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnRegisterModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // Bit 0x80 re-themes both etBuyerName and etBuyerVeriCode (mask 0x480).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x100 drives the 0x500 blocks: the hint font, the colours and the text size of
            // edtNumber.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x200 only reaches actionBar.setModel (mask 0x600).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 buyer name, 1
        // verification code, 2 button, 3 underline. A true result means a bit was set and a rebind
        // should follow; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBuyerNameLiveData((androidx.lifecycle.LiveData<OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeBuyerVeriCodeLiveData((androidx.lifecycle.LiveData<OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onChangeUpdateUnderLineLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBuyerNameLiveData(androidx.lifecycle.LiveData<OneAppEditTextDisplayModel> BuyerNameLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBuyerVeriCodeLiveData(androidx.lifecycle.LiveData<OneAppEditTextDisplayModel> BuyerVeriCodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 selects the 0x412 blocks, which re-read and apply the verification code
                // model.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 selects the 0x414 blocks, which re-read the button LiveData and pass its
                // value to btnNext.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUpdateUnderLineLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> UpdateUnderLineLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 selects the 0x418 blocks, which recolour vLine from the underline value.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A setter that runs during this pass then
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps the whole pass on one consistent set of models,
        // even if a setter replaces a field midway.
        com.valmera.projectsea.buyer.al.verification.landing.viewmodel.ALBuyerAuthLandingViewModel model = mModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnRegisterModel = mBtnRegisterModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelBuyerNameLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelBuyerNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<OneAppEditTextDisplayModel> modelBuyerVeriCodeLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel modelBuyerVeriCodeLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelUpdateUnderLineLiveData = null;
        java.lang.Integer modelUpdateUnderLineLiveDataUnboxLiveDataValue = null;
        // These defaults (null, 0, 0.0f) are what the views receive when the model, the theme or a
        // LiveData value is missing.
        int updateUnderLineLiveData = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase body1FontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2FontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2FontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3FontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading4FontBase = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image al72x72ImageAsImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontEditTextHint = null;
        int colorEditTextAsInt = 0;
        int colorEditTextHint = 0;
        float title5Size = 0.0f;
        int title5Font = 0;

        // The outer guard skips all LiveData work unless a LiveData bit, the model bit or the
        // invalidate bit is set.
        if ((dirtyFlags & 0x41fL) != 0) {


            // Mask 0x411 is true when the buyer name LiveData changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x411L) != 0) {

                if (model != null) {
                    // read model.buyerNameLiveData
                    modelBuyerNameLiveData = model.getBuyerNameLiveData();
                }
                // This runs even when the LiveData is null, so slot 0 always tracks the current
                // model's object. Later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, modelBuyerNameLiveData);


                if (modelBuyerNameLiveData != null) {
                    // read model.buyerNameLiveData.getValue()
                    modelBuyerNameLiveDataGetValue = modelBuyerNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                if (model != null) {
                    // read model.buyerVeriCodeLiveData
                    modelBuyerVeriCodeLiveData = model.getBuyerVeriCodeLiveData();
                }
                // Slot 1 pairs with onChangeBuyerVeriCodeLiveData through onFieldChange case 1.
                updateLiveDataRegistration(1, modelBuyerVeriCodeLiveData);


                if (modelBuyerVeriCodeLiveData != null) {
                    // read model.buyerVeriCodeLiveData.getValue()
                    modelBuyerVeriCodeLiveDataGetValue = modelBuyerVeriCodeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x414L) != 0) {

                if (model != null) {
                    // read model.btnLiveData
                    modelBtnLiveData = model.getBtnLiveData();
                }
                // Slot 2 pairs with onChangeBtnLiveData. The value read here feeds
                // btnNext.setModel further down.
                updateLiveDataRegistration(2, modelBtnLiveData);


                if (modelBtnLiveData != null) {
                    // read model.btnLiveData.getValue()
                    btnLiveDataGetValue = modelBtnLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x418L) != 0) {

                if (model != null) {
                    // read model.updateUnderLineLiveData
                    modelUpdateUnderLineLiveData = model.getUpdateUnderLineLiveData();
                }
                // Slot 3 pairs with onChangeUpdateUnderLineLiveData through onFieldChange case 3.
                updateLiveDataRegistration(3, modelUpdateUnderLineLiveData);


                if (modelUpdateUnderLineLiveData != null) {
                    // read model.updateUnderLineLiveData.getValue()
                    modelUpdateUnderLineLiveDataUnboxLiveDataValue = modelUpdateUnderLineLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.updateUnderLineLiveData.getValue())
                updateUnderLineLiveData = safeUnbox(modelUpdateUnderLineLiveDataUnboxLiveDataValue);
            }
        }
        // Style and image values are fetched only on the full invalidate pass, because the views
        // they feed never change afterwards. heading2 comes from Style2 while the others come from
        // Style1.
        if ((dirtyFlags & 0x400L) != 0) {
                subHeadingFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                body2FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                heading3FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                heading4FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                heading2FontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                body1FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                al72x72ImageAsImage = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // Mask 0x500 means themeModel was set or everything was invalidated. With a null
        // themeModel, edtNumber still receives font 0, size 0.0f and colours 0.
        if ((dirtyFlags & 0x500L) != 0) {

            if (themeModel != null) {
                // read themeModel.fontEditTextHint
                themeModelFontEditTextHint = themeModel.getFontEditTextHint();
                // read themeModel.colorEditTextHint
                colorEditTextHint = themeModel.getColorEditTextHint();
                // read themeModel.colorEditText
                colorEditTextAsInt = themeModel.getColorEditText();
            }
            // The hint font's size and font feed edtNumber's text size and font family, not only
            // its hint.
            if (themeModelFontEditTextHint != null) {
                // read themeModel.fontEditTextHint.textSize
                title5Size = themeModelFontEditTextHint.getTextSize();
                // read themeModel.fontEditTextHint.font
                title5Font = themeModelFontEditTextHint.getFont();
            }
        }
        // The action bar's model and theme are guarded separately, so changing one does not
        // re-push the other.
        if ((dirtyFlags & 0x600L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // This runs once per full invalidation. The quoted strings are passed as-is as keys to
        // setAppPatchText and as file names to loadImage. ivRoaming also receives
        // al72x72ImageAsImage in loadImage's sixth argument.
        if ((dirtyFlags & 0x400L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.authDesc, body1FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.authTitle, heading2FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.authTitle, "v4_al_buyer_verify_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.edtNumber, "v4_al_buyer_verify_contact_number_placeholder", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivQuestion, null, "K11oneapp_al_enquiries_display_small.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivRoaming, null, "K11oneapp_al_roaming_large.png", null, null, al72x72ImageAsImage, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContactNumTitle, subHeadingFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContactNumTitle, "v4_al_buyer_verify_contact_number_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCountryCode, heading3FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCountryCode, "v4_al_buyer_verify_contact_number_tel_country_code", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRoamingDesc, body2FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRoamingDesc, "v4_al_buyer_verify_reminder_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRoamingTitle, heading4FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRoamingTitle, "v4_al_buyer_verify_reminder_title", null);
        }
        // btnNext receives the button LiveData's current value, which is null when the model or
        // the value is absent.
        if ((dirtyFlags & 0x414L) != 0) {

            this.btnNext.setModel(btnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.btnNext.setThemeModel(btnRegisterModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The four values come from the 0x500 block above, so font, colour, hint colour and
            // size always change together.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.edtNumber, title5Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.edtNumber, colorEditTextAsInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextHintColorByColorRes(this.edtNumber, colorEditTextHint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.edtNumber, title5Size);
        }
        // The buyer name field gets its display model from slot 0's last read value.
        if ((dirtyFlags & 0x411L) != 0) {

            this.etBuyerName.setModel(modelBuyerNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.etBuyerName.setThemeModel(editTextThemeModel);
            this.etBuyerVeriCode.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            this.etBuyerVeriCode.setModel(modelBuyerVeriCodeLiveDataGetValue);
        }
        // Mask 0x418 covers an underline value change, a model swap and the full pass; example:
        // value null gives 0 here.
        if ((dirtyFlags & 0x418L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vLine, updateUnderLineLiveData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyerNameLiveData
        flag 1 (0x2L): buyerVeriCodeLiveData
        flag 2 (0x4L): btnLiveData
        flag 3 (0x8L): updateUnderLineLiveData
        flag 4 (0x10L): model
        flag 5 (0x20L): actionbarThemeModel
        flag 6 (0x40L): btnRegisterModel
        flag 7 (0x80L): editTextThemeModel
        flag 8 (0x100L): themeModel
        flag 9 (0x200L): actionbarModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
