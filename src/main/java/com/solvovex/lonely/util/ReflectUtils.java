/*
 * Thin wrapper that loads a class by its fully qualified name and throws when the class is absent.
 */
package com.solvovex.lonely.util;

public class ReflectUtils {

    public static Class forName(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }


}
