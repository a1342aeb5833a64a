/*
 * Implements ActionService by passing each call to an injected ActionDao. Three methods add their
 * own logic: findCreationDateForTree reads the first CREATE action of a tree. saveTree builds an
 * Action and picks CREATE or UPDATE depending on that date. findMostRecentActionByRefIdList picks
 * the last entry of a DAO list. The DAO must be set through setActionDao before any method is
 * called.
 */
package brivovio.actions;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import brivovio.actions.apis.common.Action;
import brivovio.actions.apis.common.ActionType;
import brivovio.actions.apis.common.dao.ActionDao;
import brivovio.actions.apis.common.dao.ActionRefTableSource;
import brivovio.actions.apis.common.dao.ActionTypeLabel;

/**
 * Interact to Dao for action
 *
 */
public class DefaultActionService implements ActionService{ 
 
	/**
	 * Set only by setActionDao; every method dereferences it.
	 */
	private ActionDao actionDao;

	public List<Action> findActionsByRefId(final Long refId, final ActionRefTableSource refTable) {
		
		return actionDao.findActionsByRefId(refId, refTable);
	}
	
	public ActionType getActionTypeByLabel(final String actionLabel){
		
		return actionDao.getActionTypeByLabel(actionLabel);
	}
	
	public void saveAction(final Long objectId, final Long treeId, final String treeType, final ActionRefTableSource refTable, final String username) {
		
		actionDao.saveAction(objectId, treeId, treeType, refTable, username);
	}
	
	public void saveAction(final Long objectId, final ActionRefTableSource refTable, final String username) {
		
		actionDao.saveAction(objectId, refTable, username);
	}
	
	public void deleteAction(final Long objectId, final Long treeId, final String treeType, final ActionRefTableSource refTable, final String username) {
		
		actionDao.deleteAction(objectId, treeId, treeType, refTable, username);
	}
	
	public void deleteAction(final Long objectId, final ActionRefTableSource refTable, final String username) {
		
		actionDao.deleteAction(objectId, refTable, username);
	}
	
	public void createAction(final Long objectId, final Long treeId, final String treeType, final ActionRefTableSource refTable, final String username, final ActionTypeLabel actionTypeLabel) {
		
		actionDao.createAction(objectId, treeId, treeType, refTable, username, actionTypeLabel);
	}
	
	public void createAction(final Long objectId, final ActionRefTableSource refTable, final ActionTypeLabel actionTypeLabel, final String username) {
		
		// The service takes actionTypeLabel before username, but the DAO call takes username
		// first, so the two are swapped here on purpose.
		actionDao.createAction(objectId, refTable, username, actionTypeLabel);
	}
	
	public Action findLastModifiedActionForTree(final long treeId) {
		
		return actionDao.findLastModifiedActionForTree(treeId);
	}
	
	public List<Long> findUniqueRecentAccessedTreeIds(final String userId, final String treeType, final Integer numberRecord) {
				
		return actionDao.findUniqueRecentAccessedTreeIds(userId, treeType, numberRecord);
	}
	
	/**
	 * Returns null when the DAO finds no CREATE action for the tree. With several CREATE actions,
	 * only the first one in the DAO's order is used.
	 */
	public Date findCreationDateForTree( final long treeId ){
		
		Date creationDate = null;
		
		List<Action> actions = actionDao.findSpecificActionsByRefId(treeId, ActionTypeLabel.CREATE.getLabel(), ActionRefTableSource.TREE);
		
		// The list is used without a null check, so this relies on the DAO returning an empty list
		// rather than null.
		if( actions.size() > 0 ){
			creationDate = actions.get(0).getDate();
		}

		return creationDate;
	}
	
	/**
	 * Builds a new Action on every call and saves it. Example: on the first save of tree 42 there
	 * is no CREATE action yet, so the record is typed CREATE. Later saves of tree 42 find that
	 * record and are typed UPDATE.
	 */
	public void saveTree( final long treeId, final String treeType, final String username ){
		
		Action action = new Action();
		
		action.setDate( new Date() );
		action.setUser( username );
		// UPDATE is set first as the default and replaced below only for a tree with no creation
		// record, so this lookup runs on every call.
		action.setActionType( actionDao.getActionTypeByLabel(ActionTypeLabel.UPDATE.getLabel()) );
		action.setRefId( treeId );
		// The source is stored as its table-name string, and the tree id is used both as the
		// referenced object and as the owning tree.
		action.setRefTable( ActionService.SOURCE_TREE.getSourceTableName() );
		action.setRefTreeId( treeId );
		action.setRefTreeType( treeType );
		
		//If CreationDate is null then creates the action-save-tree otherwise it updates 
		if( findCreationDateForTree( treeId ) == null  ){
			action.setActionType( actionDao.getActionTypeByLabel(ActionTypeLabel.CREATE.getLabel()) );
		}
		
		actionDao.save( action );
	}

	public List<Action> findSpecificActionsByRefIdList( final Long refId,  final List<String> actionTypeList, final ActionRefTableSource refTable ){
		return actionDao.findSpecificActionsByRefIdList(refId, actionTypeList, refTable);
	}
	
	/**
	 * Treats the last entry of the DAO list as the most recent, so the result depends on the order
	 * in which the DAO returns actions.
	 */
	public Action findMostRecentActionByRefIdList( final Long refId,  final List<String> actionTypeList, final ActionRefTableSource refTable ){
		Action returnAction = null;
		
		List<Action> actionList = actionDao.findSpecificActionsByRefIdList(refId, actionTypeList, refTable);
		
		if ( actionList.size() > 0 ) {
			returnAction = actionList.get(actionList.size()-1);
		}

		return returnAction;
		
	}
	
	public void deleteAction(Action action){
		actionDao.delete(action);
	}
	
	public Action findLastSpecificActionsByUser(String userInfo, String actionLabel){
		return actionDao.findLastSpecificActionsByUser(userInfo, actionLabel);
	}

	public Action findSecondToLastSpecificActionsByUser(String userInfo, String actionLabel) {
		return actionDao.findSecondToLastSpecificActionsByUser(userInfo, actionLabel);
	}
	
	/**
	 * Spring calls this setter to inject the DAO; without it every method fails on the null field.
	 */
	@Autowired
	public void setActionDao(ActionDao dao) {
		actionDao = dao;
	}
}
