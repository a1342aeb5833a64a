/*
 * Reads and writes Note rows through Hibernate sessions and the Spring template inherited from
 * SimpleHibernateDao. Each of the three lookups opens a session, runs a read-only HQL query with
 * positional parameters, and releases the session in a finally block, so the session is returned
 * even when the query throws. The two-argument save, saveOrUpdate and delete methods first persist
 * through the one-argument parent methods and then record the change with the injected
 * ActionService. That service must be set before any of them is called.
 */
package brivovio.actions.apis.common.dao.hibernate;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.Session;

import brivovio.actions.ActionService;
import brivovio.actions.apis.common.Note;
import brivovio.actions.apis.common.dao.NoteDao;

/**
 * provides responsibilities for the interaction of Notes within the database.
 */
public class NoteHibernateDao extends SimpleHibernateDao implements NoteDao {

    /**
     * Set through setActionService and used only by the three write methods, which record each
     * save or delete under SOURCE_NOTE.
     */
    private ActionService actionService;

    /**
     * @see brivovio.actions.apis.common.dao.NoteDao#getNotesForTree(Long)
     */
    @Override
    public List<Note> getNotesForTree(Long treeId) {
        String sql = "from Note n where n.sourceTable = ? and n.sourceId = ? ";
        Session session = getSession();
        try {
            Query query = session.createQuery(sql);
            // A note belongs to a tree when its sourceTable equals the tree source's table name
            // and its sourceId equals the tree id.
            query.setParameter(0, ActionService.SOURCE_TREE.getSourceTableName());
            query.setParameter(1, treeId);
            query.setReadOnly(true);
            return query.list();
        } finally {
            releaseSession(session);
        }

    }

    /**
     * @see brivovio.actions.apis.common.dao.NoteDao#getNotesForUser(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public List<Note> getNotesForUser(String stuno, String instidq, String instid, String instcd) {
        String sql = "from Note n where n.stuno = ? and n.instidq = ? and n.instid = ? and n.instcd = ?";
        Session session = getSession();
        try {
            Query query = session.createQuery(sql);
            query.setParameter(0, stuno);
            // Institution fields are trimmed and then space-padded to widths 2, 8 and 3, so an
            // instid of "AB " becomes "AB" followed by six spaces. A longer value is passed
            // unchanged, and a null value throws NullPointerException from trim.
            query.setParameter(1, StringUtils.rightPad(instidq.trim(), 2));
            query.setParameter(2, StringUtils.rightPad(instid.trim(), 8));
            query.setParameter(3, StringUtils.rightPad(instcd.trim(), 3));
            query.setReadOnly(true);
            return query.list();
        } finally {
            releaseSession(session);
        }
    }

    /**
     * @see brivovio.actions.apis.common.dao.NoteDao#getNotesForInstitution(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public List<Note> getNotesForInstitution(String instidq, String instid, String instcd) {
        String sql = "from Note n where n.instidq = ? and n.instid = ? and n.instcd = ?";
        Session session = getSession();
        try {
            Query query = session.createQuery(sql);
            // Uses the same trim-and-pad widths as getNotesForUser, but with no student filter, so
            // every note for the institution is returned.
            query.setParameter(0, StringUtils.rightPad(instidq.trim(), 2));
            query.setParameter(1, StringUtils.rightPad(instid.trim(), 8));
            query.setParameter(2, StringUtils.rightPad(instcd.trim(), 3));
            query.setReadOnly(true);
            return query.list();
        } finally {
            releaseSession(session);
        }
    }

    /**
     * @see brivovio.actions.apis.common.dao.Dao#saveOrUpdate(Object)
     */
    @Override
    public Object saveOrUpdate(Object object, String username) {
        if (object instanceof Note) {
            Note n = (Note) object;
            // Memos over 4000 characters are cut to their first 4000 before saving, so a
            // 4500-character memo loses its last 500. A null memo is left as it is.
            if(n.getMemo()!=null && n.getMemo().length() > 4000) {
                n.setMemo(n.getMemo().substring(0,4000));
            }
            super.saveOrUpdate(object);
            // The id is read after the save because saveOrUpdate assigns it to a new note, and the
            // action is then recorded against that id.
            long objectId = n.getId();
            actionService.saveAction(objectId, ActionService.SOURCE_NOTE, username);
            return n;
        } else {
            return null;
        }
    }


    /**
     * @see brivovio.actions.apis.common.dao.Dao#save(Object)
     */
    @Override
    public Object save(Object object, String username) {
        // Applies the same memo truncation and the same save-then-record order as saveOrUpdate. An
        // argument that is not a Note is neither saved nor recorded, and the method returns null.
        if (object instanceof Note) {
            Note n = (Note) object;
            if(n.getMemo()!=null && n.getMemo().length() > 4000) {
                n.setMemo(n.getMemo().substring(0,4000));
            }
            super.save(object);
            long objectId = n.getId();
            actionService.saveAction(objectId, ActionService.SOURCE_NOTE, username);
            return n;
        } else {
            return null;
        }
    }


    /**
     * deletes the Note from the database and records the action
     * @param object the note to delete
     * @param username the name of the user performing the deletion
     * @return the deleted note, or null if the object is not a Note
     */
    @Override
    public Object delete(Object object, String username) {
        if (object instanceof Note) {
            Note n = (Note) object;
            super.delete(object);
            // The id can still be read from the deleted instance, and it ties the delete action to
            // the removed row.
            long objectId = n.getId();
            actionService.deleteAction(objectId, ActionService.SOURCE_NOTE, username);
            return n;
        } else {
            return null;
        }
    }

    /**
     * Sets the action service.
     *
     * @param actionService the actionService to set
     */
    public void setActionService(ActionService actionService) {
        this.actionService = actionService;
    }
}
