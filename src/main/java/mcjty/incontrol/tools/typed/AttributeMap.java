package mcjty.incontrol.tools.typed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Reads typed settings from a rule's JSON object; the consumers are only called for keys that are
 * present.
 */
public final class AttributeMap {
    private static final Gson GSON = new Gson();

    private final JsonObject object;

    public AttributeMap(JsonObject object) {
        this.object = object;
    }

    public <T> void consume(Key<T> key, Consumer<T> consumer) {
        JsonElement element = object.get(key.name());
        if (element != null) {
            consumer.accept(GSON.fromJson(element, key.type()));
        }
    }

    /** A single value is read as a list of one. */
    public <T> void consumeAsList(Key<T> key, Consumer<List<T>> consumer) {
        JsonElement element = object.get(key.name());
        if (element == null) return;
        JsonArray array = element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
        if (!element.isJsonArray()) array.add(element);
        List<T> values = new ArrayList<>();
        for (JsonElement item : array) {
            values.add(GSON.fromJson(item, key.type()));
        }
        consumer.accept(values);
    }
}
