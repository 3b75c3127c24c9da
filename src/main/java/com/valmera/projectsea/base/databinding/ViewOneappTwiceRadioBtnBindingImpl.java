/*
 * Implements the radio-pair binding by recording which bindable values changed as bits in
 * mDirtyFlags, then pushing only those values into the views during executeBindings. Each setter
 * stores its value, ORs in its own bit under the object lock, notifies observers of the property
 * and requests a rebind; setVariable routes BR ids to those setters. executeBindings takes and
 * clears the flags. It then derives checked states, error visibility and theme styling, and calls
 * the LayoutUtilKt and OnClickUtilKt helpers for each dirty group. The 0x1000 bit, set by
 * invalidateAll during construction, makes every group refresh.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;

public class ViewOneappTwiceRadioBtnBindingImpl extends ViewOneappTwiceRadioBtnBinding {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so
     * mapBindings fills all nine slots from the layout itself.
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
     * Root ConstraintLayout, taken from slot 0; it is kept here because the parent class has no
     * field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOneappTwiceRadioBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root hierarchy into nine slots, the root plus eight views, and hands them to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewOneappTwiceRadioBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 tvTitle, 2 lyCheckLeft, 3 cbLeft, 4 tvLeft, 5 lyCheckRight, 6 cbRight, 7
        // tvRight, 8 tvErrorMsg. The local field count is 0 because no observable objects are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is cleared once the view has been located.
        this.cbLeft.setTag(null);
        this.cbRight.setTag(null);
        this.lyCheckLeft.setTag(null);
        this.lyCheckRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value, including nulls
        // and the no-theme defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every top-level group in executeBindings includes 0x1000 in
                // its mask, and the icon group is reached through bits that those groups set.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; a variable of the wrong type makes the cast
        // throw ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.titleLeft == variableId) {
            setTitleLeft((String) variable);
        }
        else if (BR.onClickRight == variableId) {
            setOnClickRight((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickLeft == variableId) {
            setOnClickLeft((android.view.View.OnClickListener) variable);
        }
        else if (BR.isCheckedRight == variableId) {
            setIsCheckedRight((Boolean) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.TwiceRadioBtnTheme) variable);
        }
        else if (BR.contentDescriptionLeft == variableId) {
            setContentDescriptionLeft((String) variable);
        }
        else if (BR.titleRight == variableId) {
            setTitleRight((String) variable);
        }
        else if (BR.contentDescriptionRight == variableId) {
            setContentDescriptionRight((String) variable);
        }
        else if (BR.isShowErrorText == variableId) {
            setIsShowErrorText((Boolean) variable);
        }
        else if (BR.isCheckedLeft == variableId) {
            setIsCheckedLeft((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the field is written first so the rebind reads the new value. The bit is ORed
     * in rather than assigned, so changes still pending are kept. notifyPropertyChanged informs
     * observers, and requestRebind schedules executeBindings.
     */
    @Override
    public void setContentDescriptionLeft(@Nullable String ContentDescriptionLeft) {
        this.mContentDescriptionLeft = ContentDescriptionLeft;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.contentDescriptionLeft);
        super.requestRebind();
    }
    @Override
    public void setContentDescriptionRight(@Nullable String ContentDescriptionRight) {
        this.mContentDescriptionRight = ContentDescriptionRight;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.contentDescriptionRight);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }
    @Override
    public void setIsCheckedLeft(@Nullable Boolean IsCheckedLeft) {
        this.mIsCheckedLeft = IsCheckedLeft;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isCheckedLeft);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of mask 0x1028, which controls only the right-hand icon choice and the
     * cbRight image.
     */
    @Override
    public void setIsCheckedRight(@Nullable Boolean IsCheckedRight) {
        this.mIsCheckedRight = IsCheckedRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCheckedRight);
        super.requestRebind();
    }
    @Override
    public void setIsShowErrorText(@Nullable Boolean IsShowErrorText) {
        this.mIsShowErrorText = IsShowErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isShowErrorText);
        super.requestRebind();
    }
    @Override
    public void setOnClickLeft(@Nullable android.view.View.OnClickListener OnClickLeft) {
        this.mOnClickLeft = OnClickLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickLeft);
        super.requestRebind();
    }
    @Override
    public void setOnClickRight(@Nullable android.view.View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickRight);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in the styling mask 0x1020 and in both checked-state masks, 0x1028 and 0x1420,
     * because the radio icons come from the theme. One theme change therefore restyles the text
     * and reloads both icons.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.TwiceRadioBtnTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTitleLeft(@Nullable String TitleLeft) {
        this.mTitleLeft = TitleLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleLeft);
        super.requestRebind();
    }
    @Override
    public void setTitleRight(@Nullable String TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.titleRight);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs later in this
        // method sets fresh bits, which are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that the whole pass works from one set of values.
        java.lang.String titleLeft = mTitleLeft;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        android.view.View.OnClickListener onClickLeft = mOnClickLeft;
        java.lang.Boolean isCheckedRight = mIsCheckedRight;
        java.lang.String errorText = mErrorText;
        com.valmera.projectsea.base.ui.TwiceRadioBtnTheme theme = mTheme;
        java.lang.String contentDescriptionLeft = mContentDescriptionLeft;
        java.lang.String contentDescriptionRight = mContentDescriptionRight;
        java.lang.String titleRight = mTitleRight;
        java.lang.Boolean isShowErrorText = mIsShowErrorText;
        java.lang.Boolean isCheckedLeft = mIsCheckedLeft;
        java.lang.String title = mTitle;

        boolean isCheckedRightJavaLangObjectNullBoolIsCheckedRight = false;
        com.valmera.projectsea.base.utils.style.font.FontBase fontErrorMsg = null;
        int colorErrorMsg = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontInputTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontRadioField = null;
        int errorMsgFontFamily = 0;
        float errorMsgTextSize = 0;
        int inputTitleFontFamily = 0;
        float inputTitleTextSize = 0;
        float radioFieldTextSize = 0;
        boolean isShowErrorTextJavaLangObjectNull = false;
        int colorInputTitle = 0;
        int radioFieldFontFamily = 0;
        boolean isCheckedLeftJavaLangObjectNullBoolIsCheckedLeft = false;
        int colorRadioField = 0;
        int visibilityTvErrorMsgInt0Int8 = 0;
        boolean themeJavaLangObjectNull = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconRadioOff = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconRadioOn = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image isCheckedLeftIsCheckedLeftIconRadioOnIconRadioOff = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image isCheckedRightIsCheckedRightIconRadioOnIconRadioOff = null;

        // The right checked state is recomputed when it changes, when the theme changes, or on a
        // full rebind; safeUnbox turns null into false. The result is recorded as bit 0x4000 for
        // true or 0x2000 for false, so the icon step reads only the theme icon it needs.
        if ((dirtyFlags & 0x1028L) != 0) {
                // read isCheckedRight
                isCheckedRightJavaLangObjectNullBoolIsCheckedRight = androidx.databinding.ViewDataBinding.safeUnbox(isCheckedRight);
            if((dirtyFlags & 0x1028L) != 0) {
                if(isCheckedRightJavaLangObjectNullBoolIsCheckedRight) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // With a null theme the colours fall back to 0 and the fonts to null, so the text sizes
        // and font families below also stay 0.
        if ((dirtyFlags & 0x1020L) != 0) {

                    // read theme != null
                    themeJavaLangObjectNull = (theme) != (null);

                    // read theme != null ? theme.fontErrorMsg : null
                    fontErrorMsg = ((themeJavaLangObjectNull) ? (theme.getFontErrorMsg()) : (null));
                    // read theme != null ? theme.colorErrorMsg : 0
                    colorErrorMsg = ((themeJavaLangObjectNull) ? ((theme.getColorErrorMsg())) : (0));
                    // read theme != null ? theme.fontInputTitle : null
                    fontInputTitle = ((themeJavaLangObjectNull) ? (theme.getFontInputTitle()) : (null));
                    // read theme != null ? theme.fontRadioField : null
                    fontRadioField = ((themeJavaLangObjectNull) ? (theme.getFontRadioField()) : (null));
                    // read theme != null ? theme.colorInputTitle : 0
                    colorInputTitle = ((themeJavaLangObjectNull) ? ((theme.getColorInputTitle())) : (0));
                    // read theme != null ? theme.colorRadioField : 0
                    colorRadioField = ((themeJavaLangObjectNull) ? ((theme.getColorRadioField())) : (0));

                // Each font is read only if present. A theme without an error font, for example,
                // leaves errorMsgTextSize and errorMsgFontFamily at 0.
                if(fontErrorMsg != null) {
                            // read theme.fontErrorMsg.textSize
                            errorMsgTextSize = fontErrorMsg.getTextSize();
                            // read theme.fontErrorMsg.font
                            errorMsgFontFamily = fontErrorMsg.getFont();
                }

                if(fontInputTitle != null) {
                            // read theme.fontInputTitle.font
                            inputTitleFontFamily = fontInputTitle.getFont();
                            // read theme.fontInputTitle.textSize
                            inputTitleTextSize = fontInputTitle.getTextSize();
                }

                if(fontRadioField != null) {
                            // read theme.fontRadioField.textSize
                            radioFieldTextSize = fontRadioField.getTextSize();
                            // read theme.fontRadioField.font
                            radioFieldFontFamily = fontRadioField.getFont();
                }
        }
        // safeUnbox maps null to false, so a null isShowErrorText hides the message. Visibility is
        // 8 (View.GONE) when the message is not shown and 0 (View.VISIBLE) when it is.
        if ((dirtyFlags & 0x1200L) != 0) {
                // read !(isShowErrorText)
                isShowErrorTextJavaLangObjectNull = !androidx.databinding.ViewDataBinding.safeUnbox(isShowErrorText);
            if((dirtyFlags & 0x1200L) != 0) {
                if(isShowErrorTextJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read !(isShowErrorText) ? 8 : 0
                visibilityTvErrorMsgInt0Int8 = ((isShowErrorTextJavaLangObjectNull) ? (8) : (0));
        }
        // Mirrors the right side, using bit 0x400 and recording 0x10000 for true and 0x8000 for
        // false.
        if ((dirtyFlags & 0x1420L) != 0) {
                // read isCheckedLeft
                isCheckedLeftJavaLangObjectNullBoolIsCheckedLeft = androidx.databinding.ViewDataBinding.safeUnbox(isCheckedLeft);
            if((dirtyFlags & 0x1420L) != 0) {
                if(isCheckedLeftJavaLangObjectNullBoolIsCheckedLeft) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Reads only the icons some checked state needs: the on icon if either side is true
        // (0x14000), the off icon if either is false (0xa000). Example: after only
        // setIsCheckedLeft(true), flags 0x400 produce 0x10000, so iconRadioOn is read and
        // iconRadioOff stays null. With a null theme both stay null.
        if ((dirtyFlags & 0x1e000L) != 0) {

                if ((dirtyFlags & 0x14000L) != 0 && theme != null) {
                            // read theme.iconRadioOn
                            iconRadioOn = theme.getIconRadioOn();
                }
                if ((dirtyFlags & 0xa000L) != 0 && theme != null) {
                            // read theme.iconRadioOff
                            iconRadioOff = theme.getIconRadioOff();
                }
        }
        // Must run after the icon reads above; an icon left null there belongs to the state not
        // chosen here.
        if ((dirtyFlags & 0x1028L) != 0) {

                    // read isCheckedRight ? iconRadioOn : iconRadioOff
                    isCheckedRightIsCheckedRightIconRadioOnIconRadioOff = ((isCheckedRightJavaLangObjectNullBoolIsCheckedRight) ? (iconRadioOn) : (iconRadioOff));
        }
        if ((dirtyFlags & 0x1420L) != 0) {

                    // read isCheckedLeft ? iconRadioOn : iconRadioOff
                    isCheckedLeftIsCheckedLeftIconRadioOnIconRadioOff = ((isCheckedLeftJavaLangObjectNullBoolIsCheckedLeft) ? (iconRadioOn) : (iconRadioOff));
        }

        // Each view group below updates only when one of its inputs is dirty. For example, cbLeft
        // reloads for isCheckedLeft (0x400), the theme (0x20) or a full rebind.
        if ((dirtyFlags & 0x1420L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.cbLeft, isCheckedLeftIsCheckedLeftIconRadioOnIconRadioOff, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.cbRight, isCheckedRightIsCheckedRightIconRadioOnIconRadioOff, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.lyCheckLeft, contentDescriptionLeft);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.lyCheckRight, contentDescriptionRight);
        }
        // The two taps use different helpers: the left goes through setOnNormalClick, the right
        // through setOnClick.
        if ((dirtyFlags & 0x1004L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnNormalClick(this.lyCheckLeft, onClickLeft);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.lyCheckRight, onClickRight);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.tvErrorMsg.setVisibility(visibilityTvErrorMsgInt0Int8);
        }
        // One theme change restyles all four text views: the error font goes to tvErrorMsg, the
        // radio-field font to both option labels, and the input-title font to tvTitle.
        if ((dirtyFlags & 0x1020L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvErrorMsg, errorMsgFontFamily);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvErrorMsg, colorErrorMsg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvErrorMsg, errorMsgTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvLeft, radioFieldFontFamily);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLeft, colorRadioField);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvLeft, radioFieldTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvRight, radioFieldFontFamily);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvRight, colorRadioField);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvRight, radioFieldTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, inputTitleFontFamily);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorInputTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, inputTitleTextSize);
        }
        // Each text goes through setAppPatchText with a null second argument and refreshes only on
        // its own bit: 0x10 error, 0x1 left, 0x80 right, 0x800 title.
        if ((dirtyFlags & 0x1010L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvErrorMsg, errorText, null);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLeft, titleLeft, null);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRight, titleRight, null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, title, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * rebind-all bit.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: titleLeft
        0x2L: onClickRight
        0x4L: onClickLeft
        0x8L: isCheckedRight
        0x10L: errorText
        0x20L: theme
        0x40L: contentDescriptionLeft
        0x80L: titleRight
        0x100L: contentDescriptionRight
        0x200L: isShowErrorText
        0x400L: isCheckedLeft
        0x800L: title
        0x1000L: rebind everything
        0x2000L / 0x4000L: isCheckedRight false / true
        0x8000L / 0x10000L: isCheckedLeft false / true
        0x20000L / 0x40000L: isShowErrorText false / true
    flag mapping end*/
}
