/*
 * Declares no settings, so instances only carry the static values inherited from CSCollection.
 */
package brivovio.actions.collection;

public class UDCollection extends CSCollection {
    public UDCollection() {
        super();
    }
}
