package valbetia.eatmore;

import valbetia.eatmore.block.ModBlocks;
import valbetia.eatmore.block.entity.ModBlockEntities;
import valbetia.eatmore.item.ModItemGroups;
import valbetia.eatmore.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Eatmore implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	public static final String MOD_ID = "eatmore";

	/**
	 * Named after MOD_ID, so every line this mod logs is tagged with "eatmore".
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		ModItems.registerModItems();
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerBlockEntities();
		ModItemGroups.registerItemGroups();

		LOGGER.info("Eatmore initialized correctly!");
	}
}
