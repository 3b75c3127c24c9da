/*
 * Fills the connected-button layout from a display model and a fixed text style. The model
 * supplies the root's content description and background, plus the status text and its color. The
 * font and text size come from Style1's sub-heading. setModel sets bit 0x1 and invalidateAll sets
 * bit 0x2, and executeBindings reads only the sources the current bits call for before passing the
 * values to LayoutUtilKt helpers. The style is read only under bit 0x2, so it is applied on a full
 * invalidate, including the first bind from the constructor, and never on a model change alone.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;

public class ViewOneLoginConnectedButtonBindingImpl extends ViewOneLoginConnectedButtonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewOneLoginConnectedButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root constraint layout and index 1 the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewOneLoginConnectedButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Here this.root is the ConstraintLayout field handed to the superclass, which is not the
        // same thing as the View parameter named root used in setRootTag below.
        this.root.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both tests in executeBindings (0x2 & 0x3 and 0x2 & 0x2), so one
                // invalidate rebinds the model and the style.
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
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.one_login.common.connected_button.OneLoginConnectedButtonDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.one_login.common.connected_button.OneLoginConnectedButtonDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2, so a setModel call right after construction does not cancel
            // the style bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            mDirtyFlags = 0;
        }
        // These defaults (null strings, zero ints, 0f size) are what the views get whenever the
        // model or the sub-heading style is null.
        java.lang.String modelContentDescription = null;
        int modelColorText = 0;
        java.lang.String modelText = null;
        float style1SubHeadingTextSize = 0;
        com.valmera.projectsea.one_login.common.connected_button.OneLoginConnectedButtonDisplayModel model = mModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        int modelDrawableBg = 0;
        int style1SubHeadingFont = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four values keep their defaults and are still passed on in
                // the 0x3 branch, so the helpers receive null and 0 rather than the block being
                // skipped.
                if (model != null) {
                    // read model.colorText
                    modelColorText = model.getColorText();
                    // read model.drawableBg
                    modelDrawableBg = model.getDrawableBg();
                    // read model.text
                    modelText = model.getText();
                    // read model.contentDescription
                    modelContentDescription = model.getContentDescription();
                }
        }
        // Style1 is read only under the invalidate bit, so a later change in what getSubHeading
        // returns reaches the text view only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading()
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();


                // A null sub-heading leaves font 0 and size 0f, and these are still applied below.
                if (style1SubHeading != null) {
                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading().getFont()
                    style1SubHeadingFont = style1SubHeading.getFont();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading().getTextSize()
                    style1SubHeadingTextSize = style1SubHeading.getTextSize();
                }
        }
        // Example: setModel alone gives flags 0x1, so 0x1 & 0x3 runs these four setters, while 0x1
        // & 0x2 is 0 and the font block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.root, modelContentDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.root, modelDrawableBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvStatus, modelColorText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvStatus, modelText, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvStatus, style1SubHeadingFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvStatus, style1SubHeadingTextSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
