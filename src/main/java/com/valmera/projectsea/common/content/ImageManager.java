/*
 * Downloads an image from a URL into the external pictures directory and reports the outcome as a
 * one-shot Observable of Boolean. downloadImage builds a fresh OkHttp client and Retrofit instance
 * on every subscription and enqueues a streaming GET through ImageDownloadService. On a 200
 * response it hands the body to writeResponseBody inside an AsyncTask, because Retrofit delivers
 * its callbacks on the Android main thread, where the stream must not be read. Every path ends
 * with one onNext followed by onComplete, and the value is true only when the whole file was
 * written. getFileNameFromUrl yields the last path segment of a URL, a form that suits the
 * fileName argument.
 */
package com.valmera.projectsea.common.content;

import android.os.AsyncTask;

import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.SystemUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class ImageManager {
    
    public static ImageManager instance;
   
    public static ImageManager getInstance() {
        if (instance == null) {
            instance = new ImageManager();
        }
        return instance;
    }
    
    public interface ImageDownloadService {
        @Streaming
        @GET
        Call<ResponseBody> downloadFile(@Url String fileUrl);
    }
    
    /**
     * Nothing runs until subscription, and each new subscription repeats the whole download.
     * subscribeOn(Schedulers.io()) only moves the setup there; results are emitted from Retrofit's
     * callback or from the AsyncTask's worker thread, so observers pick their own thread with
     * observeOn.
     */
    public Observable<Boolean> downloadImage(String imageUrl, String fileName) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                DIYDebug.log("Downloading image " + imageUrl + "...");

                OkHttpClient client = new OkHttpClient.Builder().build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl("https://api.shop.example/v3/")
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                ImageDownloadService downloadService = retrofit.create(ImageDownloadService.class);
                downloadService.downloadFile(imageUrl).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable e) {
                        // A connection or I/O failure is turned into false followed by completion,
                        // so subscribers never receive onError from the request itself.
                        e.printStackTrace();
                        emitter.onNext(false);
                        emitter.onComplete();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        DIYDebug.log(response.toString());

                        // Only exactly 200 counts as success. Any other status, including other
                        // 2xx codes such as 204, emits false without writing a file.
                        if (response.code() == 200) {
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                public Void doInBackground(Void... voids) {
                                    boolean written = writeResponseBody(response.body(), fileName);
                                    if (written) {
                                        emitter.onNext(true);
                                    } else {
                                        emitter.onNext(false);
                                    }
                                    emitter.onComplete();
                                    return null;
                                }
                            }.execute();
                        } else {
                            emitter.onNext(false);
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    private boolean writeResponseBody(ResponseBody body, String fileName) {
        try {
            // The target is SystemUtil's external pictures directory joined with fileName.
            // FileOutputStream truncates any existing file of that name before writing.
            File futureStudioIconFile = new File(SystemUtil.getExternalPicsDir(), fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks until read returns -1 at end of stream. Each write
                // uses the count actually read, since the last chunk is usually shorter than the
                // buffer.
                byte[] fileReader = new byte[4096];
                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (Exception e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Worked cases: a/b/c.png gives c.png, and x/y.png?v=2 keeps its query as y.png?v=2. a/b/
     * gives b, because split drops trailing empty strings. Null, blank or all-slash input such as
     * /// gives an empty string; the last case works because split returns an empty array.
     */
    public String getFileNameFromUrl(String imageUrl) {
        try {
            if (imageUrl != null && imageUrl.trim().length() > 0) {
                String[] ss = imageUrl.split("/");
                if (ss.length > 0) {
                    return ss[ss.length - 1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
