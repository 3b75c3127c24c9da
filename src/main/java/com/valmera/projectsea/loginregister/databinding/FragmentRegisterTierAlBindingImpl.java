/*
 * Binds a registration tier-selection screen: a topic text, a continue button, a scroll view and
 * three included tier-card bindings (vCircle, vViva, vDiamond). Each setter stores its variable,
 * sets one bit in mDirtyFlags and requests a rebind, and LiveData changes set bits through
 * onFieldChange. executeBindings takes a snapshot of the flags and clears them, reads only the
 * inputs whose bits are set, and pushes the values into the views and the child bindings. The
 * constructor needs mapBindings to fill the bindings array by slot first, and its closing
 * invalidateAll forces the first full pass.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;

public class FragmentRegisterTierAlBindingImpl extends FragmentRegisterTierAlBinding {

    /**
     * Layout slot 1 (mboundView2) hosts three includes of the same card layout, placed in binding
     * slots 4, 5 and 6; 8 is the total slot count that mapBindings is given.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_register_tier_card_al", "view_register_tier_card_al", "view_register_tier_card_al"},
            new int[] {4, 5, 6},
            new int[] {com.valmera.projectsea.loginregister.R.layout.view_register_tier_card_al, com.valmera.projectsea.loginregister.R.layout.view_register_tier_card_al,
                com.valmera.projectsea.loginregister.R.layout.view_register_tier_card_al});
        // The vScroll view has no expression, but it still gets slot 7 so it can be handed to the
        // super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vScroll, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentRegisterTierAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array by slot index, so slot 4
        // becomes vCircle, slot 5 vViva and slot 6 vDiamond, as the casts in the next constructor
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterTierAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBinding) bindings[4]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBinding) bindings[5]
            );
        // The tags that mapBindings used to find views are cleared now that the views are held in
        // fields.
        this.btnContinue.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.tvTopic.setTag(null);
        // Registers each card binding as contained by this one so that its rebinds are coordinated
        // with this binding.
        setContainedBinding(this.vCircle);
        setContainedBinding(this.vDiamond);
        setContainedBinding(this.vViva);
        // Stores this binding on the root view so that later lookups from the view find it.
        setRootTag(root);
        // This must run last, after every field and child is assigned, because it touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800 (flag 11), and every block mask in executeBindings includes it:
                // 0x900, 0xc00, 0x821, 0x820, 0x830, 0x800, 0x840, 0xa00 and 0x880. One pass
                // therefore refreshes everything, including the constant card keys. The value is
                // assigned rather than ORed in, so it replaces any bits already pending.
                mDirtyFlags = 2048L;
        }
        // The children keep their own dirty flags, so each one must be invalidated separately.
        vCircle.invalidateAll();
        vViva.invalidateAll();
        vDiamond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own flags are read under the lock, while the children are asked outside
            // it; any one that is pending makes the whole answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vCircle.hasPendingBindings()) {
            return true;
        }
        if (vViva.hasPendingBindings()) {
            return true;
        }
        if (vDiamond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a known id with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALViewModel) variable);
        }
        else if (BR.onClickCircle == variableId) {
            setOnClickCircle((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickViva == variableId) {
            setOnClickViva((android.view.View.OnClickListener) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALThemeModel) variable);
        }
        else if (BR.onClickDiamond == variableId) {
            setOnClickDiamond((android.view.View.OnClickListener) variable);
        }
        else if (BR.entryPoint == variableId) {
            setEntryPoint((com.valmera.projectsea.base.bundle.loginregister.RegisterTierEntryPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALViewModel Model) {
        // Bit 0x20 enables the 0x821, 0x820 and 0x830 blocks, so a new model re-reads continueBtn,
        // bundle and selectedTier and moves the LiveData observations over to the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnClickCircle(@Nullable android.view.View.OnClickListener OnClickCircle) {
        this.mOnClickCircle = OnClickCircle;
        synchronized(this) {
            // 0x40 only enables the 0x840 block, which reattaches vCircle's click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickCircle);
        super.requestRebind();
    }
    @Override
    public void setOnClickViva(@Nullable android.view.View.OnClickListener OnClickViva) {
        this.mOnClickViva = OnClickViva;
        synchronized(this) {
            // 0x80 only enables the 0x880 block, for vViva's click listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickViva);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x100 enables only the 0x900 block, which reapplies colors, fonts, the button theme
            // and the card themes.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setOnClickDiamond(@Nullable android.view.View.OnClickListener OnClickDiamond) {
        this.mOnClickDiamond = OnClickDiamond;
        synchronized(this) {
            // 0x200 enables only the 0xa00 block, for vDiamond's click listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onClickDiamond);
        super.requestRebind();
    }
    @Override
    public void setEntryPoint(@Nullable com.valmera.projectsea.base.bundle.loginregister.RegisterTierEntryPoint EntryPoint) {
        this.mEntryPoint = EntryPoint;
        synchronized(this) {
            // 0x400 enables only the 0xc00 block, which recomputes the visibility of the circle
            // card.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.entryPoint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the three cards so that their LiveData observation follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vCircle.setLifecycleOwner(lifecycleOwner);
        vViva.setLifecycleOwner(lifecycleOwner);
        vDiamond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 4 match the slots given to updateLiveDataRegistration in executeBindings, and
        // 1 to 3 are the card bindings. Returning true marks that a rebind is needed, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContinueBtn((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVCircle((com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBinding) object, fieldId);
            case 2 :
                return onChangeVViva((com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBinding) object, fieldId);
            case 3 :
                return onChangeVDiamond((com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBinding) object, fieldId);
            case 4 :
                return onChangeModelSelectedTier((androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelContinueBtn(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ModelContinueBtn, int fieldId) {
        // Only BR._all counts as a change here; any other fieldId returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVCircle(com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBinding VCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVViva(com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBinding VViva, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVDiamond(com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBinding VDiamond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSelectedTier(androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier> ModelSelectedTier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelectedTierVIVA = false;
        android.view.View.OnClickListener modelOnClickCircleViewLOnClickListener = mOnClickCircle;
        int modelThemeColorBg = 0;
        int modelEntryPointREGISTERViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALThemeModel modelTheme = mTheme;
        com.valmera.projectsea.base.bundle.loginregister.RegisterTierEntryPoint modelEntryPoint = mEntryPoint;
        android.view.View.OnClickListener modelOnClickVivaViewLOnClickListener = mOnClickViva;
        android.view.View.OnClickListener modelOnClickDiamondViewLOnClickListener = mOnClickDiamond;
        boolean modelSelectedTierDIAMOND = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier> modelSelectedTierLiveData = null;
        com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier modelSelectedTier = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel modelThemeBtnModel = null;
        float fontTopicTextSize = 0;
        int fontTopicFont = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel modelContinueBtnLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelContinueBtnLiveData = null;
        java.lang.String bundleTopic = null;
        com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALBundle modelBundleProfile = null;
        boolean entryPointREGISTER = false;
        boolean modelSelectedTierCIRCLE = false;
        int modelThemeColorBg2 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase modelThemeFontTopic = null;
        com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALViewModel model = mModel;

        // The theme changed, or a full pass is running.
        if ((dirtyFlags & 0x900L) != 0) {


                // With a null theme every value keeps its default of 0 or null, and those defaults
                // are still pushed to the views below.
                if(modelTheme != null) {
                    // read theme.fontTopic
                    modelThemeFontTopic = modelTheme.getFontTopic();
                    // read theme.colorBg
                    modelThemeColorBg = modelTheme.getColorBg();
                    // read theme.btnModel
                    modelThemeBtnModel = modelTheme.getBtnModel();
                    // read theme.colorTopic
                    modelThemeColorBg2 = modelTheme.getColorTopic();
                }


                if(modelThemeFontTopic != null) {
                    // read theme.fontTopic.textSize
                    fontTopicTextSize = modelThemeFontTopic.getTextSize();
                    // read theme.fontTopic.font
                    fontTopicFont = modelThemeFontTopic.getFont();
                }
        }
        // For example, an entryPoint of REGISTER gives VISIBLE, while any other value, or null,
        // gives GONE.
        if ((dirtyFlags & 0xc00L) != 0) {


                // read entryPoint == REGISTER
                entryPointREGISTER = modelEntryPoint == com.valmera.projectsea.base.bundle.loginregister.RegisterTierEntryPoint.REGISTER;
            if((dirtyFlags & 0xc00L) != 0) {
                if(entryPointREGISTER) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read entryPoint == REGISTER ? View.VISIBLE : View.GONE
                modelEntryPointREGISTERViewGONEViewVISIBLE = entryPointREGISTER ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The continueBtn LiveData emitted, the model changed, or a full pass is running.
        if ((dirtyFlags & 0x821L) != 0) {


                if (model != null) {
                    // read model.continueBtn
                    modelContinueBtnLiveData = model.getContinueBtnLiveData();
                }
                // Observation of slot 0 is swapped to the current LiveData; when the model is null
                // this passes null, which drops the previous observation.
                updateLiveDataRegistration(0, modelContinueBtnLiveData);


                if (modelContinueBtnLiveData != null) {
                    // read model.continueBtn.getValue()
                    modelContinueBtnLiveDataGetValue = modelContinueBtnLiveData.getValue();
                }
        }
        // The bundle is not observed, so its topic is re-read only when the model changes or on a
        // full pass.
        if ((dirtyFlags & 0x820L) != 0) {


                if (model != null) {
                    // read model.bundle
                    modelBundleProfile = model.getBundle();
                }


                if (modelBundleProfile != null) {
                    // read model.bundle.topic
                    bundleTopic = modelBundleProfile.getTopic();
                }
        }
        // Runs when selectedTier emits, the model changes or a full pass is running; slot 4 is
        // re-registered below.
        if ((dirtyFlags & 0x830L) != 0) {


                if (model != null) {
                    // read model.selectedTier
                    modelSelectedTierLiveData = model.getSelectedTierLiveData();
                }
                updateLiveDataRegistration(4, modelSelectedTierLiveData);


                // Each tier flag is an identity comparison with the current value. If the value is
                // DIAMOND, only modelSelectedTierDIAMOND is true; if it is null, all three are
                // false and no card is shown as selected.
                if (modelSelectedTierLiveData != null) {
                    // read model.selectedTier.getValue()
                    modelSelectedTier = modelSelectedTierLiveData.getValue();
                }


                // read model.selectedTier.getValue() == RegisterMemberTier.CIRCLE
                modelSelectedTierCIRCLE = (modelSelectedTier) == (com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier.CIRCLE);
                // read model.selectedTier.getValue() == RegisterMemberTier.DIAMOND
                modelSelectedTierDIAMOND = (modelSelectedTier) == (com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier.DIAMOND);
                // read model.selectedTier.getValue() == RegisterMemberTier.VIVA
                modelSelectedTierVIVA = (modelSelectedTier) == (com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier.VIVA);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // The current value is passed on even when it is null, for example before the LiveData
            // holds a value.
            this.btnContinue.setModel(modelContinueBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.btnContinue.setThemeModel(modelThemeBtnModel);
            // Despite its name, modelThemeColorBg2 holds theme.getColorTopic(), and it is applied
            // below as the topic text color.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView1, modelThemeColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTopic, fontTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, modelThemeColorBg2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTopic, fontTopicTextSize);
            this.vCircle.setTheme(modelTheme);
            this.vDiamond.setTheme(modelTheme);
            this.vViva.setTheme(modelTheme);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // With a null model or bundle, bundleTopic stays null and that null is set on tvTopic.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, bundleTopic);
        }
        // These constant keys depend on no variable, so they are set only when bit 0x800 is on,
        // which invalidateAll provides.
        if ((dirtyFlags & 0x800L) != 0) {

            this.vCircle.setContentDescription("button_nwcRegTier_circle");
            this.vCircle.setCardBgImageKey("K11oneapp_al_nwc_regform_background_circle_jpg.jpg");
            this.vCircle.setCardFaceImageKey("K11oneapp_al_nwc_regform_cardface_circle.png");
            this.vCircle.setDescKey("v4_al_reg_form_tier_circle_desc");
            this.vCircle.setTitleKey("v4_al_reg_form_tier_circle_name");
            this.vDiamond.setContentDescription("button_nwcRegTier_diamond");
            this.vDiamond.setCardBgImageKey("K11oneapp_al_nwc_regform_background_diamond_jpg.jpg");
            this.vDiamond.setCardFaceImageKey("K11oneapp_al_nwc_regform_cardface_diamond.png");
            this.vDiamond.setDescKey("v4_al_reg_form_tier_diamond_desc");
            this.vDiamond.setTitleKey("v4_al_reg_form_tier_diamond_name");
            this.vViva.setContentDescription("button_nwcRegTier_viva");
            this.vViva.setCardBgImageKey("K11oneapp_al_nwc_regform_background_viva_jpg.jpg");
            this.vViva.setCardFaceImageKey("K11oneapp_al_nwc_regform_cardface_viva.png");
            this.vViva.setDescKey("v4_al_reg_form_tier_viva_desc");
            this.vViva.setTitleKey("v4_al_reg_form_tier_viva_name");
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Only the circle card's visibility follows entryPoint; the viva and diamond cards
            // keep the visibility their own layout gives them.
            this.vCircle.getRoot().setVisibility(modelEntryPointREGISTERViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.vCircle.setOnClick(modelOnClickCircleViewLOnClickListener);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            // At most one of the three flags can be true, because all of them compare the same
            // value.
            this.vCircle.setSelected(modelSelectedTierCIRCLE);
            this.vDiamond.setSelected(modelSelectedTierDIAMOND);
            this.vViva.setSelected(modelSelectedTierVIVA);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.vDiamond.setOnClick(modelOnClickDiamondViewLOnClickListener);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.vViva.setOnClick(modelOnClickVivaViewLOnClickListener);
        }
        // The children execute after this binding has set their properties, so they render those
        // values in the same pass.
        executeBindingsOn(vCircle);
        executeBindingsOn(vViva);
        executeBindingsOn(vDiamond);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.continueBtn
        flag 1 (0x2L): vCircle
        flag 2 (0x4L): vViva
        flag 3 (0x8L): vDiamond
        flag 4 (0x10L): model.selectedTier
        flag 5 (0x20L): model
        flag 6 (0x40L): onClickCircle
        flag 7 (0x80L): onClickViva
        flag 8 (0x100L): theme
        flag 9 (0x200L): onClickDiamond
        flag 10 (0x400L): entryPoint
        flag 11 (0x800L): null
        flag 12 (0x1000L): entryPoint == REGISTER ? View.VISIBLE : View.GONE == false
        flag 13 (0x2000L): entryPoint == REGISTER ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
