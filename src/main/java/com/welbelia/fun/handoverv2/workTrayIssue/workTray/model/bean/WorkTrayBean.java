/*
 * Carries one work tray record: id, name, subject list, subcontractor, paging values and a server
 * time. It implements both the page business-object interface and WorkTrayObj. The id field backs
 * both getWorkTrayId and getIdStr, and the server time backs getStartTag, so both interfaces read
 * the same values. A static helper joins tray names into one comma-separated display string.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean;

import android.content.Context;
import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
import com.newworld.R;

import java.util.ArrayList;

/**
 * 专业Bean类
 *
 */
public class WorkTrayBean implements PageBuzObj, WorkTrayObj{

	public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_WorkTray";

	/**
	 * 根据专业列表，返回逗号拼接的专业名称
	 */
	public static String getItemListString(Context context, ArrayList<WorkTrayBean> workTrayBeanList){
		// Each name is followed by a comma, and a null name is appended as the text "null".
		StringBuilder stringBuilder = new StringBuilder();
		for (WorkTrayBean workTray : workTrayBeanList) {
			stringBuilder.append(workTray.getWorkTrayName());
			stringBuilder.append(",");
		}

		String categories = stringBuilder.toString();
		// An empty list leaves the builder empty, so the fallback resource string is returned and
		// nothing is trimmed.
		if(TextUtils.isEmpty(categories)){
			return context.getString(R.string.batch2_Issue);
		}else{
			// Drops the comma after the last name: names A and B build "A,B," and return "A,B".
			return categories.substring(0, categories.length() - 1);
		}
	}

	/**
	 * Returns a bean with every field at its default: null strings and list, and zero row number
	 * and pagination.
	 */
	public static WorkTrayBean newAdditionInstance() {
		return new WorkTrayBean();
	}

	private String MalfunctionClassId;
	private String Name;
	private ArrayList<SubjectBean> SubjectClass;
	private String SubContractor;
	private int mRowNumber;
	private int mPagination;
	private String CurrentServerTime;

	public WorkTrayBean() {
	}

	public WorkTrayBean(String malfunctionClassId, String name, ArrayList<SubjectBean> subjectClass) {
		MalfunctionClassId = malfunctionClassId;
		Name = name;
		SubjectClass = subjectClass;
	}

	@Override
	public String getWorkTrayId() {
		return MalfunctionClassId;
	}

	@Override
	public String getWorkTrayName() {
		return Name;
	}



	public String getCurrentServerTime() {
		return CurrentServerTime;
	}

	@Override
	public int getRowNumber() {
		return mRowNumber;
	}

	@Override
	public void setRowNumber(int rownumber) {
		mRowNumber = rownumber;
	}

	@Override
	public int getPagination() {
		return mPagination;
	}

	@Override
	public String getSubContractor() {
		return SubContractor;
	}

	@Override
	public void setPagination(int pagination) {
		mPagination = pagination;
	}



	@Override
	public String getStartTag() {
		return CurrentServerTime;
	}

	@Override
	public String getIdStr() {
		return MalfunctionClassId;
	}

	/**
	 * Returns the same list as getSubjectList.
	 */
	public ArrayList<SubjectBean> getWorkIssue() {
		return SubjectClass;
	}
	public ArrayList<SubjectBean> getSubjectList() {
		return SubjectClass;
	}

	public void setSubjectList(ArrayList<SubjectBean> subject) {
		this.SubjectClass = subject;
	}
}
