/*
 * Implements the alert toast binding by recording which inputs changed in a bit mask, so the next
 * pass updates only the affected views. Each setter stores its variable, sets its bit under the
 * object lock, notifies listeners and requests a rebind. executeBindings then takes a snapshot of
 * the mask, clears it, and pushes the model's text, visibility and icon or the theme's colors and
 * fonts to the views. Bit 0x1 marks the display model, 0x2 the theme model and 0x4 a full
 * invalidation, so a pass after invalidateAll refreshes both groups.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class ViewOneAppAlertToastBindingImpl extends ViewOneAppAlertToastBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only toastContentLayout is found by id, at slot 4 of the five-slot array; the other four
        // views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toastContentLayout, 4);
    }

    public ViewOneAppAlertToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is fixed: 0 card root, 1 icon, 2 title, 3 message, 4 content layout. Swapping
     * slots 2 and 3 would put the title text into the message view.
     */
    public ViewOneAppAlertToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags used to find views during mapping, then links this binding to the root
        // view and schedules the first full pass.
        this.cvRoot.setTag(null);
        this.toastIconView.setTag(null);
        this.toastMessageView.setTag(null);
        this.toastTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it, which drops any pending model or
                // theme bits; 0x4 already covers both groups.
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.view.OneAppAlertToastDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.view.OneAppAlertToastThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.view.OneAppAlertToastDisplayModel Model) {
        // The field is written before the lock is taken, so the lock guards only the dirty bit.
        // The rebind is queued, not run at once.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.view.OneAppAlertToastThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so changes inside a
        // model object do not trigger a rebind; a new model must be set.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the mask under the lock, so a setter that runs during this
        // pass sets a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.view.OneAppAlertToastDisplayModel model = mModel;
        java.lang.String modelMessage = null;
        boolean modelMessageIsEmpty = false;
        int modelMessageIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String modelTitle = null;
        com.valmera.projectsea.base.ui.view.OneAppAlertToastThemeModel themeModel = mThemeModel;
        int modelTitleIsEmptyViewGONEViewVISIBLE = 0;
        int themeModelColorTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontMessage = null;
        int themeModelColorMessage = 0;
        boolean modelTitleIsEmpty = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelIcon = null;

        // Example: after setModel alone the snapshot is 0x1. 0x1 & 0x5 is nonzero, so the model
        // views update, while 0x1 & 0x6 is 0, so the theme views are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves message, title and icon null, so the views get null text and
                // stay visible.
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                }


                // read model.message.isEmpty()
                modelMessageIsEmpty = (modelMessage != null ? modelMessage.isEmpty() : false);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelMessageIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.message.isEmpty() ? View.GONE : View.VISIBLE
                modelMessageIsEmptyViewVISIBLEViewGONE = ((modelMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read model.title.isEmpty()
                modelTitleIsEmpty = (modelTitle != null ? modelTitle.isEmpty() : false);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read model.title.isEmpty() ? View.GONE : View.VISIBLE
                modelTitleIsEmptyViewGONEViewVISIBLE = ((modelTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme the colors stay 0 and the fonts stay null. Those defaults are
                // still passed to the helpers below whenever the theme group is dirty.
                if (themeModel != null) {
                    // read themeModel.colorTitle
                    themeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                    // read themeModel.fontMessage
                    themeModelFontMessage = themeModel.getFontMessage();
                    // read themeModel.colorMessage
                    themeModelColorMessage = themeModel.getColorMessage();
                }
        }
        // Example: the message "" gives GONE and "Hi" gives VISIBLE. A null message also gives
        // VISIBLE, because the null check yields false. The title follows the same rule.
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon goes to loadImage with every other option null, and the call runs even when
            // the icon itself is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.toastIconView, modelIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toastMessageView, modelMessage);
            this.toastMessageView.setVisibility(modelMessageIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toastTitleView, modelTitle);
            this.toastTitleView.setVisibility(modelTitleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.toastMessageView, themeModelColorMessage);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.toastMessageView, themeModelFontMessage);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.toastTitleView, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.toastTitleView, themeModelFontTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
