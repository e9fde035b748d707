/*
 * Helpers for lists whose elements expose a repeat id. One removes from a target list every
 * element whose id matches an element of a source list. The other does the same and then appends
 * the source, so source items replace matching ones and move to the end. Both edit the target in
 * place, and the null-safe size and index helpers guard their lookups.
 */
package com.solvovex.lonely.util;

import com.solvovex.lonely.base.RepeatComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ListUtils {

    /**
     * With a null target nothing is removed, because the replacement list is local and empty.
     */
    public static <T extends RepeatComparator<T>> void removeRepeated(List<T> target, List<T> source) {
        if (!isNullOrEmpty(source)) {
            if (target == null) {
                target = new ArrayList();
            }

            if (!((List)target).isEmpty()) {
                int i = 0;

                outer:
                while(true) {
                    if (i >= ((List)target).size()) {
                        break;
                    }

                    RepeatComparator t1 = (RepeatComparator)((List)target).get(i);
                    Iterator iterator = source.iterator();

                    while(true) {
                        RepeatComparator t2;
                        do {
                            if (!iterator.hasNext()) {
                                ++i;
                                continue outer;
                            }

                            t2 = (RepeatComparator)iterator.next();
                        } while(t1.getRepeatId() != t2.getRepeatId());

                        // After a removal, i steps back so the outer ++i revisits the same index,
                        // which now holds the next element; target ids [1, 2, 3] with source [2]
                        // end as [1, 3].
                        if (i >= 0 && i < ((List)target).size()) {
                            ((List)target).remove(i);
                            --i;
                        }
                    }
                }
            }

        }
    }

    /**
     * Ids are compared with ==; target [1, 2, 3] merged with source [2, 4] becomes [1, 3, 2, 4].
     */
    public static <T extends RepeatComparator<T>> void mergeList(List<T> target, List<T> source) {
        if (!isNullOrEmpty(source)) {
            if (target == null) {
                target = new ArrayList();
            }

            if (!((List)target).isEmpty()) {
                int i = 0;

                while(true) {
                    if (i >= ((List)target).size()) {
                        break;
                    }

                    RepeatComparator t1 = (RepeatComparator)getOrNull((List)target, i);
                    if (t1 != null) {
                        for(int j = 0; j < source.size(); ++j) {
                            RepeatComparator t2 = (RepeatComparator)getOrNull(source, j);
                            if (t2 != null && t1.getRepeatId() == t2.getRepeatId() && i >= 0 && i < ((List)target).size()) {
                                ((List)target).remove(i);
                                --i;
                            }
                        }
                    }

                    ++i;
                }
            }

            ((List)target).addAll(source);
        }
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int size(Collection<?> collection) {
        return isNullOrEmpty(collection) ? 0 : collection.size();
    }

    public static <T> T getOrNull(List<T> list, int index) {
        try {
            // Returns null for a null or empty list, a negative index, an index past the end, or
            // any exception from get.
            return size(list) > index && index >= 0 ? list.get(index) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
