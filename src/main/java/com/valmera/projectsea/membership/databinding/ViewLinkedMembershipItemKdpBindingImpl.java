/*
 * Pushes a LinkedMembershipItem onto a row layout: two images, a name text, a fixed linked
 * description and the root's content description. Setters record what changed as bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits, then applies only the view updates they cover. Bit 0x1 marks a new item and bit 0x2 a full
 * invalidation, which also re-applies the fonts and description text that do not depend on the
 * item. The constructor wires the mapped views and calls invalidateAll, so the first pass binds
 * everything.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

public class ViewLinkedMembershipItemKdpBindingImpl extends ViewLinkedMembershipItemKdpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding expression, so it is registered here to land in
        // slot 5 of the mapped bindings array that the constructor hands to the superclass.
        sViewsWithIds.put(R.id.vDivider, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewLinkedMembershipItemKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the bound views and 5 is the divider registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewLinkedMembershipItemKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the view tags the mapping step relied on to find each bound view.
        this.ivPhoto.setTag(null);
        this.ivTick.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLinked.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, where lookups of an existing binding for that view
        // read it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with just the
                // invalidation bit; because the item block tests 0x3, this single bit still
                // rebinds the item views as well as the fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or an invalidation, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false without touching state.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.membership.kdp.linkedmembership.LinkedMembershipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.membership.kdp.linkedmembership.LinkedMembershipItem Item) {
        // The field is written before the flag, so the next executeBindings, which reads mItem
        // after taking the flags, sees this value.
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter running during the
            // bind sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMemberTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase stylePlanFontHeading4 = null;
        com.valmera.projectsea.membership.kdp.linkedmembership.LinkedMembershipItem item = mItem;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemPlaceholderK1172x72 = null;
        java.lang.String itemViewContentDescription = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleFontBody2 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemTickImage = null;

        // Entered when the item changed (0x1) or on a full invalidation (0x2); for example flags
        // 0x1 gives 0x1 & 0x3 = 0x1, so the item values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title, description and both images stay null, and those
                // nulls are still passed to the views below.
                if (item != null) {
                    // read item.memberTitle
                    itemMemberTitle = item.getMemberTitle();
                    // read item.viewContentDescription
                    itemViewContentDescription = item.getViewContentDescription();
                    // read item.tickImage
                    itemTickImage = item.getTickImage();
                    // read item.image
                    itemImage = item.getImage();
                }


                // read Placeholder.K11_72x72
                itemPlaceholderK1172x72 = Placeholder.INSTANCE.getK11_72x72();
        }
        // Fonts do not depend on the item, so they are read only on a full invalidation; a plain
        // setItem (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {



                // read Style1.Heading4
                stylePlanFontHeading4 = Style1.INSTANCE.getHeading4();
                // read Style1.Body2
                styleFontBody2 = Style1.INSTANCE.getBody2();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images fall back to the same K11_72x72 placeholder; the other optional
            // arguments are left null.
            LayoutUtilKt.loadImage(this.ivPhoto, itemImage, null, null, null, itemPlaceholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivTick, itemTickImage, null, null, null, itemPlaceholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.setAppContentDescription(this.rootLayout, itemViewContentDescription);
            LayoutUtilKt.setAppPatchText(this.tvName, itemMemberTitle, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.tvLinked, styleFontBody2);
            // The linked description uses a fixed text key rather than item data, so it is set
            // only on a full invalidation.
            LayoutUtilKt.setAppPatchText(this.tvLinked, "v4_kdp_member_linked_desc", null);
            LayoutUtilKt.setFontBase(this.tvName, stylePlanFontHeading4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
