/*
 * Checks how the term service maps between year-term codes, calendar dates, friendly names and
 * neighbouring terms, using the templates from the test context. A code is a four-digit stored
 * year followed by a two-letter term. Fall is stored under the following year, so 2027FA starts on
 * 2026-09-01 and is displayed as 2026. Checks that depend on the clock use a separate
 * DefaultTermService built by at(). It shares the context's templates but reads year and month
 * from a fixed time provider.
 */
package brivovio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

import brivovio.TestContext;
import brivovio.actions.yearterm.TermInstance;
import brivovio.actions.yearterm.TermTemplate;

public class TermServiceTest {

	private final TermService termService = TestContext.bean(TermService.class);

	private static String day(Calendar calendar) {
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}

	/**
	 * Takes a one-based month and converts it to the zero-based month GregorianCalendar expects,
	 * so date(2026, 10, 15) is 15 October.
	 */
	private static Calendar date(int year, int month, int day) {
		return new GregorianCalendar(year, month - 1, day);
	}

	/** A term service with the context's templates whose clock stands at the given month. */
	private DefaultTermService at(final int year, final int month) {
		DefaultTermService fixed = new DefaultTermService();
		fixed.setTemplates(termService.getTemplatesInDefinedOrder());
		// The provider reports the month zero-based, as Calendar does, so at(2026, 9) gives month
		// 8.
		fixed.setTimeProvider(new DefaultTermService.TimeProvider() {
			@Override
			public int getYear() {
				return year;
			}

			@Override
			public int getMonth() {
				return month - 1;
			}
		});
		return fixed;
	}

	@Test
	public void buildsATermInstanceFromItsCode() {
		TermInstance fall = termService.getTermInstanceFromTermCode("2027FA");
		assertEquals("2026-09-01", day(fall.getStartDate()));
		assertEquals("2026-12-31", day(fall.getEndDate()));
		assertEquals("2026-09-30", day(fall.getRegCutoffDate()));
		// The stored year comes straight from the code. For fall the display year is one less, so
		// the friendly name reads 2026.
		assertEquals(Integer.valueOf(2027), fall.getStoredYear());
		assertEquals(Integer.valueOf(2026), fall.getDisplayYear());
		assertEquals("Fall 2026", fall.getFriendlyName());

		TermInstance summer = termService.getTermInstanceFromTermCode("2027SU");
		assertEquals("2027-06-01", day(summer.getStartDate()));
		assertEquals("2027-08-31", day(summer.getEndDate()));
		TermInstance spring = termService.getTermInstanceFromTermCode("2027SP");
		assertEquals("2027-05-31", day(spring.getEndDate()));
		// Spring ends at the end of May, and its registration cutoff is the last day of February
		// 2027.
		assertEquals("2027-02-28", day(spring.getRegCutoffDate()));
	}

	@Test
	public void givesTheSentinelForShortCodesAndAPlaceholderForUnknownTerms() {
		// Codes too short to hold a year and a term, including empty and null, all give the same
		// sentinel values: term code "99", year 9999 and a blank name.
		for (String code : Arrays.asList("", "202", null)) {
			TermInstance sentinel = termService.getTermInstanceFromTermCode(code);
			assertEquals("99", sentinel.getTermCode());
			assertEquals(Integer.valueOf(9999), sentinel.getStoredYear());
			assertEquals("", sentinel.getFriendlyName());
		}
		// A well-formed code with unknown term letters keeps its code but has an empty term name.
		// Its friendly name falls back to the raw code.
		TermInstance unknown = termService.getTermInstanceFromTermCode("2027XX");
		assertEquals("2027XX", unknown.getYearTermCode());
		assertEquals("", unknown.getTermName());
		assertEquals("2027XX", termService.getFriendlyNameFromCode("2027XX"));
		assertEquals("Spring 2026", termService.getFriendlyNameFromCode("2027SP"));
	}

	@Test
	public void stepsToTheTermBeforeAndAfterAcrossTheYear() {
		// With false, the step goes through every template, so SP steps back to WI. With true, WI
		// and SU are passed over: SP steps back to FA, and FA steps back across the year to the
		// previous SP.
		assertEquals("2027WI", termService.getTermBefore("2027SP", false));
		assertEquals("2027FA", termService.getTermBefore("2027SP", true));
		assertEquals("2026SU", termService.getTermBefore("2027FA", false));
		assertEquals("2026SP", termService.getTermBefore("2027FA", true));
		// A bare year steps by whole years.
		assertEquals("2026", termService.getTermBefore("2027", true));
		assertNull(termService.getTermBefore("2027XX", false));

		assertEquals("2027WI", termService.getTermAfter("2027FA", false));
		assertEquals("2027SP", termService.getTermAfter("2027FA", true));
		// The three-argument form with two false flags skips WI, unlike the two-argument call with
		// false just above.
		assertEquals("2027SP", termService.getTermAfter("2027FA", false, false));
		// After the last template, SU, the stored year rises by one and wraps to FA.
		assertEquals("2028FA", termService.getTermAfter("2027SU", false));
		assertEquals("2028FA", termService.getTermAfter("2027SP", true));
		assertEquals("2028", termService.getTermAfter("2027", false));
		assertNull(termService.getTermAfter("2027XX", false));
	}

	@Test
	public void findsTheTermOfADate() {
		// 15 October 2026 falls in fall stored as 2027, January falls in WI, March in SP and July
		// in SU.
		assertEquals("2027FA", termService.getTermForDate(date(2026, 10, 15)).getYearTermCode());
		assertEquals("2027WI", termService.getTermForDate(date(2027, 1, 15)).getYearTermCode());
		assertEquals("2027SP", termService.getTermForDate(date(2027, 3, 10)).getYearTermCode());
		assertEquals("2027SU", termService.getTermForDate(date(2027, 7, 1)).getYearTermCode());
		// Without the hidden winter session, January comes before every start month and falls in
		// the fall term that started the year before.
		assertEquals("2027FA", termService.getTermForDate(date(2027, 1, 15), false).getYearTermCode());
	}

	@Test
	public void listsFutureTermsInOrder() {
		List<String> defaults = new ArrayList<String>();
		// Starting from October 2026, two years of default terms give only FA and SP, so WI and SU
		// never appear.
		for (TermInstance term : termService.getFutureYearTerms(2, 2026, 10)) {
			defaults.add(term.getYearTermCode());
		}
		assertEquals(Arrays.asList("2027FA", "2027SP", "2028FA", "2028SP"), defaults);

		List<String> shown = new ArrayList<String>();
		// With false, non-default terms are included. The list starts at SP, the term March 2027
		// falls in.
		for (TermInstance term : termService.getFutureYearTerms(1, 2027, 3, false)) {
			shown.add(term.getYearTermCode());
		}
		assertEquals(Arrays.asList("2027SP", "2027SU", "2028FA"), shown);
	}

	@Test
	public void startsFutureTermsAtTheTermTheGivenMonthFallsIn() {
		// Repeats the same call many times to show the first future term stays the same across
		// calls. September 2026 lies in fall stored as 2027.
		for (int i = 0; i < 2000; i++) {
			assertEquals("2027FA", termService.getFutureYearTerms(1, 2026, 9).get(0).getYearTermCode());
		}
		// Without the January session, fall began in the previous calendar year.
		List<TermTemplate> templates = new ArrayList<TermTemplate>(termService.getTemplatesInDefinedOrder());
		templates.remove(termService.findTemplateByTermCode("WI"));
		DefaultTermService noWinter = new DefaultTermService();
		noWinter.setTemplates(templates);
		// The first future term for January 2031 must agree with the term getTermForDate gives for
		// a January date.
		assertEquals(noWinter.getTermForDate(date(2031, 1, 15)).getYearTermCode(),
				noWinter.getFutureYearTerms(1, 2031, 1).get(0).getYearTermCode());
	}

	@Test
	public void tellsWhetherATermIsCurrentAndTheCurrentDisplayYear() {
		DefaultTermService september = at(2026, 9);
		// In September 2026 both 2027FA and the spring after it count as current. Spring of the
		// previous academic year does not.
		assertTrue(september.isYearTermCurrent("2027FA"));
		assertTrue(september.isYearTermCurrent("2027SP"));
		assertFalse(september.isYearTermCurrent("2026SP"));
		// Once the fall registration cutoff has passed, fall is no longer current.
		assertFalse(at(2026, 10).isYearTermCurrent("2027FA"));

		// The display year turns over in September: March 2027 still belongs to 2026.
		assertEquals(2026, september.getCurrentDisplayYear());
		assertEquals(2026, at(2027, 3).getCurrentDisplayYear());
		assertEquals(2027, at(2027, 9).getCurrentDisplayYear());
	}

	@Test
	public void readsTemplatesAndYears() {
		assertEquals("FA", termService.getFirstTerm().getTermCode());
		assertEquals("SU", termService.getLastTerm().getTermCode());
		// With FA first and SU last, getTermIndex returns 3 for SP.
		assertEquals(3, termService.getTermIndex(termService.findTemplateByTermCode("SP")));
		assertEquals(2027, termService.extractStoredYear("2027SP"));
		// For SP the display year is one less than the stored year. For unknown term letters it
		// equals the stored year.
		assertEquals(2026, termService.extractDisplayYear("2027SP"));
		assertEquals(2027, termService.extractDisplayYear("2027XX"));
	}
}
