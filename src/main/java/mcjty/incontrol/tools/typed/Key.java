package mcjty.incontrol.tools.typed;

/** A rule setting: its JSON name and the type its value is read as, that of the example value. */
public record Key<T>(String name, Class<T> type) {

    @SuppressWarnings("unchecked")
    public static <T> Key<T> of(String name, T example) {
        return new Key<>(name, (Class<T>) example.getClass());
    }
}
