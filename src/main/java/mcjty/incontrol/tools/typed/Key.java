/*
 * Pairs a JSON key name with the runtime class of an example value.
 */
package mcjty.incontrol.tools.typed;

public record Key<T>(String name, Class<T> type) {

	@SuppressWarnings("unchecked")
	public static <T> Key<T> of(String name, T example) {
		return new Key<>(name, (Class<T>) example.getClass());
	}
}
