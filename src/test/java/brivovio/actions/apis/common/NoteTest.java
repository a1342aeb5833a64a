/*
 * Unit tests for Note's display helpers, run without the database. They cover viewability text and
 * flags, HTML escaping and 30-character memo summaries, and conversion of line breaks.
 */
package brivovio.actions.apis.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NoteTest {

	private static Note withMemo(String memo) {
		Note note = new Note();
		note.setMemo(memo);
		return note;
	}

	@Test
	public void showsWhoMayViewTheNote() {
		// STUDENT_AND_ADVISORS_VIEW counts as public but not as advisors-only.
		Note note = new Note(1L, "NOTE", 2L, Note.STUDENT_AND_ADVISORS_VIEW);
		assertEquals("STUDENT & ADVISORS", note.getViewableByDisplayText());
		assertTrue(note.isToPublic());
		assertFalse(note.isToAdvisors());

		note.setViewableBy(Note.ADVISORS_VIEW);
		assertEquals("ADVISORS", note.getViewableByDisplayText());
		assertTrue(note.isToAdvisors());
		note.setViewableBy(Note.STUDENT_VIEW);
		assertTrue(note.isToStudent());
		note.setViewableBy(Note.PRIVATE_VIEW);
		assertTrue(note.isToPrivate());
		assertFalse(note.isToStudent());

		note.setViewableBy(null);
		// With no viewability set, there is no display text.
		assertNull(note.getViewableByDisplayText());
	}

	@Test
	public void escapesAndSummarisesTheMemo() {
		Note note = withMemo("A & B <b>bold</b> text that runs past thirty characters");
		assertEquals("A &amp; B &lt;b&gt;bold&lt;/b&gt; text that runs past thirty characters", note.getHtmlEscapedMemo());
		// Escaping happens before the cut. The escaped string is cut at 30 characters, which ends
		// inside "&lt;/b&gt;" with "/b&" before the "...". The plain summary cuts the raw memo at
		// 30 characters, ending in "that ru".
		assertEquals("A &amp; B &lt;b&gt;bold&lt;/b&...", note.getHtmlEscapedMemoSummary());
		assertEquals("A & B <b>bold</b> text that ru...", note.getMemoSummary());

		// Memos of 30 characters or fewer come back whole with no "...", and a null memo gives "".
		assertEquals("short & sweet", withMemo("short & sweet").getMemoSummary());
		assertEquals("short &amp; sweet", withMemo("short & sweet").getHtmlEscapedMemoSummary());
		assertEquals("", withMemo(null).getMemoSummary());
		assertEquals("", withMemo(null).getHtmlEscapedMemoSummary());
	}

	@Test
	public void summaryKeepsALinkInTheFirstThirtyCharactersWhole() {
		Note note = withMemo("Plan <a href=\"/plan/42\">Math major</a> was approved by the advisor");
		// The anchor starts within the first 30 characters, so the summary runs on to its closing
		// tag. It drops the rest without adding "...".
		assertEquals("Plan <a href=\"/plan/42\">Math major</a>", note.getMemoSummary());
	}

	@Test
	public void replacesLineBreaks() {
		// Each newline, including a trailing one, becomes a <br>.
		assertEquals("one<br>two<br>", withMemo("one\ntwo\n").getLineBreakEscapedMemo());
		assertEquals("", withMemo(null).getLineBreakEscapedMemo());
	}
}
