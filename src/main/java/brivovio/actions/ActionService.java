/*
 * Contract for recording and querying actions, such as creates, updates, deletes and approval
 * steps, made against trees, nodes and notes. Each action refers to an object id in a source
 * table, given as an ActionRefTableSource. Some methods also take a tree id and tree type. The
 * constants let callers name sources and action labels through this interface.
 * DefaultActionService in this package implements it by passing most calls to an ActionDao.
 */
package brivovio.actions;

import java.util.Date;
import java.util.List;

import brivovio.actions.apis.common.Action;
import brivovio.actions.apis.common.ActionType;
import brivovio.actions.apis.common.dao.ActionRefTableSource;
import brivovio.actions.apis.common.dao.ActionTypeLabel;

public interface ActionService {

	/**
	 * Interface fields are implicitly static and final, so these are shared aliases of the
	 * ActionRefTableSource enum values, one per table an action can refer to.
	 */
	public final ActionRefTableSource SOURCE_TREE = ActionRefTableSource.TREE;
	public final ActionRefTableSource SOURCE_NODE = ActionRefTableSource.NODE;
	public final ActionRefTableSource SOURCE_NOTE = ActionRefTableSource.NOTE;
	
	/**
	 * Aliases of the ActionTypeLabel values. Methods that take a label String expect the label
	 * text rather than the enum; the default implementation gets it through getLabel().
	 */
	public final ActionTypeLabel TYPE_CREATE = ActionTypeLabel.CREATE;
	public final ActionTypeLabel TYPE_UPDATE = ActionTypeLabel.UPDATE;
	public final ActionTypeLabel TYPE_DELETE = ActionTypeLabel.DELETE;
	public final ActionTypeLabel TYPE_INPROGRESS = ActionTypeLabel.INPROGRESS;
	public final ActionTypeLabel TYPE_COMPLETE = ActionTypeLabel.COMPLETE;
	public final ActionTypeLabel TYPE_PUBLISHED = ActionTypeLabel.PUBLISHED;
	public final ActionTypeLabel TYPE_APPROVED = ActionTypeLabel.APPROVED;
	public final ActionTypeLabel TYPE_UNAPPROVED = ActionTypeLabel.UNAPPROVED;
	public final ActionTypeLabel TYPE_REQUEST_APPROVED = ActionTypeLabel.REQUEST_APPROVED;
	public final ActionTypeLabel TYPE_REQUEST_UNAPPROVED = ActionTypeLabel.REQUEST_UNAPPROVED;
	public final ActionTypeLabel TYPE_REQUEST_CANCELLED = ActionTypeLabel.REQUEST_CANCELLED;
	public final ActionTypeLabel TYPE_REQUEST_PUBLISHED = ActionTypeLabel.REQUEST_PUBLISHED;
	public final ActionTypeLabel TYPE_REQUEST_UNPUBLISHED =ActionTypeLabel.REQUEST_UNPUBLISHED ;
	public final ActionTypeLabel TYPE_REQUEST_DECLINED = ActionTypeLabel.REQUEST_DECLINED;
	public final ActionTypeLabel TYPE_UDIRECT_LOGON = ActionTypeLabel.UDIRECT_LOGON;
	
	public List<Action> findActionsByRefId(final Long refId, final ActionRefTableSource refTable);
	
	public ActionType getActionTypeByLabel(final String actionLabel);
	
	/**
	 * The longer overload also records the tree the object belongs to, while the shorter one
	 * records only the object and its source table.
	 */
	public void saveAction(final Long objectId, final Long treeId, final String treeType, final ActionRefTableSource refTable, final String username); 
	
	public void saveAction(final Long objectId, final ActionRefTableSource refTable, final String username);
	
	public void deleteAction(final Long objectId, final Long treeId, final String treeType, final ActionRefTableSource refTable, final String username); 
	
	public void deleteAction(final Long objectId, final ActionRefTableSource refTable, final String username);
	
	/**
	 * The argument order differs between the two createAction overloads: this one takes username
	 * before actionTypeLabel, the shorter one takes actionTypeLabel before username.
	 */
	public void createAction(final Long objectId, final Long treeId, final String treeType, final ActionRefTableSource refTable, final String username, final ActionTypeLabel actionTypeLabel);
	
	public void createAction(final Long objectId, final ActionRefTableSource refTable, final ActionTypeLabel actionTypeLabel, final String username);
		
	public Action findLastModifiedActionForTree(final long treeId);
	
	public List<Long> findUniqueRecentAccessedTreeIds(final String userId, final String treeType, final Integer numberRecord);
	
	/**
	 * In the default implementation this is the date of the first CREATE action found for the
	 * tree, or null when there is none.
	 */
	public Date findCreationDateForTree( final long treeId );
	
	/**
	 * In the default implementation this records a CREATE action the first time a tree is saved
	 * and an UPDATE action after that.
	 */
	public void saveTree( final long treeId, final String treeType, final String username );
	
	public List<Action> findSpecificActionsByRefIdList(final Long refId, final List<String> actionTypeList, final ActionRefTableSource refTable);
	
	/**
	 * The default implementation returns the last entry of the list that
	 * findSpecificActionsByRefIdList returns, or null if that list is empty.
	 */
	public Action findMostRecentActionByRefIdList(final Long refId, final List<String> actionTypeList, final ActionRefTableSource refTable);
	
	public void deleteAction(Action action);
	
	public Action findLastSpecificActionsByUser(String userInfo, String actionLabel);
	
	public Action findSecondToLastSpecificActionsByUser(String userInfo, String actionLabel);
}
