/*
 * Exercises ActionService against the shared Spring context and its database. Each test uses its
 * own reference, tree or user values so that rows saved by other tests stay out of its lookups.
 * The ordering assertions rely on pause() separating the timestamps of consecutive actions.
 */
package brivovio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import brivovio.TestContext;
import brivovio.actions.apis.common.Action;
import brivovio.actions.apis.common.ActionType;
import brivovio.actions.apis.common.dao.ActionTypeLabel;

public class ActionServiceTest {

	/**
	 * Fetched through TestContext, which builds the context once, so all tests share the same
	 * service and data.
	 */
	private final ActionService actionService = TestContext.bean(ActionService.class);

	/**
	 * Maps actions to their type labels in list order, so the equality checks also check the order
	 * the service returns.
	 */
	private List<String> labels(List<Action> actions) {
		List<String> labels = new ArrayList<String>();
		for (Action action : actions) {
			labels.add(action.getActionType().getActionLabel());
		}
		return labels;
	}

	/**
	 * Five milliseconds keeps two actions from sharing a timestamp, which the newest-first and
	 * in-order assertions depend on.
	 */
	private static void pause() throws InterruptedException {
		Thread.sleep(5);
	}

	@Test
	public void recordsCreateThenUpdateAndListsTheActionsOfAnObject() throws Exception {
		// The first save of object 501 records CREATE. The second, which also names tree 9,
		// records UPDATE.
		actionService.saveAction(501L, ActionService.SOURCE_NODE, "ann");
		pause();
		actionService.saveAction(501L, 9L, "PLAN", ActionService.SOURCE_NODE, "ann");

		List<Action> actions = actionService.findSpecificActionsByRefIdList(501L,
				Arrays.asList("CREATE", "UPDATE"), ActionService.SOURCE_NODE);
		assertEquals(Arrays.asList("CREATE", "UPDATE"), labels(actions));
		assertEquals("ann", actions.get(0).getUser());
		assertNull(actions.get(0).getRefTreeId());
		assertEquals(Long.valueOf(9), actions.get(1).getRefTreeId());
		assertEquals("PLAN", actions.get(1).getRefTreeType());
		assertEquals(Arrays.asList("CREATE", "UPDATE"),
				labels(actionService.findActionsByRefId(501L, ActionService.SOURCE_NODE)));
		// The same id under the tree table has no actions, because the table is part of the
		// reference.
		assertEquals(0, actionService.findActionsByRefId(501L, ActionService.SOURCE_TREE).size());
	}

	@Test
	public void deleteAndCreateRecordTheirLabels() throws Exception {
		actionService.deleteAction(502L, ActionService.SOURCE_NODE, "bob");
		pause();
		actionService.deleteAction(502L, 3L, "PLAN", ActionService.SOURCE_NODE, "bob");
		pause();
		actionService.createAction(502L, ActionService.SOURCE_NODE, ActionService.TYPE_PUBLISHED, "bob");
		pause();
		actionService.createAction(502L, 3L, "PLAN", ActionService.SOURCE_NODE, "bob", ActionService.TYPE_APPROVED);

		List<Action> actions = actionService.findSpecificActionsByRefIdList(502L,
				Arrays.asList("DELETE", "PUBLISHED", "APPROVED"), ActionService.SOURCE_NODE);
		// Both delete overloads record DELETE, and the list keeps the order in which the actions
		// were saved.
		assertEquals(Arrays.asList("DELETE", "DELETE", "PUBLISHED", "APPROVED"), labels(actions));
		assertEquals("bob", actions.get(2).getUser());
		assertNull(actions.get(2).getRefTreeId());
		assertEquals(Long.valueOf(3), actions.get(3).getRefTreeId());

		// APPROVED is not in the label list, so the newest match is PUBLISHED. No COMPLETE action
		// exists, so that lookup gives null.
		Action mostRecent = actionService.findMostRecentActionByRefIdList(502L,
				Arrays.asList("DELETE", "PUBLISHED"), ActionService.SOURCE_NODE);
		assertEquals("PUBLISHED", mostRecent.getActionType().getActionLabel());
		assertNull(actionService.findMostRecentActionByRefIdList(502L,
				Arrays.asList("COMPLETE"), ActionService.SOURCE_NODE));
	}

	@Test
	public void deletesAnAction() {
		actionService.createAction(503L, ActionService.SOURCE_NODE, ActionService.TYPE_COMPLETE, "cy");
		// Object 503 has only this action, so index 0 is the one just created.
		Action action = actionService.findActionsByRefId(503L, ActionService.SOURCE_NODE).get(0);

		actionService.deleteAction(action);

		assertEquals(0, actionService.findActionsByRefId(503L, ActionService.SOURCE_NODE).size());
	}

	@Test
	public void findsActionTypesByLabelInAnyCaseFromTheCache() {
		ActionType create = actionService.getActionTypeByLabel("CREATE");
		assertEquals("CREATE", create.getActionLabel());
		// Lowercase and mixed-case labels find the same type, a repeated lookup returns the very
		// same instance, and an unknown label yields null.
		assertEquals(create.getActionTypeId(), actionService.getActionTypeByLabel("create").getActionTypeId());
		assertEquals("UDIRECT_LOGON", actionService.getActionTypeByLabel("Udirect_Logon").getActionLabel());
		assertSame(create, actionService.getActionTypeByLabel("CREATE"));
		assertNull(actionService.getActionTypeByLabel("NO_SUCH_LABEL"));
	}

	@Test
	public void savesATreeAndFindsItsHistory() throws Exception {
		// Before any save, tree 601 has no creation date.
		assertNull(actionService.findCreationDateForTree(601L));

		actionService.saveTree(601L, "ROADMAP", "dee");
		pause();
		actionService.saveTree(601L, "ROADMAP", "eve");

		List<Action> actions = actionService.findActionsByRefId(601L, ActionService.SOURCE_TREE);
		assertEquals(Arrays.asList("CREATE", "UPDATE"), labels(actions));
		// The creation date is that of the CREATE action, and the last modification is eve's
		// UPDATE.
		assertEquals(actions.get(0).getDate(), actionService.findCreationDateForTree(601L));

		Action last = actionService.findLastModifiedActionForTree(601L);
		assertEquals("eve", last.getUser());
		assertEquals("UPDATE", last.getActionType().getActionLabel());
		assertEquals(Long.valueOf(601), last.getRefTreeId());
	}

	@Test
	public void listsRecentlyAccessedTreesOfOneTypeDistinctNewestFirst() throws Exception {
		// Saves 701, 702, 701, 703 and 704 in that order. Distinct newest first gives 704, 703,
		// 701, 702, and a count of 3 drops 702. Tree 705 is of another type and appears only in
		// the ROADMAP list.
		for (long tree : new long[] { 701, 702, 701, 703, 704 }) {
			actionService.saveTree(tree, "PLAN", "fay");
			pause();
		}
		actionService.saveTree(705, "ROADMAP", "fay");

		assertEquals(Arrays.asList(704L, 703L, 701L),
				actionService.findUniqueRecentAccessedTreeIds("fay", "PLAN", 3));
		assertEquals(Arrays.asList(705L), actionService.findUniqueRecentAccessedTreeIds("fay", "ROADMAP", 3));
	}

	@Test
	public void findsTheLastAndSecondToLastActionOfAUser() throws Exception {
		for (long ref = 801; ref <= 803; ref++) {
			// The six-argument createAction, called with null tree id, tree type and table, still
			// records the action for its user.
			actionService.createAction(ref, null, null, null, "gus", ActionTypeLabel.UDIRECT_LOGON);
			pause();
		}
		actionService.createAction(804L, null, null, null, "hal", ActionTypeLabel.UDIRECT_LOGON);

		// gus saved 801 to 803, so the last is 803 and the one before it is 802. hal has only one
		// action, so there is no second-to-last. ivy has none, so both lookups are null.
		assertEquals(Long.valueOf(803), actionService.findLastSpecificActionsByUser("gus", "UDIRECT_LOGON").getRefId());
		assertEquals(Long.valueOf(802),
				actionService.findSecondToLastSpecificActionsByUser("gus", "UDIRECT_LOGON").getRefId());

		assertNotNull(actionService.findLastSpecificActionsByUser("hal", "UDIRECT_LOGON"));
		assertNull(actionService.findSecondToLastSpecificActionsByUser("hal", "UDIRECT_LOGON"));
		assertNull(actionService.findLastSpecificActionsByUser("ivy", "UDIRECT_LOGON"));
		assertNull(actionService.findSecondToLastSpecificActionsByUser("ivy", "UDIRECT_LOGON"));
	}
}
