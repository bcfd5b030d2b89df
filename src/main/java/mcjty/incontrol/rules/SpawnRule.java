package mcjty.incontrol.rules;

import mcjty.incontrol.rules.support.RuleEvaluator;

/** One rule of spawn.json: its number in the file, its stage, its result and its conditions. */
public record SpawnRule(int number, String when, boolean deny, RuleEvaluator evaluator) {
}
