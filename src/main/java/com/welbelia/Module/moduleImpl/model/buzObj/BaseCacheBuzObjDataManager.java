/*
 * Builds configured ModelSource pipelines for one kind of business object: delete, modify and
 * upload results, a detail, an editable copy, a keyed list and paged lists. A subclass supplies
 * the context, server option, requestables and result values through abstract getters. Every
 * builder wires the same error-code pre-handler, logging and a null-or-empty validity check. The
 * read builders add a memory read/write pair, and the detail and list builders also add a disk
 * pair that keeps one JSON map per request method name through Helper_SpV2. The paged builders
 * keep their memory state in the MultiPageBuzObjDataSet from the subclass instead of BuzObjCache.
 */
package com.welbelia.Module.moduleImpl.model.buzObj;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class BaseCacheBuzObjDataManager<
        T extends PageBuzObj,
        T1 extends BaseBuzObjDataManager.ResultType,
        ARG1 extends BaseBuzObjDataManager.UploadBuzObjArg,
        ARG2 extends BaseBuzObjDataManager.DeleteBuzObjArg,
        ARG3 extends BaseBuzObjDataManager.GetBuzObjDetailArg,
        ARG7 extends BaseBuzObjDataManager.GetBuzObjDetail4EditingArg,
        ARG4 extends BaseBuzObjDataManager.GetBuzObjListArg,
        ARG5 extends BaseBuzObjDataManager.GetBuzObjMultiListArg,
        ARG6 extends BaseBuzObjDataManager.ModifyBuzObjArg> {
    /**
     * Prefix for stored values: the full key is this prefix plus the request method name, so each
     * method name gets its own stored JSON map of argument string to response text.
     */
    private static final String KEY_HttpResultMapCache = "KEY_HttpResultMapCache_";
    /**
     * Memory cache of this manager instance, used by the detail, editing and list memory
     * functions; it is replaced as a whole by destroyAllCache rather than cleared.
     */
    public BuzObjCache sBaseCache = new BuzObjCache();

    @NonNull
    public abstract ServerOption getServerOption();

    @NonNull
    public abstract Context getContext();


    /**
     * Final delegate to getBuzObjList, returned by the converter of the paged list sources.
     */
    public final List<T> getBuzObjListPaged() {
        return getBuzObjList();
    }

    /**
     * Fetched once per built paged source, so pages accumulate across calls only if the subclass
     * returns the same instance each time.
     */
    public abstract MultiPageBuzObjDataSet<T> getMultiPageBuzObjDataSet();

    //删除
    @NonNull
    public ModelSource<T1, HttpRequestable> deleteBuzObjResultObservable(ARG2 arg) {
        // The converter does not read the server string s; it returns getDeleteResult(), and the
        // source treats any non-null result as valid.
        return new ModelSource<T1, HttpRequestable>(getContext(), getServerOption()
                , getDeleteRequestable()
                , new Func1<String, T1>() {
            @Override
            public T1 call(String s) {
                return getDeleteResult();
            }
        })
                .setIsDataValidFun(new Func1<T1, Boolean>() {
                    @Override
                    public Boolean call(T1 t) {
                        return t != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<String>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                ;
    }

    public abstract HttpRequestable getDeleteRequestable();

    /**
     * The anonymous memory functions read the sBaseCache field each time they run, so sources
     * built earlier see the new empty cache. A reference taken earlier from getsBaseCache still
     * holds the old entries.
     */
    public void destroyAllCache() {
        sBaseCache = new BuzObjCache();
    }

    /**
     * Removes only the editable copy that getEditingBuzObjObservable stored under this id; the
     * detail entry for the same id stays.
     */
    public void destroyEditingBuzObjCache8Id(String id) {
        sBaseCache.mEditingBuzObjMap.remove(id);
    }
    public final List<T> getBuzObjListDefault() {
        return getBuzObjList();
    }


    public BuzObjCache getsBaseCache() {
        return sBaseCache;
    }

    public abstract HttpRequestable getBuzObjListRequestable();

    @NonNull
    public abstract List<T> getBuzObjList();


    public final T getEditingBuzObjOrDefault() {
        return getBuzObjDetail();
    }

    public final T getBuzObjDetailFallback() {
        return getBuzObjDetail();
    }

    /**
     * 展示详情
     */
    @NonNull
    public ModelSource<T, HttpRequestable> getBuzObjDetailObservable(final ARG3 arg) {
        final HttpRequestable httpRequestable = getDetailRequestable();
        // Memory entries are keyed by arg.getIdStr(), while disk entries are keyed by
        // arg.toString() inside the map stored for this requestable's method name. The converter
        // ignores the server string and returns getBuzObjDetail().
        return new ModelSource<T, HttpRequestable>(getContext(), getServerOption()
                , httpRequestable
                , new Func1<String, T>() {
            @Override
            public T call(String s) {
                return getBuzObjDetailFallback();
            }
        })
                .setIsDataValidFun(new Func1<T, Boolean>() {
                    @Override
                    public Boolean call(T t) {
                        return t != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<String>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .setMemoryFun(new Func1<HttpRequestable, T>() {
                    @Override
                    public T call(HttpRequestable httpRequestable) {
                        String k = (arg.getIdStr());
                        return sBaseCache.getBuzObjDetail8Id(k);
                    }
                }, new Action1<T>() {
                    @Override
                    public void call(T patrolTasks) {
                        String k = (arg.getIdStr());
                        sBaseCache.setBuzObjDetail4Id(k, patrolTasks);
                    }
                })
                .setDiskFun(new Func1<HttpRequestable, String>() {
                    @Override
                    public String call(HttpRequestable requestable) {
                        // Loads the stored map again on each read; an argument with no entry gives
                        // null.
                        return getHttpResultMapCache4Disk(requestable.getMethodName()).get(arg.toString());
                    }
                }, new Action1<String>() {
                    @Override
                    public void call(String jsonTxt) {
                        // Read-modify-write of the whole stored map: it loads the map, puts this
                        // response under arg.toString(), then stores it again, so entries for
                        // other arguments under the same method name are kept.
                        String k = arg.toString();
                        String diskKEY = httpRequestable.getMethodName();
                        HashMap<String, String> httpCacheMap = getHttpResultMapCache4Disk(diskKEY);
                        httpCacheMap.put(k, jsonTxt);
                        savePatrolTaskMapCache2Disk(httpCacheMap, diskKEY);
                    }
                })
                ;
    }


    public abstract HttpRequestable getDetailRequestable();

    public abstract T getBuzObjDetail();

    @NonNull
    public ModelSource<T, HttpRequestable> getEditingBuzObjObservable(final ARG3 arg, final ARG7 arg7) {
        final HttpRequestable httpRequestable = getDetailRequestable();

        // Mode 6 is used when the argument asks to save locally on disk, otherwise mode 5; unlike
        // the detail source, this one sets no disk functions.
        int mode = arg7.isSaveLocalInDisk() ? 6 : 5;
        return new ModelSource<T, HttpRequestable>(getContext(), getServerOption()
                , httpRequestable
                , new Func1<String, T>() {
            @Override
            public T call(String s) {
                return getEditingBuzObjOrDefault();
            }
        })
                .setIsDataValidFun(new Func1<T, Boolean>() {
                    @Override
                    public Boolean call(T t) {
                        return t != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<String>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(mode)
                .setDefaultCreator(new Func1<HttpRequestable, Observable<T>>() {
                    @Override
                    public Observable<T> call(HttpRequestable httpRequestable) {
                        // Default object for editing: a fresh local object for a local addition,
                        // otherwise one derived from the detail source. The second function takes
                        // the default's id from getEditingBuzObjId().
                        if (arg7.isLocalAdditionBuzObj()) {
                            return Observable.just(getLocalAdditionBuzObj());
                        } else {
                            return getDuplicatedBudObjObservable(arg);
                        }
                    }

                }, new Func1<T, String>() {
                    @Override
                    public String call(T t) {
                        return getEditingBuzObjId();
                    }
                })
                .setMemoryFun(new Func1<HttpRequestable, T>() {
                    @Override
                    public T call(HttpRequestable httpRequestable) {
                        // Uses the editing map, which destroyEditingBuzObjCache8Id also clears,
                        // keyed by the same getIdStr() value.
                        String k = (arg.getIdStr());
                        return sBaseCache.getLocalAdditionBuzObj(k);
                    }
                }, new Action1<T>() {
                    @Override
                    public void call(T patrolTasks) {
                        String k = (arg.getIdStr());
                        sBaseCache.setLocalAdditionBuzObj(k, patrolTasks);
                    }
                })

                ;
    }

    public abstract String getEditingBuzObjId();


    @NonNull
    private Observable<T> getDuplicatedBudObjObservable(ARG3 arg) {
        // Runs the detail source built with its memory and disk functions and replaces each
        // emitted value with getBuzObjDetail(). The editable copy therefore comes from the
        // subclass, not from the emitted object.
        Observable<T> duplicatedObservable = getBuzObjDetailObservable(arg).Observable();
        return duplicatedObservable
                .map(new Func1<T, T>() {
                    @Override
                    public T call(T taskDetailBean) {
                        return getBuzObjDetail();
                    }
                });
    }


    public abstract T getLocalAdditionBuzObj();

    @NonNull
    public ModelSource<T1, HttpRequestable> modifyBuzObjResultObservable(ARG6 arg) {
        // Same wiring as delete: the server string is not read, the result is getModifyResult(),
        // and any non-null result is valid.
        return new ModelSource<T1, HttpRequestable>(getContext(), getServerOption()
                , getModifyRequestable()
                , new Func1<String, T1>() {
            @Override
            public T1 call(String s) {
                return getModifyResult();
            }
        })
                .setIsDataValidFun(new Func1<T1, Boolean>() {
                    @Override
                    public Boolean call(T1 t) {
                        return t != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<String>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                ;
    }

    public abstract HttpRequestable getModifyRequestable();

    /**
     * getUploadResult, getDeleteResult and getModifyResult all return getResult(), so the subclass
     * gives one result value for the three actions.
     */
    public final T1 getUploadResult() {
        return getResult();
    }

    public abstract HttpRequestable getUploadRequestable();

    @NonNull
    public ModelSource<T1, HttpRequestable> uploadBuzObjResultObservable(ARG1 arg) {
        return new ModelSource<T1, HttpRequestable>(getContext(), getServerOption()
                , getUploadRequestable()
                , new Func1<String, T1>() {
            @Override
            public T1 call(String s) {
                return getUploadResult();
            }
        })
                .setIsDataValidFun(new Func1<T1, Boolean>() {
                    @Override
                    public Boolean call(T1 t) {
                        return t != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<String>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                ;
    }


    @NonNull
    public abstract T1 getResult();

    public final T1 getDeleteResult() {
        return getResult();
    }


    public final T1 getModifyResult() {
        return getResult();
    }

    /**
     * 保存详情cache到内存中
     */
    public void saveBuzObjList2Cache(List<T> patrolTasks) {

        // Seeds the detail map, so a later getBuzObjDetailObservable whose argument has a matching
        // getIdStr() finds the item in memory; if an id repeats, the last item with that id wins.
        for (T p : patrolTasks) {
            String k = (p.getIdStr());
            sBaseCache.setBuzObjDetail4Id(k, p);
        }
    }

    /**
     * 存储/清空
     */
    public void savePatrolTaskMapCache2Disk(HashMap<String, String> map, String key) {
        Context context = getContext();
        // A null or empty map is stored as an empty string, which getHttpResultMapCache4Disk reads
        // back as an empty map.
        String json = "";
        if (map != null && map.size() != 0) {
            json = new Gson().toJson(map);
        }
        Helper_SpV2.put(context, KEY_HttpResultMapCache + key, json);
    }

    @NonNull
    private HashMap<String, String> getHttpResultMapCache4Disk(String key) {
        // When the stored value is empty, an empty map is created and saved, which writes the
        // empty string again. Otherwise the TypeToken gives Gson the full generic type, so the
        // JSON is parsed into a HashMap of strings.
        String json = (String) Helper_SpV2.get(getContext(), KEY_HttpResultMapCache + key, "");
        HashMap<String, String> map;
        if (TextUtils.isEmpty(json)) {
            map = new HashMap<>();
            savePatrolTaskMapCache2Disk(map, key);
        } else {
            Gson gson = new Gson();
            Type packageBeanListType = new TypeToken<HashMap<String, String>>() {
            }.getType();
            map = gson.fromJson(json, packageBeanListType);

        }
        return map;
    }

    @NonNull
    public ModelSource<List<T>, HttpRequestable> getBuzObjListObservable(final ARG4 arg) {
        final HttpRequestable httpRequestable = getBuzObjListRequestable();
        // Same wiring as the detail source, but memory and disk are both keyed by arg.toString(),
        // so two list arguments share entries exactly when their toString() values match. A null
        // or empty list is invalid.
        return new ModelSource<List<T>, HttpRequestable>(getContext(), getServerOption()
                , httpRequestable
                , new Func1<String, List<T>>() {
            @Override
            public List<T> call(String s) {
                return getBuzObjListDefault();
            }
        })
                .setIsDataValidFun(new Func1<List<T>, Boolean>() {
                    @Override
                    public Boolean call(List<T> patrolTasks) {
                        return patrolTasks != null && patrolTasks.size() > 0;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<String>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .setMemoryFun(new Func1<HttpRequestable, List<T>>() {
                    @Override
                    public List<T> call(HttpRequestable httpRequestable) {
                        String k = (arg.toString());
                        return sBaseCache.getBuzObjBeanList(k);
                    }
                }, new Action1<List<T>>() {
                    @Override
                    public void call(List<T> patrolTasks) {
                        String k = (arg.toString());
                        sBaseCache.setBuzObjBeanList(k, patrolTasks);
                    }
                })
                .setDiskFun(new Func1<HttpRequestable, String>() {
                    @Override
                    public String call(HttpRequestable requestable) {
                        return getHttpResultMapCache4Disk(requestable.getMethodName()).get(arg.toString());
                    }
                }, new Action1<String>() {
                    @Override
                    public void call(String jsonTxt) {
                        String k = arg.toString();
                        String diskKEY = httpRequestable.getMethodName();
                        HashMap<String, String> httpCacheMap = getHttpResultMapCache4Disk(diskKEY);
                        httpCacheMap.put(k, jsonTxt);
                        savePatrolTaskMapCache2Disk(httpCacheMap, diskKEY);
                    }
                })
                ;
    }

    @NonNull
    public ModelSource<List<T>, MutiPageRequester> getBuzObjSingleListObservable(ARG5 arg) {
        // Page 1 with paged false: the memory functions read and replace the data set's whole list
        // instead of a single page slice.
        return getBuzObjMultiListObservable(1, arg, false);
    }

    @NonNull
    public ModelSource<List<T>, MutiPageRequester> getBuzObjMultiListObservable(int page, ARG5 arg) {
        // With paged true, memory reads return only this page's slice, and writes go through
        // setPageBuzObjList4page, which stamps each item's page and row numbers.
        return getBuzObjMultiListObservable(page, arg, true);
    }

    @NonNull
    private ModelSource<List<T>, MutiPageRequester> getBuzObjMultiListObservable(final int page, final ARG5 arg5, final boolean paged) {
        final MultiPageBuzObjDataSet<T> mBuzPageObjSet = getMultiPageBuzObjDataSet();
        // The requester is built here, so its page and its start tag (from the first stored item)
        // are fixed when the source is created.
        MutiPageRequester mPageRequester8page = mBuzPageObjSet.getRequester8page(page);
        return
                new ModelSource<List<T>, MutiPageRequester>(getContext(), getServerOption()
                        , mPageRequester8page
                        , new Func1<String, List<T>>() {
                    @Override
                    public List<T> call(String s) {
                        return getBuzObjListPaged();
                    }
                })
                        .setIsDataValidFun(new Func1<List<T>, Boolean>() {
                            @Override
                            public Boolean call(List<T> patrolTasks) {
                                return patrolTasks != null && patrolTasks.size() > 0;
                            }
                        })
                        .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<String>createPreHandleErrorcodeFunc())
                        .setLogMode(true, true)
                        .setMode(2)
                        .setMemoryFun(new Func1<MutiPageRequester, List<T>>() {
                            @Override
                            public List<T> call(MutiPageRequester mutiPageRequester) {

                                List<T> mBuzObjList;

                                if (paged) {
                                    mBuzObjList = mBuzPageObjSet.getPageBuzObjList8page(page);
                                } else {
                                    mBuzObjList = mBuzPageObjSet.getBuzPageObjList();
                                }
                                return mBuzObjList;
                            }
                        }, new Action1<List<T>>() {
                            @Override
                            public void call(List<T> ts) {
                                if (paged) {
                                    mBuzPageObjSet.setPageBuzObjList4page(page, ts);
                                } else {
                                    mBuzPageObjSet.setBuzPageObjList(ts);
                                }
                            }
                        })
                ;

    }

    /**
     * Per-instance memory store: lists keyed by the list argument's toString(), details and
     * editable copies keyed by id string. Values are held by reference.
     */
    public class BuzObjCache {
        private HashMap<String, List<T>> mBuzObjBeansBeanList = new HashMap<>();
        private HashMap<String, T> mBuzObjDetailMap = new HashMap<>();
        private HashMap<String, T> mEditingBuzObjMap = new HashMap<>();

        public List<T> getBuzObjBeanList(String key) {
            return mBuzObjBeansBeanList.get(key);
        }

        public T getBuzObjDetail8Id(String id) {
            return mBuzObjDetailMap.get(id);
        }

        public T getLocalAdditionBuzObj(String id) {
            return mEditingBuzObjMap.get(id);
        }

        public void setBuzObjBeanList(String key, List<T> list) {
            mBuzObjBeansBeanList.put(key, list);
        }

        public void setBuzObjDetail4Id(String id, T buzObj) {
            mBuzObjDetailMap.put(id, buzObj);
        }

        public void setLocalAdditionBuzObj(String id, T buzObj) {
            mEditingBuzObjMap.put(id, buzObj);
        }
    }

    public interface ModifyBuzObjArg {}

    public interface DeleteBuzObjArg {}

    public interface ResultType {}

    public interface UploadBuzObjArg {}

    public interface GetBuzObjDetailArg {
        String getIdStr();
    }

    public interface GetBuzObjDetail4EditingArg {
        boolean isLocalAdditionBuzObj();

        boolean isSaveLocalInDisk();
    }

    public interface GetBuzObjListArg {}

    public interface GetBuzObjMultiListArg {}

}
