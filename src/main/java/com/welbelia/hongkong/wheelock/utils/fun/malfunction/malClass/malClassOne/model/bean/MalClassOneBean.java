/*
 * Holds one first-level category record: an id, names in several languages, the server time and
 * its list of second-level beans. It also implements PageBuzObj, so paging code can read and set
 * its page and row numbers and use its server time as the start tag.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean.MalClassTwoBean;

import java.io.Serializable;
import java.util.ArrayList;

public class MalClassOneBean implements PageBuzObj,Serializable{
	/**
	 * An addition instance is simply an empty bean with every reference field null and both
	 * counters zero.
	 */
	public static MalClassOneBean newAdditionInstance(){
		return new MalClassOneBean();
	}

	public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_MalClassOne";

	private String ItemClassId;
	private String ItemChiName;
	private String ItemEngName;
	private String ItemSimChiName;
	private String CurrentServerTime;
	private ArrayList<MalClassTwoBean> MalClassTwo;
	private int mPagination;
	private int mRowNumber;

	public MalClassOneBean() {
	}

	/**
	 * Only the id, the Chinese name and the child list are set; the other names and the server
	 * time stay null.
	 */
	public MalClassOneBean(String itemClassId, String itemChiName, ArrayList<MalClassTwoBean> malClassTwo) {
		ItemClassId = itemClassId;
		ItemChiName = itemChiName;
		MalClassTwo = malClassTwo;
	}

	public String getCurrentServerTime(){
		return CurrentServerTime;
	}

	/**
	 * 获取唯一表示
	 */
	@Override
	public String getIdStr(){
		return ItemClassId;
	}

	public String getItemChiName() {
		return ItemChiName;
	}

	public String getItemClassId() {
		return ItemClassId;
	}

	public String getItemEngName() {
		return ItemEngName;
	}

	public String getItemSimChiName() {
		return ItemSimChiName;
	}

	public ArrayList<MalClassTwoBean> getMalClassTwo() {
		// Returns the stored list itself, so changes made by the caller are visible in this bean.
		return MalClassTwo;
	}

	@Override
	public int getPagination(){
		return mPagination;
	}

	@Override
	public int getRowNumber(){
		return mRowNumber;
	}

	@Override
	public String getStartTag(){
		// The start tag is the same value that getCurrentServerTime returns.
		return CurrentServerTime;
	}

	/**
	 * The page and row numbers live only in this object and are set from outside through these
	 * setters.
	 */
	@Override
	public void setPagination(int Pagination){
		mPagination = Pagination;
	}

	@Override
	public void setRowNumber(int RowNumber){
		mRowNumber = RowNumber;
	}
}
