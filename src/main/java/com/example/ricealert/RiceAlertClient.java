package com.example.ricealert;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1109;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class RiceAlertClient implements ClientModInitializer {

    public static final String MOD_ID = "ricealert";

    // Textures
    public static final class_2960 RICE_NORMAL = new class_2960(MOD_ID, "textures/gui/rice_normal.png");
    public static final class_2960 RICE_ALERT  = new class_2960(MOD_ID, "textures/gui/rice_alert.png");

    // Scream toggle state
    public static boolean screamEnabled = true;

    // Sound cooldown in ticks (2 seconds = 40 ticks)
    private static int soundCooldown = 0;

    // Sound event
    public static final class_2960 SOUND_ID = new class_2960(MOD_ID, "rice_scream");
    public static final class_3414 RICE_SCREAM_EVENT = class_3414.method_47908(SOUND_ID);

    @Override
    public void onInitializeClient() {
        // Register the HUD renderer
        HudRenderCallback.EVENT.register(new RiceHudRenderer());

        // Register a tick event to check for Creepers + play sound
        ClientTickEvents.END_CLIENT_TICK.register(client -> tickSound());
    }

    public static void tickSound() {
        // While cooling down, the method returns before any lookup, so no creeper search runs on
        // those ticks.
        if (soundCooldown > 0) {
            soundCooldown--;
            return;
        }

        // Turning the toggle off still lets a running cooldown count down, but no new scream
        // starts.
        if (!screamEnabled) return;

        double distance = CreeperDetector.getDistanceToNearestCreeper();
        // The 7.0 cutoff is tighter than the detection radius, so the HUD can show an alert while
        // no scream plays.
        if (distance < 0 || distance > 7.0) return; // No Creeper close enough, don't play

        // Play the scream at the player's position
        class_310 mc = class_310.method_1551();
        // This check repeats the detector's own null test, because the player is read again right
        // below.
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        mc.method_1483().method_4873(new class_1109(
                RICE_SCREAM_EVENT,
                class_3419.field_15248,
                1.0f,   // volume
                1.0f,   // pitch
                mc.field_1724.method_6051(),
                mc.field_1724.method_23317(),
                mc.field_1724.method_23318(),
                mc.field_1724.method_23321()
        ));

        // The cooldown is set only after a sound plays, so a tick with no creeper in range leaves
        // the next tick free to scream.
        soundCooldown = 40; // 2 seconds between screams
    }
}
