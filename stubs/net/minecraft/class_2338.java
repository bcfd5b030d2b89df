// Stand-in for Minecraft's BlockPos (class_2338); the components are named as its getX/getY/getZ.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
    }

    public double method_10262(class_2338 other) {
        double dx = method_10263 - other.method_10263, dy = method_10264 - other.method_10264,
                dz = method_10260 - other.method_10260;
        return dx * dx + dy * dy + dz * dz;
    }

    public String method_23854() {
        return method_10263 + ", " + method_10264 + ", " + method_10260;
    }
}
