package brivovio.util.codec;

/**
 * A UrlParameterCodec implementation that leaves the inputs unchanged
 * 
 */
public class ClearTextParameterCodec extends AbstractUrlParameterCodec {

	@Override
	protected String doDecode(String s) throws ParameterCodecException {
		// With this codec the base class does only the optional URL encoding or decoding.
		return s;
	}

	@Override
	protected String doEncode(String s) throws ParameterCodecException {
		return s;
	}
}
