/*
 * Drives the gauntlet mod through the stub game: the mod's entrypoints run once, the item is
 * looked up in the item registry, and then it is used through item ticks, right-click use, the
 * attack callback, the tooltip, the glint check and the client tick event. Charge comes from
 * movement, so the helpers holding and moveTo place the player and tick the main-hand stack, and
 * each assertion states the numbers that walking, jumping and hitting should give. The registered
 * item is shared by every test, while each test gets a fresh server world whose recorded sounds
 * and particles start empty.
 */
package fenrolor;

import static example.GameExample.attack;
import static example.GameExample.tooltip;
import static fenrolor.item.KineticImpactGauntletItem.getCooldown;
import static fenrolor.item.KineticImpactGauntletItem.getEnergy;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.GameExample;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

// The jobs as the loader and the game start them
class KineticImpactGauntletTest {
    /**
     * Looked up once, after the entrypoints have run, and shared by every test.
     */
    private static class_1792 gauntlet;
    /**
     * JUnit makes a new instance for each test method by default, so every test starts with empty
     * sound and particle lists.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void start() throws Exception {
        // Must come before the lookup below, because the item is registered by the entrypoints
        // this starts.
        GameExample.start();
        gauntlet = class_7923.field_41178.get(id("fenrolor"));
    }

    @Test
    void startRegistersSoundItemCombatTabEntryAndArmorMaterial() {
        // The boom sound must be in the sound registry under the mod's id, as the same object the
        // mod exposes.
        assertEquals(KineticImpactGauntlet.KINETIC_BOOM_SOUND, class_7923.field_41172.get(id("kinetic_gauntlet_boom")));
        assertEquals(1, gauntlet.settings.maxCount);
        ItemGroupEvents.Entries combat = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        // Exactly one entry, the gauntlet, is expected in the combat tab.
        assertEquals(List.of(gauntlet), combat.items);
        class_1741 material = ModArmorMaterials.GAUNTLET_ARMOR_MATERIAL;
        // Durability 25, defense 8 for one equipment type, the repair tag id and the asset id,
        // read back from the record as one list.
        assertEquals(List.of(25, 8, id("no_repair"), id("fenrolor")),
                List.of(material.durability(), material.defense().get(class_8051.field_41935), material.repairIngredient().id(), material.assetId().value()));
    }

    @Test
    void chargesInTheMainHandOnly() {
        // Starts at 0%, since holding moves 0 blocks.
        class_1657 player = holding(world, 0);
        moveTo(player, 1, 0.5); // a rise on the ground is no jump
        player.onGround = false;
        moveTo(player, 1.05, 1); // too short a step, but a jump
        assertEquals(7, getEnergy(player.mainHand));
        // The charged stack is set aside and a fresh gauntlet is put in hand, to check that each
        // stack keeps its own charge.
        class_1799 stowed = player.mainHand;
        player.mainHand = new class_1799(gauntlet);
        moveTo(player, 2, 1);
        moveTo(player, 100, 1); // stowed meanwhile, then held again
        // Ticking the stowed stack from another slot must not charge it or change the held one.
        gauntlet.method_7888(stowed, world, player, class_1304.field_6171);
        // The held stack went from x 2 to 100, which is 98 blocks and far more than the 50 that
        // give 100% in holding, so the charge is expected to stop at 100.
        assertEquals(100, getEnergy(player.mainHand));
        player.mainHand = stowed;
        moveTo(player, 100, 1);
        // Back in hand and ticked at x 100, the stowed stack still reads 7, so distance covered
        // while it was away must count for nothing.
        assertEquals(7, getEnergy(stowed));
    }

    @Test
    void readOutColoursOnTheServerOnly() {
        // Charges on each side of the readout's format steps; 75 and 76 must give different
        // formats.
        Map.of(25f, class_124.field_1061, 75f, class_124.field_1054, 76f, class_124.field_1060).forEach((energy, colour) -> {
            class_1657 player = holding(world, energy);
            gauntlet.method_7836(world, player, class_1268.field_5808);
            // intValue drops the float's fraction, so 25f reads as 25%.
            assertEquals("Kinetic Energy: " + energy.intValue() + "%", player.actionBar.literal);
            assertEquals(List.of(colour), player.actionBar.formats);
        });
        // A world built with true is a client world, and use there must leave the action bar
        // unset.
        class_1657 client = holding(new class_1937(true), 50);
        gauntlet.method_7836(client.method_37908(), client, class_1268.field_5808);
        assertNull(client.actionBar);
    }

    @Test
    void blastThroughTheAttackHook() {
        class_1657 player = holding(world, 100);
        class_1309 mob = new class_1309(world);
        // holding left the player at x 50, so the mob is 2 blocks away.
        mob.pos = new class_243(52, 0, 0);
        // The same value the stub invoker gives when no listener stops the chain, so the game's
        // own hit still goes ahead.
        assertEquals(class_1269.field_5811, attack(player, mob));
        // A full charge takes 8 health, sets the mob's fall distance to 8, gives the player -0.5 x
        // velocity (away from the mob) and leaves 30%.
        assertEquals(List.of(12f, 8.0, -0.5, 30f), List.of(mob.health, mob.field_6017, player.velocity.field_1352, getEnergy(player.mainHand)));
        assertEquals(4, mob.velocity.length(), 1e-6);
        assertEquals(List.of(KineticImpactGauntlet.KINETIC_BOOM_SOUND), world.sounds);
        assertEquals(Map.of(class_2398.field_11204, 50, class_2398.field_11203, 30, class_2398.field_11227, 3), world.particles);
        // cooling down a full charge hits at 0.3, from afar with no recoil; no charge at 0.2
        moveTo(player, 85, 0);
        // The move to x 85 covered 35 blocks from 50, or 70% at two per block, which refills the
        // 30% left to 100; its tick lowered the cooldown to 19.
        assertEquals(19, getCooldown(player.mainHand));
        // Cleared so the check below sees only this hit's recoil, which is expected to be none
        // from 33 blocks away.
        player.velocity = new class_243(0, 0, 0);
        attack(player, mob);
        // This hit takes 5.2 from 12, and the uncharged hit below takes 4.8.
        assertEquals(6.8, mob.health, 1e-4);
        assertEquals(0, player.velocity.length());
        attack(holding(world, 0), mob);
        assertEquals(2, mob.health, 1e-4);
        // nothing on a non-living target or on the client
        class_1657 client = holding(new class_1937(true), 50);
        attack(client, new class_1309(client.method_37908()));
        attack(player, new class_1297(world));
        // One sound for each of the three hits on the living mob; the client hit and the
        // non-living target add none.
        assertEquals(3, world.sounds.size());
        assertEquals(50, getEnergy(client.mainHand));
    }

    @Test
    void tooltipShowsChargeAndCooldown() {
        // 20% means 10 blocks walked; with no cooldown the tooltip has five lines.
        class_1657 player = holding(world, 20);
        assertEquals(5, tooltip(player.mainHand).size());
        // The fresh mob is at the origin, 10 blocks from the player, and the hit drops the charge
        // to 6% and starts a cooldown, which adds a line.
        attack(player, new class_1309(world));
        List<class_2561> lines = tooltip(player.mainHand);
        assertEquals(List.of("Kinetic Energy: 6%", "Cooling down...", "", "Charge by moving, jumping, or mining", "Hit mobs to release kinetic blast!"),
                lines.subList(1, 6).stream().map(line -> line.literal).toList());
        // At 6% the charge line takes the same format as 25% does in the readout test.
        assertEquals(List.of(class_124.field_1061), lines.get(1).formats);
    }

    @Test
    void glintsFrom80Percent() {
        // 80% is the least charge that glints.
        assertFalse(gauntlet.method_7886(holding(world, 79).mainHand));
        assertTrue(gauntlet.method_7886(holding(world, 80).mainHand));
    }

    @Test
    void swingWithTheGauntletShakesTheCameraThenFades() {
        class_310 client = new class_310();
        class_1657 player = client.field_1724 = new class_1657(new class_1937(true));
        // Pitch after each of seven client ticks.
        float[] pitches = new float[7];
        for (int tick = 0; tick < 7; tick++) { // a swing without the gauntlet, then one with it
            // The swing value is 0.5 on every tick except tick 1, where it is 0 as the gauntlet is
            // first put in hand.
            player.field_6251 = tick == 1 ? 0 : 0.5f;
            if (tick == 1) player.mainHand = new class_1799(gauntlet);
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            pitches[tick] = player.method_36455();
        }
        // Putting the gauntlet in hand with no swing leaves the camera still.
        assertEquals(0, pitches[1]);
        // The first swing with the gauntlet tilts the pitch by at most 1, and from tick 4 to 5 the
        // step is 0.25 or less.
        assertTrue(pitches[2] != 0 && Math.abs(pitches[2]) <= 1 && Math.abs(pitches[5] - pitches[4]) <= 0.25f);
        // By tick 6 the pitch has settled.
        assertEquals(pitches[5], pitches[6]);
    }

    private static class_2960 id(String path) {
        // Every id the mod registers uses the mod id as its namespace.
        return class_2960.method_60655(KineticImpactGauntlet.MOD_ID, path);
    }

    // A player holding a gauntlet charged by walking energy / 2 blocks
    private static class_1657 holding(class_1937 world, float energy) {
        class_1657 player = new class_1657(world);
        player.mainHand = new class_1799(gauntlet);
        // Sets the starting point at the origin before the move that charges.
        moveTo(player, 0, 0);
        moveTo(player, energy / 2, 0);
        return player;
    }

    // The player moves, then the game ticks the main-hand stack
    private static void moveTo(class_1657 player, double x, double y) {
        player.pos = new class_243(x, y, 0);
        // Each tick gets a new server world, so anything it records does not land in the test's
        // world.
        gauntlet.method_7888(player.mainHand, new class_3218(), player, class_1304.field_6173);
    }
}
