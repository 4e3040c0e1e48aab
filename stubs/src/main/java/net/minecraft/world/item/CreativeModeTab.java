// Host stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();
	private Component displayName = Component.literal("");
	private BiConsumer<Object, Output> generator = (parameters, output) -> { };
	public static CreativeModeTab builder() { return new CreativeModeTab(); }
	public CreativeModeTab title(Component title) { displayName = title; return this; }
	@SafeVarargs
	public final CreativeModeTab withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }
	/**
	 * The icon is ignored and withTabsBefore does nothing, unlike Minecraft, where they set the
	 * tab's icon and order.
	 */
	public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
	public CreativeModeTab displayItems(BiConsumer<Object, Output> generator) { this.generator = generator; return this; }
	public CreativeModeTab build() { return this; }
	public Component getDisplayName() { return displayName; }
	public List<ItemStack> getDisplayItems() { return displayItems; }
	public void buildContents() { displayItems.clear(); generator.accept(null, displayItems::add); }
	public interface Output { void accept(ItemStack stack); default void accept(ItemLike item) { accept(new ItemStack(item)); } }
}
