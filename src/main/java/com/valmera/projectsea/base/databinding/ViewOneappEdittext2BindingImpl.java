/*
 * Binds a form-field layout to five variables: a display model, a theme model, and three nullable
 * Booleans for enabled, dimmed text and focus. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, derives texts, visibilities, colors and fonts, and pushes only the groups whose inputs
 * changed. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for model, enable, themeModel, dimText and
 * isFocus, and 0x20 marks everything stale.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;

public class ViewOneappEdittext2BindingImpl extends ViewOneappEdittext2Binding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to find,
     * and every view comes from the tagged slots of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout at slot 0, kept here because the superclass constructor takes only the
     * other eight views.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewOneappEdittext2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 to 8) from the root's view tree, and the
        // next constructor casts each slot to a fixed type, so the layout must put the matching
        // view type at each index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewOneappEdittext2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[8]
            , (View) bindings[5]
            , (View) bindings[3]
            );
        // Each view's tag is reset to null once the view is in the array; setRootTag then ties
        // this binding to the root so it can later be looked up from that view.
        this.editText.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescMsg.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvTopic.setTag(null);
        this.vDisplayOnly.setTag(null);
        this.vIconOnClickArea.setTag(null);
        this.vUnderline.setTag(null);
        setRootTag(root);
        // The first pass applies every group even if no variable is set: with all of them null,
        // texts are null, the title, description, error, icon and display-only overlay are GONE,
        // and the field is disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x20 is inside every top-level mask that
                // executeBindings tests; this also replaces the field's initial -1L.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters write under; there are no included child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known BR id goes to its typed setter. Unknown ids return false and change nothing,
        // and a value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.dimText == variableId) {
            setDimText((java.lang.Boolean) variable);
        }
        else if (BR.isFocus == variableId) {
            setIsFocus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel Model) {
        // Bit 0x1 makes the next pass rebuild texts, content descriptions, icon and visibilities.
        // Bits accumulate until executeBindings runs, so several setter calls before then collapse
        // into one pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        // Bit 0x2 drives the EditText's enabled state, underline visibility, icon visibility and
        // the EditText's text color.
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeModel) {
        // Bit 0x4 drives cursor drawable, fonts, text sizes, colors and the underline color.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setDimText(@Nullable java.lang.Boolean DimText) {
        // Bit 0x8 enters only through mask 0x2e, so it changes nothing but the EditText color, and
        // only while the field is disabled.
        this.mDimText = DimText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dimText);
        super.requestRebind();
    }
    @Override
    public void setIsFocus(@Nullable java.lang.Boolean IsFocus) {
        // Bit 0x10 enters only through mask 0x34 and only chooses which divider color the
        // underline gets.
        this.mIsFocus = IsFocus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFocus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        OneAppEditText2DisplayModel model = mModel;
        Boolean enable = mEnable;
        OneAppEditTextThemeModel themeModel = mThemeModel;
        Boolean dimText = mDimText;
        Boolean isFocus = mIsFocus;
        // Starts true so an enabled field keeps the normal input color; only the disabled branch
        // further down can replace it.
        boolean useInputFieldColor = true;
        String titleString = null;
        CharSequence title;
        boolean descMsgIsNull;
        boolean titleIsNull;
        boolean errorMsgIsNull;
        boolean rightIconIsNull;
        AssetFile.Image rightIcon;
        String contentDescription;
        String descMsg;
        String iconContentDescription;
        String titleContentDescription;
        int displayOnlyVisibility;
        String errorContentDescription;
        int iconClickAreaVisibility;
        String errorMsg;

        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                boolean displayOnly;
                if (model != null) {
                    contentDescription = model.getContentDescription();
                    descMsg = model.getDescMsg();
                    iconContentDescription = model.getIconContentDescription();
                    titleContentDescription = model.getTitleContentDescription();
                    displayOnly = model.isDisplayOnly();
                    title = model.getTitle();
                    errorMsg = model.getErrorMsg();
                    errorContentDescription = model.getErrorContentDescription();
                }
                else {
                    contentDescription = null;
                    descMsg = null;
                    iconContentDescription = null;
                    titleContentDescription = null;
                    title = null;
                    errorMsg = null;
                    errorContentDescription = null;
                    displayOnly = false;
                }
                // Bits from 0x40 upward are added only to the local dirtyFlags and never reach
                // mDirtyFlags. They record which branch a value took and gate later steps: for
                // example, a non-null descMsg adds 0x100000, which later allows the isEmpty check.
                dirtyFlags |= displayOnly ? 0x2000000L : 0x1000000L;
                descMsgIsNull = descMsg == null;
                if(displayOnly) {
                    displayOnlyVisibility = View.VISIBLE;
                }
                else {
                    displayOnlyVisibility = View.GONE;
                }
                titleIsNull = title == null;
                errorMsgIsNull = errorMsg == null;
                if((dirtyFlags & 0x21L) != 0) {
                    if(descMsgIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(titleIsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(errorMsgIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            else {
                contentDescription = null;
                descMsg = null;
                iconContentDescription = null;
                titleContentDescription = null;
                title = null;
                errorMsg = null;
                errorContentDescription = null;
                descMsgIsNull = false;
                displayOnlyVisibility = 0;
                titleIsNull = false;
                errorMsgIsNull = false;
            }

            if (model != null) {
                // The icon is read whenever the model or enable changed, because the icon's
                // visibility depends on both.
                rightIcon = model.getRightIcon();
            }
            else {
                rightIcon = null;
            }
            long modelFlags = dirtyFlags & 0x21L;
            rightIconIsNull = rightIcon == null;
            if (modelFlags != 0) {
                dirtyFlags |= rightIconIsNull ? 0x2000L : 0x1000L;
            }
            // 0x10000 is set only when an icon exists, and it gates the later block that decides
            // whether enable hides the icon.
            if ((dirtyFlags & 0x23L) != 0) {
                if(rightIconIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // The click area follows icon presence only, not enable: with an icon and enable
                // false, the icon is GONE but the click area stays VISIBLE.
                iconClickAreaVisibility = rightIconIsNull ? View.GONE : View.VISIBLE;
            }
            else {
                iconClickAreaVisibility = 0;
            }
        }
        else {
            contentDescription = null;
            descMsg = null;
            iconContentDescription = null;
            title = null;
            rightIcon = null;
            titleContentDescription = null;
            errorMsg = null;
            errorContentDescription = null;
            descMsgIsNull = false;
            titleIsNull = false;
            errorMsgIsNull = false;
            rightIconIsNull = false;
            displayOnlyVisibility = 0;
            iconClickAreaVisibility = 0;
        }

        int underlineVisibility;
        boolean enableValue;
        if ((dirtyFlags & 0x2eL) != 0) {
            // safeUnbox turns a null enable into false, so an enable that was never set counts as
            // disabled.
            enableValue = ViewDataBinding.safeUnbox(enable);
            if ((dirtyFlags & 0x22L) != 0) {
                if(enableValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                if(enableValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // A disabled field's underline is INVISIBLE rather than GONE, so it keeps its layout
            // space.
            underlineVisibility = (dirtyFlags & 0x22L) != 0 ? (enableValue ? View.VISIBLE : View.INVISIBLE) : 0;
        }
        else {
            enableValue = false;
            underlineVisibility = 0;
        }

        int colorInputTitle;
        int drawableCursor;
        int colorDescMsg;
        int colorErrorMsg;
        int colorHintInputField;
        int topicFont;
        float topicTextSize;
        int descMsgFont;
        float descMsgTextSize;
        int errorMsgFont;
        float errorMsgTextSize;
        int inputFieldFont;
        float inputFieldTextSize;
        if ((dirtyFlags & 0x24L) != 0) {
            FontBase fontInputTitle;
            FontBase fontDescMsg;
            FontBase fontErrorMsg;
            FontBase fontInputField;
            // Without a theme model, colors, cursor and fonts fall back to 0 and sizes to 0.0F,
            // and those zeros are still handed to the LayoutUtilKt setters.
            if (themeModel != null) {
                colorInputTitle = themeModel.getColorInputTitle();
                drawableCursor = themeModel.getDrawableCursor();
                fontInputTitle = themeModel.getFontInputTitle();
                fontDescMsg = themeModel.getFontDescMsg();
                colorDescMsg = themeModel.getColorDescMsg();
                fontErrorMsg = themeModel.getFontErrorMsg();
                colorErrorMsg = themeModel.getColorErrorMsg();
                colorHintInputField = themeModel.getColorHintInputField();
                fontInputField = themeModel.getFontInputField();
            }
            else {
                fontInputTitle = null;
                fontDescMsg = null;
                fontErrorMsg = null;
                fontInputField = null;
                colorInputTitle = 0;
                drawableCursor = 0;
                colorDescMsg = 0;
                colorErrorMsg = 0;
                colorHintInputField = 0;
            }

            if (fontInputTitle != null) {
                topicTextSize = fontInputTitle.getTextSize();
                topicFont = fontInputTitle.getFont();
            }
            else {
                topicFont = 0;
                topicTextSize = 0.0F;
            }

            if (fontDescMsg != null) {
                descMsgFont = fontDescMsg.getFont();
                descMsgTextSize = fontDescMsg.getTextSize();
            }
            else {
                descMsgFont = 0;
                descMsgTextSize = 0.0F;
            }

            if (fontErrorMsg != null) {
                errorMsgTextSize = fontErrorMsg.getTextSize();
                errorMsgFont = fontErrorMsg.getFont();
            }
            else {
                errorMsgFont = 0;
                errorMsgTextSize = 0.0F;
            }

            if (fontInputField != null) {
                inputFieldTextSize = fontInputField.getTextSize();
                inputFieldFont = fontInputField.getFont();
            }
            else {
                inputFieldFont = 0;
                inputFieldTextSize = 0.0F;
            }
        }
        else {
            colorInputTitle = 0;
            drawableCursor = 0;
            topicFont = 0;
            colorDescMsg = 0;
            errorMsgFont = 0;
            colorErrorMsg = 0;
            colorHintInputField = 0;
            inputFieldFont = 0;
            descMsgFont = 0;
            errorMsgTextSize = 0.0F;
            topicTextSize = 0.0F;
            descMsgTextSize = 0.0F;
            inputFieldTextSize = 0.0F;
        }

        boolean isFocusValue;
        if ((dirtyFlags & 0x34L) != 0) {
            // A null isFocus unboxes to false, adds 0x40 and so selects the unfocused divider
            // color.
            isFocusValue = ViewDataBinding.safeUnbox(isFocus);
            if(isFocusValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            isFocusValue = false;
        }

        // the icon is hidden while the field is disabled
        boolean hideIcon;
        // enable is read again here because the earlier read runs only under mask 0x2e. After
        // setModel alone (bits 0x1), with an icon and enable true, this read gives hideIcon false
        // and the icon VISIBLE; the earlier default of false would have hidden it.
        if ((dirtyFlags & 0x10000L) != 0) {
            enableValue = ViewDataBinding.safeUnbox(enable);
            if ((dirtyFlags & 0x22L) != 0) {
                if(enableValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                if(enableValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            hideIcon = !enableValue;
        }
        else {
            hideIcon = false;
        }

        boolean errorMsgIsEmpty;
        // Emptiness is checked only for a non-null error text (0x40000000); a null one is folded
        // in later through errorMsgIsNull.
        if ((dirtyFlags & 0x40000000L) != 0) {
            String errorMsgString;
            if (errorMsg != null) {
                errorMsgString = errorMsg.toString();
            }
            else {
                errorMsgString = null;
            }
            if (errorMsgString != null) {
                errorMsgIsEmpty = errorMsgString.isEmpty();
            }
            else {
                errorMsgIsEmpty = false;
            }
        }
        else {
            errorMsgIsEmpty = false;
        }

        int dividerColor;
        int dividerFocusColor;
        if ((dirtyFlags & 0xc0L) != 0) {
            // Only the color for the current focus state is read from the theme, and the other
            // stays 0: focused adds 0x80 and reads getColorDividerFocus, unfocused adds 0x40 and
            // reads getColorDivider.
            dividerColor = (dirtyFlags & 0x40L) != 0 && themeModel != null ? themeModel.getColorDivider() : 0;
            dividerFocusColor = (dirtyFlags & 0x80L) != 0 && themeModel != null ? themeModel.getColorDividerFocus() : 0;
        }
        else {
            dividerColor = 0;
            dividerFocusColor = 0;
        }

        boolean descMsgIsEmpty;
        if ((dirtyFlags & 0x100000L) != 0) {
            String descMsgString;
            if (descMsg != null) {
                descMsgString = descMsg.toString();
            }
            else {
                descMsgString = null;
            }
            if (descMsgString != null) {
                descMsgIsEmpty = descMsgString.isEmpty();
            }
            else {
                descMsgIsEmpty = false;
            }
        }
        else {
            descMsgIsEmpty = false;
        }

        boolean titleIsEmpty;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // title is a CharSequence, so it is converted to a String for the empty check;
            // titleString stays null when title is null.
            if (title != null) {
                titleString = title.toString();
            }
            if (titleString != null) {
                titleIsEmpty = titleString.isEmpty();
            }
            else {
                titleIsEmpty = false;
            }
        }
        else {
            titleIsEmpty = false;
        }

        int underlineColor;
        if ((dirtyFlags & 0x34L) != 0) {
            underlineColor = isFocusValue ? dividerFocusColor : dividerColor;
        }
        else {
            underlineColor = 0;
        }

        int iconVisibility;
        if ((dirtyFlags & 0x23L) != 0) {
            // A missing icon hides it whatever enable says: an icon with enable true is VISIBLE,
            // an icon with enable false is GONE, and no icon is GONE.
            if (rightIconIsNull) {
                hideIcon = true;
            }
            dirtyFlags |= hideIcon ? 0x8000L : 0x4000L;
            if (hideIcon) {
                iconVisibility = View.GONE;
            }
            else {
                iconVisibility = View.VISIBLE;
            }
        }
        else {
            iconVisibility = 0;
        }

        int descMsgVisibility;
        int topicVisibility;
        int errorMsgVisibility;
        if ((dirtyFlags & 0x21L) != 0) {
            // Null is folded into empty, so null and "" both give GONE and only non-empty text is
            // shown.
            if (descMsgIsNull) {
                descMsgIsEmpty = true;
            }
            if (titleIsNull) {
                titleIsEmpty = true;
            }
            if (errorMsgIsNull) {
                errorMsgIsEmpty = true;
            }
            dirtyFlags |= descMsgIsEmpty ? 0x80000L : 0x40000L;
            dirtyFlags |= titleIsEmpty ? 0x200L : 0x100L;
            dirtyFlags |= errorMsgIsEmpty ? 0x800000L : 0x400000L;
            descMsgVisibility = descMsgIsEmpty ? View.GONE : View.VISIBLE;
            topicVisibility = titleIsEmpty ? View.GONE : View.VISIBLE;
            errorMsgVisibility = errorMsgIsEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            errorMsgVisibility = 0;
            descMsgVisibility = 0;
            topicVisibility = 0;
        }

        // Computed only when this pass found enable false (bit 0x100000000); a null dimText
        // unboxes to false, which makes notDimText true.
        boolean notDimText = (dirtyFlags & 0x100000000L) != 0 ? !ViewDataBinding.safeUnbox(dimText) : false;
        // a disabled field keeps the normal text color unless dimText is set
        if ((dirtyFlags & 0x2eL) != 0) {
            if (!enableValue) {
                useInputFieldColor = notDimText;
            }
            dirtyFlags |= useInputFieldColor ? 0x800L : 0x400L;
        }
        else {
            useInputFieldColor = false;
        }

        int disableInputFieldColor;
        int inputFieldColor;
        if ((dirtyFlags & 0xc00L) != 0) {
            // As with the divider, only the branch's color is read. With enable false and dimText
            // true, 0x400 is set and getColorDisableInputField is used; with dimText null, 0x800
            // is set and getColorInputField is used.
            disableInputFieldColor = (dirtyFlags & 0x400L) != 0 && themeModel != null ? themeModel.getColorDisableInputField() : 0;
            inputFieldColor = (dirtyFlags & 0x800L) != 0 && themeModel != null ? themeModel.getColorInputField() : 0;
        }
        else {
            inputFieldColor = 0;
            disableInputFieldColor = 0;
        }
        // With enable true, the result is always inputFieldColor, whatever dimText holds.
        int editTextColor = (dirtyFlags & 0x2eL) != 0 ? (useInputFieldColor ? inputFieldColor : disableInputFieldColor) : 0;

        if ((dirtyFlags & 0x21L) != 0) {
                LayoutUtilKt.setAppContentDescription(this.editText, contentDescription);
                LayoutUtilKt.setAppContentDescription(this.ivIcon, iconContentDescription);
                // The icon is passed even when it is null, and the remaining ten arguments are
                // null.
                LayoutUtilKt.loadImage(this.ivIcon, rightIcon, null, null, null, null, null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.tvDescMsg, descMsg);
                this.tvDescMsg.setVisibility(descMsgVisibility);
                LayoutUtilKt.setAppContentDescription(this.tvErrorMsg, errorContentDescription);
                TextViewBindingAdapter.setText(this.tvErrorMsg, errorMsg);
                this.tvErrorMsg.setVisibility(errorMsgVisibility);
                this.tvTopic.setVisibility(topicVisibility);
                LayoutUtilKt.setAppContentDescription(this.tvTopic, titleContentDescription);
                this.vDisplayOnly.setVisibility(displayOnlyVisibility);
            this.vIconOnClickArea.setVisibility(iconClickAreaVisibility);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // enable is applied to the EditText itself, so a disabled field cannot be edited, and
            // underline visibility follows in the same group.
            this.editText.setEnabled(enableValue);
            this.vUnderline.setVisibility(underlineVisibility);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // Zero values from a missing theme or font are passed through as they are.
            LayoutUtilKt.setLayoutTextCursorDrawable(this.editText, drawableCursor);
            LayoutUtilKt.setFontFamily(this.editText, inputFieldFont);
            LayoutUtilKt.setTextHintColorByColorRes(this.editText, colorHintInputField);
            LayoutUtilKt.setUpTextSize(this.editText, inputFieldTextSize);
            LayoutUtilKt.setFontFamily(this.tvDescMsg, descMsgFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvDescMsg, colorDescMsg);
            LayoutUtilKt.setUpTextSize(this.tvDescMsg, descMsgTextSize);
            LayoutUtilKt.setFontFamily(this.tvErrorMsg, errorMsgFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvErrorMsg, colorErrorMsg);
            LayoutUtilKt.setUpTextSize(this.tvErrorMsg, errorMsgTextSize);
            LayoutUtilKt.setFontFamily(this.tvTopic, topicFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTopic, colorInputTitle);
            LayoutUtilKt.setUpTextSize(this.tvTopic, topicTextSize);
        }

        if ((dirtyFlags & 0x2eL) != 0) {
            // Re-applied on any change to enable, theme or dimText, since each one can switch
            // between the two colors.
            LayoutUtilKt.setTextColorByColorRes(this.editText, editTextColor);
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // Runs on model or enable changes, while the click area above is updated only on model
            // changes.
            this.ivIcon.setVisibility(iconVisibility);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Runs on theme or focus changes; without a theme model the color passed is 0.
            LayoutUtilKt.setBackgroundByColorRes(this.vUnderline, underlineColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
