// Stand-in for the game's pause menu.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433() { super(null); }
    /**
     * Empty, unlike the game's, which adds the menu buttons.
     */
    public void method_25426() {}
}
