/*
 * Checks that CompressorManager turns strings back into CrossAppUrlAttributes with the same
 * values. It covers strings built by CrossAppCompressorUtils and its own compress output. Null
 * input and strings with another type's prefix must be rejected with IllegalArgumentException.
 */
package brivovio.util.compress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import brivovio.CrossApp.CrossAppCompressorUtils;
import brivovio.CrossApp.CrossAppUrlAttributes;

public class CrossAppCompressorTest {

	private final CrossAppCompressorUtils utils = new CrossAppCompressorUtils();
	private final CompressorManager manager = new CompressorManager();

	/**
	 * Fails unless decompress throws IllegalArgumentException.
	 */
	private void assertRefused(String s) {
		try {
			manager.decompress(s);
			fail("decompressed " + s);
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void decompressesTheParameterOfAStudent() {
		// Builds the parameter from the three institution key parts and a student number.
		String param = utils.createCrossAppParam("7", "INST1", "A", "S100");

		CrossAppUrlAttributes attributes = (CrossAppUrlAttributes) manager.decompress(param);
		assertEquals("7", attributes.getInstidq());
		assertEquals("INST1", attributes.getInstid());
		assertEquals("A", attributes.getInstcd());
		assertEquals("S100", attributes.getStudent());
		// Fields the parameter does not carry come back with defaults: an empty create-plan value
		// and a null course list.
		assertEquals("", attributes.getCreatePlan());
		assertNull(attributes.getCoursesToRegister());
		// decompressPk on the same string also yields the student.
		assertEquals("S100", ((CrossAppUrlAttributes) manager.decompressPk(param)).getStudent());
		// A null student survives as null rather than becoming empty.
		param = utils.createCrossAppParam("7", "INST1", "A", null);
		assertNull(((CrossAppUrlAttributes) manager.decompress(param)).getStudent());
	}

	@Test
	public void keepsCoursesAndAnEmptyTermToRegister() {
		CrossAppUrlAttributes attributes = new CrossAppUrlAttributes("7", "INST1", "A", "S100", "NEWPLAN", true, false);
		attributes.setCoursesToRegister(new String[] { "MATH101", "PHYS150" });
		attributes.setTermToRegister("");

		// Round-trips through compress. The course array, the empty term, the create-plan value
		// and the refresh flag must all come back unchanged.
		CrossAppUrlAttributes back = (CrossAppUrlAttributes) manager.decompress(manager.compress(attributes));

		assertArrayEquals(new String[] { "MATH101", "PHYS150" }, back.getCoursesToRegister());
		assertEquals("", back.getTermToRegister());
		assertEquals("NEWPLAN", back.getCreatePlan());
		assertEquals(true, back.isRefreshCollection());

		// An empty array must come back empty, not null, unlike the unset course list in the first
		// test.
		attributes.setCoursesToRegister(new String[0]);
		back = (CrossAppUrlAttributes) manager.decompress(manager.compress(attributes));
		assertArrayEquals(new String[0], back.getCoursesToRegister());
	}

	@Test
	public void refusesNullAndForeignStrings() {
		assertRefused(null);
		// A string that starts with a different type name is refused.
		assertRefused("OtherAttributes!!!!c3R1ZGVudD1TMTAw");
		try {
			// canDecompress also throws on null rather than returning false.
			manager.canDecompress(null);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
