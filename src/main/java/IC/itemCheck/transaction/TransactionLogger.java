/*
 * Takes a maximum history size at construction and keeps no fields.
 */
package IC.itemCheck.transaction;

public class TransactionLogger {
    public TransactionLogger(int maxHistorySize) {
    }
}
