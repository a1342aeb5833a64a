/*
 * Gives AbstractCompressor the field list, target type and prefix test it needs to turn
 * CrossAppUrlAttributes into a prefixed Base64 string and back.
 */
package brivovio.util.compress;

import brivovio.CrossApp.CrossAppUrlAttributes;

/**
 * CrossApp URL compression strategy.
 */
public class CrossAppUrlCompressor extends AbstractCompressor
{
    /**
     * Order here fixes the order of the pairs in the encoded string; coursesToRegister is the one
     * field decompress rebuilds as a String array.
     */
    private static final String[] URL_ATTRIBUTES_FIELDS = {
        "instidq", "instid", "instcd", "student",
        "createPlan",
        "refreshCollection", "collectionReloaded",
        "termToRegister",
        "coursesToRegister",
    };

    @Override
    public boolean canCompress(Object object)
    {
        return object instanceof CrossAppUrlAttributes;
    }

    /**
     * Matches the simple class name that compress writes before the separator.
     */
    @Override
    public boolean doCanDecompress(String s)
    {
        return s.startsWith(CrossAppUrlAttributes.class.getSimpleName());
    }

    @Override
    protected String[] getFieldNamesToCompress()
    {
        return URL_ATTRIBUTES_FIELDS;
    }

    @Override
    protected Object getNewInstance()
    {
        return new CrossAppUrlAttributes();
    }

    @Override
    protected Object getPk(Object object)
    {
        // the attributes object itself serves as its key
        return object;
    }
}
