/*
 * Applies a contact item and a theme model to the three text views of the contact-item layout, and
 * tracks which input changed in a dirty bitmask. Bit 0x1 marks the item, 0x2 the theme model and
 * 0x4 a full refresh set by invalidateAll. The setters OR in their bit, notify the property change
 * and request a rebind. executeBindings takes the mask and clears it under the object lock, then
 * reapplies only the groups whose bits are set. Text comes from the item, while fonts, colours and
 * text sizes come from the theme model.
 */
package com.valmera.projectsea.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.BR;

public class ViewFeedbackContactItemAlBindingImpl extends ViewFeedbackContactItemAlBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Both tables are left null because this layout has no included layouts and no extra views
   * mapped by id.
   */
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
  /**
   * mapBindings collects four views, the root layout and three text views, into the array that the
   * next constructor indexes.
   */
  public ViewFeedbackContactItemAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

  }
  public ViewFeedbackContactItemAlBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index 3 is the email view, 1 the name view and 2 the telephone view. Zero observed local
    // fields is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that the layout gave these views, so the views no longer carry binding
    // markers once they are bound.
    this.mboundView0.setTag(null);
    this.tvEmail.setTag(null);
    this.tvName.setTag(null);
    this.tvTel.setTag(null);
    setRootTag(root);
    // Sets a pending bit before first display, so the first pass fills all three views.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone is enough for a full refresh because it lies inside both masks that
      // executeBindings checks: 0x5 & 0x4 and 0x6 & 0x4 are both nonzero.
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
    boolean variableSet = true;
    // Returns false for any id other than item or themeModel, so a caller can tell that the
    // variable does not belong to this layout.
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.feedback.al.item.ALFeedbackContactItem.Item) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((com.valmera.projectsea.feedback.al.ALFeedbackThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmera.projectsea.feedback.al.item.ALFeedbackContactItem.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 triggers only the text group, since 0x5 & 0x1 is nonzero, and leaves fonts and
      // colours untouched, since 0x6 & 0x1 is zero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setThemeModel(@Nullable com.valmera.projectsea.feedback.al.ALFeedbackThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      // Bit 0x2 selects only the style group: 0x6 & 0x2 is nonzero while 0x5 & 0x2 is zero, so the
      // text is not reset.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because this binding observes no fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means that a setter running during this pass sets a
      // fresh bit and causes another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTel = null;
    java.lang.String itemName = null;
    java.lang.String itemEmail = null;
    // The pass works on local copies, so the whole pass uses one snapshot of the item and the
    // theme model.
    com.valmera.projectsea.feedback.al.item.ALFeedbackContactItem.Item item = mItem;
    int themeModelColorItemContactDesc = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemContactDesc = null;
    com.valmera.projectsea.feedback.al.ALFeedbackThemeModel themeModel = mThemeModel;
    com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemContactTitle = null;
    int themeModelFontItemContactDescFont = 0;
    float themeModelFontItemContactDescTextSize = 0f;
    int themeModelFontItemContactTitleFont = 0;
    int themeModelColorItemContactTitle = 0;
    float themeModelFontItemContactTitleTextSize = 0f;

    // 0x5 means an item change or a full refresh. With a null item all three strings stay null and
    // are still passed to the views.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.tel
          itemTel = item.getTel();
          // read item.name
          itemName = item.getName();
          // read item.email
          itemEmail = item.getEmail();
        }
    }
    // If the theme model or one of its fonts is null, the defaults 0 and 0f stay in place and go
    // to the view helpers unchanged.
    if ((dirtyFlags & 0x6L) != 0) {



        if (themeModel != null) {
          // read themeModel.colorItemContactDesc
          themeModelColorItemContactDesc = themeModel.getColorItemContactDesc();
          // read themeModel.fontItemContactDesc
          themeModelFontItemContactDesc = themeModel.getFontItemContactDesc();
          // read themeModel.fontItemContactTitle
          themeModelFontItemContactTitle = themeModel.getFontItemContactTitle();
          // read themeModel.colorItemContactTitle
          themeModelColorItemContactTitle = themeModel.getColorItemContactTitle();
        }


        if (themeModelFontItemContactDesc != null) {
          // read themeModel.fontItemContactDesc.textSize
          themeModelFontItemContactDescTextSize = themeModelFontItemContactDesc.getTextSize();
          // read themeModel.fontItemContactDesc.font
          themeModelFontItemContactDescFont = themeModelFontItemContactDesc.getFont();
        }


        if (themeModelFontItemContactTitle != null) {
          // read themeModel.fontItemContactTitle.textSize
          themeModelFontItemContactTitleTextSize = themeModelFontItemContactTitle.getTextSize();
          // read themeModel.fontItemContactTitle.font
          themeModelFontItemContactTitleFont = themeModelFontItemContactTitle.getFont();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Email and telephone share the description font, colour and size; only the name uses the
      // title style.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvEmail, themeModelFontItemContactDescFont);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, themeModelFontItemContactTitleFont);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTel, themeModelFontItemContactDescFont);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvEmail, themeModelColorItemContactDesc);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, themeModelColorItemContactTitle);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTel, themeModelColorItemContactDesc);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvEmail, themeModelFontItemContactDescTextSize);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, themeModelFontItemContactTitleTextSize);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTel, themeModelFontItemContactDescTextSize);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Each view gets its text through setAppPatchText, with an explicit null Boolean as the last
      // argument.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmail, itemEmail, (java.lang.Boolean) null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemName, (java.lang.Boolean) null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTel, itemTel, (java.lang.Boolean) null);
    }
  }
}
