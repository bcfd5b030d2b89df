// Stand-in for Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
	public static class_2960 method_12829(String id) {
		String[] parts = (id.contains(":") ? id : "minecraft:" + id).split(":", 2);
		return (parts[0] + parts[1]).matches("[a-z0-9_./-]+") ? new class_2960(parts[0], parts[1]) : null;
	}

	@Override
	public String toString() { return namespace + ":" + path; }
}
