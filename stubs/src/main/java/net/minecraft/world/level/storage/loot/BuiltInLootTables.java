// Host stand-in.
package net.minecraft.world.level.storage.loot;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class BuiltInLootTables { public static final ResourceKey<LootTable> BURIED_TREASURE = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.withDefaultNamespace("chests/buried_treasure")); }
