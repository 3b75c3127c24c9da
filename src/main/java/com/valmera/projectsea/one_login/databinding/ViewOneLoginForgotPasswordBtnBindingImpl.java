/*
 * Drives the forgot-password layout from two inputs. A Boolean flag switches between the plain
 * forgot-password text and the reset-now card. A theme model supplies both texts' colors and fonts
 * plus the lock and arrow images. The setters record bit 0x1 (theme) or 0x2 (flag) and request a
 * rebind, while invalidateAll records bit 0x4. executeBindings takes and clears the bits, derives
 * values only for dirty inputs, and then applies them. The underline on the forgot-password text
 * is set only under 0x4, so it is applied on each full invalidate and not on plain setter calls.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;

public class ViewOneLoginForgotPasswordBtnBindingImpl extends ViewOneLoginForgotPasswordBtnBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOneLoginForgotPasswordBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the forgot-password text, 2 the card, 3 the lock
        // image, 4 the reset-now text and 5 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewOneLoginForgotPasswordBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.cResetPasswordNowBtn.setTag(null);
        this.ivArrow.setTag(null);
        this.ivLock.setTag(null);
        // The base class has no field for the root layout, so it is kept here so its tag can be
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginPasswordForgotPassword.setTag(null);
        this.tvResetPasswordNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every mask in executeBindings (0x6, 0x5 and 0x4), so one invalidate
                // rebinds visibility, theme and underline.
                mDirtyFlags = 0x4L;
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
        // Only these two variable ids are accepted; any other returns false.
        if (BR.forgotPasswordThemeModel == variableId) {
            setForgotPasswordThemeModel((com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel) variable);
        }
        else if (BR.showResetPasswordNow == variableId) {
            // null passes this cast and is later read as false.
            setShowResetPasswordNow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPasswordThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel ForgotPasswordThemeModel) {
        this.mForgotPasswordThemeModel = ForgotPasswordThemeModel;
        synchronized(this) {
            // OR keeps any pending 0x2 or 0x4 bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forgotPasswordThemeModel);
        super.requestRebind();
    }
    @Override
    public void setShowResetPasswordNow(@Nullable Boolean ShowResetPasswordNow) {
        this.mShowResetPasswordNow = ShowResetPasswordNow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showResetPasswordNow);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during binding marks its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // These defaults (0 colors, null fonts and images) are what get applied when the theme
        // model is null.
        int forgotPasswordThemeModelColorForgotPassword = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase forgotPasswordThemeModelFontForgotPassword = null;
        java.lang.Boolean showResetPasswordNow = mShowResetPasswordNow;
        int showResetPasswordNowViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image forgotPasswordThemeModelIconLock = null;
        int forgotPasswordThemeModelColorResetPasswordNow = 0;
        int showResetPasswordNowViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image forgotPasswordThemeModelIconArrowForward = null;
        com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel forgotPasswordThemeModel = mForgotPasswordThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase forgotPasswordThemeModelFontResetPasswordNow = null;

        // 0x6 is the flag bit or the invalidate bit; safeUnbox turns a null Boolean into false, so
        // an unset flag behaves as false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(showResetPasswordNow)
                boolean showResetPasswordNowJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showResetPasswordNow);
            if((dirtyFlags & 0x6L) != 0) {
                if(showResetPasswordNowJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(showResetPasswordNow) ? View.GONE : View.VISIBLE
                showResetPasswordNowViewGONEViewVISIBLE = ((showResetPasswordNowJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(showResetPasswordNow) ? View.VISIBLE : View.GONE
                showResetPasswordNowViewVISIBLEViewGONE = ((showResetPasswordNowJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 is the theme bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null theme all six values keep their defaults and are still passed to the
                // helpers below.
                if (forgotPasswordThemeModel != null) {
                    // read forgotPasswordThemeModel.fontForgotPassword
                    forgotPasswordThemeModelFontForgotPassword = forgotPasswordThemeModel.getFontForgotPassword();
                    // read forgotPasswordThemeModel.colorForgotPassword
                    forgotPasswordThemeModelColorForgotPassword = forgotPasswordThemeModel.getColorForgotPassword();
                    // read forgotPasswordThemeModel.iconArrowForward
                    forgotPasswordThemeModelIconArrowForward = forgotPasswordThemeModel.getIconArrowForward();
                    // read forgotPasswordThemeModel.iconLock
                    forgotPasswordThemeModelIconLock = forgotPasswordThemeModel.getIconLock();
                    // read forgotPasswordThemeModel.fontResetPasswordNow
                    forgotPasswordThemeModelFontResetPasswordNow = forgotPasswordThemeModel.getFontResetPasswordNow();
                    // read forgotPasswordThemeModel.colorResetPasswordNow
                    forgotPasswordThemeModelColorResetPasswordNow = forgotPasswordThemeModel.getColorResetPasswordNow();
                }
        }
        // Example: flag true makes the card VISIBLE and the forgot-password text GONE, while false
        // or null does the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cResetPasswordNowBtn.setVisibility(showResetPasswordNowViewVISIBLEViewGONE);
            this.tvLoginPasswordForgotPassword.setVisibility(showResetPasswordNowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Apart from the view and the image, every argument is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, forgotPasswordThemeModelIconArrowForward, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLock, forgotPasswordThemeModelIconLock, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLoginPasswordForgotPassword, forgotPasswordThemeModelColorForgotPassword);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginPasswordForgotPassword, forgotPasswordThemeModelFontForgotPassword);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvResetPasswordNow, forgotPasswordThemeModelColorResetPasswordNow);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvResetPasswordNow, forgotPasswordThemeModelFontResetPasswordNow);
        }
        // Only the invalidate bit reaches this block.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvLoginPasswordForgotPassword, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): forgotPasswordThemeModel
        flag 1 (0x2L): showResetPasswordNow
        flag 2 (0x4L): null
        flags 3 and 5 (0x8L, 0x20L): !ViewDataBinding.safeUnbox(showResetPasswordNow)
        flags 4 and 6 (0x10L, 0x40L): ViewDataBinding.safeUnbox(showResetPasswordNow)
    flag mapping end*/
}
