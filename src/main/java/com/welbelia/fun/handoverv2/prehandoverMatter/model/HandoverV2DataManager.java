/*
 * Serves the pre-handover matter screens as a static data layer. It turns server calls for
 * matters, places, tags and remarks into RxJava Observables built with ModelSource, uploads matter
 * images, copies image files and keeps a few defaults in shared preferences. Every call takes its
 * Context and server options from the HandoverV2Module singleton, so that module must be set up
 * first. Matter details, the matter list and places are read from and written to the shared
 * PrehandoverCache in sCache. The matter with id "0" is a local draft that lives only in that
 * cache and in preferences. uploadMatterImageObservable replaces local image paths in a
 * SubmitMatterArg with server URLs, and submitMatterObservable sends such an argument.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model;

import com.welbelia.utils.serverrequest.HttpRequestable;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.InterfaceObj;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverMatterRemarkBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverPlace;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverSubmitResultBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverTagBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.SubmitMatterArg;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.mainland.publibs.imagemodule.uploadImgs.UploadMultiImageCallback;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.widget.multiImageView.model.MultiImageInterfaces;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class HandoverV2DataManager {
  /**
   * Preference key under which the default place is kept as JSON; saveDefaultMatterPlace writes it
   * and getDefaultMatterPlace reads it.
   */
  public static final String FUL_MATTER_MATTER_PLACE = "PrehandoverMatter_MatterPlace";
  /**
   * Preference key for the phone number stored by saveDefaultMobilePhone; a non-empty value here
   * overrides the user's own number.
   */
  public static final String FUL_MATTER_MOBILE_PHONE = "PrehandoverMatter_MobilePhone";
  /**
   * Preference key holding the local draft matter (id "0") as JSON, or an empty string once a null
   * draft is saved.
   */
  public static final String KEY_LOCAL_FUL_MATTER = "key_LocalPrehandoverMatter";
  /**
   * Shared cache used by the memory functions below and by the local draft. destroyAllCache swaps
   * in a new instance, so code that kept the old reference keeps seeing the old data.
   */
  public static PrehandoverCache sCache = new PrehandoverCache();
  private static final String TAG = HandoverV2DataManager.class.getSimpleName();
  /**
   * Process-wide building, floor and unit values; only the plain setters and getters further down
   * touch them.
   */
  private static String sTempleBuilding;
  private static String sTempleFloor;
  private static String sTempleUnit;

  /**
   * Fetches the remarks of one matter and parses the JSON into a list. ModelSource is told that a
   * null or empty list is not valid. No memory cache is consulted for this request.
   */
  public static Observable<ArrayList<PrehandoverMatterRemarkBean>>
  GetPrehandoverMatterRemarkListObservable(UserInterface user, String matterId) {
    final Context mContext = getContext();
    return new ModelSource<ArrayList<PrehandoverMatterRemarkBean>, HttpRequestable>(
        mContext,
        getServerOption(),
        new PrehandoverServerInterface.GetMalfunctionMatterRemarkList(user.getUserId(),
            user.getUserToken(), matterId),
        new Func1<String, ArrayList<PrehandoverMatterRemarkBean>>() {
          @Override public ArrayList<PrehandoverMatterRemarkBean> call(String json) {
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<ArrayList<PrehandoverMatterRemarkBean>>() {
            }.getType());
          }
        }).setIsDataValidFun(new Func1<ArrayList<PrehandoverMatterRemarkBean>, Boolean>() {
      @Override public Boolean call(ArrayList<PrehandoverMatterRemarkBean> bea) {
        return (bea != null && bea.size() > 0);
      }
    }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
        .setLogMode(true, true)
        .setMode(4)
        .Observable();
  }

  /**
   * Fetches the tag list, passing isFul through unchanged to the request. Parsing and the
   * empty-list validity check follow the same pattern as the remark list.
   */
  @NonNull public static Observable<ArrayList<PrehandoverTagBean>> GetPrehandoverTagListObservable(
      UserInterface user, int isFul) {
    Context mContext = getContext();
    return new ModelSource<ArrayList<PrehandoverTagBean>, HttpRequestable>(mContext, getServerOption(),
        new PrehandoverServerInterface.GetPrehandoverTagList(user.getUserId(), user.getUserToken(),
            isFul),
        new Func1<String, ArrayList<PrehandoverTagBean>>() {
          @Override public ArrayList<PrehandoverTagBean> call(String json) {
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<ArrayList<PrehandoverTagBean>>() {
            }.getType());
          }
        }).setIsDataValidFun(new Func1<ArrayList<PrehandoverTagBean>, Boolean>() {
      @Override public Boolean call(ArrayList<PrehandoverTagBean> bea) {
        return (bea != null && bea.size() > 0);
      }
    }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
        .setLogMode(true, true)
        .setMode(4)
        .Observable();
  }

  /**
   * Uploads each path in filePaths through ImageModule. The callback builds one UploadMatterImage
   * request per file from its path and bytes, using the user's id and token. Each JSON response is
   * parsed into an UploadImgResult.
   */
  public static Observable<ArrayList<InterfaceObj.UploadImgResult>> UploadImageRequestableObservable(
      final UserInterface userInterface, ArrayList<String> filePaths) {
    Context context = getContext();
    ServerOption opt = getServerOption();
    UploadMultiImageCallback call;
    call = new UploadMultiImageCallback() {
      @Override public MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(
          String filePath, byte[] bytes) {
        String userId = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        return new PrehandoverServerInterface.UploadMatterImage(userId,
            userToken,
            filePath,
            bytes);
      }
    };
    Func1<String, InterfaceObj.UploadImgResult> convertFun =
        new Func1<String, InterfaceObj.UploadImgResult>() {
      @Override public InterfaceObj.UploadImgResult call(String json) {
        return new Gson().fromJson(json, InterfaceObj.UploadImgResult.class);
      }
    };
    return new ImageModule().uploadMutilImages(context, opt, call, filePaths, convertFun);
  }

  /**
   * Copies src to dst in a single channel transfer, creating or overwriting dst. Both streams are
   * closed by try-with-resources, and any IOException goes to the caller.
   */
  public static void copy(File src, File dst) throws IOException {
    try (FileInputStream inStream = new FileInputStream(src);
        FileOutputStream outStream = new FileOutputStream(dst)) {
      FileChannel inChannel = inStream.getChannel();
      FileChannel outChannel = outStream.getChannel();
      inChannel.transferTo(0, inChannel.size(), outChannel);
    }
  }

  /**
   * Copies inputPath into the fixed folder CardApp/CIC_TwinPeaks under external storage, using
   * inputFile as the name, and creates the folder when it is absent. The target path is built
   * before the copy, so it is returned even when the source is missing or the copy throws. Errors
   * are only printed.
   */
  public static String copyImgFile(String inputPath, String inputFile) {
    String Path = Environment.getExternalStorageDirectory().toString();
    File inFile = new File(inputPath);
    String outpath = Path + "/CardApp/CIC_TwinPeaks";
    File file = new File(outpath);
    if (!file.exists()) {
      file.mkdirs();
    }
    File outFile = new File(file, inputFile);
    inFile.toString();
    outFile.toString();
    try {
      if (inFile.exists()) {
        try (InputStream fosfrom = new FileInputStream(inFile);
            OutputStream fosto = new FileOutputStream(outFile)) {
          byte byt[] = new byte[1024];
          int c;
          // read returns -1 at end of file, which ends the loop; each pass writes only the c bytes
          // actually read.
          while ((c = fosfrom.read(byt)) > 0) {
            fosto.write(byt, 0, c);
          }
        }
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return outFile.getPath();
  }

  /**
   * Gives an item whose image lives on the server a local copy. Items that already have a local
   * image URL are emitted unchanged. Otherwise the map runs on a new thread, downloads the
   * original-size image through Glide and records the path of a copy as the local image URL.
   */
  public static Observable<PrehandoverItemBean> createLocalImageFromServerObservable(
      PrehandoverItemBean itemBean, final Context context) {
    Observable<PrehandoverItemBean> observable = Observable.just(itemBean);
    String localImageUrl = itemBean.getLocalImageUrl();
    if (!TextUtils.isEmpty(localImageUrl)) {
      return observable;
    }
    return observable.observeOn(Schedulers.newThread())
        .map(new Func1<PrehandoverItemBean, PrehandoverItemBean>() {
          @Override public PrehandoverItemBean call(PrehandoverItemBean itemBean) {
            final String url = itemBean.getOriginalServiceImageUrl();
            File itemFile;
            try {
              // get() blocks until the download ends, which is why observeOn moves this work onto
              // a new thread.
              itemFile = Glide.with(context)
                  .load(url)
                  .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                  .get();
            } catch (InterruptedException e) {
              e.printStackTrace();
              return itemBean;
            } catch (ExecutionException e) {
              e.printStackTrace();
              return itemBean;
            }
            // A null file makes this map emit null in place of the item, and getMultiImages casts
            // and adds that null as it is.
            if (itemFile == null) {
              return null;
            }
            try {
              // The Glide file is copied to a sibling path (see getCopyFilePath), and that copy,
              // not Glide's own file, becomes the local image.
              String copyPath = getCopyFilePath(itemFile);
              itemBean.setLocalImageUrl(copyPath);
            } catch (IOException e) {
              e.printStackTrace();
              return itemBean;
            }
            return itemBean;
          }
        });
  }

  /**
   * Copies the file through copyImgFile under a name built from the matter id and the current time
   * in milliseconds. It wraps the new path in a local-picture item and returns whatever
   * addPrehandoverMatter returns. For example, id "12" at 5000 ms gives 12_5000.png.
   */
  public static int createPicture2Matter(MalfunctionClassBean matter, String filePath) {
    String matterId = matter.getMatterId();
    DateTime curTime = new DateTime();
    String newFileName = String.format("%1$s_%2$s.png", matterId, curTime.getMillis());
    String newFilePath = copyImgFile(filePath, newFileName);
    PrehandoverItemBean itemBean = PrehandoverItemBean.newLocalPictureInstance(newFilePath);
    int i = matter.addPrehandoverMatter(itemBean);
    return i;
  }

  /**
   * Replaces the shared cache with an empty one, dropping the draft, the matter list and the
   * places held in memory. Preferences are not touched.
   */
  public static void destroyAllCache() {
    sCache = new PrehandoverCache();
  }

  public static PrehandoverCache getCache() {
    return sCache;
  }

  private static Context getContext() {
    return HandoverV2Module.getInstance().getContext();
  }

  /**
   * Builds a path next to itemFile by appending "-temp-" and the current millis to the name, then
   * copies the file there. For example, /cache/abc at 5000 ms becomes /cache/abc-temp-5000.
   */
  private static String getCopyFilePath(File itemFile) throws IOException {
    String fileName = itemFile.getName();
    String newFileName = fileName + "-temp-" + DateTime.now().getMillis();
    String newFilePath = itemFile.getPath().replace(fileName, newFileName);
    File dstFile = new File(newFilePath);
    copy(itemFile, dstFile);
    return newFilePath;
  }

  /**
   * Reads the saved default place from preferences. Only when parsing throws is an empty-named
   * place returned instead.
   */
  public static PrehandoverPlace getDefaultMatterPlace() {
    final Context context = getContext();
    final String key = FUL_MATTER_MATTER_PLACE;
    String value = "";
    String storaged = (String) Helper_SpV2.get(context, key, value);
    PrehandoverPlace bean;
    try {
      bean = new Gson().fromJson(storaged, PrehandoverPlace.class);
    } catch (Exception e) {
      bean = new PrehandoverPlace("");
    }
    return bean;
  }

  /**
   * Returns the saved phone when one is stored. Otherwise it returns the user's own number, with
   * "N/A" turned into an empty string.
   */
  public static String getDefaultMobilePhone(UserInterface userBean) {
    final Context context = getContext();
    final String key = FUL_MATTER_MOBILE_PHONE;
    String value = "";
    String storaged = (String) Helper_SpV2.get(context, key, value);
    if (!TextUtils.isEmpty(storaged)) {
      return storaged;
    }
    storaged = userBean.getMobilePhone();
    if ("N/A".equals(storaged)) {
      storaged = "";
    }
    return storaged;
  }

  /**
   * Picks the language code sent with the list, detail and text-submit requests, choosing it from
   * the module's language mode through SysRes.
   */
  private static int getLanguageType() {
    Locale langMode = HandoverV2Module.getInstance().getLanguageMode();
    return SysRes.chooseContentAccordingToLanguageMode(langMode, 2, 2, 1);
  }

  /**
   * Id "0" stands for the local draft. It is looked up in the cache, then in preferences, and is
   * only created empty, with the default phone and place, when both come up empty. Whichever draft
   * is found is put into the cache so later calls reuse it. Any other id goes to the server.
   */
  @NonNull public static Observable<MalfunctionClassBean> getMatterDetailObservable(
      final UserInterface user, String matterId_, String matterKey_) {
    final String matterId = matterId_;
    final String matterKey = matterKey_;
    if ("0".equals(matterId)) {
      PrehandoverCache cache = HandoverV2DataManager.getCache();
      MalfunctionClassBean bean = cache.getLocalMalfunctionClass();
      if (bean == null) {
        bean = getPrehandoverMatterFromStorage();
        if (bean == null) {
          String phoneNumber = getDefaultMobilePhone(user);
          PrehandoverPlace place = getDefaultMatterPlace();
          bean = MalfunctionClassBean.newLocalEmptyInstance(phoneNumber, place);
        }
        // Once stored here, the draft object is shared, so edits made to it show up on the next
        // call with id "0".
        cache.setLocalMalfunctionClass(bean);
      }
      return Observable.just(bean);
    }
    final Context context = getContext();
    return new ModelSource<MalfunctionClassBean, PrehandoverServerInterface.GetMatterDetail>(context, getServerOption(),
        new PrehandoverServerInterface.GetMatterDetail(user.getUserId(), user.getUserToken(),
            getLanguageType(), matterId, matterKey), new Func1<String, MalfunctionClassBean>() {
      @Override public MalfunctionClassBean call(String json) {
        MalfunctionClassBean it = new Gson().fromJson(json, MalfunctionClassBean.class);
        return it;
      }
    }).setIsDataValidFun(new Func1<MalfunctionClassBean, Boolean>() {
      @Override public Boolean call(MalfunctionClassBean bea) {
        return bea != null;
      }
    }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
        .setLogMode(true, true)
        .setMemoryFun(
            new Func1<PrehandoverServerInterface.GetMatterDetail, MalfunctionClassBean>() {
              @Override
              public MalfunctionClassBean call(PrehandoverServerInterface.GetMatterDetail request) {
                // getPrehandoverMatter calls getMatterId().equals on each cached bean, so every
                // cached bean needs a non-null id here.
                return getCache().getPrehandoverMatter(matterId);
              }
            }, new Action1<MalfunctionClassBean>() {
              @Override public void call(MalfunctionClassBean malfunctionClassBean) {
                getCache().setPrehandoverMatter(malfunctionClassBean);
              }
            })
        .setMode(2)
        .Observable();
  }

  /**
   * Fetches the matter list, parsing the JSON as ParseObj entries and converting them with
   * newServerInstanceList. The memory read ignores the request, so the cached list comes back
   * whatever filter or isFul is given. A server result replaces the whole cached list.
   */
  @NonNull
  public static Observable<ArrayList<MalfunctionClassBean>> getMatterListObservable(
      UserInterface user, String filter, String isFul_) {
    final String isFul = isFul_;
    final Context context = getContext();
    return new ModelSource<ArrayList<MalfunctionClassBean>, PrehandoverServerInterface.GetMatterList>(context, getServerOption(),
        new PrehandoverServerInterface.GetMatterList(user.getUserId(), user.getUserToken(),
            getLanguageType(), filter, isFul),
        new Func1<String, ArrayList<MalfunctionClassBean>>() {
          @Override public ArrayList<MalfunctionClassBean> call(String json) {
            Gson gson = new Gson();
            ArrayList<MalfunctionClassBean.ParseObj> list =
                gson.fromJson(json, new TypeToken<ArrayList<MalfunctionClassBean.ParseObj>>() {
                }.getType());
            return MalfunctionClassBean.newServerInstanceList(list);
          }
        }).setIsDataValidFun(new Func1<ArrayList<MalfunctionClassBean>, Boolean>() {
      @Override public Boolean call(ArrayList<MalfunctionClassBean> bea) {
        return (bea != null && bea.size() > 0);
      }
    })
        .setLogMode(true, true)
        .setMemoryFun(
            new Func1<PrehandoverServerInterface.GetMatterList, ArrayList<MalfunctionClassBean>>() {
              @Override
              public ArrayList<MalfunctionClassBean> call(
                  PrehandoverServerInterface.GetMatterList request) {
                ArrayList<MalfunctionClassBean> malfunctionClassArrayList =
                    getCache().getMalfunctionClassArrayList();
                return malfunctionClassArrayList;
              }
            }, new Action1<ArrayList<MalfunctionClassBean>>() {
              @Override public void call(ArrayList<MalfunctionClassBean> bea) {
                getCache().setMalfunctionClassArrayList(bea);
              }
            })
        .setMode(4)
        .Observable();
  }

  /**
   * Places follow the same pattern: the cached place list is offered first, and a server result
   * replaces it. The cached list stays null until a result is stored.
   */
  @NonNull
  public static Observable<ArrayList<PrehandoverPlace>> getMatterPlaceListObservable(
      UserInterface user, String filter) {
    final Context context = getContext();
    return new ModelSource<ArrayList<PrehandoverPlace>, PrehandoverServerInterface.GetMatterPlaceList>(context, getServerOption(),
        new PrehandoverServerInterface.GetMatterPlaceList(user.getUserId(), user.getUserToken(),
            getLanguageType(), filter), new Func1<String, ArrayList<PrehandoverPlace>>() {
      @Override public ArrayList<PrehandoverPlace> call(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<PrehandoverPlace>>() {
        }.getType());
      }
    }).setIsDataValidFun(new Func1<ArrayList<PrehandoverPlace>, Boolean>() {
      @Override public Boolean call(ArrayList<PrehandoverPlace> bea) {
        return (bea != null && bea.size() > 0);
      }
    }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
        .setLogMode(true, true)
        .setMemoryFun(
            new Func1<PrehandoverServerInterface.GetMatterPlaceList, ArrayList<PrehandoverPlace>>() {
              @Override public ArrayList<PrehandoverPlace> call(
                  PrehandoverServerInterface.GetMatterPlaceList request) {
                return getCache().getPrehandoverPlace();
              }
            }, new Action1<ArrayList<PrehandoverPlace>>() {
              @Override public void call(ArrayList<PrehandoverPlace> bea) {
                getCache().setPrehandoverPlace(bea);
              }
            })
        .setMode(2)
        .Observable();
  }

  /**
   * Builds one local-copy observable per item and zips them, so the list is emitted only after
   * every item has emitted. The list keeps the order of itemData.
   */
  public static Observable<ArrayList<PrehandoverItemBean>> getMultiImages(
      @NonNull List<PrehandoverItemBean> itemData) {
    ArrayList<Observable<PrehandoverItemBean>> obs = new ArrayList<>();
    for (PrehandoverItemBean itemBean : itemData) {
      Observable<PrehandoverItemBean> ob =
          createLocalImageFromServerObservable(itemBean, HandoverV2Module.getInstance().getContext());
      obs.add(ob);
    }
    // zip passes the values in source order, so index i of the result is the i-th item's
    // observable output.
    return Observable.zip(obs, new FuncN<ArrayList<PrehandoverItemBean>>() {
      @Override public ArrayList<PrehandoverItemBean> call(Object... objects) {
        ArrayList<PrehandoverItemBean> list = new ArrayList<>();
        for (Object object : objects) {
          list.add((PrehandoverItemBean) object);
        }
        return list;
      }
    });
  }

  /**
   * Returns a fixed three-place list without any server call.
   */
  public static Observable<ArrayList<PrehandoverPlace>> getPositionStrListObservable() {
    ArrayList<PrehandoverPlace> arrayList = new ArrayList<>();
    arrayList.add(new PrehandoverPlace("客厅家私家电"));
    arrayList.add(new PrehandoverPlace("客厅家私家1"));
    arrayList.add(new PrehandoverPlace("客厅家私家电2"));
    return Observable.just(arrayList);
  }

  /**
   * Reads the draft written by putPrehandoverMatter2Storage. A null result makes
   * getMatterDetailObservable build a new empty draft.
   */
  private static MalfunctionClassBean getPrehandoverMatterFromStorage() {
    String storaged = (String) Helper_SpV2.get(getContext(), KEY_LOCAL_FUL_MATTER, "");
    return new Gson().fromJson(storaged, MalfunctionClassBean.class);
  }

  @NonNull private static ServerOption getServerOption() {
    return HandoverV2Module.getInstance().getServerOption();
  }

  public static String getTempleBuilding() {
    return sTempleBuilding;
  }

  public static String getTempleFloor() {
    return sTempleFloor;
  }

  public static String getTempleUnit() {
    return sTempleUnit;
  }

  /**
   * Resolves the point image of arg to a server path. Nothing is done when it is empty, and a
   * value starting with "http" is taken as already on the server. Any other value is uploaded as a
   * local file. Every branch emits arg itself, not a copy.
   */
  @NonNull
  private static Observable<SubmitMatterArg> getUploadArgAfterPointImage(SubmitMatterArg arg) {
    ArrayList<String> filePaths = new ArrayList<>();
    String pointImage = arg.getPointImage();
    if (TextUtils.isEmpty(pointImage)) {
      return Observable.just(arg);
    }
    if (pointImage.startsWith("http")) {
      arg.setServerPointImagePathStr(pointImage);
      return Observable.just(arg);
    }
    filePaths.add(pointImage);
    UploadMultiImageCallback call = new UploadMultiImageCallback() {
      @Override public MultiImageInterfaces.UploadImageRequestable createUploadImageRequestable(
          String filePath, byte[] bytes) {
        UserInterface user = arg.getUser();
        String userId = user.getUserId();
        String userToken = user.getUserToken();
        return new PrehandoverServerInterface.UploadMatterImage(userId, userToken, filePath, bytes);
      }
    };
    Func1<String, UploadFileResult> convertFun = new Func1<String, UploadFileResult>() {
      @Override public UploadFileResult call(String json) {
        return new Gson().fromJson(json, UploadFileResult.class);
      }
    };
    return ImageModule.getInstance()
        .uploadMutilImages(getContext(), getServerOption(), call, filePaths, convertFun)
        .map(new Func1<ArrayList<UploadFileResult>, SubmitMatterArg>() {
          @Override public SubmitMatterArg call(ArrayList<UploadFileResult> uploadImgResult) {
            // Joins every returned FileUrl with commas and adds no trailing comma. For example,
            // results u1 and u2 give "u1,u2". With the single path uploaded here, one URL is
            // expected.
            String urls = "";
            for (int i = 0; i < uploadImgResult.size(); i++) {
              String url = uploadImgResult.get(i).FileUrl;
              urls += url;
              if (i != uploadImgResult.size() - 1) {
                urls += ",";
              }
            }
            arg.setServerPointImagePathStr(urls);
            return arg;
          }
        });
  }

  /**
   * Writes the draft as JSON under KEY_LOCAL_FUL_MATTER; a null draft stores an empty string there
   * instead.
   */
  private static void putPrehandoverMatter2Storage(MalfunctionClassBean demoMalfunctionClassBean) {
    Context context = getContext();
    if (demoMalfunctionClassBean != null) {
      Helper_SpV2.put(context, KEY_LOCAL_FUL_MATTER, new Gson().toJson(demoMalfunctionClassBean));
    } else {
      Helper_SpV2.put(context, KEY_LOCAL_FUL_MATTER, "");
    }
  }

  /**
   * Deletes the item's local image file, if it has one, then removes the item at dataPosition. Any
   * exception, such as a position out of range or a missing item list, is printed and reported as
   * false. True means the item was removed.
   */
  public static boolean removePicture4Matter(MalfunctionClassBean matter, int dataPosition) {
    try {
      final ArrayList<PrehandoverItemBean> itemList = matter.getPrehandoverItems();
      final PrehandoverItemBean itemBean = itemList.get(dataPosition);
      String localImageUrl = itemBean.getLocalImageUrl();
      if (!TextUtils.isEmpty(localImageUrl)) {
        File file = new File(localImageUrl);
        file.delete();
      }
      itemList.remove(dataPosition);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }

  /**
   * Stores the place as JSON for later reads by getDefaultMatterPlace.
   */
  public static void saveDefaultMatterPlace(PrehandoverPlace temp) {
    Context context = getContext();
    final String key = FUL_MATTER_MATTER_PLACE;
    Helper_SpV2.put(context, key, new Gson().toJson(temp));
  }

  /**
   * An empty phone here makes getDefaultMobilePhone fall back to the user's own number.
   */
  public static void saveDefaultMobilePhone(String phone) {
    Context context = getContext();
    final String key = FUL_MATTER_MOBILE_PHONE;
    Helper_SpV2.put(context, key, phone);
  }

  public static void setTempleBuilding(String sTempleBuilding) {
    HandoverV2DataManager.sTempleBuilding = sTempleBuilding;
  }

  public static void setTempleFloor(String sTempleFloor) {
    HandoverV2DataManager.sTempleFloor = sTempleFloor;
  }

  public static void setTempleUnit(String sTempleUnit) {
    HandoverV2DataManager.sTempleUnit = sTempleUnit;
  }

  /**
   * Sends a prepared SubmitMatterArg; any non-null parsed result counts as valid.
   */
  @NonNull public static Observable<PrehandoverSubmitResultBean> submitMatterObservable(
      SubmitMatterArg arg) {
    final Context context = getContext();
    return new ModelSource<PrehandoverSubmitResultBean, HttpRequestable>(context, getServerOption(),
        new PrehandoverServerInterface.SubmitMatter(arg),
        new Func1<String, PrehandoverSubmitResultBean>() {
          @Override public PrehandoverSubmitResultBean call(String json) {
            return new Gson().fromJson(json, PrehandoverSubmitResultBean.class);
          }
        }).setIsDataValidFun(new Func1<PrehandoverSubmitResultBean, Boolean>() {
      @Override public Boolean call(PrehandoverSubmitResultBean bea) {
        return bea != null;
      }
    }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
        .setLogMode(true, true)
        .setMode(2)
        .Observable();
  }

  /**
   * Submits a plain text matter together with the user's credentials and the language code.
   */
  @NonNull
  public static Observable<PrehandoverSubmitResultBean> submitTextMatterObservable(
      UserInterface userInterface, String remarkStr) {
    final Context context = getContext();
    return new ModelSource<PrehandoverSubmitResultBean, HttpRequestable>(context, getServerOption(),
        new PrehandoverServerInterface.SubmitTextMatter(userInterface.getUserId(),
            userInterface.getUserToken(), getLanguageType(), remarkStr),
        new Func1<String, PrehandoverSubmitResultBean>() {
          @Override public PrehandoverSubmitResultBean call(String json) {
            return new Gson().fromJson(json, PrehandoverSubmitResultBean.class);
          }
        }).setIsDataValidFun(new Func1<PrehandoverSubmitResultBean, Boolean>() {
      @Override public Boolean call(PrehandoverSubmitResultBean bea) {
        return bea != null;
      }
    }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
        .setLogMode(true, true)
        .setMode(2)
        .Observable();
  }

  /**
   * Uploads the point image first and then the item images. Each step fills server URLs into the
   * same arg, which is emitted once both steps are done.
   */
  @NonNull public static Observable<SubmitMatterArg> uploadMatterImageObservable(
      final SubmitMatterArg arg1) {
    return getUploadArgAfterPointImage(arg1).flatMap(new Func1<SubmitMatterArg, Observable<SubmitMatterArg>>() {
      @Override public Observable<SubmitMatterArg> call(SubmitMatterArg arg) {
        return uploadMatterImageObservable1(arg);
      }
    });
  }

  /**
   * Uploads every request item that has a local image and writes each returned URL into its item.
   * Items without a local image are left as they are. When no item has one, arg is emitted
   * straight away.
   */
  public static Observable<SubmitMatterArg> uploadMatterImageObservable1(SubmitMatterArg arg) {
    // Maps item position to local path so that results can be matched back to positions. For
    // example, local images at positions 0 and 2 give {0: a, 2: c}.
    final HashMap<Integer, String> imgIndexMap = new HashMap<>();
    final List<PrehandoverItemBean> itemList = arg.getRequestMatterList();
    for (int i = 0; i < itemList.size(); i++) {
      PrehandoverItemBean item = itemList.get(i);
      String localImageUrl = item.getLocalImageUrl();
      if (!TextUtils.isEmpty(localImageUrl)) {
        imgIndexMap.put(i, localImageUrl);
      }
    }
    if (imgIndexMap.size() == 0) {
      return Observable.just(arg);
    }
    return Observable.just(imgIndexMap).map(new Func1<HashMap<Integer, String>, ArrayList<String>>() {
      @Override public ArrayList<String> call(HashMap<Integer, String> localFiles) {
        // A HashMap's values and keySet iterate in the same order while the map is unchanged, and
        // the result loop below relies on that to pair result i with key i.
        ArrayList<String> localFileList = new ArrayList<>(localFiles.values());
        return localFileList;
      }
    }).flatMap(new Func1<ArrayList<String>, Observable<ArrayList<InterfaceObj.UploadImgResult>>>() {
      @Override public Observable<ArrayList<InterfaceObj.UploadImgResult>> call(
          ArrayList<String> urlArray) {
        return UploadImageRequestableObservable(arg.getUser(), urlArray);
      }
    }).map(new Func1<ArrayList<InterfaceObj.UploadImgResult>, SubmitMatterArg>() {
      @Override public SubmitMatterArg call(ArrayList<InterfaceObj.UploadImgResult> resultList) {
        // Result i goes to the item at the i-th key, so for {0: a, 2: c} the second result sets
        // the image URL of item 2. This assumes results come back in the order the paths were
        // given and that there are no more results than keys.
        for (int i = 0; i < resultList.size(); i++) {
          ArrayList<Integer> keySet = new ArrayList<>(imgIndexMap.keySet());
          InterfaceObj.UploadImgResult uploadImgResult = resultList.get(i);
          Integer index = keySet.get(i);
          PrehandoverItemBean item = arg.getRequestMatterList().get(index);
          item.setImageUrl(uploadImgResult.getFileUrl());
        }
        return arg;
      }
    });
  }

  /**
   * In-memory state for the feature: the local draft matter, the server matter list, the place
   * list and a first-entry flag.
   */
  public static class PrehandoverCache {
    private MalfunctionClassBean mLocalMalfunctionClassBean;
    private ArrayList<MalfunctionClassBean> mMalfunctionClassArrayList;
    private ArrayList<PrehandoverPlace> mPrehandoverPlaceArrayList;

    /**
     * The matter list starts empty and the place list null, so getPrehandoverPlace returns null
     * until places are stored.
     */
    public PrehandoverCache() {
      mLocalMalfunctionClassBean = null;
      mMalfunctionClassArrayList = new ArrayList<>();
    }

    /**
     * Drops the draft items whose isEmpty reports true, using the iterator so removal during the
     * walk is allowed. Only memory changes, not preferences.
     */
    public void clearEmptyItem4LocalPrehandoverMatter() {
      MalfunctionClassBean bean = mLocalMalfunctionClassBean;
      if (bean == null) {
        return;
      }
      ArrayList<PrehandoverItemBean> list = bean.getPrehandoverItems();
      if (list == null) {
        return;
      }
      Iterator<PrehandoverItemBean> iterator = list.iterator();
      while (iterator.hasNext()) {
        PrehandoverItemBean next = iterator.next();
        if (next.isEmpty()) {
          iterator.remove();
        }
      }
    }

    /**
     * Removes every draft item along with its local image file, then saves the emptied draft to
     * preferences.
     */
    public void clearLocalPrehandoverMatter() {
      MalfunctionClassBean bean = mLocalMalfunctionClassBean;
      if (bean == null) {
        return;
      }
      ArrayList<PrehandoverItemBean> list = bean.getPrehandoverItems();
      if (list != null) {
        // Iterate backwards since each call removes the item at the given index
        for (int i = list.size() - 1; i >= 0; i--) {
          removePicture4Matter(mLocalMalfunctionClassBean, i);
        }
      }
      // Clears any items that removePicture4Matter left in place before the draft is saved.
      mLocalMalfunctionClassBean.getPrehandoverItems().clear();
      saveLocalPrehandoverMatter();
    }

    /**
     * mFirstIn starts true and is set false only here; a new cache from destroyAllCache starts
     * true again.
     */
    public void disableFirstInTag() {
      mFirstIn = false;
    }

    public MalfunctionClassBean getLocalMalfunctionClass() {
      return mLocalMalfunctionClassBean;
    }

    public ArrayList<MalfunctionClassBean> getMalfunctionClassArrayList() {
      return mMalfunctionClassArrayList;
    }

    /**
     * Works like getPrehandoverMatter, but id "0" returns the draft. A bean whose id comparison
     * throws ends the search, and null is returned.
     */
    public MalfunctionClassBean getMatter8id(String matterId) {
      if ("0".equals(matterId)) {
        return getLocalMalfunctionClass();
      }
      for (MalfunctionClassBean bean : mMalfunctionClassArrayList) {
        try {
          if (bean.getMatterId().equals(matterId)) {
            return bean;
          }
        } catch (Exception e) {
          break;
        }
      }
      return null;
    }

    /**
     * Linear search by id; the first match wins, and null means the matter is not cached.
     */
    public MalfunctionClassBean getPrehandoverMatter(String matterId_) {
      final String matterId = matterId_;
      for (MalfunctionClassBean bean : mMalfunctionClassArrayList) {
        if (bean.getMatterId().equals(matterId)) {
          return bean;
        }
      }
      return null;
    }

    public ArrayList<PrehandoverPlace> getPrehandoverPlace() {
      return mPrehandoverPlaceArrayList;
    }

    public boolean isFirstIn() {
      return mFirstIn;
    }

    public boolean isMatterExist() {
      return mMalfunctionClassArrayList.size() > 0;
    }

    private boolean mFirstIn = true;

    public void saveLocalPrehandoverMatter() {
      putPrehandoverMatter2Storage(mLocalMalfunctionClassBean);
    }

    public void setLocalMalfunctionClass(MalfunctionClassBean b) {
      mLocalMalfunctionClassBean = b;
    }

    public void setMalfunctionClassArrayList(ArrayList<MalfunctionClassBean> list) {
      mMalfunctionClassArrayList = list;
    }

    /**
     * Replaces the bean at the position of the first equal bean, as MalfunctionClassBean's equals
     * defines it, so list order is kept. When no bean is equal, the new one is appended.
     */
    public void setPrehandoverMatter(MalfunctionClassBean malfunctionClassBean) {
      for (int i = 0; i < mMalfunctionClassArrayList.size(); i++) {
        MalfunctionClassBean bean = mMalfunctionClassArrayList.get(i);
        if (bean.equals(malfunctionClassBean)) {
          mMalfunctionClassArrayList.remove(i);
          mMalfunctionClassArrayList.add(i, malfunctionClassBean);
          return;
        }
      }
      mMalfunctionClassArrayList.add(malfunctionClassBean);
    }

    /**
     * Same effect as setMalfunctionClassArrayList; the list is held by reference.
     */
    public void setPrehandoverMatterList(ArrayList<MalfunctionClassBean> bea) {
      mMalfunctionClassArrayList = bea;
    }

    public void setPrehandoverPlace(ArrayList<PrehandoverPlace> bea) {
      mPrehandoverPlaceArrayList = bea;
    }
  }

  /**
   * Parsed upload response used by getUploadArgAfterPointImage, which reads only FileUrl.
   */
  public static class UploadFileResult {
    String FileUrl;
  }
}
