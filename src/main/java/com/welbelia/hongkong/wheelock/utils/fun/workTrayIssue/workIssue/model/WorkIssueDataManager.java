/*
 * Keeps one process-wide WorkIssueDataModel; destroyAllCache forwards to that single shared
 * instance.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model;

public class WorkIssueDataManager {
    public static WorkIssueDataModel sWorkIssueDataModel = new WorkIssueDataModel();

    public static void destroyAllCache() {
        sWorkIssueDataModel.destroyAllCache();
    }
}
