/*
 * Exposes one shared SubjectDataModel and lets callers clear all its caches.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.model;

public class SubjectDataManager {

    public static SubjectDataModel sSubjectDataModel = new SubjectDataModel();

    public static void destroyAllCache(){
        sSubjectDataModel.destroyAllCache();
    }
}
