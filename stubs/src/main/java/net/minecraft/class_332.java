// Stand-in for the game's draw context: prints each texture it draws.
package net.minecraft;

public class class_332 {
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Prints instead of drawing.
        System.out.println("draw " + texture + " at " + x + " " + y + " size " + width + "x" + height);
    }
}
