/*
 * Reads PlanNote rows through Hibernate in three ways: all of them in ascending id order, the
 * first match for a code, and those flagged as defaulted. Each method opens a session and releases
 * it in a finally block, so the session is returned even when the query throws.
 */
package brivovio.actions.apis.common.dao.hibernate;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

import brivovio.actions.apis.common.PlanNote;
import brivovio.actions.apis.common.dao.PlanNoteDao;

public class PlanNoteHibernateDao extends SimpleHibernateDao implements PlanNoteDao {


    /**
     * @see brivovio.actions.apis.common.dao.PlanNoteDao#loadPlanNotes()
     */
    @Override
    public List<PlanNote> loadPlanNotes() {
        String sql = "from PlanNote order by id asc";
        Session session = getSession();
        try {
            Query query = session.createQuery(sql);
            query.setReadOnly(true);
            return query.list();
        } finally {
            releaseSession(session);
        }
    }

    /**
     * @see brivovio.actions.apis.common.dao.PlanNoteDao#getPlanNoteByCode(java.lang.String)
     */
    @Override
    public PlanNote getPlanNoteByCode(String planCode) {
        String sql = "from PlanNote where code = ?";
        Session session = getSession();
        List<PlanNote> planNotes;
        try {
            Query query = session.createQuery(sql);
            query.setParameter(0, planCode);
            query.setReadOnly(true);
            planNotes = query.list();
        } finally {
            releaseSession(session);
        }
        // The matches are kept in a local list, so the session is already released before the
        // result is picked. When codes are duplicated, the first row the query returns wins, and
        // no match gives null.
        if (planNotes.size() > 0) {
            return planNotes.get(0);
        } else {
            return null;
        }
    }

    @Override
    public List<PlanNote> findDefaultedPlanMessage() {
        // defaulted is compared with the number 1. Unlike the other two queries, this one is not
        // set read-only.
        String sql = "from PlanNote where defaulted = 1";
        Session session = getSession();
        try {
            Query query = session.createQuery(sql);
            return query.list();
        } finally {
            releaseSession(session);
        }
    }
}
