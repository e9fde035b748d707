/*
 * Reads a map entry as an int via NumberUtils.toInt; a null or empty map, a missing key or a null
 * value gives 0.
 */
package com.solvovex.lonely.util;

import java.util.Map;

public class MapIntUtils {
    public static int getIntValue(Map<?,?> map, Object key){
        if(map==null || map.isEmpty()){
            return 0;
        }
        Object value = null;
        if(map.containsKey(key)){
           value = map.get(key);
        }
        if(value==null){
            return 0;
        }
        return NumberUtils.toInt(value);
    }
}
