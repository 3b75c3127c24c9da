package com.welbelia.utils.resource;

import android.content.Context;

/**
 * Utilities for displaying {@link android.widget.Toast}s
 */
public final class Toast {
	private Toast() {
		// unused private constructor
	}

	/**
	 * Display a long toast message
	 * 
	 * @param context
	 * @param resId
	 */
	public static void Long(final Context context, final int resId) {
		// An int argument picks this resource-id overload, so a number meant as text is looked up
		// as a resource.
		toast(context, android.widget.Toast.LENGTH_LONG, resId);
	}

	/**
	 * Display a short toast message
	 * 
	 * @param context
	 * @param resId
	 */
	public static void Short(final Context context, final int resId) {
		toast(context, android.widget.Toast.LENGTH_SHORT, resId);
	}

	/**
	 * With a null context nothing is resolved or shown. A resId that does not exist makes
	 * getString throw.
	 */
	private static void toast(final Context context, final int length,
			final int resId, final Object... args) {
		if (context == null)
			return;
		String msg = context.getString(resId);
		// Formatting runs only when args are given, so a string such as "50% off" with no args is
		// shown as it is.
		if (args.length > 0) {
			msg = String.format(msg, args);
		}
		// makeText must run on a thread with a Looper, usually the main thread, or it throws.
		android.widget.Toast.makeText(context, msg, length).show();
	}

	/**
	 * Display a long toast message
	 * 
	 * @param context
	 * @param format
	 *            Resource id of a string format
	 * @param args
	 *            Objects to reference in the format
	 */
	public static void Long(final Context context, final int format,
			final Object... args) {
		toast(context, android.widget.Toast.LENGTH_LONG, format, args);
	}

	/**
	 * Display a short toast message
	 * 
	 * @param context
	 * @param format
	 *            Resource id of a string format
	 * @param args
	 *            Objects to reference in the format
	 */
	public static void Short(final Context context, final int format,
			final Object... args) {
		toast(context, android.widget.Toast.LENGTH_SHORT, format, args);
	}

	/**
	 * Display a long toast message
	 * 
	 * @param context
	 * @param msg
	 */
	public static void Long(final Context context, final String msg) {
		// The fixed-arity overload is chosen over the varargs one, and it reaches toast with an
		// empty args array.
		toast(context, android.widget.Toast.LENGTH_LONG, msg);
	}

	/**
	 * Display a short toast message
	 * 
	 * @param context
	 * @param msg
	 */
	public static void Short(final Context context, final String msg) {
		toast(context, android.widget.Toast.LENGTH_SHORT, msg);
	}

	/**
	 * Display a long toast message
	 * 
	 * @param context
	 * @param format
	 *            A string format
	 * @param args
	 *            Objects to reference in the format
	 */
	public static void Long(final Context context, final String format,
			final Object... args) {
		toast(context, android.widget.Toast.LENGTH_LONG, format, args);
	}

	/**
	 * Display a short toast message
	 * 
	 * @param context
	 * @param format
	 *            A string format
	 * @param args
	 *            Objects to reference in the format
	 */
	public static void Short(final Context context, final String format,
			final Object... args) {
		toast(context, android.widget.Toast.LENGTH_SHORT, format, args);
	}

	private static void toast(final Context context, final int length,
			final String format, final Object... args) {
		// Formatting runs before the null-context check, so a bad format throws even when nothing
		// would be shown.
		String msg = format;
		if (args.length > 0) {
			msg = String.format(format, args);
		}
		if (context == null)
			return;
		android.widget.Toast.makeText(context, msg, length).show();
	}
}
