// Stand-in for ObjectBox, used on Arm machines where no ObjectBox JVM native library is served.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Writes the model that the generated MyObjectBox describes as text, one line a call. The
 * in-memory store lays out its boxes from each entity's EntityInfo, so this is a record of the
 * model only.
 */
public class ModelBuilder {
    private final StringBuilder text = new StringBuilder();

    private void line(String what, Object... values) {
        text.append(what);
        for (Object value : values) {
            text.append(' ').append(value);
        }
        text.append('\n');
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        line("lastEntityId", id, uid);
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        line("lastIndexId", id, uid);
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        line("lastRelationId", id, uid);
        return this;
    }

    public EntityBuilder entity(String name) {
        line("entity", name);
        return new EntityBuilder();
    }

    public byte[] build() {
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        public EntityBuilder id(int id, long uid) {
            line("  id", id, uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            line("  lastPropertyId", id, uid);
            return this;
        }

        public EntityBuilder flags(int flags) {
            line("  flags", flags);
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            line("  property", name, type);
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            line("end");
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            line("    id", id, uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            line("    flags", flags);
            return this;
        }
    }
}
