/*
 * Reads CatalogCourseGrades rows through Hibernate with read-only queries.
 * getListOfGradesForCourse first asks the CachingService for a grade list name and, on a miss,
 * queries the list sorted by grade and stores the result under that name. The other two methods
 * query on every call: one returns the distinct list names, the other every grade row. Each query
 * opens a session and releases it in a finally block.
 */
package brivovio.actions.apis.common.dao.hibernate;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

import brivovio.actions.apis.common.CatalogCourseGrades;
import brivovio.actions.apis.common.cache.CachingService;
import brivovio.actions.apis.common.dao.CatalogCourseGradesDao;

public class CatalogCourseGradesHibernateDao
        extends SimpleHibernateDao implements CatalogCourseGradesDao {

    /**
     * Must be set before getListOfGradesForCourse, which uses it without a null check.
     */
    private CachingService cachingService;

    @Override
    public List<CatalogCourseGrades> getListOfGradesForCourse(String gradeList) {
        String sql = "from CatalogCourseGrades grades where grades.gradeListName = ? order by grades.grade";
        List<CatalogCourseGrades> gradeListForCourse = cachingService.getFromGradeListCache(gradeList);
        // A cache miss queries and caches the result; an empty list is non-null, so it is also
        // passed to the cache under that name.
        if (gradeListForCourse == null) {
            Session session = getSession();
            try {
                Query query = session.createQuery(sql);
                query.setParameter(0, gradeList);
                query.setReadOnly(true); // reduce memory footprint
                gradeListForCourse = query.list();
                cachingService.addToGradeListCache(gradeList, gradeListForCourse);
            } finally {
                releaseSession(session);
            }
        }
        return gradeListForCourse;
    }


    /**
     * Loads the distinct grade list names of all CatalogCourseGrades.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> getDistinctGradeListNames() {
        // Returns each grade list name once, in no stated order.
        String sql = "Select Distinct g.gradeListName from CatalogCourseGrades g";

        Session session = getSession();
        try {
            Query query = session.createQuery(sql);
            query.setReadOnly(true); // reduce memory footprint

            return query.list();
        } finally {
            releaseSession(session);
        }

    }

    /**
     * Ordering by list name and then grade keeps every grade list's rows contiguous and sorted,
     * matching the order used for a single list above.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<CatalogCourseGrades> loadCourseGrades() {

        // Hibernate returns the correct object from the query result, since
        // search for CatalogCourseGrades objects.
        String sql = "from CatalogCourseGrades order by gradeListName, grade";

        Session session = getSession();
        try {
            Query query = session.createQuery(sql);
            query.setReadOnly(true); // reduce memory footprint
            return query.list();
        } finally {
            releaseSession(session);
        }
    }

    /**
     * @param cachingService
     *            the cachingService to set
     */
    public void setCachingService(CachingService cachingService) {
        this.cachingService = cachingService;
    }

}
