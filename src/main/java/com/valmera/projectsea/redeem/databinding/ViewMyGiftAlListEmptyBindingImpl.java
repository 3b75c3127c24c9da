/*
 * Shows an empty-state message and image by copying the msg and image of a MyGiftALListItem.Empty
 * into tvTitle and ivImage. setItem and invalidateAll record what changed in mDirtyFlags and
 * request a rebind, and executeBindings applies it later. Bit 0x1 marks a new item; bit 0x2 marks
 * a full refresh, which also sets the Style1 body2 font on the title.
 */
package com.valmera.projectsea.redeem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem;

public class ViewMyGiftAlListEmptyBindingImpl extends ViewMyGiftAlListEmptyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; all three slots hold tagged views.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ViewMyGiftAlListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, ivImage at 1 and tvTitle at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewMyGiftAlListEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.ivImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass applies both the item values and the font.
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
        // Assigning 2 rather than OR-ing still covers item values too, because executeBindings
        // tests the item group with mask 0x3.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((MyGiftALListItem.Empty) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MyGiftALListItem.Empty Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only the item bit, so the font set by an earlier full pass is left as it was.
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
      // Taken and zeroed under the lock, so a setItem that lands mid-pass keeps its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemMsg = null;
    FontBase style1Body2 = null;
    AssetFile.Image itemImage = null;
    MyGiftALListItem.Empty Item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves msg and image null, and both nulls are still passed on to the
            // views below.
            if (Item != null) {
                // read item.msg
                itemMsg = Item.getMsg();
                // read item.image
                itemImage = Item.getImage();
            }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        style1Body2 = Style1.INSTANCE.getBody2();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image here is an AssetFile.Image in the second position, unlike the URL string the
        // list item binding passes in the fourth.
        LayoutUtilKt.loadImage(this.ivImage, itemImage, null, null, null, null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.tvTitle, itemMsg);
    }
    // Fonts are only applied on a full refresh; an item change alone skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
        LayoutUtilKt.setFontBase(this.tvTitle, style1Body2);
    }
  }
}
