package mcjty.incontrol.rules.support;

import mcjty.incontrol.tools.typed.Key;

/** The settings of a spawn rule; each JSON name is the constant's name in lower case. */
public interface RuleKeys {
    Key<Integer> HEIGHT = new Key<>("height", Integer.class);
    Key<Integer> MINHEIGHT = new Key<>("minheight", Integer.class);
    Key<Integer> MAXHEIGHT = new Key<>("maxheight", Integer.class);
    Key<Integer> TIME = new Key<>("time", Integer.class);
    Key<Integer> MINTIME = new Key<>("mintime", Integer.class);
    Key<Integer> MAXTIME = new Key<>("maxtime", Integer.class);
    Key<Integer> DAYCOUNT = new Key<>("daycount", Integer.class);
    Key<Integer> MINDAYCOUNT = new Key<>("mindaycount", Integer.class);
    Key<Integer> MAXDAYCOUNT = new Key<>("maxdaycount", Integer.class);
    Key<Integer> LIGHT = new Key<>("light", Integer.class);
    Key<Integer> MINLIGHT = new Key<>("minlight", Integer.class);
    Key<Integer> MAXLIGHT = new Key<>("maxlight", Integer.class);
    Key<Integer> MINLIGHT_SKY = new Key<>("minlight_sky", Integer.class);
    Key<Integer> MAXLIGHT_SKY = new Key<>("maxlight_sky", Integer.class);
    Key<Integer> MINLIGHT_FULL = new Key<>("minlight_full", Integer.class);
    Key<Integer> MAXLIGHT_FULL = new Key<>("maxlight_full", Integer.class);
    Key<Double> MINDIFFICULTY = new Key<>("mindifficulty", Double.class);
    Key<Double> MAXDIFFICULTY = new Key<>("maxdifficulty", Double.class);
    Key<Double> MINDIST = new Key<>("mindist", Double.class);
    Key<Double> MAXDIST = new Key<>("maxdist", Double.class);
    Key<Double> MINSPAWNDIST = new Key<>("minspawndist", Double.class);
    Key<Double> MAXSPAWNDIST = new Key<>("maxspawndist", Double.class);
    Key<String> DIFFICULTY = new Key<>("difficulty", String.class);
    Key<String> BIOME = new Key<>("biome", String.class);
    Key<String> BIOMETAGS = new Key<>("biometags", String.class);
    Key<String> BLOCK = new Key<>("block", String.class);
    Key<Integer> BLOCKOFFSET = new Key<>("blockoffset", Integer.class);
}
