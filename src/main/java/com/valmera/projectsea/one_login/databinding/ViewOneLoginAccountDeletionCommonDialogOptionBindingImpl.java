/*
 * Applies an account-deletion dialog option theme to the row's views: the tick image, the divider
 * background, and the title colour and font. The constructor maps four views, keeps the root and
 * the divider only in this class, and calls invalidateAll. setTheme and invalidateAll set flag
 * bits and request a rebind; executeBindings then takes and clears those bits under a lock before
 * pushing values. Because the theme is the only input, a theme change and a full rebind do the
 * same work.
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

public class ViewOneLoginAccountDeletionCommonDialogOptionBindingImpl extends ViewOneLoginAccountDeletionCommonDialogOptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view is found by its binding tag rather than by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Divider view at slot 2; only its background colour is bound.
   */
  @NonNull
  public final View mboundView2;

  // state variables
  // 0x1: theme changed, 0x2: full rebind
  public long mDirtyFlags = -1L;
  public ViewOneLoginAccountDeletionCommonDialogOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the title at 1, the divider at 2 and the tick at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ViewOneLoginAccountDeletionCommonDialogOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate each view, now that the views are held in
    // fields.
    this.ivTick.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; it falls inside the 0x3 mask, so the next executeBindings
        // applies every value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setTheme or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only theme is accepted; any other id returns false.
      if (BR.theme == variableId) {
        setTheme((com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogItemTheme) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTheme(@Nullable com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogItemTheme Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      // ORs in 0x1, so a pending full rebind is kept.
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock leaves a setTheme made during the view
      // updates for the next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.valmera.projectsea.base.utils.style.font.FontBase themeTitleFont = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeTickImage = null;
    int themeDividerColor = 0;
    int themeTitleColor = 0;
    com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogItemTheme theme = mTheme;

    // 0x3 is theme change (0x1) or full rebind (0x2), and either one reads all four values.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null theme leaves the image and the font null and both colour resources 0, and these
        // defaults are still passed to the views below.
        if (theme != null) {
            // read theme.titleFont
            themeTitleFont = theme.getTitleFont();
            // read theme.dividerColor
            themeDividerColor = theme.getDividerColor();
            // read theme.tickImage
            themeTickImage = theme.getTickImage();
            // read theme.titleColor
            themeTitleColor = theme.getTitleColor();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, themeTickImage, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView2, themeDividerColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTtitle, themeTitleColor);
            // The title's font arrives as a single FontBase from the theme and is applied in one
            // call.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTtitle, themeTitleFont);
    }
  }
}
