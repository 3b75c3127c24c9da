/*
 * Keeps one process-wide WorkIssueDataModel in a static field and lets callers clear all of its
 * caches through it.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model;

public class WorkIssueDataManager {
    public static WorkIssueDataModel sWorkIssueDataModel =  new  WorkIssueDataModel();

    public static void  destroyAllCache() {
        sWorkIssueDataModel.destroyAllCache();
    }

}
