/*
 * Holds the one shared SubjectDataModel; destroyAllCache clears that model's base caches and its
 * page cache.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.model;

public class SubjectDataManager {
    public static SubjectDataModel sSubjectDataModel = new SubjectDataModel();

    public static void destroyAllCache() {
        sSubjectDataModel.destroyAllCache();
    }
}
