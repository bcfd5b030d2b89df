package mcjty.incontrol.tools.rules;

import net.minecraft.class_1936;
import net.minecraft.class_2338;

public final class TestingTools {

    /** True when the chunk holding pos is not loaded. */
    public static boolean isChunkInvalid(class_1936 world, class_2338 pos) {
        return !world.method_22340(pos);
    }
}
