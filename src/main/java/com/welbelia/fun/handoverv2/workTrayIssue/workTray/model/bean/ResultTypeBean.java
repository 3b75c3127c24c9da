/*
 * Holds an integer result type read through getType; the editor presenter treats a value of 1 as a
 * successful upload.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultTypeBean implements BaseBuzObjDataManager.ResultType{

	private int type;





	public int getType() {
		return type;
	}



}
