package mcjty.incontrol.data;

import net.minecraft.class_3218;

/** World data the rules read; the day counter follows the world's time of day. */
public record DataStorage(class_3218 world) {

    public static DataStorage getData(class_3218 world) {
        return new DataStorage(world);
    }

    public int getDaycounter() {
        return (int) (world.method_8532() / 24000L);
    }
}
