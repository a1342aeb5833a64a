/*
 * Declares operations to list, create and delete plan notes, find one by plan code, and set the
 * previous defaulted-plan message to false.
 */
package brivovio.actions;

import java.util.List;

import brivovio.actions.apis.common.PlanNote;

public interface PlanNoteService 
{
	public List<PlanNote> loadPlanNotes();
	public void deletePlanNote(Long planNoteId);
	public void createPlanNote(PlanNote planNote);
	
	public PlanNote getPlanNoteByCode(String planCode);
	
	public void setPreviousDefaultedPlanMessageFalse();
			
}
