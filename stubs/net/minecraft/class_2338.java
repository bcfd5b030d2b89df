// Stand-in for BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public class_2338 method_10069(int x, int y, int z) { return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z); }

	public double method_10262(class_2338 to) {
		return Math.pow(method_10263 - to.method_10263, 2) + Math.pow(method_10264 - to.method_10264, 2)
				+ Math.pow(method_10260 - to.method_10260, 2);
	}

	public String method_23854() { return method_10263 + ", " + method_10264 + ", " + method_10260; }
}
