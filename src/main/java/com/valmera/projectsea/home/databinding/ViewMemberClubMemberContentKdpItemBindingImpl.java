/*
 * Binds a member-content row to an item and a theme model. Setters set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind, invalidateAll sets bit 0x4, and executeBindings reads only the
 * sources the set bits call for before writing to the views. The item supplies the title, icon,
 * content description, a red tag's text and visibility, and the visibility of the brand-icon
 * container and its three tag images. The theme model supplies the icon placeholder, divider color
 * and the title's font, size and color. The first pass also loads three fixed tag images and
 * applies a shared subheading font style to the red tag.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmera.projectsea.home.BR;

public class ViewMemberClubMemberContentKdpItemBindingImpl extends ViewMemberClubMemberContentKdpItemBinding {

  /**
   * Both tables passed to mapBindings are null, so it gets no included-layout or id table.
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
   * The root layout and three tag images are kept here because the base class holds no field for
   * them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.ImageView mboundView4;

  @NonNull
  public final android.widget.ImageView mboundView5;

  @NonNull
  public final android.widget.ImageView mboundView6;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
   * any pass runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): themeModel
      flag 2 (0x4L): null
  flag mapping end*/

  public ViewMemberClubMemberContentKdpItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine views, indexes 0 to 8, are gathered into the array whose casts the next constructor
    // relies on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ViewMemberClubMemberContentKdpItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index 3 is the container, 1 the icon, 8 the divider line, 7 the red tag and 2 the title;
    // zero observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.instantEarnImageContainer.setTag(null);
    this.ivIcon.setTag(null);
    this.line.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.newRedColorTagView.setTag(null);
    this.tvTitle.setTag(null);
    // Tags the root with this binding, then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only bit 0x4 is set, yet it overlaps every mask in executeBindings: 0x4 & 0x5, 0x4 & 0x6 and
   * 0x4 & 0x7 are all nonzero, so the first pass writes every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set; executeBindings clears all of them in one step when it starts.
   */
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
   * Unknown ids return false; a value of the wrong class fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberContentKDPItem) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1 under the same lock that executeBindings uses, notifies BR.item listeners and
   * schedules a rebind; null is accepted and later yields default values.
   */
  @Override
  public void setItem(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberContentKDPItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Works like setItem, with bit 0x2 and BR.themeModel.
   */
  @Override
  public void setThemeModel(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }

  /**
   * With no tracked fields, no callback changes the dirty flags.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under one lock keeps any bits set by a concurrent setter for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemShowInstantEarnBrandIconsViewVISIBLEViewGONE = 0;
    java.lang.String itemContentDescription = null;
    int itemShowInstantEarnVisaIconViewVISIBLEViewGONE = 0;
    com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;
    int themeModelColorDivider = 0;
    int itemShowInstantEarnMasterIconViewVISIBLEViewGONE = 0;
    int itemShowInstantEarnOctopusIconViewVISIBLEViewGONE = 0;
    int themeModelColorSection = 0;
    int itemShowNewRedTagViewVISIBLEViewGONE = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontSection = null;
    int themeModelFont = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase fStyle1SubHeading = null;
    float themeModelTextSize = 0;
    com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberContentKDPItem item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemNewRedTagText = null;
    com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel themeModel = mThemeModel;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceholder = null;

    // Values default to null or 0 and keep those defaults when their source is null; the defaults
    // are still written to the views.
    if ((dirtyFlags & 0x7L) != 0) {



      // Item reads run for bit 0x1 or the first-pass bit. Example: setThemeModel alone leaves 0x2;
      // 0x2 & 0x5 = 0, so the item text and visibilities are neither read nor written.
      if ((dirtyFlags & 0x5L) != 0 && item != null) {
        // read item.showInstantEarnBrandIcons()
        itemShowInstantEarnBrandIconsViewVISIBLEViewGONE = item.showInstantEarnBrandIcons();
        // read item.getContentDescription()
        itemContentDescription = item.getContentDescription();
        // read item.showInstantEarnVisaIcon()
        itemShowInstantEarnVisaIconViewVISIBLEViewGONE = item.showInstantEarnVisaIcon();
        // read item.showInstantEarnMasterIcon()
        itemShowInstantEarnMasterIconViewVISIBLEViewGONE = item.showInstantEarnMasterIcon();
        // read item.showInstantEarnOctopusIcon()
        itemShowInstantEarnOctopusIconViewVISIBLEViewGONE = item.showInstantEarnOctopusIcon();
        // read item.getTitle()
        itemTitle = item.getTitle();
        // read item.newRedTagText()
        itemNewRedTagText = item.newRedTagText();
        // read item.showNewRedTag()
        itemShowNewRedTagViewVISIBLEViewGONE = item.showNewRedTag();
      }
      // Icon and placeholder are read under the outer 0x7 mask because the icon load takes both
      // and runs on any change.
      if (item != null) {
        // read item.getIcon()
        itemIcon = item.getIcon();
      }
      if (themeModel != null) {
        // read themeModel.iconPlaceholder
        themeModelIconPlaceholder = themeModel.getIconPlaceholder();
      }

      // Theme reads run for bit 0x2 or the first-pass bit; font size and font come from the
      // theme's font section and stay 0 when it is null.
      if ((dirtyFlags & 0x6L) != 0) {




        if (themeModel != null) {
          // read themeModel.fontSection
          themeModelFontSection = themeModel.getFontSection();
          // read themeModel.colorDivider
          themeModelColorDivider = themeModel.getColorDivider();
          // read themeModel.colorSection
          themeModelColorSection = themeModel.getColorSection();
        }


        if (themeModelFontSection != null) {
          // read themeModelFontSection.getTextSize()
          themeModelTextSize = themeModelFontSection.getTextSize();
          // read themeModelFontSection.getFont()
          themeModelFont = themeModelFontSection.getFont();
        }
      }
    }
    // The shared subheading style comes from a singleton rather than from either variable, so it
    // is read only when bit 0x4 is set.
    if ((dirtyFlags & 0x4L) != 0) {

      fStyle1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();

    }
    // Item-driven writes: each show... result is the int handed to setVisibility, the red tag gets
    // its text and visibility, and the title gets its content description and text.
    if ((0x5L & dirtyFlags) != 0) {

      this.instantEarnImageContainer.setVisibility(itemShowInstantEarnBrandIconsViewVISIBLEViewGONE);
      this.mboundView4.setVisibility(itemShowInstantEarnVisaIconViewVISIBLEViewGONE);
      this.mboundView5.setVisibility(itemShowInstantEarnMasterIconViewVISIBLEViewGONE);
      this.mboundView6.setVisibility(itemShowInstantEarnOctopusIconViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newRedColorTagView, itemNewRedTagText);
      this.newRedColorTagView.setVisibility(itemShowNewRedTagViewVISIBLEViewGONE);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, itemContentDescription);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);

    }
    // Reloads the icon with the theme placeholder whenever either variable changes or the
    // first-pass bit is set.
    if ((dirtyFlags & 0x7L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemIcon, null, null, null, themeModelIconPlaceholder, null, null, null, null, null, null);
    }
    // Applies the theme's divider color and the title's font, color and size.
    if ((dirtyFlags & 0x6L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.line, themeModelColorDivider);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFont);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorSection);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelTextSize);
    }
    // The fixed tag images and the red tag's font are set only when bit 0x4 is set, not on item or
    // theme changes.
    if ((dirtyFlags & 0x4L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView4, null, "K11oneapp_kdp_visa_tag.png", null, null, null, null, null, null, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView5, null, "K11oneapp_kdp_mastercard_tag.png", null, null, null, null, null, null, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView6, null, "K11oneapp_kdp_octopus_tag.png", null, null, null, null, null, null, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.newRedColorTagView, fStyle1SubHeading);
    }
  }
}
