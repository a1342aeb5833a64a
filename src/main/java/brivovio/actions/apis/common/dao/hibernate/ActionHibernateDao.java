/*
 * Records and looks up Action rows through Hibernate. The write methods build a new Action stamped
 * with the current time and user, resolve its ActionType from a label through
 * getActionTypeByLabel, and persist it with the inherited save. Label lookups try the injected
 * CachingService first and fall back to a query whose hit is then cached, so setCachingService
 * must run before any method that resolves a label. Reads go either through the HibernateTemplate
 * or through a session from getSession that the method releases itself after listing results.
 */
package brivovio.actions.apis.common.dao.hibernate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.util.Assert;

import brivovio.actions.apis.common.Action;
import brivovio.actions.apis.common.ActionType;
import brivovio.actions.apis.common.cache.CachingService;
import brivovio.actions.apis.common.dao.ActionDao;
import brivovio.actions.apis.common.dao.ActionRefTableSource;
import brivovio.actions.apis.common.dao.ActionTypeLabel;

public class ActionHibernateDao extends SimpleHibernateDao implements ActionDao {
    /**
     * Maps caller-supplied labels to ActionType entities; it is null until setCachingService is
     * called, and getActionTypeByLabel uses it without a null check.
     */
    private CachingService cachingService;

    @Override
    public List<Action> findActionsByRefId(Long refId,
            ActionRefTableSource refTable) {
        Assert.notNull(refId, "refId must not be null");
        Assert.notNull(refTable, "refTable must not be null");
        // refTable is compared by its source table name, the same string the write methods store
        // through setRefTable.
        return getHibernateTemplate().find(
                "from Action a where a.refId = ? AND a.refTable = ?",
                new Object[] { refId, refTable.getSourceTableName() });
    }

    @Override
    public List<Action> findActionsByActionId(Long actionId) {
        Assert.notNull(actionId, "actionId must not be null");
        return getHibernateTemplate().find(
                "from Action a where a.actionId = ? ",
                new Object[] { actionId });
    }

    @Override
    public List<Action> findSpecificActionsByRefId(Long refId,
            String actionType, ActionRefTableSource refTable) {
        Assert.notNull(refId, "refId must not be null");
        Assert.notNull(actionType, "actionType must not be null");
        // An unknown label makes act null, so reading its id below throws NullPointerException;
        // refTable is not asserted and fails the same way when null.
        ActionType act = getActionTypeByLabel(actionType);
        return getHibernateTemplate().find(
                "from Action a where a.refId = ? AND a.refTable = ? AND a.actionType.actionTypeId = ?",
                new Object[] { refId, refTable.getSourceTableName(),
                        act.getActionTypeId() });
    }

    @Override
    public Action findLastSpecificActionsByUser(String username,
            String actionType) {
        Assert.notNull(username, "username must not be null");
        Assert.notNull(actionType, "actionType must not be null");
        Action action = null;
        ActionType act = getActionTypeByLabel(actionType);
        // The subquery finds this user's latest date for the type and the outer query returns
        // every row on that date, so a tie yields several rows and only the first is kept.
        List<Action> result = getHibernateTemplate()
                .find(
                        "from Action a where a.user = ? AND a.actionType.actionTypeId = ?"
                                + "and a.date = (select max(a2.date) from Action a2 where a2.user = ? and a2.actionType.actionTypeId = ?)",
                        new Object[] { username, act.getActionTypeId(),
                                username, act.getActionTypeId() });
        if (result.size() > 0) {
            action = result.get(0);
        }

        return action;
    }

    @Override
    public Action findSecondToLastSpecificActionsByUser(String username,
            String actionType) {
        Assert.notNull(username, "username must not be null");
        Assert.notNull(actionType, "actionType must not be null");
        Action action = null;
        ActionType act = getActionTypeByLabel(actionType);
        // The previous action is found by repeating the max-date query with the last action's id
        // excluded; for example ids 1, 2, 3 on dates d1 < d2 < d3 give last 3, and excluding 3
        // gives max d2, so action 2 is returned. With no last action the second query is skipped
        // and null is returned.
        Action lastAction = findLastSpecificActionsByUser(username, actionType);
        if (lastAction != null) {
            List<Action> result = getHibernateTemplate().find(
                    "from Action a where a.user = ? AND a.actionType.actionTypeId = ?"
                            + "and a.date = (select max(a2.date) from Action a2 where a2.user = ? and a2.actionType.actionTypeId = ? and a2.actionId != ?)",
                    new Object[] { username, act.getActionTypeId(), username,
                            act.getActionTypeId(), lastAction.getActionId() });
            if (result.size() > 0) {
                action = result.get(0);
            }
        }
        return action;
    }

    @Override
    public ActionType getActionTypeByLabel(String actionLabel) {
        Assert.notNull(actionLabel, "actionLabel must not be null");
        // The cache is keyed by the label exactly as passed, while the query uses the uppercased
        // label, so "create" and "CREATE" become separate cache entries for the same ActionType.
        ActionType cachedActionType = cachingService
                .getFromActionTypeCache(actionLabel);
        if (cachedActionType != null) {
            return cachedActionType;
        } else {
            // cache needs to be added to
            List<ActionType> actionTypes = getHibernateTemplate()
                    .find(" from ActionType at where at.actionLabel like ?",
                            new Object[] { actionLabel.toUpperCase() });
            // A miss is not cached, so every later call with that label queries again and still
            // returns null; because the query uses like, % or _ in the label act as wildcards and
            // the first match wins.
            if (actionTypes.isEmpty()) {
                return null;
            } else {
                cachingService
                        .addToActionTypeCache(actionLabel, actionTypes.get(0));
                return actionTypes.get(0);
            }
        }
    }

    @Override
    public void saveAction(Long objectId, ActionRefTableSource refTable, String username) {
        // Delegates with no tree id or tree type, which stay null on the saved Action.
        saveAction(objectId, null, null, refTable, username);
    }

    @Override
    public void saveAction(Long objectId, Long treeId, String treeType, ActionRefTableSource refTable, String username) {
        // refTable is dereferenced without a check, so a null refTable throws NullPointerException
        // before anything is saved.
        Action action = new Action();
        action.setDate(new Date());
        action.setUser(username);
        action.setRefId(objectId);
        action.setRefTable(refTable.getSourceTableName());
        action.setRefTreeId(treeId);
        action.setRefTreeType(treeType);
        action.setDate(new Date());
        action.setUser(username);

        // determine if we need to create an "update". check for an existing
        // action.
        List<Action> actions = findSpecificActionsByRefId(objectId,
                ActionTypeLabel.CREATE.getLabel(), refTable);
        // Only earlier CREATE rows for this object and table count: the first save records CREATE
        // and every later one UPDATE, and an object whose only earlier rows are of other types
        // still gets CREATE.
        if (actions.size() == 0) {
            action.setActionType(getActionTypeByLabel(ActionTypeLabel.CREATE
                    .getLabel()));
        } else {
            action.setActionType(getActionTypeByLabel(ActionTypeLabel.UPDATE
                    .getLabel()));
        }
        super.save(action);
    }

    @Override
    public void deleteAction(Long objectId, Long treeId, String treeType, ActionRefTableSource refTable, String username) {
        // Appends a new DELETE-typed Action through save rather than removing any Action row, with
        // no check of earlier rows.
        Action action = new Action();
        action.setDate(new Date());
        action.setUser(username);
        action.setRefId(objectId);
        action.setRefTable(refTable.getSourceTableName());
        action.setRefTreeId(treeId);
        action.setRefTreeType(treeType);
        action.setDate(new Date());
        action.setUser(username);

        action.setActionType(getActionTypeByLabel(ActionTypeLabel.DELETE
                .getLabel()));
        super.save(action);
    }

    @Override
    public void createAction(Long objectId, Long treeId, String treeType,
            ActionRefTableSource refTable, String username, ActionTypeLabel actionTypeLabel) {
        // Unlike saveAction, a null objectId, refTable or treeId is allowed and just leaves that
        // field unset; actionTypeLabel must be non-null because its label is read.
        Action action = new Action();
        action.setDate(new Date());
        action.setUser(username);
        if (objectId != null) {
            action.setRefId(objectId);
        }
        if (refTable != null) {
            action.setRefTable(refTable.getSourceTableName());
        }
        if (treeId != null) {
            action.setRefTreeId(treeId);
        }
        action.setRefTreeType(treeType);
        action.setDate(new Date());
        action.setUser(username);

        action.setActionType(getActionTypeByLabel(actionTypeLabel.getLabel()));
        super.save(action);
    }

    @Override
    public void createAction(Long objectId,
            ActionRefTableSource refTable, String username, ActionTypeLabel actionTypeLabel) {
        // Delegates with null tree id and tree type.
        createAction(objectId, null, null, refTable, username, actionTypeLabel);
    }

    @Override
    public void deleteAction(Long objectId,
            ActionRefTableSource refTable, String username) {
        // Delegates with null tree id and tree type.
        deleteAction(objectId, null, null, refTable, username);
    }

    @Override
    public Action findLastModifiedActionForTree(Long treeId) {
        Action action = null;
        Assert.notNull(treeId, "treeId must not be null");

        // This session comes from getSession and is released by hand after the list, not by the
        // HibernateTemplate.
        Session session = getSession();

        // order by date descending limiting to 1 record so we get the action
        // with the latest date
        Query query = session.createQuery(
                "from Action a where a.refTreeId=:treeId "
              + "  order by a.date desc").setParameter("treeId", treeId)
                .setMaxResults(1);
        List<Action> result = query.list();
        if (result.size() > 0) {
            action = result.get(0);
        }
        releaseSession(session);
        return action;
    }

    @Override
    public List<Long> findUniqueRecentAccessedTreeIds(String username, String treeType, Integer count) {
        Assert.notNull(username, "username must not be null");
        Assert.notNull(count, "count must not be null");

        Session session = getSession();

        // Grouping by tree id with ordering by each group's newest date yields each tree once,
        // most recent first, capped at count; for example tree 7 touched at t1 and t5 and tree 9
        // at t3 with count 2 gives [7, 9].
        Query query = session
                .createQuery(
                        "select a.refTreeId from Action a where a.user=:username and a.refTreeType=:treeType "
                        + "group by a.refTreeId order by max(a.date) desc")
                .setParameter("username", username)
                .setParameter("treeType", treeType)
                .setMaxResults(count);
        List<Long> result = query.list();
        // The guard skips building the message string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("result = [" + result + "]");
        }
        releaseSession(session);
        return result;
    }

    @Override
    public List<Action> findSpecificActionsByRefIdList(Long refId, List<String> actionTypeList,
            ActionRefTableSource refTable) {
        Assert.notNull(refId, "refId must not be null");
        Assert.notNull(actionTypeList, "actionTypeList must not be null");
        List<Long> actionTypeIdList = new ArrayList<Long>();
        // Each label is resolved through the cache or query; a label with no ActionType makes
        // getActionTypeByLabel return null and throws NullPointerException here.
        for (String actionType : actionTypeList) {
            actionTypeIdList.add(getActionTypeByLabel(actionType).getActionTypeId());
        }

        Session session = getSession();
        String sql = "from Action a where a.refId = :refId AND a.refTable = :refTable "
                    + "AND a.actionType.actionTypeId in (:actionTypeIdList) order by a.actionId asc";
        Query query = session
                .createQuery(sql)
                .setParameter("refId", refId)
                .setParameter("refTable", refTable.getSourceTableName())
                .setParameterList("actionTypeIdList", actionTypeIdList);
        List<Action> result = query.list();
        // Loads each lazily associated ActionType while the session is still open, so callers can
        // read it after releaseSession below.
        for (Action action : result) {
            Hibernate.initialize(action.getActionType());
        }
        releaseSession(session);
        return result;
    }

    /**
     * @param cachingService
     *            the cachingService to set
     */
    public void setCachingService(CachingService cachingService) {
        this.cachingService = cachingService;
    }
}
