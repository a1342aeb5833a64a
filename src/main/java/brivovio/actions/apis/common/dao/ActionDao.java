/*
 * Declares the lookups and writes for recorded actions: finders by referenced row, by action id,
 * by user and by tree, plus save, delete and create overloads that either carry a tree id and type
 * or leave them out.
 */
package brivovio.actions.apis.common.dao;

import java.util.List;

import brivovio.actions.apis.common.Action;
import brivovio.actions.apis.common.ActionType;

/**
 * Data access for recorded actions and their types.
 */
public interface ActionDao extends Dao {

	public List<Action> findActionsByRefId(Long refId, ActionRefTableSource refTable);

	public List<Action> findActionsByActionId(Long actionId);

	/**
	 * The action type is passed here as a label string, while createAction takes the
	 * ActionTypeLabel enum.
	 */
	public List<Action> findSpecificActionsByRefId(Long refId, String actionType, ActionRefTableSource refTable);

	public Action findLastSpecificActionsByUser(String username, String actionType);

	/**
	 * Returns a single Action. Through the service, the tests expect null when the user has fewer
	 * than two such actions.
	 */
	public Action findSecondToLastSpecificActionsByUser(String username, String actionType);

	public ActionType getActionTypeByLabel(String actionLabel);

	public void saveAction(Long objectId, ActionRefTableSource refTable, String username);

	public void saveAction(Long objectId, Long treeId, String treeType, ActionRefTableSource refTable, String username);

	public void deleteAction(Long objectId, Long treeId, String treeType, ActionRefTableSource refTable, String username);

	public void deleteAction(Long objectId, ActionRefTableSource refTable, String username);

	public void createAction(Long objectId, Long treeId, String treeType, ActionRefTableSource refTable, String username, ActionTypeLabel actionTypeLabel);

	public void createAction(Long objectId, ActionRefTableSource refTable, String username, ActionTypeLabel actionTypeLabel);

	public Action findLastModifiedActionForTree(Long treeId);

	/**
	 * count bounds how many tree ids come back. ActionServiceTest, going through the service,
	 * expects them distinct and newest first.
	 */
	public List<Long> findUniqueRecentAccessedTreeIds(String username, String treeType, Integer count);

	public List<Action> findSpecificActionsByRefIdList(Long refId, List<String> actionTypeList, ActionRefTableSource refTable);
}
