/*
 * Adds a button to the end of the pause menu's init that flips the shared
 * RiceAlertClient.screamEnabled flag, which the tick handler checks before playing the scream.
 */
package com.example.ricealert.mixin;

import com.example.ricealert.RiceAlertClient;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

    /**
     * Present only so the abstract mixin compiles against its superclass constructor.
     */
    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void addRiceScreamButton(CallbackInfo ci) {
        // Position the button in the pause menu
        int x = this.field_22789 / 2 - 102;
        // Subtracting 102, half the 204-wide button, centres it: on a 480-wide screen x is 138 and
        // the button spans 138 to 342.
        int y = this.field_22790 / 4 + 144;

        // The label is rebuilt from the flag on every init, so reopening the menu shows the
        // current state, and the click handler relabels it at once.
        this.method_37063(
                class_4185.method_46430(
                        class_2561.method_43470("Rice Scream: " + (RiceAlertClient.screamEnabled ? "ON" : "OFF")),
                        button -> {
                            // Toggle scream on/off
                            RiceAlertClient.screamEnabled = !RiceAlertClient.screamEnabled;
                            // Update button label
                            button.method_25355(class_2561.method_43470(
                                    "Rice Scream: " + (RiceAlertClient.screamEnabled ? "ON" : "OFF")
                            ));
                        }
                )
                .method_46434(x, y, 204, 20)
                .method_46431()
        );
    }
}
