// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class Items {
	public static final Item SHIELD = register("shield", new ShieldItem(new Item.Properties().durability(336)));
	/**
	 * No attack attributes here, unlike Minecraft's golden sword.
	 */
	public static final Item GOLDEN_SWORD = register("golden_sword", new SwordItem(Tiers.GOLD, new Item.Properties()));
	public static final Item COPPER_INGOT = register("copper_ingot", new Item(new Item.Properties()));
	private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
