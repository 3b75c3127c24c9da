/*
 * Implements the brand tile binding by copying the current brand model's name and image URL into
 * the title and the logo when bindings execute. Views come from a four-slot array. The root, logo
 * and title are found by their binding tags, and the card is found by its id through
 * sViewsWithIds. Changes are tracked in a mask where 0x1 marks a new item and 0x2 marks a full
 * rebind. setItem and invalidateAll set bits and request a rebind, and executeBindings consumes
 * the mask. The item-dependent work runs on either bit, while the fixed body-emphasis font goes to
 * the title only on a full rebind.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.landing.model.MerchantLandingBrandUIModel;

public class ViewMerchantLandingBrandItemBindingImpl extends ViewMerchantLandingBrandItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The card has no binding expression, so it is located by id. It lands at index 3, after the
    // tagged views at 0 to 2.
    sViewsWithIds.put(R.id.cardview_ra, 3);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ViewMerchantLandingBrandItemBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ViewMerchantLandingBrandItemBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The order of the casts must match the base constructor's parameter order. The card comes
    // first even though its slot is the last.
    super(bindingComponent, root, 0
        ,(CardView) bindings[3]
        ,(ConstraintLayout) bindings[0]
        ,(ImageView) bindings[1]
        ,(TextView) bindings[2]
        );
    // The card is left out here because it was found by id and never carried a mapping tag.
    this.content.setTag(null);
    this.ivBrandLogo.setTag(null);
    this.tvBrandTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this, so the first pass always sets the font as well as the item
        // values.
        mDirtyFlags = 2L;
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
    if (BR.item == variableId) {
      setItem((MerchantLandingBrandUIModel.MerchantLandingBrandItem) variable);
    }
    else {
      // Any id other than BR.item is rejected and leaves the current item unchanged.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable MerchantLandingBrandUIModel.MerchantLandingBrandItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: once the first pass has cleared the mask, a new brand leaves only 0x1. The next
      // pass reloads the logo and the text but skips the font.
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
      // The mask is read and reset under the lock, so a setItem during the pass schedules a
      // further rebind instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String itemName = null;
    String itemImageUrl = null;
    FontBase fontBase = null;
    MerchantLandingBrandUIModel.MerchantLandingBrandItem item = mItem;

    if ((dirtyFlags & 0x2L) != 0) {
            fontBase = Style2.INSTANCE.getBody1Emphasis();
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both locals null, and the loader and the title are still updated
            // with those nulls.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The loader is called even with a null URL. All of its other options are passed as false
        // or null.
        ImageLoaderKt.loadImage(this.ivBrandLogo, itemImageUrl, false, null, null, null, false, null, null, null);
        TextViewBindingAdapter.setText(this.tvBrandTitle, itemName);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs after the text is set. On a full rebind, both the text and the font are applied in
        // the same pass.
        LayoutUtilKt.setFontBase(this.tvBrandTitle, fontBase);
    }
  }
}
