package brivovio.actions;

import java.util.Calendar;
import java.util.List;

import brivovio.actions.yearterm.TermInstance;
import brivovio.actions.yearterm.TermTemplate;

/**
 * The TermService is responsible for interacting with the operating parts of Brivovio
 * that are template driven.
 *
 */
public interface TermService 
{
	// template getters/extractors
	public List<TermTemplate> getTemplates();
	/**
	 * Same templates as getTemplates, but in the order they were configured rather than sorted by
	 * their order.
	 */
	public List<TermTemplate> getTemplatesInDefinedOrder();
	/**
	 * The template with order 0 and the one with the highest order, bounding the sequence of terms.
	 */
	public TermTemplate getFirstTerm();
	public TermTemplate getLastTerm();
	
	// extractors 
	public int extractStoredYear( String yearTerm );
	/**
	 * Stored and display years are separate results because the same yearTerm code can yield a
	 * different year for each.
	 */
	public int extractDisplayYear( String yearTerm );
	public TermInstance getTermInstanceFromTermCode( String yearTerm );
	public String getFriendlyNameFromCode( String yearTerm );
	
	// future yearterm
	public List<TermInstance> getFutureYearTerms( int numberOfYears, int startYear, int startMonth, boolean onlyDefault );
	/**
	 * Overload that lists only default terms; both take a number of years and the calendar year
	 * and month to start from.
	 */
	public List<TermInstance> getFutureYearTerms( int numberOfYears, int startYear, int startMonth );
	
	// current?
	public boolean isYearTermCurrent( String yearTerm );
	
	// find template
	public TermTemplate findTemplateByTermCode( String termCode );
	
	// get current display year
	public int getCurrentDisplayYear();
	
	// get term before
	public String getTermBefore( String yearTerm, boolean onlyDefault );
	
	// get term after
	public String getTermAfter( String yearTerm, boolean onlyDefault );
	/**
	 * With includeShow false, only a term whose template is shown is chosen; the two-argument form
	 * passes true.
	 */
	public String getTermAfter( String yearTerm, boolean onlyDefault, boolean includeShow );
	
	// get Term Instance for date
	public TermInstance getTermForDate( Calendar theDate );
	/**
	 * With the flag false, templates that are not shown are left out when matching a date to a
	 * term.
	 */
	public TermInstance getTermForDate( Calendar theDate, boolean includeShowEqualFalseTerms);
	
	// return the position (index) of a template (1-size) within the group of terms.
	public int getTermIndex( TermTemplate term );
}
