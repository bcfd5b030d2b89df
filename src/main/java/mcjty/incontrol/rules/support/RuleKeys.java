package mcjty.incontrol.rules.support;

import mcjty.incontrol.tools.typed.Key;

/**
 * The rule settings of spawn.json; each JSON name is the constant's name in lower case.
 */
public final class RuleKeys {
    public static final Key<Integer> HEIGHT = new Key<>("height", Integer.class);
    public static final Key<Integer> MINHEIGHT = new Key<>("minheight", Integer.class);
    public static final Key<Integer> MAXHEIGHT = new Key<>("maxheight", Integer.class);
    public static final Key<Integer> TIME = new Key<>("time", Integer.class);
    public static final Key<Integer> MINTIME = new Key<>("mintime", Integer.class);
    public static final Key<Integer> MAXTIME = new Key<>("maxtime", Integer.class);
    public static final Key<Integer> DAYCOUNT = new Key<>("daycount", Integer.class);
    public static final Key<Integer> MINDAYCOUNT = new Key<>("mindaycount", Integer.class);
    public static final Key<Integer> MAXDAYCOUNT = new Key<>("maxdaycount", Integer.class);
    public static final Key<String> BIOME = new Key<>("biome", String.class);
    public static final Key<String> BIOMETAGS = new Key<>("biometags", String.class);
    public static final Key<String> DIFFICULTY = new Key<>("difficulty", String.class);
    public static final Key<Double> MINDIFFICULTY = new Key<>("mindifficulty", Double.class);
    public static final Key<Double> MAXDIFFICULTY = new Key<>("maxdifficulty", Double.class);
    public static final Key<Double> MINDIST = new Key<>("mindist", Double.class);
    public static final Key<Double> MAXDIST = new Key<>("maxdist", Double.class);
    public static final Key<Double> MINSPAWNDIST = new Key<>("minspawndist", Double.class);
    public static final Key<Double> MAXSPAWNDIST = new Key<>("maxspawndist", Double.class);
    public static final Key<Integer> LIGHT = new Key<>("light", Integer.class);
    public static final Key<Integer> MINLIGHT = new Key<>("minlight", Integer.class);
    public static final Key<Integer> MAXLIGHT = new Key<>("maxlight", Integer.class);
    public static final Key<Integer> MINLIGHT_SKY = new Key<>("minlight_sky", Integer.class);
    public static final Key<Integer> MAXLIGHT_SKY = new Key<>("maxlight_sky", Integer.class);
    public static final Key<Integer> MINLIGHT_FULL = new Key<>("minlight_full", Integer.class);
    public static final Key<Integer> MAXLIGHT_FULL = new Key<>("maxlight_full", Integer.class);
    public static final Key<String> BLOCK = new Key<>("block", String.class);
    public static final Key<Integer> BLOCKOFFSET = new Key<>("blockoffset", Integer.class);

    private RuleKeys() {
    }
}
