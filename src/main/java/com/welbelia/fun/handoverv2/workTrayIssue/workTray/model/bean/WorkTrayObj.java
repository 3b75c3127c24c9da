/*
 * Declares the tray id, name and subcontractor accessors, and makes implementers Serializable.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean;

import java.io.Serializable;

/**
 * 专业接口
 */
public interface WorkTrayObj extends Serializable {

	public String getSubContractor();

	public String getWorkTrayId();

	public String getWorkTrayName();
}
