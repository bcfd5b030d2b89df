package mcjty.incontrol.tools.typed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Typed settings of a rule's JSON object; a consumer is only called when its key is present. */
public record AttributeMap(JsonObject object) {
    private static final Gson GSON = new Gson();

    public <T> void consume(Key<T> key, Consumer<T> consumer) {
        if (object.has(key.name())) consumer.accept(GSON.fromJson(object.get(key.name()), key.type()));
    }

    /** A single value is read as a list of one. */
    public <T> void consumeAsList(Key<T> key, Consumer<List<T>> consumer) {
        JsonElement element = object.get(key.name());
        if (element == null) return;
        List<T> values = new ArrayList<>();
        for (JsonElement item : element.isJsonArray() ? element.getAsJsonArray() : List.of(element)) {
            values.add(GSON.fromJson(item, key.type()));
        }
        consumer.accept(values);
    }
}
