/*
 * Binds one bubble step. The model supplies colours for the bubble, both lines and the label, plus
 * the label font. The position becomes the label text and hides the left line at 1; the right line
 * is hidden when position and max compare equal. Each setter sets its own bit (model 0x1, position
 * 0x2, max 0x4) and requests a rebind. executeBindings takes the bits and recomputes only the
 * values whose inputs changed, and the constructor calls invalidateAll so the first pass applies
 * everything.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;

public class ViewBubbleProgressBarItemBindingImpl extends ViewBubbleProgressBarItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBubbleProgressBarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 the ConstraintLayout root, 1 the left line, 2 the bubble image,
        // 3 the step label, 4 the right line, as the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewBubbleProgressBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on every captured view, the root included, once each is held in a
        // field.
        this.ivImageBg.setTag(null);
        this.leftLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightLine.setTag(null);
        this.tvStep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-views bit and lies inside each mask tested in executeBindings
                // (0xe, 0x9 and 0xa), so one call refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value, including the 0x40 to 0x80 branch bits, counts as work left.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.max == variableId) {
            setMax((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in the 0x9 mask only, so a new model recolours the views and resets the
            // font but leaves text and visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in both 0xa and 0xe, so a new position updates the label, the left line
            // and the right line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setMax(@Nullable java.lang.Integer Max) {
        this.mMax = Max;
        synchronized(this) {
            // Bit 0x4 is in 0xe only, so a new max rechecks just the right line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.max);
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
            // Taking and zeroing the flags under the lock keeps bits that a setter sets during the
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel model = mModel;
        java.lang.Integer position = mPosition;
        java.lang.Integer max = mMax;
        int modelColorText = 0;
        int modelColorRight = 0;
        java.lang.String positionToString = null;
        com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarThemeModel modelThemModel = null;
        int positionIntegerZero = 0;
        int positionIntegerPositionInt0 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase modelThemModelFontStep = null;
        int modelColorBubbleBg = 0;
        int modelColorLeft = 0;
        boolean positionIntegerBoxedMax = false;

        // 0xe covers position, max and the all-views bit, each of which can change the right line;
        // the inner 0xa test narrows it to position or all-views for the label and the left line.
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: position 1 gives the label "1" and hides the left line; position 2 gives
            // "2" and leaves it visible.
            if ((dirtyFlags & 0xaL) != 0) {

                    // safeUnbox turns a null position into 0, so an unset position shows "0" and
                    // keeps the left line visible.
                    int positionInt = ViewDataBinding.safeUnbox(position);
                    // read position.toString()
                    positionToString = java.lang.Integer.toString(positionInt);
                    // read position == 1
                    boolean positionIntegerPositionInt1 = positionInt == 1;
                if((dirtyFlags & 0xaL) != 0) {
                    if(positionIntegerPositionInt1) {
                            dirtyFlags |= 0x80L;
                        }
                    else {
                            dirtyFlags |= 0x40L;
                        }
                }

                    // read position == 1 ? View.INVISIBLE : View.VISIBLE
                    positionIntegerZero = ((positionIntegerPositionInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

                // read position == max (compares the boxed references)
                positionIntegerBoxedMax = position == max;
            if((dirtyFlags & 0xeL) != 0) {
                if(positionIntegerBoxedMax) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }


                // read positionIntegerBoxedMax ? View.INVISIBLE : View.VISIBLE
                positionIntegerPositionInt0 = ((positionIntegerBoxedMax) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // 0x9 is the model bit plus the all-views bit. With a null model, every colour stays 0 and
        // the font stays null, and those values are still passed to the helpers.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.colorText
                    modelColorText = model.getColorText();
                    // read model.colorRight
                    modelColorRight = model.getColorRight();
                    // read model.themModel
                    modelThemModel = model.getThemModel();
                    // read model.colorBubbleBg
                    modelColorBubbleBg = model.getColorBubbleBg();
                    // read model.colorLeft
                    modelColorLeft = model.getColorLeft();
                }


                // A model without a theme gives a null font, which is passed to setFontBase as is.
                if (modelThemModel != null) {
                    // read model.themModel.fontStep
                    modelThemModelFontStep = modelThemModel.getFontStep();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each value read from the model goes to its own view: the bubble background, the left
            // line, the right line, then the label colour and font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.ivImageBg, modelColorBubbleBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.leftLine, modelColorLeft);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rightLine, modelColorRight);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvStep, modelColorText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStep, modelThemModelFontStep);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The value is INVISIBLE rather than GONE, so a hidden line still keeps its space in
            // the ConstraintLayout.
            this.leftLine.setVisibility(positionIntegerZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep, positionToString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The right line's visibility is applied under the wider 0xe mask, because a change to
            // max alone can also flip it.
            this.rightLine.setVisibility(positionIntegerPositionInt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): max
        flag 3 (0x8L): null
        flag 4 (0x10L): position != max
        flag 5 (0x20L): position == max
        flag 6 (0x40L): position != 1
        flag 7 (0x80L): position == 1
    flag mapping end*/
}
