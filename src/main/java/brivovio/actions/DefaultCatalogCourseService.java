package brivovio.actions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

import brivovio.actions.apis.common.CatalogCourse;
import brivovio.actions.apis.common.CatalogCourseAvailability;
import brivovio.actions.apis.common.CatalogCourseRequirement;
import brivovio.actions.apis.common.dao.CatalogCourseDao;
import brivovio.actions.yearterm.TermInstance;

/**
 * PlanApps specific implementation of the Catalog Course Service - This impl. expects high 
 * coupling with a {@link CatalogCourseDao} data exposure for PlanApps custom data.
 * 
 *
 */
public class DefaultCatalogCourseService implements CatalogCourseService {

	private final static Logger logger = Logger.getLogger( DefaultCatalogCourseService.class );
	
	CatalogCourseDao catalogDao;
	TermService termService;
	
	String wildcard;

	public List<CatalogCourse> getCatalogCourses(final String department, final String number, final String yearTerm, final String instidq, final String instid, final String instcd, final boolean refreshCache) {
		String yearTermCd  = yearTerm;
        
        // With no year term given, the term containing today's date is used, so availability is
        // judged against the current term.
        if (null == yearTermCd) {
            // We have no date context, lets assume now then.
            final TermInstance currentTerm = termService.getTermForDate(Calendar.getInstance());
            yearTermCd =  currentTerm.getYearTermCode();
        }
        logger.info("Retrieving catalog courses for (Dept=" + department + ") (Number=" + number + ")");
        final List<CatalogCourse> matchedCourses;
        // Trimmed copies go to the DAO; the wildcard check below runs on the raw department and
        // on the number's copy, which is empty for a null number.
        final String s_dept = StringUtils.trimToEmpty(department);
        final String s_num = StringUtils.trimToEmpty(number);
        final String s_instidq = StringUtils.trimToEmpty(instidq);
        final String s_instid = StringUtils.trimToEmpty(instid);
        final String s_instcd = StringUtils.trimToEmpty(instcd);
        //We do not need to run DB query when serch option dept is missing or dept or crsnm has wildcard characters.
        if (department != null && department.indexOf(wildcard) == -1 && s_num.indexOf(wildcard) == -1) {
        	matchedCourses = catalogDao.getCatalogCourses(s_dept, s_num, s_instidq, s_instid, s_instcd, refreshCache);    
        } else {
        	return new ArrayList<CatalogCourse>();
        }
        
        // Only the first course offered in the requested term is returned, as a single-element
        // list; the order comes from the DAO result.
        for(CatalogCourse c : matchedCourses){
        	catalogDao.initialize(c);
        	if(isCourseAvailable(c, yearTermCd)) {
        		List<CatalogCourse> matchedCoursesForYearTerm = new ArrayList<CatalogCourse>();
        		matchedCoursesForYearTerm.add(c);
        		return matchedCoursesForYearTerm;
        	}
        }   
        
        /*If course is not matching for the selected semester (yearTerm) */
        
        //Searching the matching Course courses(c) available for the previous term(TermBeforeTermInstance) with semester(yearTerm).
        for(CatalogCourse c : matchedCourses){
        	if (isCourseAvailableBeforeOrAfter(c, yearTermCd, "before")) {
        		List<CatalogCourse> matchedCoursesBeforeYearTerm = new ArrayList<CatalogCourse>();
        		matchedCoursesBeforeYearTerm.add(c);
        		return matchedCoursesBeforeYearTerm;
        	}
        }  
        
        //Searching the matching Course courses (c) available for the next term(TermAfterTermInstance) with semester(yearTerm).
        for(CatalogCourse c : matchedCourses){
        	if (isCourseAvailableBeforeOrAfter(c, yearTermCd, "after")) {
        		List<CatalogCourse> matchedCoursesAfterYearTerm = new ArrayList<CatalogCourse>();
        		matchedCoursesAfterYearTerm.add(c);
        		return matchedCoursesAfterYearTerm;
        	}
        }  
        
		// When no course matches the requested, previous or next term, every matched course is
		// returned unfiltered.
		return matchedCourses;
	}

	/**
	 * @param course
	 * @param yearTerm
	 * @return isCourseAvailable
	 * isCourseAvailable method is used to check if the selected course is available in the selected semester(yearterm)  
	 */
	private boolean isCourseAvailable(final CatalogCourse course, final String yearTerm) {
		
		final TermInstance termInstance = termService.getTermInstanceFromTermCode(yearTerm);  
		final Set<CatalogCourseAvailability> availabilities = course.getAvailabilities();
		for(CatalogCourseAvailability courseAvailability : availabilities){
        	// Availability year and term are compared case-insensitively as strings against the
        	// term instance's calendar year and term code.
        	if (courseAvailability.getYear().equalsIgnoreCase(termInstance.getCalendarYear().toString()) 
        			&& courseAvailability.getTerm().equalsIgnoreCase(termInstance.getTermCode())) {
        		return true;
        	}
		}
		return false;
	}
	
	private boolean isCourseAvailableBeforeOrAfter(final CatalogCourse course, final String yearTerm, final String beforeAfter) {		
		String termBeforeAfter;
		final TermInstance termInstance = termService.getTermInstanceFromTermCode(yearTerm);		
		
		// Any value other than "before", ignoring case, is treated as "after".
		if (beforeAfter.equalsIgnoreCase("before")) {
			termBeforeAfter = termService.getTermBefore(termInstance.getYearTermCode(), false);
		} else {
			termBeforeAfter = termService.getTermAfter(termInstance.getYearTermCode(), false);
		}
		final TermInstance termBeforeAfterInstance = termService.getTermInstanceFromTermCode(termBeforeAfter);
		final Set<CatalogCourseAvailability> availabilities = course.getAvailabilities();
		for(CatalogCourseAvailability courseAvailability : availabilities){
        	if (courseAvailability.getYear().equalsIgnoreCase(termBeforeAfterInstance.getCalendarYear().toString()) 
        			&& courseAvailability.getTerm().equalsIgnoreCase(termBeforeAfterInstance.getTermCode())) {
        		return true;
        	}
		}
		return false;
	}

	/**
	 * <p>Get the course from the data store nearest to the current date's year term.
	 */
	public List<CatalogCourse> getCatalogCourses(final String department, final String number, final String instidq, final String instid, final String instcd, final boolean refreshCache) {
		
		// Delegates with the current term's code, so the null-year-term branch of the other
		// overload is never reached from here.
		final TermInstance currentTerm = termService.getTermForDate(Calendar.getInstance());
		return getCatalogCourses(department, number, currentTerm.getYearTermCode(), instidq, instid, instcd, refreshCache);
		
	}

	public List<String> findDepartmentsStartingWith( final String prefix,  final String instidq, final String instid, final String instcd ){
		// Prefix is trimmed and upper-cased, then "%" is appended, so "mat " becomes "MAT%"; a
		// null prefix throws.
		return catalogDao.getWildCardDepartments( prefix.trim().toUpperCase() + "%", instidq, instid, instcd );
	}
	
	public List<CatalogCourse> findCourseNumbersForDepartment( final String department, final String courseStart, final String instidq, final String instid, final String instcd ){
		// Course start is not trimmed; a null becomes "null%" by string concatenation.
		return catalogDao.getWildCardCrsNums( department, courseStart + "%", instidq, instid, instcd );
	}

	public String buildPreCoReqDisplayString( final List<CatalogCourseRequirement> reqList ){
		
		final StringBuilder sb = new StringBuilder();
		
		// Each requirement adds its connector padded by single spaces, then its parentheses around
		// the course description; null parts add nothing. Connector "AND" before "(MATH 101"
		// yields " AND (MATH 101".
		for( int i = 0; i < reqList.size(); i++ ){

		    String reqConnector = StringUtils.defaultString(reqList.get(i).getReqConnector(), "");
		    if (!reqConnector.isEmpty()) {
                sb.append(" " + reqConnector + " ");
		    }
			sb.append( StringUtils.defaultString(reqList.get(i).getLeftParenthesis(), "") );
			sb.append( StringUtils.defaultString(reqList.get(i).getRequiredCatalogCourseDesc(), "") );
			sb.append( StringUtils.defaultString(reqList.get(i).getRightParenthesis(), "") );
			
		}

		return sb.toString();
	}

	public List<CatalogCourse> getCatalogCourseByMaxId( final String department, final String number,final String instidq, final String instid, final String instcd ){
		return catalogDao.getCatalogCourseByMaxId(department, number, instidq, instid, instcd);
	}
	
	@Autowired
	public void setCatalogDao(CatalogCourseDao catalogDao) {
		this.catalogDao = catalogDao;
	}

	@Autowired
	public void setTermService(TermService termService) {
		this.termService = termService;
	}

	/**
	 * Wildcard must be set, since the search above calls indexOf with it.
	 */
	@Required
	public void setWildcard(String wildcard) {
		this.wildcard = wildcard;
	}

}
