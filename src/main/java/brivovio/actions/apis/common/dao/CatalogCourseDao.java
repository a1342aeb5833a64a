/*
 * Declares catalog course lookups by the full key of department, number and the three institution
 * values, by highest id, by number or department prefix, and over all rows.
 */
package brivovio.actions.apis.common.dao;

import java.util.List;

import brivovio.actions.apis.common.CatalogCourse;

/**
 * Data access for catalog courses, found by department, number and institution keys.
 */
public interface CatalogCourseDao extends Dao {

	public List<CatalogCourse> getCatalogCourses(String department, String number, String instidq, String instid, String instcd, boolean refreshCache);

	public List<CatalogCourse> getCatalogCourseByMaxId(String department, String number, String instidq, String instid, String instcd);

	public List<CatalogCourse> getWildCardCrsNums(String department, String prefix, String instidq, String instid, String instcd);

	/**
	 * Returns department names as strings, not courses.
	 */
	public List<String> getWildCardDepartments(String prefix, String instidq, String instid, String instcd);

	public List<CatalogCourse> findAll();
}
