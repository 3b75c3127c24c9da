/*
 * Shows a PersonalInfoALAddressItem as either a section title or an address line: the item type
 * picks which of the two texts is visible, and both receive the item name. Edit mode chooses the
 * address text color, and the fonts come from Style1. Bit 0x1 marks a new item and 0x2 a full
 * invalidation. executeBindings snapshots and clears them under a lock, applies the item-driven
 * values on either bit, and applies the fonts only on 0x2.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.adapter.PersonInfoALAddressType;
import com.valmera.projectsea.membership.al.personalinfo.adapter.PersonalInfoALAddressItem;

public class ViewPersonalInfoAlAddressListItemBindingImpl extends ViewPersonalInfoAlAddressListItemBinding {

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

  public ViewPersonalInfoAlAddressListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the section text and the item text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewPersonalInfoAlAddressListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvItem.setTag(null);
    this.tvSession.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Keeps only the invalidation bit; it still passes the 0x3 item test, so every view is
      // rebound.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the item variable is accepted; any other id returns false.
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.membership.al.personalinfo.adapter.PersonalInfoALAddressItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PersonalInfoALAddressItem Item) {
    // Stored before the flag so the pending bind reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Snapshot and reset under one lock, so concurrent setters mark a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    Boolean itemIsEditMode = null;
    boolean itemItemTypeTITLE = false;
    boolean itemItemTypeADDRESS = false;
    FontBase styleFontSubHeading = null;
    PersonInfoALAddressType itemItemType1 = null;
    String itemName = null;
    PersonalInfoALAddressItem item = mItem;
    int tvSessionVisibility = 0;
    int tvItemVisibility = 0;
    FontBase styleFontBody1 = null;
    boolean itemIsEditMode2 = false;
    int colorEditTextDisplayedAndroidColorCommonNeutral3HexColorEdit = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves the type, name and edit mode null.
      if (item != null) {
        // read item.isEditMode
        itemIsEditMode = item.isEditMode();
        // read item.itemType
        itemItemType1 = item.getItemType();
        // read item.name
        itemName = item.getName();
      }

      // read safeUnbox(item.isEditMode)
      itemIsEditMode2 = ViewDataBinding.safeUnbox(itemIsEditMode);
      // read (item.itemType) == (PersonInfoALAddressType.TITLE)
      itemItemTypeTITLE = itemItemType1 == PersonInfoALAddressType.TITLE;
      // read (item.itemType) == (PersonInfoALAddressType.ADDRESS)
      itemItemTypeADDRESS = itemItemType1 == PersonInfoALAddressType.ADDRESS;
      if ((dirtyFlags & 0x3L) != 0) {
        if(itemItemTypeTITLE) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemItemTypeADDRESS) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // read (item.itemType) == (PersonInfoALAddressType.TITLE) ? View.VISIBLE : View.GONE
      tvSessionVisibility = itemItemTypeTITLE ? View.VISIBLE : View.GONE;
      // read (item.itemType) == (PersonInfoALAddressType.ADDRESS) ? View.VISIBLE : View.GONE
      tvItemVisibility = itemItemTypeADDRESS ? View.VISIBLE : View.GONE;
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsEditMode2) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }

      // read !(safeUnbox(item.isEditMode)) ? @color/common_neutral_6 : @color/common_neutral_4
      colorEditTextDisplayedAndroidColorCommonNeutral3HexColorEdit = ViewDataBinding.getColorFromResource(this.tvItem,
          !itemIsEditMode2 ? R.color.common_neutral_6 : R.color.common_neutral_4);
    }
    // Fonts do not depend on the item and are read only on a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

      // read Style1.SubHeading
      styleFontSubHeading = Style1.INSTANCE.getSubHeading();
      // read Style1.Body1
      styleFontBody1 = Style1.INSTANCE.getBody1();
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Edit mode picks common_neutral_4, otherwise common_neutral_6; a null isEditMode unboxes to
      // false and gets common_neutral_6. The color is resolved through tvItem's resources.
      this.tvItem.setTextColor(colorEditTextDisplayedAndroidColorCommonNeutral3HexColorEdit);
      // Visible only for ADDRESS, otherwise GONE.
      this.tvItem.setVisibility(tvItemVisibility);
      LayoutUtilKt.setAppPatchText(this.tvItem, itemName, null);
      // Visible only for TITLE; a null item or any other type hides both texts. Example: a TITLE
      // item shows tvSession with the name and hides tvItem.
      this.tvSession.setVisibility(tvSessionVisibility);
      // Both texts get the same name; visibility decides which one is seen.
      LayoutUtilKt.setAppPatchText(this.tvSession, itemName, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Address lines use Body1 and section titles use SubHeading.
      LayoutUtilKt.setFontBase(this.tvItem, styleFontBody1);
      LayoutUtilKt.setFontBase(this.tvSession, styleFontSubHeading);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.itemType is not ADDRESS
      flag 3 (0x8L): item.itemType is ADDRESS
      flag 4 (0x10L): item.itemType is not TITLE
      flag 5 (0x20L): item.itemType is TITLE
      flag 6 (0x40L): safeUnbox(item.isEditMode)
      flag 7 (0x80L): !(safeUnbox(item.isEditMode))
    flag mapping end*/
}
