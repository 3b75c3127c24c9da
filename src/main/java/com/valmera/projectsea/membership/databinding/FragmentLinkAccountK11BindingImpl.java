/*
 * Keeps the views of the link-account screen in step with four bound variables: a loading model, a
 * LinkAccountK11ViewModel, a theme model and an isWechatInstalled flag. Each setter, and each
 * change of the two LiveData values observed on the view model, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes the bits and clears them under the lock, recomputes
 * only the values whose input bits are set, and pushes them into the views through LayoutUtilKt
 * helpers. The two link-state booleans each pick, for their own row, between the theme's linked
 * and unlinked icon, font, colour and text key, and the wechat flag decides whether clWechat is
 * shown.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.membership.BR;

public class FragmentLinkAccountK11BindingImpl extends FragmentLinkAccountK11Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means no view is looked up by id, so mapBindings fills every slot from the views'
     * tags alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 of the mapped array; executeBindings paints its background with the theme's
     * underline colour.
     */
    @NonNull
    public final android.view.View mboundView10;

    public FragmentLinkAccountK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 12-slot array, indices 0 through 11, which
        // the next constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentLinkAccountK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two
        // updateLiveDataRegistration calls with ids 0 and 1 in executeBindings; the array indices
        // passed here must stay in the order the superclass constructor takes its views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[11]
            );
        // The tags only served to locate these views while mapping, so each one is cleared once
        // the view is held in a field.
        this.clFaceBook.setTag(null);
        this.clWechat.setTag(null);
        this.ivFBLinkState.setTag(null);
        this.ivWechatLinkState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.tvFBLinkState.setTag(null);
        this.tvFaceBook.setTag(null);
        this.tvWechat.setTag(null);
        this.tvWechatLinkState.setTag(null);
        this.vFB.setTag(null);
        this.vLoading.setTag(null);
        // Marks the root with this binding so later lookups from the root view find this instance.
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x40, and the first executeBindings does a full pass.
        invalidateAll();
    }

    /**
     * Flag 0x40 is set by no setter; each test on an input in executeBindings also includes 0x40,
     * so this one bit forces every value to be recomputed and every view to be set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bits left by setters are dropped, but 0x40
                // already covers all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still unconsumed; executeBindings is what clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // variable was not taken; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.k11.linkaccount.viewmodel.LinkAccountK11ViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.membership.ui.theme.LinkAccountThemeModel) variable);
        }
        else if (BR.isWechatInstalled == variableId) {
            setIsWechatInstalled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // listeners, then ask for a rebind; the field write itself happens outside the lock.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 is read only by the 0x44 test, so a new loading model just re-runs
            // vLoading.setModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.membership.k11.linkaccount.viewmodel.LinkAccountK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x59, 0x5a, 0x49 and 0x4a, so a new vm re-registers both
            // LiveData observers and restyles both link rows and their text keys.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.membership.ui.theme.LinkAccountThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x10 is in 0x50, 0x59 and 0x5a but not in 0x49 or 0x4a, so a theme change
            // restyles the rows without reapplying the link text keys.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    public void setIsWechatInstalled(@Nullable java.lang.Boolean IsWechatInstalled) {
        this.mIsWechatInstalled = IsWechatInstalled;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x60, so this value affects nothing but clWechat's
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isWechatInstalled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots given to updateLiveDataRegistration: 0 for
        // facebookLinkLiveData and 1 for wechatLinkLiveData; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFacebookLinkLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmWechatLinkLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmFacebookLinkLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFacebookLinkLiveData, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in masks 0x59 and 0x49 only, so a change here restyles the first
                    // row and its text key but leaves the wechat row alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmWechatLinkLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWechatLinkLiveData, int fieldId) {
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
            // Taking the bits and zeroing them under one lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound fields are copied to locals once, so the whole pass works from one consistent
        // set of inputs.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.membership.k11.linkaccount.viewmodel.LinkAccountK11ViewModel vm = mVm;
        com.valmera.projectsea.membership.ui.theme.LinkAccountThemeModel themeModel = mThemeModel;
        java.lang.Boolean isWechatInstalled = mIsWechatInstalled;
        // These defaults are what the views receive when a model or nested value is null: false,
        // null, or zero.
        boolean vmFacebookLink = false;
        boolean vmWechatLink = false;
        java.lang.String vmFacebookLinkPatchTextKey = null;
        java.lang.String vmWechatLinkPatchTextKey = null;
        int themeModelColorTitle = 0;
        int themeModelFontTitleFont = 0;
        float themeModelFontTitleTextSize = 0;
        int themeModelColorUnderLine = 0;
        int themeModelColorBg = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceHolder = null;
        int clWechatVisibility = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconLinked = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconUnlinked = null;
        int themeModelFontLinkTextFont = 0;
        float themeModelFontLinkTextTextSize = 0;
        int themeModelFontUnlinkTextFont = 0;
        float themeModelFontUnlinkTextTextSize = 0;
        int themeModelColorUnlinkText = 0;
        int themeModelColorLinkText = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmFacebookLinkIcon = null;
        float vmFacebookLinkTextSize = 0;
        int vmFacebookLinkTextColor = 0;
        int vmFacebookLinkFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmWechatLinkIcon = null;
        float vmWechatLinkTextSize = 0;
        int vmWechatLinkTextColor = 0;
        int vmWechatLinkFont = 0;

        // 0x5b is 0x40 | 0x10 | 0x8 | 0x2 | 0x1, so this block runs on a full invalidate or a
        // change of the theme, the vm, or either LiveData.
        if ((dirtyFlags & 0x5bL) != 0) {

                // 0x59 is 0x40 | 0x10 | 0x8 | 0x1; the theme bit is included because choosing
                // between linked and unlinked theme values needs the current link state.
                if ((dirtyFlags & 0x59L) != 0) {
                        LiveData vmFacebookLinkLiveData = null;
                        if (vm != null) {
                            // read vm.facebookLinkLiveData
                            vmFacebookLinkLiveData = vm.getFacebookLinkLiveData();
                        }
                        // Registering slot 0 moves the observer to the current LiveData, and
                        // passing null drops the old observer; later changes arrive in
                        // onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, vmFacebookLinkLiveData);

                        // read vm.facebookLinkLiveData.getValue()
                        vmFacebookLink = ViewDataBinding.safeUnbox(vmFacebookLinkLiveData != null
                                ? (java.lang.Boolean) vmFacebookLinkLiveData.getValue() : null);
                    // The pass ORs derived bits into the local dirtyFlags to tell the later theme
                    // reads which branch is needed: linked adds 0x100 (linked icon), 0x10000 (link
                    // font), 0x40000 (link colour) and 0x1000000 (link text size); unlinked adds
                    // 0x80, 0x8000, 0x20000 and 0x800000, the unlinked counterparts.
                    if((dirtyFlags & 0x59L) != 0) {
                        if(vmFacebookLink) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(vmFacebookLink) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // 0x49 leaves out the theme bit because the text key depends on the link state
                    // alone.
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read vm.facebookLink ? linked : link
                        vmFacebookLinkPatchTextKey = vmFacebookLink
                                ? "v4_k11_member_profile_linked_accounts_linked"
                                : "v4_k11_member_profile_linked_accounts_link";
                    }
                }

                if ((dirtyFlags & 0x5aL) != 0) {
                        LiveData vmWechatLinkLiveData = null;
                        if (vm != null) {
                            // read vm.wechatLinkLiveData
                            vmWechatLinkLiveData = vm.getWechatLinkLiveData();
                        }
                        // Slot 1 mirrors slot 0 for the wechat LiveData; its changes come back
                        // through onFieldChange case 1.
                        updateLiveDataRegistration(1, vmWechatLinkLiveData);

                        // read vm.wechatLinkLiveData.getValue()
                        vmWechatLink = ViewDataBinding.safeUnbox(vmWechatLinkLiveData != null
                                ? (java.lang.Boolean) vmWechatLinkLiveData.getValue() : null);
                    // For the wechat row, linked adds 0x1000 (link font), 0x4000 (link colour),
                    // 0x100000 (link text size) and 0x4000000 (linked icon); unlinked adds 0x800,
                    // 0x2000, 0x80000 and 0x2000000.
                    if((dirtyFlags & 0x5aL) != 0) {
                        if(vmWechatLink) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x4aL) != 0) {
                        if(vmWechatLink) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x4aL) != 0) {
                        // read vm.wechatLink ? linked : link
                        vmWechatLinkPatchTextKey = vmWechatLink
                                ? "v4_k11_member_profile_linked_accounts_linked"
                                : "v4_k11_member_profile_linked_accounts_link";
                    }
                }

                // 0x50 is 0x40 | 0x10; with a null theme model the title and background values
                // stay zero.
                if ((dirtyFlags & 0x50L) != 0) {
                        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
                        if (themeModel != null) {
                            // read themeModel.colorTitle
                            themeModelColorTitle = themeModel.getColorTitle();
                            // read themeModel.fontTitle
                            themeModelFontTitle = themeModel.getFontTitle();
                            // read themeModel.colorUnderLine
                            themeModelColorUnderLine = themeModel.getColorUnderLine();
                            // read themeModel.colorBg
                            themeModelColorBg = themeModel.getColorBg();
                        }
                        // A theme model whose fontTitle is null still leaves the title size and
                        // font at zero.
                        if (themeModelFontTitle != null) {
                            // read themeModel.fontTitle.textSize
                            themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                            // read themeModel.fontTitle.font
                            themeModelFontTitleFont = themeModelFontTitle.getFont();
                        }
                }
                // The placeholder is read whenever the outer block runs, because both image loads
                // use it and their masks 0x59 and 0x5a lie inside 0x5b.
                if (themeModel != null) {
                    // read themeModel.iconPlaceHolder
                    themeModelIconPlaceHolder = themeModel.getIconPlaceHolder();
                }
        }
        // 0x60 is 0x40 | 0x20: a full invalidate or a new isWechatInstalled value.
        if ((dirtyFlags & 0x60L) != 0) {
                // read isWechatInstalled
                boolean safeUnboxIsWechatInstalled = ViewDataBinding.safeUnbox(isWechatInstalled);
            if((dirtyFlags & 0x60L) != 0) {
                if(safeUnboxIsWechatInstalled) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read !isWechatInstalled ? View.GONE : View.VISIBLE
                clWechatVisibility = (!safeUnboxIsWechatInstalled) ? View.GONE : View.VISIBLE;
        }
        // 0x4000100 is set when either row needs the linked icon; for example, a linked first row
        // (0x100) with an unlinked wechat row (0x2000000) makes both this read and the next one
        // run.
        if ((dirtyFlags & 0x4000100L) != 0) {
                if (themeModel != null) {
                    // read themeModel.iconLinked
                    themeModelIconLinked = themeModel.getIconLinked();
                }
        }
        if ((dirtyFlags & 0x2000080L) != 0) {
                if (themeModel != null) {
                    // read themeModel.iconUnlinked
                    themeModelIconUnlinked = themeModel.getIconUnlinked();
                }
        }
        // 0x1111000 is the union of the four link-font bits from both rows; the inner tests split
        // the font (0x11000) from the text size (0x1100000).
        if ((dirtyFlags & 0x1111000L) != 0) {
                com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontLinkText = null;
                if (themeModel != null) {
                    // read themeModel.fontLinkText
                    themeModelFontLinkText = themeModel.getFontLinkText();
                }
                if ((dirtyFlags & 0x11000L) != 0) {
                        if (themeModelFontLinkText != null) {
                            // read themeModel.fontLinkText.font
                            themeModelFontLinkTextFont = themeModelFontLinkText.getFont();
                        }
                }
                if ((dirtyFlags & 0x1100000L) != 0) {
                        if (themeModelFontLinkText != null) {
                            // read themeModel.fontLinkText.textSize
                            themeModelFontLinkTextTextSize = themeModelFontLinkText.getTextSize();
                        }
                }
        }
        // 0x888800 is the matching union for the unlinked font, split into font (0x8800) and text
        // size (0x880000).
        if ((dirtyFlags & 0x888800L) != 0) {
                com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontUnlinkText = null;
                if (themeModel != null) {
                    // read themeModel.fontUnlinkText
                    themeModelFontUnlinkText = themeModel.getFontUnlinkText();
                }
                if ((dirtyFlags & 0x8800L) != 0) {
                        if (themeModelFontUnlinkText != null) {
                            // read themeModel.fontUnlinkText.font
                            themeModelFontUnlinkTextFont = themeModelFontUnlinkText.getFont();
                        }
                }
                if ((dirtyFlags & 0x880000L) != 0) {
                        if (themeModelFontUnlinkText != null) {
                            // read themeModel.fontUnlinkText.textSize
                            themeModelFontUnlinkTextTextSize = themeModelFontUnlinkText.getTextSize();
                        }
                }
        }
        // 0x22000 is set when either row is unlinked: 0x2000 for wechat, 0x20000 for the first
        // row.
        if ((dirtyFlags & 0x22000L) != 0) {
                if (themeModel != null) {
                    // read themeModel.colorUnlinkText
                    themeModelColorUnlinkText = themeModel.getColorUnlinkText();
                }
        }
        if ((dirtyFlags & 0x44000L) != 0) {
                if (themeModel != null) {
                    // read themeModel.colorLinkText
                    themeModelColorLinkText = themeModel.getColorLinkText();
                }
        }

        // By now the branch each row needs has been loaded and the other branch is left at its
        // default, so the ternaries only choose; for example, a linked first row gets iconLinked
        // and the fontLinkText size, colour and font.
        if ((dirtyFlags & 0x59L) != 0) {
                // read vm.facebookLink ? linked style : unlinked style
                vmFacebookLinkIcon = vmFacebookLink ? themeModelIconLinked : themeModelIconUnlinked;
                vmFacebookLinkTextSize = vmFacebookLink ? themeModelFontLinkTextTextSize : themeModelFontUnlinkTextTextSize;
                vmFacebookLinkTextColor = vmFacebookLink ? themeModelColorLinkText : themeModelColorUnlinkText;
                vmFacebookLinkFont = vmFacebookLink ? themeModelFontLinkTextFont : themeModelFontUnlinkTextFont;
        }
        if ((dirtyFlags & 0x5aL) != 0) {
                // read vm.wechatLink ? linked style : unlinked style
                vmWechatLinkFont = vmWechatLink ? themeModelFontLinkTextFont : themeModelFontUnlinkTextFont;
                vmWechatLinkTextColor = vmWechatLink ? themeModelColorLinkText : themeModelColorUnlinkText;
                vmWechatLinkTextSize = vmWechatLink ? themeModelFontLinkTextTextSize : themeModelFontUnlinkTextTextSize;
                vmWechatLinkIcon = vmWechatLink ? themeModelIconLinked : themeModelIconUnlinked;
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            LayoutUtilKt.setBackgroundByColorRes(this.clFaceBook, themeModelColorBg);
            LayoutUtilKt.setBackgroundByColorRes(this.clWechat, themeModelColorBg);
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBg);
            // The underline colour paints both mboundView10 and vFB, while the background colour
            // fills the root and both rows.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView10, themeModelColorUnderLine);
            LayoutUtilKt.setFontFamily(this.tvFaceBook, themeModelFontTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvFaceBook, themeModelColorTitle);
            LayoutUtilKt.setUpTextSize(this.tvFaceBook, themeModelFontTitleTextSize);
            LayoutUtilKt.setFontFamily(this.tvWechat, themeModelFontTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvWechat, themeModelColorTitle);
            LayoutUtilKt.setUpTextSize(this.tvWechat, themeModelFontTitleTextSize);
            LayoutUtilKt.setBackgroundByColorRes(this.vFB, themeModelColorUnderLine);
        }
        // Visibility is applied only on a full invalidate or a new isWechatInstalled value.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.clWechat.setVisibility(clWechatVisibility);
        }
        // The theme's placeholder is passed with the chosen icon; when the theme model is null
        // both are null.
        if ((dirtyFlags & 0x59L) != 0) {
            // api target 1

            LayoutUtilKt.loadImage(this.ivFBLinkState, vmFacebookLinkIcon, null, null, null, themeModelIconPlaceHolder, null, null, null, null, null, null);
            LayoutUtilKt.setFontFamily(this.tvFBLinkState, vmFacebookLinkFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvFBLinkState, vmFacebookLinkTextColor);
            LayoutUtilKt.setUpTextSize(this.tvFBLinkState, vmFacebookLinkTextSize);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            // api target 1

            LayoutUtilKt.loadImage(this.ivWechatLinkState, vmWechatLinkIcon, null, null, null, themeModelIconPlaceHolder, null, null, null, null, null, null);
            LayoutUtilKt.setFontFamily(this.tvWechatLinkState, vmWechatLinkFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvWechatLinkState, vmWechatLinkTextColor);
            LayoutUtilKt.setUpTextSize(this.tvWechatLinkState, vmWechatLinkTextSize);
        }
        // The text key is applied only under 0x49, so a theme change alone does not reapply it.
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            LayoutUtilKt.setAppPatchText(this.tvFBLinkState, vmFacebookLinkPatchTextKey, null);
        }
        // These title keys depend on no variable, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            LayoutUtilKt.setAppPatchText(this.tvFaceBook, "v4_k11_member_profile_linked_accounts_facebook", null);
            LayoutUtilKt.setAppPatchText(this.tvWechat, "v4_k11_member_profile_linked_accounts_wechat", null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            LayoutUtilKt.setAppPatchText(this.tvWechatLinkState, vmWechatLinkPatchTextKey, null);
        }
        // 0x44 is 0x40 | 0x4: a new loading model or a full invalidate.
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.facebookLinkLiveData
        flag 1 (0x2L): vm.wechatLinkLiveData
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): themeModel
        flag 5 (0x20L): isWechatInstalled
        flag 6 (0x40L): null
    flag mapping end*/
}
