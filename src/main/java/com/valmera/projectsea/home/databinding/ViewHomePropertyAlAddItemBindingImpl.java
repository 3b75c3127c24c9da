/*
 * Drives the add-new-entity tile. A theme change sets the add icon, its placeholder and the
 * label's font, colour and size. A full rebind attaches the card's click handler and sets the
 * label text from a fixed key, and a tap reports the current item to the listener. The item and
 * listener are used only for that tap, and their bits trigger no view update. Setters record dirty
 * bits and request a rebind, and executeBindings applies the affected groups in one pass.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.al.home.property.HomeALProperty;
import com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter;
import com.valmera.projectsea.home.al.home.property.HomeALPropertyThemeModel;
import com.valmera.projectsea.home.generated.callback.OnClickListener;

public class ViewHomePropertyAlAddItemBindingImpl extends ViewHomePropertyAlAddItemBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views: the card, icon and label are all found by their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final MaterialCardView rootCard;

  /**
   * Has source id 1. It is attached to the root card on each full rebind and routes taps to
   * _internalCallbackOnClick.
   */
  @Nullable
  public final View.OnClickListener clickListener;

  public ViewHomePropertyAlAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewHomePropertyAlAddItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.ivAdd.setTag(null);
    this.rootCard = (MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    this.tvNewEntity.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the first full rebind has a handler to attach.
    clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is part of both masks tested in executeBindings (0xa and 0x8), so it alone
      // refreshes the whole tile.
      mDirtyFlags = 0x8L;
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
    // An unknown id returns false and stores nothing. A value of the wrong type for a known id
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((HomeALProperty.AddItem) variable);
    }
    else if (BR.theme == variableId) {
      setTheme((HomeALPropertyThemeModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((HomeALPropertyAdapter.HomeALPropertyItemListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HomeALProperty.AddItem Item) {
    // Bit 0x1 reaches no branch in executeBindings, so the new item is seen only by the next tap.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setTheme(@Nullable HomeALPropertyThemeModel Theme) {
    // Bit 0x2 falls inside mask 0xa, so the next pass reapplies the icon, placeholder and label
    // styling.
    this.mTheme = Theme;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.theme);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable HomeALPropertyAdapter.HomeALPropertyItemListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing but the setters can dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setter that races this pass sets its bit for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeALPropertyThemeModel theme = mTheme;
    int colorAddInt = 0;
    AssetFile.Image iconPlaceHolderImage = null;
    int fontAddFontBaseFontInt = 0;
    float fontAddFontBaseTextSizeFloat = 0f;
    FontBase fontAddFontBase = null;
    AssetFile.Image iconAddImage = null;

    // 0xa is theme 0x2 plus full 0x8. With a null theme the colour and font id stay 0, the size
    // stays 0f and both images stay null, and these defaults are still applied.
    if ((dirtyFlags & 0xaL) != 0) {
      if (theme != null) {

        // read theme.colorAdd
        colorAddInt = theme.getColorAdd();
        // read theme.fontAdd
        fontAddFontBase = theme.getFontAdd();
        // read theme.iconPlaceHolder
        iconPlaceHolderImage = theme.getIconPlaceHolder();
        // read theme.iconAdd
        iconAddImage = theme.getIconAdd();
      }

      // The font id and size are read only when a FontBase is present.
      if (fontAddFontBase != null) {
        // read theme.fontAdd.font
        fontAddFontBaseFontInt = fontAddFontBase.getFont();
        // read theme.fontAdd.textSize
        fontAddFontBaseTextSizeFloat = fontAddFontBase.getTextSize();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The add icon and the placeholder go in the second and sixth of twelve arguments; all other
      // arguments are null.
      LayoutUtilKt.loadImage(this.ivAdd, iconAddImage, null, null, null, iconPlaceHolderImage  , null, null, null, null, null, null);
      LayoutUtilKt.setFontFamily(this.tvNewEntity, fontAddFontBaseFontInt);
      LayoutUtilKt.setTextColorByColorRes(this.tvNewEntity, colorAddInt);
      LayoutUtilKt.setUpTextSize(this.tvNewEntity, fontAddFontBaseTextSizeFloat);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      OnClickUtilKt.setOnClick(this.rootCard, this.clickListener);
      // The label text comes from a fixed key. It is set on each full rebind only, so a theme
      // change alone does not reset it.
      LayoutUtilKt.setAppPatchText(this.tvNewEntity, "v4_al_home_addNewEntity_button", null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    HomeALProperty.AddItem item = mItem;
    HomeALPropertyAdapter.HomeALPropertyItemListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      // The item is passed as stored, null included; with no listener the tap is ignored.
      listener.onClick(item);
    }
  }
  /* dirty flag bits
      0x1L: item
      0x2L: theme
      0x4L: listener
      0x8L: full rebind
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
