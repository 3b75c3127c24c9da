/*
 * Implements the radio row binding by tracking which bound values changed in a bit mask and then
 * applying only the affected view updates in one pass. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the mask, derives the icons, visibility, fonts, colors
 * and sizes from the values and the theme, and pushes them into the views through the project's
 * layout and click helpers. invalidateAll sets a dedicated bit that opens every update path, so
 * the constructor's call makes the first pass bind everything.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;

public class ViewRegisterFormTwiceRadioBtnBindingImpl extends ViewRegisterFormTwiceRadioBtnBinding {

  /**
   * There are no included layouts and no views mapped by id alone, so mapBindings receives null
   * for both tables.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * This is the root of the layout, found at index 0 of the mapped bindings; the base class
   * declares only the inner views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ViewRegisterFormTwiceRadioBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has nine slots: the root at index 0 and the eight bound views at indices 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ViewRegisterFormTwiceRadioBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because no observable objects are bound. Each index must match
    // the view mapped to it; for example, index 3 is the left icon and index 8 is the error text.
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
    // Once each view is stored in a field, the tags used to locate it during mapping are cleared.
    this.cbLeft.setTag(null);
    this.cbRight.setTag(null);
    this.lyCheckLeft.setTag(null);
    this.lyCheckRight.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvErrorMsg.setTag(null);
    this.tvLeft.setTag(null);
    this.tvRight.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so that a later bind on that view finds the existing
    // binding.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies all values, including the null
    // defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Every update check either includes the 0x1000 bit
        // directly or depends on branch bits that are set only by checks that include it.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches a BR id to its typed setter. A value of the wrong type for a known id throws
    // ClassCastException. An unknown id returns false, so the caller can tell that this layout has
    // no such variable.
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

  @Override
    public void setTitleLeft(@Nullable String TitleLeft) {
      // Every setter follows the same order: store the field, OR in its own bit under the lock,
      // notify observers of the property, then schedule a rebind. The bit for each value is listed
      // in the flag mapping below mDirtyFlags.
      this.mTitleLeft = TitleLeft;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.titleLeft);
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
    public void setIsCheckedRight(@Nullable Boolean IsCheckedRight) {
      this.mIsCheckedRight = IsCheckedRight;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(BR.isCheckedRight);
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
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.TwiceRadioBtnTheme Theme) {
      // The theme bit 0x20 is part of the text style mask and both icon masks, so changing the
      // theme recomputes all fonts, colors, sizes and both radio icons.
      this.mTheme = Theme;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(BR.theme);
      super.requestRebind();
    }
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
    public void setTitleRight(@Nullable String TitleRight) {
      this.mTitleRight = TitleRight;
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(BR.titleRight);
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
    public void setIsShowErrorText(@Nullable Boolean IsShowErrorText) {
      this.mIsShowErrorText = IsShowErrorText;
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(BR.isShowErrorText);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask in one locked step means a setter called during this pass
      // sets fresh bits that schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is copied to a local once, so every view update in this pass sees the same
    // values.
    java.lang.String titleLeft = mTitleLeft;
    android.view.View.OnClickListener onClickRight = mOnClickRight;
    android.view.View.OnClickListener onClickLeft = mOnClickLeft;
    java.lang.Boolean isCheckedRight = mIsCheckedRight;
    java.lang.String errorText = mErrorText;
    com.valmera.projectsea.base.ui.TwiceRadioBtnTheme theme = mTheme;
    java.lang.String contentDescriptionLeft = mContentDescriptionLeft;
    java.lang.String titleRight = mTitleRight;
    java.lang.String contentDescriptionRight = mContentDescriptionRight;
    java.lang.Boolean isShowErrorText = mIsShowErrorText;
    java.lang.Boolean isCheckedLeft = mIsCheckedLeft;
    java.lang.String title = mTitle;

    // These defaults are used when a block below does not run or when the theme or a font is null:
    // false, zero sizes, zero ints and null icons.
    boolean isCheckedRightUnboxed = false;
    boolean isCheckedLeftUnboxed = false;
    float radioFieldTextSize = 0.0f;
    int radioFieldFont = 0;
    float errorMsgTextSize = 0.0f;
    float inputTitleTextSize = 0.0f;
    int inputTitleColor = 0;
    int inputTitleFont = 0;
    int radioFieldColor = 0;
    int errorMsgFont = 0;
    int errorMsgColor = 0;
    int errorMsgVisibility = 0;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeIconRadioOn = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeIconRadioOff = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image isCheckedRightIcon = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image isCheckedLeftIcon = null;

    // 0x1028 means invalidateAll, theme or isCheckedRight changed. The result is recorded as bit
    // 0x4000 for checked or 0x2000 for unchecked, so the icon block knows which theme icon to
    // read. A null isCheckedRight unboxes to false.
    if ((dirtyFlags & 0x1028L) != 0) {
      isCheckedRightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isCheckedRight);
      if ((dirtyFlags & 0x1028L) != 0) {
        if (isCheckedRightUnboxed) {
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }
      }
    }
    // 0x1020 means invalidateAll or theme changed. Fonts, colors and sizes all come from the theme
    // and stay zero when the theme or a font entry is null.
    if ((dirtyFlags & 0x1020L) != 0) {
      com.valmera.projectsea.base.utils.style.font.FontBase errorMsgFontBase = null;
      com.valmera.projectsea.base.utils.style.font.FontBase inputTitleFontBase = null;
      com.valmera.projectsea.base.utils.style.font.FontBase radioFieldFontBase = null;

      if (theme != null) {
        errorMsgFontBase = theme.getFontErrorMsg();
        errorMsgColor = theme.getColorErrorMsg();
        inputTitleFontBase = theme.getFontInputTitle();
        radioFieldFontBase = theme.getFontRadioField();
        inputTitleColor = theme.getColorInputTitle();
        radioFieldColor = theme.getColorRadioField();
      }
      if (errorMsgFontBase != null) {
        errorMsgTextSize = errorMsgFontBase.getTextSize();
        errorMsgFont = errorMsgFontBase.getFont();
      }
      if (inputTitleFontBase != null) {
        inputTitleFont = inputTitleFontBase.getFont();
        inputTitleTextSize = inputTitleFontBase.getTextSize();
      }
      if (radioFieldFontBase != null) {
        radioFieldTextSize = radioFieldFontBase.getTextSize();
        radioFieldFont = radioFieldFontBase.getFont();
      }
    }
    // 0x1200 means invalidateAll or isShowErrorText changed. Null unboxes to false, so the error
    // line is GONE unless the value is true.
    if ((dirtyFlags & 0x1200L) != 0) {
      boolean isShowErrorTextUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowErrorText);
      if ((dirtyFlags & 0x1200L) != 0) {
        if (isShowErrorTextUnboxed) {
          dirtyFlags |= 0x40000L;
        }
        else {
          dirtyFlags |= 0x20000L;
        }
      }
      errorMsgVisibility = isShowErrorTextUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // 0x1420 means invalidateAll, theme or isCheckedLeft changed. The result is recorded as
    // 0x10000 for checked or 0x8000 for unchecked.
    if ((dirtyFlags & 0x1420L) != 0) {
      isCheckedLeftUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isCheckedLeft);
      if ((dirtyFlags & 0x1420L) != 0) {
        if (isCheckedLeftUnboxed) {
          dirtyFlags |= 0x10000L;
        }
        else {
          dirtyFlags |= 0x8000L;
        }
      }
    }
    // the radio icons are only read from the theme when a checked or unchecked state needs them
    if ((dirtyFlags & 0x1e000L) != 0) {
      // 0x14000 covers the checked bits of both sides and 0xa000 covers the unchecked ones.
      // Example: after only setIsCheckedLeft(true), the mask is 0x400, so 0x10000 is added, only
      // the on icon is read, and the right side is skipped.
      if ((dirtyFlags & 0x14000L) != 0) {
        if (theme != null) {
          themeIconRadioOn = theme.getIconRadioOn();
        }
      }
      if ((dirtyFlags & 0xa000L) != 0) {
        if (theme != null) {
          themeIconRadioOff = theme.getIconRadioOff();
        }
      }
    }
    if ((dirtyFlags & 0x1028L) != 0) {
      // When theme is null, both icons stay null, so the image view is given null.
      isCheckedRightIcon = isCheckedRightUnboxed ? themeIconRadioOn : themeIconRadioOff;
    }
    if ((dirtyFlags & 0x1420L) != 0) {
      isCheckedLeftIcon = isCheckedLeftUnboxed ? themeIconRadioOn : themeIconRadioOff;
    }

      if ((dirtyFlags & 0x1420L) != 0) {

        // Passes null for every remaining loadImage argument; only the view and the icon are
        // supplied.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.cbLeft, isCheckedLeftIcon, null, null, null, null, null, null, null, null, null, null);
      }
      if ((dirtyFlags & 0x1028L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.cbRight, isCheckedRightIcon, null, null, null, null, null, null, null, null, null, null);
      }
      if ((dirtyFlags & 0x1040L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.lyCheckLeft, contentDescriptionLeft);
      }
      if ((dirtyFlags & 0x1004L) != 0) {

        // The left option is wired with setOnNormalClick, while the right option below uses
        // setOnClick.
        com.valmera.projectsea.base.utils.OnClickUtilKt.setOnNormalClick(this.lyCheckLeft, onClickLeft);
      }
      if ((dirtyFlags & 0x1100L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.lyCheckRight, contentDescriptionRight);
      }
      if ((dirtyFlags & 0x1002L) != 0) {

        com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.lyCheckRight, onClickRight);
      }
      if ((dirtyFlags & 0x1200L) != 0) {

        this.tvErrorMsg.setVisibility(errorMsgVisibility);
      }
      // The title, both option labels and the error line are restyled together whenever the theme
      // changes, and the two option labels share the radio field style.
      if ((dirtyFlags & 0x1020L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvErrorMsg, errorMsgFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvErrorMsg, errorMsgColor);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvErrorMsg, errorMsgTextSize);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvLeft, radioFieldFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLeft, radioFieldColor);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvLeft, radioFieldTextSize);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvRight, radioFieldFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvRight, radioFieldColor);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvRight, radioFieldTextSize);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, inputTitleFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, inputTitleColor);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, inputTitleTextSize);
      }
      if ((dirtyFlags & 0x1010L) != 0) {

        // Text is applied through setAppPatchText with null as its last argument, not through
        // setText.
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
   * The mask starts with every bit set, and invalidateAll in the constructor replaces that with
   * 0x1000. Bits 0 to 12 are inputs. Bits 13 to 18 are set only inside executeBindings, to record
   * which branch of a conditional was taken.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLeft
      flag 1 (0x2L): onClickRight
      flag 2 (0x4L): onClickLeft
      flag 3 (0x8L): isCheckedRight
      flag 4 (0x10L): errorText
      flag 5 (0x20L): theme
      flag 6 (0x40L): contentDescriptionLeft
      flag 7 (0x80L): titleRight
      flag 8 (0x100L): contentDescriptionRight
      flag 9 (0x200L): isShowErrorText
      flag 10 (0x400L): isCheckedLeft
      flag 11 (0x800L): title
      flag 12 (0x1000L): invalidateAll
      flag 13 (0x2000L): isCheckedRight ? theme.iconRadioOn : theme.iconRadioOff == false
      flag 14 (0x4000L): isCheckedRight ? theme.iconRadioOn : theme.iconRadioOff == true
      flag 15 (0x8000L): isCheckedLeft ? theme.iconRadioOn : theme.iconRadioOff == false
      flag 16 (0x10000L): isCheckedLeft ? theme.iconRadioOn : theme.iconRadioOff == true
      flag 17 (0x20000L): isShowErrorText ? View.VISIBLE : View.GONE == false
      flag 18 (0x40000L): isShowErrorText ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
