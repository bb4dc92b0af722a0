// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class BookMeta extends ItemMeta {
    private final List<String> pages = new ArrayList<>();

    /**
     * Live list here; Bukkit returns an unmodifiable one.
     */
    public List<String> getPages() { return pages; }
    public void addPage(String... pages) { this.pages.addAll(List.of(pages)); }
}
