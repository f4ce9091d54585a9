// Stand-in for the game client, also its world, options and sound manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_310 field_1687 = this, field_1690 = this;
    public Entity field_1724 = new Entity(0, 0, 0);
    public boolean field_1842;
    public final List<Entity> entities = new ArrayList<>();

    public static class_310 method_1551() { return INSTANCE; }
    public class_310 method_1483() { return this; }
    /**
     * Prints the sound id and position to standard output, where the game's sound manager would
     * play it.
     */
    public void method_4873(class_1109 sound) { System.out.println("sound " + sound.sound().id() + " at " + sound.x() + " " + sound.y() + " " + sound.z()); }

    public <T extends Entity> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> type.isInstance(e) && e.method_5829().intersects(box)).map(type::cast).filter(predicate).toList();
    }

    public static class Entity {
        private final double x, y, z;

        public Entity(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
        public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
        public double method_5739(Entity o) { return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
        public Random method_6051() { return new Random(); }
        public double method_23317() { return x; }
        public double method_23318() { return y; }
        public double method_23321() { return z; }
    }
}
