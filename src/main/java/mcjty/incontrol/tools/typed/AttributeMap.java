/*
 * Passes a key's typed values to a callback only when the JSON object has that key.
 */
package mcjty.incontrol.tools.typed;

import com.google.gson.*;

import java.util.*;
import java.util.function.Consumer;

public record AttributeMap(JsonObject object) {

	public <T> void consume(Key<T> key, Consumer<T> consumer) {
		consumeAsList(key, values -> consumer.accept(values.get(0)));
	}

	public <T> void consumeAsList(Key<T> key, Consumer<List<T>> consumer) {
		JsonElement element = object.get(key.name());
		if (element == null) return;
		List<T> values = new ArrayList<>();
		// A single value becomes a one-element list, so "minlight": 10 gives [10]; consume then
		// takes the first.
		for (JsonElement item : element.isJsonArray() ? element.getAsJsonArray() : List.of(element)) values.add(new Gson().fromJson(item, key.type()));
		consumer.accept(values);
	}
}
