/*
 * Keeps the expandable web view's controls in step with three inputs. The display model gives the
 * two button labels, the theme model gives the button color, the font and the gradient background,
 * and the expanded flag picks which button shows. Each setter records its own dirty bit and
 * requests a rebind, and executeBindings takes and clears the bits under the lock and refreshes
 * only the views tied to them. No click handling lives here, so the flag changes only through
 * setIsExpanded or setVariable.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewDisplayModel;
import com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewThemeModel;

public class ViewOneappBasicExpandableWebViewBindingImpl extends ViewOneappBasicExpandableWebViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewOneappBasicExpandableWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 4-slot array: slot 0 is the web view, 1 the gradient, 2 read-more
        // and 3 read-less.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public ViewOneappBasicExpandableWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.valmera.projectsea.base.ui.webview.ExpandableWebView) bindings[0]
            );
        this.tvReadLess.setTag(null);
        this.tvReadMore.setTag(null);
        this.vReadMoreGradient.setTag(null);
        this.wvExpandable.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((OneAppBasicExpandableWebViewDisplayModel) variable);
            }
            else if (BR.themeModel == variableId) {
                setThemeModel((OneAppBasicExpandableWebViewThemeModel) variable);
            }
            else if (BR.isExpanded == variableId) {
                setIsExpanded((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OneAppBasicExpandableWebViewDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable OneAppBasicExpandableWebViewThemeModel ThemeModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewDisplayModel model = mModel;
        com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewThemeModel themeModel = mThemeModel;
        int tvReadLessVisibility = 0;

        java.lang.String modelExpandedText = null;
        // The flag is read once, so both visibilities below come from the same value.
        boolean isExpanded = mIsExpanded;
        int tvReadMoreVisibility = 0;

        int themeModelButtonColor = 0;
        java.lang.String modelCollapsingText = null;
        int themeModelGradient = 0;

        com.valmera.projectsea.base.utils.style.font.FontBase themeModelButtonFont = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves both labels null when they are passed to setText.
                if (model != null) {
                    // read model.expandedText
                    modelExpandedText = model.getExpandedText();
                    // read model.collapsingText
                    modelCollapsingText = model.getCollapsingText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null theme leaves the color and gradient ids at 0 and the font null, and these
                // values still go to the helpers below.
                if (themeModel != null) {
                    // read themeModel.buttonFont
                    themeModelButtonFont = themeModel.getButtonFont();
                    // read themeModel.buttonColor
                    themeModelButtonColor = themeModel.getButtonColor();
                    // read themeModel.gradient
                    themeModelGradient = themeModel.getGradient();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isExpanded) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read isExpanded ? View.VISIBLE : View.GONE
                tvReadLessVisibility = ((isExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isExpanded ? View.GONE : View.VISIBLE
                tvReadMoreVisibility = ((isExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // tvReadLess shows the model's expandedText and tvReadMore shows its collapsingText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadLess, modelExpandedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadMore, modelCollapsingText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvReadLess.setVisibility(tvReadLessVisibility);
            this.tvReadMore.setVisibility(tvReadMoreVisibility);
        }
        // Both buttons get the same color and font, so they look alike whichever one is visible.
        if ((dirtyFlags & 0xaL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvReadLess, themeModelButtonColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReadLess, themeModelButtonFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvReadMore, themeModelButtonColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReadMore, themeModelButtonFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.vReadMoreGradient, themeModelGradient);
        }
    }
    // dirty flags: 0x1 model, 0x2 themeModel, 0x4 isExpanded, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
