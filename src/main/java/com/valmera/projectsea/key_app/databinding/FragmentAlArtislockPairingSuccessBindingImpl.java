/*
 * Concrete binding for the success layout, driven by two bits in mDirtyFlags. Bit 0x1 marks a new
 * button theme model, and bit 0x2 is set by invalidateAll. The constructor's invalidate drives a
 * first pass that loads two images, applies three font styles, sets three texts from text keys and
 * passes the theme model to the action button. Later setBtnThemeModel calls set only 0x1, so those
 * passes refresh just the button. The setter and executeBindings share the mask under the object's
 * lock.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlArtislockPairingSuccessBindingImpl extends FragmentAlArtislockPairingSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-only views go to the last two slots, 7 and 8, after the root and the six
        // tagged views.
        sViewsWithIds.put(R.id.guideline020, 7);
        sViewsWithIds.put(R.id.clSetupFingerprintContainer, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlArtislockPairingSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: root 0, success icon 1, title 2, message 3, fingerprint image
        // 4, fingerprint text 5, button 6, guideline 7 and container 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAlArtislockPairingSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so slot 6 becomes actionButton and
        // slot 8 becomes clSetupFingerprintContainer.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the six tagged views carry binding tags to clear. The guideline and
        // the container were found by id.
        this.actionButton.setTag(null);
        this.ivFingerprint.setTag(null);
        this.ivPairingSuccessIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPairingSuccessMessage.setTag(null);
        this.tvPairingSuccessTitle.setTag(null);
        this.tvSetupFingerprint.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies the static images and texts along with the current theme
        // model, even if that model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that reaches the image, font and text calls.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observable.
        return false;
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
        // Returns false for any id other than btnThemeModel. A wrong-typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2. If the model is set before the first pass, the mask
            // becomes 0x3 and the whole layout is bound in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask atomically, so a setter that runs during this pass
            // schedules the next one.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        // These three font values stay null unless bit 0x2 is set. They are used only in the
        // matching 0x2 block, so null never reaches setFontBase.
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Value = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1HeadingValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonTextValue = null;
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1()
                style1Body1Value = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.getHeading2()
                style1HeadingValue = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.getButtonText()
                style1ButtonTextValue = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }

        // Example: after setBtnThemeModel alone the mask is 0x1. Since 0x1 & 0x3 is nonzero, the
        // button gets the model; since 0x1 & 0x2 is 0, the static block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                this.actionButton.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applies the static content only on a full invalidate; each text view has its font
            // set just before its text is taken from its key.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivFingerprint, null, "K11oneapp_al_touch_id_setup.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPairingSuccessIcon, null, "K11oneapp_al_lock_ready_xlarge.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPairingSuccessMessage, style1Body1Value);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPairingSuccessMessage, "v4_gen_key_activate_artisLock_success_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPairingSuccessTitle, style1HeadingValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPairingSuccessTitle, "v4_gen_key_activate_artisLock_success_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSetupFingerprint, style1ButtonTextValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSetupFingerprint, "v4_gen_key_activate_artisLock_success_add_fingerprint_btn", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnThemeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
