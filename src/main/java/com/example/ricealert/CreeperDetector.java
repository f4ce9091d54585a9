/*
 * Finds Creepers within 24 blocks of the client's player and returns the nearest one's distance,
 * with -1 meaning none; isCreeperNearby only tests that result for being non-negative.
 */
package com.example.ricealert;

import java.util.List;

import net.minecraft.class_1548;
import net.minecraft.class_238;
import net.minecraft.class_310;

public class CreeperDetector {

    private static final double DETECTION_RADIUS = 24.0;

    /**
     * Returns true if there's a Creeper within detection radius.
     */
    public static boolean isCreeperNearby() {
        return getDistanceToNearestCreeper() >= 0;
    }

    /**
     * Returns the distance to the nearest Creeper within detection radius,
     * or -1 if no Creeper is found.
     */
    public static double getDistanceToNearestCreeper() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null) return -1.0;

        // Growing the player's box by 24 on every side gives a cube, and the filter below trims it
        // to a true 24-block sphere.
        class_238 searchArea = mc.field_1724.method_5829().method_1014(DETECTION_RADIUS);
        List<class_1548> creepers = mc.field_1687.method_8390(
                class_1548.class,
                searchArea,
                entity -> mc.field_1724.method_5739(entity) <= DETECTION_RADIUS
        );

        if (creepers.isEmpty()) return -1.0;

        // Seeding with the radius is safe because every listed Creeper is within it; Creepers at
        // 10 and 20 blocks give 10.
        double closestDistance = DETECTION_RADIUS;
        for (class_1548 creeper : creepers) {
            double dist = mc.field_1724.method_5739(creeper);
            if (dist < closestDistance) {
                closestDistance = dist;
            }
        }
        return closestDistance;
    }
}
