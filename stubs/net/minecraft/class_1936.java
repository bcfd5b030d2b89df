// Stand-in for WorldAccess.
package net.minecraft;

import java.util.List;

public interface class_1936 {
	class_6880<?> method_23753(class_2338 pos);
	class_1267 method_8407();
	class_1266 method_8404(class_2338 pos);
	int method_22339(class_2338 pos);
	int method_8314(class_1944 type, class_2338 pos);
	boolean method_22340(class_2338 pos);
	class_2680 method_8320(class_2338 pos);
	List<? extends class_1657> method_18456();
}
