// Stand-in for Huawei's task listeners (com.huawei.hmf.tasks, HMS Core; Maven Central does not
// serve HMS).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
