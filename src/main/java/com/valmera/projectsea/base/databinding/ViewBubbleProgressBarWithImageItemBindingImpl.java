/*
 * Binds one bubble of a progress bar to a display model plus a position and a max value. Each of
 * the three setters stores its value, sets its own dirty bit under the object lock and asks for a
 * rebind: model 0x1, position 0x2, max 0x4. invalidateAll sets 0x8 instead. executeBindings later
 * takes and clears those bits in one locked step. Masks that include 0x8 then refresh the image
 * and right-line color when the model changed, and the right line's visibility when position or
 * max changed.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;

public class ViewBubbleProgressBarWithImageItemBindingImpl extends ViewBubbleProgressBarWithImageItemBinding {

    /**
     * Both are null, so this layout has no included layouts and no views that are looked up only
     * by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The slot count of 3 matches the three views read from the bindings array: slot 0 is the root
     * layout, slot 1 the background image and slot 2 the right line.
     */
    public ViewBubbleProgressBarWithImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewBubbleProgressBarWithImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clearing the tags leaves each view's tag free once mapBindings has located it, and
        // setRootTag then ties the root view to this binding.
        this.ivImageBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightLine.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass fills all views even if no setter
        // is ever called.
        invalidateAll();
    }

    /**
     * Sets only the 0x8 bit, which both masks in executeBindings include, so one pass refreshes
     * image, color and visibility together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageDisplayModel) variable);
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

    /**
     * Each setter marks only its own bit, and notifyPropertyChanged tells listeners on this
     * binding that the property changed.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setMax(@Nullable java.lang.Integer Max) {
        this.mMax = Max;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then works only from the copy, so a setter that
     * runs during the pass marks work for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageDisplayModel model = mModel;
        java.lang.Integer position = mPosition;
        java.lang.Integer max = mMax;
        // Stays 0 unless the last-bubble case applies, and 0 is View.VISIBLE, so every other
        // bubble shows its right line.
        int rightLineVisibility = 0;
        int modelColorRight = 0;
        boolean positionEqualsMax = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelDisplayImage = null;

        // 0x9 is the model bit plus the invalidate bit. With a null model the color stays 0 and
        // the image stays null, and both are still pushed to the views below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.colorRight
                    modelColorRight = model.getColorRight();
                    // read model.displayImage
                    modelDisplayImage = model.getDisplayImage();
                }
        }
        // 0xe covers the position, max and invalidate bits, so a change to either number
        // re-evaluates the comparison.
        if ((dirtyFlags & 0xeL) != 0) {
                // read (position)==(max)
                positionEqualsMax = (position)==(max);
            if((dirtyFlags & 0xeL) != 0) {
                if(positionEqualsMax) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the last bubble hides its right line but keeps its space
                if (positionEqualsMax) {
                    rightLineVisibility = View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the display image is passed; every other loadImage argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageBg, modelDisplayImage, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rightLine, modelColorRight);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rightLine.setVisibility(rightLineVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): max
        flag 3 (0x8L): null
        flag 4 (0x10L): (position)==(max) is false
        flag 5 (0x20L): (position)==(max) is true
    flag mapping end*/
}
