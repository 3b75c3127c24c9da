/*
 * Binds the reset-password success screen's views to three variables: a screen theme model, a view
 * model and a button theme model. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies listeners and asks for a rebind. executeBindings later takes and clears the bits under
 * the lock, reads only the groups whose bits are set, and pushes the values into the action bar,
 * image, title, description, button and root layout. Bit 0x8 means "everything": invalidateAll
 * sets it, and every mask includes it, so one full pass covers all groups plus the fixed title
 * text.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * Constructing this class leaves a full rebind pending, so views stay unstyled until
 * executeBindings runs.
 */
public class FragmentOneLoginResetPasswordSuccessK11BindingImpl extends FragmentOneLoginResetPasswordSuccessK11Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression, but it still needs an id mapping so it can be
        // looked up; slot 6 here is the bindings[6] cast in the constructor.
        sViewsWithIds.put(R.id.guidelineResetPasswordSuccess024, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOneLoginResetPasswordSuccessK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 are tagged views and 6 is the
        // guideline mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginResetPasswordSuccessK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags after mapping removes the lookup markers, so the views' tags are free
        // for other use.
        this.actionBar.setTag(null);
        this.btnResetPasswordSuccessDone.setTag(null);
        this.ivResetPasswordSuccessEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResetPasswordSuccessDesc.setTag(null);
        this.tvResetPasswordSuccessTitle.setTag(null);
        setRootTag(root);
        // Queues the first full pass so theme, view model, button theme and the static title text
        // are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit 0x8, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.model.OneLoginResetPasswordSuccessK11ThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordSuccessK11ViewModel) variable);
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
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.model.OneLoginResetPasswordSuccessK11ThemeModel ThemeModel) {
        // Only the flag update is locked; the field write and the rebind request run outside the
        // lock.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordSuccessK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags together means a setter called during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconEmail = null;
        int themeModelColorTitle = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel themeModelActionbarThemeModel = null;
        // The fields are read once into locals, so every view in this pass sees the same object
        // even if a setter runs meanwhile.
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.model.OneLoginResetPasswordSuccessK11ThemeModel themeModel = mThemeModel;
        float themeModelFontTitleTextSize = 0f;
        int themeModelFontTitleFont = 0;
        float themeModelFontDescTextSize = 0f;
        int themeModelFontDescFont = 0;
        int themeModelColorBg = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        int themeModelColorDesc = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordSuccessK11ViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;

        // 0x9 is the themeModel bit or the full bit. After setThemeModel, flags are 0x1: 0x1 & 0x9
        // is nonzero, so this group runs, while 0x1 & 0xa is 0, so the action bar's display model
        // is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null themeModel the defaults (null, 0, 0f) stay in place and are still
                // pushed to the views below.
                if (themeModel != null) {
                    // read themeModel.colorTitle
                    themeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.actionbarThemeModel
                    themeModelActionbarThemeModel = themeModel.getActionbarThemeModel();
                    // read themeModel.iconEmail
                    themeModelIconEmail = themeModel.getIconEmail();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.fontDesc
                    themeModelFontDesc = themeModel.getFontDesc();
                    // read themeModel.colorBg
                    themeModelColorBg = themeModel.getColorBg();
                    // read themeModel.colorDesc
                    themeModelColorDesc = themeModel.getColorDesc();
                }

                // A missing font leaves the text size at 0f and the font at 0, and both are still
                // applied to the title.
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.font
                    themeModelFontTitleFont = themeModelFontTitle.getFont();
                }
                if (themeModelFontDesc != null) {
                    // read themeModel.fontDesc.textSize
                    themeModelFontDescTextSize = themeModelFontDesc.getTextSize();
                    // read themeModel.fontDesc.font
                    themeModelFontDescFont = themeModelFontDesc.getFont();
                }
        }
        // 0xa is the vm bit or the full bit; a null vm passes a null display model to the action
        // bar.
        if ((dirtyFlags & 0xaL) != 0) {

                if (vm != null) {
                    // read vm.actionbarModel
                    vmActionbarModel = vm.getActionbarModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionBar.setModel(vmActionbarModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionBar.setThemeModel(themeModelActionbarThemeModel);
            // Only the image argument is supplied; every optional loading parameter is passed as
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivResetPasswordSuccessEmail, themeModelIconEmail, null, null, null, null, null, null, null, null, null, null);
            // All seven theme values are applied together whenever either the theme bit or the
            // full bit is set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvResetPasswordSuccessDesc, themeModelFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvResetPasswordSuccessDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvResetPasswordSuccessDesc, themeModelFontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvResetPasswordSuccessTitle, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvResetPasswordSuccessTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvResetPasswordSuccessTitle, themeModelFontTitleTextSize);
        }
        // 0xc is the btnThemeModel bit or the full bit, so the button is restyled only when its
        // own theme changes or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnResetPasswordSuccessDone.setThemeModel(btnThemeModel);
        }
        // Only the full bit triggers this, so the title's keyed text is set once per
        // invalidateAll, not on each theme change.
        if ((dirtyFlags & 0x8L) != 0) {

            // A fixed key string is passed with a null third argument; the title's text comes from
            // this call, not from a variable.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvResetPasswordSuccessTitle, "v4_k11_login_pw_reset_sent_title", null);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): themeModel
//   flag 1 (0x2L): vm
//   flag 2 (0x4L): btnThemeModel
//   flag 3 (0x8L): null
