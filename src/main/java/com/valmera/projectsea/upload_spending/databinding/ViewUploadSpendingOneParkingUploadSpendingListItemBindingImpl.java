/*
 * Applies an upload-spending item to the list item views through a dirty-flag scheme. setItem sets
 * bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings later reads
 * and clears the flags under the object lock and then updates only the parts those bits cover.
 * Item-derived values, meaning texts, remote image URLs and visibility, are refreshed when either
 * bit is set. Fonts, fixed text keys and bundled images are applied only when bit 0x2 is set. The
 * constructor calls invalidateAll, so the first pass always covers both groups.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingItem;

public class ViewUploadSpendingOneParkingUploadSpendingListItemBindingImpl extends ViewUploadSpendingOneParkingUploadSpendingListItemBinding {

  /**
   * Null because this layout has no included sub-layouts to map.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that are reached only by resource id get slots 15 to 20 in the 21-slot bindings array.
    // The views used by binding expressions fill slots 0 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvUploadSpendingItem, 15);
    sViewsWithIds.put(R.id.lyReceipt1, 16);
    sViewsWithIds.put(R.id.ivBgReceiptCamera, 17);
    sViewsWithIds.put(R.id.vMiddleLine, 18);
    sViewsWithIds.put(R.id.lyPaymentMethod, 19);
    sViewsWithIds.put(R.id.ivBgPaymentMethodCamera, 20);
  }
  /**
   * The two Group views exist only in this class, so the abstract parent exposes no field for
   * them.
   */
  @NonNull
  public final Group groupIconSmallPaymentMethod;
  @NonNull
  public final Group groupEdit;

  /**
   * Maps the view tree into a 21-element array, one slot per referenced view, and passes it to the
   * array constructor.
   */
  public ViewUploadSpendingOneParkingUploadSpendingListItemBindingImpl(
          @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root ConstraintLayout. The order of the arguments below must match the parameter
   * order of the parent constructor, or a view would be stored in the wrong field or fail its
   * cast.
   */
  public ViewUploadSpendingOneParkingUploadSpendingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (MaterialCardView) bindings[15]
        , (ShapeableImageView) bindings[20]
        , (ShapeableImageView) bindings[17]
        , (ImageView) bindings[14]
        , (ShapeableImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ShapeableImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (View) bindings[18]
        );
    // Clears the tag each bound view carried while the bindings were mapped, which leaves the tags
    // free for other use.
    this.btnDelete.setTag(null);
    this.ivEditPaymentMethod.setTag(null);
    this.ivPaymentMethod.setTag(null);
    this.ivPaymentMethodCamera.setTag(null);
    this.ivReceipt1.setTag(null);
    this.ivReceiptCamera.setTag(null);
    this.lyUploadSpendingItem.setTag(null);
    this.groupIconSmallPaymentMethod = (Group) bindings[11];
    this.groupIconSmallPaymentMethod.setTag(null);
    this.groupEdit = (Group) bindings[8];
    this.groupEdit.setTag(null);
    this.tvDateReceipt1.setTag(null);
    this.tvDollarReceipt1.setTag(null);
    this.tvPaymentMethod.setTag(null);
    this.tvTitlePaymentMethod.setTag(null);
    this.tvTitleReceipt1.setTag(null);
    this.tvTitleSpending.setTag(null);
    // Records this binding on the root view, so a later bind call on the same view can find it.
    setRootTag(root);
    // Schedules the first binding pass, which applies both the static styling and the item values,
    // whether or not an item has been set.
    invalidateAll();
  }

  /**
   * Replaces all flags with 0x2 rather than OR-ing into them. In executeBindings, 0x2 & 0x3 is
   * non-zero and 0x2 & 0x2 is non-zero, so a full pass follows.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit is still set, that is, until executeBindings has taken and
   * cleared the flags.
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
   * Handles only BR.item and returns false for any other id. A value of the wrong type for BR.item
   * fails at the cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((UploadSpendingOneParkingUploadSpendingItem.Item) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * With only 0x1 set, the next pass refreshes the item-derived views and skips fonts, because 0x1
   * & 0x2 is 0.
   */
  @Override
  public void setItem(@Nullable UploadSpendingOneParkingUploadSpendingItem.Item Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * This layout observes no fields, so changes are never reported from here.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Every local starts as null, 0 or false. A null item, or a pass that skips a block, leaves
   * those defaults in place.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A setItem that runs during the pass sets its
    // bit again for the next pass instead of having it lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UploadSpendingOneParkingUploadSpendingItem.Item item = mItem;
    String dateReceipt1 = null;
    String dollarReceipt1 = null;
    String paymentMethod = null;
    AssetFile.Image imagePaymentMethod = null;
    AssetFile.Image imageIconSmallPaymentMethod = null;
    int editVisible = 0;
    FontBase FontStyle2SubHeadingThinUtilsLayout = null;
    String imageUrlReceipt1 = null;
    AssetFile.Image placeholder11375x290UtilsPlaceholder = null;
    int deleteVisible = 0;
    String imageUrlPaymentMethod = null;
    FontBase FontStyle2Heading4UtilsLayout3 = null;
    int iconSmallPaymentMethodVisible = 0;
    FontBase FontStyle2IconTextUtilsLayout = null;
    String title = null;
    String titleReceipt1 = null;
    FontBase FontStyle1SubHeadingUtilsLayout1 = null;
    int dateReceipt1Visible = 0;
    AssetFile.Image placeholder11B72x72UtilsPlaceholder = null;
    FontBase FontStyle2Body1EmphasisUtilsLayout2 = null;

    // Runs whenever either bit 0x1 or bit 0x2 is set. For example, after the constructor the flags
    // are 0x2, and 0x2 & 0x3 is 0x2, so item values are bound even though setItem was never
    // called.
    if ((dirtyFlags & 0x3L) != 0) {
            placeholder11375x290UtilsPlaceholder = Placeholder.INSTANCE.getK11_375x290();
            boolean showDateReceipt1 = false;
            boolean showEdit = false;
            boolean showDelete = false;
            boolean showIconSmallPaymentMethod = false;

            // With a null item every text and URL stays null and all four show flags stay false,
            // so the optional views are hidden as GONE.
            if (item != null) {
                imageUrlReceipt1 = item.getImageUrlReceipt1();
                dollarReceipt1 = item.getDollarReceipt1();
                dateReceipt1 = item.getDateReceipt1();
                paymentMethod = item.getPaymentMethod();
                showDateReceipt1 = item.isShowDateReceipt1();
                imagePaymentMethod = item.getImagePaymentMethod();
                imageIconSmallPaymentMethod = item.getImageIconSmallPaymentMethod();
                title = item.getTitleSpending();
                showEdit = item.isShowEdit();
                showDelete = item.isShowDelete();
                titleReceipt1 = item.getTitleReceipt1();
                showIconSmallPaymentMethod = item.isShowIconSmallPaymentMethod();
                imageUrlPaymentMethod = item.getImageUrlPaymentMethod();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (showDateReceipt1) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showEdit) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showDelete) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showIconSmallPaymentMethod) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // A false flag maps to GONE rather than INVISIBLE, so a hidden view takes no space in
            // the layout.
            dateReceipt1Visible = (showDateReceipt1) ? (View.VISIBLE) : (View.GONE);
            editVisible = (showEdit) ? (View.VISIBLE) : (View.GONE);
            deleteVisible = (showDelete) ? (View.VISIBLE) : (View.GONE);
            iconSmallPaymentMethodVisible = (showIconSmallPaymentMethod) ? (View.VISIBLE) : (View.GONE);
    }
    // Only a full invalidation, bit 0x2, refreshes the fonts and the 72x72 placeholder. These
    // values come from no item field.
    if ((dirtyFlags & 0x2L) != 0) {
            FontStyle2IconTextUtilsLayout = Style2.INSTANCE.getIconText();
            FontStyle1SubHeadingUtilsLayout1 = Style1.INSTANCE.getSubHeading();
            FontStyle2Body1EmphasisUtilsLayout2 = Style2.INSTANCE.getBody1Emphasis();
            FontStyle2SubHeadingThinUtilsLayout = Style2.INSTANCE.getSubHeadingThin();
            FontStyle2Heading4UtilsLayout3 = Style2.INSTANCE.getHeading4();
            placeholder11B72x72UtilsPlaceholder = Placeholder.INSTANCE.getK11_72x72();
    }
    // editVisible drives both the edit icon and groupEdit, so the two always show or hide
    // together.
    if ((dirtyFlags & 0x3L) != 0) {
            this.btnDelete.setVisibility(deleteVisible);
            this.ivEditPaymentMethod.setVisibility(editVisible);
            // The payment-method image gets both a bundled asset and a URL. The small icon gets
            // only an asset, and the receipt gets only a URL. All three share the 375x290
            // placeholder.
            LayoutUtilKt.loadImage(this.ivPaymentMethod, imagePaymentMethod, null, imageUrlPaymentMethod, null, placeholder11375x290UtilsPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivPaymentMethodCamera, imageIconSmallPaymentMethod, null, null, null, placeholder11375x290UtilsPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivReceipt1, null, null, imageUrlReceipt1, null, placeholder11375x290UtilsPlaceholder, null, null, null, null, null, null);
            this.groupIconSmallPaymentMethod.setVisibility(iconSmallPaymentMethodVisible);
            this.groupEdit.setVisibility(editVisible);
            this.tvDateReceipt1.setVisibility(dateReceipt1Visible);
            LayoutUtilKt.setAppPatchText(this.tvDateReceipt1, dateReceipt1, null);
            LayoutUtilKt.setAppPatchText(this.tvDollarReceipt1, dollarReceipt1, null);
            LayoutUtilKt.setAppPatchText(this.tvPaymentMethod, paymentMethod, null);
            LayoutUtilKt.setAppPatchText(this.tvTitleReceipt1, titleReceipt1, null);
            LayoutUtilKt.setAppPatchText(this.tvTitleSpending, title, null);
    }
    // These fixed text keys, bundled file names and fonts do not depend on the item, so they are
    // reapplied only on a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtilKt.setFontBase(this.btnDelete, FontStyle2IconTextUtilsLayout);
            LayoutUtilKt.setAppPatchText(this.btnDelete, "v5_k11_parkingV3_uploadSpending_list_delete_button", null);
            LayoutUtilKt.loadImage(this.ivEditPaymentMethod, null, "K11oneapp_gen_edit_small.png", null, null, placeholder11B72x72UtilsPlaceholder, null, null, null, null, null, null);
            // Uses the 375x290 placeholder from the item block. That value is always set here,
            // because any flags containing 0x2 also pass the 0x3 check.
            LayoutUtilKt.loadImage(this.ivReceiptCamera, null, "K11oneapp_gen_camera_white.png", null, null, placeholder11375x290UtilsPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvDateReceipt1, FontStyle2SubHeadingThinUtilsLayout);
            LayoutUtilKt.setFontBase(this.tvDollarReceipt1, FontStyle2Body1EmphasisUtilsLayout2);
            LayoutUtilKt.setFontBase(this.tvPaymentMethod, FontStyle2Body1EmphasisUtilsLayout2);
            LayoutUtilKt.setFontBase(this.tvTitlePaymentMethod, FontStyle1SubHeadingUtilsLayout1);
            LayoutUtilKt.setAppPatchText(this.tvTitlePaymentMethod, "v5_k11_parkingV3_uploadSpending_list_payment_method", null);
            LayoutUtilKt.setFontBase(this.tvTitleReceipt1, FontStyle1SubHeadingUtilsLayout1);
            LayoutUtilKt.setFontBase(this.tvTitleSpending, FontStyle2Heading4UtilsLayout3);
    }
  }
  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 0x2
   * before any binding pass. Reads and writes of the field are made under the object lock.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.showIconSmallPaymentMethod ? View.VISIBLE : View.GONE
      flag 3 (0x8L): item.showIconSmallPaymentMethod ? View.VISIBLE : View.GONE
      flag 4 (0x10L): item.showDelete ? View.VISIBLE : View.GONE
      flag 5 (0x20L): item.showDelete ? View.VISIBLE : View.GONE
      flag 6 (0x40L): item.showEdit ? View.VISIBLE : View.GONE
      flag 7 (0x80L): item.showEdit ? View.VISIBLE : View.GONE
      flag 8 (0x100L): item.showDateReceipt1 ? View.VISIBLE : View.GONE
      flag 9 (0x200L): item.showDateReceipt1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
