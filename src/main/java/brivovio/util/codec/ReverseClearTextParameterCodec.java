package brivovio.util.codec;

import org.apache.commons.lang.StringUtils;

/**
 * A UrlParameterCodec that reverses a cleartext string, just lightly obfuscating
 * it
 * 
 */
public class ReverseClearTextParameterCodec extends AbstractUrlParameterCodec {

	@Override
	protected String doDecode(String s) throws ParameterCodecException {
		// Reversal is its own inverse, so decode and encode are identical; null input returns
		// null.
		return StringUtils.reverse(s);
	}

	@Override
	protected String doEncode(String s) throws ParameterCodecException {
		return StringUtils.reverse(s);
	}
}
