/*
 * Binds the alert-message card by collecting change bits in mDirtyFlags and applying them in one
 * pass. Each setter stores its variable, sets one bit and requests a rebind, and executeBindings
 * later copies and clears the bits and then writes to the views. The model bit drives only the
 * message text; the theme bit drives the icon, font, text color, text size and card background.
 * The bit 0x4 from invalidateAll matches both masks, 0x5 and 0x6, so the first pass updates
 * everything. All access to mDirtyFlags is synchronized so that bits set during a pass are not
 * lost.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel;
import com.valmera.projectsea.home.ui.home.AlertMessageThemeModel;

public class ViewAlertMessageBindingImpl extends ViewAlertMessageBinding {

    /**
     * Both tables are null: the layout has no included layouts, and no id-only views are mapped
     * beyond the three bound ones.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root card, held so that its background color can follow the theme.
     */
    @NonNull
    public final CardView mboundView0;

    public ViewAlertMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views, in the order the other constructor casts them: root card at 0,
        // icon at 1, text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlertMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags used to locate these views during mapping.
        this.alertMessageIconView.setTag(null);
        this.alertMessageTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this instance, so a later bind of the same root finds this
        // binding.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither the model bit nor the theme bit, but it lies inside both masks,
                // 0x5 and 0x6.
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
        // Unknown ids return false so that callers know this layout lacks the variable; a known id
        // with an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((AlertMessageDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((AlertMessageThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AlertMessageDisplayModel Model) {
        // The field is stored before the bit is set, so any pass that sees the bit reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners, then schedules a rebind; several setter calls before that pass
        // are served by a single executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable AlertMessageThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next one rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlertMessageDisplayModel model = mModel;
        CharSequence modelMessage = null;
        AlertMessageThemeModel themeModel = mThemeModel;
        float themeModelFontAlertMsgTextSize = 0f;
        int themeModelColorAlertText = 0;
        AssetFile.Image themeModelIconAlertLeft = null;
        AssetFile.Image themeModelIconPlaceholder = null;
        int themeModelColorContentBg = 0;
        FontBase themeModelFontAlertMsg = null;
        int themeModelFontAlertMsgFont = 0;

        // Example: after setModel alone dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and the message
        // is read, while 0x1 & 0x6 is 0 and the theme is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null theme, every style value stays at 0 or null and is still applied
                // below.
                if (themeModel != null) {
                    // read themeModel.colorContentBg
                    themeModelColorContentBg = themeModel.getColorContentBg();
                    // read themeModel.iconAlertLeft
                    themeModelIconAlertLeft = themeModel.getIconAlertLeft();
                    // read themeModel.iconPlaceholder
                    themeModelIconPlaceholder = themeModel.getIconPlaceholder();
                    // read themeModel.colorAlertText
                    themeModelColorAlertText = themeModel.getColorAlertText();
                    // read themeModel.fontAlertMsg
                    themeModelFontAlertMsg = themeModel.getFontAlertMsg();
                }

                // read themeModel.fontAlertMsg?.textSize
                themeModelFontAlertMsgTextSize = (themeModelFontAlertMsg) != null ? themeModelFontAlertMsg.getTextSize() : 0f;
                // read themeModel.fontAlertMsg?.font
                themeModelFontAlertMsgFont = (themeModelFontAlertMsg) != null ? themeModelFontAlertMsg.getFont() : 0;

            // Only the main image and the placeholder are given; every other optional argument is
            // null.
            LayoutUtilKt.loadImage(this.alertMessageIconView, themeModelIconAlertLeft, null, null, null, themeModelIconPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.setFontFamily(this.alertMessageTextView, themeModelFontAlertMsgFont);
            LayoutUtilKt.setTextColorByColorRes(this.alertMessageTextView, themeModelColorAlertText);
            LayoutUtilKt.setUpTextSize(this.alertMessageTextView, themeModelFontAlertMsgTextSize);
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorContentBg);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model passes a null message to the text view.
            TextViewBindingAdapter.setText(this.alertMessageTextView, modelMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
