/*
 * Inspects shulker box items by reading the inventory stored in their block state meta. It checks
 * for stacks above their material's maximum, for boxes nested inside, and for a contents layout
 * seen again within one second. Seen layouts sit in a concurrent map from contents text to
 * last-seen time, which cleanupOldProfiles trims by age.
 */
package IC.itemCheck.detection;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.block.ShulkerBox;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;

public class ShulkerBoxDetector {
    private final Map<String, Long> profiles = new ConcurrentHashMap<>();

    public boolean isShulkerBox(ItemStack item) {
        // Matches on the name suffix, so coloured variants such as RED_SHULKER_BOX also count.
        return item.getType().name().endsWith("SHULKER_BOX");
    }

    public ShulkerBoxProfile analyzeShulkerBox(ItemStack item) {
        List<ItemStack> contents = getContents(item);
        // An empty box gets no profile, so callers receive null.
        if (contents.isEmpty()) {
            return null;
        }
        // The key lists type and amount of each non-null stack in slot order, for example
        // [DIAMONDx1]. Gaps between slots are not part of the key.
        String key = contents.stream().map(stack -> stack.getType() + "x" + stack.getAmount()).toList().toString();
        long now = System.currentTimeMillis();
        Long lastSeen = profiles.put(key, now);
        // put records the current time either way. The box counts as a duplicate only if any box
        // had the same layout less than 1000 ms earlier.
        return new ShulkerBoxProfile(lastSeen != null && now - lastSeen < 1000);
    }

    public boolean hasOverstackedItems(ItemStack item) {
        return getContents(item).stream().anyMatch(stack -> stack.getAmount() > stack.getType().getMaxStackSize());
    }

    public boolean isNestedShulker(ItemStack item) {
        return getContents(item).stream().anyMatch(this::isShulkerBox);
    }

    public void cleanupOldProfiles(long maxAgeMillis) {
        long cutoff = System.currentTimeMillis() - maxAgeMillis;
        profiles.values().removeIf(lastSeen -> lastSeen < cutoff);
    }

    private List<ItemStack> getContents(ItemStack item) {
        // The block state is cast to ShulkerBox without a check, so callers pass only shulker
        // boxes. Items without BlockStateMeta give an empty list.
        if (item.getItemMeta() instanceof BlockStateMeta meta) {
            return Arrays.stream(((ShulkerBox) meta.getBlockState()).getInventory().getContents()).filter(Objects::nonNull).toList();
        }
        return List.of();
    }

    public record ShulkerBoxProfile(boolean isDuplicate) {
    }
}
