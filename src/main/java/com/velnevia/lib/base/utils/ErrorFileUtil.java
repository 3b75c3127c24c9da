/*
 * Each entry is a US-format timestamp line followed by the trace; nothing is written until
 * ContextHolder.init has supplied a context.
 */
package com.velnevia.lib.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends an uncaught error's stack trace to error.log in the app's files folder.
 */
public class ErrorFileUtil {
    public static void errorToFile(Throwable e) {
        Context context = ContextHolder.getContext();
        if (context == null || e == null) {
            return;
        }
        File file = new File(context.getFilesDir(), "error.log");
        // Opening with append true keeps earlier entries, and any exception while writing is
        // dropped, so this method never throws to its caller.
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            e.printStackTrace(out);
        } catch (Exception ignored) {
        }
    }
}
