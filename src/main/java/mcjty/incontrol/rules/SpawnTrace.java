/*
 * Collects one line per evaluated rule of a stage, either a failure with its condition and last
 * observed value or a match, which also fixes the applied rule; describe prints the outcome and
 * those lines.
 */
package mcjty.incontrol.rules;

import java.util.*;
import java.util.function.Supplier;

/** One stage of one event: the k-th failed or matched call is the k-th rule's. */
public final class SpawnTrace {
	private final List<SpawnRule> rules;
	private final String context;
	private final List<String> results = new ArrayList<>();
	private Object observed;
	private SpawnRule applied;

	public SpawnTrace(List<SpawnRule> rules, String context) {
		this.rules = rules;
		this.context = context;
	}

	public int deniedBy() { return applied != null && applied.deny() ? applied.number() : 0; }
	public String context() { return context; }
	public void observed(Object value) { observed = value; }

	public void failed(Supplier<String> condition) {
		results.add("failed: " + condition.get() + (observed == null ? "" : " (observed " + observed + ")"));
	}

	public void matched() {
		// results.size() is the index of the rule being matched: two failures then a match pick
		// rules.get(2), the third rule.
		applied = rules.get(results.size());
		results.add("matched");
	}

	public void describe(List<String> lines, String stage) {
		lines.add("  " + stage + " - " + (applied == null ? "no rule applied" : (applied.deny() ? "denied" : "allowed") + " by rule " + applied.number()));
		for (int k = 0; k < results.size(); k++) lines.add("    rule " + rules.get(k).number() + " " + results.get(k));
	}
}
