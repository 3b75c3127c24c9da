/*
 * Binds a register-success item theme, and a shared font style, to the views of its layout. The
 * constructor maps the layout into a seven-slot array, keeps the views and calls invalidateAll,
 * which marks a full rebind; setTheme marks a theme change. Both then request a rebind, and
 * executeBindings later reads and clears the flags and pushes values to the views. Theme values
 * are reapplied when either the theme bit or the full-rebind bit is set, but fonts and text sizes
 * from Style1 are reapplied only on a full rebind.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class ViewHolderOneLoginRegisterSuccessItemBindingImpl extends ViewHolderOneLoginRegisterSuccessItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Finds lyBUName by its id and places it in slot 6; the other views are located in slots 0 to
    // 5 by their binding tags.
    sViewsWithIds.put(R.id.lyBUName, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // state variables
  // 0x2: theme changed, 0x4: full rebind
  public long mDirtyFlags = -1L;
  public ViewHolderOneLoginRegisterSuccessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, ivIconBU 1, tvBU 2, tvBUDesc 3, lyBUStatus 4, tvBUStatus 5 and
    // lyBUName 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ViewHolderOneLoginRegisterSuccessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because no bound value is observed field by field, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find each view; lyBUName is left alone
    // because it was found by id and has no such tag.
    this.ivIconBU.setTag(null);
    this.lyBUStatus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBU.setTag(null);
    this.tvBUDesc.setTag(null);
    this.tvBUStatus.setTag(null);
    // Links the root view to this binding so that DataBindingUtil lookups on the root return it.
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings applies the theme values and the fonts
    // alike.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending flags with 0x4, which also falls inside the 0x6 theme mask, so
        // every block of executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any flag is set, that is, from a setTheme or invalidateAll until the
      // executeBindings that clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than item or theme, so callers can tell that the variable was
    // not taken.
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem) variable);
      }
      else if (BR.theme == variableId) {
        setTheme((com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemTheme) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem Item) {
    this.mItem = Item;
  }
  @Override
  public void setTheme(@Nullable com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemTheme Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      // ORs in the theme bit without clearing the others, so a pending full rebind is still
      // carried out.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that theme changed before the rebind is scheduled.
    notifyPropertyChanged(BR.theme);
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
      // Copies and clears the flags under the lock; a setTheme that arrives while the views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String themeTextBUDesc = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeIconBU = null;
    java.lang.String themeTextBU = null;
    int themeColorTextBU = 0;
    int themeColorTextStatusBtn = 0;
    java.lang.String themeTextBUStatus = null;
    java.lang.String themeContentDescription = null;
    int themeDrawableBgStatusBtn = 0;
    int themeTextBUDescVisibility = 0;
    float body1EmphasisTextSize = 0f;
    int body1EmphasisFont = 0;
    float subHeadingTextSize = 0f;
    int subHeadingFont = 0;
    float iconText2TextSize = 0f;
    int iconText2Font = 0;
    // Read once into a local so every getter below works on the same theme object, even if
    // setTheme runs meanwhile.
    com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemTheme theme = mTheme;
    boolean isThemeTextBUDescEmpty = false;

    // 0x6 covers theme change (0x2) and full rebind (0x4); after invalidateAll the flags are 0x4,
    // so 0x4 & 0x6 = 0x4 and this block runs.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme every value keeps its default: null text and image, and 0 for
                // the colour and drawable resources.
                if (theme != null) {
                    // read theme.iconBU
                    themeIconBU = theme.getIconBU();
                    // read theme.textBU
                    themeTextBU = theme.getTextBU();
                    // read theme.colorTextBU
                    themeColorTextBU = theme.getColorTextBU();
                    // read theme.colorTextStatusBtn
                    themeColorTextStatusBtn = theme.getColorTextStatusBtn();
                    // read theme.textBUStatus
                    themeTextBUStatus = theme.getTextBUStatus();
                    // read theme.contentDescription
                    themeContentDescription = theme.getContentDescription();
                    // read theme.drawableBgStatusBtn
                    themeDrawableBgStatusBtn = theme.getDrawableBgStatusBtn();
                    // read theme.textBUDesc
                    themeTextBUDesc = theme.getTextBUDesc();
                }


                // Example: a textBUDesc of "" gives true and later View.GONE; "abc", a null
                // textBUDesc or a null theme leave it false and give View.VISIBLE.
                if (themeTextBUDesc != null) {
                    // read theme.textBUDesc.isEmpty()
                    isThemeTextBUDescEmpty = themeTextBUDesc.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isThemeTextBUDescEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read theme.textBUDesc.isEmpty() ? View.GONE : View.VISIBLE
                themeTextBUDescVisibility = isThemeTextBUDescEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }

    // Style1 values come from one shared instance and do not depend on the theme, so they are read
    // only on a full rebind; setTheme alone (0x2 & 0x4 = 0) leaves the fonts as they were.
    if ((dirtyFlags & 0x4L) != 0) {

            // read Style1.body1Emphasis, Style1.subHeading, Style1.iconText2
            com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = style1.getBody1Emphasis();
            com.valmera.projectsea.base.utils.style.font.FontBase subHeading = style1.getSubHeading();
            com.valmera.projectsea.base.utils.style.font.FontBase iconText2 = style1.getIconText2();

            // A null style leaves font 0 and size 0f, and these are still passed to the views
            // below.
            if (body1Emphasis != null) {
                body1EmphasisFont = body1Emphasis.getFont();
                body1EmphasisTextSize = body1Emphasis.getTextSize();
            }

            if (subHeading != null) {
                subHeadingTextSize = subHeading.getTextSize();
                subHeadingFont = subHeading.getFont();
            }

            if (iconText2 != null) {
                iconText2TextSize = iconText2.getTextSize();
                iconText2Font = iconText2.getFont();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

            // Every theme value is pushed even if only one changed; a null theme passes nulls and
            // zeros to these helpers.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconBU, themeIconBU, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.lyBUStatus, themeDrawableBgStatusBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, themeContentDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBU, themeColorTextBU);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBU, themeTextBU, null);
            // Visibility comes from the isEmpty check above and is set before the description
            // text.
            this.tvBUDesc.setVisibility(themeTextBUDescVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBUDesc, themeTextBUDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBUStatus, themeColorTextStatusBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBUStatus, themeTextBUStatus, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {

            // tvBU gets the body1Emphasis style, tvBUDesc gets iconText2 and tvBUStatus gets
            // subHeading.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBU, body1EmphasisFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBU, body1EmphasisTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBUDesc, iconText2Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBUDesc, iconText2TextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBUStatus, subHeadingFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBUStatus, subHeadingTextSize);
    }
  }
}
