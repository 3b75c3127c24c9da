/*
 * Adapts an arbitrary object to JUnit's RuntimeMXBean by calling
 * java.lang.management.RuntimeMXBean.getInputArguments on it reflectively. The nested holder
 * resolves that Method once, in its static initializer on first use. If the class or method cannot
 * be found or access is refused, the stored Method is null and getInputArguments returns an empty
 * list. Failures while invoking, including a target that is not of the expected type, also produce
 * an empty list instead of an exception.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import org.junit.internal.Classes;
import org.junit.internal.management.RuntimeMXBean;

public final class ReflectiveRuntimeMXBean implements RuntimeMXBean {

	public static final class InputArgumentsMethodHolder {

		public static final Method INPUT_ARGUMENTS_METHOD;

		static {
			Method method = null;
			try {
				method = Classes.getClass("java.lang.management.RuntimeMXBean").getMethod("getInputArguments");
			} catch (ClassNotFoundException|NoSuchMethodException|SecurityException ignore) {
				//ignore
			}
			INPUT_ARGUMENTS_METHOD = method;
		}

		public static Method getInputArgumentsMethod() {
			return INPUT_ARGUMENTS_METHOD;
		}
	}

	public final Object target;

	public ReflectiveRuntimeMXBean(Object target) {
		this.target = target;
	}

	@Override
	public List<String> getInputArguments() {
		if (InputArgumentsMethodHolder.getInputArgumentsMethod() != null) {
			try {
				return (List<String>) InputArgumentsMethodHolder.getInputArgumentsMethod().invoke(target);
			} catch (ClassCastException|IllegalAccessException|IllegalArgumentException
				|InvocationTargetException ignore
			) {
				return Collections.emptyList();
			}
		}
		return Collections.emptyList();
	}
}
