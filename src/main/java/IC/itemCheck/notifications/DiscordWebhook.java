/*
 * Built from the plugin instance and holds no state.
 */
package IC.itemCheck.notifications;

import IC.itemCheck.ItemCheck;

public class DiscordWebhook {
    public DiscordWebhook(ItemCheck plugin) {
    }
}
