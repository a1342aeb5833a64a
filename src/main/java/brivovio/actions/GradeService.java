/*
 * Declares service operations on CatalogCourseGrades records: finding them by grade list, loading,
 * creating and deleting them, and listing distinct grade list names.
 */
package brivovio.actions;

import java.util.List;

import brivovio.actions.apis.common.CatalogCourseGrades;

public interface GradeService {

	List<CatalogCourseGrades> findGradeListForCourse(String gradeList);

	List<CatalogCourseGrades> loadCourseGrades();

	void deleteCourseGrade(Long courseGradeId);

	void createCourseGrade(CatalogCourseGrades courseGrade);

	List<String> getDistinctGradeListNames();

}
