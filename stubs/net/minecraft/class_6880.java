// Stand-in for RegistryEntry.
package net.minecraft;

import java.util.Set;
import java.util.stream.Stream;

public record class_6880<T>(String method_55840, Set<class_6862<T>> tags) {
	public Stream<class_6862<T>> method_40228() { return tags.stream(); }
}
