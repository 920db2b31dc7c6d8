/*
 * Sets up the mod on load through Fabric's ModInitializer. It registers the boom sound, builds and
 * registers the gauntlet item, and lists the item in a creative tab. It also hooks entity attacks
 * so that a held gauntlet fires its blast, and then builds the armor material. The static sound
 * and item fields are shared with the rest of the mod, and other code reads them only after
 * onInitialize has run.
 */
package fenrolor;

import java.util.function.Function;

import fenrolor.item.KineticImpactGauntletItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KineticImpactGauntlet implements ModInitializer {

	public static final String MOD_ID = "kinetic-impact-gauntlet-jxi27em3";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Sound definition
	public static final class_2960 KINETIC_BOOM_SOUND_ID = class_2960.method_60655(MOD_ID, "kinetic_gauntlet_boom");
	public static final class_3414 KINETIC_BOOM_SOUND = class_3414.method_47908(KINETIC_BOOM_SOUND_ID);

	/**
	 * Stays null until onInitialize assigns it. The creative-tab listener reads this field when
	 * its event fires, not when the listener is registered, so the item is assigned before it is
	 * listed.
	 */
	public static class_1792 KINETIC_IMPACT_GAUNTLET_ITEM;

	// Item Registration Helper
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The key is stamped onto the settings before the factory runs, so the item is built with
		// the same key it is then registered under in class_7923.field_41178.
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Kinetic Impact Gauntlet Mod!");

		// Register Sound
		class_2378.method_10230(class_7923.field_41172, KINETIC_BOOM_SOUND_ID, KINETIC_BOOM_SOUND);

		// Register Item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "fenrolor");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		KINETIC_IMPACT_GAUNTLET_ITEM = registerItem(
				itemKey,
				KineticImpactGauntletItem::new,
				new class_1792.class_1793()
						.method_63686(itemKey)
						.method_7889(1)
		);

		// Add to creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(KINETIC_IMPACT_GAUNTLET_ITEM);
		});

		// Kinetic blast on hit; the normal hit goes on
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			class_1799 stack = player.method_5998(hand);
			// Only a gauntlet in the attacking hand triggers the blast. Any other item falls
			// straight through to the returned result.
			if (stack.method_7909() instanceof KineticImpactGauntletItem gauntlet) {
				gauntlet.onAttack(player, entity, stack);
			}
			return class_1269.field_5811;
		});

		// Armor material
		ModArmorMaterials.init();

		LOGGER.info("Kinetic Impact Gauntlet Mod initialized successfully!");
	}
}
