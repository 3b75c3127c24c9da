/*
 * Binds the tier selection form to its view model and theme. It maps a ten-slot view tree, which
 * includes three copies of a tier card layout, and keeps a bit mask of which inputs changed. On
 * each rebind it pushes only the affected values into the views and the card bindings. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the mask under the object lock and runs each block whose mask overlaps it. The three card
 * bindings are invalidated, given the lifecycle owner, checked for pending work and executed
 * together with this one, after their inputs are set in the same pass.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * Uses five observable slots, numbered 0 to 4 as in onFieldChange: the continue button LiveData,
 * the viva, circle and diamond card bindings, and the selected tier LiveData.
 */
public class FragmentOneLoginRegisterAlRegFormTierBindingImpl extends FragmentOneLoginRegisterAlRegFormTierBinding {

    /**
     * Layout slot 1 includes three card layouts, placed at indices 6, 7 and 8 of the ten-entry
     * array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_one_login_register_al_reg_form_tier_card", "fragment_one_login_register_al_reg_form_tier_card", "fragment_one_login_register_al_reg_form_tier_card"},
            new int[] {6, 7, 8},
            new int[] {com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_al_reg_form_tier_card,
                com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_al_reg_form_tier_card,
                com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_al_reg_form_tier_card});
        // Views located by id rather than by binding tag; vScroll lands at index 9, the last of
        // the ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vScroll, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at index 1, the slot that sIncludes gives the three included cards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the inflated tree into a ten-entry array whose size has to cover every index read below
     * (0 to 9), then delegates to the array constructor.
     */
    public FragmentOneLoginRegisterAlRegFormTierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginRegisterAlRegFormTierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five cases in onFieldChange; the card bindings
        // come from indices 6, 8 and 7 in the order the parent constructor takes them.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBinding) bindings[6]
            , (com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBinding) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBinding) bindings[7]
            );
        // Clears the tags that were read during mapping, so the mapped views carry no leftover
        // markers.
        this.btnContinue.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topBanner.setTag(null);
        this.tvTopic.setTag(null);
        // Links each card binding to this one as its container.
        setContainedBinding(this.vCircle);
        setContainedBinding(this.vDiamond);
        setContainedBinding(this.vViva);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Forces the first full pass; without it, no theme, keys or listeners would reach the
        // views until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 10 and also replaces the initial all-ones value; every block mask
                // in executeBindings includes 0x400, so this one bit makes every block run.
                mDirtyFlags = 0x400L;
        }
        // The cards are invalidated too, so their own views refresh on the same rebind.
        vCircle.invalidateAll();
        vViva.invalidateAll();
        vDiamond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, under the same lock the setters use, then asks
        // each card in turn.
        synchronized(this) {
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
        // Dispatches by BR id to the matching setter and returns false for an id this layout does
        // not declare, so the caller can tell nothing was applied; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.one_login.register.al_reg_form_tier.OneLoginRegisterALRegFormTierViewModel) variable);
        }
        else if (BR.onClickCircle == variableId) {
            setOnClickCircle((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickViva == variableId) {
            setOnClickViva((android.view.View.OnClickListener) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierCardThemeModel) variable);
        }
        else if (BR.onClickDiamond == variableId) {
            setOnClickDiamond((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.one_login.register.al_reg_form_tier.OneLoginRegisterALRegFormTierViewModel Model) {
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
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickCircle);
        super.requestRebind();
    }
    @Override
    public void setOnClickViva(@Nullable android.view.View.OnClickListener OnClickViva) {
        this.mOnClickViva = OnClickViva;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickViva);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierCardThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setOnClickDiamond(@Nullable android.view.View.OnClickListener OnClickDiamond) {
        this.mOnClickDiamond = OnClickDiamond;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onClickDiamond);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vCircle.setLifecycleOwner(lifecycleOwner);
        vViva.setLifecycleOwner(lifecycleOwner);
        vDiamond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContinueBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVViva((com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBinding) object, fieldId);
            case 2 :
                return onChangeVCircle((com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBinding) object, fieldId);
            case 3 :
                return onChangeVDiamond((com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBinding) object, fieldId);
            case 4 :
                return onChangeSelectedTierLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContinueBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ContinueBtnLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and reports true; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVViva(com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBinding VViva, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVCircle(com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBinding VCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVDiamond(com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBinding VDiamond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedTierLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier> SelectedTierLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a setter that runs during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of inputs.
        com.valmera.projectsea.one_login.register.al_reg_form_tier.OneLoginRegisterALRegFormTierViewModel model = mModel;
        android.view.View.OnClickListener onClickCircle = mOnClickCircle;
        android.view.View.OnClickListener onClickViva = mOnClickViva;
        com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierCardThemeModel theme = mTheme;
        android.view.View.OnClickListener onClickDiamond = mOnClickDiamond;

        // Defaults used when the model, theme or a LiveData is null; the resulting false, null and
        // 0 values are still pushed to the views.
        boolean modelSelectedTierCIRCLE = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier> modelSelectedTierLiveData = null;
        boolean modelSelectedTierDIAMOND = false;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeBtnModel = null;
        com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier modelSelectedTierGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelContinueBtnLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTopic = null;
        int themeTopicColor = 0;
        boolean modelSelectedTierVIVA = false;
        java.lang.String themeTopic = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel modelContinueBtnLiveDataGetValue1 = null;
        int themeColorBg = 0;
        float themeFontTopicTextSize = 0;
        int themeFontTopicFont = 0;

        // 0x431 covers the continue button data, selected tier data, model and invalidate-all
        // bits; a theme or listener change alone skips these reads.
        if ((dirtyFlags & 0x431L) != 0) {



                // Bits 0, 5 and 10: a continue button value change, a new model, or a full
                // invalidate.
                if ((dirtyFlags & 0x421L) != 0) {
                        if (model != null) {
                            // read model.continueBtnLiveData
                            modelContinueBtnLiveData = model.getContinueBtnLiveData();
                        }
                        // Points slot 0 at the current LiveData, so a new model's data replaces
                        // the old observation; a null value removes it.
                        updateLiveDataRegistration(0, modelContinueBtnLiveData);


                        if (modelContinueBtnLiveData != null) {
                            // read model.continueBtnLiveData.getValue()
                            modelContinueBtnLiveDataGetValue1 = modelContinueBtnLiveData.getValue();
                        }
                }
                // Bits 4, 5 and 10. For example, when only the selected tier LiveData fires, dirty
                // is 0x10: it overlaps 0x431 and 0x430 but not 0x421, so the continue button is
                // left as it is.
                if ((dirtyFlags & 0x430L) != 0) {



                        if (model != null) {
                            // read model.selectedTierLiveData
                            modelSelectedTierLiveData = model.getSelectedTierLiveData();
                        }
                        updateLiveDataRegistration(4, modelSelectedTierLiveData);


                        // The tier is then compared by reference with each constant; a null value
                        // leaves all three flags false, and at most one of them can be true.
                        if (modelSelectedTierLiveData != null) {
                            // read model.selectedTierLiveData.getValue()
                            modelSelectedTierGetValue = modelSelectedTierLiveData.getValue();
                        }


                    // read model.selectedTier == com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier.CIRCLE
                    modelSelectedTierCIRCLE = (modelSelectedTierGetValue) == (com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier.CIRCLE);
                    // read model.selectedTier == com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier.VIVA
                    modelSelectedTierVIVA = (modelSelectedTierGetValue) == (com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier.VIVA);
                    // read model.selectedTier == com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier.DIAMOND
                    modelSelectedTierDIAMOND = (modelSelectedTierGetValue) == (com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier.DIAMOND);
                }
        }
        // Bits 8 and 10: a new theme or a full invalidate.
        if ((dirtyFlags & 0x500L) != 0) {



                // A null theme leaves the colours at 0 and the topic and button theme null, and
                // these defaults are applied below.
                if (theme != null) {
                    // read theme.fontTopic
                    themeFontTopic = theme.getFontTopic();
                    // read theme.colorBg
                    themeColorBg = theme.getColorBg();
                    // read theme.btnModel
                    themeBtnModel = theme.getBtnModel();
                    // read theme.topic
                    themeTopic = theme.getTopic();
                    // read theme.colorTopic
                    themeTopicColor = theme.getColorTopic();
                }


                // Text size and font stay 0 when the theme has no topic font.
                if (themeFontTopic != null) {
                    // read theme.fontTopic.textSize
                    themeFontTopicTextSize = themeFontTopic.getTextSize();
                    // read theme.fontTopic.font
                    themeFontTopicFont = themeFontTopic.getFont();
                }
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // The current value is set even when it is null.
            btnContinue.setModel(modelContinueBtnLiveDataGetValue1);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // One theme feeds the button, both backgrounds, the topic text and all three cards.
            btnContinue.setThemeModel(themeBtnModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.topBanner, themeColorBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, themeTopic);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTopic, themeFontTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, themeTopicColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTopic, themeFontTopicTextSize);
            this.vCircle.setTheme(theme);
            this.vDiamond.setTheme(theme);
            this.vViva.setTheme(theme);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // These image keys, content descriptions and text keys depend on no input, so they are
            // set only on a full invalidate.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_gen_nwclub_tab.png", null, null, null, null, null, null, null, null, null);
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
        // Each card's listener has its own bit, so replacing one listener leaves the other two
        // cards untouched.
        if ((dirtyFlags & 0x440L) != 0) {

            this.vCircle.setOnClick(onClickCircle);
        }
        // The three selection flags are pushed together from the same tier value, so at most one
        // card is marked selected.
        if ((dirtyFlags & 0x430L) != 0) {

            this.vCircle.setSelected(modelSelectedTierCIRCLE);
            this.vDiamond.setSelected(modelSelectedTierDIAMOND);
            this.vViva.setSelected(modelSelectedTierVIVA);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.vViva.setOnClick(onClickViva);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.vDiamond.setOnClick(onClickDiamond);
        }
        // Runs the cards' own pending bindings after their inputs were set above, so they show
        // this pass's values.
        executeBindingsOn(vCircle);
        executeBindingsOn(vViva);
        executeBindingsOn(vDiamond);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): continueBtnLiveData
        flag 1 (0x2L): vViva
        flag 2 (0x4L): vCircle
        flag 3 (0x8L): vDiamond
        flag 4 (0x10L): selectedTierLiveData
        flag 5 (0x20L): model
        flag 6 (0x40L): onClickCircle
        flag 7 (0x80L): onClickViva
        flag 8 (0x100L): theme
        flag 9 (0x200L): onClickDiamond
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
