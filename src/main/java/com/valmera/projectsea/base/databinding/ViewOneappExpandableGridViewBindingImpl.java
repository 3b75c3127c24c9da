/*
 * Drives the expandable grid's labels and gradient from its display model, theme model and
 * expanded flag, and leaves the RecyclerView untouched. Each setter stores a value, ORs one bit
 * into mDirtyFlags under the lock, notifies the property and requests a rebind. executeBindings
 * copies and clears the bits, then applies only the groups that changed: label texts from the
 * model, label visibility from the flag, and colours, fonts and the gradient background from the
 * theme. The layout can have several top-level views, so construction works with a roots array.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;

public class ViewOneappExpandableGridViewBindingImpl extends ViewOneappExpandableGridViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so everything reads as dirty until invalidateAll in the constructor sets it to
     * 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * mapBindings searches every top-level view in roots for the four bound views.
     */
    public ViewOneappExpandableGridViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    /**
     * roots[0] becomes the binding root. Indexes 0 to 3 hold the list, the gradient, read-more and
     * read-less, which differs from the order of the constructor parameters.
     */
    public ViewOneappExpandableGridViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rvList.setTag(null);
        this.tvReadLess.setTag(null);
        this.tvReadMore.setTag(null);
        this.vReadMoreGradient.setTag(null);
        // Tags every root view with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0x9, 0xa and 0xc masks, so a full invalidation redoes texts,
                // theme styling and visibility.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for an id this layout does not use.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel) variable);
        }
        else if (BR.isExpanded == variableId) {
            // The (boolean) cast unboxes, so passing null for isExpanded throws
            // NullPointerException.
            setIsExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them together means a setter that runs during the bind
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel model = mModel;
        com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel themeModel = mThemeModel;
        boolean isExpanded = mIsExpanded;
        java.lang.String modelExpandedText = null;
        int tvReadLessIsExpandedVISIBLETvReadLessIsExpandedGone = 0;
        int tvReadMoreIsExpandedVISIBLETvReadMoreIsExpandedGone = 0;
        int themeModelButtonColorOrNull = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelButtonFontOrNull = null;
        int themeModelGradientOrNull = 0;
        java.lang.String modelCollapsingText = null;

        // With a null model, both texts stay null and are passed to setText as null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.collapsingText
                    modelCollapsingText = model.getCollapsingText();
                    // read model.expandedText
                    modelExpandedText = model.getExpandedText();
                }
        }
        // With a null theme model, the colour and gradient stay 0 and the font stays null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (themeModel != null) {
                    // read themeModel.buttonFont
                    themeModelButtonFontOrNull = themeModel.getButtonFont();
                    // read themeModel.buttonColor
                    themeModelButtonColorOrNull = themeModel.getButtonColor();
                    // read themeModel.gradient
                    themeModelGradientOrNull = themeModel.getGradient();
                }
        }
        // For example, isExpanded true makes read-less VISIBLE and read-more GONE, and false does
        // the reverse, so exactly one label shows.
        if ((dirtyFlags & 0xcL) != 0) {
            if (isExpanded) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            // read isExpanded ? View.VISIBLE : View.GONE
            tvReadLessIsExpandedVISIBLETvReadLessIsExpandedGone = (isExpanded) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isExpanded ? View.GONE : View.VISIBLE
            tvReadMoreIsExpandedVISIBLETvReadMoreIsExpandedGone = (isExpanded) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each label gets its text even while hidden, so a later visibility toggle needs no text
        // rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadLess, modelCollapsingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadMore, modelExpandedText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvReadLess.setVisibility(tvReadLessIsExpandedVISIBLETvReadLessIsExpandedGone);
            this.tvReadMore.setVisibility(tvReadMoreIsExpandedVISIBLETvReadMoreIsExpandedGone);
        }
        // Both labels share one colour and one font. The gradient background is set only on the
        // gradient view.
        if ((dirtyFlags & 0xaL) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvReadLess, themeModelButtonColorOrNull);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReadLess, themeModelButtonFontOrNull);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvReadMore, themeModelButtonColorOrNull);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReadMore, themeModelButtonFontOrNull);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.vReadMoreGradient, themeModelGradientOrNull);
        }
    }
    /* dirty flag bits
        0x1L: model
        0x2L: themeModel
        0x4L: isExpanded
        0x8L: invalidate all
        0x10L / 0x40L: isExpanded is false
        0x20L / 0x80L: isExpanded is true
    */
}
