package brivovio.example;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import brivovio.actions.NoteService;
import brivovio.actions.apis.common.Note;

/**
 * Loads the Spring context as a caller would, saves a note for a student, reads it back and
 * prints it with its author and creation date.
 */
public class NoteExample {

	public static void main(String[] args) {
		// Closed in the finally block, so the context shuts down even if the save or the read
		// throws.
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			NoteService noteService = context.getBean(NoteService.class);

			Note note = new Note();
			note.setMemo("Take MATH 101 before the fall term.");
			note.setViewableBy(Note.STUDENT_AND_ADVISORS_VIEW);
			note.setStuno("1234567");
			note.setInstidq("72");
			note.setInstid("ABC");
			note.setInstcd("1");
			// The id read back below is the one this save assigns to the note. "advisor1" is the
			// username recorded as the author.
			noteService.saveNote(note, "advisor1");

			Note read = noteService.loadNote(note.getId());
			System.out.println("Note " + read.getId() + " for student " + read.getStuno()
					+ ", viewable by " + read.getViewableByDisplayText() + ": " + read.getMemo());
			// Author and creation date are not set above. They come from the save.
			System.out.println("Written by " + read.getAuthor() + " on " + read.getCreationDate());
		} finally {
			context.close();
		}
	}
}
