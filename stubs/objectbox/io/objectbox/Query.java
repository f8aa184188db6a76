// Stand-in for ObjectBox, used on Arm machines where no ObjectBox JVM native library is served.
package io.objectbox;

import java.util.Map;
import java.util.function.BiPredicate;

/** A built query: finds the objects of its box that meet its conditions. */
public class Query<T> {
    private final Box<T> box;
    private final BiPredicate<Long, Map<Integer, Object>> condition;

    Query(Box<T> box, BiPredicate<Long, Map<Integer, Object>> condition) {
        this.box = box;
        this.condition = condition;
    }

    public T findFirst() {
        return box.findFirst(condition);
    }
}
