/*
 * Binds a notice topic row: a TextView whose text comes from the Topic item and whose font, color
 * and size come from the theme model. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under synchronized(this) (item 0x1, theme 0x2), notifies observers and requests a
 * rebind; invalidateAll sets 0x4. executeBindings takes the flags and refreshes only the parts
 * whose masks match, 0x6 for styling and 0x5 for text, so a change to one variable leaves the
 * other's output untouched.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel;

public class ViewNeworkLatestNoticeItemTopicAlBindingImpl extends ViewNeworkLatestNoticeItemTopicAlBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, but the constructor's invalidateAll leaves 0x4, which matches both masks so the
   * first pass applies text and style.
   */
  public long mDirtyFlags = -1L;

  public ViewNeworkLatestNoticeItemTopicAlBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 2 views are mapped, with no ids or includes to resolve.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ViewNeworkLatestNoticeItemTopicAlBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // bindings[1] is the TextView, handed to the parent constructor to become tvTopic; bindings[0]
    // is the root.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTopic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards other bits safely since 0x4 is in both 0x5 and 0x6.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
      // Returns false for an id this layout lacks; a mistyped value throws ClassCastException.
      if (BR.item == variableId) {
        setItem((NeworkLatestNoticeItem.Topic) variable);
      }
      else if (BR.themeModel == variableId) {
        setThemeModel((NeworkLatestNoticeThemeModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable final NeworkLatestNoticeItem.Topic Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x1 feeds only the 0x5 text mask, so a new item leaves font and color as they are.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setThemeModel(@Nullable final NeworkLatestNoticeThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
        // Bit 0x2 feeds only the 0x6 style mask.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
        // Snapshot and reset under the lock so bits set by a setter during binding survive to the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final NeworkLatestNoticeItem.Topic item = mItem;
    final NeworkLatestNoticeThemeModel themeModel = mThemeModel;
    final String itemTextHomeNotice;
    // Example: after setItem alone, 0x1 & 0x5 = 0x1, so the text is recomputed, while 0x1 & 0x6 =
    // 0, so styling is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        itemTextHomeNotice = item != null ? item.getTextHomeNotice() : null;
    } else {
        itemTextHomeNotice = null;
    }
    final FontBase themeModelFontTopic;
    final int themeModelColorTopic;
    if ((dirtyFlags & 0x6L) != 0) {
        if (themeModel != null) {
            themeModelFontTopic = themeModel.getFontTopic();
            themeModelColorTopic = themeModel.getColorTopic();
        }else {
            themeModelFontTopic = null;
            themeModelColorTopic = 0;
        }
        final int themeModelFontTopicFont;
        final float themeModelFontTopicTextSize;
        // This and the inner check repeat the outer mask test, so inside this block they always
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {
            if (themeModelFontTopic != null) {
                themeModelFontTopicFont = themeModelFontTopic.getFont();
                themeModelFontTopicTextSize = themeModelFontTopic.getTextSize();
            }else {
                themeModelFontTopicFont = 0;
                themeModelFontTopicTextSize = 0f;
            }


            if ((dirtyFlags & 0x6L) != 0) {
                // Font, color resource and text size are applied in this order from the values
                // resolved above, zeros included.
                LayoutUtilKt.setFontFamily(this.tvTopic, themeModelFontTopicFont);
                LayoutUtilKt.setTextColorByColorRes(this.tvTopic, themeModelColorTopic);
                LayoutUtilKt.setUpTextSize(this.tvTopic, themeModelFontTopicTextSize);
            }
        }
    }

    // Runs after styling; a null item passes null text to setAppPatchText.
    if ((dirtyFlags & 0x5L) != 0) {
        LayoutUtilKt.setAppPatchText(this.tvTopic, itemTextHomeNotice, null);
    }
  }
}
