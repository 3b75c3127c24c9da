// Stand-in for Huawei's task listeners (com.huawei.hmf.tasks, HMS Core; Maven Central does not
// serve HMS).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
