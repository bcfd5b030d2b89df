// Stand-in for Minecraft's RegistryEntry (class_6880): a registered value's id and its tags.
package net.minecraft;

import java.util.Set;
import java.util.stream.Stream;

public class class_6880<T> {
    private final String id;
    private final Set<class_6862<T>> tags;

    public class_6880(String id, Set<class_6862<T>> tags) {
        this.id = id;
        this.tags = tags;
    }

    public String method_55840() { return id; }

    public Stream<class_6862<T>> method_40228() { return tags.stream(); }
}
