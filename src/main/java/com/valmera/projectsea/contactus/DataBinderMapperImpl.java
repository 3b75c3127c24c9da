/*
 * Maps this module's five layouts to their binding classes and back. getDataBinder turns a
 * resource layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a numeric bindable id into its property name through InnerBrLookup.
 * collectDependencies returns two further mapper instances, one from the library's base adapters
 * and one from the base module. All tables are static and are filled once when the class loads.
 */
package com.valmera.projectsea.contactus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.contactus.databinding.ActivityContactUsBindingImpl;
import com.valmera.projectsea.contactus.databinding.FragmentContactUsAlBindingImpl;
import com.valmera.projectsea.contactus.databinding.FragmentContactUsBindingImpl;
import com.valmera.projectsea.contactus.databinding.FragmentContactUsContentBindingImpl;
import com.valmera.projectsea.contactus.databinding.ViewContactListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYCONTACTUS = 1;

    private static final int LAYOUT_FRAGMENTCONTACTUS = 2;

    private static final int LAYOUT_FRAGMENTCONTACTUSAL = 3;

    private static final int LAYOUT_FRAGMENTCONTACTUSCONTENT = 4;

    private static final int LAYOUT_VIEWCONTACTLISTITEM = 5;

    /**
     * Keyed by R.layout resource id and valued by the local LAYOUT_* constant; it is sized for
     * exactly the five entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.contactus.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.contactus.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.contactus.R.layout.fragment_contact_us_al, LAYOUT_FRAGMENTCONTACTUSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.contactus.R.layout.fragment_contact_us_content, LAYOUT_FRAGMENTCONTACTUSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.contactus.R.layout.view_contact_list_item, LAYOUT_VIEWCONTACTLISTITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
            int layoutId) {
        // A layout id not put in the static block above comes back as 0, skips the switch and ends
        // at the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case follows the same rule: the tag must equal "layout/<layout name>_0"
            // exactly. Because String.equals is used, a non-String tag never matches; otherwise
            // IllegalArgumentException reports the tag it received.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCONTACTUS: {
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ActivityContactUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTUS: {
                    if ("layout/fragment_contact_us_0".equals(tag)) {
                        return new FragmentContactUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTUSAL: {
                    if ("layout/fragment_contact_us_al_0".equals(tag)) {
                        return new FragmentContactUsAlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_us_al is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTUSCONTENT: {
                    if ("layout/fragment_contact_us_content_0".equals(tag)) {
                        return new FragmentContactUsContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_us_content is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCONTACTLISTITEM: {
                    if ("layout/view_contact_list_item_0".equals(tag)) {
                        return new ViewContactListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_contact_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids outside the table; every known id either returns a binding
        // or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
            View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for null. No case here builds a
            // binding from several views, so even a known layout with a tagged first view ends at
            // the null return.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag not in InnerLayoutIdLookup both give 0, the same "not found" value
        // the layout table uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary avoids unboxing a null Integer, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0..59, so callers get null rather than an
        // exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list and new mapper instances; the capacity 2 matches the two
        // entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Sixty entries, ids 0 to 59, with "_all" at 0 and the other names in alphabetical order;
         * the capacity matches that count.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(60);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "actionbarModel");
            sKeys.put(2, "actionbarThemeModel");
            sKeys.put(3, "backgroundColorRes");
            sKeys.put(4, "btnThemeModel");
            sKeys.put(5, "bundle");
            sKeys.put(6, "content");
            sKeys.put(7, "contentDescriptionLeft");
            sKeys.put(8, "contentDescriptionRight");
            sKeys.put(9, "dialogType");
            sKeys.put(10, "dimText");
            sKeys.put(11, "enable");
            sKeys.put(12, "errorText");
            sKeys.put(13, "font");
            sKeys.put(14, "fontBase");
            sKeys.put(15, "iconImageKey");
            sKeys.put(16, "imageRes");
            sKeys.put(17, "imageUrlProduct");
            sKeys.put(18, "inAppWebPageModel");
            sKeys.put(19, "isCheckedLeft");
            sKeys.put(20, "isCheckedRight");
            sKeys.put(21, "isExpanded");
            sKeys.put(22, "isFocus");
            sKeys.put(23, "isShowDimLayer");
            sKeys.put(24, "isShowErrorText");
            sKeys.put(25, "isShowItemTag");
            sKeys.put(26, "isShowTitle40x40");
            sKeys.put(27, "isVisible");
            sKeys.put(28, "item");
            sKeys.put(29, "listener");
            sKeys.put(30, "loadingAsset");
            sKeys.put(31, "loadingAssetDefault");
            sKeys.put(32, "loadingModel");
            sKeys.put(33, "max");
            sKeys.put(34, "model");
            sKeys.put(35, "nameProduct");
            sKeys.put(36, "nameShop");
            sKeys.put(37, "nameTag");
            sKeys.put(38, "needVerify");
            sKeys.put(39, "onClickLeft");
            sKeys.put(40, "onClickRight");
            sKeys.put(41, "position");
            sKeys.put(42, "priceDiscount");
            sKeys.put(43, "priceOriginal");
            sKeys.put(44, "showStateMessage");
            sKeys.put(45, "status");
            sKeys.put(46, "tabThemeModel");
            sKeys.put(47, "text");
            sKeys.put(48, "textColor");
            sKeys.put(49, "textSize");
            sKeys.put(50, "theme");
            sKeys.put(51, "themeModel");
            sKeys.put(52, "title");
            sKeys.put(53, "titleGoToEShop");
            sKeys.put(54, "titleLeft");
            sKeys.put(55, "titleProductForYou");
            sKeys.put(56, "titleRight");
            sKeys.put(57, "titleStyle");
            sKeys.put(58, "vm");
            sKeys.put(59, "webPageModel");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Holds the key side in reverse: each tag accepted by getDataBinder maps to the same
         * R.layout id, so getLayoutId(tag) and getDataBinder(..., id) agree for all five layouts.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_contact_us_0", com.valmera.projectsea.contactus.R.layout.activity_contact_us);
            sKeys.put("layout/fragment_contact_us_0", com.valmera.projectsea.contactus.R.layout.fragment_contact_us);
            sKeys.put("layout/fragment_contact_us_al_0", com.valmera.projectsea.contactus.R.layout.fragment_contact_us_al);
            sKeys.put("layout/fragment_contact_us_content_0", com.valmera.projectsea.contactus.R.layout.fragment_contact_us_content);
            sKeys.put("layout/view_contact_list_item_0", com.valmera.projectsea.contactus.R.layout.view_contact_list_item);
        }
    }
}
