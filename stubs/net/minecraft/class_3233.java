// Stand-in for Minecraft's ChunkRegion (class_3233): a world generation view over a server world.
package net.minecraft;

import java.util.List;

public class class_3233 implements class_5425 {
    private final class_3218 world;

    public class_3233(class_3218 world) {
        this.world = world;
    }

    @Override public class_3218 method_8410() { return world; }
    @Override public class_6880<class_1959> method_23753(class_2338 pos) { return world.method_23753(pos); }
    @Override public class_1267 method_8407() { return world.method_8407(); }
    @Override public class_1266 method_8404(class_2338 pos) { return world.method_8404(pos); }
    @Override public int method_22339(class_2338 pos) { return world.method_22339(pos); }
    @Override public int method_8314(class_1944 type, class_2338 pos) { return world.method_8314(type, pos); }
    @Override public boolean method_22340(class_2338 pos) { return world.method_22340(pos); }
    @Override public class_2680 method_8320(class_2338 pos) { return world.method_8320(pos); }
    @Override public List<? extends class_1657> method_18456() { return world.method_18456(); }
}
