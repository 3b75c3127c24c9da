/*
 * Shows one step of the mortgage application process: a step image, a step number, a title, a
 * description and an optional remark, all read from the bound ALMortgageApplicationProcessItem.
 * setItem sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings splits its work by these bits. Mask 0x3 reloads the image, the four texts and
 * the remark's visibility, while bit 0x2 alone applies the Style1 and Style2 fonts. All six views,
 * root included, come from a six-slot bindings array filled without an id table.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationProcessItem;

public class ItemAlMortgageApplicationProcessBindingImpl extends ItemAlMortgageApplicationProcessBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public long mDirtyFlags = -1;

  public ItemAlMortgageApplicationProcessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemAlMortgageApplicationProcessBindingImpl(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slot order differs from field order: 1 is ivStep, 2 tvStep, 3 tvProcessTitle, 4
    // tvProcessDesc and 5 tvProcessRemark, with the root ConstraintLayout at 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivStep.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.tvProcessDesc.setTag(null);
    this.tvProcessRemark.setTag(null);
    this.tvProcessTitle.setTag(null);
    this.tvStep.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is the only one that triggers the font block, so this must run once, as the
      // constructor does, before the texts get their styles.
      mDirtyFlags = 2;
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
    if (BR.item == variableId) {
      setItem((ALMortgageApplicationProcessItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ALMortgageApplicationProcessItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets bit 0x1 alone, so the next pass refreshes the texts and image but leaves the fonts as
      // they were.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ALMortgageApplicationProcessItem item = mItem;
    int iNameItemStepImageKeyItemRemarkJavaLangStringIsEmpty = 0;
    boolean itemRemarkJavaLangStringIsEmpty = false;
    FontBase vTitleFont = null;
    FontBase vSText2Font = null;
    FontBase vDescFont = null;
    java.lang.String itemStepImageKey = null;
    java.lang.String itemName = null;
    FontBase vText2Font = null;
    AssetFile.Image placeholderX72x72 = null;
    java.lang.String itemDetail = null;
    java.lang.String itemRemark = null;
    java.lang.String itemStepString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        placeholderX72x72 = Placeholder.INSTANCE.getAl_72x72();

        if (item != null) {
          // read item.detail
          itemDetail = item.getDetail();
          // read item.remark
          itemRemark = item.getRemark();
          // read item.stepImageKey
          itemStepImageKey = item.getStepImageKey();
          // read item.name
          itemName = item.getName();
          // read item.stepString
          itemStepString = item.getStepString();
        }


        // A null remark skips isEmpty and keeps false, so the remark view stays VISIBLE with null
        // text; only an empty string hides it, e.g. "" gives GONE while "Fees apply" gives
        // VISIBLE.
        if (itemRemark != null) {
          // read item.remark.isEmpty()
          itemRemarkJavaLangStringIsEmpty = itemRemark.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemRemarkJavaLangStringIsEmpty) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read itemRemark.isEmpty() ? View.GONE : View.VISIBLE
        iNameItemStepImageKeyItemRemarkJavaLangStringIsEmpty = ((itemRemarkJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Runs only when bit 0x2 is set. Title gets Heading2, step Heading3 and description Body1 from
    // Style2, and the remark gets Body2 from Style1.
    if ((dirtyFlags & 0x2L) != 0) {

        Style2 style2 = Style2.INSTANCE;
        // read Style2.getHeading2()
        vTitleFont = style2.getHeading2();
        // read Style2.getHeading3()
        vSText2Font = style2.getHeading3();
        // read Style1.getBody2()
        vText2Font = Style1.INSTANCE.getBody2();
        // read Style2.getBody1()
        vDescFont = style2.getBody1();
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The step image key goes in the third argument, a different position from the one the plan
      // binding uses for its image strings, with the 72x72 placeholder.
      LayoutUtilKt.loadImage(this.ivStep,
          null,
          itemStepImageKey,
          null,
          null,
          placeholderX72x72,
          null,
          null,
          null,
          null,
          null,
          null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessDesc, itemDetail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessRemark, itemRemark);
      // Visibility is set in the same pass as the text, so a remark that changes from empty to
      // non-empty shows again on the next rebind.
      this.tvProcessRemark.setVisibility(iNameItemStepImageKeyItemRemarkJavaLangStringIsEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessTitle, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep, itemStepString);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      LayoutUtilKt.setFontBase(this.tvProcessDesc, vDescFont);
      LayoutUtilKt.setFontBase(this.tvProcessRemark, vText2Font);
      LayoutUtilKt.setFontBase(this.tvProcessTitle, vTitleFont);
      LayoutUtilKt.setFontBase(this.tvStep, vSText2Font);
    }
  }
}
