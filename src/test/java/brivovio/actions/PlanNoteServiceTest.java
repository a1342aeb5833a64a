/*
 * Checks the plan note service end to end. It covers creation, listing in creation order, lookup
 * by code, clearing the defaulted flag on all notes, and deletion by id.
 */
package brivovio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import brivovio.TestContext;
import brivovio.actions.apis.common.PlanNote;

public class PlanNoteServiceTest {

	private final PlanNoteService planNoteService = TestContext.bean(PlanNoteService.class);

	/**
	 * Creates and stores a plan note whose description is derived from its code, so a lookup by
	 * code can be checked through the description.
	 */
	private PlanNote create(String code, boolean defaulted) {
		PlanNote note = new PlanNote();
		note.setCode(code);
		note.setDescription("Message for " + code);
		note.setDefaulted(defaulted);
		planNoteService.createPlanNote(note);
		return note;
	}

	private List<String> codes() {
		List<String> codes = new ArrayList<String>();
		for (PlanNote note : planNoteService.loadPlanNotes()) {
			codes.add(note.getCode());
		}
		return codes;
	}

	@Test
	public void createsFindsUndefaultsAndDeletesPlanNotes() {
		PlanNote first = create("BSMATH", true);
		create("BAHIST", true);
		create("BSCHEM", false);

		// The load returns notes in creation order, not sorted by code.
		assertEquals(Arrays.asList("BSMATH", "BAHIST", "BSCHEM"), codes());
		assertEquals("Message for BAHIST", planNoteService.getPlanNoteByCode("BAHIST").getDescription());
		// An unknown code yields null rather than an exception.
		assertNull(planNoteService.getPlanNoteByCode("NONE"));

		// Clears the defaulted flag on every stored plan note, including the two created with it
		// set.
		planNoteService.setPreviousDefaultedPlanMessageFalse();
		for (PlanNote note : planNoteService.loadPlanNotes()) {
			assertFalse(note.getCode(), note.getDefaulted());
		}

		planNoteService.deletePlanNote(first.getId());
		assertEquals(Arrays.asList("BAHIST", "BSCHEM"), codes());
	}
}
