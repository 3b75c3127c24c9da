/*
 * Skin loader that swaps a fixed set of button backgrounds for ripple drawables tinted with a
 * configurable accent color, and tints caller-registered drawables with the theme's accent
 * attribute. getDrawable resolves the requested id to its entry and type names, then checks them
 * in order: the hard-coded selector names, then the single right-angle name, then the registered
 * names. Anything unmatched goes to the parent prefix loader unchanged. The accent color string is
 * a static shared by every instance and is parsed on each matching lookup, so a change affects
 * only drawables loaded afterwards.
 */
package com.welbelia.basic.fun.skin.loader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.newworld.R;

import java.util.ArrayList;
import java.util.Arrays;

import skin.support.content.res.SkinCompatResources;
import skin.support.content.res.SkinCompatThemeUtils;
import skin.support.load.SkinPrefixBuildInLoader;

public class CaSkinPrefixBuildInLoader extends SkinPrefixBuildInLoader {

    /**
     * Shared by all instances and passed to Color.parseColor on every matching lookup, so it must
     * be a format that method accepts, such as #RRGGBB or #AARRGGBB, or the lookup throws
     * IllegalArgumentException.
     */
    public static String COLOR_STR_SelectorDrawable_ColorAccent = "#000000";

    /**
     * Returned by getType as this loader's strategy id.
     */
    public static final int SKIN_LOADER_STRATEGY_CA_PREFIX_BUILD_IN = Integer.MAX_VALUE;

    public static void setColorStrSelectorDrawableColorAccent(String colorStrSelectorDrawableColorAccent) {
        COLOR_STR_SelectorDrawable_ColorAccent = colorStrSelectorDrawableColorAccent;
    }

    /**
     * Entry names compared case-insensitively in getDrawable; a duplicate entry changes nothing,
     * because the first match returns.
     */
    ArrayList<String> tintDrawableResIds = new ArrayList<>();

    public CaSkinPrefixBuildInLoader addTintDrawableResId(String tintDrawableResId) {
        this.tintDrawableResIds.add(tintDrawableResId);
        return this;
    }

    /**
     * Swaps in a new empty list, so later lookups tint only names added after this call.
     */
    public CaSkinPrefixBuildInLoader clearTintDrawableResIdList(String tintDrawableResId) {
        this.tintDrawableResIds = new ArrayList<>();
        return this;
    }

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_CA_PREFIX_BUILD_IN;
    }

    @Override
    public Drawable getDrawable(Context context, String skinName, int resId) {
        // Both names come from the app's own resources, and all matching below uses them; an id
        // those resources can't resolve makes these calls throw.
        String resourceEntryName = context.getResources().getResourceEntryName(resId);
        String resourceTypeName = context.getResources().getResourceTypeName(resId);

        // Selector drawables that get replaced by a round-corner ripple in the accent color
        boolean isSelectorDrawableNeedTint = "utils_selector_btn_bg".equalsIgnoreCase(resourceEntryName)
                || "common_btn_bg_selector".equalsIgnoreCase(resourceEntryName)
                || "common_btn_shape".equalsIgnoreCase(resourceEntryName)
                || "common_btn_shape_bg".equalsIgnoreCase(resourceEntryName)
                || "common_selector_btn_bg".equalsIgnoreCase(resourceEntryName)
                || resourceEntryName.contains("ec_home_shop_type_bg")
                || "common_btn_lease_shape_un_clickable".equalsIgnoreCase(resourceEntryName);

        // Read once per call, so a setter call between lookups takes effect on the next one.
        String colorAccentStr = COLOR_STR_SelectorDrawable_ColorAccent;
        // These drawables never reach the parent loader; they are rebuilt from the app's skin
        // selector, filtered to the accent color.
        if ("drawable".equalsIgnoreCase(resourceTypeName) && isSelectorDrawableNeedTint) {
            return getRoundCornerRippleDrawable(context, Color.parseColor(colorAccentStr), Color.parseColor(colorAccentStr));
        }

        // Only this exact name (ignoring case) gets the square-cornered state-list ripple instead
        // of the rounded one.
        boolean isAdaptiveRippleDrawableNeedTint = "utils_selector_btn_bg_rightangle".equalsIgnoreCase(resourceEntryName);
        if ("drawable".equalsIgnoreCase(resourceTypeName) && isAdaptiveRippleDrawableNeedTint) {
            return getAdaptiveRippleDrawable(Color.parseColor(colorAccentStr), Color.parseColor(colorAccentStr));
        }

        // The first registered name that matches wins; the base drawable still comes from the
        // parent loader, so skin overrides apply before tinting.
        for (String tintDrawableResId : tintDrawableResIds) {
            if (tintDrawableResId.equalsIgnoreCase(resourceEntryName)) {
                Drawable resDrawable = super.getDrawable(context, skinName, resId);
                int colorAccentResId = SkinCompatThemeUtils.getColorAccentResId(context);
                // If the theme has no accent attribute (id 0) or the parent returns null, the
                // drawable is returned untinted.
                if (resDrawable != null && colorAccentResId != 0){
                    // SRC_ATOP keeps the drawable's own alpha and paints the accent color over its
                    // visible pixels, so the shape stays and its colors are replaced.
                    resDrawable.setColorFilter(SkinCompatResources.getColor(context, colorAccentResId), PorterDuff.Mode.SRC_ATOP);
                }
                return resDrawable;
            }
        }

        return super.getDrawable(context, skinName, resId);
    }

    /**
     * Builds a rounded-rectangle shape in the given color; the eight radii are x and y values for
     * each of the four corners, all set to 10 px.
     */
    private static Drawable getRippleMask(int color) {
        float[] outerRadii = new float[8];
        // corner radius of the ripple mask
        Arrays.fill(outerRadii, 10f);

        RoundRectShape r = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(r);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    /**
     * The ripple itself is a fixed translucent black; with a null mask, RippleDrawable clips the
     * ripple to the composite of its content layer.
     */
    public static Drawable getRoundCornerRippleDrawable(Context context, int rippleColor, int backGroundColor) {
        int darkRipple = Color.parseColor("#22000000");
        ColorStateList colorStateList = ColorStateList.valueOf(darkRipple);
        return new RippleDrawable(colorStateList, getRoundCornerStateListDrawable(context, rippleColor, backGroundColor), null);

    }

    public static Drawable getAdaptiveRippleDrawable(int rippleColor, int backGroundColor) {
        int darkRipple = Color.parseColor("#22000000");
        ColorStateList colorStateList = ColorStateList.valueOf(darkRipple);
        return new RippleDrawable(colorStateList, getStateListDrawable(rippleColor, backGroundColor), null);
    }

    public static StateListDrawable getRoundCornerStateListDrawable(Context context, int rippleColor, int backGroundColor) {
        // The resource must inflate to a StateListDrawable or the cast throws ClassCastException;
        // the color filter applies to every state of the selector.
        StateListDrawable stateListDrawable = (StateListDrawable) context.getResources().getDrawable(R.drawable.utils_skin_selector_btn_bg);
        stateListDrawable.setColorFilter(backGroundColor, PorterDuff.Mode.SRC_ATOP);
        return stateListDrawable;

    }

    /**
     * StateListDrawable picks the first state set that matches, so the empty default set must stay
     * last or it would shadow the others. Pressed, focused and activated show backGroundColor;
     * every other state shows rippleColor.
     */
    public static StateListDrawable getStateListDrawable(int rippleColor, int backGroundColor) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        //Pressed
        Drawable pressedDrawable = new ColorDrawable(backGroundColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed,}, pressedDrawable);
        //Focused
        Drawable focusedDrawable = new ColorDrawable(backGroundColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused,}, focusedDrawable);
        //Activated
        Drawable activatedDrawable = new ColorDrawable(backGroundColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_activated}, activatedDrawable);
        //default
        Drawable defaultDrawable = new ColorDrawable(rippleColor);
        stateListDrawable.addState(new int[]{}, defaultDrawable);
        return stateListDrawable;
    }

}
