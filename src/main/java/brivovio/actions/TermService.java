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
	 * Same templates as getTemplates, but in the order used for term positions.
	 */
	public List<TermTemplate> getTemplatesInDefinedOrder();
	/**
	 * First and last entries of the defined order, bounding the sequence of terms.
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
	public List<TermInstance> getFutureYearTerms( int termStartIndex, int termEndIndex, int numYears, boolean sameYear );
	/**
	 * Overload without the sameYear flag; both take template positions for the start and end term
	 * plus a count of years.
	 */
	public List<TermInstance> getFutureYearTerms( int termStartIndex, int termEndIndex, int numYears );
	
	// current?
	public boolean isYearTermCurrent( String yearTerm );
	
	// find template
	public TermTemplate findTemplateByTermCode( String yearTerm );
	
	// get current display year
	public int getCurrentDisplayYear();
	
	// get term before
	public String getTermBefore( String yearTerm, boolean includeSelected );
	
	// get term after
	public String getTermAfter( String yearTerm, boolean includeSelected );
	/**
	 * The third flag extends getTermAfter to choose future terms; the two-argument form leaves
	 * that choice to the implementation.
	 */
	public String getTermAfter( String yearTerm, boolean includeSelected, boolean selectFuture );
	
	// get Term Instance for date
	public TermInstance getTermForDate( Calendar theDate );
	/**
	 * The extra flag controls whether date offsets are applied when matching a date to a term.
	 */
	public TermInstance getTermForDate( Calendar theDate, boolean addOffSets);
	
	// return the position (index) of a template (0-(size-1)) within the group of terms.
	public int getTermIndex( TermTemplate term );
}
