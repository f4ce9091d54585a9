// Stand-in for the game's screen: its size and the buttons added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public int field_22789, field_22790;
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {}
    protected void method_37063(class_4185 button) { buttons.add(button); }
}
