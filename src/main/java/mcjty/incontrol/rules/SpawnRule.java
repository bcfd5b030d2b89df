package mcjty.incontrol.rules;

import javax.annotation.Nullable;

import mcjty.incontrol.rules.support.RuleEvaluator;
import mcjty.incontrol.tools.rules.IEventQuery;

/** One rule of spawn.json: its number in the file, its stage, its result and its conditions. */
public record SpawnRule(int number, String when, boolean deny, RuleEvaluator evaluator) {

    public boolean match(Object event, IEventQuery query, @Nullable SpawnTrace trace) {
        return evaluator.match(event, query, trace);
    }
}
