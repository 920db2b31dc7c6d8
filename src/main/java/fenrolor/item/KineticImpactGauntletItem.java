/*
 * Implements the gauntlet item, which keeps its charge, a cooldown and the last seen holder
 * position in the stack's custom data compound. On each call, method_7888 reads that compound,
 * adds charge for movement while the gauntlet is held, counts the cooldown down, and writes the
 * compound back. onAttack is called from the main initializer's attack callback. It turns charge
 * into damage, knockback, recoil, sound and particles, then cuts the charge and starts the
 * cooldown. The glint, the right-click message and the tooltip only read the stored values.
 */
package fenrolor.item;

import java.util.Random;
import java.util.function.Consumer;

import fenrolor.KineticImpactGauntlet;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class KineticImpactGauntletItem extends class_1792 {

    // Custom NBT keys
    private static final String ENERGY_KEY = "KineticEnergy";
    /**
     * The tick method, onAttack and both getters must all use the same key strings; with any other
     * string a read falls back to its default of 0.
     */
    private static final String COOLDOWN_KEY = "Cooldown";
    private static final String LAST_POS_X = "LastPosX";
    private static final String LAST_POS_Y = "LastPosY";
    private static final String LAST_POS_Z = "LastPosZ";

    // Configurable Constants
    private static final float MAX_ENERGY = 100.0f;
    private static final float ENERGY_PER_BLOCK = 2.0f;      // Energy gained per block moved
    /**
     * Added on every call in which the holder rose by more than 0.3 since the last call,
     * method_24828 returns false, and the gauntlet is held.
     */
    private static final float ENERGY_PER_JUMP = 5.0f;       // Energy for jumping
    /**
     * Only method_7888 counts this down, and only while the gauntlet is held, so it measures held
     * ticks rather than elapsed time.
     */
    private static final int MAX_COOLDOWN = 20;              // Cooldown in ticks

    private static final float BASE_DAMAGE = 4.0f;           // Base damage
    private static final float MAX_DAMAGE = 8.0f;            // Max damage with full charge
    private static final float BASE_KNOCKBACK = 1.5f;        // Base knockback strength
    private static final float MAX_KNOCKBACK = 4.0f;         // Max knockback strength

    private static final float PLAYER_SELF_KNOCKBACK = 0.5f; // Player pushes backward

    private static final Random RANDOM = new Random();

    public KineticImpactGauntletItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Enchantment glint
    @Override
    public boolean method_7886(class_1799 stack) {
        // Glint only when nearly fully charged
        float energy = getEnergy(stack);
        // The threshold is 80 energy, which is 80% of the maximum.
        return energy >= MAX_ENERGY * 0.8f;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Right-click shows the current charge level
        if (!world.field_9236) {
            // Reached only when world.field_9236 is false, which is the same check onAttack uses
            // to skip its work.
            float energy = getEnergy(stack);
            // The cast truncates, so 37.9 energy reads as 37%. Exactly 75% gets the middle format
            // and exactly 25% gets the lowest.
            int energyPercent = (int) ((energy / MAX_ENERGY) * 100);
            user.method_7353(class_2561.method_43470("Kinetic Energy: " + energyPercent + "%")
                    .method_27692(energyPercent > 75 ? class_124.field_1060 :
                              energyPercent > 25 ? class_124.field_1054 : class_124.field_1061), true);
        }

        return class_1269.field_5812;
    }

    // Track player movement for charging
    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        if (!(entity instanceof class_1657 player)) return;

        class_1799 mainHand = player.method_6047();
        // The position is still saved on every call even when the gauntlet is not held, so picking
        // it up later does not credit distance walked while it was stowed.
        boolean held = mainHand.equals(stack); // Only charge when held, but track position always

        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();

        // Update cooldown
        int cooldown = nbt.method_10550(COOLDOWN_KEY).orElse(0);
        if (cooldown > 0 && held) {
            nbt.method_10569(COOLDOWN_KEY, cooldown - 1);
        }

        // Track movement
        double lastX = nbt.method_10574(LAST_POS_X).orElse(player.method_23317());
        double lastY = nbt.method_10574(LAST_POS_Y).orElse(player.method_23318());
        double lastZ = nbt.method_10574(LAST_POS_Z).orElse(player.method_23321());

        // With no stored position, the current position is the default, so the first call sees
        // zero movement.
        double dx = player.method_23317() - lastX;
        double dy = player.method_23318() - lastY;
        double dz = player.method_23321() - lastZ;
        // Vertical change is left out here and only counts through the jump rule below.
        double distance = Math.sqrt(dx * dx + dz * dz); // Horizontal distance only for movement

        // Charge based on movement
        float currentEnergy = nbt.method_10583(ENERGY_KEY).orElse(0.0f);

        // Horizontal movement gives energy
        if (distance > 0.1 && held) {
            // Movement of 0.1 or less per call earns nothing. For example, 0.25 blocks in one call
            // adds 0.5, and 1.0 block adds 2.0.
            currentEnergy += (float) (distance * ENERGY_PER_BLOCK);
        }

        // Jumping gives energy
        if (dy > 0.3 && !player.method_24828() && held) {
            // The clamp below stores 99 plus a 5-point jump as 100. No lower clamp is needed
            // because this method only ever adds charge.
            currentEnergy += ENERGY_PER_JUMP;
        }

        // Clamp energy
        currentEnergy = Math.min(currentEnergy, MAX_ENERGY);

        // Save state
        nbt.method_10548(ENERGY_KEY, currentEnergy);
        nbt.method_10549(LAST_POS_X, player.method_23317());
      nbt.method_10549(LAST_POS_Y, player.method_23318());
      nbt.method_10549(LAST_POS_Z, player.method_23321());

      // Writing the compound back into the component is what stores the changes on the stack;
      // without it, the charge, cooldown and position updates are lost.
      stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    // Handle hitting entities
    public void onAttack(class_1657 player, class_1297 target, class_1799 stack) {
        class_1937 world = player.method_37908();
        // All effects, including the charge loss, are skipped when field_9236 is true.
        if (world.field_9236) return;

        // Targets that are not class_1309 get no blast, and the gauntlet loses no charge on them.
        if (!(target instanceof class_1309 living)) return;

        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();

        // Check cooldown
        int cooldown = nbt.method_10550(COOLDOWN_KEY).orElse(0);

        // Calculate damage and knockback based on kinetic energy
        float energy = nbt.method_10583(ENERGY_KEY).orElse(0.0f);
        float energyMultiplier = energy / MAX_ENERGY;

        // Reduce effectiveness on cooldown
        float cooldownPenalty = cooldown > 0 ? 0.3f : 1.0f;
        // The 0.2 floor keeps even an empty gauntlet at 4.8 damage. Full charge gives power 1.0
        // off cooldown but only 0.3 on cooldown.
        float powerMultiplier = Math.max(0.2f, energyMultiplier * cooldownPenalty);

        // Damage scales linearly between base and max. For example, energy 50 off cooldown gives
        // power 0.5, damage 6.0 and knockback 2.75, while energy 0 gives 4.8 damage and 2.0
        // knockback.
        float damage = BASE_DAMAGE + (MAX_DAMAGE - BASE_DAMAGE) * powerMultiplier;
        float knockbackStrength = BASE_KNOCKBACK + (MAX_KNOCKBACK - BASE_KNOCKBACK) * powerMultiplier;

        // Deal damage
        if (world instanceof class_3218 serverWorld) {
          living.method_64397(serverWorld, player.method_48923().method_48802(player), damage);
        }

        // Apply massive knockback upward and outward
        double randomAngle = RANDOM.nextDouble() * Math.PI * 2;
        double upwardForce = 0.3 + RANDOM.nextDouble() * 0.7; // 0.3-1.0 upward
        double horizontalForce = 0.5 + RANDOM.nextDouble() * 0.5; // 0.5-1.0 horizontal

        // Normalising before scaling makes the vector's length exactly knockbackStrength. The
        // random forces only tilt its direction; for example, 0.3 upward against 1.0 horizontal
        // points mostly sideways.
        class_243 knockbackDir = new class_243(
                Math.cos(randomAngle) * horizontalForce,
                upwardForce,
                Math.sin(randomAngle) * horizontalForce
        ).method_1029().method_1021(knockbackStrength);

        living.method_18799(knockbackDir);
        living.field_6037 = true;
        // Set to twice the strength, for example 5.5 when knockbackStrength is 2.75.
        living.field_6017 = knockbackStrength * 2f;

        // Player recoil
        double distanceToTarget = player.method_5739(target);
        // Recoil applies only within 3.0 of the target. Its direction runs from the target to the
        // player, and its length is 0.5 at full power and 0.1 at the 0.2 floor.
        if (distanceToTarget < 3.0) {
            // Close range hit - player pushes back hard
            class_243 pushBack = player.method_19538().method_1020(target.method_19538())
                    .method_1029().method_1021(PLAYER_SELF_KNOCKBACK * powerMultiplier);

            // Only the x and z of the scaled vector are used; y is replaced by a fixed 0.2.
            player.method_5762(pushBack.field_1352, 0.2, pushBack.field_1350); // Slight upward boost
            player.field_6037 = true;
        }

        // Visual & Sound effects
        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                KineticImpactGauntlet.KINETIC_BOOM_SOUND, class_3419.field_15248,
                0.8f + powerMultiplier * 0.4f, 0.7f + RANDOM.nextFloat() * 0.3f);

        // Particle effects
        if (world instanceof class_3218 serverWorld) {
            // Kinetic burst explosion
            for (int i = 0; i < 20 + (int)(powerMultiplier * 30); i++) {
                // This loop runs 20 + (int)(power * 30) times, which is 26 at the 0.2 floor and 50
                // at full power. Its offsets spread up to 1.0 either way sideways and up to 1.5
                // upward.
                double offsetX = (RANDOM.nextDouble() - 0.5) * 2.0;
                double offsetY = RANDOM.nextDouble() * 1.5;
                double offsetZ = (RANDOM.nextDouble() - 0.5) * 2.0;

              serverWorld.method_65096(class_2398.field_11204,
                        target.method_23317() + offsetX, target.method_23318() + offsetY, target.method_23321() + offsetZ,
                        1, 0, 0, 0, 0.1);
            }

            // Damage particles
            for (int i = 0; i < 10 + (int)(powerMultiplier * 20); i++) {
                // Runs 14 times at the 0.2 floor and 30 times at full power, with a tighter spread
                // than the burst loop.
                double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
                double offsetY = RANDOM.nextDouble() * 1.0;
                double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;

              serverWorld.method_65096(class_2398.field_11203,
                        target.method_23317() + offsetX, target.method_23318() + offsetY, target.method_23321() + offsetZ,
                        1, 0, 0, 0, 0.05);
            }

            // Impact burst
          serverWorld.method_65096(class_2398.field_11227,
                    target.method_23317(), target.method_23318() + target.method_17682() / 2, target.method_23321(),
                    3, 0.5, 0.5, 0.5, 0);
        }

        // Reset energy and set cooldown
        nbt.method_10548(ENERGY_KEY, Math.max(0, energy - (energy * 0.7f))); // Lose 70% of charge
        // The line above keeps 30% of the charge, so 80 becomes 24. Setting 20 here means any hit
        // in the next 20 held ticks is scaled by 0.3.
        nbt.method_10569(COOLDOWN_KEY, MAX_COOLDOWN);

        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    // Read stored charge and cooldown
    public static float getEnergy(class_1799 stack) {
        // Missing custom data or a missing key reads as 0, which matches the defaults used by
        // method_7888 and onAttack.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        return nbt.method_10583(ENERGY_KEY).orElse(0.0f);
    }

    public static int getCooldown(class_1799 stack) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        return nbt.method_10550(COOLDOWN_KEY).orElse(0);
    }

    // Tooltip
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        float energy = getEnergy(stack);
        // Uses the same percentage and format thresholds as the right-click message, so both
        // always show the same figure.
        int energyPercent = (int) ((energy / MAX_ENERGY) * 100);
        int cooldown = getCooldown(stack);

        // The translation key is built from the mod id and the same path fenrolor that is used
        // when the item is registered.
        textConsumer.accept(class_2561.method_43471("item."+KineticImpactGauntlet.MOD_ID+".fenrolor.tooltip").method_27692(class_124.field_1080));

        // Energy display
        textConsumer.accept(class_2561.method_43470("Kinetic Energy: " + energyPercent + "%")
                .method_27692(energyPercent > 75 ? class_124.field_1060 :
                          energyPercent > 25 ? class_124.field_1054 : class_124.field_1061));


        // Shown until method_7888 counts the cooldown down to 0 while the gauntlet is held.
        if (cooldown > 0) {
            textConsumer.accept(class_2561.method_43470("Cooling down...")
                    .method_27695(class_124.field_1063, class_124.field_1056));
        }

        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Charge by moving, jumping, or mining")
                .method_27692(class_124.field_1062));
        textConsumer.accept(class_2561.method_43470("Hit mobs to release kinetic blast!")
                .method_27692(class_124.field_1065));
    }
}
