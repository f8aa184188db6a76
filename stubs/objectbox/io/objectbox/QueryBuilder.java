// Stand-in for ObjectBox, used on Arm machines where no ObjectBox JVM native library is served.
package io.objectbox;

import java.util.Map;
import java.util.function.BiPredicate;

/** Gathers the conditions of a query on one box. */
public class QueryBuilder<T> {
    private final Box<T> box;
    private BiPredicate<Long, Map<Integer, Object>> condition = (id, values) -> true;

    QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** The property (the id property included) holds the given number. */
    public QueryBuilder<T> equal(Property<T> property, long value) {
        condition = condition.and((id, values) -> {
            Object stored = property.isId ? id : values.get(property.id);
            return stored instanceof Number && ((Number) stored).longValue() == value;
        });
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, condition);
    }
}
