package com.valmera.projectsea.al_eshop.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class ResUtil {

    /**
     * 지정한 색상 id로부터 color 값을 얻고 <br/>
     * <br/>
     *
     * @param colorId int :
     * @return int
     */
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * 지정한 drawable 경로의 id값으로 drawable 객체를 구한다. <br/>
     * <br/>
     *
     * @param drawableId int
     * @return Drawable
     */
    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }


    /**
     * assets/... 파일로부터 문자열을 읽어와서 Str을 반환한다.<br/>
     * <br/>
     *
     * @param fileAssetPath String : 파일 asset 경로<br/>
     */
    public static String getHtmlStrFromAsset(Context context, String fileAssetPath) {
        // Returns an empty string, never null, when the asset is missing or reading fails, so
        // callers can call replace on it directly.
        String htmlStr = "";
        Reader reader = null;
        try {
            InputStream input = context.getAssets().open(fileAssetPath);
            Writer writer = new StringWriter();
            char[] buffer = new char[1024 * 2];
            // Decodes as UTF-8 regardless of any charset declared inside the file.
            reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
            int n = 0;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            // close input stream
            input.close();
            htmlStr = writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return htmlStr;
    }
}
