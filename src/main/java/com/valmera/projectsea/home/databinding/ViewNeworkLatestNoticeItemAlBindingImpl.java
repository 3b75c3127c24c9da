/*
 * Concrete binding for a latest-notice row. It maps five slots (root, notice image, status label,
 * title and an included tag binding) and pushes item and theme values into them. setItem and
 * setThemeModel record bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, reads item values when mask 0x5 matches and theme values when mask 0x6
 * matches, then applies each group to its views. The included tag binding shares invalidation,
 * pending state, lifecycle owner and execution with this binding, so it is refreshed in the same
 * pass.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;

public class ViewNeworkLatestNoticeItemAlBindingImpl extends ViewNeworkLatestNoticeItemAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares five slots for mapBindings. The include sits inside slot 0, the root, and its
        // binding is stored at slot 4 using the view_home_feed_tag layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_feed_tag"},
            new int[] {4},
            new int[] {com.valmera.projectsea.home.R.layout.view_home_feed_tag});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the included tag layout; it receives the item's tag text and the theme's tag
     * color, font, text color and size.
     */
    @Nullable
    public final com.valmera.projectsea.home.databinding.ViewHomeFeedTagBinding mboundView4;
    /**
     * Status label from slot 2; it shows the status text unless the item status is Empty.
     */
    @NonNull
    public final android.widget.TextView statusTextView;

    public ViewNeworkLatestNoticeItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 matches the slot count declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewNeworkLatestNoticeItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 1 and 3 to the base class as the image view and the title view; the
        // remaining slots are assigned below.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.feedContentItemNoticeImageView.setTag(null);
        this.feedContentItemNoticeTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.valmera.projectsea.home.databinding.ViewHomeFeedTagBinding) bindings[4];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.mboundView4);
        this.statusTextView = (android.widget.TextView) bindings[2];
        this.statusTextView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first executeBindings applies every item value and every
        // theme value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included tag binding as well, so its bindings rerun together with this
        // one.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller that checks this binding
        // sees the tag's work too.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for unknown ids; a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.Item) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.Item Item) {
        this.mItem = Item;
        // Bit 0x1 selects the item-driven blocks of executeBindings, through mask 0x5.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 selects the theme-driven blocks, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so that both follow the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the local field count is 0, so this never marks
        // anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Each local keeps its default (0, false, 0.0F or null) whenever its source object is
        // null, and that default is the value applied to the views.
        int dataItemStatusBg = 0;
        com.valmera.projectsea.base.bundle.events.model.NeworkNoticeStatus dataItemItemStatus = null;
        java.lang.String dataItemItemTag = null;
        java.lang.String dataItemGetStatusStringKeyJavaLangObjectNullCheck = null;
        java.lang.String dataItemItemTitle = null;
        boolean dataItemItemTagJavaLangStringIsEmpty = false;
        int dataItemItemTagVisibility = 0;
        java.lang.String dataItemItemImagePath = null;
        int dataThemeModelColorContentTagBg = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase dataItemStatusTitleFont = null;
        int dataItemStatusTitleFontFont = 0;
        float dataItemStatusTitleFontTextSize = 0.0F;
        boolean dataItemGetItemStatusEmptyJavaLangObjectNullCheck = false;
        com.valmera.projectsea.base.utils.style.font.FontBase dataThemeModelFontNoticeCat = null;
        int dataThemeModelFontNoticeCatFont = 0;
        float dataThemeModelFontNoticeCatTextSize = 0.0F;
        int dataThemeModelColorContentBg = 0;
        int dataItemStatusVisibilityJavaLangObjectVisibleGone = 0;
        boolean dataItemItemTitleJavaLangStringIsEmpty = false;
        int dataItemItemTitleVisibility = 0;
        java.lang.Integer dataItemStatusTitleFontColor = null;
        int dataItemStatusTitleFontColorUnboxed = 0;
        int dataThemeModelColorNoticeItemTitle = 0;
        int dataThemeModelColorNoticeText = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase dataThemeModelFontNoticeItemTitle = null;
        int dataThemeModelFontNoticeItemTitleFont = 0;
        float dataThemeModelFontNoticeItemTitleTextSize = 0.0F;
        com.valmera.projectsea.base.appflow.AssetFile.Image dataThemeModelPlaceholder = null;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // marks bits again for the next pass instead of those bits being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem.Item item = mItem;
        com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel themeModel = mThemeModel;

        // Mask 0x7 covers item, theme and full invalidation; if none of those bits is set, nothing
        // is read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item, every item value keeps its default: tag, title, status and
                    // image path are null, and the status colour and font values are 0.
                    if (item != null) {
                        // read item.statusBg
                        dataItemStatusBg = item.getStatusBg();
                        // read item.itemTag
                        dataItemItemTag = item.getItemTag();
                        // read item.itemStatus
                        dataItemItemStatus = item.getItemStatus();
                        // read item.itemTitle
                        dataItemItemTitle = item.getItemTitle();
                        // read item.statusTitleFont
                        dataItemStatusTitleFont = item.getStatusTitleFont();
                        // read item.statusTitleFontColor
                        dataItemStatusTitleFontColor = item.getStatusTitleFontColor();
                    }

                    // A null tag leaves the empty check false, so the tag view stays visible with
                    // null content; only a non-null empty string hides it.
                    if(dataItemItemTag != null) {
                        // read item.itemTag.isEmpty()
                        dataItemItemTagJavaLangStringIsEmpty = dataItemItemTag.isEmpty();
                    }
                    // Records the branch taken for the tag check in the local flags: 0x10 for
                    // empty and 0x8 for non-empty.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataItemItemTagJavaLangStringIsEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // read item.itemStatus == com.valmera.projectsea.base.bundle.events.model.NeworkNoticeStatus.Empty
                    dataItemGetItemStatusEmptyJavaLangObjectNullCheck = (dataItemItemStatus) == (com.valmera.projectsea.base.bundle.events.model.NeworkNoticeStatus.Empty);
                    // read ViewDataBinding.safeUnbox(item.statusTitleFontColor)
                    dataItemStatusTitleFontColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataItemStatusTitleFontColor);
                    // Example: an itemStatus equal to NeworkNoticeStatus.Empty sets local bit
                    // 0x100 and later gives the status label visibility 8 (GONE); any other value,
                    // null included, sets 0x80 and gives 0 (VISIBLE).
                    if ((dirtyFlags & 0x5L) != 0) {
                        if(dataItemGetItemStatusEmptyJavaLangObjectNullCheck) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // The status string key stays null when itemStatus is null. The status colour
                    // has already been unboxed with safeUnbox, which maps a null Integer to 0.
                    if (dataItemItemStatus != null) {
                        // read item.itemStatus.getStringKey()
                        dataItemGetStatusStringKeyJavaLangObjectNullCheck = dataItemItemStatus.getStringKey();
                    }

                    // The title follows the same rule as the tag: a null title leaves the view
                    // visible, and an empty title hides it.
                    if(dataItemItemTitle != null) {
                        // read item.itemTitle.isEmpty()
                        dataItemItemTitleJavaLangStringIsEmpty = dataItemItemTitle.isEmpty();
                    }
                    // Local bit 0x40 records an empty title and 0x20 a non-empty one.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataItemItemTitleJavaLangStringIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // A null status font leaves font id 0 and text size 0.0F, and those values are
                    // passed on to the status label.
                    if (dataItemStatusTitleFont != null) {
                        // read item.statusTitleFont.getFont()
                        dataItemStatusTitleFontFont = dataItemStatusTitleFont.getFont();
                        // read item.statusTitleFont.getTextSize()
                        dataItemStatusTitleFontTextSize = dataItemStatusTitleFont.getTextSize();
                    }

                    // read item.itemTag.isEmpty() ? View.GONE : View.VISIBLE
                    dataItemItemTagVisibility = ((dataItemItemTagJavaLangStringIsEmpty) ? (8) : (0));
                    // read item.itemStatus == com.valmera.projectsea.base.bundle.events.model.NeworkNoticeStatus.Empty ? View.GONE : View.VISIBLE
                    dataItemStatusVisibilityJavaLangObjectVisibleGone = ((dataItemGetItemStatusEmptyJavaLangObjectNullCheck) ? (8) : (0));
                    // read item.itemTitle.isEmpty() ? View.GONE : View.VISIBLE
                    dataItemItemTitleVisibility = ((dataItemItemTitleJavaLangStringIsEmpty) ? (8) : (0));
            }
                    // The image path and the placeholder are read whenever any bit of 0x7 is set,
                    // because the image load needs both the item and the theme.
                    if (item != null) {
                        // read item.itemImagePath
                        dataItemItemImagePath = item.getItemImagePath();
                    }
                    if (themeModel != null) {
                        // read themeModel.placeholder
                        dataThemeModelPlaceholder = themeModel.getPlaceholder();
                    }
            // Theme values are read only when the theme bit or the invalidate bit is set. On an
            // item-only change they stay at their defaults, but their views are not written in
            // that case either.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.colorContentTagBg
                            dataThemeModelColorContentTagBg = themeModel.getColorContentTagBg();
                            // read themeModel.fontNoticeCat
                            dataThemeModelFontNoticeCat = themeModel.getFontNoticeCat();
                            // read themeModel.colorContentBg
                            dataThemeModelColorContentBg = themeModel.getColorContentBg();
                            // read themeModel.colorNoticeItemTitle
                            dataThemeModelColorNoticeItemTitle = themeModel.getColorNoticeItemTitle();
                            // read themeModel.colorNoticeText
                            dataThemeModelColorNoticeText = themeModel.getColorNoticeText();
                            // read themeModel.fontNoticeItemTitle
                            dataThemeModelFontNoticeItemTitle = themeModel.getFontNoticeItemTitle();
                        }

                        // A null category font leaves text size 0.0F and font 0 for the tag text.
                        if (dataThemeModelFontNoticeCat != null) {
                            // read themeModel.fontNoticeCat.getTextSize()
                            dataThemeModelFontNoticeCatTextSize = dataThemeModelFontNoticeCat.getTextSize();
                            // read themeModel.fontNoticeCat.getFont()
                            dataThemeModelFontNoticeCatFont = dataThemeModelFontNoticeCat.getFont();
                        }

                        // The same defaults apply to the title font when it is null.
                        if (dataThemeModelFontNoticeItemTitle != null) {
                            // read themeModel.fontNoticeItemTitle.getTextSize()
                            dataThemeModelFontNoticeItemTitleTextSize = dataThemeModelFontNoticeItemTitle.getTextSize();
                            // read themeModel.fontNoticeItemTitle.getFont()
                            dataThemeModelFontNoticeItemTitleFont = dataThemeModelFontNoticeItemTitle.getFont();
                        }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The image reloads whenever any of the three bits is set, using the item's path and
            // the theme's placeholder; both were read in this pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.feedContentItemNoticeImageView, null, null, dataItemItemImagePath, null, dataThemeModelPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: the title "" gives visibility 8, so the title view is gone; a title "News"
            // gives 0; a null title gives 0 with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedContentItemNoticeTitleTextView, dataItemItemTitle);
            this.feedContentItemNoticeTitleTextView.setVisibility(dataItemItemTitleVisibility);
            // The tag's root view is shown or hidden here, while its text goes to the included
            // binding, which applies it when executed at the end.
            this.mboundView4.getRoot().setVisibility(dataItemItemTagVisibility);
            this.mboundView4.setContent(dataItemItemTag);
            // The status background, font, colour and size all come from the item rather than the
            // theme.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundTintByColorRes(this.statusTextView, dataItemStatusBg);
            this.statusTextView.setVisibility(dataItemStatusVisibilityJavaLangObjectVisibleGone);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.statusTextView, dataItemStatusTitleFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.statusTextView, dataItemStatusTitleFontColorUnboxed);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.statusTextView, dataItemStatusTitleFontTextSize);
            // The status text comes from the status's string key, and a null status passes a null
            // key.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.statusTextView, dataItemGetStatusStringKeyJavaLangObjectNullCheck, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title's font, colour and size come from the theme while its text comes from the
            // item, so each half updates on its own bit.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.feedContentItemNoticeTitleTextView, dataThemeModelFontNoticeItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.feedContentItemNoticeTitleTextView, dataThemeModelColorNoticeItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.feedContentItemNoticeTitleTextView, dataThemeModelFontNoticeItemTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, dataThemeModelColorContentBg);
            // The tag background, font, text colour and size are handed to the included binding as
            // its variables.
            this.mboundView4.setBgColor(dataThemeModelColorContentTagBg);
            this.mboundView4.setFont(dataThemeModelFontNoticeCatFont);
            this.mboundView4.setTextColor(dataThemeModelColorNoticeText);
            this.mboundView4.setTextSize(dataThemeModelFontNoticeCatTextSize);
        }
        // Runs the included binding's pending work now, so the tag text and style set above take
        // effect in this same pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 invalidate all; higher bits record the empty checks
    public long mDirtyFlags = 0xffffffffffffffffL;
}
