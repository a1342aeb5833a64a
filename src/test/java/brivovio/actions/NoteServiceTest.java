package brivovio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import brivovio.TestContext;
import brivovio.actions.apis.common.Note;

public class NoteServiceTest {

	private final NoteService noteService = TestContext.bean(NoteService.class);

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
		noteService.saveNote(note, "advisor1");

		Note loaded = noteService.loadNote(note.getId());
		assertEquals("first meeting", loaded.getMemo());
		assertEquals("S100", loaded.getStuno());
		assertEquals("advisor1", loaded.getAuthor());
		assertNotNull(loaded.getCreationDate());
	}
}
