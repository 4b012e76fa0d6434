// Stand-in for the host (Minecraft 1.16): a server world, ticked by the host. See README.
package net.minecraft;

import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public class_1949<class_2248> method_14196() {
        return method_8397();
    }

    /** One tick: the time advances and the due scheduled ticks run. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        method_8397().runDue();
    }
}
