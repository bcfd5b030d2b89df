package mcjty.incontrol.tools.typed;

import com.google.gson.*;

import java.util.*;
import java.util.function.Consumer;

public record AttributeMap(JsonObject object) {

	public <T> void consume(Key<T> key, Consumer<T> consumer) {
		if (object.has(key.name())) consumer.accept(new Gson().fromJson(object.get(key.name()), key.type()));
	}

	public <T> void consumeAsList(Key<T> key, Consumer<List<T>> consumer) {
		JsonElement element = object.get(key.name());
		if (element == null) return;
		List<T> values = new ArrayList<>();
		for (JsonElement item : element.isJsonArray() ? element.getAsJsonArray() : List.of(element)) values.add(new Gson().fromJson(item, key.type()));
		consumer.accept(values);
	}
}
