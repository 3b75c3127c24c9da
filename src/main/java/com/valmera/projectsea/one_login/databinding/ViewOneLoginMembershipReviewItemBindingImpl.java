/*
 * Binds one membership review row. The item model supplies the icon, title, status text and row
 * content description. The theme model supplies the fonts and colours for the title and status.
 * Each setter stores its variable, sets its dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object's lock, reads only the model values those bits touch,
 * and writes them into the bound views through the layout helper calls. The status colour depends
 * on both models: a REQUIRED status picks the theme's required colour, and any other status, null
 * included, picks the previously-selected colour.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmera.projectsea.one_login.BR;

public class ViewOneLoginMembershipReviewItemBindingImpl extends ViewOneLoginMembershipReviewItemBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are looked
     * up by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOneLoginMembershipReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four tagged views into an array: root at index 0, image at 1, title at 2 and
        // status at 3. The casts in the other constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewOneLoginMembershipReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched, and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find the views, now that the views are held in fields.
        this.ivCardFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks a full rebind so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with just the full-rebind bit 0x4. The masks tested in
                // executeBindings (0x4, 0x5, 0x6, 0x7) all contain it, so every section runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the status-branch bits 0x8 and 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the BR id. An id this layout doesn't declare leaves variableSet false, so the
        // caller can tell the variable was not taken.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItemTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItem Item) {
        // The field is stored before the bit is set, and the later rebind reads the field.
        // Listeners of this binding are then told that item changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItemTheme ThemeModel) {
        // Same pattern as setItem, using bit 0x2.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during this pass sets
            // fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentDescriptionView = null;
        java.lang.String itemStatusTextKey = null;
        com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItem item = mItem;
        java.lang.String itemTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;
        int intLydThemeModelColorTitle = 0;
        com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItemTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontStatus = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        boolean isAdaptiveStatus = false;
        int colorRes = 0;
        boolean adaptiveStatus = false;
        int themeModelColorSelectedPreviouslyStatus = 0;
        int themeModelColorRequiredStatus = 0;

        // 0x7 covers a change to item (0x1), to theme (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.contentDescriptionView
                    itemContentDescriptionView = item.getContentDescriptionView();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            }

                // The status is read outside the 0x5 check because the status colour also has to
                // be recomputed when only the theme changed (dirty 0x2).
                com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipStatus itemStatus = null;
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                }

            if ((dirtyFlags & 0x5L) != 0) {

                    if (itemStatus != null) {
                        // read item.status.statusTextKey
                        itemStatusTextKey = itemStatus.getStatusTextKey();
                    }
            }

                    // read (item.status == com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipStatus.REQUIRED)
                    adaptiveStatus = (itemStatus) == (com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipStatus.REQUIRED);
            // Records the branch as bit 0x10 (REQUIRED) or 0x8 (any other status), so the theme
            // read below fetches only the colour it needs. Example: a full rebind with a REQUIRED
            // status turns dirty 0x4 into 0x14, so only colorRequiredStatus is read.
            if((dirtyFlags & 0x7L) != 0) {
                if(adaptiveStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.status == com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipStatus.REQUIRED) ? true : false
                isAdaptiveStatus = adaptiveStatus;
        }


        // A theme change or full rebind. With a null theme the title colour stays 0 and both fonts
        // stay null when they reach the helpers.
        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorTitle
                    intLydThemeModelColorTitle = themeModel.getColorTitle();
                    // read themeModel.fontStatus
                    themeModelFontStatus = themeModel.getFontStatus();
                    // read themeModel.fontTitle
                    themeModelFontTitle = themeModel.getFontTitle();
                }
        }
        // 0x18 can only be set by the status branch above during this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x8L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorSelectedPreviouslyStatus
                    themeModelColorSelectedPreviouslyStatus = themeModel.getColorSelectedPreviouslyStatus();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorRequiredStatus
                    themeModelColorRequiredStatus = themeModel.getColorRequiredStatus();
                }
            }
        }

        // Picks the status colour. If the theme is null, both candidates are 0, so colorRes is 0.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isAdaptiveStatus ? themeModel.colorRequiredStatus : themeModel.colorSelectedPreviouslyStatus
                colorRes = isAdaptiveStatus ? themeModelColorRequiredStatus : themeModelColorSelectedPreviouslyStatus;
        }
        // Views fed only by the item. A null item passes null icon, description, status key and
        // title to the helpers.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCardFace, itemIcon, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, itemContentDescriptionView);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvStatus, itemStatusTextKey, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Only on a full rebind: both text views get the same fixed content-description key.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvStatus, "text_olConReg_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, "text_olConReg_title");
        }
        // The status colour is rewritten on any item or theme change, because either one can
        // change it.
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvStatus, colorRes);
        }
        // Fonts and the title colour come only from the theme.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatus, themeModelFontStatus);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, intLydThemeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, themeModelFontTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): item.status is not REQUIRED
        flag 4 (0x10L): item.status is REQUIRED
    flag mapping end*/
}
