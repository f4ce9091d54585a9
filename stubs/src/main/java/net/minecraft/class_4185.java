// Stand-in for the game's button, its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public final Consumer<class_4185> action;
    private class_2561 label;
    private String place;

    private class_4185(class_2561 label, Consumer<class_4185> action) { this.label = label; this.action = action; }
    public static class_4185 method_46430(class_2561 label, Consumer<class_4185> action) { return new class_4185(label, action); }
    public class_4185 method_46434(int x, int y, int width, int height) { place = x + " " + y + " size " + width + "x" + height; return this; }
    public class_4185 method_46431() { return this; }
    public void method_25355(class_2561 label) { this.label = label; }
    /**
     * Prints as 'label' at x y size WxH, unlike the game's button.
     */
    @Override public String toString() { return "'" + label.string() + "' at " + place; }
}
