/*
 * Middle level of the malfunction class tree: one subject with names in several languages and its
 * list of issues. getName prefers the raw Name and otherwise picks a language-specific name for
 * the current language.
 */
package com.welbelia.fun.handoverv2.other.model.bean;

import android.text.TextUtils;

import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.LanguageHelper;

import java.util.List;
import java.util.Locale;

public class SubjectClassBean {
    /**
     * SubjectMalfunctionClassId : 1
     * Name : 爐頭
     * NameChi : 爐頭
     * NameEng : Cooker
     * NameSimChi : 爐頭
     * IssueClass : [{"IssueMalfunctionClassId":1,"Name":"更換氣炸鍋配件","NameChi":"更換氣炸鍋配件","NameEng":"Replacement of air fryer","NameSimChi":"更換氣炸鍋配件","Price":0,"Material":true}]
     */

    private int SubjectMalfunctionClassId;
    private String Name;
    private String NameChi;
    private String NameEng;
    private String NameSimChi;
    /**
     * Third level of the tree. It holds whatever list was set, and may be null.
     */
    private List<IssueClassBean> IssueClass;

    public int getSubjectMalfunctionClassId() {
        return SubjectMalfunctionClassId;
    }

    public void setSubjectMalfunctionClassId(int SubjectMalfunctionClassId) {
        // this. is needed because the parameter has the same name as the field and would otherwise
        // hide it.
        this.SubjectMalfunctionClassId = SubjectMalfunctionClassId;
    }

    public String getName() {
        // TextUtils.isEmpty is true for both null and "". Example: Name "爐頭" is returned as it is
        // in any language. A null or empty Name falls through to the language choice, with NameEng
        // in the last two slots.
        if(TextUtils.isEmpty(Name)){
            Locale currentLanguage = MMKVHelper.getCurrentLanguage();
            return LanguageHelper.chooseContentAccordingToLanguageMode(currentLanguage, NameSimChi, NameChi, NameEng, NameEng);
        }else {
            return Name;
        }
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

    public List<IssueClassBean> getIssueClass() {
        return IssueClass;
    }

    public void setIssueClass(List<IssueClassBean> IssueClass) {
        this.IssueClass = IssueClass;
    }

    /**
     * Explicit public no-argument constructor. It does nothing, so every field keeps its default
     * value.
     */
    public SubjectClassBean() {

    }
}
