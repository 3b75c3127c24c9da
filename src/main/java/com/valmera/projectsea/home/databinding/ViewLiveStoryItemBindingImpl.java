/*
 * Binds a live story item and a theme model onto a card's images, text views and layouts, and
 * defers every view write to executeBindings. Each setter stores its value, ORs in its dirty bit
 * under the instance lock and requests a rebind. executeBindings takes a snapshot of the bits,
 * clears them, and then reads only the model fields whose bits are set and writes only the views
 * those fields feed. Item fields drive the images, the title text and the visibility of the live
 * label and the logo border, while theme fields drive placeholders, fonts, colors and text sizes.
 * Bits above 0x4 exist only inside one pass, where they carry decisions such as whether the story
 * is a live stream.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.model.LiveStoryType;
import com.valmera.projectsea.base.model.LiveStreamState;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel;
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem;

public class ViewLiveStoryItemBindingImpl extends ViewLiveStoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Registers the bottom text layout under index 8, the slot the second constructor casts to
        // RelativeLayout, so mapBindings can find that view by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedStoryItemBottomTextLayout, 8);
    }
    // views
    @NonNull
    public final CardView mboundView0;

    public ViewLiveStoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, indices 0 to 8, which covers the highest index the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ViewLiveStoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false.
        // Each array index fixes which view lands in which field, so the indices must stay in step
        // with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (ShapeableImageView) bindings[5]
                , (TextView) bindings[6]
        );
        // Resets the tag of every view that has a binding, including the root card below, once the
        // bindings array has been built.
        this.feedStoryItemBackgroundImageView.setTag(null);
        this.feedStoryItemBottomTextTextView.setTag(null);
        this.feedStoryItemLiveTextBoxLayout.setTag(null);
        this.feedStoryItemLiveTextView.setTag(null);
        this.feedStoryItemLogoBorderCircle.setTag(null);
        this.feedStoryItemLogoImageView.setTag(null);
        this.feedStoryItemTitleTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll makes the first
        // executeBindings pass fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a pending bit set on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than ORing it replaces any pending item or theme bits. 0x4 on its
            // own passes every mask used in executeBindings, for example 0x4 & 0x5 = 0x4, so this
            // still triggers a full rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id and returns false for any other id. A variable of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GreetingLiveStoriesItem.LiveStoryItem) variable);
        } else if (BR.themeModel == variableId) {
            setThemeModel((HomeLiveGreetingThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GreetingLiveStoriesItem.LiveStoryItem Item) {
        // The field is written before the bit is set, so the pass that follows the rebind request
        // reads the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable HomeLiveGreetingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot of the flags and clearing them under the lock means that a setter call
        // during this pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GreetingLiveStoriesItem.LiveStoryItem item = mItem;
        HomeLiveGreetingThemeModel themeModel = mThemeModel;
        boolean liveStoryTypeIsLiveStream = false;
        boolean itemStateIsOnGoing = false;
        boolean showLiveText = false;
        boolean showLogoBorder = false;
        // Stays VISIBLE unless the 0x5 group below runs, and in that case it is only applied
        // inside the same group.
        int ItemLiveStoryTypeIsLiveStreamLiveTextVisibleGone = View.VISIBLE;
        int logoBorderCircleVisibility = View.VISIBLE;
        String ItemTitle = null;
        String ItemBgImage = null;
        String ItemLogo = null;
        LiveStoryType ItemLiveStoryType = null;
        LiveStreamState ItemState = null;
        AssetFile.Image themeModelIconPlaceholder = null;
        AssetFile.Image themeModelNormalPlaceholder = null;
        FontBase themeModelFontLiveStoryTitle = null;
        int themeModelColorLiveStoryTitle = 0;
        FontBase themeModelFontLiveStoryTag = null;
        int themeModelColorLiveStoryTag = 0;
        FontBase themeModelFontGreetingDesc = null;
        int themeModelColorLiveStoryDesc = 0;
        int themeModelFontLiveStoryTitleFont = 0;
        float themeModelFontLiveStoryTitleTextSize = 0;
        int themeModelFontLiveStoryTagFont = 0;
        float themeModelFontLiveStoryTagTextSize = 0;
        int themeModelFontGreetingDescFont = 0;
        float themeModelFontGreetingDescTextSize = 0;

        // 0x7 is item, theme or full rebind. Images need both the URLs from the item and the
        // placeholders from the theme, so either change reloads them.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.bgImage
                ItemBgImage = item.getBgImage();
                // read item.logo
                ItemLogo = item.getLogo();
            }

            if (themeModel != null) {
                // read themeModel.iconPlaceholder
                themeModelIconPlaceholder = themeModel.getIconPlaceholder();
                // read themeModel.normalPlaceholder
                themeModelNormalPlaceholder = themeModel.getNormalPlaceholder();
            }

            // 0x5 is item or full rebind; a change to the theme alone leaves the type, title and
            // visibility decisions untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.liveStoryType
                    ItemLiveStoryType = item.getLiveStoryType();
                    // read item.title
                    ItemTitle = item.getTitle();
                }

                // read item.liveStoryType == LiveStoryType.LIVE_STREAM
                liveStoryTypeIsLiveStream = ItemLiveStoryType == LiveStoryType.LIVE_STREAM;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (liveStoryTypeIsLiveStream) {
                        // 0x110 sets 0x10, the bit tested below to read the state and keep the
                        // border, together with 0x100. A story that is not a live stream gets 0x88
                        // instead, so its state is never read.
                        dirtyFlags |= 0x110L;
                    } else {
                        dirtyFlags |= 0x88L;
                    }
                }
            }

            // 0x6 is theme or full rebind. These reads stay at their defaults of null or 0 when
            // themeModel is null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    themeModelFontLiveStoryTag = themeModel.getFontLiveStoryTag();
                    themeModelColorLiveStoryTag = themeModel.getColorLiveStoryTag();
                    themeModelFontGreetingDesc = themeModel.getFontGreetingDesc();
                    themeModelColorLiveStoryTitle = themeModel.getColorLiveStoryTitle();
                    themeModelFontLiveStoryTitle = themeModel.getFontLiveStoryTitle();
                    themeModelColorLiveStoryDesc = themeModel.getColorLiveStoryDesc();
                }

                // A null font object leaves its font id and size at 0, and those zeros are still
                // passed to the setters further down.
                if (themeModelFontLiveStoryTag != null) {
                    themeModelFontLiveStoryTagFont = themeModelFontLiveStoryTag.getFont();
                    themeModelFontLiveStoryTagTextSize = themeModelFontLiveStoryTag.getTextSize();
                }
                if (themeModelFontGreetingDesc != null) {
                    themeModelFontGreetingDescTextSize = themeModelFontGreetingDesc.getTextSize();
                    themeModelFontGreetingDescFont = themeModelFontGreetingDesc.getFont();
                }
                if (themeModelFontLiveStoryTitle != null) {
                    themeModelFontLiveStoryTitleFont = themeModelFontLiveStoryTitle.getFont();
                    themeModelFontLiveStoryTitleTextSize = themeModelFontLiveStoryTitle.getTextSize();
                }
            }
        }
        // Reached only when this pass found a live stream, so ItemState stays null for any other
        // story type.
        if ((dirtyFlags & 0x110L) != 0) {
            if (item != null) {
                // read item.state
                ItemState = item.getState();
            }

            // read item.state == LiveStreamState.ON_GOING
            itemStateIsOnGoing = ItemState == LiveStreamState.ON_GOING;
            // 0x400 means ongoing and 0x200 means not ongoing. Only 0x200 is tested later, where
            // it lets an ENDED stream keep its border.
            if ((dirtyFlags & 0x10L) != 0) {
                if (itemStateIsOnGoing) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Examples: LIVE_STREAM with ON_GOING gives showLiveText true and VISIBLE; LIVE_STREAM
        // with ENDED gives GONE; any other type gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // the live label is shown only for an ongoing live stream
            showLiveText = liveStoryTypeIsLiveStream ? itemStateIsOnGoing : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (showLiveText) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            ItemLiveStoryTypeIsLiveStreamLiveTextVisibleGone = showLiveText ? View.VISIBLE : View.GONE;
        }
        // the logo border is shown for a live stream that is ongoing or ended
        showLogoBorder = (dirtyFlags & 0x200L) != 0 && ItemState == LiveStreamState.ENDED;
        // Trace: with 0x10 set and ON_GOING the border becomes true; with 0x10 set and ENDED it
        // stays true from the line above through 0x200. Without 0x10, which covers other story
        // types and passes with only the theme bit, it is forced to false.
        if ((dirtyFlags & 0x10L) != 0) {
            if (itemStateIsOnGoing) {
                showLogoBorder = true;
            }
        } else {
            showLogoBorder = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Ensures that a story which is not a live stream never shows the border, whatever the
            // state checks above produced.
            if (!liveStoryTypeIsLiveStream) {
                showLogoBorder = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showLogoBorder) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (!showLogoBorder) {
                logoBorderCircleVisibility = View.GONE;
            }
        }

        // Passes only the image URL and the theme placeholder to loadImage, with every other
        // argument null; the placeholder is null when themeModel is null.
        if ((dirtyFlags & 0x7L) != 0) {
            LayoutUtilKt.loadImage(this.feedStoryItemBackgroundImageView, null, null, ItemBgImage, null, themeModelNormalPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.feedStoryItemLogoImageView, null, null, ItemLogo, null, themeModelIconPlaceholder, null, null, null, null, null, null);
        }
        // The bottom tag text uses the tag font and color. The live label uses the title font and
        // color, and the title text view uses the greeting description font with the description
        // color.
        if ((dirtyFlags & 0x6L) != 0) {
            LayoutUtilKt.setFontFamily(this.feedStoryItemBottomTextTextView, themeModelFontLiveStoryTagFont);
            LayoutUtilKt.setTextColorByColorRes(this.feedStoryItemBottomTextTextView, themeModelColorLiveStoryTag);
            LayoutUtilKt.setUpTextSize(this.feedStoryItemBottomTextTextView, themeModelFontLiveStoryTagTextSize);
            LayoutUtilKt.setFontFamily(this.feedStoryItemLiveTextView, themeModelFontLiveStoryTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.feedStoryItemLiveTextView, themeModelColorLiveStoryTitle);
            LayoutUtilKt.setUpTextSize(this.feedStoryItemLiveTextView, themeModelFontLiveStoryTitleTextSize);
            LayoutUtilKt.setFontFamily(this.feedStoryItemTitleTextView, themeModelFontGreetingDescFont);
            LayoutUtilKt.setTextColorByColorRes(this.feedStoryItemTitleTextView, themeModelColorLiveStoryDesc);
            LayoutUtilKt.setUpTextSize(this.feedStoryItemTitleTextView, themeModelFontGreetingDescTextSize);
        }
        // Visibility and the title text are applied only when item data could have changed, so a
        // pass with only the theme bit set keeps the previous values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.feedStoryItemLiveTextBoxLayout.setVisibility(ItemLiveStoryTypeIsLiveStreamLiveTextVisibleGone);
            this.feedStoryItemLogoBorderCircle.setVisibility(logoBorderCircleVisibility);
            TextViewBindingAdapter.setText(this.feedStoryItemTitleTextView, ItemTitle);
        }
        // The live label's text comes from a fixed key only on a full rebind, which means the
        // constructor and invalidateAll, and never on a setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtilKt.setAppPatchText(this.feedStoryItemLiveTextView, "v4_k11_home_story_lbl_live", null);
        }
    }
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
