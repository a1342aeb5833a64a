/*
 * Contract for looking up catalog courses and their requirement text. Lookups are scoped by three
 * institution values, passed unchanged through each method. Course searches go by department and
 * number, optionally tied to a year-term. Prefix searches support type-ahead on departments and
 * course numbers. DefaultCatalogCourseService in this package implements it.
 */
package brivovio.actions;

import java.util.List;

import brivovio.actions.apis.common.CatalogCourse;
import brivovio.actions.apis.common.CatalogCourseRequirement;

/**
 * Exposes the provider data for PlanApps catalog_course and catalog_course_avail data.
 *
 */
public interface CatalogCourseService {
	
	/**
	 * This overload has no year-term; the default implementation uses the term for the current
	 * date and delegates to the overload below.
	 */
	public List<CatalogCourse> getCatalogCourses(final String department,
	                                             final String number, 
                                                 final String instidq, 
                                                 final String instid, 
                                                 final String instcd, 
                                                 final boolean refreshCache ) ;

	/**
	 * In the default implementation a null yearTerm means the current term. The result is empty
	 * when department is null or department or number holds the wildcard. Otherwise it is the
	 * first match offered in that term, then in the term before, then in the term after, or all
	 * matches if none fits.
	 */
	public List<CatalogCourse> getCatalogCourses(final String department,
                                                 final String number, 
	                                             final String yearTerm,
                                                 final String instidq, 
                                                 final String instid, 
                                                 final String instcd, 
                                                 final boolean refreshCache);
	
	/**
	 * The default implementation trims and upper-cases prefix and appends "%" before the DAO
	 * query.
	 */
	public List<String> findDepartmentsStartingWith( final String prefix,
                                                     final String instidq, 
                                                     final String instid, 
                                                     final String instcd );
	
	/**
	 * The default implementation appends "%" to courseStart but does not trim or upper-case it.
	 */
	public List<CatalogCourse> findCourseNumbersForDepartment( final String department,
                                                               final String courseStart,
                                                               final String instidq, 
                                                               final String instid, 
                                                               final String instcd );

	/**
	 * The default implementation joins each entry's connector, parentheses and course description
	 * in list order, with null parts treated as empty.
	 */
	public String buildPreCoReqDisplayString( final List<CatalogCourseRequirement> reqList );
	
	public List<CatalogCourse> getCatalogCourseByMaxId( final String department,
                                                        final String number,
                                                        final String instidq, 
                                                        final String instid, 
                                                        final String instcd );
	
}
