/*
 * Exercises the grade service from the test context. Course grades are created through a helper,
 * then read back whole, per list and as distinct list names, and finally deleted by id. Each grade
 * is rendered as "list:grade" so that order and content can be compared as plain strings.
 */
package brivovio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import brivovio.TestContext;
import brivovio.actions.apis.common.CatalogCourseGrades;

public class GradeServiceTest {

	private final GradeService gradeService = TestContext.bean(GradeService.class);

	/**
	 * Stores the grade at once, so the returned object carries the id the service assigned; the
	 * delete step later uses that id.
	 */
	private CatalogCourseGrades create(String list, String grade, String points) {
		CatalogCourseGrades grades = new CatalogCourseGrades();
		grades.setGradeListName(list);
		grades.setGrade(grade);
		grades.setGpaPoints(new BigDecimal(points));
		gradeService.createCourseGrade(grades);
		return grades;
	}

	private static List<String> names(List<CatalogCourseGrades> grades) {
		List<String> names = new ArrayList<String>();
		for (CatalogCourseGrades grade : grades) {
			names.add(grade.getGradeListName() + ":" + grade.getGrade());
		}
		return names;
	}

	@Test
	public void createsListsCachesAndDeletesGrades() {
		create("LETTER", "B", "3.0");
		CatalogCourseGrades failing = create("PASSFAIL", "F", "0");
		create("LETTER", "A", "4.0");
		create("PASSFAIL", "P", "0");

		// The grades were inserted out of order, so this checks that the load sorts by list name
		// and then by grade. The exact-list check holds only if no other grades exist in the
		// store.
		assertEquals(Arrays.asList("LETTER:A", "LETTER:B", "PASSFAIL:F", "PASSFAIL:P"), names(gradeService.loadCourseGrades()));
		List<CatalogCourseGrades> letter = gradeService.findGradeListForCourse("LETTER");
		assertEquals(Arrays.asList("LETTER:A", "LETTER:B"), names(letter));
		// compareTo ignores scale, so the check passes whether the stored points come back as 4.0
		// or 4.00.
		assertEquals(new BigDecimal("4.0").compareTo(letter.get(0).getGpaPoints()), 0);
		// The second lookup must return the very same list object, which shows the per-list result
		// is cached between calls.
		assertSame(letter, gradeService.findGradeListForCourse("LETTER"));
		List<String> listNames = gradeService.getDistinctGradeListNames();
		assertEquals(2, listNames.size());
		assertTrue(listNames.containsAll(Arrays.asList("LETTER", "PASSFAIL")));

		gradeService.deleteCourseGrade(failing.getId());
		assertEquals(Arrays.asList("LETTER:A", "LETTER:B", "PASSFAIL:P"), names(gradeService.loadCourseGrades()));
	}
}
