/*
 * Static helpers that read strings, colors, dimensions, drawables, fonts, ids and asset text
 * through the context returned by MyApplication.getContext(), and that build FileProvider URIs.
 * Keyed strings take a separate path: the current language code from LocaleManager selects the
 * text from AppPatchManager, and DataUtil.formatNextLine then post-processes it.
 * changeFontInViewGroup walks a view tree recursively, and isValidContextForGlide tells callers
 * whether a context may still start image loads.
 */
package com.valmera.projectsea.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.core.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class ResUtil {

    public static String getString(int id) {
        return MyApplication.getContext().getResources().getString(id);
    }

    /**
     * The language is looked up on every call and not stored, so a language change applies to the
     * next lookup.
     */
    public static String getString(String key) {
        String languageCode = LocaleManager.getCurrentLanguageCode();
        return getString(key, languageCode);
    }

    public static String getString(String key, String languageCode) {
        String stringText = AppPatchManager.getInstance().getString(key, languageCode);
        return DataUtil.formatNextLine(stringText);
    }

    /**
     * The authority is the package name plus ".provider"; FileProvider throws
     * IllegalArgumentException when no provider with that authority is declared or the file lies
     * outside its configured paths.
     */
    public static Uri getUriForFile(String filePath) {
        return FileProvider.getUriForFile(MyApplication.getContext(),
            SystemUtil.getAppPackageName() + ".provider", new File(filePath));
    }

    public static Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(MyApplication.getContext(),
                SystemUtil.getAppPackageName() + ".provider", file);
    }

    public static void changeFontInViewGroup(ViewGroup mContainer, int fontId) {
        Typeface mFont = getTypefaceFromRes(fontId);
        // Only direct children are visited here and nested groups are handled by recursion, so
        // TextViews at any depth, including subclasses such as Button and EditText, get the font
        // with all-caps turned off. Each recursive call loads the typeface again.
        for (int i = 0; i < mContainer.getChildCount(); i ++) {
            View mChild = mContainer.getChildAt(i);
            if (TextView.class.isAssignableFrom(mChild.getClass())) {
                ((TextView) mChild).setTypeface(mFont, Typeface.NORMAL);
                ((TextView)mChild).setAllCaps(false);
            } else if (ViewGroup.class.isAssignableFrom(mChild.getClass())) {
                changeFontInViewGroup((ViewGroup) mContainer.getChildAt(i), fontId);
            }
        }
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(MyApplication.getContext(), id);
    }

    /**
     * Returns null when the resource cannot be parsed as a color state list; the finally block
     * closes the parser on both paths.
     */
    public static ColorStateList getColorDrawable(int id) {
        ColorStateList colorStateList = null;
        XmlResourceParser parser = null;
        try {
            parser = MyApplication.getContext().getResources().getXml(id);
            colorStateList = ColorStateList.createFromXml(MyApplication.getContext().getResources(), parser);
        } catch (Exception exp) {
            exp.printStackTrace();
        } finally {
            if (parser != null) {
                parser.close();
            }
        }

        return colorStateList;
    }

    public static float getDimension(int id)  {
        return MyApplication.getContext().getResources().getDimension(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(MyApplication.getContext(), id);
    }

    /**
     * getIdentifier returns 0 when no drawable has that name.
     */
    public static int getDrawableId(String resName) {
        return MyApplication.getContext().getResources().getIdentifier(resName, "drawable",
                MyApplication.getContext().getPackageName());
    }

    public static Drawable getDrawableWithColorChanged(int id, int colorId) {
        // mutate so the color filter does not affect other users of the same drawable
        Drawable drawable = getDrawable(id);
        drawable.mutate();
        // The color argument is applied in SRC_IN mode, so every non-transparent pixel takes that
        // color while the drawable's alpha shape is kept.
        drawable.setColorFilter(colorId, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * Reads the whole asset as UTF-8 in 2048-char chunks. htmlStr is assigned only after the loop
     * finishes, so any failure yields an empty string, never partial text.
     */
    public static String getHtmlStrFromAsset(String assetFileName) {
        String htmlStr = "";
        try {
            InputStream inputStream = MyApplication.getContext().getAssets().open(assetFileName);
            Writer writer = new StringWriter();
            char[] buffer = new char[2048];
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            inputStream.close();
            htmlStr = writer.toString();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return htmlStr;
    }

    /**
     * Returns 0 when no id resource has that name.
     */
    public static int getId(String idName) {
        return MyApplication.getContext().getResources().getIdentifier(idName, "id",
                MyApplication.getContext().getPackageName());
    }

    public static int getInteger(int id) {
        return MyApplication.getContext().getResources().getInteger(id);
    }

    public static String[] getStringArray(int resId) {
        return MyApplication.getContext().getResources().getStringArray(resId);
    }

    public static Typeface getTypefaceFromRes(int fontId) {
        return ResourcesCompat.getFont(MyApplication.getContext(), fontId);
    }

    /**
     * Checks whether the context can still be used to load images with Glide
     * @param currentContext current Context
     * @return true if it is valid context
     */
    public static boolean isValidContextForGlide(final Context currentContext)
    {
        if (currentContext == null) {
            return false;
        }

        // A destroyed or finishing Activity is rejected; any other non-null Context, such as the
        // application context, passes.
        if (currentContext instanceof Activity) {
            final Activity activity = (Activity) currentContext;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    public static void loadImage(ImageView imageView, String imageName) {
        // The name is wrapped as a png asset image, and the remaining arguments are passed as null
        // or false.
        LayoutUtilKt.loadImage(imageView, new AssetFile.Image(imageName, "png"), null, null, null, null, null, null, Boolean.FALSE, null, null, null);
    }
}
