// Example, not the game: does the loader's and the game's part, and prints what the mod does.
package example;

import static fenrolor.item.KineticImpactGauntletItem.getCooldown;
import static fenrolor.item.KineticImpactGauntletItem.getEnergy;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class GameExample {
    public static void main(String[] args) throws Exception {
        String modId = start().get("id").getAsString();
        JsonObject lang = read("assets/" + modId + "/lang/en_us.json");

        ItemGroupEvents.Entries combat = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        combat.items.forEach(item -> System.out.println("Combat tab: " + item.settings.key.value().path() + ", stack size " + item.settings.maxCount));

        // A player on a server world walks with the gauntlet, jumping every 10th tick
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_1792 gauntlet = class_7923.field_41178.get(class_2960.method_60655(modId, "fenrolor"));
        class_1799 stack = player.mainHand = new class_1799(gauntlet);
        for (int tick = 1; tick <= 60; tick++) {
            player.onGround = tick % 10 != 0;
            player.pos = new class_243(tick * 0.5, player.onGround ? 0 : 0.42, 0);
            gauntlet.method_7888(stack, world, player, class_1304.field_6173);
            if (tick % 20 == 0) System.out.println("Tick " + tick + ": charge " + getEnergy(stack));
        }

        gauntlet.method_7836(world, player, class_1268.field_5808);
        System.out.println("Right-click, action bar: " + player.actionBar.literal + " " + player.actionBar.formats);
        tooltip(stack).forEach(line -> System.out.println("Tooltip: " + (line.key != null ? lang.get(line.key).getAsString() : line.literal) + " " + line.formats));
        System.out.println("Glint: " + gauntlet.method_7886(stack));

        class_1309 mob = new class_1309(world);
        mob.pos = new class_243(player.method_23317() + 2, 0, 0);
        class_1297 thing = new class_1297(world);
        for (class_1297 target : List.of(mob, thing)) {
            attack(player, target);
            System.out.println((target == mob ? "Hit a mob: health " + mob.health : "Hit a non-living entity") + ", speed " + target.velocity.length()
                    + ", fall distance " + target.field_6017 + "; player speed " + player.velocity.length() + ", sounds " + world.sounds.size() + " " + world.sounds.get(0).id().path()
                    + ", particles " + world.particles + ", charge " + getEnergy(stack) + ", cooldown " + getCooldown(stack));
        }

        // On the client, a swing of the gauntlet over 6 ticks
        class_310 client = new class_310();
        player = client.field_1724 = new class_1657(new class_1937(true));
        player.mainHand = new class_1799(gauntlet);
        for (int tick = 1; tick <= 7; tick++) {
            player.field_6251 = tick < 7 ? tick / 6f : 0;
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            System.out.println("Client tick " + tick + ": pitch " + player.method_36455() + ", yaw " + player.method_36454());
        }
    }

    // The game's part: a hit with the main hand, a tooltip read
    public static class_1269 attack(class_1657 player, class_1297 target) {
        return AttackEntityCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, target, new class_3966(target));
    }

    public static List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        // Gathers only the item's own tooltip lines, while the game's stack tooltip also adds the
        // name and other lines around them.
        stack.method_7909().method_67187(stack, new class_1792.class_9635(), new class_10712(), lines::add, new class_1836());
        return lines;
    }

    // The loader's part: starts the entrypoints that fabric.mod.json names
    public static JsonObject start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        // Each entrypoint must be a plain class name with a public no-argument constructor, while
        // Fabric Loader also accepts field or method references and objects naming a language
        // adapter.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints always run here, while the loader runs them only on a physical
        // client.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        return mod;
    }

    public static JsonObject read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(GameExample.class.getClassLoader().getResourceAsStream(resource), "UTF-8")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
