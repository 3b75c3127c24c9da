/*
 * Pushes a K11ParkingSelectCarBottomItem.Item into its layout: the icon goes to the image view,
 * the car name to the text view, and the content description to the root ConstraintLayout. Its
 * state is a dirty-flag bitmask, where setItem sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the object's lock, then refreshes only what the
 * set bits require. The body font is reapplied only when bit 0x2 is set, while the icon,
 * placeholder, name and description are refreshed when either bit is set.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;

public class ViewK11ParkingSelectCarBottomItemBindingImpl extends ViewK11ParkingSelectCarBottomItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both null because the layout has no included layouts and no extra id-only views to map, so
    // mapBindings fills slots only for the tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewK11ParkingSelectCarBottomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 slots, matching the casts below: slot 0 is the root layout, 1 the
    // image view and 2 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewK11ParkingSelectCarBottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings found these views by their tags, so the tags are reset to null once the
    // references are held.
    this.ivImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    // Tagging the root with this binding lets later bind or getBinding calls on the same view
    // return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because the
        // 0x3 checks in executeBindings still fire for 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is known; any other id returns false so callers can tell nothing was
    // set, and a value of the wrong type throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR keeps a pending 0x2, so a queued full refresh is not lost.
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
    // The mask is copied and cleared under the lock, so a setItem arriving while views are updated
    // sets a fresh bit and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK11_72x72 = null;
    java.lang.String itemCarName = null;
    com.valmera.projectsea.base.utils.style.font.FontBase Style1Body1 = null;
    java.lang.String itemContentDescription = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image itemGetIcon = null;
    com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem.Item item = mItem;

    // For example, after only setItem, dirtyFlags is 0x1: 0x1 & 0x3 is nonzero, so the item values
    // are read, while 0x1 & 0x2 is zero, so the font is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        // read Placeholder.INSTANCE.k11_72x72
        placeholderK11_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();

        // A null item leaves icon, name and description null, and those nulls are still passed to
        // the view setters below.
        if (item != null) {
            // read item.contentDescription
            itemContentDescription = item.getContentDescription();
            // read item.icon
            itemGetIcon = item.getIcon();
            // read item.carName
            itemCarName = item.getCarName();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        Style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
    }

    if ((dirtyFlags & 0x3L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, itemGetIcon, null, null, null, placeholderK11_72x72, null, null, null, null, null, null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, itemContentDescription);
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemCarName);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContent, Style1Body1);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
