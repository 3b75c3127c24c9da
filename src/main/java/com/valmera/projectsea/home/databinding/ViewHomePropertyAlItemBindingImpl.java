/*
 * Pushes the four bound values of a property list item into its views and routes taps on the card
 * to a listener. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings later takes and clears those bits in one step and
 * refreshes only the views whose mask they hit. Bit 0x10 marks a full refresh, set by
 * invalidateAll from the constructor, and is the only bit that installs the click callback.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;

public class ViewHomePropertyAlItemBindingImpl extends ViewHomePropertyAlItemBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final com.google.android.material.card.MaterialCardView mboundView1;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ViewHomePropertyAlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 5 views into an array indexed 0 root frame, 1 card, 2
    // name, 3 icon, 4 forward icon, as the casts below show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ViewHomePropertyAlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // Tags are cleared once the views are captured, and the root is tagged with this binding so a
    // later bind on the root finds it.
    this.ivForward.setTag(null);
    this.ivIcon.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, so only bit 0x10 is set; every mask in
        // executeBindings includes that bit, so each view is refreshed.
        mDirtyFlags = 0x10L;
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
    // Unknown ids return false without error, while a known id with a value of the wrong type
    // throws ClassCastException at the cast.
    if (BR.viewWidth == variableId) {
      setViewWidth((Integer) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.valmera.projectsea.home.al.home.property.HomeALProperty.Item) variable);
    }
    else if (BR.theme == variableId) {
      setTheme((com.valmera.projectsea.home.al.home.property.HomeALPropertyThemeModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter.HomeALPropertyItemListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewWidth(@Nullable Integer ViewWidth) {
    this.mViewWidth = ViewWidth;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers are notified first; requestRebind then schedules executeBindings instead of
    // running it now, so setters called in a row can share one pass.
    notifyPropertyChanged(BR.viewWidth);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.valmera.projectsea.home.al.home.property.HomeALProperty.Item Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setTheme(@Nullable com.valmera.projectsea.home.al.home.property.HomeALPropertyThemeModel Theme) {
    this.mTheme = Theme;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.theme);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter.HomeALPropertyItemListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.listener);
    // Sets bit 0x8, but no mask in executeBindings reacts to it: the listener is read only when
    // the card is tapped.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so there is nothing to react
    // to here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter running during this pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewWidth = mViewWidth;
    int viewWidth1 = 0;
    com.valmera.projectsea.home.al.home.property.HomeALProperty.Item item = mItem;
    com.valmera.projectsea.home.al.home.property.HomeALPropertyThemeModel theme = mTheme;
    com.valmera.projectsea.base.appflow.AssetFile.Image iconPlaceHolderTheme = null;
    java.lang.String itemNameText = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image iconItem = null;
    com.valmera.projectsea.base.utils.style.font.FontBase nameFontTheme = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image iconForwardTheme = null;
    com.valmera.projectsea.home.al.home.property.HomeALPropertyType iconItemType = null;
    int nameFont = 0;
    float nameSize = 0f;
    int colorTitle = 0;

    // A null width unboxes to 0, which is then passed to setLayoutWidth.
    if ((dirtyFlags & 0x11L) != 0) {
            // read ViewWidth
            viewWidth1 = androidx.databinding.ViewDataBinding.safeUnbox(viewWidth);
    }
    // Mask 0x16 covers item, theme and full refresh, because the icon needs both the item type's
    // icon and the theme's placeholder.
    if ((dirtyFlags & 0x16L) != 0) {
            // read item != null
            boolean itemJavaLangObjectNull = false;
            itemJavaLangObjectNull = (item) != (null);

            if ((dirtyFlags & 0x12L) != 0) {
                if (itemJavaLangObjectNull) {
                    // read item.name
                    itemNameText = item.getName();
                }
            }
            // Item and type are each null-checked, so a missing item or type leaves iconItem null
            // for loadImage.
            if (itemJavaLangObjectNull) {
                // read item.type
                iconItemType = item.getType();
            }

            // read theme != null
            boolean themeJavaLangObjectNull = false;
            themeJavaLangObjectNull = (theme) != (null);
            if (themeJavaLangObjectNull) {
                // read theme.iconPlaceHolder
                iconPlaceHolderTheme = theme.getIconPlaceHolder();
            }

            // read item.type.icon
            if(iconItemType != null){
                iconItem = iconItemType.getIcon();
            }

            // Example: setTheme alone sets 0x4. That hits 0x16 and 0x14 but not 0x12, so the
            // forward icon, name style and item icon are refreshed while the name text is kept.
            if ((dirtyFlags & 0x14L) != 0) {
                if (themeJavaLangObjectNull) {
                    // read theme.iconForward
                    iconForwardTheme = theme.getIconForward();
                    // read theme.colorName
                    colorTitle = theme.getColorName();
                    // read theme.fontName
                    nameFontTheme = theme.getFontName();
                }

                // Without a theme or its font, font and color stay 0 and size stays 0f, and these
                // zero values are still applied below.
                if (nameFontTheme != null) {
                    // read theme.fontName.font
                    nameFont = nameFontTheme.getFont();
                    // read theme.fontName.textSize
                    nameSize = nameFontTheme.getTextSize();
                }
            }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivForward, iconForwardTheme, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null, iconPlaceHolderTheme, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null, (java.util.List) null, (android.graphics.drawable.Drawable) null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, nameFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, colorTitle);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, nameSize);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, iconItem, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null, iconPlaceHolderTheme, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null, (java.util.List) null, (android.graphics.drawable.Drawable) null);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutWidth(this.mboundView0, viewWidth1);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only on a full refresh, since mCallback1 never changes.
        com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.mboundView1, mCallback1);
    }
    // Example: setItem alone sets 0x2. That hits 0x16 and this 0x12 mask only, so the icon and
    // name text change while the theme styling is left as is.
    if ((dirtyFlags & 0x12L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemNameText, (java.lang.Boolean) null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables
    // item
    com.valmera.projectsea.home.al.home.property.HomeALProperty.Item item = mItem;
    // listener
    com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter.HomeALPropertyItemListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    // A tap with no listener is ignored; a null item is still passed to a listener that is set.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
        listener.onClick(item);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewWidth
      flag 1 (0x2L): item
      flag 2 (0x4L): theme
      flag 3 (0x8L): listener
      flag 4 (0x10L): null
    flag mapping end*/
}
