/*
 * Concrete binding for the partner card. setTheme and setItem each store a value, set bit 0x1 or
 * 0x2 in mDirtyFlags, notify observers and request a rebind. executeBindings then loads the item's
 * icon into the inner ImageView and uses the theme's placeholder. Bit 0x4 marks a full
 * invalidation, and the constructor sets it. A single mask, 0x7, covers all three bits, so a
 * change to either variable reloads the image using both current values.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewPartnerCardKdpBindingImpl extends ViewPartnerCardKdpBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Held here because the base class exposes no view fields; this is slot 1 of the bindings array.
   */
  @NonNull
  public final android.widget.ImageView mboundView1;

  public long mDirtyFlags = -1L;

  public ViewPartnerCardKdpBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the root ConstraintLayout and index 1 is the ImageView. Neither needs
    // an id entry, so sViewsWithIds stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewPartnerCardKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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

  /**
   * theme is checked before item. Any other id returns false and leaves both fields unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.theme == variableId) {
      setTheme((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberPartnerKDPItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberPartnerKDPItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel Theme) {
    this.mTheme = Theme;
    synchronized(this) {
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
      // The flags are copied and cleared under the lock, so a setter called during this pass marks
      // a new rebind instead of losing its change.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel theme = mTheme;
    com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberPartnerKDPItem item = mItem;
    java.lang.String itemIcon = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image themePlaceholder = null;

    // 0x7 is theme (0x1), item (0x2) and invalidate-all (0x4) together. Example: setting only item
    // gives flags 0x2, and 0x2 & 0x7 = 0x2, so both the placeholder and the icon are read again. A
    // null theme or null item leaves its value null.
    if ((dirtyFlags & 0x7L) != 0) {

        if (theme != null) {
          // read theme.placeholder
          themePlaceholder = theme.getPlaceholder();
        }
        if (item != null) {
          // read item.icon
          itemIcon = item.getIcon();
        }
    }
    // This uses the same mask as the read above, so whenever the values were read again the image
    // load follows.
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes the icon string and the placeholder in fixed positions and null for every other
        // argument. The call is made even when both values are null.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, null, null, itemIcon, null, themePlaceholder, null, null, null, null, null, null);
    }
  }
  /* flag mapping
    flag 0 (0x1L): theme
    flag 1 (0x2L): item
    flag 2 (0x4L): null
  flag mapping end*/
}
