/*
 * Concrete binding for the pairing-failed layout that wires its seven child views and applies
 * styling and the button theme model. Construction maps the view tree into an eight-slot array,
 * clears the tags used to find the views, and calls invalidateAll so that the first
 * executeBindings pass sets the image and the fonts. mDirtyFlags records what changed, under the
 * instance lock: bit 0x1 for the theme model and bit 0x2 for a full rebind. executeBindings takes
 * and clears those bits, then applies only the pieces whose bits were set.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlArtislockPairingFailedBindingImpl extends FragmentAlArtislockPairingFailedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the guideline is looked up by view id, into slot 7; the other views are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline020, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public FragmentAlArtislockPairingFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 7, and slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentAlArtislockPairingFailedBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OneAppButton) bindings[6]
            , (Guideline) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags used to locate the views are cleared now that each view is held in a field.
        this.actionButton.setTag(null);
        this.ivPairingFailedIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBackToHome.setTag(null);
        this.tvFAQ.setTag(null);
        this.tvPairingFailedMessage.setTag(null);
        this.tvPairingFailedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; the theme model is still
            // applied because the 0x3 check in executeBindings also covers 0x2.
            mDirtyFlags = 0x2L;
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
        // Returns false for any variable id other than btnThemeModel and leaves the state
        // unchanged.
        if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel) {
        this.mBtnThemeModel = btnThemeModel;
        synchronized(this) {
            // Marks only the theme bit, so the next pass updates the button but does not reapply
            // the fonts or the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a setter running during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        FontBase mboundView1Custom = null;
        FontBase mboundView4Custom = null;
        FontBase mboundView3Custom = null;

        if ((dirtyFlags & 0x2L) != 0) {
            mboundView1Custom = Style1.INSTANCE.getBody1();
            mboundView4Custom = Style1.INSTANCE.getButtonText();
            mboundView3Custom = Style1.INSTANCE.getHeading2();
        }
        // 0x3 covers both bits. For example, flags of 0x1 after setBtnThemeModel pass this check
        // but fail both 0x2 checks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtilKt.loadImage(this.ivPairingFailedIcon, null, "K11oneapp_al_lock_error_xlarge.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvBackToHome, mboundView4Custom);
            LayoutUtilKt.setFontBase(this.tvFAQ, mboundView4Custom);
            LayoutUtilKt.setFontBase(this.tvPairingFailedMessage, mboundView1Custom);
            LayoutUtilKt.setFontBase(this.tvPairingFailedTitle, mboundView3Custom);
        }
    }
}
