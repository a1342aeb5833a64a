package brivovio.actions;

import java.util.Date;
import java.util.List;

import brivovio.actions.apis.common.Note;

/**
 * Persists and queries notes; every lookup below returns whole Note objects rather than ids.
 */
public interface NoteService 
{

	/**
	 * The principal is passed apart from the note, so the caller supplies who is acting.
	 */
	public void saveNote(Note note, String principal);
	public void deleteNote(Note note, String principal);
	public Note loadNote(Long noteId);
	
	/**
	 * A user is identified by the student number (stuno) together with the three institution
	 * fields, the same key the Since-date variant takes.
	 */
	public List<Note> getNotesForUser(String stuno, String instidq, String instid, String instcd);	
	public List<Note> getNotesForTree(Long treeId);
	
	public Date getCreationDateForNote(Long noteId);
	
	public void populateNoteDetails(Note note);
	
	public List<Note> getNotesForUserSinceDate(String stuno, String instidq, String instid, String instcd, Date sinceDate);
	
	public List<Note> getNotesForInstitution(String instidq, String instid, String instcd);
	public List<Note> getNotesForInstitutionSinceDate(String instidq, String instid, String instcd, Date sinceDate);
	
}
