package brivovio.actions.apis.common.dao;

import java.util.List;

import brivovio.actions.apis.common.CatalogCourseGrades;

/**
 * Data access for the grade lists of catalog courses.
 */
public interface CatalogCourseGradesDao extends Dao {

	/**
	 * Takes the name of a grade list, not a course.
	 */
	public List<CatalogCourseGrades> getListOfGradesForCourse(String gradeList);

	public List<String> getDistinctGradeListNames();

	public List<CatalogCourseGrades> loadCourseGrades();
}
