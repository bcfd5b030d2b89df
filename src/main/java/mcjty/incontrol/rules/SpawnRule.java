/*
 * One rule: its 1-based place in the file, stage name, deny flag and conditions.
 */
package mcjty.incontrol.rules;

import mcjty.incontrol.rules.support.RuleEvaluator;

public record SpawnRule(int number, String when, boolean deny, RuleEvaluator evaluator) {
}
