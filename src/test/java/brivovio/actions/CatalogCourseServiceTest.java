/*
 * Tests CatalogCourseService searches and lookups against rows saved through CatalogCourseDao in
 * the shared context. Each test gives its courses its own instid, CS1 to CS6, so rows from other
 * tests do not match. The search helper fixes instidq and instcd to empty strings and turns the
 * cache refresh off.
 */
package brivovio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

import brivovio.TestContext;
import brivovio.actions.apis.common.CatalogCourse;
import brivovio.actions.apis.common.CatalogCourseAvailability;
import brivovio.actions.apis.common.CatalogCourseRequirement;
import brivovio.actions.apis.common.dao.CatalogCourseDao;
import brivovio.actions.yearterm.TermInstance;

public class CatalogCourseServiceTest {

	private final CatalogCourseService catalogService = TestContext.bean(CatalogCourseService.class);
	private final CatalogCourseDao catalogDao = TestContext.bean(CatalogCourseDao.class);

	/** Saves a course of the given institution offered in the given calendar years and terms. */
	private CatalogCourse course(String dept, String number, String title, String instid, String... yearTerms) {
		// The course is saved before its availabilities, which point back to it. The year-term
		// splits after four characters, so 2026FA stores year 2026 and term FA.
		CatalogCourse course = new CatalogCourse(number, title);
		course.setDepartment(dept);
		course.setInstidq("");
		course.setInstid(instid);
		course.setInstcd("");
		catalogDao.save(course);
		for (String yearTerm : yearTerms) {
			CatalogCourseAvailability availability = new CatalogCourseAvailability();
			availability.setCatalogCourse(course);
			availability.setYear(yearTerm.substring(0, 4));
			availability.setTerm(yearTerm.substring(4));
			catalogDao.save(availability);
		}
		return course;
	}

	private List<CatalogCourse> search(String dept, String number, String yearTerm, String instid) {
		// Passes the year-term third and the instid fifth, between the empty instidq and instcd.
		return catalogService.getCatalogCourses(dept, number, yearTerm, "", instid, "", false);
	}

	private static List<Long> ids(List<CatalogCourse> courses) {
		List<Long> ids = new ArrayList<Long>();
		for (CatalogCourse course : courses) {
			ids.add(course.getId());
		}
		return ids;
	}

	@Test
	public void findsTheVersionOfferedInTheTermElseBeforeElseAfterElseAll() {
		CatalogCourse fall2026 = course("MATH", "101", "Algebra", "CS1", "2026FA");
		CatalogCourse summer2027 = course("MATH", "101", "Algebra", "CS1", "2027SU");
		CatalogCourse spring2027 = course("MATH", "101", "Algebra I", "CS1", "2027SP");

		assertEquals(ids(Arrays.asList(spring2027)), ids(search("MATH", "101", "2027SP", "CS1")));
		// Fall 2027 is not offered; the term before it is Summer 2027.
		assertEquals(ids(Arrays.asList(summer2027)), ids(search("MATH", "101", "2028FA", "CS1")));
		// Summer 2026 and Spring 2026 are not offered; the term after is Fall 2026.
		assertEquals(ids(Arrays.asList(fall2026)), ids(search("MATH", "101", "2026SU", "CS1")));
		// 2031SP is far from every offered term, so all three versions come back, in reverse of
		// the order they were saved.
		assertEquals(ids(Arrays.asList(spring2027, summer2027, fall2026)), ids(search("MATH", "101", "2031SP", "CS1")));
	}

	@Test
	public void searchesTheCurrentTermWhenNoneIsGiven() {
		TermInstance current = TestContext.bean(TermService.class).getTermForDate(Calendar.getInstance());
		course("CHEM", "200", "Organic", "CS2", "1999SP");
		// This is the only version offered in the current term, so the 1999 and 1998 versions
		// around it must not be chosen.
		CatalogCourse offeredNow = course("CHEM", "200", "Organic", "CS2", current.getCalendarYear() + current.getTermCode());
		course("CHEM", "200", "Organic", "CS2", "1998SP");

		// Both the overload without a year-term and a null year-term fall back to the current
		// term.
		assertEquals(ids(Arrays.asList(offeredNow)), ids(catalogService.getCatalogCourses("CHEM", "200", "", "CS2", "", false)));
		assertEquals(ids(Arrays.asList(offeredNow)), ids(search("CHEM", "200", null, "CS2")));
	}

	@Test
	public void givesNothingForAWildcardOrAMissingDepartment() {
		course("PHYS", "150", "Mechanics", "CS3", "2027SP");

		// A star in the department or number, or a null department or number, yields an empty list
		// rather than an exception.
		assertTrue(search("PH*S", "150", "2027SP", "CS3").isEmpty());
		assertTrue(search("PHYS", "15*", "2027SP", "CS3").isEmpty());
		assertTrue(search(null, "150", "2027SP", "CS3").isEmpty());
		assertTrue(search("PHYS", null, "2027SP", "CS3").isEmpty());
	}

	@Test
	public void servesSearchesFromTheCacheUntilRefreshed() {
		course("HIST", "300", "Rome", "CS4", "1990FA");
		List<CatalogCourse> first = search("HIST", "300", "2031SP", "CS4");
		course("HIST", "300", "Rome", "CS4", "1991FA");

		// The cached list from the first search comes back again, without the 1991 version saved
		// since then. Refreshing rebuilds the list with both versions.
		assertSame(first, search("HIST", "300", "2031SP", "CS4"));
		List<CatalogCourse> refreshed = catalogService.getCatalogCourses("HIST", "300", "2031SP", "", "CS4", "", true);
		assertNotSame(first, refreshed);
		assertEquals(2, refreshed.size());
	}

	@Test
	public void looksUpDepartmentsNumbersAndTheNewestVersion() {
		course("ARTH", "110", "Drawing", "CS5");
		course("ARTS", "120", "Painting", "CS5");
		course("ARTS", "121", "Sculpture", "CS5");
		CatalogCourse newest = course("ARTS", "121", "Sculpture", "CS5");
		course("ARTS", "210", "Printmaking", "CS5");
		course("BIOL", "120", "Cells", "CS5");

		// The prefix is matched after trimming and regardless of case. Each department appears
		// once even though ARTS has four courses, and BIOL does not match.
		assertEquals(Arrays.asList("ARTH", "ARTS"), catalogService.findDepartmentsStartingWith(" art ", "", "CS5", ""));
		List<String> numbers = new ArrayList<String>();
		for (CatalogCourse course : catalogService.findCourseNumbersForDepartment("ARTS", "12", "", "CS5", "")) {
			numbers.add(course.getNumber() + " " + course.getTitle());
		}
		// Number prefix 12 matches 120 and 121 but not 210, and 121 appears once even though it
		// was saved twice.
		assertEquals(Arrays.asList("120 Painting", "121 Sculpture"), numbers);
		// Of the two 121 rows, only the last saved one comes back.
		assertEquals(ids(Arrays.asList(newest)), ids(catalogService.getCatalogCourseByMaxId("ARTS", "121", "", "CS5", "")));
	}

	@Test
	public void findAllGivesOneCoursePerKeyAndSeedsTheIdCache() {
		course("GEOG", "101", "Maps", "CS6");
		CatalogCourse newest = course("GEOG", "101", "Maps", "CS6");
		CatalogCourse other = course("GEOG", "102", "Rivers", "CS6");

		List<CatalogCourse> geography = new ArrayList<CatalogCourse>();
		for (CatalogCourse course : catalogDao.findAll()) {
			// instid is trimmed before comparing, so padding on the stored value does not hide a
			// match.
			if ("CS6".equals(course.getInstid().trim())) {
				geography.add(course);
			}
		}
		// findAll keeps only the later GEOG 101 row, plus GEOG 102.
		assertEquals(ids(Arrays.asList(newest, other)), ids(geography));
		// This is the same instance, so the max-id lookup is answered from what findAll cached.
		assertSame(geography.get(0), catalogService.getCatalogCourseByMaxId("GEOG", "101", "", "CS6", "").get(0));
	}

	private static CatalogCourseRequirement requirement(String connector, String left, String course, String right) {
		CatalogCourseRequirement requirement = new CatalogCourseRequirement();
		requirement.setReqConnector(connector);
		requirement.setLeftParenthesis(left);
		requirement.setRequiredCatalogCourseDesc(course);
		requirement.setRightParenthesis(right);
		return requirement;
	}

	@Test
	public void buildsThePrerequisiteDisplayString() {
		List<CatalogCourseRequirement> requirements = Arrays.asList(
				requirement(null, "(", "MATH 101", null),
				requirement(CatalogCourseRequirement.OR, null, "MATH 102", ")"),
				requirement(CatalogCourseRequirement.AND, null, "PHYS 150", null));

		// Null connectors and parentheses add nothing: the first requirement gives "(MATH 101",
		// the second " OR MATH 102)" and the third " AND PHYS 150".
		assertEquals("(MATH 101 OR MATH 102) AND PHYS 150", catalogService.buildPreCoReqDisplayString(requirements));
	}
}
