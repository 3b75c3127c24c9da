package com.bramerel.positioning.positioning;

import java.lang.reflect.Method;

/**
 * Calls methods that older platform versions may not have.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * Invokes the public no-argument method of target and returns its int result; throws when the
     * method is missing or fails.
     */
    public static int invokeIntMethod(Object target, String methodName) throws Exception {
        Method method = target.getClass().getMethod(methodName);
        return ((Number) method.invoke(target)).intValue();
    }
}
