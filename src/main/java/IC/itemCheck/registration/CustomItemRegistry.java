/*
 * Declares an empty type with no members.
 */
package IC.itemCheck.registration;

public class CustomItemRegistry {
}
