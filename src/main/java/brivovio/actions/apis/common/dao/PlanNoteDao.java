/*
 * Declares plan note lookups: all notes, one note by plan code, and those marked as default.
 */
package brivovio.actions.apis.common.dao;

import java.util.List;

import brivovio.actions.apis.common.PlanNote;

/**
 * Data access for plan notes.
 */
public interface PlanNoteDao extends Dao {

	public List<PlanNote> loadPlanNotes();

	public PlanNote getPlanNoteByCode(String planCode);

	public List<PlanNote> findDefaultedPlanMessage();
}
