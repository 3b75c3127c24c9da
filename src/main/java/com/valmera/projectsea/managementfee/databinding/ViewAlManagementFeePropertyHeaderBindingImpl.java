/*
 * Implements the header binding by recording which variables changed in the mDirtyFlags bit set
 * and applying only those changes when executeBindings runs. Each setter stores its value, ORs in
 * its own bit under the object lock, notifies observers and requests a rebind, so several changes
 * made before the scheduled rebind are merged into one pass. invalidateAll sets bit 0x10, which
 * makes the next pass apply every fixed icon, font and title as well as every variable-driven
 * view. The constructor maps twelve views, clears their tags and calls invalidateAll, so a new
 * instance is fully drawn on its first pass.
 */
package com.valmera.projectsea.managementfee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.managementfee.BR;
import com.valmera.projectsea.managementfee.R;

public class ViewAlManagementFeePropertyHeaderBindingImpl extends ViewAlManagementFeePropertyHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps two ids that carry no binding expression to fixed slots 10 and 11 of the array that
   * mapBindings returns. This lets the constructor pass clInfo and clFeedback to the base class.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_info, 10);
    sViewsWithIds.put(R.id.cl_feedback, 11);
  }

  /**
   * Back icon held in slot 3. The base class has no field for it, so it is kept here and loaded
   * with an image on each full rebind.
   */
  @NonNull
  public final ImageView btnBack;

  public ViewAlManagementFeePropertyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's views into a 12-slot array, using the layout's tags and
    // the sViewsWithIds table. The second constructor then unpacks that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ViewAlManagementFeePropertyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices are fixed by the layout; for example, slot 0 is the top bar root and slot 1 is
    // the background image. A local field count of zero means no observable fields are watched,
    // which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (ShapeableImageView) bindings[1]
        , (ImageView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    this.btnInfoRight.setTag(null);
    this.btnRight.setTag(null);
    this.buttonBack.setTag(null);
    this.clTopBar.setTag(null);
    this.ivImageBg.setTag(null);
    this.ivTopBarExpand.setTag(null);
    this.btnBack = (ImageView) bindings[3];
    this.btnBack.setTag(null);
    this.tvAddress.setTag(null);
    this.tvName.setTag(null);
    this.tvTitle40x40.setTag(null);
    // Stores this binding on the root view so it can be found again from that view. invalidateAll
    // then marks everything dirty for the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so it drops any per-variable bits. That loses nothing,
      // because 0x10 is part of every mask that executeBindings tests.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial all-ones value, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not use, so a caller can tell that the variable was
    // ignored. A value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else if (BR.estateName == variableId) {
      setEstateName((String) variable);
    }
    else if (BR.isMultiFlat == variableId) {
      setIsMultiFlat((Boolean) variable);
    }
    else if (BR.addressName == variableId) {
      setAddressName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      // Bit 0x1 makes the next pass reload ivImageBg. The lock keeps this OR from racing with
      // executeBindings, which reads and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }
  @Override
  public void setEstateName(@Nullable String EstateName) {
    this.mEstateName = EstateName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.estateName);
    super.requestRebind();
  }
  @Override
  public void setIsMultiFlat(@Nullable Boolean IsMultiFlat) {
    this.mIsMultiFlat = IsMultiFlat;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isMultiFlat);
    super.requestRebind();
  }
  @Override
  public void setAddressName(@Nullable String AddressName) {
    this.mAddressName = AddressName;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.addressName);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock. A setter that runs while the views are being
      // updated therefore marks its bit for the following pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ImageUrl = mImageUrl;
    String EstateName = mEstateName;
    Boolean IsMultiFlat = mIsMultiFlat;
    String AddressName = mAddressName;
    FontBase font2;
    FontBase heading3;
    FontBase body1;
    AssetFile.Image _72x72;

    // Fonts and the small placeholder depend on no variable, so they are fetched only on a full
    // rebind. Otherwise they stay null, and the block that would use them is skipped.
    if ((dirtyFlags & 0x10L) != 0) {
      Style2 style2 = Style2.INSTANCE;
      font2 = style2.getHeading2();
      heading3 = style2.getHeading3();
      body1 = Style1.INSTANCE.getBody1();
      _72x72 = Placeholder.INSTANCE.getAl_72x72();
    } else {
      heading3 = null;
      font2 = null;
      body1 = null;
      _72x72 = null;
    }
    // The large placeholder is needed whenever the background is reloaded, that is, when imageUrl
    // changes or on a full rebind, because it is passed to loadImage along with ImageUrl.
    AssetFile.Image _375x290 = (dirtyFlags & 0x11L) != 0 ? Placeholder.INSTANCE.getAl_375x290() : null;
    long multiFlatDirty = dirtyFlags & 0x14L;
    // Zero equals View.VISIBLE, which is the value kept when the flag is true.
    int isMultiFlatIvTopBarExpandAndroidVisibilityVisibleViewGONE = 0;
    if (multiFlatDirty != 0) {
      // safeUnbox turns a null Boolean into false. For example, setIsMultiFlat(null) sets bit 0x4,
      // so multiFlatDirty is 0x4, the flag unboxes to false, and ivTopBarExpand becomes GONE.
      boolean isMultiFlatBoolean = safeUnbox(IsMultiFlat);
      if (multiFlatDirty != 0) {
        dirtyFlags |= isMultiFlatBoolean ? 0x40L : 0x20L;
      }
      // the expand arrow is only shown when there are several flats
      if (!isMultiFlatBoolean) {
        isMultiFlatIvTopBarExpandAndroidVisibilityVisibleViewGONE = View.GONE;
      }
    }
    long addressNameDirty = dirtyFlags & 0x18L;
    // Full-rebind block: the icons, content description, fonts and fixed header title are applied
    // here only, not on each variable change.
    if ((dirtyFlags & 0x10L) != 0) {
      LayoutUtilKt.loadImage(this.btnInfoRight, null, "K11oneapp_al_info_style2.png", null, null, null, null, null, null, null, null, null);
      LayoutUtilKt.loadImage(this.btnRight, null, "K11oneapp_al_Chat.png", null, null, null, null, null, null, null, null, null);
      LayoutUtilKt.setAppContentDescription(this.buttonBack, "button_general_back");
      LayoutUtilKt.loadImage(this.ivTopBarExpand, null, "K11oneapp_gen_expand_down_grey_style4.png", null, null, _72x72, null, null, null, null, null, null);
      LayoutUtilKt.loadImage(this.btnBack, null, "K11oneapp_gen_back_white.png", null, null, null, null, null, null, null, null, null);
      LayoutUtilKt.setFontBase(this.tvAddress, body1);
      LayoutUtilKt.setFontBase(this.tvName, font2);
      LayoutUtilKt.setFontBase(this.tvTitle40x40, heading3);
      LayoutUtilKt.setAppPatchText(this.tvTitle40x40, "v4_al_mgmtFee_summary_header", null);
    }
    // 0x11 matches a change to imageUrl (0x1) or a full rebind (0x10), and either one reloads the
    // background.
    if ((dirtyFlags & 0x11L) != 0) {
      LayoutUtilKt.loadImage(this.ivImageBg, null, null, ImageUrl, null, _375x290, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.ivTopBarExpand.setVisibility(isMultiFlatIvTopBarExpandAndroidVisibilityVisibleViewGONE);
    }
    // 0x18 means addressName (0x8) or a full rebind. A null AddressName is passed straight to
    // setAppPatchText.
    if (addressNameDirty != 0) {
      LayoutUtilKt.setAppPatchText(this.tvAddress, AddressName, null);
    }
    // 0x12 covers an estateName change (0x2) or a full rebind.
    if ((dirtyFlags & 0x12L) != 0) {
      LayoutUtilKt.setAppPatchText(this.tvName, EstateName, null);
    }
  }
  /* dirty flags: 0x1 imageUrl, 0x2 estateName, 0x4 isMultiFlat, 0x8 addressName, 0x10 rebind everything */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
