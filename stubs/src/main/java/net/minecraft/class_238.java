// Stand-in for the game's axis-aligned box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_1014(double r) { return new class_238(minX - r, minY - r, minZ - r, maxX + r, maxY + r, maxZ + r); }
    public boolean intersects(class_238 o) { return minX < o.maxX && o.minX < maxX && minY < o.maxY && o.minY < maxY && minZ < o.maxZ && o.minZ < maxZ; }
}
