// Stand-in for the host (Minecraft 1.16): an entity. See README.
package net.minecraft;

public class class_1297 {
    public class_1937 field_6002;
    public float field_6031, field_5965;
    private double x, y, z;

    /**
     * Takes no entity type, unlike the host's entity constructor.
     */
    public class_1297(class_1937 world) {
        field_6002 = world;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void method_5641(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        field_6031 = yaw;
        field_5965 = pitch;
    }
}
