/*
 * Binds one upload-document form row to its views. A DocUploadListItem.FormItem sets the titles,
 * descriptions, option selection, error text and upload controls, and a Boolean focus flag sets
 * the underline color. Each setter stores its value, sets a dirty bit under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * tied to them. Bit 0x1 marks the item, 0x2 the focus flag and 0x4 a full refresh, which also
 * loads fixed icons, fonts and text keys. The constructor maps the inflated view tree into slots,
 * then forces a full refresh so the first pass fills every view.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.docupload.model.DocUploadListItem;
import com.valmera.projectsea.buyer.al.form.docupload.model.UploadDocumentType;

import java.util.List;

public class ViewAlBuyerUploadDocumentFormItemBindingImpl extends ViewAlBuyerUploadDocumentFormItemBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bit set of pending changes: 0x1 item, 0x2 focus flag, 0x4 full refresh. It starts at -1, but
     * the constructor's invalidateAll call replaces it with 0x4 before any binding runs; it is
     * read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Views with no bound expression get fixed slots 19 to 22 from their ids, while the views
        // that carry binding markers take slots 0 to 18, so the array built by mapBindings has 23
        // entries.
        viewIdIndexes.put(R.id.vOptionClickArea, 19);
        viewIdIndexes.put(R.id.barrierDescBottom, 20);
        viewIdIndexes.put(R.id.llUploadFilePreviewFileList, 21);
        viewIdIndexes.put(R.id.clBtnAddFileContainer, 22);
    }

    public ViewAlBuyerUploadDocumentFormItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 23-slot array, which the next
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdIndexes));
    }
    public ViewAlBuyerUploadDocumentFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order of the base constructor's
        // parameters; the 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.webkit.WebView) bindings[10]
            );
        // Clearing each tag removes the marker the view carried for slot lookup.
        this.clBtnUploadContainer.setTag(null);
        this.clUploadFilePreviewContainer.setTag(null);
        this.flInfoIconContainer.setTag(null);
        this.ivAddFileIcon.setTag(null);
        this.ivInfoIcon.setTag(null);
        this.ivOptionItemArrow.setTag(null);
        this.ivUploadIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddFile.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvPlainDesc.setTag(null);
        this.tvReachMaximumMsg.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUploadDocumentTypeOptionLabel.setTag(null);
        this.tvUploadDocumentTypeOptionValue.setTag(null);
        this.tvUploadFile.setTag(null);
        this.vFieldLine.setTag(null);
        this.wvDesc.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the bits with 0x4 rather than ORing them in; because both the item mask 0x5 and the
     * focus mask 0x6 include 0x4, a full refresh recomputes every view plus the fixed setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any change waits for executeBindings, including right after construction.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DocUploadListItem.FormItem) variable);
        }
        else if (BR.isOnFocus == variableId) {
            setIsOnFocus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies observers of BR.item before scheduling; a null item is allowed
     * and binds every item-driven view to its default, with null text and false flags.
     */
    @Override
    public void setItem(@Nullable DocUploadListItem.FormItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2 only, so a focus change recolors the underline without re-reading the item;
     * null is later unboxed as false.
     */
    @Override
    public void setIsOnFocus(@Nullable Boolean IsOnFocus) {
        this.mIsOnFocus = IsOnFocus;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOnFocus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared under the lock, so a setter that runs while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same item and focus
        // value.
        DocUploadListItem.FormItem Item = mItem;
        java.lang.Boolean IsOnFocus = mIsOnFocus;
        java.lang.String itemDescPlainText = null;
        java.lang.String itemErrorMsg = null;
        boolean itemIsDisplayUploadFileButton = false;
        java.lang.String itemDescHtmlText = null;
        boolean itemReachUploadFileLimit = false;
        java.lang.String itemTitle = null;
        boolean itemIsDisplayOptionSelection = false;
        UploadDocumentType itemType = null;
        java.lang.String itemSubTitle = null;
        java.lang.Integer itemOptionValueIndex = null;
        List<DocUploadListItem.FormItem.UploadedFile> itemUploadedFiles = null;
        java.lang.String itemDisplayOptionValue = null;
        java.lang.String itemLabelText = null;
        boolean itemTypeIsHkidPassport = false;
        boolean itemTypeIsPreliminaryAgreement = false;
        boolean itemErrorMsgIsNotEmpty = false;
        boolean errorMsgIsVisible = false;
        boolean infoIconIsVisible = false;
        // Visibility and color locals start at 0, which equals View.VISIBLE; each is written to a
        // view only inside the same mask that computes it.
        int clBtnUploadContainerVisibility = 0;
        int clUploadFilePreviewContainerVisibility = 0;
        int flInfoIconContainerVisibility = 0;
        int addFileVisibility = 0;
        int optionSelectionVisibility = 0;
        int tvErrorMsgVisibility = 0;
        int tvPlainDescVisibility = 0;
        int tvReachMaximumMsgVisibility = 0;
        int tvSubtitleVisibility = 0;
        int tvUploadDocumentTypeOptionLabelVisibility = 0;
        int tvUploadDocumentTypeOptionValueColor = 0;
        int wvDescVisibility = 0;
        int vFieldLineColor = 0;
        // Runs when the item changed or on a full refresh; with a focus-only change (0x2) it is
        // skipped and the item views keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every local keeps its default, so booleans are false and
                // strings and lists are null.
                if (Item != null) {
                    itemDescPlainText = Item.getDescPlainText();
                    itemErrorMsg = Item.getErrorMsg();
                    itemIsDisplayUploadFileButton = Item.isDisplayUploadFileButton();
                    itemDescHtmlText = Item.getDescHtmlText();
                    itemReachUploadFileLimit = Item.isReachUploadFileLimit();
                    itemTitle = Item.getTitle();
                    itemIsDisplayOptionSelection = Item.isDisplayOptionSelection();
                    itemType = Item.getType();
                    itemSubTitle = Item.getSubTitle();
                    itemOptionValueIndex = Item.getOptionValueIndex();
                    itemUploadedFiles = Item.getUploadedFiles();
                    itemDisplayOptionValue = Item.getDisplayOptionValue();
                    itemLabelText = Item.getLabelText();
                }
                // Each branch ORs a bit into the local copy to record which side the condition
                // took; later blocks test 0x8000000 and 0x100 to decide whether a value needs
                // computing.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsDisplayUploadFileButton) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemReachUploadFileLimit) {
                            dirtyFlags |= 0x4010L;
                    }
                    else {
                            dirtyFlags |= 0x2008L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsDisplayOptionSelection) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                // A null string counts as not empty here, so only an empty string hides the plain
                // description; the same rule applies to the HTML text, subtitle, uploaded file
                // list and label below.
                boolean itemDescPlainTextIsEmpty = (itemDescPlainText == null) ? false : itemDescPlainText.isEmpty();
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDescPlainTextIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                clBtnUploadContainerVisibility = (itemIsDisplayUploadFileButton) ? View.VISIBLE : View.GONE;
                // Reaching the upload limit swaps the add-file controls for the limit message:
                // true gives the add icon and label GONE and the message VISIBLE, and false gives
                // the reverse.
                addFileVisibility = (itemReachUploadFileLimit) ? View.GONE : View.VISIBLE;
                tvReachMaximumMsgVisibility = (itemReachUploadFileLimit) ? View.VISIBLE : View.GONE;
                optionSelectionVisibility = (itemIsDisplayOptionSelection) ? View.VISIBLE : View.GONE;
                // A null type, including from a null item, compares unequal here, so the info icon
                // decision falls to the preliminary-agreement check.
                itemTypeIsHkidPassport = itemType == UploadDocumentType.HKID_PASSPORT;
                // A null option index means no option is chosen; it drives the value text color
                // below.
                boolean itemOptionValueIndexIsNull = itemOptionValueIndex == null;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTypeIsHkidPassport) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemOptionValueIndexIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                boolean itemDescHtmlTextIsEmpty = (itemDescHtmlText == null) ? false : itemDescHtmlText.isEmpty();
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDescHtmlTextIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                boolean itemSubTitleIsEmpty = (itemSubTitle == null) ? false : itemSubTitle.isEmpty();
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSubTitleIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                boolean itemUploadedFilesIsEmpty = (itemUploadedFiles == null) ? false : itemUploadedFiles.isEmpty();
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemUploadedFilesIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                boolean itemLabelTextIsEmpty = (itemLabelText == null) ? false : itemLabelText.isEmpty();
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemLabelTextIsEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                tvPlainDescVisibility = (itemDescPlainTextIsEmpty) ? View.GONE : View.VISIBLE;
                // Example: a null index gives the neutral color for the value text, and any index,
                // including 0, gives the blue color.
                tvUploadDocumentTypeOptionValueColor = (itemOptionValueIndexIsNull) ? getColorFromResource(tvUploadDocumentTypeOptionValue, R.color.common_neutral_3) : getColorFromResource(tvUploadDocumentTypeOptionValue, R.color.al_blue_6);
                wvDescVisibility = (itemDescHtmlTextIsEmpty) ? View.GONE : View.VISIBLE;
                tvSubtitleVisibility = (itemSubTitleIsEmpty) ? View.GONE : View.VISIBLE;
                clUploadFilePreviewContainerVisibility = (itemUploadedFilesIsEmpty) ? View.GONE : View.VISIBLE;
                tvUploadDocumentTypeOptionLabelVisibility = (itemLabelTextIsEmpty) ? View.GONE : View.VISIBLE;
        }
        // Runs when the focus flag changed or on a full refresh; a change to the item alone leaves
        // the underline color untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset focus shows the unfocused
                // color.
                boolean isOnFocusUnboxed = safeUnbox(IsOnFocus);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isOnFocusUnboxed) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                vFieldLineColor = (isOnFocusUnboxed) ? getColorFromResource(vFieldLine, R.color.al_brown_5) : getColorFromResource(vFieldLine, R.color.common_black_10);
        }
        // this flag is only set when the type is not HKID_PASSPORT
        if ((dirtyFlags & 0x8000000L) != 0) {
                // For HKID_PASSPORT the info icon is already decided, so this value stays false
                // there and is not consulted.
                itemTypeIsPreliminaryAgreement = itemType == UploadDocumentType.PRELIMINARY_SALE_AND_PURCHASE_AGREEMENT;
        }
        // this flag is only set when the option selection is displayed
        if ((dirtyFlags & 0x100L) != 0) {
                // A null message is treated as present and only an empty string counts as absent;
                // without bit 0x100 this value stays false.
                itemErrorMsgIsNotEmpty = !((itemErrorMsg == null) ? false : itemErrorMsg.isEmpty());
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Error text shows only when the option selection is displayed and the message is
                // present; for example, option selection false gives GONE whatever the message.
                errorMsgIsVisible = (itemIsDisplayOptionSelection) ? itemErrorMsgIsNotEmpty : false;
                // The info icon shows for HKID_PASSPORT or for the preliminary-agreement type; any
                // other type, or a null type, hides it.
                infoIconIsVisible = (itemTypeIsHkidPassport) ? true : itemTypeIsPreliminaryAgreement;
                if((dirtyFlags & 0x5L) != 0) {
                    if(errorMsgIsVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoIconIsVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                tvErrorMsgVisibility = (errorMsgIsVisible) ? View.VISIBLE : View.GONE;
                flInfoIconContainerVisibility = (infoIconIsVisible) ? View.VISIBLE : View.GONE;
        }
        if ((0x6L & dirtyFlags) != 0) {
                // The underline color is applied by replacing the view's background with a
                // drawable of that color.
                ViewBindingAdapter.setBackground(this.vFieldLine, Converters.convertColorToDrawable(vFieldLineColor));
        }
        // Fixed setup that does not depend on the item or focus: icon images, fonts, and text
        // looked up by key. It runs only on a full refresh (bit 0x4), so the setters never reload
        // it.
        if ((0x4L & dirtyFlags) != 0) {
                LayoutUtilKt.loadImage(this.ivAddFileIcon, null, "K11oneapp_al_Add.png", null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.loadImage(this.ivInfoIcon, null, "K11oneapp_al_info_light_style2.png", null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.loadImage(this.ivOptionItemArrow, null, "K11oneapp_gen_expand_down_grey.png", null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.loadImage(this.ivUploadIcon, null, "K11oneapp_al_upload_small.png", null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.setFontBase(this.tvAddFile, Style1.INSTANCE.getButtonText());
                LayoutUtilKt.setAppPatchText(this.tvAddFile, "v4_al_buyer_mortgage_apply_uploadDoc_add_btn", null);
                LayoutUtilKt.setFontBase(this.tvErrorMsg, Style1.INSTANCE.getBody2());
                LayoutUtilKt.setFontBase(this.tvPlainDesc, Style1.INSTANCE.getBody2());
                LayoutUtilKt.setFontBase(this.tvReachMaximumMsg, Style1.INSTANCE.getBody2());
                LayoutUtilKt.setAppPatchText(this.tvReachMaximumMsg, "v4_al_buyer_mortgage_apply_uploadDoc_max_uploaded_file_reached", null);
                LayoutUtilKt.setFontBase(this.tvSubtitle, Style1.INSTANCE.getBody2());
                LayoutUtilKt.setFontBase(this.tvTitle, Style2.INSTANCE.getHeading4());
                LayoutUtilKt.setFontBase(this.tvUploadDocumentTypeOptionLabel, Style1.INSTANCE.getSubHeading());
                LayoutUtilKt.setFontBase(this.tvUploadDocumentTypeOptionValue, Style1.INSTANCE.getBody1());
                LayoutUtilKt.setFontBase(this.tvUploadFile, Style1.INSTANCE.getButtonText());
                LayoutUtilKt.setAppPatchText(this.tvUploadFile, "v4_al_buyer_mortgage_apply_uploadDoc_upload_btn", null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Writes all item-driven results together; with a null item the texts become null
                // and the flag-driven views take their false cases, for example the upload button
                // GONE and the add-file controls VISIBLE.
                this.clBtnUploadContainer.setVisibility(clBtnUploadContainerVisibility);
                this.clUploadFilePreviewContainer.setVisibility(clUploadFilePreviewContainerVisibility);
                this.flInfoIconContainer.setVisibility(flInfoIconContainerVisibility);
                // The add-file icon and label share one visibility, as do the option arrow, option
                // value and underline further down.
                this.ivAddFileIcon.setVisibility(addFileVisibility);
                this.ivOptionItemArrow.setVisibility(optionSelectionVisibility);
                this.tvAddFile.setVisibility(addFileVisibility);
                TextViewBindingAdapter.setText(this.tvErrorMsg, itemErrorMsg);
                this.tvErrorMsg.setVisibility(tvErrorMsgVisibility);
                TextViewBindingAdapter.setText(this.tvPlainDesc, itemDescPlainText);
                this.tvPlainDesc.setVisibility(tvPlainDescVisibility);
                this.tvReachMaximumMsg.setVisibility(tvReachMaximumMsgVisibility);
                TextViewBindingAdapter.setText(this.tvSubtitle, itemSubTitle);
                this.tvSubtitle.setVisibility(tvSubtitleVisibility);
                TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
                TextViewBindingAdapter.setText(this.tvUploadDocumentTypeOptionLabel, itemLabelText);
                this.tvUploadDocumentTypeOptionLabel.setVisibility(tvUploadDocumentTypeOptionLabelVisibility);
                TextViewBindingAdapter.setText(this.tvUploadDocumentTypeOptionValue, itemDisplayOptionValue);
                this.tvUploadDocumentTypeOptionValue.setTextColor(tvUploadDocumentTypeOptionValueColor);
                this.tvUploadDocumentTypeOptionValue.setVisibility(optionSelectionVisibility);
                this.vFieldLine.setVisibility(optionSelectionVisibility);
                // Only the HTML description's visibility is set here; this binding does not load
                // its content.
                this.wvDesc.setVisibility(wvDescVisibility);
        }
    }
}
