/*
 * Runs the note service against the test context and checks what it records. Saves go through
 * saveNote with a user name, which sets author, creation and update dates and writes actions that
 * ActionService can find by the note's id. Other checks cover memo length limits, list queries by
 * student, institution, tree and since-date, and deletes. Short sleeps keep timestamps apart, so
 * ordering and date filters never see ties. One check uses Hibernate statistics to show that
 * failing queries still close their session.
 */
package brivovio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.stat.Statistics;
import org.junit.Test;

import brivovio.TestContext;
import brivovio.actions.apis.common.Action;
import brivovio.actions.apis.common.Note;
import brivovio.actions.apis.common.dao.NoteDao;

public class NoteServiceTest {

	private final NoteService noteService = TestContext.bean(NoteService.class);
	private final ActionService actionService = TestContext.bean(ActionService.class);

	/**
	 * Builds an unsaved note that advisors can view and that is tied to one student at one
	 * institution. instidq, instid and instcd together form the institution key that the list
	 * queries filter on.
	 */
	private Note note(String memo, String stuno, String instidq, String instid, String instcd) {
		Note note = new Note();
		note.setMemo(memo);
		note.setViewableBy(Note.ADVISORS_VIEW);
		note.setStuno(stuno);
		note.setInstidq(instidq);
		note.setInstid(instid);
		note.setInstcd(instcd);
		return note;
	}

	@Test
	public void savesAndLoadsANoteWithAuthorAndCreationDate() {
		Note note = note("first meeting", "S100", "7", "INST1", "A");
		// Saving with a user name fills in the author and a creation date. The check then reads
		// both back from the stored row.
		noteService.saveNote(note, "advisor1");

		Note loaded = noteService.loadNote(note.getId());
		assertEquals("first meeting", loaded.getMemo());
		assertEquals("S100", loaded.getStuno());
		assertEquals("advisor1", loaded.getAuthor());
		assertNotNull(loaded.getCreationDate());
	}

	private static List<String> memos(List<Note> notes) {
		List<String> memos = new ArrayList<String>();
		for (Note note : notes) {
			memos.add(note.getMemo());
		}
		return memos;
	}

	/**
	 * Sleeps a few milliseconds so consecutive saves get distinct timestamps. Without it, the
	 * newest-first order and the after-date filter could tie.
	 */
	private static void pause() throws InterruptedException {
		Thread.sleep(5);
	}

	@Test
	public void cutsLongMemosAndRecordsCreateThenUpdate() throws Exception {
		Note note = note("first", "S200", "7", "INST2", "A");
		noteService.saveNote(note, "advisor1");
		pause();
		note.setMemo("changed");
		// A second save of the same note by another user is an update. Two actions exist for the
		// note, the author stays the first user, and the last-updated date moves past the creation
		// date.
		noteService.saveNote(note, "advisor2");

		List<Action> actions = actionService.findActionsByRefId(note.getId(), ActionService.SOURCE_NOTE);
		assertEquals(2, actions.size());
		Note loaded = noteService.loadNote(note.getId());
		assertEquals("changed", loaded.getMemo());
		assertEquals("advisor1", loaded.getAuthor());
		assertTrue(loaded.getLastUpdatedDate().after(loaded.getCreationDate()));
		// The creation date read on its own must equal the one on the loaded note.
		assertEquals(loaded.getCreationDate(), noteService.getCreationDateForNote(note.getId()));

		StringBuilder memo = new StringBuilder();
		// Appends ten characters at a time until the memo reaches 4100 characters, which is over
		// the limit. The save cuts it to 4000.
		while (memo.length() < 4100) {
			memo.append("0123456789");
		}
		Note longNote = note(memo.toString(), "S200", "7", "INST2", "A");
		noteService.saveNote(longNote, "advisor1");
		assertEquals(4000, noteService.loadNote(longNote.getId()).getMemo().length());
	}

	@Test
	public void listsNotesOfAUserATreeAndAnInstitutionNewestUpdatedFirst() throws Exception {
		Note older = note("older", "S300", "7", "INST3", "A");
		noteService.saveNote(older, "advisor1");
		pause();
		Note newer = note("newer", "S300", "7", "INST3", "A");
		noteService.saveNote(newer, "advisor1");
		pause();
		noteService.saveNote(note("other student", "S301", "7", "INST3", "A"), "advisor1");
		noteService.saveNote(note("other institution", "S300", "7", "INST4", "A"), "advisor1");
		pause();
		// The older note is edited last, which makes it the most recently updated. It must
		// therefore come first, even though it was created first.
		older.setMemo("older, edited");
		noteService.saveNote(older, "advisor1");

		// The user list leaves out both the other student and the other institution. The
		// institution list keeps the other student but still excludes INST4.
		assertEquals(Arrays.asList("older, edited", "newer"), memos(noteService.getNotesForUser("S300", "7", "INST3", "A")));
		assertEquals(Arrays.asList("older, edited", "other student", "newer"),
				memos(noteService.getNotesForInstitution("7", "INST3", "A")));

		// These notes are attached by source table name and reference id instead of a student.
		// Both use reference 901, but only the tree note may come back for the tree.
		Note onTree = new Note(null, "on the tree", ActionService.SOURCE_TREE.getSourceTableName(), 901L, Note.STUDENT_AND_ADVISORS_VIEW);
		noteService.saveNote(onTree, "advisor1");
		noteService.saveNote(new Note(null, "on a node", ActionService.SOURCE_NODE.getSourceTableName(), 901L, Note.ADVISORS_VIEW), "advisor1");
		assertEquals(Arrays.asList("on the tree"), memos(noteService.getNotesForTree(901L)));
	}

	@Test
	public void keepsOnlyNotesCreatedAfterTheSinceDate() throws Exception {
		noteService.saveNote(note("before", "S400", "7", "INST5", "A"), "advisor1");
		// Saved without an action, so it has no creation date.
		TestContext.bean(NoteDao.class).saveOrUpdate(note("no create action", "S400", "7", "INST5", "A"));
		pause();
		// Only notes whose creation date falls after this moment should be returned.
		Date since = new Date();
		pause();
		noteService.saveNote(note("after", "S400", "7", "INST5", "A"), "advisor1");

		// Both "before" and the note without a creation date are left out.
		assertEquals(Arrays.asList("after"), memos(noteService.getNotesForUserSinceDate("S400", "7", "INST5", "A", since)));
		assertEquals(Arrays.asList("after"), memos(noteService.getNotesForInstitutionSinceDate("7", "INST5", "A", since)));
		// A null since date gives an empty list rather than every note.
		assertTrue(noteService.getNotesForUserSinceDate("S400", "7", "INST5", "A", null).isEmpty());
		assertTrue(noteService.getNotesForInstitutionSinceDate("7", "INST5", "A", null).isEmpty());
	}

	@Test
	public void releasesTheSessionWhenAnInstitutionKeyIsMissing() {
		// Turns statistics on and takes opened minus closed sessions as the baseline. If either
		// failing call left its session open, the final difference would be one larger.
		Statistics statistics = TestContext.bean(SessionFactory.class).getStatistics();
		statistics.setStatisticsEnabled(true);
		long open = statistics.getSessionOpenCount() - statistics.getSessionCloseCount();
		try {
			// A null institution qualifier must make the query throw.
			noteService.getNotesForInstitution(null, "INST7", "A");
			fail();
		} catch (RuntimeException expected) {
		}
		try {
			noteService.getNotesForUser("S700", "7", null, "A");
			fail();
		} catch (RuntimeException expected) {
		}
		assertEquals(open, statistics.getSessionOpenCount() - statistics.getSessionCloseCount());
	}

	@Test
	public void deletesANoteAndRecordsTheDelete() {
		Note note = note("to delete", "S500", "7", "INST6", "A");
		noteService.saveNote(note, "advisor1");

		noteService.deleteNote(note, "advisor2");

		// After the delete, the note can no longer be loaded. The most recent DELETE action for
		// its id names the deleting user, not the author.
		assertNull(noteService.loadNote(note.getId()));
		Action delete = actionService.findMostRecentActionByRefIdList(note.getId(), Arrays.asList("DELETE"),
				ActionService.SOURCE_NOTE);
		assertEquals("advisor2", delete.getUser());
	}
}
