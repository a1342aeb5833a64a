/*
 * Checks that a course catalog entry's toString produces JSON. The output is parsed back with
 * json-lib so each key and value can be checked on its own.
 */
package brivovio.actions.apis.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import net.sf.json.JSONObject;

import org.junit.Test;

public class CourseCatalogEntryTest {

	/**
	 * Builds an entry with basic fields and two custom properties, one of them null.
	 */
	private static CourseCatalogEntry entry() {
		CourseCatalogEntry entry = new CourseCatalogEntry();
		entry.setDepartment("MATH");
		entry.setCourseNumber("101");
		entry.setCourseTitle("Algebra");
		entry.setHours(3f);
		entry.addCustomProperty("level", "lower");
		entry.addCustomProperty("lab", null);
		return entry;
	}

	@Test
	public void writesItsFieldsAndCustomPropertiesAsJson() {
		JSONObject json = JSONObject.fromObject(entry().toString());

		assertEquals("MATH", json.getString("department"));
		assertEquals("101", json.getString("courseNumber"));
		assertEquals("Algebra", json.getString("title"));
		assertEquals(3.0, json.getDouble("hours"), 0.0);
		// Custom properties are written under a "custom_" prefix, and a null value becomes an
		// empty string. The course title appears under "title", and the unset description and
		// terms are left out.
		assertEquals("lower", json.getString("custom_level"));
		assertEquals("", json.getString("custom_lab"));
		assertFalse(json.has("description"));
		assertFalse(json.has("terms"));
	}

	@Test
	public void writesTermsHeadersAndAvailabilityOnceABeginningYearIsSet() {
		CourseCatalogEntry entry = entry();
		entry.setBeginningYear(2026);
		entry.setTerms(Arrays.asList("FA", "SP"));
		entry.setTermHeaders(Arrays.asList("Fall", "Spring"));
		// Availability follows the order of the terms list and counts only the beginning year. SP
		// added for 2026 sets the second slot to true, while FA added for 2027 leaves the first
		// slot false.
		entry.addAvailableTerm("SP", 2026);
		entry.addAvailableTerm("FA", 2027);

		JSONObject json = JSONObject.fromObject(entry.toString());

		assertEquals("[\"FA\",\"SP\"]", json.getJSONArray("terms").toString());
		assertEquals("[\"Fall\",\"Spring\"]", json.getJSONArray("termHeaders").toString());
		assertEquals("[false,true]", json.getJSONArray("availability").toString());
		// getAvailability returns the same flags, but as strings.
		assertEquals(Arrays.asList("false", "true"), entry.getAvailability());
	}
}
