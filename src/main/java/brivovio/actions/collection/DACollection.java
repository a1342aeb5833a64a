/*
 * Adds no settings of its own and only inherits CSCollection's shared static values.
 */
package brivovio.actions.collection;

public class DACollection extends CSCollection {
    public DACollection() {
        super();
    }
}
