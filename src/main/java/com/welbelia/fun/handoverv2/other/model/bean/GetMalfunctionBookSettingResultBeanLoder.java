/*
 * Lazily created, process-wide singleton that carries one list of
 * GetMalfunctionLocationClassResultBean between callers. The list stays null until setResultBean
 * is called.
 */
package com.welbelia.fun.handoverv2.other.model.bean;

import java.util.List;

public class GetMalfunctionBookSettingResultBeanLoder {
    private static GetMalfunctionBookSettingResultBeanLoder instance;
    List<GetMalfunctionLocationClassResultBean> resultBean;

    /**
     * Synchronized, so two threads calling first at the same time still get one shared instance.
     */
    public static synchronized GetMalfunctionBookSettingResultBeanLoder getInstance(){
        if(instance == null){
            instance = new GetMalfunctionBookSettingResultBeanLoder();
        }
        return instance;
    }


    public List<GetMalfunctionLocationClassResultBean> getResultBean() {
        return resultBean;
    }

    public void setResultBean(List<GetMalfunctionLocationClassResultBean> resultBean) {
        this.resultBean = resultBean;
    }
}
