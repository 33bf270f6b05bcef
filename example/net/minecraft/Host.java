// The example host starts the mod as Fabric does, then plays a player's steps as the game does.
package net.minecraft;

import java.nio.file.*;
import java.util.List;

import net.fabricmc.api.ModInitializer;

public class Host {
    public static void main(String[] args) throws Exception {
        // Takes the first class of the "main" entrypoints; without exactly "main": [" the whole
        // text is kept and Class.forName fails.
        String main = Files.readString(Path.of("src/main/resources/fabric.mod.json")).replaceAll("(?s).*\"main\": \\[\"(.+?)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        System.out.println(play(new class_3218(), "shutter 0 0, shutter 1 0, shutter 0 1, use 0 0, redstone 1 -1, copper_shutter 4 0, tick 4 0, look 0 0, look 1 0, look 0 1, look 4 0"));
    }

    // Steps at X Y place a block, use (+ on success), tick or look: oxidation, facing, stage, half, stack place,
    // powered, waterlogged. A player may be sneaking or nobody.
    public static String play(class_3218 world, String steps) {
        String seen = "";
        for (String step : steps.split(", ")) {
            String[] words = step.split(" ");
            class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
            class_1657 player = step.endsWith("nobody") ? null : new class_1657(step.endsWith("sneaking"), class_1268.field_5808);
            class_2680 state = world.method_8320(pos);
            int vanilla = List.of("air", "redstone", "water").indexOf(words[0]);
            if (words[0].equals("use")) seen += state.method_26204().method_55766(state, world, pos, player, null) == class_1269.field_52422 ? "+ " : "- ";
            else if (words[0].equals("tick")) state.method_26204().method_9514(state, world, pos, null);
            else if (vanilla >= 0) world.method_8501(pos, List.of(class_2246.field_10124, class_2246.field_10002, class_2246.field_10382).get(vanilla).method_9564());
            else if (!words[0].equals("look")) world.method_8501(pos, class_7923.field_41175.method_63535(class_2960.method_60655("shutter", words[0])).method_9605(new class_1750(world, player, pos, class_2350.field_11043)));
            else {
                seen += state.method_26204() instanceof class_5955 copper ? copper.method_33622().ordinal() + ":" : "";
                // Values print in builder order: enums by first letter, booleans as 1 or 0, stages
                // as digits, e.g. s0ns00.
                for (Comparable<?> value : state.values().values()) seen += value instanceof class_3542 named ? named.method_15434().charAt(0) : value instanceof Boolean on ? on ? 1 : 0 : value;
                seen += " ";
            }
        }
        // A look at air adds only a space; trim drops the trailing one.
        return seen.trim();
    }
}
