/*
 * Fills the instant-earn filter row from its model. The button background switches between a
 * selected and an unselected drawable, the icon loads from the model's image string, and the label
 * shows the title. setItem records bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings
 * later copies and clears those bits under the object lock and writes only the views the bits call
 * for. Bit 0x2, set by invalidateAll, also passes the 0x3 mask, so it re-reads the model and
 * additionally applies the fixed font, which a plain item change skips.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.search.model.MerchantFilterInstantEarnUIModel;

public class ItemMerchantFilterInstantEarnBindingImpl extends ItemMerchantFilterInstantEarnBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // 0x1: item changed, 0x2: initial binding
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemMerchantFilterInstantEarnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root and 1 to 3 are the tagged child views; there are no included
    // layouts and no id-only views, so both lookup tables stay null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemMerchantFilterInstantEarnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is watched, so onFieldChange has nothing to handle and
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags mapBindings used to locate each view.
    this.btnInstantEarn.setTag(null);
    this.ivInstantEarn.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvInstantEarn.setTag(null);
    // Stores this binding on the root so a later bind() on the same view finds it.
    setRootTag(root);
    // Replaces the -1 start value with 0x2 and queues the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing; a pending 0x1 is absorbed because 0x2 also passes the 0x3 mask
      // that re-reads the model.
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
    // Only BR.item is accepted; any other id returns false, and a value of another type fails the
    // cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((nwg.kdp.merchant.search.model.MerchantFilterInstantEarnUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MerchantFilterInstantEarnUIModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.item are told first; requestRebind defers the view work to executeBindings.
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
      // Copy and clear under the lock, so a setItem arriving during this pass sets fresh bits and
      // triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    java.lang.String itemImage = null;
    android.graphics.drawable.Drawable androidxAppcompatContentResCompatResourcesGetDrawableBtnInstantEarnContextIBtnInstantEarnBackgroundDrawableFilterProps = null;
    nwg.kdp.merchant.search.model.MerchantFilterInstantEarnUIModel item = mItem;
    boolean itemSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model, title and image stay null and selected stays false, so the row shows
      // the plain background and no text.
      if (item != null) {
        // read item.selected
        itemSelected = item.getSelected();
        // read item.title
        itemTitle = item.getTitle();
        // read item.image
        itemImage = item.getImage();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read itemSelected ? filter_proposition_background_selected : filter_proposition_background
        androidxAppcompatContentResCompatResourcesGetDrawableBtnInstantEarnContextIBtnInstantEarnBackgroundDrawableFilterProps = (itemSelected) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnInstantEarn.getContext(), R.drawable.filter_proposition_background_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnInstantEarn.getContext(), R.drawable.filter_proposition_background);
    }
    // Stays null unless bit 0x2 is set; on a plain item change the font is neither read nor
    // reapplied.
    com.valmera.projectsea.base.utils.style.font.FontBase iconText11 = null;
    if ((dirtyFlags & 0x2L) != 0) {

      // read Style1.INSTANCE.getIconText11()
      iconText11 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText11();
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: selected true gives filter_proposition_background_selected, loaded through
      // AppCompatResources with the button's own context.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnInstantEarn, androidxAppcompatContentResCompatResourcesGetDrawableBtnInstantEarnContextIBtnInstantEarnBackgroundDrawableFilterProps);
      // Only the image string carries data here; every other argument after the view is null.
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivInstantEarn, null, itemImage, null, null, null, null, null, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstantEarn, itemTitle);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The font does not depend on the model, so it is applied only on full invalidation.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvInstantEarn, iconText11);
    }
  }
}
