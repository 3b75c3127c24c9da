/*
 * Converts between dp, sp and pixels using the display metrics' density and scaledDensity. It also
 * derives the screen's diagonal size and pixels-per-inch from the width, height, xdpi and ydpi.
 */
package com.velnevia.lib.base.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**像素Pixels与dp转换
 */
public class PxUtil {

	public static float dip2px(Context context, float dpValue) {
		float scale = ContextHolder.getContext().getResources().getDisplayMetrics().density;
		return (dpValue * scale + 0.5f);
	}

	public static float px2dip(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (pxValue / scale + 0.5f);
	}

	/**
	 * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 15sp at
	 * scaledDensity 1.5 gives 22.5 + 0.5 = 23px.
	 */
	public static int sp2px(Context context, float spValue) {
		float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	public static int px2sp(Context context, float pxValue) {
		float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * Cache filled by getPpi on first use; while it is at least 1, the metrics are not read again.
	 */
	public static int ppi;

	public static int getDpi(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int densityDpi = dm.densityDpi;
		return densityDpi;
	}

	//像素密度
	public static float getDensity(Context c) {
		DisplayMetrics dm = c.getResources().getDisplayMetrics();
		float density = dm.density;
		return density;
	}

	public static double getScreenInches(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenHeight = dm.heightPixels;
		int screenWidth = dm.widthPixels;

		// Each side in inches is its pixel count divided by that axis's physical dpi: 1080px and
		// 1920px at 400 dpi give sqrt(2.7² + 4.8²) ≈ 5.51 inches.
		double inches = Math.sqrt(Math.pow(screenWidth / dm.xdpi, 2) + Math.pow(screenHeight / dm.ydpi, 2));
		return inches;
	}

	public static int getPpi(Context context) {
		if (ppi < 1) {
			double inches = getScreenInches(context);
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			int screenHeight = dm.heightPixels;
			int screenWidth = dm.widthPixels;
			int ppi_x = (int) (Math.sqrt(Math.pow(screenHeight, 2) + Math.pow(screenWidth, 2)) / inches);
			ppi = ppi_x;
		}
		return ppi;
	}
}
