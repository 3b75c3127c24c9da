/*
 * Concrete binding for a redeemable row. setItem stores a RedeemableListAdapterItem.Item, and
 * executeBindings later copies its image, description and expiry time into the views. Bit 0x1 of
 * mDirtyFlags marks an item change, and bit 0x2 marks a full refresh that also applies the Style1
 * fonts. The constructor's invalidateAll makes the first pass a full one, and the flags are read
 * and cleared under a lock on this binding.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapterItem;

public class ItemRedeemableBindingImpl extends ItemRedeemableBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // vDivider is found by id at slot 4 of the five-slot bindings array. It receives no bound
    // values, and its tag is not cleared below.
    sViewsWithIds.put(R.id.vDivider, 4);
  }

  @NonNull
  public final ConstraintLayout root;

  public ItemRedeemableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the views in slots 0 to 4 from the inflated layout for the main constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemRedeemableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
    );
    // Clears the bound views' tags, ties this binding to the root view and forces a first full
    // pass.
    this.ivImage.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is handled; any other id returns false, and a wrong value type throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapterItem.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RedeemableListAdapterItem.Item Item) {
    // Stores the item and sets bit 0x1. The views change only when the requested rebind runs
    // executeBindings.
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
    // Copies and zeroes the flags in one locked step, so a setItem arriving during this pass
    // triggers another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemExpireTime = null;
    com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapterItem.Item item = mItem;
    com.valmera.projectsea.base.appflow.AssetFile.Image itemImagePlaceholderAl72x72 = null;
    java.lang.String itemImage = null;
    java.lang.String itemDesc = null;
    com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;
    com.valmera.projectsea.base.utils.style.font.FontBase styleBody2 = null;

    long dirtyFlagsLength = dirtyFlags & 0x3L;
    if (dirtyFlagsLength != 0) {
      // The 72x72 placeholder is fetched on every pass with either bit set, even when item is
      // null. It is therefore always passed to loadImage, even when the image string is null.
      itemImagePlaceholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
      if (item != null) {
        // read item.expireTime
        itemExpireTime = item.getExpireTime();
        // read item.image
        itemImage = item.getImage();
        // read item.desc
        itemDesc = item.getDesc();
      }
    }
    // After setItem alone, dirtyFlags is 0x1. That passes the 0x3 test above but not this one, so
    // only the image and texts are rebound.
    if ((dirtyFlags & 0x2L) != 0) {
      styleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
      styleBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
    }
    if (dirtyFlagsLength != 0) {

      // With a null item, itemImage, itemDesc and itemExpireTime stay null, and both text views
      // receive null text.
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, itemImage, null, itemImagePlaceholderAl72x72, null, null, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemExpireTime);
    }
    // The fonts depend on nothing in the item, so they are reapplied only on a full refresh.
    if ((dirtyFlags & 0x2L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, styleBody1);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTime, styleBody2);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
