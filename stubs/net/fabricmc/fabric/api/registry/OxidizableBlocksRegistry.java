// Stand-in for Fabric API's OxidizableBlocksRegistry.
package net.fabricmc.fabric.api.registry;
import net.minecraft.class_2248;
import net.minecraft.class_5955;
public final class OxidizableBlocksRegistry {
    public static void registerOxidizableBlockPair(class_2248 less, class_2248 more) { class_5955.field_29564.put(less, more); }
}
