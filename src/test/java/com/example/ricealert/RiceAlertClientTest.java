/*
 * Runs the mod end to end: one test queries the creeper detector in-process against the shared
 * stub client, and the others start the stub game in a fresh JVM, feed it a command script on
 * stdin and compare its printed draw, sound and button lines.
 */
package com.example.ricealert;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.class_1548;
import net.minecraft.class_310;
import org.junit.Test;

public class RiceAlertClientTest {

    /**
     * What the stub client prints for a sound played at the player, who stands at the origin.
     */
    private static final String SCREAM = "sound ricealert:rice_scream at 0.0 0.0 0.0";

    private static List<String> launch(String commands) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main").redirectErrorStream(true).start();
        // Closing stdin ends Main's command loop, so the child exits and the read below returns.
        game.getOutputStream().write(commands.getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes()).lines().toList();
    }

    @Test
    public void detectsNearestCreeperWithinRadiusOnly() {
        List<class_310.Entity> entities = class_310.method_1551().entities;
        assertEquals(-1.0, CreeperDetector.getDistanceToNearestCreeper(), 0);
        // About 28.3 blocks from the player at the origin.
        entities.add(new class_1548(20, 0, 20));
        assertFalse(CreeperDetector.isCreeperNearby());
        entities.add(new class_1548(0, 0, 10));
        // At hypot(3, 4) = 5 blocks, this one beats the creeper at 10.
        entities.add(new class_1548(3, 0, 4));
        assertEquals(5.0, CreeperDetector.getDistanceToNearestCreeper(), 1e-9);
    }

    @Test
    public void drawsRiceShakenNearCreeperUntilHudHidden() throws Exception {
        List<String> draws = launch("tick 1 spawn 3 0 4 tick 30 f1 tick 1").stream().filter(line -> line.startsWith("draw")).toList();
        assertEquals("draw ricealert:textures/gui/rice_normal.png at 10 10 size 32x32", draws.get(0));
        // One draw per tick: 1 before the spawn, 30 near the creeper, and none once f1 hides the
        // HUD.
        assertEquals(31, draws.size());
        String alerts = String.join(" ", draws.subList(1, 31));
        assertTrue(alerts.matches("(draw ricealert:textures/gui/rice_alert.png at ([5-9]|1[0-5]) ([5-9]|1[0-5]) size 32x32 ?){30}"));
        assertTrue(alerts.matches(".* (5|15) .*"));
    }

    @Test
    public void screamsWithinSevenBlocksThenCoolsDownFortyTicks() throws Exception {
        List<String> lines = launch("spawn 0 0 8 tick 2 spawn 0 0 7 tick 42");
        // Draws at 0 and 1; a scream at 2 on tick 3, ahead of that tick's draw; then 40 draw-only
        // ticks; and a scream again at 44 on tick 44.
        assertEquals(2, lines.indexOf(SCREAM));
        assertEquals(44, lines.lastIndexOf(SCREAM));
        assertEquals(46, lines.size());
    }

    @Test
    public void pauseMenuButtonTogglesScream() throws Exception {
        String on = "'Rice Scream: ON' at 58 204 size 204x20";
        String off = on.replace("ON", "OFF");
        List<String> lines = launch("pause click 0 pause spawn 0 0 1 tick 2 click 0 tick 1");
        assertEquals(List.of(on, off, off, on, SCREAM), lines.stream().filter(line -> !line.startsWith("draw")).toList());
    }
}
