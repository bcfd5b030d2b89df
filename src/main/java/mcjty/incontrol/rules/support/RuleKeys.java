/*
 * Lists every JSON key a rule may carry; the example given to Key.of only fixes the type Gson
 * reads: Integer for height, time, day count, light and block offset, Double for difficulty
 * numbers and distances, and String for difficulty name, biome, tags and block.
 */
package mcjty.incontrol.rules.support;

import mcjty.incontrol.tools.typed.Key;

public interface RuleKeys {
	Key<Integer> HEIGHT = Key.of("height", 0), MINHEIGHT = Key.of("minheight", 0), MAXHEIGHT = Key.of("maxheight", 0);
	Key<Integer> TIME = Key.of("time", 0), MINTIME = Key.of("mintime", 0), MAXTIME = Key.of("maxtime", 0);
	Key<Integer> DAYCOUNT = Key.of("daycount", 0), MINDAYCOUNT = Key.of("mindaycount", 0), MAXDAYCOUNT = Key.of("maxdaycount", 0);
	Key<Integer> LIGHT = Key.of("light", 0), MINLIGHT = Key.of("minlight", 0), MAXLIGHT = Key.of("maxlight", 0);
	Key<Integer> MINLIGHT_SKY = Key.of("minlight_sky", 0), MAXLIGHT_SKY = Key.of("maxlight_sky", 0), MINLIGHT_FULL = Key.of("minlight_full", 0), MAXLIGHT_FULL = Key.of("maxlight_full", 0);
	Key<Double> MINDIFFICULTY = Key.of("mindifficulty", 0.0), MAXDIFFICULTY = Key.of("maxdifficulty", 0.0);
	Key<Double> MINDIST = Key.of("mindist", 0.0), MAXDIST = Key.of("maxdist", 0.0), MINSPAWNDIST = Key.of("minspawndist", 0.0), MAXSPAWNDIST = Key.of("maxspawndist", 0.0);
	Key<String> DIFFICULTY = Key.of("difficulty", ""), BIOME = Key.of("biome", ""), BIOMETAGS = Key.of("biometags", ""), BLOCK = Key.of("block", "");
	Key<Integer> BLOCKOFFSET = Key.of("blockoffset", 0);
}
