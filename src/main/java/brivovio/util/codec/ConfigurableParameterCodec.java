/*
 * Encrypts and decrypts parameter values through a jasypt StringEncryptor that is injected by a
 * setter, and relies on its base class for URL encoding and logging. setStringEncryptor must be
 * called before any encode, decode or toString call, since each of them uses the field directly.
 */
package brivovio.util.codec;

import org.jasypt.encryption.StringEncryptor;

/**
 * A UrlParameterCodec for {@link StringEncryptor} implementations.
 * 
 */
public class ConfigurableParameterCodec extends AbstractUrlParameterCodec {

	/** The string encryptor */
	private StringEncryptor stringEncryptor;

	// ------------------------------------------------------------------------
	// AbstractUrlParameterCodec implementation
	// ------------------------------------------------------------------------

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(super.toString());
		sb.append(" ").append(stringEncryptor.toString());
		return sb.toString();
	}

	@Override
	protected String doDecode(String s) {
		try {
			return stringEncryptor.decrypt(s);
		}
		catch (Exception e) {
			// Failures from decrypt become a ParameterCodecException tagged as decoding with the
			// value passed to doDecode, which the base class rethrows unchanged.
			throw new ParameterCodecException(e, s, false);
		}
	}

	@Override
	protected String doEncode(String s) {
		try {
			return stringEncryptor.encrypt(s);
		}
		catch (Exception e) {
			throw new ParameterCodecException(e, s, true);
		}
	}

	// ------------------------------------------------------------------------
	// IOC
	// ------------------------------------------------------------------------

	/**
	 * Sets the string encryptor
	 * 
	 * @param stringEncryptor
	 *          the string encryptor
	 */
	public void setStringEncryptor(StringEncryptor stringEncryptor) {
		this.stringEncryptor = stringEncryptor;
	}
}
