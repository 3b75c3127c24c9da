/*
 * Writes an IncomeProof item and an edit-text theme model into the income-proof review views. A
 * bit mask of dirty flags lets each rebind touch only the views whose inputs changed. Setters
 * store a value, set its bit under the object lock and ask the base class to schedule a rebind.
 * executeBindings later takes and clears the mask and applies each view update whose mask test
 * matches. Bit 0x1 tracks the item, 0x2 the theme model, and 0x4 the fixed heading fonts and text
 * keys, which only a full invalidation refreshes.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class ViewAlBuyerReviewFormDocumentIncomeProofBindingImpl extends ViewAlBuyerReviewFormDocumentIncomeProofBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rvDocument is looked up by its view id and stored in slot 4 of the bindings array that
        // the second constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvDocument, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerReviewFormDocumentIncomeProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the base class to collect 5 views from root. Slot 0 is the root layout, 1 and 2 are
        // the two headings, 3 is the edit text and 4 is the document list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormDocumentIncomeProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views once they have been collected.
        this.edtProofAs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDocumentUpload.setTag(null);
        this.tvIncomeProof.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // Marks the whole binding dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: 0x4 & 0x5 and 0x4 & 0x6
                // are both nonzero, so one pass applies the item, the theme and the fixed styling.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem.IncomeProof) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem.IncomeProof Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit. For example, a mask of 0x1 passes the 0x5 test but fails 0x6
            // and 0x4, so only the edit text's visibility and model are refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that item changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // With a mask of 0x2 only the 0x6 test passes, so only the theme model is handed to
            // the edit text.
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
        // Copies and zeroes the mask under the same lock the setters use. A setter that runs
        // during this pass therefore keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once so that every view update in this pass uses the same values.
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem.IncomeProof item = mItem;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel = mThemeModel;
        boolean itemIsShowProofDescEditText = false;
        com.valmera.projectsea.base.utils.style.font.FontBase f4Heading = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtProofAs = null;
        int itemIsShowProofDescEditTextViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase f4Heading3 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the defaults stand: the flag stays false, so the edit text gets
                // GONE and a null model.
                if (item != null) {
                    // read item.edtProofAs
                    itemEdtProofAs = item.getEdtProofAs();
                    // read item.isShowProofDescEditText
                    itemIsShowProofDescEditText = item.isShowProofDescEditText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsShowProofDescEditText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read itemIsShowProofDescEditText ? View.VISIBLE : View.GONE
                itemIsShowProofDescEditTextViewVISIBLEViewGONE = ((itemIsShowProofDescEditText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fetches the style fonts only on full invalidation, since no setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3()
                f4Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4()
                f4Heading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE rather than INVISIBLE, so a hidden edit text takes no space in the layout.
            this.edtProofAs.setVisibility(itemIsShowProofDescEditTextViewVISIBLEViewGONE);
            this.edtProofAs.setModel(itemEdtProofAs);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the theme bit or the full-invalidation bit is set, and passes a null theme
            // model through unchanged.
            this.edtProofAs.setThemeModel(themeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDocumentUpload, f4Heading3);
            // Passes a fixed key and a null third argument. These headings depend on neither the
            // item nor the theme, so they are set only on full invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDocumentUpload, "v4_al_buyer_mortgage_reviewForm_upload_doc_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvIncomeProof, f4Heading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvIncomeProof, "v4_al_buyer_mortgage_apply_uploadDoc_income_proof_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isShowProofDescEditText ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isShowProofDescEditText ? View.VISIBLE : View.GONE
    flag mapping end*/
}
