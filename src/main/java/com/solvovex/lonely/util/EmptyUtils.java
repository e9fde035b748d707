/*
 * Counts null and zero-length strings as empty; any other object given to this method, including a
 * whitespace-only string, is not empty.
 */
package com.solvovex.lonely.util;

/**
 * des:判空工具类
 */
public class EmptyUtils extends ListUtils {
    /**
     * 判断对象是否为空
     * @param object
     * @return
     */
    public static boolean isEmpty(Object object){
        // Null is checked first, so the instanceof test below only sees non-null objects.
        if (object==null){
            return true;
        }
        if(object instanceof String) {
            if (((String)object).length()==0) {
                return true;
            }
        }
        return false;
    }
}
