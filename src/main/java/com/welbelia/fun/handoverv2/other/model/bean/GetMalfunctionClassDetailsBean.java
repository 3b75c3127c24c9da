/*
 * Data holder for one malfunction class. It has names in several languages and a list of
 * SubjectClassBean, each of which holds its own IssueClassBean list, giving a three-level tree of
 * class, subject and issue.
 */
package com.welbelia.fun.handoverv2.other.model.bean;

import java.util.List;

public class GetMalfunctionClassDetailsBean {
    /**
     * MalfunctionClassId : 1
     * Name : 廚房內部系統
     * NameChi : 廚房內部系統
     * NameEng : Kitchen Interior System
     * NameSimChi : 廚房內部系統
     * SubjectClass : [{"SubjectMalfunctionClassId":1,"Name":"爐頭","NameChi":"爐頭","NameEng":"Cooker","NameSimChi":"爐頭","IssueClass":[{"IssueMalfunctionClassId":1,"Name":"更換氣炸鍋配件","NameChi":"更換氣炸鍋配件","NameEng":"Replacement of air fryer","NameSimChi":"更換氣炸鍋配件","Price":120,"Material":true}]}]
     */

    private long MalfunctionClassId;
    /**
     * getName returns this field as it is. Unlike SubjectClassBean.getName, it has no fallback to
     * a language-specific name.
     */
    private String Name;
    private String NameChi;
    private String NameEng;
    private String NameSimChi;
    /**
     * Second level of the tree. In the sample above, class 1 holds subject 1 (Cooker), which holds
     * issue 1. The list is whatever was set, and may be null.
     */
    private List<SubjectClassBean> SubjectClass;

    public long getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    /**
     * Plain setters with no checks, so null and duplicate values are stored as given.
     */
    public void setMalfunctionClassId(long malfunctionClassId) {
        MalfunctionClassId = malfunctionClassId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNameChi() {
        return NameChi;
    }

    public void setNameChi(String nameChi) {
        NameChi = nameChi;
    }

    public String getNameEng() {
        return NameEng;
    }

    public void setNameEng(String nameEng) {
        NameEng = nameEng;
    }

    public String getNameSimChi() {
        return NameSimChi;
    }

    public void setNameSimChi(String nameSimChi) {
        NameSimChi = nameSimChi;
    }

    public List<SubjectClassBean> getSubjectClass() {
        return SubjectClass;
    }

    public void setSubjectClass(List<SubjectClassBean> subjectClass) {
        SubjectClass = subjectClass;
    }

}
