/*
 * Lets the clerk choose between filtering and ordering the malfunction list and keeps the
 * resulting query condition. selectQueryType asks the view to show the two options and routes the
 * answer to the filter or order screen. filterList and orderList then write into the one held
 * condition and hand it back to the view. The picker subscription is kept so detachView can end
 * it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.clerkPart;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionListQueryCondition;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.clerkPart.QueryConditionSelectView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class QueryConditionSelectPresenter extends BasePresenter<QueryConditionSelectView> {
    @Override
    public void attachView(QueryConditionSelectView view) {
        super.attachView(view);
    }

    /**
     * Private and never replaced, so every filterList and orderList call changes this same object.
     */
    private MalfunctionListQueryCondition mGetMalfunctionMultiListArg = MalfunctionListQueryCondition.newInstance();

    private MalfunctionListQueryCondition getArg() {
        return mGetMalfunctionMultiListArg;
    }

    public void byFilter() {
        getView().showQueryConditionFilterUi();
    }

    public void byOrder() {
        getView().showQueryConditionOrderUi();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Ends a pending query-type choice so its callback cannot reach a detached view.
        if (mSelectQueryConditionSubscription != null && !mSelectQueryConditionSubscription.isUnsubscribed()) {
            mSelectQueryConditionSubscription.unsubscribe();
        }
    }

    /**
     * Set by each selectQueryType call, which replaces any earlier subscription reference without
     * ending it.
     */
    private Subscription mSelectQueryConditionSubscription;

    /**
     * query and the field refer to the same object, so the filter set on the field is already in
     * query when it is passed to the view.
     */
    public void filterList(MalfunctionListQueryCondition filter) {
        MalfunctionListQueryCondition query = getArg();
        mGetMalfunctionMultiListArg.setFilterCondition(filter);

        getView().showSelectedQueryConditionUiAction(query);
    }

    /**
     * Keeps any filter set earlier and overwrites only the order type.
     */
    public void orderList(int type) {
        MalfunctionListQueryCondition query = getArg();
        query.setOrderType(type);
        getView().showSelectedQueryConditionUiAction(query);
    }

    public void selectQueryType() {
        String[] data = new String[]{"筛选", "排序"};
        final Observable<Integer> observable = ((QueryConditionSelectView) getView()).showQueryTypeUiAction(data);

        mSelectQueryConditionSubscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // A null choice is ignored, so the view can emit null without anything changing.
                if (integer == null) {
                    return;
                }

                // The value 1 opens the order screen and 2 opens the filter screen. Any other
                // value does nothing.
                switch (integer) {
                    case 1:
                        byOrder();
                        break;
                    case 2:
                        byFilter();
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }
}
