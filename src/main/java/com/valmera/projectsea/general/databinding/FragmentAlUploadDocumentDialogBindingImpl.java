/*
 * Copies the bundle's button text and title into btnBack and tvTitle, and applies fixed fonts and
 * a logo image. The state lives in mDirtyFlags. Bit 0x1 records a bundle change and bit 0x2
 * records a full invalidation. setBundle or invalidateAll sets a bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose inputs those bits cover.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;

public class FragmentAlUploadDocumentDialogBindingImpl extends FragmentAlUploadDocumentDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view is reached through its binding expression rather than by id, so the id
        // map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlUploadDocumentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is ivLogo, 2 is tvTitle and 3 is btnBack,
        // which matches the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAlUploadDocumentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings applies the fonts and the image.
        // Through the 0x3 mask it also sets the texts, which stay null until setBundle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 bit is dropped, but nothing is
                // lost, because the text block also runs for 0x2 through its 0x3 test.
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
        // Only BR.bundle is recognised. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.bundle == variableId) {
            // The cast throws ClassCastException when an object of another type is passed with the
            // bundle id.
            setBundle((com.valmera.projectsea.general.al.uploaddocument.success.ALUploadDocumentSuccessDialogBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBundle(@Nullable com.valmera.projectsea.general.al.uploaddocument.success.ALUploadDocumentSuccessDialogBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            // ORed in so that a pending full invalidation (0x2) survives a bundle change made
            // before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bundle property. requestRebind then schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(BR.bundle);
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
            // The flags are read and zeroed in one locked step, so a setBundle that arrives while
            // the views are updating sets a fresh bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        // Read once into a local, so both getters below see the same bundle even if setBundle runs
        // on another thread.
        com.valmera.projectsea.general.al.uploaddocument.success.ALUploadDocumentSuccessDialogBundle bundle = mBundle;

        java.lang.String bundleButtonText = null;
        java.lang.String bundleTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image al_72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2 = null;

        // 0x3 covers both bits. For example, flags of 0x1 after setBundle enter this block but
        // skip the 0x2 blocks, so the fonts and image are not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bundle both strings stay null, and the views below receive null
                // text.
                if (bundle != null) {
                    // read bundle.buttonText
                    bundleButtonText = bundle.getButtonText();
                    // read bundle.title
                    bundleTitle = bundle.getTitle();
                }
        }
        // Runs only on a full invalidation, because the two fonts and the image value do not
        // depend on the bundle.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                al_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                buttonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2()
                heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBack, bundleButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bundleTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnBack, buttonText);
            // Passes loadImage the fixed file name and the value read from Placeholder.INSTANCE;
            // every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, null, "K11oneapp_al_success_alternative.png", null, null, al_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundle
        flag 1 (0x2L): null
    flag mapping end*/
}
