/*
 * Applies a MembershipProfileOptionItem and its theme model to a row: title text, content
 * description, title font and color, and an arrow image. The setters and invalidateAll set bits
 * 0x1 (item), 0x2 (theme) and 0x4 (full invalidation). executeBindings takes and clears these
 * under a lock, then derives extra bits 0x8 to 0x40 from whether the item type is LOGOUT, so it
 * reads only the theme values that branch needs. A LOGOUT row gets the theme's logout color and a
 * null arrow image; any other row gets the title color and the theme's right icon.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItem;
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItemThemeModel;
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionType;

public class ViewMembershipProfileOptionItemBindingImpl extends ViewMembershipProfileOptionItemBinding {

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
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ViewMembershipProfileOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the title text and the arrow image; no id-only views are registered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewMembershipProfileOptionItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.ivMemberProfileOptionArrow.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvMemberProfileOptionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidation bit; since every mask below (0x7, 0x5, 0x6) includes 0x4, this
      // one bit rebinds every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts item and themeModel; any other id returns false.
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItem) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItemThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MembershipProfileOptionItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // An item change sets 0x1, which reaches the 0x5 block (title, description) and the 0x7
      // block (arrow, color) but not the font block.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setThemeModel(@Nullable MembershipProfileOptionItemThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      // A theme change sets 0x2, which reaches the 0x6 font block and the 0x7 block but not the
      // title text.
      mDirtyFlags |= 0x2L;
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
      // Snapshot and reset under one lock, so a setter racing the bind sets new bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    boolean javaUtilObjectsEqualsProtocolType = false;
    boolean javaUtilObjectsEqualsProtocolType1 = false;
    FontBase themeModelFontTitle = null;
    int themeModelFontTitleFont = 0;
    AssetFile.Image rightIcon = null;
    int colorActiveBackgroundAndroidColorRai9BHex = 0;
    MembershipProfileOptionItem item = mItem;
    String itemTitle = null;
    int colorActiveBackgroundAndroidColorGray8242727 = 0;
    String itemContentDescription = null;
    MembershipProfileOptionItemThemeModel themeModel = mThemeModel;
    float themeModelFontTitleTextSize = 0f;
    MembershipProfileOptionType itemTypeGet = null;

    // Entered for an item change, a theme change or an invalidation, because the LOGOUT test below
    // decides which theme values the color and arrow need.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x5L) != 0) {

        // A null item leaves the title and description null.
        if (item != null) {
          // read item.contentDescription
          itemContentDescription = item.getContentDescription();
          // read item.title
          itemTitle = item.getTitle();
        }
      }

      // read item.type
      if (item != null) {
        // With a null item the type stays null, which is not equal to LOGOUT, so the row is
        // handled as a non-logout option.
        itemTypeGet = item.getType();
      }
      // read (item.type) == (MembershipProfileOptionType.LOGOUT)
      javaUtilObjectsEqualsProtocolType1 = (java.lang.Object)(itemTypeGet) == (java.lang.Object)((com.valmera.projectsea.membership.ui.model.MembershipProfileOptionType.LOGOUT));
      // read !((item.type) == (MembershipProfileOptionType.LOGOUT))
      javaUtilObjectsEqualsProtocolType = !javaUtilObjectsEqualsProtocolType1;
      // Adds branch bits to the local snapshot: LOGOUT adds 0x40 and 0x10, any other type 0x8 and
      // 0x20. Example: setItem with a LOGOUT item gives 0x1 | 0x40 | 0x10, so colorLogout is read
      // and rightIcon is skipped.
      if((dirtyFlags & 0x7L) != 0) {
        if(javaUtilObjectsEqualsProtocolType1) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x10L;
        }
        if(javaUtilObjectsEqualsProtocolType) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null theme or a null fontTitle, the font stays 0 and the size 0f, and those zeros
      // are still applied below.
      if (themeModel != null) {
        // read themeModel.fontTitle
        themeModelFontTitle = themeModel.getFontTitle();
      }

      if (themeModelFontTitle != null) {
        // read themeModel.fontTitle.textSize
        themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
        // read themeModel.fontTitle.font
        themeModelFontTitleFont = themeModelFontTitle.getFont();
      }
    }
    // Runs only when a branch bit was added above, so only one of the two colors is read.
    if ((dirtyFlags & 0x60L) != 0) {

      if ((dirtyFlags & 0x20L) != 0) {

        if (themeModel != null) {
          // read themeModel.colorTitle
          colorActiveBackgroundAndroidColorGray8242727 = themeModel.getColorTitle();
        }
      }

      if ((dirtyFlags & 0x40L) != 0) {

        if (themeModel != null) {
          // read themeModel.colorLogout
          colorActiveBackgroundAndroidColorRai9BHex = themeModel.getColorLogout();
        }
      }
    }
    // The right icon is read only for non-logout rows, the only ones that use it.
    if ((dirtyFlags & 0x8L) != 0) {

      if (themeModel != null) {
        // read themeModel.rightIcon
        rightIcon = themeModel.getRightIcon();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // A LOGOUT row passes a null image instead of the right icon.
      LayoutUtilKt.loadImage(this.ivMemberProfileOptionArrow, (javaUtilObjectsEqualsProtocolType1) ? null : (rightIcon), null, null, null, null, null, null, null, null, null, null);
      // Picks the logout or title color by the same LOGOUT test; a null theme leaves both at 0.
      LayoutUtilKt.setTextColorByColorRes(this.tvMemberProfileOptionTitle, (int)((javaUtilObjectsEqualsProtocolType1) ? (colorActiveBackgroundAndroidColorRai9BHex) : (colorActiveBackgroundAndroidColorGray8242727)));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Title and description follow only item changes or invalidation.
      LayoutUtilKt.setAppContentDescription(this.rootLayout, itemContentDescription);
      TextViewBindingAdapter.setText(this.tvMemberProfileOptionTitle, itemTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Font family and size follow only theme changes or invalidation.
      LayoutUtilKt.setFontFamily(this.tvMemberProfileOptionTitle, themeModelFontTitleFont);
      LayoutUtilKt.setUpTextSize(this.tvMemberProfileOptionTitle, themeModelFontTitleTextSize);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): themeModel
    flag 2 (0x4L): null
    flag 3 (0x8L): not logout, read themeModel.rightIcon
    flag 4 (0x10L): logout
    flag 5 (0x20L): not logout, read themeModel.colorTitle
    flag 6 (0x40L): logout, read themeModel.colorLogout
  flag mapping end*/
}
