/*
 * Wraps each subclass's encode and decode steps with optional URL encoding, debug logging and
 * uniform exception wrapping. Encoding runs doEncode first and then URL-encodes the result.
 * Decoding reverses that order: it URL-decodes first and then calls doDecode. Any other failure
 * surfaces as a ParameterCodecException that carries the original input and the direction.
 */
package brivovio.util.codec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.net.URLCodec;
import org.apache.log4j.Logger;

/**
 * Support methods for {@link UrlParameterCodec}s.
 * 
 */
public abstract class AbstractUrlParameterCodec implements UrlParameterCodec {

	private final Logger logger = Logger.getLogger(getClass());

	/**
	 * Decode s
	 * 
	 * @param s
	 * @throws ParameterCodecException
	 */
	protected abstract String doDecode(String s) throws ParameterCodecException;

	/**
	 * Encode s
	 * 
	 * @param s
	 * @throws ParameterCodecException
	 */
	protected abstract String doEncode(String s) throws ParameterCodecException;

	/**
	 * A new URLCodec is created on every call.
	 */
	private String urlEncode(String s) throws EncoderException {
		return new URLCodec().encode(s);
	}

	private String urlDecode(String s) throws DecoderException {
		return new URLCodec().decode(s);
	}

	// ------------------------------------------------------------------------
	// UrlParameterCodec implementation
	// ------------------------------------------------------------------------

	@Override
	public String decode(String s, boolean urlDecode) {
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("url decoding original [" + s + "]");
			}

			String urlDecoded = s;

			// When urlDecode is false, the raw input goes straight to doDecode.
			if (urlDecode) {
				urlDecoded = urlDecode(s);
				if (logger.isDebugEnabled()) {
					logger.debug("url decoded original to [" + urlDecoded + "]");
				}
			}

			String result = doDecode(urlDecoded);

			if (logger.isDebugEnabled()) {
				logger.debug("decoded to [" + result + "]");
				logger.debug("decoded original value [" + s + "] -> url decoded value ["
						+ urlDecoded + "] -> decoded [" + result + "]");
			}

			return result;
		}
		catch (ParameterCodecException e) {
			// Rethrown unchanged so that an exception raised by a subclass is not wrapped a second
			// time.
			throw e;
		}
		catch (Exception e) {
			// Built with encoding=false, so the message reads "Could not decode [s]" and holds the
			// original input, not the URL-decoded one.
			throw new ParameterCodecException(e, s, false);
		}
	}

	@Override
	public String encode(String s, boolean urlEncode) {
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("encoding original [" + s + "]");
			}

			String result = doEncode(s);

			if (logger.isDebugEnabled()) {
				logger.debug("encoded to [" + result + "]");
			}

			String urlEncoded = result;

			// URL encoding comes last so that decode, which undoes it first, mirrors this order.
			// For example, "+" and "=" in Base64 output become "%2B" and "%3D".
			if (urlEncode) {
				urlEncoded = urlEncode(result);
				if (logger.isDebugEnabled()) {
					logger.debug("url encoded to [" + urlEncoded + "]");
				}
			}

			if (logger.isDebugEnabled()) {
				logger.debug("encoded original value [" + s + "] -> encoded value ["
						+ result + "] -> url encoded value [" + urlEncoded + "]");
			}

			return urlEncoded;
		}
		catch (ParameterCodecException e) {
			throw e;
		}
		catch (Exception e) {
			throw new ParameterCodecException(e, s, true);
		}
	}
}
