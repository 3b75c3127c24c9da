/*
 * Applies the three variables of the location row to its views. Bluetooth readiness dims or
 * brightens the Bluetooth icon. The item sets the title and decides which of the QR code,
 * Bluetooth and set-primary areas are shown. The theme model sets the font, size and colour of
 * both text views. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, then recomputes and writes only the
 * view groups whose bits are set.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class ViewAccessKeyPageItemLocationAlBindingImpl extends ViewAccessKeyPageItemLocationAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vRightMargin has no binding expression, so it is located by its id and stored in slot 8.
        // The other views are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vRightMargin, 8);
    }
    /**
     * Root ConstraintLayout of the row; the base class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAccessKeyPageItemLocationAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-slot array, indices 0 to 8, with one
        // slot per tagged or id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewAccessKeyPageItemLocationAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must line up with the layout's view tags: for example, slot 1 is the title text,
        // slot 7 the set-primary label and slot 0 the root. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Tags that only served to locate views during mapping are reset to null once the fields
        // hold the views. vRightMargin was found by id and is left alone.
        this.ivBlueTooth.setTag(null);
        this.ivQRCode.setTag(null);
        this.lyBlueTooth.setTag(null);
        this.lyQRCode.setTag(null);
        this.lySetPrimary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSetPrimary.setTag(null);
        this.tvText.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every block in executeBindings tests a mask
                // containing it (0xc, 0x9, 0xa or 0x8), so one pass rewrites every view. This
                // assignment also replaces the all-ones initial value before any pass runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means the views lag behind the
            // variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on BR ids and returns false for ids this layout does not declare, so the caller
     * can tell the value was ignored. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bluetoothReady == variableId) {
            setBluetoothReady((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALLocation) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBluetoothReady(@Nullable Boolean BluetoothReady) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new value.
        // For example, setBluetoothReady(true) sets 0x4, and the next pass runs only the 0xc
        // blocks, writing alpha 1.0f.
        this.mBluetoothReady = BluetoothReady;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row lead to a single pass.
        notifyPropertyChanged(BR.bluetoothReady);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALLocation Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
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
        // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        java.lang.Boolean bluetoothReady = mBluetoothReady;
        com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALLocation item = mItem;
        com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel themeModel = mThemeModel;

        boolean safeUnboxBluetoothReady = false;
        boolean itemShowSetPrimary = false;
        boolean itemShowQRCode = false;
        int lyQRCodeAndroidxDatabindingViewDataBindingSafeUnboxItemShowQRCodeViewVISIBLEViewGONE = 0;
        float ivBlueToothAndroidAlphaSafeUnboxBluetoothReadyFloat1Float03f = 0f;
        int lySetPrimaryAndroidxDatabindingViewDataBindingSafeUnboxItemShowSetPrimaryViewVISIBLEViewGONE = 0;
        int showBlueTooth = 0;
        java.lang.String itemTitle = null;
        int themeModelFontItemTopicFont = 0;
        float themeModelFontItemTopicTextSize = 0f;
        float themeModelFontLocationTitleTextSize = 0f;
        int themeModelColorLocationTitle = 0;
        int themeModelFontLocationTitleFont = 0;
        int themeModelColorItemTopic = 0;
        boolean itemShowBlueTooth = false;

        // 0xc means bluetoothReady changed or a full rebind is due. safeUnbox maps null to false,
        // so null or false gives alpha 0.3f and true gives 1.0f.
        if ((dirtyFlags & 0xcL) != 0) {

                // read bluetoothReady
                safeUnboxBluetoothReady = androidx.databinding.ViewDataBinding.safeUnbox(bluetoothReady);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxBluetoothReady) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bluetoothReady) ? 1.0f : 0.3f
                ivBlueToothAndroidAlphaSafeUnboxBluetoothReadyFloat1Float03f = ((safeUnboxBluetoothReady) ? (1.0f) : (0.3f));
        }
        // 0x9 means the item changed or a full rebind is due.
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null item, all show flags stay false, so all three areas become GONE and a
            // null title is passed on.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.showQRCode
                itemShowQRCode = item.showQRCode();
                // read item.showSetPrimary
                itemShowSetPrimary = item.showSetPrimary();
                // read item.showBlueTooth
                itemShowBlueTooth = item.showBlueTooth();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowQRCode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowSetPrimary) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowBlueTooth) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (item.showQRCode ? View.VISIBLE : View.GONE)
                lyQRCodeAndroidxDatabindingViewDataBindingSafeUnboxItemShowQRCodeViewVISIBLEViewGONE = ((itemShowQRCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.showSetPrimary ? View.VISIBLE : View.GONE)
                lySetPrimaryAndroidxDatabindingViewDataBindingSafeUnboxItemShowSetPrimaryViewVISIBLEViewGONE = ((itemShowSetPrimary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.showBlueTooth ? View.VISIBLE : View.GONE)
                showBlueTooth = ((itemShowBlueTooth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa means the theme changed or a full rebind is due.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null theme or a null font object, the ints and floats keep 0 and 0f, and
                // those zeros are still passed to the style helpers below.
                if (themeModel != null) {
                    // read themeModel.colorLocationTitle
                    themeModelColorLocationTitle = themeModel.getColorLocationTitle();

                    // read themeModel.fontItemTopic
                    com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemTopic = themeModel.getFontItemTopic();

                        if (themeModelFontItemTopic != null) {
                            // read themeModel.fontItemTopic.font
                            themeModelFontItemTopicFont = themeModelFontItemTopic.getFont();
                            // read themeModel.fontItemTopic.textSize
                            themeModelFontItemTopicTextSize = themeModelFontItemTopic.getTextSize();
                        }

                    // read themeModel.colorItemTopic
                    themeModelColorItemTopic = themeModel.getColorItemTopic();

                    // read themeModel.fontLocationTitle
                    com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontLocationTitle = themeModel.getFontLocationTitle();

                        if (themeModelFontLocationTitle != null) {
                            // read themeModel.fontLocationTitle.textSize
                            themeModelFontLocationTitleTextSize = themeModelFontLocationTitle.getTextSize();
                            // read themeModel.fontLocationTitle.font
                            themeModelFontLocationTitleFont = themeModelFontLocationTitle.getFont();
                        }
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // View.setAlpha is only available from API 11, so earlier platform levels skip the
            // dimming.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.ivBlueTooth.setAlpha(ivBlueToothAndroidAlphaSafeUnboxBluetoothReadyFloat1Float03f);
            }
        }
        // Only the full-rebind bit reaches this block. The icon file names and the label key are
        // constants, so changes to the variables never reload them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBlueTooth, null, "K11oneapp_gen_bluetooth_id_large.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivQRCode, null, "K11oneapp_gen_qrcode_style2_large.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSetPrimary, "v4_gen_key_list_set_primary_property_btn", null);
        }
        // GONE removes an area from layout rather than just hiding it, so the row closes up around
        // the remaining areas.
        if ((dirtyFlags & 0x9L) != 0) {

            this.lyBlueTooth.setVisibility(showBlueTooth);
            this.lyQRCode.setVisibility(lyQRCodeAndroidxDatabindingViewDataBindingSafeUnboxItemShowQRCodeViewVISIBLEViewGONE);
            this.lySetPrimary.setVisibility(lySetPrimaryAndroidxDatabindingViewDataBindingSafeUnboxItemShowSetPrimaryViewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvText, itemTitle, null);
        }
        // tvSetPrimary takes the item-topic font, colour and size, while tvText takes the
        // location-title ones.
        if ((dirtyFlags & 0xaL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSetPrimary, themeModelFontItemTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSetPrimary, themeModelColorItemTopic);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSetPrimary, themeModelFontItemTopicTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvText, themeModelFontLocationTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvText, themeModelColorLocationTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvText, themeModelFontLocationTitleTextSize);
        }
    }
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 bluetoothReady, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
