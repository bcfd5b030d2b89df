package mcjty.incontrol.rules;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import mcjty.incontrol.rules.support.RuleEvaluator;
import mcjty.incontrol.tools.rules.IEventQuery;

/**
 * One rule of spawn.json: its number in the file, its stage, its result and its conditions.
 */
public record SpawnRule(int number, String when, boolean deny, RuleEvaluator evaluator) {

    static SpawnRule parse(JsonObject json, int number) {
        String when = json.has("when") ? json.get("when").getAsString() : "position";
        String result = json.get("result").getAsString();
        if (!result.equals("allow") && !result.equals("deny")) {
            throw new IllegalArgumentException("rule " + number + ": result must be allow or deny");
        }
        return new SpawnRule(number, when, result.equals("deny"), new RuleEvaluator(json));
    }

    public boolean match(Object event, IEventQuery query, @Nullable SpawnTrace trace) {
        return evaluator.match(event, query, trace);
    }
}
