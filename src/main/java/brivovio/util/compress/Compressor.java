package brivovio.util.compress;

/**
 * Compresses objects into a specific String format and back.
 */
public interface Compressor
{
    /**
     * Indicate whether or not this strategy can operate on a given object.
     */
    boolean canCompress(Object object);

    /**
     * Compress an Object into a String representation based on the implementing Class's strategy.
     */
    String compress(Object object);

    /**
     * Indicate whether a String can be passed to a decompression operation.
     */
    boolean canDecompress(String s);

    /**
     * Decompress a String to populate some Object from a String from the same implementing class
     * producing a String via a call to <code>compress</code>.
     * Assumes <code>canDecompress(String)</code> has been checked against the actual method argument value.
     */
    Object decompress(String s);

    /**
     * Decompress a String and return the primary key of the resulting Object.
     */
    Object decompressPk(String s);
}
