// Stand-in for the game and its mod loader: starts the mod, mixins applied by the real Mixin library, and plays stdin commands.
package net.minecraft.client.main;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Main extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    record Key(String name) implements IPropertyKey {}

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        JsonObject mod = new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Main service = (Main) MixinService.getService();
        IMixinTransformer transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        ClassLoader game = new ClassLoader(Main.class.getClassLoader()) {
            @Override protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Only net. and com.example. classes are defined here, from bytes run through the
                // Mixin transformer, so the mod's mixins land on these stub classes.
                if (!name.startsWith("net.") && !name.startsWith("com.example.")) return super.loadClass(name, resolve);
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) return loaded;
                byte[] bytes = transformer.transformClassBytes(name, name, service.bytes(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        // Invoking play through this loader makes its Class.forName and stub references resolve to
        // the transformed classes.
        game.loadClass(Main.class.getName()).getMethod("play", String.class).invoke(null, entrypoint);
    }

    public static void play(String entrypoint) throws Exception {
        ((ClientModInitializer) Class.forName(entrypoint, true, Main.class.getClassLoader()).getConstructor().newInstance()).onInitializeClient();
        class_310 client = class_310.method_1551();
        class_433 menu = null;
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) switch (in.next()) {
            case "spawn" -> client.entities.add(new class_1548(in.nextDouble(), in.nextDouble(), in.nextDouble()));
            case "tick" -> {
                for (int n = in.nextInt(); n > 0; n--) {
                    // Each tick runs the end-tick listeners, then one HUD pass with a new draw
                    // context and tick delta 1; the game renders frames apart from ticks.
                    ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
                    HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(new class_332(), 1.0F));
                }
            }
            case "f1" -> client.field_1842 ^= true;
            case "pause" -> {
                menu = new class_433();
                menu.field_22789 = 320;
                menu.field_22790 = 240;
                menu.method_25426();
                menu.buttons.forEach(System.out::println);
            }
            case "click" -> {
                // click N picks button N of the menu last opened by pause and calls its action
                // directly, then prints the button's label.
                class_4185 button = menu.buttons.get(in.nextInt());
                button.action.accept(button);
                System.out.println(button);
            }
        }
    }

    public String getName() { return "ricealert launcher"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Main.class.getClassLoader().getResourceAsStream(name); }
    byte[] bytes(String name) throws ClassNotFoundException {
        try {
            return getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
