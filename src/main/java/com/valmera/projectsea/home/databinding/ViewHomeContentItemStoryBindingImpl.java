/*
 * Implements the story-card binding. Each setter stores its value, sets a bit in mDirtyFlags under
 * a lock and requests a rebind. executeBindings later copies and clears those bits and pushes only
 * the affected values into the views. The image, the title text, an included tag layout and an
 * included feed-tag layout for the category are filled from the model and theme model. The card
 * root gets a click callback that forwards the current model to the listener. Both included
 * bindings are refreshed at the end of every executeBindings call, and their pending state and
 * lifecycle owner follow this binding.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.databinding.ViewTagBinding;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem;
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter;
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel;

/**
 * Implementing OnClickListener.Listener lets the single click callback created in the constructor
 * report back into _internalCallbackOnClick.
 */
public class ViewHomeContentItemStoryBindingImpl extends ViewHomeContentItemStoryBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    @Nullable
    public final ViewHomeFeedTagBinding mboundView3;

    @Nullable
    public final View.OnClickListener mCallback1;

    // Bits: 1 tag binding, 2 model, 4 theme model, 8 listener, 16 tag content, 32 initial bind.
    public long mDirtyFlags;

    static {
        // There are five binding slots: 0 is the root layout, 1 the image, 2 the title, and 3 and
        // 4 the two included layouts declared inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_home_feed_tag", "view_tag"}, new int[] {3, 4},
                new int[] {R.layout.view_home_feed_tag, com.valmera.projectsea.base.R.layout.view_tag});
        // No extra views are looked up by id; every view used comes from the five slots.
        sViewsWithIds = null;
    }

    public ViewHomeContentItemStoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a five-element array from the inflated root, in the slot order set up
        // in sIncludes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, ViewHomeContentItemStoryBindingImpl.sIncludes, ViewHomeContentItemStoryBindingImpl.sViewsWithIds));
    }

    public ViewHomeContentItemStoryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed field, local field 0, which onFieldChange
        // treats as the tag binding.
        super(component, root, 1, (ShapeableImageView) bindings[1], (ViewTagBinding) bindings[4], (TextView) bindings[2]);
        // This all-ones value is replaced by 32 in invalidateAll below, so the first
        // executeBindings runs every branch.
        this.mDirtyFlags = -1;
        this.feedContentItemStoryImageView.setTag(null);
        // Registers the included binding as contained by this one, so that its rebinds go through
        // this binding.
        this.setContainedBinding(this.feedContentItemStoryTag);
        this.feedContentItemStoryTitleTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ViewHomeFeedTagBinding) bindings[3];
        this.setContainedBinding(this.mboundView3);
        this.setRootTag(root);
        // Source id 1 is the only callback, and _internalCallbackOnClick does not check the id.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // The model and listener are read when the click happens, not when the views are bound, so
        // a later setModel or setListener takes effect without a rebind. A null listener drops the
        // click, while a null model is passed on as null.
        HomeContentItem.Story model = this.mModel;
        HomeContentItemAdapter.HomeContentItemListener listener = this.mListener;
        if(listener != null) {
            listener.onClick(model);
        }
    }

    /**
     * Only BR._all, meaning every property of the tag binding changed, sets bit 1 and returns
     * true; a change to a single property returns false and leaves the flags alone.
     */
    public final boolean onChangeTagBinding(ViewTagBinding binding, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        HomeContentItem.Story model = this.mModel;
        HomeContentItemThemeModel themeModel = this.mThemeModel;
        String tagContent = this.mTagContent;
        String imageUrl = null;
        AssetFile.Image imageAsset = null;
        AssetFile.Image placeholder = null;
        String contentDescription = null;
        String category = null;
        String title = null;
        int categoryVisibility = 0;
        int titleVisibility = 0;
        FontBase titleFontBase = null;
        FontBase categoryFontBase = null;
        FontBase tagFontBase = null;
        int titleColor = 0;
        int categoryTextColor = 0;
        int categoryBgColor = 0;
        int tagColor = 0;
        float titleTextSize = 0f;
        int titleFont = 0;
        float categoryTextSize = 0f;
        int categoryFont = 0;
        // The mask 38 is 32 | 4 | 2: the image depends on both the model and the theme's
        // placeholder, so a change to either, or the first bind, reloads it.
        if((dirtyFlags & 38) != 0) {
            if(model != null) {
                imageUrl = model.getImageUrl();
                imageAsset = model.getImageAsset();
            }

            if(themeModel != null) {
                placeholder = themeModel.getNormalPlaceholder();
            }

            // The mask 34 is 32 | 2, which covers the values taken only from the model.
            if((dirtyFlags & 34) != 0) {
                if(model != null) {
                    contentDescription = model.getContentDescription();
                    category = model.getCategory();
                    title = model.getTitle();
                }

                // A null text counts as not empty, so a null title or category stays visible and
                // only "" hides it. For example, title "" gives titleVisibility 8 (View.GONE),
                // while title null gives 0 (View.VISIBLE).
                boolean categoryEmpty = category != null ? category.isEmpty() : false;
                dirtyFlags |= categoryEmpty ? 512 : 256;
                boolean titleEmpty = title != null ? title.isEmpty() : false;
                dirtyFlags |= titleEmpty ? 128 : 64;
                categoryVisibility = categoryEmpty ? 8 : 0;
                titleVisibility = titleEmpty ? 8 : 0;
            }

            // The mask 36 is 32 | 4, which covers the values taken only from the theme; with a
            // null theme, every color, font and size below stays 0.
            if((dirtyFlags & 36) != 0) {
                if(themeModel != null) {
                    titleFontBase = themeModel.getFontStoryItemTitle();
                    titleColor = themeModel.getColorStoryItemTitle();
                    categoryTextColor = themeModel.getColorContentCatText();
                    categoryBgColor = themeModel.getColorContentBg();
                    tagColor = themeModel.getColorTag();
                    tagFontBase = themeModel.getFrontTag();
                    categoryFontBase = themeModel.getFontStoryCat();
                }

                // Font and size are read only when the theme supplies a FontBase; otherwise they
                // stay 0 and 0f, and those zeros are still pushed to the views below.
                if(titleFontBase != null) {
                    titleTextSize = titleFontBase.getTextSize();
                    titleFont = titleFontBase.getFont();
                }

                if(categoryFontBase != null) {
                    categoryTextSize = categoryFontBase.getTextSize();
                    categoryFont = categoryFontBase.getFont();
                }
            }
        }

        if((dirtyFlags & 38) != 0) {
            // Both the asset and the URL are passed to loadImage along with the theme's
            // placeholder, and every other option is left null.
            LayoutUtilKt.loadImage(this.feedContentItemStoryImageView, imageAsset, null, imageUrl, null, placeholder, null, null, null, null, null, null);
        }

        // The mask 48 is 32 | 16, so the tag text changes only through setTagContent or a full
        // invalidation.
        if((dirtyFlags & 48) != 0) {
            this.feedContentItemStoryTag.setContent(tagContent);
        }

        if((dirtyFlags & 36) != 0) {
            this.feedContentItemStoryTag.setFontBase(tagFontBase);
            this.feedContentItemStoryTag.setTextColor(tagColor);
            LayoutUtilKt.setFontFamily(this.feedContentItemStoryTitleTextView, titleFont);
            LayoutUtilKt.setTextColorByColorRes(this.feedContentItemStoryTitleTextView, titleColor);
            LayoutUtilKt.setUpTextSize(this.feedContentItemStoryTitleTextView, titleTextSize);
            // The category's style goes into the feed-tag include held in slot 3.
            this.mboundView3.setBgColor(categoryBgColor);
            this.mboundView3.setFont(categoryFont);
            this.mboundView3.setTextColor(categoryTextColor);
            this.mboundView3.setTextSize(categoryTextSize);
        }

        // Only invalidateAll sets bit 32 on its own, so the fixed icon key and the click handler
        // are applied once per full invalidation, not on every data change.
        if((dirtyFlags & 32) != 0) {
            this.feedContentItemStoryTag.setIconImageKey("K11oneapp_al_gift.png");
            OnClickUtilKt.setOnClick(this.mboundView0, this.mCallback1);
        }

        if((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.feedContentItemStoryTitleTextView, title);
            this.feedContentItemStoryTitleTextView.setVisibility(titleVisibility);
            LayoutUtilKt.setAppContentDescription(this.mboundView0, contentDescription);
            // When the category is empty, the whole category include is hidden, not just its text.
            this.mboundView3.getRoot().setVisibility(categoryVisibility);
            this.mboundView3.setContent(category);
        }

        // The included bindings run their pending work only after the values above have been set
        // on them, so they draw with this pass's values.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
        ViewDataBinding.executeBindingsOn(this.feedContentItemStoryTag);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the same lock the setters use; pending work in either included
        // binding also counts.
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.mboundView3.hasPendingBindings()) {
            return true;
        }

        if(this.feedContentItemStoryTag.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them; 32 alone is enough because every
            // branch mask in executeBindings includes it.
            this.mDirtyFlags = 32;
        }

        this.mboundView3.invalidateAll();
        this.feedContentItemStoryTag.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so any other id returns false.
        boolean changed = localFieldId != 0 ? false : this.onChangeTagBinding(((ViewTagBinding)object), fieldId);
        return changed;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the lifecycle owner to both included bindings, so they share this binding's
        // owner.
        this.mboundView3.setLifecycleOwner(owner);
        this.feedContentItemStoryTag.setLifecycleOwner(owner);
    }

    @Override
    public void setListener(@Nullable HomeContentItemAdapter.HomeContentItemListener listener) {
        // The listener is read only when the card is clicked, so no branch in executeBindings
        // depends on bit 8.
        this.mListener = listener;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable HomeContentItem.Story model) {
        // Bit 2 refreshes the image, title, category and content description on the next pass.
        this.mModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setTagContent(@Nullable String tagContent) {
        this.mTagContent = tagContent;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(BR.tagContent);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable HomeContentItemThemeModel themeModel) {
        // Bit 4 refreshes the image placeholder and every font, color and size on the next pass.
        this.mThemeModel = themeModel;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if(BR.model == variableId) {
            this.setModel(((HomeContentItem.Story)variable));
        }
        else if(BR.themeModel == variableId) {
            this.setThemeModel(((HomeContentItemThemeModel)variable));
        }
        else if(BR.listener == variableId) {
            this.setListener(((HomeContentItemAdapter.HomeContentItemListener)variable));
        }
        else if(BR.tagContent == variableId) {
            this.setTagContent(((String)variable));
        }
        else {
            handled = false;
        }

        return handled;
    }
}
