/*
 * Maps the landing layout's views into the base binding, tracks which inputs changed in a bit
 * mask, and on each pass pushes only the affected values into the views. Setters and LiveData
 * observers OR bits into mDirtyFlags and request a rebind; executeBindings snapshots and clears
 * the mask under the object lock, reads the models once, derives membership visibility and the
 * checkbox icon, then calls the view setters and layout helpers. Two LiveData values from the view
 * model are observed in slots 0 and 1, and a click on the accept row comes back through
 * _internalCallbackOnClick to the view model's terms callback.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * Implementing the click Listener interface lets one listener object, created with a source id,
 * forward clicks into this binding.
 */
public class FragmentOneLoginMigrationLandingBindingImpl extends FragmentOneLoginMigrationLandingBinding implements com.valmera.projectsea.one_login.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes is null; sViewsWithIds lists views located by id
     * rather than by a binding tag, here only lyRegisterNow at slot 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyRegisterNow, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags, one bit per variable or observed field
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array: tagged views by their tag
     * index, lyRegisterNow by its id at slot 10, and the root ConstraintLayout at slot 0.
     */
    public FragmentOneLoginMigrationLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginMigrationLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the LiveData registrations 0 and 1 in
        // executeBindings; each array index must match the position the layout assigns that view.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views; lyRegisterNow was found by id
        // and is not touched.
        this.actionBar.setTag(null);
        this.btnRedeem.setTag(null);
        this.ivIAccept.setTag(null);
        this.layoutIAccept.setTag(null);
        this.llExistingMembership.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExistingMemberIncludeLabel.setTag(null);
        this.tvOneLoginAccountCreatedDesc.setTag(null);
        this.tvOneLoginAccountCreatedTitle.setTag(null);
        this.tvTNC.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.one_login.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind every view, because bit 0x80 is in every mask
        // executeBindings tests except 0xc00, whose bits the 0xa9 step derives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full pass already satisfies every condition,
                // so any earlier pending bits are covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including those from LiveData changes, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; an unknown id returns false without touching state, and a value of
     * the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.migration.landing.viewmodel.OneLoginMigrationLandingViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.migration.landing.theme.OneLoginMigrationLandingTheme) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like every setter here, it stores the value, ORs its own bit under the lock, notifies
     * listeners of this binding, then requests a rebind, so several setters in a row are applied
     * by one later pass.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the vm block and, through masks 0xa9 and 0x8a, re-registers both LiveData
     * slots, so swapping the view model moves observation to the new instance's LiveData.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.migration.landing.viewmodel.OneLoginMigrationLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is also part of 0xa9 because the checkbox icon comes from this theme, so a theme
     * change re-reads the accept value and reloads the image.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.migration.landing.theme.OneLoginMigrationLandingTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; true tells the runtime a
     * rebind is needed, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreeIAcceptLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreeIAcceptLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> AgreeIAcceptLiveData, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id marks slot 0 (bit 0x1) dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        // Same rule for slot 1: only BR._all sets bit 0x2, which the 0x8a step uses to re-read the
        // button model.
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
        // Bits: 0x1 accept LiveData, 0x2 button LiveData, 0x4 action bar theme, 0x8 vm, 0x10
        // button theme, 0x20 screen theme, 0x40 action bar model, 0x80 full rebind; 0x100 to 0x800
        // are set only on this local copy during the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views update sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDescContentDescription = null;
        int vmIsDisplayMemberShipListViewGONEViewVISIBLE = 0;
        int colorExistingMembershipIncludeLabel = 0;
        // Each model is read once into a local, so a setter running mid-pass cannot mix old and
        // new references within this pass.
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.one_login.migration.landing.viewmodel.OneLoginMigrationLandingViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        float fontTitleTextSize = 0;
        java.lang.String vmTitleContentDescription = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataValue = null;
        int fontDescFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmThemeModelIconCheckBoxOn = null;
        com.valmera.projectsea.one_login.migration.landing.theme.OneLoginMigrationLandingTheme themeModel = mThemeModel;
        float fontDescTextSize = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmThemeModelIconCheckBoxOff = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAgreeIAcceptLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String vmTitle = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        int colorTitle = 0;
        int colorDesc = 0;
        int fontTitleFont = 0;
        int fontExistingMembershipIncludeLabelFont_1 = 0;
        float fontExistingMembershipIncludeLabelTextSize_1 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontExistingMembershipIncludeLabel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        java.lang.Boolean vmIsAgreeIAcceptLiveData_getValue = null;
        boolean vmIsAgreeIAcceptLiveData_getValue_boolean = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmThemeModelIconCheckBoxOn_vmThemeModelIconCheckBoxOff = null;
        boolean vmIsDisplayMemberShipList = false;

        // The body font comes from a constant style, so it is read only on full rebinds.
        if ((dirtyFlags & 0x80L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // 0xab is the union of the three vm-dependent steps below: 0x88, 0xa9 and 0x8a.
        if ((dirtyFlags & 0xabL) != 0) {
                        if ((dirtyFlags & 0x88L) != 0) {

                                // With vm null, the texts and listener stay null and the
                                // membership flag stays false.
                                if (vm != null) {
                                    // read vm.listener
                                    vmListener = vm.getListener();
                                    // read vm.titleContentDesc
                                    vmTitleContentDescription = vm.getTitleContentDesc();
                                    // read vm.title
                                    vmTitle = vm.getTitle();
                                    // read vm.descContentDesc
                                    vmDescContentDescription = vm.getDescContentDesc();
                                    // read vm.isDisplayMemberShipList
                                    vmIsDisplayMemberShipList = vm.isDisplayMemberShipList();
                                }
                            if((dirtyFlags & 0x88L) != 0) {
                                if(vmIsDisplayMemberShipList) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }
                        // read vm.isDisplayMemberShipList ? View.VISIBLE : View.GONE
                        vmIsDisplayMemberShipListViewGONEViewVISIBLE = ((vmIsDisplayMemberShipList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                // Runs on a vm, theme, accept-value or full change; registering slot 0 again moves
                // observation to the current LiveData, and a null LiveData unregisters it.
                if ((dirtyFlags & 0xa9L) != 0) {

                                if (vm != null) {
                                    // read vm.isAgreeIAcceptLiveData
                                    vmIsAgreeIAcceptLiveData = vm.isAgreeIAcceptLiveData();
                                }
                        updateLiveDataRegistration(0, vmIsAgreeIAcceptLiveData);


                                if (vmIsAgreeIAcceptLiveData != null) {
                                    // read vm.isAgreeIAcceptLiveData.getValue()
                                    vmIsAgreeIAcceptLiveData_getValue = vmIsAgreeIAcceptLiveData.getValue();
                                }


                        // read vm.isAgreeIAcceptLiveData.getValue(), null as false
                        vmIsAgreeIAcceptLiveData_getValue_boolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeIAcceptLiveData_getValue);
                    if((dirtyFlags & 0xa9L) != 0) {
                        // safeUnbox turned a null LiveData or null value into false. Example: only
                        // setThemeModel was called and the value is true, so flags 0x20 pass 0xa9,
                        // 0x800 is set, and iconCheckBoxOn is later loaded.
                        if(vmIsAgreeIAcceptLiveData_getValue_boolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // Re-registers slot 1 and reads its current value; a null vm or null LiveData
                // leaves the button model null.
                if ((dirtyFlags & 0x8aL) != 0) {

                                if (vm != null) {
                                    // read vm.btnLiveData
                                    vmBtnLiveData = vm.getBtnLiveData();
                                }
                        updateLiveDataRegistration(1, vmBtnLiveData);


                                if (vmBtnLiveData != null) {
                                    // read vm.btnLiveData.getValue()
                                    vmBtnLiveDataValue = vmBtnLiveData.getValue();
                                }
                    }
        }
        // On a null theme or null FontBase, colors, fonts and sizes stay 0, and those zeros are
        // still passed to the setters below.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (themeModel != null) {
                    // read themeModel.colorTitle
                    colorTitle = themeModel.getColorTitle();
                    // read themeModel.colorExistingMembershipIncludeLabel
                    colorExistingMembershipIncludeLabel = themeModel.getColorExistingMembershipIncludeLabel();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.fontExistingMembershipIncludeLabel
                    themeModelFontExistingMembershipIncludeLabel = themeModel.getFontExistingMembershipIncludeLabel();
                    // read themeModel.fontDesc
                    themeModelFontDesc = themeModel.getFontDesc();
                    // read themeModel.colorDesc
                    colorDesc = themeModel.getColorDesc();
                }


                if (themeModelFontTitle != null) {
                    // read fontTitle.textSize
                    fontTitleTextSize = themeModelFontTitle.getTextSize();
                    // read fontTitle.font
                    fontTitleFont = themeModelFontTitle.getFont();
                }


                if (themeModelFontExistingMembershipIncludeLabel != null) {
                    // read fontExistingMembershipIncludeLabel.font
                    fontExistingMembershipIncludeLabelFont_1 = themeModelFontExistingMembershipIncludeLabel.getFont();
                    // read fontExistingMembershipIncludeLabel.textSize
                    fontExistingMembershipIncludeLabelTextSize_1 = themeModelFontExistingMembershipIncludeLabel.getTextSize();
                }


                if (themeModelFontDesc != null) {
                    // read fontDesc.font
                    fontDescFont = themeModelFontDesc.getFont();
                    // read fontDesc.textSize
                    fontDescTextSize = themeModelFontDesc.getTextSize();
                }
        }
        // Only the icon for the current accept state is read; the other icon getter is not called.
        if ((dirtyFlags & 0xc00L) != 0) {
                        if ((dirtyFlags & 0x400L) != 0) {

                                if (themeModel != null) {
                                    // read themeModel.iconCheckBoxOff
                                    vmThemeModelIconCheckBoxOff = themeModel.getIconCheckBoxOff();
                                }
                        }
                        if ((dirtyFlags & 0x800L) != 0) {

                                if (themeModel != null) {
                                    // read themeModel.iconCheckBoxOn
                                    vmThemeModelIconCheckBoxOn = themeModel.getIconCheckBoxOn();
                                }
                        }
        }

                // Picks the icon with the same boolean that set 0x400 or 0x800, so the chosen
                // local was filled above unless the theme is null.
                if ((dirtyFlags & 0xa9L) != 0) {
                        if(vmIsAgreeIAcceptLiveData_getValue_boolean) {
                                vmThemeModelIconCheckBoxOn_vmThemeModelIconCheckBoxOff = vmThemeModelIconCheckBoxOn;
                        }
                        else {
                                vmThemeModelIconCheckBoxOn_vmThemeModelIconCheckBoxOff = vmThemeModelIconCheckBoxOff;
                        }
                }
        // Each view update below runs only when one of its inputs' bits or the full bit is set,
        // e.g. 0xc0 = action bar model 0x40 plus full 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.btnRedeem.setListener(vmListener);
            // The list and its label are VISIBLE only when vm exists and reports a membership
            // list; otherwise GONE.
            this.llExistingMembership.setVisibility(vmIsDisplayMemberShipListViewGONEViewVISIBLE);
            this.tvExistingMemberIncludeLabel.setVisibility(vmIsDisplayMemberShipListViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvOneLoginAccountCreatedDesc, vmDescContentDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvOneLoginAccountCreatedTitle, vmTitleContentDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOneLoginAccountCreatedTitle, vmTitle, null);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.btnRedeem.setModel(vmBtnLiveDataValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.btnRedeem.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0xa9L) != 0) {
            // Shares mask 0xa9 with the icon choice, so a theme, vm or accept change reloads the
            // image; a null icon is passed through as is.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIAccept, vmThemeModelIconCheckBoxOn_vmThemeModelIconCheckBoxOff, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listener, the fixed patch-text key and the body font depend on no model,
            // so they are applied only on full passes: the first one or after invalidateAll.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.layoutIAccept, this.mCallback1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvExistingMemberIncludeLabel, "v5_gen_one_migration_landing_existing_memberships", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTNC, style1Body2);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Each of the three text views takes its font family, color resource and text size
            // from its own FontBase and color in the theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvExistingMemberIncludeLabel, fontExistingMembershipIncludeLabelFont_1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvExistingMemberIncludeLabel, colorExistingMembershipIncludeLabel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvExistingMemberIncludeLabel, fontExistingMembershipIncludeLabelTextSize_1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvOneLoginAccountCreatedDesc, fontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvOneLoginAccountCreatedDesc, colorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvOneLoginAccountCreatedDesc, fontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvOneLoginAccountCreatedTitle, fontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvOneLoginAccountCreatedTitle, colorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvOneLoginAccountCreatedTitle, fontTitleTextSize);
        }
    }

    /**
     * sourceId is not checked since mCallback1 is the only callback; a click calls onClickTerms
     * only when vm and that function are both non-null, otherwise nothing happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.valmera.projectsea.one_login.migration.landing.viewmodel.OneLoginMigrationLandingViewModel vm = mVm;



            // mVm was copied to a local, so a concurrent setVm cannot swap it between this null
            // check and the call below.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.getOnClickTerms()
                kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickTerms = vm.getOnClickTerms();

                // vm.getOnClickTerms() != null
                boolean vmOnClickTermsJavaLangObjectNull = false;


                vmOnClickTermsJavaLangObjectNull = (vmOnClickTerms) != (null);
                // onClickTerms is a nullable function held by the view model, so it is checked
                // before invoke.
                if (vmOnClickTermsJavaLangObjectNull) {

                    vmOnClickTerms.invoke();
                }
            }
    }
}
