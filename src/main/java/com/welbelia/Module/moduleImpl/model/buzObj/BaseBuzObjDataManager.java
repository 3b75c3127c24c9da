/*
 * Generic base that turns subclass-built HTTP requests into ModelSource objects that upload,
 * delete, modify, read one, list and page business objects, and keeps an in-memory cache of them.
 * Each public ...Observable method calls a subclass factory with getLanguageMode() and the
 * caller's argument. It wraps that request with a parser that sends the response text through an
 * overridable hook to the abstract parser, then adds a non-null or non-empty validity check and
 * the shared error-code pre-handler. Detail, list and editing reads also register read and write
 * functions over sBaseCache, while paged lists use a MultiPageBuzObjDataSet that the subclass
 * chooses. Editing reads add a fallback that builds a new default object or a re-parsed copy of
 * the detail object.
 */
package com.welbelia.Module.moduleImpl.model.buzObj;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The nine type parameters let each subclass fix its own object type, its result type and one
 * argument type per operation, so every hook receives the same argument that built its request.
 */
public abstract class BaseBuzObjDataManager<T extends PageBuzObj /*业务数据对象*/
        , T1 extends BaseBuzObjDataManager.ResultType /*上传、删除、添加操作结果对象*/
        , ARG1 extends BaseBuzObjDataManager.UploadBuzObjArg /*上传操作参数*/
        , ARG2 extends BaseBuzObjDataManager.DeleteBuzObjArg /*删除操作参数*/
        , ARG3 extends BaseBuzObjDataManager.GetBuzObjDetailArg /*查看对象的参数*/
        , ARG7 extends BaseBuzObjDataManager.GetBuzObjDetail4EditingArg /*编辑对象的参数*/
        , ARG4 extends BaseBuzObjDataManager.GetBuzObjListArg /*获取对象列表的参数*/
        , ARG5 extends BaseBuzObjDataManager.GetBuzObjMultiListArg /*获取多页分页数据的参数*/
        , ARG6 extends BaseBuzObjDataManager.ModifyBuzObjArg /*修改对象的参数*/>
{
    /**
     * Replaced wholesale by destroyAllCache. The anonymous callbacks below read this field when
     * they run, so they see the new cache, but a reference taken earlier from getsBaseCache keeps
     * pointing at the old one.
     */
    public BuzObjCache sBaseCache = new BuzObjCache();

    public interface UploadBuzObjArg {
    }

    public interface DeleteBuzObjArg {
    }

    /**
     * The id returned here is the key for both the detail map and the editing map, so one id
     * addresses two separately cached objects.
     */
    public interface GetBuzObjDetailArg {
        String getIdStr();
    }

    /**
     * isLocalAdditionBuzObj decides whether a missing editing object is built from scratch or
     * copied from the detail object; isSaveLocalInDisk selects which mode value editing reads pass
     * to ModelSource.
     */
    public interface GetBuzObjDetail4EditingArg {
        boolean isLocalAdditionBuzObj();

        boolean isSaveLocalInDisk();
    }

    public interface GetBuzObjListArg {
    }

    public interface GetBuzObjMultiListArg {
    }

    public interface ModifyBuzObjArg {
    }

    public interface ResultType {
    }

    /**
     * Inner, not static, so it shares the manager's T; the list, the detail map and the editing
     * map are filled independently and nothing keeps them in sync.
     */
    public class BuzObjCache {
        //第一部分：主界面的列表数据
        private List<T> mBuzObjBeansBeanList = new ArrayList<>();

        //详情界面的map
        private HashMap<String, T> mBuzObjDetailMap = new HashMap<>();

        //编辑页
        private HashMap<String, T> mEditingBuzObjMap = new HashMap<>();

        public List<T> getBuzObjBeanList() {
            return mBuzObjBeansBeanList;
        }

        /**
         * Stores the caller's list reference as it is, so later changes to that list show up in
         * the cache; null is accepted.
         */
        public void setBuzObjBeanList(List<T> buzObjBeanList) {
            mBuzObjBeansBeanList = buzObjBeanList;
        }

        public T getBuzObjDetail8Id(String idStr) {
            return mBuzObjDetailMap.get(idStr);
        }

        /**
         * HashMap put: a second object under the same id replaces the first, and a null id is a
         * valid key.
         */
        public void setBuzObjDetail4Id(String id, T buzObj) {
            mBuzObjDetailMap.put(id, buzObj);
        }

        //编辑中的对象保存在这里
        public T getLocalAdditionBuzObj(String id) {
            return mEditingBuzObjMap.get(id);
        }

        public void setLocalAdditionBuzObj(String id, T buzObj) {
            mEditingBuzObjMap.put(id, buzObj);
        }
    }

    //region 不同的model方法实现
    @NonNull
    public abstract Context getContext();

    @NonNull
    public abstract Locale getLanguageMode();

    @NonNull
    public abstract ServerOption getServerOption();

    /**
     * Each create method runs once per call to the matching observable-building method, with the
     * locale from getLanguageMode(), and its request goes to ModelSource as returned.
     */
    public abstract HttpRequestable createUploadBuzObjRequestable(Locale languageMode, ARG1 arg1);

    public abstract HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, ARG2 arg2);

    public abstract HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, ARG3 arg3);

    public abstract HttpRequestable createGetBuzObjListRequestable(Locale languageMode, ARG4 arg4);

    public abstract MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int page, ARG5 arg5);

    public abstract HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ARG6 arg6);

    /**
     * Called only for editing reads of a locally added object, to produce the starting object that
     * is then wrapped in Observable.just.
     */
    public abstract T createDefaultBuzObjObservable(ARG7 arg7);

    //endregion

    //region 抽象数据转换
    @NonNull
    public abstract T1 parseResultTypeFromResult(String jsonString);

    /**
     * Besides the hooks, getDuplicatedBudObjObservable calls this directly to rebuild an object
     * from serialized text, bypassing the detail and editing hooks.
     */
    public abstract T parseSingleBuzObjFromResult(String jsonString);

    @NonNull
    public abstract List<T> parseBuzObjListFromResult(String jsonString);

    /**
     * Used for the editing path; combined with parseSingleBuzObjFromResult its output has to parse
     * back into an equivalent object, because the copy step relies on that round trip.
     */
    public abstract String serializationBuzObj(T mBuzObjBean);
    //endregion

    //region 扩展数据转换
    //如果用做区间判断，需要保存状态的扩展，需要重载该方法
    public T1 parseResultTypeFromResult_Modify(ARG6 arg6, String jsonString) {
        return parseResultTypeFromResult(jsonString);
    }

    //如果用做区间判断，需要保存状态的扩展，需要重载该方法
    public T1 parseResultTypeFromResult_Upload(ARG1 arg1, String jsonString) {
        return parseResultTypeFromResult(jsonString);
    }

    //如果用做区间判断，需要保存状态的扩展，需要重载该方法
    public T1 parseResultTypeFromResult_Delete(ARG2 arg1, String jsonString) {
        return parseResultTypeFromResult(jsonString);
    }

    //如果用做区间判断，需要保存状态的扩展，需要重载该方法
    public T parseSingleBuzObjFromResult_Detail(ARG3 arg3, String jsonString) {
        return parseSingleBuzObjFromResult(jsonString);
    }

    //如果用做区间判断，需要保存状态的扩展，需要重载该方法
    public List<T> parseBuzObjListFromResult_List(ARG4 arg4, String jsonString) {
        return parseBuzObjListFromResult(jsonString);
    }

    //如果用做区间判断，需要保存状态的扩展，需要重载该方法
    public List<T> parseBuzObjListFromResult_MultiList(int page, ARG5 arg5, boolean isMultiPage, String jsonString) {
        // Only this hook gets the page number and the isMultiPage flag, so an override can tell a
        // fixed single-list load (page 1, false) apart from paging.
        return parseBuzObjListFromResult(jsonString);
    }

    //如果用做区间判断，需要保存状态的扩展，需要重载该方法
    public T parseSingleBuzObjFromEditingResult(ARG3 arg3, ARG7 arg7, String jsonString) {
        return parseSingleBuzObjFromResult(jsonString);
    }

    //如果用做区间判断，需要保存状态的扩展，需要重载该方法
    public String serializationBuzObj_Detail(ARG3 arg3, T mBuzObjBean) {
        // The default ignores arg3; an override can change the text that
        // getDuplicatedBudObjObservable re-parses into the editing copy.
        return serializationBuzObj(mBuzObjBean);//根据不同业务情况处理
    }
    //endregion

    //制定分页策略，具体实现交给子类
    public abstract MultiPageBuzObjDataSet<T> getBuzObjMultiPageCache(ARG5 arg5);

    //region 数据保存单例、重载
    public BuzObjCache getsBaseCache() {
        return sBaseCache;
    }
    //清除所有的缓存数据，包括以下：
    //mBuzObjBeansBeanList
    //mBuzObjDetailMap
    //mEditingBuzObjMap
    public void destroyAllCache() {
        // Allocating a new BuzObjCache drops list, detail and editing data in one step; paged data
        // lives in MultiPageBuzObjDataSet and is not touched.
        sBaseCache = new BuzObjCache();
    }

    public void destroyEditingBuzObjCache8Id(String idStr) {
        // Only the editing entry is removed; a detail object cached under the same id stays in the
        // detail map.
        sBaseCache.mEditingBuzObjMap.remove(idStr);
    }
    //endregion

    //region 数据请求实现
    @NonNull
    public ModelSource<T1, HttpRequestable> uploadBuzObjResultObservable(ARG1 arg1) {//这里的arg贯穿整个抽象上传过程中

        // The response text goes through parseResultTypeFromResult_Upload with the same arg1 that
        // built the request, and a null result fails the validity check. Upload, delete and modify
        // register no memory functions, so their results are never written to sBaseCache.
        return new ModelSource<>(getContext(), getServerOption(), createUploadBuzObjRequestable(getLanguageMode(), arg1), new Func1<String, T1>() {
            @Override
            public T1 call(String s) {
                return parseResultTypeFromResult_Upload(arg1, s);
            }
        }).setIsDataValidFun(new Func1<T1, Boolean>() {
            @Override
            public Boolean call(T1 buzObjResultType) {
                return buzObjResultType != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(2);
    }

    @NonNull
    public ModelSource<T1, HttpRequestable> deleteBuzObjResultObservable(ARG2 arg2) {
        return new ModelSource<>(getContext(), getServerOption(), createDeleteBuzObjRequestable(getLanguageMode(), arg2), new Func1<String, T1>() {
            @Override
            public T1 call(String s) {
                return parseResultTypeFromResult_Delete(arg2, s);
            }
        }).setIsDataValidFun(new Func1<T1, Boolean>() {
            @Override
            public Boolean call(T1 buzObjResultType) {
                return buzObjResultType != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(2);
    }

    @NonNull
    public ModelSource<T1, HttpRequestable> modifyBuzObjResultObservable(ARG6 arg6) {//这里的arg贯穿整个抽象上传过程中

        return new ModelSource<>(getContext(), getServerOption(), createModifyBuzObjRequestable(getLanguageMode(), arg6), new Func1<String, T1>() {
            @Override
            public T1 call(String s) {
                return parseResultTypeFromResult_Modify(arg6, s);
            }
        }).setIsDataValidFun(new Func1<T1, Boolean>() {
            @Override
            public Boolean call(T1 buzObjResultType) {
                return buzObjResultType != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(2);
    }

    @NonNull
    public ModelSource<T, HttpRequestable> getBuzObjDetailObservable(ARG3 arg3) {
        // Unlike the write operations, detail reads register memory functions: the read looks up
        // sBaseCache by arg3.getIdStr(), and the write stores a parsed object under that same id.
        return new ModelSource<>(getContext(), getServerOption(), createGetBuzObjDetailRequestable(getLanguageMode(), arg3), new Func1<String, T>() {
            @Override
            public T call(String s) {
                return parseSingleBuzObjFromResult_Detail(arg3, s);
            }
        }).setIsDataValidFun(new Func1<T, Boolean>() {
            @Override
            public Boolean call(T buzObj) {
                return buzObj != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(2).setMemoryFun(new Func1<HttpRequestable, T>() {
            @Override
            public T call(HttpRequestable httpRequestableResponse) {
                // The id comes from arg3 when the function runs; the requestable argument is
                // ignored.
                String idStr = arg3.getIdStr();
                return sBaseCache.getBuzObjDetail8Id(idStr);
            }
        }, new Action1<T>() {
            @Override
            public void call(T buzObjBean) {
                String idStr = arg3.getIdStr();
                sBaseCache.setBuzObjDetail4Id(idStr, buzObjBean);
            }
        });
    }

    @NonNull
    public ModelSource<List<T>, HttpRequestable> getBuzObjListObservable(ARG4 arg4) {//这里的arg贯穿整个抽象上传过程中

        return new ModelSource<>(getContext(), getServerOption(), createGetBuzObjListRequestable(getLanguageMode(), arg4), new Func1<String, List<T>>() {
            @Override
            public List<T> call(String s) {
                return parseBuzObjListFromResult_List(arg4, s);
            }
        }).setIsDataValidFun(new Func1<List<T>, Boolean>() {
            @Override
            public Boolean call(List<T> aboutMeBeans) {
                // An empty list counts as invalid just like null: a response that parses to zero
                // items gives size 0, so this returns false.
                return aboutMeBeans != null && aboutMeBeans.size() > 0;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(2).setMemoryFun(new Func1<HttpRequestable, List<T>>() {
            @Override
            public List<T> call(HttpRequestable httpRequestableResponse) {
                // The whole main list is one cache slot shared by every ARG4 value, so a list
                // stored for one argument is what the read returns for another; before any write
                // it is an empty list, not null.
                return sBaseCache.getBuzObjBeanList();
            }
        }, new Action1<List<T>>() {
            @Override
            public void call(List<T> aboutMeBeans) {
                sBaseCache.setBuzObjBeanList(aboutMeBeans);
            }
        });
    }

    //用于翻页的多页数据加载
    @NonNull
    public ModelSource<List<T>, MutiPageRequester> getBuzObjMultiListObservable(final int page, final ARG5 arg5) {//这里的arg贯穿整个抽象上传过程中
        // Paged loading: this page's data is read from and written to per-page storage in the data
        // set.
        return getBuzObjMultiListObservable(page, arg5, true);
    }

    //用于非翻页的单页列表接口加载，固定取第1页
    @NonNull
    public ModelSource<List<T>, MutiPageRequester> getBuzObjSingleListObservable(final ARG5 arg5) {//这里的arg贯穿整个抽象上传过程中
        // Always page 1 with isMultiPage false, so the data set's single list slot is used instead
        // of per-page storage.
        return getBuzObjMultiListObservable(1, arg5, false);
    }

    @NonNull
    private ModelSource<List<T>, MutiPageRequester> getBuzObjMultiListObservable(final int page, final ARG5 arg5, final boolean isMultiPage) {//这里的arg贯穿整个抽象上传过程中
        // The data set is chosen once from arg5, and the same instance serves the requester lookup
        // and both memory callbacks, so all three act on one cache selected by the subclass.
        final MultiPageBuzObjDataSet buzObjMultiPageCache = getBuzObjMultiPageCache(arg5);
        MutiPageRequester mutiPageRequester8page = buzObjMultiPageCache.getRequester8page(page);
        return new ModelSource<>(getContext(), getServerOption(), mutiPageRequester8page, new Func1<String, List<T>>() {
            @Override
            public List<T> call(String s) {
                return parseBuzObjListFromResult_MultiList(page, arg5, isMultiPage, s);
            }
        }).setIsDataValidFun(new Func1<List<T>, Boolean>() {
            @Override
            public Boolean call(List<T> aboutMeBeans) {
                return aboutMeBeans != null && aboutMeBeans.size() > 0;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(2).setMemoryFun(new Func1<MutiPageRequester, List<T>>() {
            @Override
            public List<T> call(MutiPageRequester listDataPageRequester) {
                // Example: page 3 with isMultiPage true reads getPageBuzObjList8page(3); a
                // single-list call reads getBuzPageObjList whatever the page.
                return isMultiPage ? buzObjMultiPageCache.getPageBuzObjList8page(page) : buzObjMultiPageCache.getBuzPageObjList();
            }
        }, new Action1<List<T>>() {
            @Override
            public void call(List<T> aboutMeBeans) {
                if (isMultiPage) {
                    buzObjMultiPageCache.setPageBuzObjList4page(page, aboutMeBeans);//分页并缓存
                } else {
                    buzObjMultiPageCache.setBuzPageObjList(aboutMeBeans);
                }
            }
        });
    }

    //获取编辑中的对象：先取内存缓存，取不到则新建默认对象或复制详情对象
    @NonNull
    public ModelSource<T, HttpRequestable> getEditingBuzObjObservable(final ARG3 arg, final ARG7 arg7) {
        // The mode differs only by isSaveLocalInDisk and goes to ModelSource unchanged.
        int mode = arg7.isSaveLocalInDisk() ? 6 : 5;

        return new ModelSource<>(getContext(), getServerOption(), createGetBuzObjDetailRequestable(getLanguageMode(), arg), new Func1<String, T>() {
            @Override
            public T call(String s) {
                return parseSingleBuzObjFromEditingResult(arg, arg7, s);
            }
        }).setIsDataValidFun(new Func1<T, Boolean>() {
            @Override
            public Boolean call(T buzObj) {
                return buzObj != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(mode).setDefaultCreator(new Func1<HttpRequestable, Observable<T>>() {
            //本地新建的对象直接创建默认对象，否则从详情复制一份
            @Override
            public Observable<T> call(HttpRequestable localFile) {
                // A locally added object has nothing on the server to copy, so the default is
                // created synchronously and wrapped.
                if (arg7.isLocalAdditionBuzObj()) {
                    T t = createDefaultBuzObjObservable(arg7);
                    return Observable.just(t);
                } else {
                    // Otherwise a full detail read runs, with its own detail-cache callbacks, and
                    // its result is turned into the editing copy.
                    return getDuplicatedBudObjObservable(arg);
                }
            }
        }, new Func1<T, String>() {
            @Override
            public String call(T t) {
                // Editing objects are serialized with the base serializer, not
                // serializationBuzObj_Detail, so overrides of the detail variant do not apply
                // here.
                String s = serializationBuzObj(t);
                return s;//根据不同业务和图谱处理
            }
        }).setMemoryFun(new Func1<HttpRequestable, T>() {
            @Override
            public T call(HttpRequestable requestable) {
                // Editing objects use the same arg.getIdStr() key as details but live in the
                // editing map, so storing one never overwrites the cached detail entry.
                String idStr = arg.getIdStr();
                return sBaseCache.getLocalAdditionBuzObj(idStr);
            }
        }, new Action1<T>() {
            @Override
            public void call(T t) {
                String idStr = arg.getIdStr();
                sBaseCache.setLocalAdditionBuzObj(idStr, t);
            }
        });
    }

    @NonNull
    private Observable<T> getDuplicatedBudObjObservable(final ARG3 arg) {
        // Observable() exposes the detail ModelSource as an Observable; mapping it keeps the
        // detail read and its caching, then transforms each emitted object.
        return getBuzObjDetailObservable(arg).Observable().map(new Func1<T, T>() {
            //这里初始化存在的对象时候，可能需要把id替换为新建的id
            @Override
            public T call(T t) {
                String s = BaseBuzObjDataManager.this.serializationBuzObj_Detail(arg, t);
                // The round trip through text is what turns the detail object into the editing
                // copy, and it uses the base parser, not the detail or editing hooks.
                return parseSingleBuzObjFromResult(s);
            }
        });
    }
    //endregion

    //从本地或者其他地方保存列表到缓存
    public void saveBuzObjList2Cache(List<T> buzObjList) {
        // Fills the detail map, not the main list, with one entry per item keyed by getIdStr();
        // with duplicate ids the later item wins, so two items with the same id leave only the
        // second. A null list throws NullPointerException from the for-each.
        for (T item : buzObjList) {
            String idStr = item.getIdStr();
            sBaseCache.setBuzObjDetail4Id(idStr, item);
        }
    }
}
