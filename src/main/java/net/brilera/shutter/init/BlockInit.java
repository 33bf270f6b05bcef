/*
 * Registers six shutter blocks under the shutter namespace as the class loads, and on mod start
 * chains the four copper blocks so each weathers into the next.
 */
package net.brilera.shutter.init;

import java.util.function.Function;

import net.brilera.shutter.block.Shutter;
import net.brilera.shutter.block.SilverShutter;
import net.brilera.shutter.block.WeatheringCopperShutter;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.registry.OxidizableBlocksRegistry;
import net.minecraft.*;

public class BlockInit implements ModInitializer {

    public static final class_2248 SHUTTER = register("shutter", Shutter::new);
    public static final class_2248 SILVER_SHUTTER = register("silver_shutter", SilverShutter::new);
    /**
     * The level picks an oxidation level by ordinal, 0 to 3.
     */
    public static final class_2248 COPPER_SHUTTER = copper("copper_shutter", 0);
    public static final class_2248 EXPOSED_COPPER_SHUTTER = copper("exposed_copper_shutter", 1);
    public static final class_2248 WEATHERED_COPPER_SHUTTER = copper("weathered_copper_shutter", 2);
    public static final class_2248 OXIDIZED_COPPER_SHUTTER = copper("oxidized_copper_shutter", 3);

    private static class_2248 copper(String name, int level) {
        return register(name, settings -> new WeatheringCopperShutter(class_5955.class_5811.values()[level], settings));
    }

    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("shutter", name));
        // The key goes into the settings before the factory builds the block, and the same key
        // registers it.
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(class_4970.class_2251.method_9637().method_63500(key)));
    }

    @Override
    public void onInitialize() {
        // Three pairs link four levels; the last copper shutter has no next stage.
        OxidizableBlocksRegistry.registerOxidizableBlockPair(COPPER_SHUTTER, EXPOSED_COPPER_SHUTTER);
        OxidizableBlocksRegistry.registerOxidizableBlockPair(EXPOSED_COPPER_SHUTTER, WEATHERED_COPPER_SHUTTER);
        OxidizableBlocksRegistry.registerOxidizableBlockPair(WEATHERED_COPPER_SHUTTER, OXIDIZED_COPPER_SHUTTER);
    }
}
