package brivovio.util.codec;

import org.apache.commons.codec.binary.Base64;

/**
 * A UrlParameterCodec for Base64 encoding. Uses the Apache Commons Codec
 * library.
 * 
 */
public class Base64ParameterCodec extends AbstractUrlParameterCodec {

	@Override
	protected String doDecode(String s) throws ParameterCodecException {
		// getBytes and new String use the platform default charset, so text outside ASCII
		// round-trips only if both ends share that charset.
		return new String(new Base64().decode(s.getBytes()));
	}

	@Override
	protected String doEncode(String s) throws ParameterCodecException {
		return new String(new Base64().encode(s.getBytes()));
	}
}
