/*
 * Persists the item tracker's fingerprints either to a CSV file in the plugin folder or to a MySQL
 * table, chosen once at construction. For MYSQL, the constructor opens the connection and creates
 * the table. If that fails, the error is logged, the connection stays null and later saves write
 * nothing. saveAll writes every current fingerprint on each call, and close releases the
 * connection.
 */
package IC.itemCheck.storage;

import IC.itemCheck.ItemCheck;
import java.io.File;
import java.nio.file.Files;
import java.sql.*;

public class DataStorage {
    public enum StorageType { FILE, MYSQL }

    private final ItemCheck plugin;
    private final StorageType type;
    private Connection connection;

    public DataStorage(ItemCheck plugin, StorageType type) {
        this.plugin = plugin;
        this.type = type;
        if (type == StorageType.MYSQL) {
            try {
                // Connection details come from storage.mysql.*, falling back to a local itemcheck
                // database and user.
                connection = DriverManager.getConnection(plugin.getConfig().getString("storage.mysql.url", "jdbc:mysql://localhost/itemcheck"),
                        plugin.getConfig().getString("storage.mysql.username", "itemcheck"), plugin.getConfig().getString("storage.mysql.password", ""));
                // A 36-character id fits the UUID strings that ItemIDManager generates.
                connection.createStatement().executeUpdate("CREATE TABLE IF NOT EXISTS itemcheck_items"
                        + " (id VARCHAR(36) PRIMARY KEY, material VARCHAR(64), owner VARCHAR(36), created_at BIGINT)");
            } catch (SQLException e) {
                plugin.getLogger().warning("Could not connect to MySQL: " + e.getMessage());
            }
        }
    }

    public void saveAll() {
        try {
            if (type == StorageType.FILE) {
                // Overwrites items.csv with one line per fingerprint: id, material, owner UUID,
                // creation millis. An empty tracker leaves an empty file.
                Files.write(new File(plugin.getDataFolder(), "items.csv").toPath(), plugin.getItemTracker().getTrackedItems().stream()
                        .map(item -> item.id() + "," + item.material() + "," + item.owner() + "," + item.createdAt()).toList());
            } else if (connection != null) {
                // REPLACE overwrites any row with the same id, so repeated saves update rows
                // instead of failing on the key. Fingerprints dropped from the tracker stay in the
                // table.
                try (PreparedStatement statement = connection.prepareStatement("REPLACE INTO itemcheck_items VALUES (?, ?, ?, ?)")) {
                    for (var item : plugin.getItemTracker().getTrackedItems()) {
                        statement.setString(1, item.id());
                        statement.setString(2, item.material().name());
                        statement.setString(3, item.owner().toString());
                        statement.setLong(4, item.createdAt());
                        statement.executeUpdate();
                    }
                }
            }
        } catch (Exception e) {
            // Any I/O or SQL failure is logged as a warning, and the rows after it are not
            // written.
            plugin.getLogger().warning("Could not save items: " + e.getMessage());
        }
    }

    public void close() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException ignored) {
        }
    }
}
