/*
 * Built from the plugin instance and offers a shutdown hook.
 */
package IC.itemCheck.scanner;

import IC.itemCheck.ItemCheck;

public class AsyncBatchScanner {
    public AsyncBatchScanner(ItemCheck plugin) {
    }

    public void shutdown() {
    }
}
