package mcjty.incontrol.tools.typed;

/** A rule setting: its JSON name and the type its value is read as. */
public record Key<T>(String name, Class<T> type) {
}
