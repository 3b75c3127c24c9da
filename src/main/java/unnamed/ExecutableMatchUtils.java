package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.apache.commons.lang3.ClassUtils;

/**
 * Reflection helpers for matching constructors and methods against argument types.
 */
public final class ExecutableMatchUtils {

	/**
	 * Each step along this array costs 0.1 in primitiveDistance. For example, int -> double takes
	 * 3 steps, which is 0.3, and Integer -> long costs 0.1 to unbox plus 0.1, which is 0.2.
	 */
	public static final Class<?>[] WIDENING_ORDER = new Class<?>[]{byte.class, short.class, char.class, int.class, long.class, float.class, double.class};

	/**
	 * Parameter types and varargs flag of a constructor or a method.
	 */
	public static final class ExecutableSignature {
		public final Class<?>[] parameterTypes;
		public final boolean varArgs;

		public ExecutableSignature(final Constructor<?> ctor) {
			this.parameterTypes = ctor.getParameterTypes();
			this.varArgs = ctor.isVarArgs();
		}

		public ExecutableSignature(final Method method) {
			this.parameterTypes = method.getParameterTypes();
			this.varArgs = method.isVarArgs();
		}

		public static ExecutableSignature fromConstructor(Constructor ctor) {
			return ExecutableSignature.forConstructor(ctor);
		}

		public static ExecutableSignature fromMethod(Method method) {
			return ExecutableSignature.forMethod(method);
		}

		public static ExecutableSignature forConstructor(Constructor<?> ctor) {
			return new ExecutableSignature(ctor);
		}

		public static ExecutableSignature forMethod(Method method) {
			return new ExecutableSignature(method);
		}

		public Class<?>[] getParameterTypes() {
			return parameterTypes;
		}

		public boolean isVarArgs() {
			return varArgs;
		}
	}

	public static int compareConstructors(Constructor<?> left, Constructor<?> right, Class<?>[] actual) {
		return compareSignatures(ExecutableSignature.fromConstructor(left), ExecutableSignature.fromConstructor(right), actual);
	}

	public static int compareMethods(Method left, Method right, Class<?>[] actual) {
		return compareSignatures(ExecutableSignature.fromMethod(left), ExecutableSignature.fromMethod(right), actual);
	}

	public static int compareSignatures(ExecutableSignature left, ExecutableSignature right, Class<?>[] actual) {
		// A negative result means left is the closer match. Lower total distance sorts first.
		return Float.compare(distance(actual, left), distance(actual, right));
	}

	public static float typeDistance(Class<?> source, Class<?> destination) {
		if (destination.isPrimitive()) {
			return primitiveDistance(source, destination);
		}
		float dist = 0.0f;
		Class<?> cls = source;
		// Each superclass step costs 1, and reaching an implemented interface adds 0.25 and stops.
		// Walking past Object adds 1.5 more, e.g. String -> Number = 3.5 and ArrayList -> List =
		// 0.25. A null source costs 1.5.
		while (cls != null && !destination.equals(cls)) {
			if (destination.isInterface() && ClassUtils.isAssignable(cls, destination)) {
				dist += 0.25f;
				break;
			}
			dist++;
			cls = cls.getSuperclass();
		}
		if (cls == null) {
			dist += 1.5f;
		}
		return dist;
	}

	public static float primitiveDistance(Class<?> source, final Class<?> destination) {
		// Null is less than any primitive.
		if (source == null) {
			return 1.5f;
		}

		float dist = 0.0f;
		Class<?> destinationUnboxed = destination;
		// A boxed argument costs 0.1 for unboxing before widening is counted.
		if (!source.isPrimitive()) {
			source = ClassUtils.wrapperToPrimitive(source);
			dist += 0.1f;
		}

		for (int i = 0; source != destinationUnboxed && i < WIDENING_ORDER.length; i++) {
			if (source == WIDENING_ORDER[i]) {
				dist += 0.1f;
				if (i < WIDENING_ORDER.length - 1) {
					source = WIDENING_ORDER[i + 1];
				}
			}
		}
		return dist;
	}

	/*
	 * Returns the sum of the object transformation cost for each class in the source argument list.
	 * With the JDK reflection API, computes the cost of instantiating or calling the method via reflection.
	 */
	public static float distance(Class<?>[] actualTypes, ExecutableSignature executable) {
		float totalCost = 0;

		Class<?>[] expectedTypes = executable.getParameterTypes();
		final boolean varArgs = executable.isVarArgs();

		// The varargs slot is excluded from the fixed count. With too few arguments the result is
		// Float.MAX_VALUE, so this signature sorts last.
		long fixedCount = varArgs ? expectedTypes.length - 1 : expectedTypes.length;
		if (actualTypes.length < fixedCount) {
			return Float.MAX_VALUE;
		}

		for (int i = 0; i < fixedCount; ++i) {
			totalCost += typeDistance(actualTypes[i], expectedTypes[i]);
		}
		if (varArgs) {
			// No arguments passed for the varargs parameter.
			final boolean noVarArgsPassed = actualTypes.length < expectedTypes.length;
			// Caller is passing an array directly in place of varargs.
			final boolean isSingleArrayMatch = actualTypes.length == expectedTypes.length && actualTypes[actualTypes.length - 1] != null && actualTypes[actualTypes.length - 1].isArray();
			final Class<?> varArgType = expectedTypes[expectedTypes.length - 1].getComponentType();
			if (noVarArgsPassed) {
				// Each varargs contribution adds 0.001, so a varargs match scores slightly worse
				// than an equal fixed-arity match.
				totalCost += typeDistance(varArgType, Object.class) + 0.001f;
			} else if (isSingleArrayMatch) {
				totalCost += typeDistance(actualTypes[actualTypes.length - 1].getComponentType(), varArgType) + 0.001f;
			} else {
				for (int i = expectedTypes.length - 1; i < actualTypes.length; ++i) {
					totalCost += typeDistance(actualTypes[i], varArgType) + 0.001f;
				}
			}
		}

		return totalCost;
	}

	/**
	 * Returns whether a {@link Member} is public and not synthetic.
	 *
	 * @param m Member to check
	 * @return {@code true} if {@code m} is public and not synthetic
	 */
	public static boolean isVisibleMember(final Member m) {
		return isPublic(m) && !m.isSynthetic();
	}

	/**
	 * Returns whether a given constructor can be invoked with arguments of the types given by b.
	 */
	public static boolean isConstructorApplicable(final Constructor<?> m, final Class<?>[] b) {
		return isSignatureApplicable(ExecutableSignature.fromConstructor(m), b);
	}

	public static boolean isSignatureApplicable(ExecutableSignature a, Class<?>[] b) {
		Class<?>[] aParameterTypes = a.getParameterTypes();
		// The true flag lets boxing and unboxing count as assignable.
		if (ClassUtils.isAssignable(b, aParameterTypes, true)) {
			return true;
		} else if (a.isVarArgs()) {
			int i;
			for (i = 0; i < aParameterTypes.length - 1 && i < b.length; ++i) {
				if (!ClassUtils.isAssignable(b[i], aParameterTypes[i], true)) {
					return false;
				}
			}
			// Arguments past the fixed parameters are checked against the varargs component type.
			Class<?> varArgType = aParameterTypes[aParameterTypes.length - 1].getComponentType();
			for (; i < b.length; ++i) {
				if (!ClassUtils.isAssignable(b[i], varArgType, true)) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns whether a given method can be invoked with arguments of the types given by b.
	 */
	public static boolean isMethodApplicable(final Method m, final Class<?>[] b) {
		return isSignatureApplicable(ExecutableSignature.fromMethod(m), b);
	}

	// True when none of the public, private and protected bits is set.
	public static boolean isPublicModifier(final int modifiers) {
		return (modifiers & 0x0007) == 0;
	}

	public static boolean isPublic(final Member member) {
		return member != null && Modifier.isPublic(member.getModifiers());
	}

	public static boolean isStatic(final Member member) {
		return member != null && Modifier.isStatic(member.getModifiers());
	}

	/**
	 * Makes a {@code Member} accessible, if required.
	 *
	 * @param m Member to try to make accessible
	 * @return {@code m}
	 */
	public static <T extends AccessibleObject> T makeAccessible(final T m) {
		if (m != null && !m.isAccessible()) {
			final Member member = (Member) m;
			// Only public members of classes with no access modifier bit are made accessible. A
			// SecurityException leaves the member unchanged, and m is returned either way.
			if (!m.isAccessible() && isPublic(member) && isPublicModifier(member.getDeclaringClass().getModifiers())) {
				try {
					m.setAccessible(true);
				} catch (final SecurityException e) {
					// leave the member as it is
				}
			}
		}
		return m;
	}
}
