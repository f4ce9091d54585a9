package com.example.ricealert;

import java.util.Random;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class RiceHudRenderer implements HudRenderCallback {

    private final Random random = new Random();

    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {
        class_310 mc = class_310.method_1551();

        // Don't render if the HUD is hidden or there is no player
        if (mc.field_1690.field_1842 || mc.field_1724 == null) return;

        double distance = CreeperDetector.getDistanceToNearestCreeper();
        // Any creeper the detector reports, up to the full radius, switches the texture to the
        // alert image.
        boolean alert = distance >= 0;

        class_2960 texture = alert ? RiceAlertClient.RICE_ALERT : RiceAlertClient.RICE_NORMAL;

        int x = 10;
        int y = 10;
        int width = 32;
        int height = 32;

        // Shake intensity scales with how close the Creeper is
        int shakeAmount = 0;
        if (alert) {
            // Bands for the shake: under 6 gives 5 pixels, from 6 up to 14 gives 3, and 14 up to
            // the radius gives 1.
            if (distance < 6)       shakeAmount = 5;
            else if (distance < 14) shakeAmount = 3;
            else                    shakeAmount = 1;

            // Random jitter offsets
            x += random.nextInt(shakeAmount * 2 + 1) - shakeAmount;
            // The bound shakeAmount*2+1 keeps each offset within plus or minus shakeAmount, for
            // example -5 to 5 when shakeAmount is 5.
            y += random.nextInt(shakeAmount * 2 + 1) - shakeAmount;
        }

        drawContext.method_25290(
                texture,
                x, y,           // screen position
                0.0F, 0.0F,     // texture UV start
                width, height,  // render width/height
                width, height   // texture width/height
        );
    }
}
