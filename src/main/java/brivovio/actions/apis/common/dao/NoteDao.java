package brivovio.actions.apis.common.dao;

import java.util.List;

import brivovio.actions.apis.common.Note;

/**
 * Data access for notes; the saves and the delete that take a username record an action too.
 */
public interface NoteDao extends Dao {

	public List<Note> getNotesForTree(Long treeId);

	/**
	 * A student's notes, scoped by the three institution keys.
	 */
	public List<Note> getNotesForUser(String stuno, String instidq, String instid, String instcd);

	public List<Note> getNotesForInstitution(String instidq, String instid, String instcd);

	/**
	 * The username is recorded as an action on the note. The inherited one-argument forms record
	 * none.
	 */
	public Object saveOrUpdate(Object object, String username);

	public Object save(Object object, String username);

	public Object delete(Object object, String username);
}
