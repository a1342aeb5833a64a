package brivovio.actions.apis.common.dao.hibernate;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;

import brivovio.actions.apis.common.CatalogCourse;
import brivovio.actions.apis.common.cache.CachingService;
import brivovio.actions.apis.common.dao.CatalogCourseDao;

/**
 * Provides Responsibilities for
 * the interaction of Catalog Course information within the database,
 * backed by the caching service.
 *
 */
public class CatalogCourseHibernateDao extends SimpleHibernateDao implements CatalogCourseDao {

    /** Class-level log4j logger. */
    private final Logger logger = Logger.getLogger(getClass());
    /**
     * Each occurrence of this character in a department or number becomes one SQL "_" wildcard, so
     * it matches exactly one character. Only its first character is compared, so a longer value
     * set by setWildcard behaves like its first character when translating.
     */
    private String wildcard = "*";
    private CachingService cachingService;


    /**
     * Gets mulitple <code>CatalogCourses</code> by name and number.  This supports a "wildcard" approach
     * where each wildcard character matches any single character.
     *
     * @param department the department
     * @param number     the number
     * @param instidq    the instidq
     * @param instid     the instid
     * @param instcd     the instcd
     * @param refreshCache whether to skip the cached result and query the database
     * @return the catalog courses by department and number
     */
    @Override
    public List<CatalogCourse> getCatalogCourses(String department, String number, String instidq, String instid, String instcd, boolean refreshCache) {
        if (logger.isDebugEnabled()) {
            logger.debug("searching for CatalogCourses with department [" + department + "] and number[" + number + "] order by department");
        }

        // Stays null unless the cache is consulted and has an entry, which is what sends the call
        // on to the database.
        List<CatalogCourse> courseList = null;

        // Fields are trimmed and joined with "|", so department "AB" with number "1" and department
        // "A" with number "B1" have different keys.
        String cacheKey = StringUtils.trimToEmpty(department)+ "|" +
                          StringUtils.trimToEmpty(number)+ "|" +
                          StringUtils.trimToEmpty(instidq)+ "|" +
                          StringUtils.trimToEmpty(instid)+ "|" +
                          StringUtils.trimToEmpty(instcd);
          
        // With refreshCache true the cache is not read, but the fresh result replaces the cached
        // one further down.
        if (!refreshCache) {
            courseList = cachingService.getFromCourseCache(cacheKey);
        }
        if (courseList != null) {
            return courseList;
        }


        // One operator serves both department and number, so a wildcard in either field makes both
        // comparisons "like". A "%" or "_" already in the other field then acts as a wildcard as
        // well.
        String operator = "= ";
        if (department.indexOf(wildcard) > -1 || number.indexOf(wildcard) > -1) {
            operator = "like ";
        }


        String deptMatch = department;
        // check department and number for wildcard values
        if (department.indexOf(wildcard) > -1) {
            // we have a wildcard, translate it to the single-character SQL wildcard
            deptMatch = "";
            // Example with "*" as the wildcard: "MA*H" becomes "MA_H", which matches "MATH" but
            // not "MAATH".
            for (int i = 0; i < department.length(); i++) {
                deptMatch += (department.charAt(i) == wildcard.charAt(0)) ? "_" : department.charAt(i);
            }
        }

        String numberMatch = number;
        if (number.indexOf(wildcard) > -1) {
            // we have a wildcard, translate it to the single-character SQL wildcard
            numberMatch = "";
            for (int i = 0; i < number.length(); i++) {
                numberMatch += (number.charAt(i) == wildcard.charAt(0)) ? "_" : number.charAt(i);
            }
        }


        String sql = "from CatalogCourse c " +
                "where c.instidq = ? " +
                "and c.instid = ? " +
                "and instcd = ? " +
                "and c.department " + operator + "? " +
                "and c.number " + operator + "? " +
                "order by c.department, c.number, c.id desc";



        // Department and number must be non-null, because indexOf is called on both above; a null
        // there throws before any session is opened.
        Session session = getSession();
        Query query = session.createQuery(sql);
        // rightPad to width 1 turns an empty value into a single space so it can match a blank
        // one-character column value. A null stays null.
        query.setParameter(0, StringUtils.rightPad(instidq, 1));
        query.setParameter(1, StringUtils.rightPad(instid, 1));
        query.setParameter(2, StringUtils.rightPad(instcd, 1));
        query.setParameter(3, deptMatch);
        query.setParameter(4, numberMatch);
        query.setReadOnly(true);

        List<CatalogCourse> courses = query.list();

        // On refresh the id cache entry under the same key is dropped too, so
        // getCatalogCourseByMaxId runs its query again on its next call.
        if (refreshCache) {
            cachingService.removeFromCourseCache(cacheKey);
            cachingService.removeFromCourseIdCache(cacheKey);
        }

        // The list is cached before its lazy collections are initialized, and the same list object
        // is returned. Hibernate.initialize below fills collections in place, so the cached
        // entries get the loaded data as well.
        cachingService.addToCourseCache(cacheKey,courses);

        if (logger.isDebugEnabled()) {
            logger.debug("found [" + courses.size() + "] matching department [" + department + "] and number[" + number + "]");
        }

        /*
            Trigger loading of lazy properties early
            so session can be evicted and closed.
        */
        for (CatalogCourse course : courses) {
            // Both collections are loaded while the session is open, so callers, including later
            // cache hits, can read them after the session is released.
            Hibernate.initialize(course.getRequirements());
            Hibernate.initialize(course.getAvailabilities());
            session.evict(course);
        }        

        releaseSession(session);        

        return courses;


    }

    /**
     * Returns only the row with the highest id for the given business key, and at most one such
     * row. The result is cached in the id cache, separate from the course cache.
     */
    @Override
    public List<CatalogCourse> getCatalogCourseByMaxId(String department, String number, String instidq, String instid, String instcd) {

        if (logger.isDebugEnabled()) {
            logger.debug("searching for MAX CatalogCourse with department [" + department + "] and number[" + number + "] order by department");
        }

        // Built the same way as in getCatalogCourses, so both caches share keys, which lets a
        // refresh there invalidate this cache.
        String cacheKey = StringUtils.trimToEmpty(department)+ "|" +
                          StringUtils.trimToEmpty(number)+ "|" +
                          StringUtils.trimToEmpty(instidq)+ "|" +
                          StringUtils.trimToEmpty(instid)+ "|" +
                          StringUtils.trimToEmpty(instcd);
          
        // The id cache is always consulted here, because this method has no refresh flag.
        List<CatalogCourse> courseList = cachingService.getFromCourseIdCache(cacheKey);


        if (courseList != null) {
            return courseList;
        }


        // Exact matching only: a wildcard in either field returns an empty list, which is not
        // cached.
        String deptMatch = department;
        // check department and number for wildcard values
        if (department.indexOf(wildcard) > -1) {
            // we have a wildcard, bail      
            return new ArrayList<CatalogCourse>();
        }

        String numberMatch = number;
        if (number.indexOf(wildcard) > -1) {
            // we have a wildcard, bail

            return new ArrayList<CatalogCourse>();            
        }


        String sql = "from CatalogCourse c " +
                "where c.instidq = ? " +
                "and c.instid = ? " +
                "and instcd = ? " +
                "and c.department = ? " +
                "and c.number = ? " +
                "and c.id = (select max(z.id) from CatalogCourse z where z.instidq = c.instidq and z.instid = c.instid and z.instcd = c.instcd and z.department = c.department and z.number = c.number )" +
                "order by c.department, c.number, c.id desc";



        Session session = getSession();
        Query query = session.createQuery(sql);
        query.setParameter(0, StringUtils.rightPad(instidq, 1));
        query.setParameter(1, StringUtils.rightPad(instid, 1));
        query.setParameter(2, StringUtils.rightPad(instcd, 1));
        query.setParameter(3, deptMatch);
        query.setParameter(4, numberMatch);
        query.setReadOnly(true);

        List<CatalogCourse> courses = query.list();

        if (logger.isDebugEnabled()) {
            logger.debug("found [" + courses.size() + "] matching department [" + department + "] and number[" + number + "]");
        }


        // Empty results are cached too, so a key with no rows is not queried again until it is
        // removed.
        cachingService.addToCourseIdCache(cacheKey,courses);

        /*
            Trigger loading of lazy properties early
            so session can be evicted and closed.
        */
        for (CatalogCourse course : courses) {
            // Availabilities are not loaded here, so reading them after the course is evicted
            // fails as a lazy load.
            Hibernate.initialize(course.getRequirements());
            session.evict(course);
        }

        releaseSession(session);

        return courses;

    }



    /**
     * Gets the wild card crs nums.
     *
     * @param department the department
     * @param prefix     the prefix
     * @param instidq    the instidq
     * @param instid     the instid
     * @param instcd     the instcd
     * @return the wild card crs nums
     */
    @Override
    public List<CatalogCourse> getWildCardCrsNums(String department, String prefix, String instidq, String instid, String instcd) {
        if (logger.isDebugEnabled()) {
            logger.debug("searching for crsnums with prefix [" + prefix + "] and department [" + department + "] order by crsnums");
        }

        // Unlike the wildcard translation above, the prefix is passed through unchanged, so the
        // caller must supply any "%" or "_" it needs. The constructor expression builds new
        // CatalogCourse objects that carry only number and title.
        String sql = "select distinct new CatalogCourse(c.number, c.title) from CatalogCourse c where c.number like ? and c.department = ? and c.instidq= ? and c.instid= ? and c.instcd= ? order by c.number";
        Session session = getSession();
        Query query = session.createQuery(sql);
        query.setParameter(0, prefix);
        query.setParameter(1, department);
        query.setParameter(2, StringUtils.rightPad(instidq, 1));
        query.setParameter(3, StringUtils.rightPad(instid, 1));
        query.setParameter(4, StringUtils.rightPad(instcd, 1));
        query.setReadOnly(true);

        List<CatalogCourse> crsnums = query.list();

        if (logger.isDebugEnabled()) {
            logger.debug("crsnums = [" + crsnums + "]");
        }

        releaseSession(session);

        return crsnums;
    }

    /**
     * Gets the wild card departments.
     *
     * @param prefix  the prefix
     * @param instidq the instidq
     * @param instid  the instid
     * @param instcd  the instcd
     * @return the wild card departments
     */
    @Override
    public List<String> getWildCardDepartments(String prefix, String instidq, String instid, String instcd) {
        if (logger.isDebugEnabled()) {
            logger.debug("searching for departments with prefix [" + prefix + "] order by department");
        }

        // As with course numbers, the prefix is used as the LIKE pattern as given.
        String sql = "select distinct c.department from CatalogCourse c where c.department like ? and c.instidq= ? and c.instid= ? and c.instcd= ? order by c.department";
        Session session = getSession();
        Query query = session.createQuery(sql);
        query.setParameter(0, prefix);
        query.setParameter(1, StringUtils.rightPad(instidq, 1));
        query.setParameter(2, StringUtils.rightPad(instid, 1));
        query.setParameter(3, StringUtils.rightPad(instcd, 1));
        query.setReadOnly(true);

        List<String> departments = query.list();

        if (logger.isDebugEnabled()) {
            logger.debug("departments = [" + departments + "]");
        }
        releaseSession(session);
        return departments;
    }


    /**
     * @see brivovio.actions.apis.common.dao.CatalogCourseDao#findAll()
     */
    @Override
    public List<CatalogCourse> findAll() {

        // One row per business key, the one with the highest id.
        String sql = "from CatalogCourse c " +
                "where c.id = " +
                "(select max(z.id) from CatalogCourse z where c.department = z.department and c.number = z.number and c.instidq = z.instidq " +
                "and c.instid = z.instid and c.instcd = z.instcd) order by c.department, c.number";

        Session session = getSession();
        Query query = session.createQuery(sql);
        query.setReadOnly(true);

        List<CatalogCourse> courses = query.list();

        // Seeds the id cache with the same key format and single-element lists that
        // getCatalogCourseByMaxId would produce.
        for (CatalogCourse course : courses) {
            // populate the id cache with each course found,
            // so searches by business key will subsequently find their way into the cache

            String cacheKey = StringUtils.trimToEmpty(course.getDepartment()) + "|" +
                    StringUtils.trimToEmpty(course.getNumber()) + "|" +
                    StringUtils.trimToEmpty(course.getInstidq()) + "|" +
                    StringUtils.trimToEmpty(course.getInstid()) + "|" +
                    StringUtils.trimToEmpty(course.getInstcd());

            
            List<CatalogCourse> courseList = new ArrayList<CatalogCourse>();
            courseList.add(course);

            cachingService.addToCourseIdCache(cacheKey, courseList);

        }

        /*
            Trigger loading of lazy properties early
            so session can be evicted and closed.
        */
        for (CatalogCourse course : courses) {
            Hibernate.initialize(course.getRequirements());
            session.evict(course);
        }

        releaseSession(session);
        return courses;
    }

   

    /**
     * Sets the wildcard.
     *
     * @param wc the new wildcard
     */
    public void setWildcard(String wc) {
        // A null argument throws here. Surrounding whitespace is dropped so a padded configuration
        // value still yields the intended character.
        this.wildcard = wc.trim();
    }


    /**
     * Sets the caching service.
     *
     * @param cachingService the cachingService to set
     */
    public void setCachingService(CachingService cachingService) {
        this.cachingService = cachingService;
    }


}
