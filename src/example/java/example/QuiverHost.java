// Example host, not Fabric Loader nor the game: it starts the mod as the loader does, then plays
// its arguments as the game would, calling the mixins' handlers where the game's code runs them
// once woven. It applies no mixin.
package example;

import com.google.gson.JsonParser;
import com.quanenix.mc.quiver.mixin.IngameHudMixin;
import com.quanenix.mc.quiver.mixin.ScrollHandler;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_3675;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Key code that the alt argument toggles in class_3675.held and that the tests hold so that
 * scrolling switches stacks.
 */
public class QuiverHost {
    public static final int LEFT_ALT = 342;
    /**
     * The one client from method_1551, so state carries over from one argument to the next.
     */
    public static final class_310 client = class_310.method_1551();

    /** As the loader does: creates the main entry point that fabric.mod.json names and initializes it. */
    public static void loadMod() throws Exception {
        try (Reader reader = new InputStreamReader(QuiverHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only the first name in entrypoints.main is started: for
            // {"entrypoints":{"main":["a.B"]}}, a.B is built with its public no-argument
            // constructor and onInitialize runs once per loadMod call.
            String main = JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        }
    }

    /** Runs ScrollHandler's handler as at the head of the hotbar scroll; true when it cancels the scroll. */
    public static boolean scroll(double amount) {
        return new Inventory().scroll(amount);
    }

    /** Runs IngameHudMixin's handler as at the head of the hotbar drawing. */
    public static void hud() {
        new Hud().renderHotbar();
    }

    private static class Inventory extends ScrollHandler {
        boolean scroll(double amount) {
            // The callback is cancellable so that the handler can cancel it, and its flag, read
            // after the call, is what scroll returns.
            CallbackInfo ci = new CallbackInfo("scrollInHotbar", true);
            scrollInHotbar(amount, ci);
            return ci.isCancelled();
        }
    }

    private static class Hud extends IngameHudMixin {
        void renderHotbar() {
            renderArrowBar(0f, new class_4587(), new CallbackInfo("renderHotbar", false));
        }
    }

    public static void main(String[] args) throws Exception {
        // The mod starts before any argument is played, so its tick listeners are in place when a
        // key argument ticks the client.
        loadMod();
        for (String arg : args) {
            System.out.println("> " + arg);
            try {
                // The split keeps at most two parts: "key=65" gives ["key", "65"], while "hud"
                // gives ["hud"].
                play(arg.split("=", 2));
            } catch (RuntimeException e) {
                System.out.println("bad argument " + arg + "; usage: SLOT=ITEM:COUNT (SLOT 0-35 or offhand) | key=CODE | alt | scroll=AMOUNT | hud");
                System.exit(1);
            }
        }
    }

    private static void play(String[] arg) {
        class_1661 inventory = client.field_1724.method_31548();
        switch (arg[0]) {
            case "hud" -> {
                class_329.drawn.clear();
                hud();
                class_329.drawn.forEach(System.out::println);
            }
            case "alt" -> {
                // Toggles alt: remove returns false when the code was not held, and only then is
                // it added.
                if (!class_3675.held.remove(LEFT_ALT))
                    class_3675.held.add(LEFT_ALT);
            }
            case "key" -> {
                int code = Integer.parseInt(arg[1]);
                class_3675.held.add(code);
                // There is one tick with the key down and one with it up, so the listeners see a
                // whole press before the inventory is printed.
                client.tick();
                class_3675.held.remove(code);
                client.tick();
                printInventory(inventory);
            }
            case "scroll" -> {
                System.out.println(scroll(Double.parseDouble(arg[1])) ? "scroll cancelled" : "scroll goes on");
                printInventory(inventory);
            }
            default -> {
                // For "5=arrow:64" the id is arrow in the minecraft namespace and the count is 64,
                // and the stack goes to main[5].
                String[] item = arg[1].split(":");
                class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(item[0])), Integer.parseInt(item[1]));
                if (arg[0].equals("offhand"))
                    inventory.offhand = stack;
                else
                    inventory.main[Integer.parseInt(arg[0])] = stack;
            }
        }
    }

    private static void printInventory(class_1661 inventory) {
        // The offhand is always printed, as air x0 when it is empty, while main slots are listed
        // only when their count is above zero.
        System.out.println("offhand: " + inventory.offhand.method_7964() + " x" + inventory.offhand.method_7947());
        for (int slot = 0; slot < inventory.main.length; slot++)
            if (inventory.main[slot].method_7947() > 0)
                System.out.println("slot " + slot + ": " + inventory.main[slot].method_7964() + " x" + inventory.main[slot].method_7947());
    }
}
