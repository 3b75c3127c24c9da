/*
 * Implements the login intro binding: two StateFlows from the view model plus the theme object
 * drive the action bar, texts, create button, main image and accept-checkbox icon, and a click on
 * the accept row forwards to the view model's terms callback. Setters and StateFlow changes set
 * bits in mDirtyFlags and request a rebind; executeBindings then snapshots the bits, reads only
 * the inputs behind them and pushes values to the views. Bits are 0x1 agree-state flow, 0x2
 * confirm-button flow, 0x4 vm, 0x8 theme and 0x10 full refresh, while 0x20 and 0x40 exist only
 * inside executeBindings to pick the off or on icon.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * Implementing the Listener lets mCallback1 route clicks back into _internalCallbackOnClick on
 * this binding.
 */
public class FragmentOneLoginLoginIntroBindingImpl extends FragmentOneLoginLoginIntroBinding implements com.valmera.projectsea.one_login.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions are listed so mapBindings can place them at
     * fixed indexes 9 to 12, after the root and bound views at 0 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nsv, 9);
        sViewsWithIds.put(R.id.vLine, 10);
        sViewsWithIds.put(R.id.clBtnCreateLogin, 11);
        sViewsWithIds.put(R.id.v_gradient, 12);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with the
     * full-refresh bit 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1 that forwards to _internalCallbackOnClick; it is attached to
     * layoutIAccept only during a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentOneLoginLoginIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size needed for indexes 0 to 12: the root at 0, bound views at 1 to 8
        // and the id-mapped views at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginLoginIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observable slots, slot 0 for the agree-state StateFlow and slot 1 for the
        // confirm-button StateFlow; each cast below must match the view stored at that index, for
        // example index 8 is the create button and index 11 the button container from
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared on the root and the bound views only; the id-mapped views at indexes 9
        // to 12 are left as they are.
        this.actionBar.setTag(null);
        this.btnCreateOneLogin.setTag(null);
        this.ivIAccept.setTag(null);
        this.ivImage.setTag(null);
        this.layoutIAccept.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTNC.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.one_login.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned just above, so it is in place before any binding pass reads it to
        // attach the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this bit alone reruns all reads
                // and view updates, and it is the only bit that sets content descriptions and the
                // click listener.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave the binding untouched and return false.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroViewModel) variable);
        }
        else if (BR.oneLoginLoginIntroTheme == variableId) {
            setOneLoginLoginIntroTheme((com.valmera.projectsea.one_login.login.intro.model.OneLoginLoginIntroTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 reaches the 0x1d, 0x16 and 0x14 masks, so a new vm re-registers both StateFlows
            // and re-reads the action bar model and texts, but theme styling is not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOneLoginLoginIntroTheme(@Nullable com.valmera.projectsea.one_login.login.intro.model.OneLoginLoginIntroTheme OneLoginLoginIntroTheme) {
        this.mOneLoginLoginIntroTheme = OneLoginLoginIntroTheme;
        synchronized(this) {
            // 0x8 reaches 0x18 for styling and also 0x1d, because the checkbox icon comes from the
            // theme; for example a theme change while the state is false sets 0x20 and reloads
            // ivIAccept with iconCheckBoxOff.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.oneLoginLoginIntroTheme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: slot 0 is the agree-state
        // flow and slot 1 the confirm-button flow, and other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAgreeIAcceptStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeConfirmButtonStateFlow((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the slot-0 flow emits; marking 0x1 reruns only the agree-state read, the icon
     * choice and the ivIAccept load.
     */
    public final boolean onChangeAgreeIAcceptStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> AgreeIAcceptStateFlow, int fieldId) {
        // Only the whole-value notification marks 0x1; returning true tells the binding library
        // the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the slot-1 flow emits; marking 0x2 reruns only the confirm-button read and
     * setModel.
     */
    public final boolean onChangeConfirmButtonStateFlow(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ConfirmButtonStateFlow, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock so updates arriving mid-pass set bits for the next
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeActionbarThemeModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontColorDescription = 0;
        java.lang.Boolean agreeIAcceptStateFlowGetValue = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image androidxDatabindingViewDataBindingSafeUnbox1OneLoginLoginIntroThemeIconCheckBoxOff = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmConfirmButtonStateFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmIsAgreeIAcceptLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeButtonThemeModel = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image androidxDatabindingViewDataBindingSafeUnbox1OneLoginLoginIntroThemeIconCheckBoxOn = null;
        com.valmera.projectsea.one_login.login.intro.model.OneLoginLoginIntroTheme OneLoginLoginIntroTheme = mOneLoginLoginIntroTheme;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroViewModel Vm = mVm;
        java.lang.String vmDescText = null;
        int androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontColorTitle = 0;
        int androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontColorTNC = 0;
        float androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTitleTextSize = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeColorBg = 0;
        boolean agreeIAcceptStateFlowGetValueBoolean = false;
        java.lang.String vmTitleText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontFontFamilyTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescription = null;
        float androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescriptionTextSize = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescriptionFontFamilyDescription = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNC = null;
        float androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNCTextSize = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNCFontFamilyTNC = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel confirmButtonStateFlowGetValue = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image androidxDatabindingViewDataBindingSafeUnbox1 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeImagePlaceholder = null;

        // 0x1f gathers the vm-based reads; theme-only reads are done in the separate 0x18 block
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (Vm != null) {
                        // read vm.isAgreeIAcceptLiveData
                        vmIsAgreeIAcceptLiveData = Vm.isAgreeIAcceptLiveData();
                    }
                    // Observes the flow in slot 0 for this binding; a null flow, as when vm is
                    // null, drops any earlier registration, and a different vm moves the
                    // observation to its flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsAgreeIAcceptLiveData);


                    if (vmIsAgreeIAcceptLiveData != null) {
                        // read vm.isAgreeIAcceptLiveData.getValue()
                        agreeIAcceptStateFlowGetValue = vmIsAgreeIAcceptLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAgreeIAcceptLiveData.getValue())
                    agreeIAcceptStateFlowGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(agreeIAcceptStateFlowGetValue);
                // The state chooses which icon the theme must supply: true sets 0x40 for the on
                // icon, and false, including a null vm or null value through safeUnbox, sets 0x20
                // for the off icon.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(agreeIAcceptStateFlowGetValueBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


            if ((dirtyFlags & 0x16L) != 0) {

                    if (Vm != null) {
                        // read vm.confirmButtonStateFlow
                        vmConfirmButtonStateFlow = Vm.getConfirmButtonStateFlow();
                    }
                    // Slot 1 follows the same registration rule; a null vm or flow leaves
                    // confirmButtonStateFlowGetValue null, and that null is later passed to
                    // setModel.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmConfirmButtonStateFlow);


                    if (vmConfirmButtonStateFlow != null) {
                        // read vm.confirmButtonStateFlow.getValue()
                        confirmButtonStateFlowGetValue = vmConfirmButtonStateFlow.getValue();
                    }
            }
            // Action bar model and texts depend only on vm or a full refresh, so emissions from
            // either flow do not re-read them.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (Vm != null) {
                        // read vm.actionbarModel
                        vmActionbarModel = Vm.getActionbarModel();
                        // read vm.descText
                        vmDescText = Vm.getDescText();
                        // read vm.titleText
                        vmTitleText = Vm.getTitleText();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null theme every color and font value stays 0 or null and is still
                // applied to the views below.
                if (OneLoginLoginIntroTheme != null) {
                    // read OneLoginLoginIntroTheme.fontColorDescription
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontColorDescription = OneLoginLoginIntroTheme.getFontColorDescription();
                    // read OneLoginLoginIntroTheme.fontColorTitle
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontColorTitle = OneLoginLoginIntroTheme.getFontColorTitle();
                    // read OneLoginLoginIntroTheme.colorBg
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeColorBg = OneLoginLoginIntroTheme.getColorBg();
                    // read OneLoginLoginIntroTheme.fontColorTNC
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontColorTNC = OneLoginLoginIntroTheme.getFontColorTNC();
                    // read OneLoginLoginIntroTheme.fontTitle
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTitle = OneLoginLoginIntroTheme.getFontTitle();
                    // read OneLoginLoginIntroTheme.buttonThemeModel
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeButtonThemeModel = OneLoginLoginIntroTheme.getButtonThemeModel();
                    // read OneLoginLoginIntroTheme.actionbarThemeModel
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeActionbarThemeModel = OneLoginLoginIntroTheme.getActionbarThemeModel();
                    // read OneLoginLoginIntroTheme.fontDescription
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescription = OneLoginLoginIntroTheme.getFontDescription();
                    // read OneLoginLoginIntroTheme.fontTNC
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNC = OneLoginLoginIntroTheme.getFontTNC();
                    // read OneLoginLoginIntroTheme.imagePlaceholder
                    androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeImagePlaceholder = OneLoginLoginIntroTheme.getImagePlaceholder();
                }
            // A theme whose title font is null leaves size 0f and font 0 for the setters; the
            // description and TNC fonts follow the same rule.
            if (androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTitle != null) {
                // read OneLoginLoginIntroTheme.fontTitle.textSize
                androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTitleTextSize = androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTitle.getTextSize();
                // read OneLoginLoginIntroTheme.fontTitle.font
                androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontFontFamilyTitle = androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTitle.getFont();
            }
            if (androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescription != null) {
                // read OneLoginLoginIntroTheme.fontDescription.textSize
                androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescriptionTextSize = androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescription.getTextSize();
                // read OneLoginLoginIntroTheme.fontDescription.font
                androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescriptionFontFamilyDescription = androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescription.getFont();
            }
            if (androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNC != null) {
                // read OneLoginLoginIntroTheme.fontTNC.textSize
                androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNCTextSize = androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNC.getTextSize();
                // read OneLoginLoginIntroTheme.fontTNC.font
                androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNCFontFamilyTNC = androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNC.getFont();
            }
        }
        // When the 0x1d block ran, exactly one of 0x20 and 0x40 is set, so only the icon that will
        // be shown is read from the theme.
        if ((dirtyFlags & 0x60L) != 0) {


            if ((dirtyFlags & 0x20L) != 0) {

                    if (OneLoginLoginIntroTheme != null) {
                        // read OneLoginLoginIntroTheme.iconCheckBoxOff
                        androidxDatabindingViewDataBindingSafeUnbox1OneLoginLoginIntroThemeIconCheckBoxOff = OneLoginLoginIntroTheme.getIconCheckBoxOff();
                    }
            }
            if ((dirtyFlags & 0x40L) != 0) {

                    if (OneLoginLoginIntroTheme != null) {
                        // read OneLoginLoginIntroTheme.iconCheckBoxOn
                        androidxDatabindingViewDataBindingSafeUnbox1OneLoginLoginIntroThemeIconCheckBoxOn = OneLoginLoginIntroTheme.getIconCheckBoxOn();
                    }
            }
        }
        // Uses the same mask as the agree-state read, so the state and the icon read in this pass
        // always match; a null theme yields a null image for ivIAccept.
        if ((dirtyFlags & 0x1dL) != 0) {
                // checked state picks the "on" icon, otherwise the "off" icon
                androidxDatabindingViewDataBindingSafeUnbox1 = agreeIAcceptStateFlowGetValueBoolean ? androidxDatabindingViewDataBindingSafeUnbox1OneLoginLoginIntroThemeIconCheckBoxOn : androidxDatabindingViewDataBindingSafeUnbox1OneLoginLoginIntroThemeIconCheckBoxOff;
        }
        // A null vm passes a null action bar model and null title and description texts to the
        // views.
        if ((dirtyFlags & 0x14L) != 0) {
                // read vm.actionbarModel
                this.actionBar.setModel(vmActionbarModel);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDescription, vmDescText, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, vmTitleText, null);
        }
        // All style setters run together whenever the theme changes, even if only one value
        // differs; ivImage is loaded from a fixed file name with the theme's placeholder image.
        if ((dirtyFlags & 0x18L) != 0) {
                // read OneLoginLoginIntroTheme.actionbarThemeModel
                this.actionBar.setThemeModel(androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeActionbarThemeModel);
                // read OneLoginLoginIntroTheme.buttonThemeModel
                this.btnCreateOneLogin.setThemeModel(androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeButtonThemeModel);
                // read OneLoginLoginIntroTheme.imagePlaceholder
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, "K11oneapp_gen_login.png", null, null, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeImagePlaceholder, null, null
                    , null, null, null, null);
                // read OneLoginLoginIntroTheme.colorBg
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeColorBg);
                // read OneLoginLoginIntroTheme.fontDescription.font
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDescription, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescriptionFontFamilyDescription);
                // read OneLoginLoginIntroTheme.fontColorDescription
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDescription, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontColorDescription);
                // read OneLoginLoginIntroTheme.fontDescription.textSize
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDescription, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontDescriptionTextSize);
                // read OneLoginLoginIntroTheme.fontTNC.font
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTNC, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNCFontFamilyTNC);
                // read OneLoginLoginIntroTheme.fontColorTNC
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTNC, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontColorTNC);
                // read OneLoginLoginIntroTheme.fontTNC.textSize
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTNC, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTNCTextSize);
                // read OneLoginLoginIntroTheme.fontTitle.font
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontFontFamilyTitle);
                // read OneLoginLoginIntroTheme.fontColorTitle
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontColorTitle);
                // read OneLoginLoginIntroTheme.fontTitle.textSize
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxOneLoginLoginIntroThemeFontTitleTextSize);
        }
        // Runs only on a full refresh: the content descriptions are fixed strings, and the accept
        // row gets mCallback1 once, which still works after a later setVm because the callback
        // reads mVm at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnCreateOneLogin, "button_oneIdIntro_register");
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.layoutIAccept, mCallback1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvDescription, "text_oneIdIntro_desc");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTNC, "text_oneIdIntro_tnc");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, "text_oneIdIntro_title");
        }
        // 0x16 is the confirm flow, vm or full refresh; a theme change alone does not reset the
        // button model.
        if ((dirtyFlags & 0x16L) != 0) {
                // read vm.confirmButtonStateFlow.getValue()
                this.btnCreateOneLogin.setModel(confirmButtonStateFlowGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                // ivIAccept receives the chosen on or off icon as its image argument, with every
                // other option null.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIAccept, androidxDatabindingViewDataBindingSafeUnbox1, null, null, null, null, null, null
                    , null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroViewModel Vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // sourceId is not consulted because mCallback1, with id 1, is the only callback in this
        // binding.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {


            // A null vm or null onClickTerms makes the click do nothing; otherwise tapping the
            // accept row runs the vm's terms callback.
            kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickTerms = Vm.getOnClickTerms();

            if (vmOnClickTerms != null) {
                vmOnClickTerms.invoke();
            }
        }
    }
}
