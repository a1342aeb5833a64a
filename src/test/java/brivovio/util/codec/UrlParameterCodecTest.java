/*
 * Round-trips one value through each parameter codec in the test context, with and without URL
 * encoding. It also checks that undecodable input raises ParameterCodecException carrying the
 * input.
 */
package brivovio.util.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

import brivovio.TestContext;

public class UrlParameterCodecTest {

	/**
	 * The value holds &, /, space, = and +, which URL encoding must escape.
	 */
	private static final String VALUE = "student=S100&plan=7/2 +x";

	private static UrlParameterCodec[] codecs() {
		return new UrlParameterCodec[] { TestContext.bean(ClearTextParameterCodec.class),
				TestContext.bean(ReverseClearTextParameterCodec.class), TestContext.bean(Base64ParameterCodec.class),
				TestContext.bean(ConfigurableParameterCodec.class) };
	}

	/**
	 * Fails unless decode throws ParameterCodecException whose value is the exact input.
	 */
	private static void assertRefused(UrlParameterCodec codec, String value, boolean urlDecode) {
		try {
			codec.decode(value, urlDecode);
			fail(codec + " decoded " + value);
		} catch (ParameterCodecException e) {
			assertEquals(value, e.getValue());
		}
	}

	@Test
	public void eachCodecEncodesAndDecodesBackWithAndWithoutUrlEncoding() {
		for (UrlParameterCodec codec : codecs()) {
			String urlEncoded = codec.encode(VALUE, true);
			// URL-encoded output must contain none of &, /, space or =.
			assertFalse(codec + " left URL characters in " + urlEncoded, urlEncoded.matches(".*[&/ =].*"));
			assertEquals(VALUE, codec.decode(urlEncoded, true));
			assertEquals(VALUE, codec.decode(codec.encode(VALUE, false), false));
		}
		// The reverse codec reverses the text, and the Base64 codec gives the Base64 form of the
		// value's bytes.
		assertEquals("x+ 2/7=nalp&001S=tneduts", new ReverseClearTextParameterCodec().encode(VALUE, false));
		assertEquals("c3R1ZGVudD1TMTAwJnBsYW49Ny8yICt4", new Base64ParameterCodec().encode(VALUE, false));
	}

	@Test
	public void aValueThatCannotBeDecodedIsRefusedWithTheValue() {
		for (UrlParameterCodec codec : codecs()) {
			// "%zz" is not a valid percent escape, so every codec refuses it when asked to
			// URL-decode.
			assertRefused(codec, "bad%zz", true);
		}
		// The configurable codec also refuses plain text it did not produce, even without URL
		// decoding.
		assertRefused(TestContext.bean(ConfigurableParameterCodec.class), "not encrypted", false);
	}
}
