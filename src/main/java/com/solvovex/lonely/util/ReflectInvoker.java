/*
 * Calls a method by name through reflection, private ones included, with each argument's parameter
 * type given explicitly so overloads resolve exactly. Only methods declared by the target's own
 * runtime class are found, not inherited ones, and every failure is silently swallowed.
 */
package com.solvovex.lonely.util;

import java.lang.reflect.Method;

public class ReflectInvoker {

    public static void invokeMethod(Object target, String method, ReflectArg... args) {
        if (target == null) return;
        try {
            Class<?>[] paramTypes = args == null ? new Class<?>[0] : new Class<?>[args.length];
            Object[] params = args == null ? new Object[0] : new Object[args.length];
            if (args != null) {
                for (int i = 0, count = paramTypes.length; i < count; i++) {
                    // The declared type is used, not the value's class, so a primitive parameter
                    // needs e.g. int.class, and a null value still matches.
                    paramTypes[i] = args[i].getType();
                    params[i] = args[i].getValue();
                }
            }
            Method md = target.getClass().getDeclaredMethod(method, paramTypes);
            md.setAccessible(true);
            md.invoke(target, params);
        } catch (Throwable error) {
        }
    }

    public static final class ReflectArg {
        private final Object value;
        private final Class type;

        public ReflectArg(Object value, Class type) {
            this.value = value;
            this.type = type;
        }

        Object getValue() {
            return value;
        }

        Class getType() {
            return type;
        }
    }
}
