package brivovio.util.compress;

import java.text.MessageFormat;
import java.util.Arrays;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Generic approach to compressing/decompressing URL attributes.
 */
public abstract class AbstractCompressor implements Compressor
{
    /**
     * Named after the runtime subclass, so log output shows which concrete compressor ran.
     */
    private final Logger logger = Logger.getLogger(getClass());
    // separates the class name from the payload and the name/value pairs from each other
    private static final String SEP = "!!!!";
    private static final String EQ = "=";
    private Base64 base64 = new Base64();

    /**
     * Discrete output string components to encode, <b>in the order specified here.</b>
     * Property values are read and written through a {@link BeanWrapper}.
     */
    abstract protected String[] getFieldNamesToCompress();

    abstract protected Object getNewInstance();

    private String encode(String s)
    {
        return new String(base64.encode(s.getBytes()));
    }

    private String decode(String s)
    {
        return new String(base64.decode(s.getBytes()));
    }

    private boolean isCompressedField(String name)
    {
        return Arrays.asList(getFieldNamesToCompress()).contains(name);
    }

    @Override
    public String compress(Object object)
    {
        // Each field is written as SEP name EQ value, so the payload starts with SEP, e.g.
        // "!!!!instid=7!!!!student=x".
        StringBuilder sb = new StringBuilder();
        BeanWrapper wrapper = new BeanWrapperImpl(object);
        for (String fieldName : getFieldNamesToCompress())
        {
            // String arrays are written in Arrays.toString form, e.g. [a, b]
            Object value = wrapper.getPropertyValue(fieldName);
            if (value instanceof String[])
            {
                // Arrays.toString gives a bracketed, comma-space list, e.g. {"a","b"} becomes "[a,
                // b]", which decompress strips back apart.
                sb.append(SEP).append(fieldName).append(EQ).append(Arrays.toString((String[]) value));
            }
            else
            {
                sb.append(SEP).append(fieldName).append(EQ).append(value);
            }
        }
        final String className = object.getClass().getSimpleName();
        final String encoded = encode(sb.toString());
        // The readable class name stays outside the Base64 part so doCanDecompress can match on
        // the prefix without decoding.
        return className + SEP + encoded;
    }

    @Override
    public final boolean canDecompress(String s)
    {
        return s != null && doCanDecompress(s);
    }

    abstract protected boolean doCanDecompress(String s);

    @Override
    public Object decompress(String s)
    {
        // the class name prefix is skipped; getNewInstance supplies the target type
        Object decompressed = getNewInstance();
        BeanWrapper wrapper = new BeanWrapperImpl(decompressed);
        // Everything after the first SEP is the Base64 payload, e.g.
        // "CrossAppUrlAttributes!!!!abc" decodes "abc".
        final String decoded = decode(s.substring(s.indexOf(SEP) + SEP.length()));
        if (logger.isDebugEnabled())
        {
            logger.debug(MessageFormat.format("decoded [{0}] to [{1}]", s, decoded));
        }
        // StringUtils.split drops empty tokens, so the leading SEP in the payload yields no empty
        // entry.
        String[] nameValues = StringUtils.split(decoded, SEP);
        for (String nameValuePair : nameValues)
        {
            // Only the first "=" splits, so a value may hold "=" itself; a field written as "name="
            // gives an empty value.
            String[] pair = StringUtils.splitPreserveAllTokens(nameValuePair, EQ, 2);
            // Names not listed in getFieldNamesToCompress are skipped rather than set on the bean.
            if (pair.length == 0 || !isCompressedField(pair[0]))
            {
                continue;
            }
            if (pair.length == 2)
            {
                if (StringUtils.equals(pair[0], "coursesToRegister"))
                {
                    // A null array is written as "null" and stays null. Otherwise the brackets
                    // added by Arrays.toString are removed and the split on its ", " separator
                    // yields the elements "a" and "b", or none for "[]".
                    if (!StringUtils.equals(pair[1], "null"))
                    {
                        String array = pair[1].replaceAll("[\\[\\]]", "");
                        wrapper.setPropertyValue(pair[0], StringUtils.splitByWholeSeparator(array, ", "));
                    }
                }
                else
                {
                    // A null value is written as "null" and is restored as null.
                    wrapper.setPropertyValue(pair[0], StringUtils.equals(pair[1], "null") ? null : pair[1]);
                }
            }
            else
            {
                // a name without a value restores an empty String property
                if (pair.length == 1 && String.class.equals(wrapper.getPropertyType(pair[0])))
                {
                    wrapper.setPropertyValue(pair[0], "");
                }
            }
        }
        return decompressed;
    }

    @Override
    public Object decompressPk(String s)
    {
        return getPk(decompress(s));
    }

    /**
     * Override to get raw field values decompressed to actual primary key objects.
     */
    abstract protected Object getPk(Object object);
}
