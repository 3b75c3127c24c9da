/*
 * Static helpers for HTTPS GET requests with OkHttp and for reading fields from JSON replies.
 * fetchUrl first calls loadCertificate, which builds an SSLSocketFactory from vcp-client.cer and
 * stores it in the shared static field. fetchUrl then installs that factory on a new client.
 * getList and getValue parse a JSON object, print any exception and fall back to an empty list or
 * an empty string.
 */
package unnamed;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonHttpUtil {
    /**
     * Shared between calls and replaced on every successful loadCertificate, so concurrent callers
     * overwrite each other's factory.
     */
    public static SSLSocketFactory sslSocketFactory;

    public static String loadCertificate(Context context){
        try {
            //证书文件实例化
            String file_path = context.getExternalFilesDir(null).getPath()+"/File";
            // A certificate in the File folder of the app's external files directory wins. The
            // copy bundled in assets is used only when that file does not exist.
            File file = new File(file_path,"vcp-client.cer");
            if (!file.exists()){
                //加载证书文件文件
                sslSocketFactory = SslFactoryBuilder.createSslSocketFactory(context.getAssets().open("vcp-client.cer"));
            }else {
                //加载证书文件文件
                sslSocketFactory = SslFactoryBuilder.createSslSocketFactory(new FileInputStream(file));
            }
            // The string "1" is the success flag that fetchUrl checks for.
            return "1";
        }catch (Exception e){
            String msg = e.getMessage();
            StringBuilder sb = new StringBuilder();
            sb.append(" ------ error --- ").append(msg);
            // Any failure, such as a missing asset or a null external files directory, yields this
            // message, which fetchUrl then returns in place of a response body.
            return "https cer file null";
        }
    }

    public static String fetchUrl(String url, String params, Context context) {

        String body;
        try {
            // Only spaces are percent-encoded, and params is appended after "?" as given; for
            // example, params "q=a b" becomes "q=a%20b".
            String full_url = (url + "?" + params).replaceAll(" ", "%20");
            OkHttpClient client = new OkHttpClient();

            // The certificate is reloaded on every request, and a failed load returns its error
            // text to the caller.
            String flag_https_cer = loadCertificate(context);
            if (!flag_https_cer.equals("1")){
                return flag_https_cer;
            }
            client.setSslSocketFactory(sslSocketFactory);

            com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder().url(full_url).header("User-Agent", "OkHttp Headers.java").build();
            body = client.newCall(request).execute().body().string();
        } catch (Exception e) {
            e.printStackTrace();
            // Network or parse failures give an empty string, so the caller cannot tell them apart
            // from an empty body.
            body = "";
        }
        return body;
    }

    public static List<String> getList(String json, String name) {
        List<String> result = new ArrayList<String>();

        try {
            JSONObject obj = new JSONObject(json);
            // getJSONArray throws when the key is absent or not an array, and the catch then
            // returns the list empty. A failure part way through the loop keeps the elements
            // already added.
            JSONArray arr = obj.getJSONArray(name);
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                result.add(arr.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String getValue(String json, String name) {
        new ArrayList<>();
        String result = "";

        try {
            JSONObject obj = new JSONObject(json);
            // Invalid JSON or a missing key leaves the result as the empty string.
            result = obj.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
