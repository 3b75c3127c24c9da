/*
 * Fills a gift list row from MyGiftALListItem.Item: the desc and expireTime strings go into tvDesc
 * and tvTime, and the image string is loaded into ivImage with the al_72x72 placeholder. setItem
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears them. Bit 0x1 refreshes the item values; bit 0x2 is a full refresh that also applies the
 * Style1 body1 and body2 fonts.
 */
package com.valmera.projectsea.redeem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem;

public class ViewMyGiftAlListItemBindingImpl extends ViewMyGiftAlListItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // vDivider has no binding expression, so it is found by id and placed in slot 4, after the
    // tagged views.
    sViewsWithIds.put(R.id.vDivider, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ViewMyGiftAlListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0, ivImage 1, tvDesc 2, tvTime 3 and vDivider 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ViewMyGiftAlListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (View) bindings[4]);
    // Clears the tags used to find the bound views during mapping; vDivider was found by id
    // instead.
    this.ivImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Starts with a full refresh so the first pass applies both the item values and the fonts.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 2 outright; the 0x3 mask in executeBindings means this bit alone still refreshes
        // the item values.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((MyGiftALListItem.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MyGiftALListItem.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only the item bit is set, so fonts from an earlier full pass are not fetched again.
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
      // Reading and zeroing under the lock keeps a concurrent setItem's bit for the next pass
      // rather than losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemExpireTime = null;
    FontBase style1Body1 = null;
    String itemDesc = null;
    MyGiftALListItem.Item Item = mItem;
    FontBase style1Body2 = null;
    AssetFile.Image placeholderAl_72x72 = null;
    String itemImage = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // read placeholder.al_72x72
            placeholderAl_72x72 = Placeholder.INSTANCE.getAl_72x72();

            // With a null item the image, desc and expireTime stay null and those nulls are still
            // pushed into the views below.
            if (Item != null) {
                // read item.expireTime
                itemExpireTime = Item.getExpireTime();
                // read item.image
                itemImage = Item.getImage();
                // read item.desc
                itemDesc = Item.getDesc();
            }
    }
    // The fonts do not depend on the item, so they are fetched only on a full refresh.
    if ((dirtyFlags & 0x2L) != 0) {
        style1Body1 = Style1.INSTANCE.getBody1();
        style1Body2 = Style1.INSTANCE.getBody2();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image is a string here, in the fourth position, with the placeholder in the sixth
        // and every other argument null.
        LayoutUtilKt.loadImage(this.ivImage, null, null, itemImage, null, placeholderAl_72x72, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
        TextViewBindingAdapter.setText(this.tvTime, itemExpireTime);
    }
    // Guarded by the same 0x2 test as the fetch, so setFontBase never receives the null defaults.
    if ((dirtyFlags & 0x2L) != 0) {
        LayoutUtilKt.setFontBase(this.tvDesc, style1Body1);
        LayoutUtilKt.setFontBase(this.tvTime, style1Body2);
    }
  }
}
