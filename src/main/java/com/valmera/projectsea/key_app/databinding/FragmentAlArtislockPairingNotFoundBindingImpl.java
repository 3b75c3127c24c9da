/*
 * Concrete binding for the not-found layout, driven by two dirty bits: 0x1 for the button theme
 * and 0x2 for a full refresh. setBtnThemeModel sets 0x1 and requests a rebind. invalidateAll,
 * which the constructor calls last, sets 0x2. executeBindings takes and clears the bits under the
 * lock, re-themes the action button when either bit is set, and reapplies the fixed image, fonts
 * and texts only for 0x2. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlArtislockPairingNotFoundBindingImpl extends FragmentAlArtislockPairingNotFoundBinding  {

    /**
     * The Guideline has no binding expressions, so mapBindings finds it by id and stores it in
     * slot 6; the other views are found by tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline025, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Seven slots: 0 is the root, 1 to 5 are the bound views, and 6 is the Guideline.
     */
    public FragmentAlArtislockPairingNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlArtislockPairingNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable slots exist.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The Guideline is left out of these tag resets because it was located by id, not by a
        // binding tag.
        this.actionButton.setTag(null);
        this.ivArtisLockNotFound.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtisLockNotFoundMessage.setTag(null);
        this.tvArtisLockNotFoundTitle.setTag(null);
        this.tvArtisLockTroubleShoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, which both masks in executeBindings (0x3 and 0x2) contain, so one pass redoes the
     * theme and the static content.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only btnThemeModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For flags 0x1, the 0x3 test passes (0x1 & 0x3 = 0x1) and the button is re-themed, while 0x1
     * & 0x2 = 0, so the texts and image are left as they are.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    /**
     * With no observable slots, no listener is registered, so there is never anything to mark
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together under the lock, so a setter running during the pass
        // raises new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase tempVarStyleStyle1ButtonTextTvArtisLockTroubleShoot = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tempVarStyleStyle1Body1TvArtisLockNotFoundMessage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tempVarStyleStyle2Heading2TvArtisLockNotFoundTitle = null;

        // Runs for a theme change or a full refresh; a null theme is passed through.
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setThemeModel(btnThemeModel);
        }
        // Fonts are looked up only for a full refresh, just before the views that use them.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                tempVarStyleStyle1ButtonTextTvArtisLockTroubleShoot = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                tempVarStyleStyle1Body1TvArtisLockNotFoundMessage = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2()
                tempVarStyleStyle2Heading2TvArtisLockNotFoundTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads the named asset image with no placeholder, unlike the landing layout, which
            // supplies one.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArtisLockNotFound, null, "K11oneapp_gen_key_pairing_unfound.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockNotFoundMessage, tempVarStyleStyle1Body1TvArtisLockNotFoundMessage);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvArtisLockNotFoundMessage, "v4_gen_key_activate_artisLock_lockNotFound_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockNotFoundTitle, tempVarStyleStyle2Heading2TvArtisLockNotFoundTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvArtisLockNotFoundTitle, "v4_gen_key_activate_artisLock_lockNotFound_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockTroubleShoot, tempVarStyleStyle1ButtonTextTvArtisLockTroubleShoot);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvArtisLockTroubleShoot, "v4_gen_key_activate_artisLock_lockNotFound_faq_btn", null);
        }
    }
    // Pending rebind bits: 0x1 button theme, 0x2 static texts and styles
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
