/*
 * Shows an image from an Empty item with a theme placeholder, plus a message title styled by the
 * theme. Setters store the value, OR in a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock, then reads and applies only the affected inputs. The image
 * load takes inputs from both item and theme, so it reruns on any change, while text and styling
 * follow their own bits.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.privileges.BR;
import com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem;
import com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme;

public class ViewPrivilegesNotMatchingResultBindingImpl extends ViewPrivilegesNotMatchingResultBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty bits: 0x1 item, 0x2 themeModel, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public ViewPrivilegesNotMatchingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout at 0, the image at 1 and the title at 2, matching the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewPrivilegesNotMatchingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // The full-rebind bit makes the first pass fill every view even while both inputs are still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Unknown ids return false; a known id with a value of another class throws ClassCastException
    // at the cast.
    boolean variableSet = true;
    if (BR.themeModel == variableId) {
      setThemeModel((ALPrivilegesLandingTheme) variable);
    }
    else if (BR.item == variableId) {
      setItem((ALPrivilegesLandingContentItem.Empty) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThemeModel(@Nullable ALPrivilegesLandingTheme ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable ALPrivilegesLandingContentItem.Empty Item) {
    // A null Empty item leaves msg and image null on the next pass, so the title text is set to
    // null and loadImage receives only the theme placeholder.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so edits inside the item or theme reach the views only
    // through the setters or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem.Empty item = mItem;
    ALPrivilegesLandingTheme themeModel = mThemeModel;
    String itemMsg = null;
    AssetFile.Image itemImage = null;
    AssetFile.Image themeModelIconNotMatchPlaceHolder = null;
    FontBase themeModelTitleNoMatching = null;
    int themeModelColorNoMatchingText = 0;
    int themeModelTitleNoMatchingFont = 0;
    float themeModelTitleNoMatchingTextSize = 0.0F;
    if ((dirtyFlags & 0x7L) != 0) {

        // With flags 0x2 (theme only) the msg read is skipped and the title text is left
        // untouched, but item.image is still read below because the image load depends on both
        // inputs.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.msg
                itemMsg = item.getMsg();
            }
        }
        if (item != null) {
            // read item.image
            itemImage = item.getImage();
        }
        if (themeModel != null) {
            // read themeModel.iconNotMatchPlaceHolder
            themeModelIconNotMatchPlaceHolder = themeModel.getIconNotMatchPlaceHolder();
        }

        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.titleNoMatching
                    themeModelTitleNoMatching = themeModel.getTitleNoMatching();
                    // read themeModel.colorNoMatchingText
                    themeModelColorNoMatchingText = themeModel.getColorNoMatchingText();
                }


                if (themeModelTitleNoMatching != null) {
                    // read FontBase.font
                    themeModelTitleNoMatchingFont = themeModelTitleNoMatching.getFont();
                    // read FontBase.textSize
                    themeModelTitleNoMatchingTextSize = themeModelTitleNoMatching.getTextSize();
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The item image is passed together with the theme placeholder; the remaining arguments
        // are null.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, itemImage, null, null, null, themeModelIconNotMatchPlaceHolder, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Uses the library TextView adapter rather than the setAppPatchText call used by the
        // landing item binding.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMsg);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Font and size fall back to 0 when the theme or its titleNoMatching font is null.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelTitleNoMatchingFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorNoMatchingText);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelTitleNoMatchingTextSize);
    }
  }
}
