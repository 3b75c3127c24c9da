/*
 * Applies a theme model to the empty-list layout. The image view gets an icon and a placeholder,
 * and the title gets a font, colour and text size, while its text is a fixed key string. Dirty bit
 * 0x1 marks the theme model and 0x2 marks a full refresh set by invalidateAll. setThemeModel ORs
 * in its bit and requests a rebind. executeBindings swaps the mask to zero under the lock, then
 * applies only the groups that the mask selects.
 */
package com.valmera.projectsea.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.BR;

public class ViewFeedbackEmptyAlBindingImpl extends ViewFeedbackEmptyAlBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // state
  public long mDirtyFlags = -1L;
  public ViewFeedbackEmptyAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are collected: the root layout, the image view and the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }
  public ViewFeedbackEmptyAlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.ivEmpty.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass applies both the theme and the fixed title text.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 passes the 0x3 check and the text check, so this one value refreshes everything.
      mDirtyFlags = 0x2L;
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
    // Any other variable id is rejected with false and leaves the mask unchanged.
    if (BR.themeModel == variableId) {
      setThemeModel((com.valmera.projectsea.feedback.al.ALFeedbackThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThemeModel(@Nullable com.valmera.projectsea.feedback.al.ALFeedbackThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      // Bit 0x1 passes the 0x3 check but not the 0x2 check, so a new theme model restyles the
      // views without rewriting the title text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.themeModel);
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
    int themeModelColorListItemEmpty = 0;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconEmpty = null;
    com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontListItemEmpty = null;
    com.valmera.projectsea.feedback.al.ALFeedbackThemeModel themeModel = mThemeModel;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholderIcon = null;
    int themeModelFontListItemEmptyFont = 0;
    float themeModelFontListItemEmptyTextSize = 0f;

    // 0x3 covers a theme change and a full refresh. With a null theme model the icon, placeholder
    // and font stay null, and the numbers stay 0 and 0f.
    if ((dirtyFlags & 0x3L) != 0) {



        if (themeModel != null) {
          // read themeModel.colorListItemEmpty
          themeModelColorListItemEmpty = themeModel.getColorListItemEmpty();
          // read themeModel.iconEmpty
          themeModelIconEmpty = themeModel.getIconEmpty();
          // read themeModel.fontListItemEmpty
          themeModelFontListItemEmpty = themeModel.getFontListItemEmpty();
          // read themeModel.placeholderIcon
          themeModelPlaceholderIcon = themeModel.getPlaceholderIcon();
        }


        if (themeModelFontListItemEmpty != null) {
          // read themeModel.fontListItemEmpty.font
          themeModelFontListItemEmptyFont = themeModelFontListItemEmpty.getFont();
          // read themeModel.fontListItemEmpty.textSize
          themeModelFontListItemEmptyTextSize = themeModelFontListItemEmpty.getTextSize();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the image and placeholder arguments are given; every other option of loadImage is
      // passed as null.
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmpty, themeModelIconEmpty, null, null, null, themeModelPlaceholderIcon, null, null, null, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontListItemEmptyFont);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorListItemEmpty);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontListItemEmptyTextSize);
    }
    // Only a full refresh sets the title text, since the key string is the same on every pass.
    if ((dirtyFlags & 0x2L) != 0) {
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_resi_feedback_list_empty_placeholder", (java.lang.Boolean) null);
    }
  }
}
