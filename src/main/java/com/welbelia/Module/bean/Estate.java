/*
 * Describes an estate by app code and name, with a list of merchant classes, a list of merchant
 * classifies, or both, and whether it uses single or multi classification. The constructor is
 * private, so instances are made through Builder, whose list setters choose the classify type. The
 * nested MerchantClass, MerchantClassify and AnnounceClassify are serializable holders for class
 * and classify names.
 */
package com.welbelia.Module.bean;

import java.io.Serializable;
import java.util.ArrayList;

@Deprecated
/**
 * 不能用，定义混乱，有两个商户分类类
 * 也已被遗弃，不做修改
 */
public class Estate implements Serializable {

    /**
     * Classify type values. 0 is also what a Builder holds when neither list setter is called.
     */
    public static final long CLASSIFY_TYPE_SINGLE = 0;
    public static final long CLASSIFY_TYPE_MULTI = 1;

    private String mAppCode;
    private String mEstateName;
    private long mClassifyType;


    ArrayList<MerchantClass> mMerchantClasses;
    ArrayList<MerchantClassify> mMerchantClassifies;

    /**
     * The lists are stored as given, not copied, so the getters hand back the same lists the
     * Builder received.
     */
    private Estate(String appCode, String estateName, long classifyType, ArrayList<MerchantClass> merchantClasses, ArrayList<MerchantClassify> merchantClassifies) {
        this.mAppCode = appCode;
        this.mEstateName = estateName;
        this.mClassifyType = classifyType;
        this.mMerchantClasses = merchantClasses;
        this.mMerchantClassifies = merchantClassifies;
    }

    public String getAppCode() {
        return mAppCode;
    }

    public long getClassifyType() {
        return mClassifyType;
    }

    public String getEstateName() {
        return mEstateName;
    }

    public ArrayList<MerchantClass> getMerchantClasses() {
        return mMerchantClasses;
    }

    public ArrayList<MerchantClassify> getMerchantClassifies() {
        return mMerchantClassifies;
    }

    /**
     * True only when the Builder's last list setter call was setMerchantClassifies.
     */
    public boolean isMultiClassifyType() {
        return mClassifyType == CLASSIFY_TYPE_MULTI;
    }

    public static class MerchantClass implements Serializable {
        private String mClassType;
        private String ClassEngName;

        private long mClassifyType;

        /**
         * A class-type instance carries no English name and counts as multi, so isIncludeClass
         * returns true. getInstanceByClassName gives the opposite: only a name, single type, and
         * isIncludeClass false.
         */
        public static MerchantClass getInstanceByClassType(String classType) {
            return new MerchantClass(classType,null,CLASSIFY_TYPE_MULTI);
        }

        public static MerchantClass getInstanceByClassName(String clssEngName) {
            return new MerchantClass(null,clssEngName,CLASSIFY_TYPE_SINGLE);
        }

        private MerchantClass(String classType, String classEngName,long classifyType) {
            this.mClassType = classType;
            this.ClassEngName = classEngName;
            this.mClassifyType = classifyType;
        }

        public String getClassEngName() {
            return ClassEngName;
        }

        public String getClassType() {
            return mClassType;
        }

        public boolean isIncludeClass() {
            return mClassifyType == CLASSIFY_TYPE_MULTI;
        }
    }

    public static class MerchantClassify implements Serializable {
        private String ClassifyEngName;

        public MerchantClassify(String classifyEngName) {
            ClassifyEngName = classifyEngName;
        }

        public String getClassifyEngName() {
            return ClassifyEngName;
        }
    }

    /**
     * Same shape as MerchantClassify: a single serializable English classify name.
     */
    public static class AnnounceClassify implements  Serializable {
        private String ClassifyEngName;

        public AnnounceClassify(String classifyEngName) {
            ClassifyEngName = classifyEngName;
        }

        public String getClassifyEngName() {
            return ClassifyEngName;
        }
    }

    public static class Builder {

        private String appCode;
        private String estateName;
        private long classifyType;

        private ArrayList<MerchantClass> merchantClasses;
        private ArrayList<MerchantClassify> merchantClassifies;

        public Builder(String appCode, String estateName) {
            this.appCode = appCode;
            this.estateName = estateName;
        }

        /**
         * Either list may be null if its setter was never called. If both setters were called, the
         * type reflects whichever ran last.
         */
        public Estate create() {
            return new Estate(appCode,estateName, classifyType, merchantClasses, merchantClassifies);
        }

        public Builder setMerchantClasses(ArrayList<MerchantClass> merchantClasses) {
            classifyType = Estate.CLASSIFY_TYPE_SINGLE;
            this.merchantClasses = merchantClasses;
            return this;
        }

        /**
         * For example, setMerchantClasses(a) then setMerchantClassifies(b) keeps both lists and
         * yields MULTI (1), while the reverse order yields SINGLE (0).
         */
        public Builder setMerchantClassifies(ArrayList<MerchantClassify> merchantClassifies) {
            this.merchantClassifies = merchantClassifies;
            this.classifyType = Estate.CLASSIFY_TYPE_MULTI;
            return this;
        }


    }
}
