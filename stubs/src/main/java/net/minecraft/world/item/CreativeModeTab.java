// Stand-in for Minecraft's CreativeModeTab (its own builder).
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public final List<ResourceKey<CreativeModeTab>> tabsBefore = new ArrayList<>();
	private final List<ItemStack> displayItems = new ArrayList<>();
	private Component displayName = Component.literal("");
	private DisplayItemsGenerator generator = (parameters, output) -> { };
	public static CreativeModeTab builder() { return new CreativeModeTab(); }
	public CreativeModeTab title(Component title) { displayName = title; return this; }
	@SafeVarargs
	public final CreativeModeTab withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { tabsBefore.addAll(List.of(tabs)); return this; }
	public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
	public CreativeModeTab displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
	public CreativeModeTab build() { return this; }
	public Component getDisplayName() { return displayName; }
	public List<ItemStack> getDisplayItems() { return displayItems; }
	public void buildContents() { displayItems.clear(); generator.accept(new ItemDisplayParameters(), displayItems::add); }
	public interface Output { void accept(ItemStack stack); default void accept(ItemLike item) { accept(new ItemStack(item)); } }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
	public record ItemDisplayParameters() { }
}
