/*
 * Binds one applicant row to an ALApplicantInfoItem, showing its display index, its name, and a
 * completed or incomplete status in a matching colour, plus a fixed arrow image and fixed fonts.
 * The setters and invalidateAll record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x1
 * means the item changed and bit 0x2 means a full refresh, so fonts and the arrow load only on a
 * full refresh, while item-driven views update on either bit.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.model.ALApplicantInfoItem;

public class ViewAlApplicantInfoItemBindingImpl extends ViewAlApplicantInfoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // cl_item has no binding tag of its own, so its id is registered here and mapBindings puts
        // it in slot 5, after the root in slot 0 and the four tagged views in slots 1 to 4; that
        // is why six slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewAlApplicantInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewAlApplicantInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tag each view carried so mapBindings could locate it.
        this.ivArrow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApplicantNo.setTag(null);
        this.tvCompleted.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first binding pass sees a complete
        // set of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, which also discards the all-ones
                // starting value. 0x2 alone is enough because the item-driven views are tested
                // with mask 0x3, so a full refresh redraws them too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false and leaves the binding
        // untouched.
        if (BR.item == variableId) {
            setItem((ALApplicantInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ALApplicantInfoItem Item) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mItem = Item;
        synchronized(this) {
            // Example: a bound row gets a new item, so mDirtyFlags becomes 0x1. The next pass
            // updates the texts, colour and visibility, but skips fonts and the arrow because 0x1
            // & 0x2 is 0.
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
        // Reading and clearing the bits in one locked step means a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCompletedColor = 0;
        boolean itemNameEmpty = false;
        String itemDisplayIndex = null;
        ALApplicantInfoItem item = mItem;
        String itemCompletedStatusText = null;
        AssetFile.Image arrowPlaceholder = null;
        boolean itemIsCompleted = false;
        FontBase heading4Font = null;
        FontBase extraSmallTextFont = null;
        FontBase subHeadingFont = null;
        String itemName = null;
        int itemNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: the status reads incomplete in al_blue_4,
                // and the name and index stay null.
                if (item != null) {
                    // read item.displayIndex
                    itemDisplayIndex = item.getDisplayIndex();
                    // read item.isCompleted
                    itemIsCompleted = item.isCompleted();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsCompleted) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }


                // read item.isCompleted ? @color/common_success : @color/al_blue_4
                itemCompletedColor = itemIsCompleted ? getColorFromResource(tvCompleted, R.color.common_success) : getColorFromResource(tvCompleted, R.color.al_blue_4);
                // read item.isCompleted ? completed status key : incomplete status key
                itemCompletedStatusText = itemIsCompleted ? "v4_al_buyer_mortgage_apply_applicantInfo_applicant_info_status_completed" : "v4_al_buyer_mortgage_apply_applicantInfo_applicant_info_status_incomplete";
            // Only an empty string hides the name. A null name leaves itemNameEmpty false, so
            // tvName stays visible with null text.
            if(itemName != null) {
                // read item.name.empty
                itemNameEmpty = itemName.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.name.empty ? View.GONE : View.VISIBLE
                itemNameVisibility = itemNameEmpty ? View.GONE : View.VISIBLE;
        }
        // These values come from shared singletons and do not depend on the item, so they are read
        // only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getExtraSmallText()
                extraSmallTextFont = Style1.INSTANCE.getExtraSmallText();
                // read Style1.INSTANCE.getHeading4()
                heading4Font = Style1.INSTANCE.getHeading4();
                // read Placeholder.INSTANCE.getAl_72x72()
                arrowPlaceholder = Placeholder.INSTANCE.getAl_72x72();
                // read Style1.INSTANCE.getSubHeading()
                subHeadingFont = Style1.INSTANCE.getSubHeading();
        }

        if ((dirtyFlags & 0x2L) != 0) {

                // The arrow always loads the same asset name with the shared placeholder, so
                // reloading it is needed only on a full refresh.
                LayoutUtilKt.loadImage(this.ivArrow, null, ("K11oneapp_al_right.png"), null, null, arrowPlaceholder, null, null, null, null, null, null);
                // read Style1.SubHeading
                LayoutUtilKt.setFontBase(this.tvApplicantNo, subHeadingFont);
                // read Style1.ExtraSmallText
                LayoutUtilKt.setFontBase(this.tvCompleted, extraSmallTextFont);
                // read Style1.Heading4
                LayoutUtilKt.setFontBase(this.tvName, heading4Font);
        }
        // Every value used here was computed in the first block under the same 0x3 mask, so a null
        // item still reaches the views as the defaults described there.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.isCompleted ? @color/common_success : @color/al_blue_4
            this.tvCompleted.setTextColor(itemCompletedColor);
                // read item.isCompleted ? completed status key : incomplete status key
            LayoutUtilKt.setAppPatchText(this.tvCompleted, itemCompletedStatusText, null);
                // read item.name.empty ? View.GONE : View.VISIBLE
                this.tvName.setVisibility(itemNameVisibility);
                // read item.name
                LayoutUtilKt.setAppPatchText(this.tvName, itemName, null);
                // read item.displayIndex
                LayoutUtilKt.setAppPatchText(this.tvApplicantNo, itemDisplayIndex, null);

        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
