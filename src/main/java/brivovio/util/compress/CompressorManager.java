/*
 * Routes each compress or decompress call to the first registered Compressor that accepts the
 * input, so list order decides which one wins when several match. The list is a static field
 * shared by every instance, and setCompressors must run first, since iterating a null list throws
 * NullPointerException.
 */
package brivovio.util.compress;

import java.util.List;

/**
 * Maintains all {@link Compressor} objects and delegates appropriately for
 * compression and decompression.
 */
public class CompressorManager implements Compressor
{
    private static List<Compressor> compressors;
 
    /**
     * Null is rejected here before any compressor is asked. Otherwise this returns true at the
     * first compressor that accepts.
     */
    public boolean canCompress(Object object)
    {
        if (object == null)
        {
            throw new IllegalArgumentException("cannot compress null");
        }
        for (Compressor compressor : compressors)
        {
            if (compressor.canCompress(object))
            {
                return true;
            }
        }
        return false;
    }

    public String compress(Object object)
    {
        // canCompress runs first, so a null object fails with its own message. The loop then finds
        // that same first match again.
        if (canCompress(object))
        {
            for (Compressor compressor : compressors)
            {
                if (compressor.canCompress(object))
                {
                    return compressor.compress(object);
                }
            }
        }
        // Reached when no compressor accepts the object.
        throw new IllegalArgumentException(new StringBuilder()
                .append("object of type [")
                .append(object.getClass().getCanonicalName())
                .append("] cannot be compressed by any registered Compressors ")
                .append("- are you unintentionally trying to compress the PK itself ")
                .append("instead of the parent object?  registered compressors [")
                .append(compressors)
                .append("]")
                .toString());
    }

    public boolean canDecompress(String s)
    {
        if (s == null)
        {
            throw new IllegalArgumentException("cannot decompress null");
        }
        for (Compressor compressor : compressors)
        {
            if (compressor.canDecompress(s))
            {
                return true;
            }
        }
        return false;
    }

    public Object decompress(String s)
    {
        return decompress(s, false);
    }

    public Object decompressPk(String s)
    {
        return decompress(s, true);
    }

    /**
     * Serves both decompress and decompressPk without calling canDecompress, so a null string is
     * not rejected up front and each compressor's own check decides.
     */
    private Object decompress(String s, boolean pk)
    {
        for (Compressor compressor : compressors)
        {
            if (compressor.canDecompress(s))
            {
                if (pk)
                {
                    return compressor.decompressPk(s);
                }
                return compressor.decompress(s);
            }
        }
        throw new IllegalArgumentException("string [" + s + "] cannot be decompressed by any registered Compressors [" + compressors + "]");
    }

    /**
     * The field is static, so this replaces the list for every instance.
     */
    public void setCompressors(List<Compressor> c)
    {
        compressors = c;
    }
}
