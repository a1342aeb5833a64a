package brivovio.actions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.log4j.Logger;

import brivovio.actions.yearterm.TermInstance;
import brivovio.actions.yearterm.TermTemplate;

/**
 * Service layer that manages what term/year combinations are available for the current user as well
 * as which is the default.
 * 
 */
public class DefaultTermService implements TermService {
	/**
	 * This copy is sorted by the natural ordering of TermTemplate; most lookups and next/previous
	 * stepping use this order.
	 */
	private List<TermTemplate> terms = new ArrayList<TermTemplate>();
	/**
	 * Keeps the templates in the order they were configured.
	 */
	private List<TermTemplate> termsInDefinedOrder = new ArrayList<TermTemplate>();
	private TimeZone timeZone = TimeZone.getDefault();
	private Locale locale = Locale.getDefault();

	/**
	 * The cache is static, so every instance shares it. Keys are full term codes, and a null key
	 * is allowed by the underlying HashMap.
	 */
	private static Map<String,TermInstance> termMap = Collections.synchronizedMap(new HashMap<String,TermInstance>());

	static final Logger logger = Logger.getLogger(DefaultTermService.class);

	// Used to mock out the current date for unit testing purposes.
	TimeProvider timeProvider = new TimeProvider();

	@Override
	public List<TermTemplate> getTemplatesInDefinedOrder() {
		return termsInDefinedOrder;
	}
	
	@Override
	public List<TermTemplate> getTemplates() {
		return terms;
	}

	/**
	 * Set the list of terms that can be selected.
	 * 
	 * @param terms
	 */
	public void setTemplates(List<TermTemplate> terms) {
		// Both lists are appended to, so a second call adds the templates a second time.
		termsInDefinedOrder.addAll(terms);
		
		this.terms.addAll(terms);
		Collections.sort(this.terms);
	}
	
	/**
	 * Returns the term template configured with an order of 0.
	 * 
	 * @return The first term
	 */
	@Override
	public TermTemplate getFirstTerm() {
	    // The first template with order 0 in sorted order wins.
	    for ( TermTemplate tt : getTemplates() ) {
	        if ( tt.getOrder() == 0 ) {
	            return tt;
	        }
	    }

	    throw new IllegalStateException( 
	           "no TermTemplate was configured with an order value of 0.  " +
	           "There must be at least one TermTemplate configured with an order of 0.  " + 
	           "Please update your TermTemplate configuration to fix this issue." );
	}
	
	/**
	 * Returns the term template with the highest order.
	 * 
	 * @return The last term
	 */
	@Override
	public TermTemplate getLastTerm() {
	    // Returns null when no templates are configured. On equal orders the earlier template is
	    // kept.
	    TermTemplate lastTerm = null;
	    
        for ( TermTemplate tt : getTemplates() ) {
            if ( lastTerm == null || tt.getOrder() > lastTerm.getOrder()) {
                lastTerm = tt;
            }
        }

	    return lastTerm;
	}
	
	/**
	 * Gets the current year name. As an example, if we are in the spring term and
	 * and the academic year starts in January, the year name for 2005 would be 2005.
	 * 
	 * @return The current year
	 */
	@Override
	public int getCurrentDisplayYear() {
		int currentYear = timeProvider.getYear();
		// Calendar months are zero-based, so one is added to compare against the 1-based start
		// months.
		int currentMonth = timeProvider.getMonth() + 1;
		TermTemplate current = null ;
		for (TermTemplate tt : getTemplates()){
			// Picks the template with the largest start month that is not after the current month.
			if(tt.getStartMonth() <= currentMonth && (current == null || tt.getStartMonth() > current.getStartMonth())){
				current = tt;
			}
		}
		
		// Current year number from the data as the location of most of the data is based on this number.
		// Ex: For the 2005/2006 academic year, the current stored year number would be 2006.
		int currentStoredYear = currentYear + current.getCalendarOffset();

		// Current year as displayed to the user.
		// Ex: For the 2005/2006 academic year, the current displayed year would be 2005.
		int currentDisplayYear = currentStoredYear - current.getYearOffset();

		Math.min(9999, currentDisplayYear);
		if (logger.isDebugEnabled()) {
			logger.debug("currentYear [" + currentYear + "], currentMonth ["	+ currentMonth	+ "], currentDisplayYear [" + currentDisplayYear + "], currentTermTemplate [" + current + "]");
		}
		return currentDisplayYear;
	}

	/**
	 * Gets the year/term combination that stores the year in which the term starts.
	 * Example: For 2006/2007 year, the TermInstance for the spring term would contain:
	 *			2006 for getYear()
	 *			3 for getTerm()
	 *			Spring for getTermName()
	 *			2007 for getStoredYear()
	 *			 
	 * @param termID
	 * @return The TermInstance instance
	 */
	@Override
	public TermInstance getTermInstanceFromTermCode(String termID) {
		logger.debug("Term ID is : " + termID);
		
		TermInstance termInstance;
		
		// The cache is checked before any validation, so a previously cached null or short code is
		// served from the map.
		if (termMap.containsKey(termID)) {
			// Try to retrieve the cached term instance.
			termInstance = termMap.get(termID);
		} else {			
			// Reduce # of subsequent checks on date and time fields if term instance needs to be created.
			if (null == termID ||
					termID.equals("999999") ||
					termID.length() < 4 || termID.trim().equalsIgnoreCase("")) {

				// Term instance for 9999.99
				GregorianCalendar startDate = new GregorianCalendar(timeZone, locale);
				GregorianCalendar endDate = new GregorianCalendar(timeZone, locale);

				// Time-of-day fields keep the current time.
				startDate.set(1900, Calendar.FEBRUARY, 1);
				endDate.set(9999, Calendar.DECEMBER, 31);

				// The sentinel instance is cached under the given key, including a null key.
				termInstance = new TermInstance(9999, "99", "", startDate, endDate, 9999, startDate);
				termMap.put(termID, termInstance);

				return termInstance;
			}
			
			// STEP 1: Set the term instance with the correct information based on the term code
			// passed in. The year includes the stored year for the term code.			
			int storedYear = Integer.parseInt(termID.substring(0, 4));
			int displayYear = storedYear;
			int calendarYear = storedYear;
			// Everything after the four-digit year is the term code; an exact four-character code
			// gives an empty term code.
			String termCode = termID.length() > 4 ? termID.substring(4) : "";

			// parse out the term item then find matching term template.
			TermTemplate template = null;

			for (TermTemplate termTemplate : getTemplates()) {
				if (termTemplate.getTermCode().equals(termCode)) {
					template = termTemplate;
					// Example: stored year 2007 with a year offset of 1 gives display year 2006.
					displayYear = storedYear - template.getYearOffset();
					calendarYear = storedYear - template.getCalendarOffset();
					break;
				}
			}

			// An unrecognised term code builds a placeholder instance that is not cached, so a new
			// one is created on each call.
			if (template == null) {
				final GregorianCalendar startDate = new GregorianCalendar(timeZone, locale);
				final GregorianCalendar endDate = new GregorianCalendar(timeZone, locale);

				startDate.set(1900, Calendar.FEBRUARY, 1);
				endDate.set(9999, Calendar.DECEMBER, 31);

				return new TermInstance(storedYear, termCode, "", startDate, endDate, storedYear, startDate);
			} else {
				// STEP 2: Get the next term's info;
				String nextTermCode = getTermAfter(termID, false);
				// substring(4) removes the year from the next code, leaving only its term code.
				TermTemplate nextTemplate = findTemplateByTermCode(nextTermCode.substring(4));
				// A lower order on the next template means the cycle wrapped, e.g. order 2
				// followed by order 0 moves stored year 2006 to 2007.
				int nextStoredYear = (nextTemplate.getOrder() < template.getOrder() ? storedYear + 1 : storedYear);
				int nextCalendarYear = nextStoredYear - nextTemplate.getCalendarOffset();

				// STEP 3: Populate term object and put on map to cache.

				GregorianCalendar startDate = new GregorianCalendar(timeZone, locale);
				startDate.set(calendarYear, template.getStartMonth() - 1, 1);

				GregorianCalendar endDate = new GregorianCalendar(timeZone, locale);
				endDate.set(nextCalendarYear, nextTemplate.getStartMonth() - 1, 1);
				// The term ends the day before the next one starts: a next start of 1 January 2007
				// gives an end of 31 December 2006.
				endDate.add(Calendar.DAY_OF_MONTH, -1);

				GregorianCalendar regCutoffDate = new GregorianCalendar(timeZone, locale);
				regCutoffDate.set(calendarYear, template.getRegCutoffMonth() - 1, 1);
			    // Moves from day 1 to the last day of the cutoff month, e.g. 1 + (30 − 1) = day 30
			    // in a 30-day month.
			    regCutoffDate.add(Calendar.DAY_OF_MONTH, regCutoffDate.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
				
				termInstance = new TermInstance(
						displayYear,  
						termCode, 
						template.getDisplayName(), 
						startDate, 
						endDate, 
						storedYear,
						regCutoffDate);
				termMap.put(termID, termInstance);
			}
		}

		return termInstance;
	}

	/**
	 * Gets the friendly term name when given the year and term combination. For example,
	 * passing in the year and term combination of 2005/1 will return "Fall 2005"
	 * 
	 * @param yearTermCode
	 * @return The user friendly term name
	 */
	@Override
	public String getFriendlyNameFromCode(String yearTermCode) {
		TermInstance term = getTermInstanceFromTermCode(yearTermCode);
		
		// An empty term name marks a placeholder instance, so the raw code is returned instead.
		if ( term != null && !term.getTermName().equalsIgnoreCase("")) {
			return term.getFriendlyName();
		}
		else {
			if (logger.isDebugEnabled()) {
				logger.debug("FriendlyNameFromTermCode not found = [" + yearTermCode + "]");
			}
			return yearTermCode;
		}
	}

	/**
	 * Gets a list of year-terms for the 
	 * next number years given. The first term represents the current
	 * term we are in (ex: in the Fall of 2005 then Fall of 2005 is the first result).
	 * and list all terms marked as 'default' while ignoring all others.
	 * 
	 * @param numberOfYears
	 * @param startYear
	 * @param startMonth
	 * @return Future Terms
	 */
	@Override
	public List<TermInstance> getFutureYearTerms(final int numberOfYears, final int startYear, final int startMonth) {
		// Defaults to listing only terms marked as default.
		return getFutureYearTerms(numberOfYears,startYear,startMonth,true);
	}

	/**
	 * Gets a list of year-terms for the 
	 * next number years given. The first term represents the current
	 * term we are in (ex: in the Fall of 2005 then Fall of 2005 is the first result).
	 * and based on the value of onlyDefault either list all terms marked as 'default' while 
	 * ignoring all others or list all terms that are configured to be displayed.
	 */
	@Override
	public List<TermInstance> getFutureYearTerms(final int numberOfYears, final int calendarYear, final int startMonth,
	        final boolean onlyDefault) 
	{
		final List<TermTemplate> terms = getTemplates();
		
		if (logger.isDebugEnabled()) {
			logger.debug("numberOfYears = [" + numberOfYears + "]");
			logger.debug("startYear = [" + calendarYear + "]");
			logger.debug("startMonth = [" + startMonth + "]");
		}

		// find matching Date to supplied year and month
		final List<TermInstance> yearTerms = new ArrayList<TermInstance>();
		final List<TermTemplate> termOrder = new ArrayList<TermTemplate>();
		// Both dates fall on the first day of their month at the same time, so whole months are compared.
		final Calendar startDate = new GregorianCalendar(calendarYear, startMonth - 1, 1);
		final Calendar termDate = (Calendar) startDate.clone();
		TermTemplate firstTemplate = null;
		// Start as low as possible so that a term starting a month or more
		// before the specified date can still be selected.
		long shortestTime = -Long.MAX_VALUE;
		int storedYear = calendarYear;
		// Compare each template's start in the previous and the current year
		// and keep the one closest to, but not after, the start date.
		for (TermTemplate template : terms) {
			int month = template.getStartMonth();
			// x takes the values −1 and 0, checking the start in the previous year and in the
			// current year.
			for (int x = -1; x < 1; x++) {
				int year = calendarYear + x;
				termDate.set(Calendar.MONTH, month - 1);
				termDate.set(Calendar.YEAR, year);
				long timeDiff = termDate.getTimeInMillis() - startDate.getTimeInMillis();
				// Only starts on or before the start date qualify, and the latest of these wins.
				if (termDate.compareTo(startDate) <= 0 && timeDiff > shortestTime) {
					firstTemplate = template;
					// The stored year is based on the year the matched term starts in.
					storedYear = year + firstTemplate.getCalendarOffset();
					shortestTime = timeDiff;
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("firstTemplate = [" + firstTemplate + "]");
			logger.debug("terms.indexOf(firstTemplate) = [" + terms.indexOf(firstTemplate) + "]");
		}

		// if multiple academic year starts begin at correct position.
		// Add all default terms after first term.
		for (int i = terms.indexOf(firstTemplate); i < terms.size(); i++) {
			// Terms are taken in a rotation that begins at the first template and wraps to the
			// start of the list.
			if (terms.get(i).isDefaultTerm() || 
			        (!onlyDefault && terms.get(i).getShow()))  {
				termOrder.add(terms.get(i));
			}
		}
		// Add all default terms before first Term.
		for (int i = 0; i < terms.indexOf(firstTemplate); i++) {
			if (terms.get(i).isDefaultTerm() ||  
			        (!onlyDefault && terms.get(i).getShow()) ) {
				termOrder.add(terms.get(i));
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("termOrder = [" + termOrder + "]");
			logger.debug("termOrder.size = [" + termOrder.size() + "]");
		}

		// loop through terms and add to list of year-terms.
		Iterator<TermTemplate> iterator = termOrder.iterator();
		int counter = 0;
		int orderCheck = 0;
		int order = 0;

		// Produces numberOfYears × termOrder.size() entries, e.g. 2 years × 3 terms = 6. An empty
		// termOrder returns an empty list.
		while (yearTerms.size() < numberOfYears * termOrder.size()) {
			if (!iterator.hasNext()) {
				iterator = termOrder.iterator();
			}
			TermTemplate template = iterator.next();
			// A drop in order means the rotation wrapped, so the stored year advances. The first
			// template never triggers this.
			if (!(orderCheck == 0) && template.getOrder() < order) {
				storedYear++;
			}
			orderCheck++;
			order = template.getOrder();

			if (logger.isDebugEnabled()) {
				logger.debug("template = [" + template + "]");
				logger.debug("template.getStartMonth() = [" + template.getStartMonth() + "]");
				logger.debug("monthCheck = [" + orderCheck + "]");
				logger.debug("startYear = [" + storedYear + "]");
				logger.debug("template.getYearOffset() = [" + template.getYearOffset() + "]");
			}

			// The year part is capped at 9999.
			String termCode = Math.min(9999, storedYear) + template.getTermCode();
		
			yearTerms.add(getTermInstanceFromTermCode(termCode));

			if (counter > 100) {
				throw new RuntimeException("TermService.getFutureYearTerms appears to be stuck in a loop.");
			}
		}

		// sort the terms-years from earliest to latest
		Collections.sort(yearTerms);

		return yearTerms;
	}

	@Override
	public TermTemplate findTemplateByTermCode(final String termCode) {
		for (final TermTemplate template : getTemplates()) {
			if (template.getTermCode().equals(termCode)) {
				return template;
			}
		}
		return null;
	}

	/**
	 * Returns true if the termCode passed in represents the current term / year.
	 */
	@Override
	public boolean isYearTermCurrent(final String yearTerm) {
		final GregorianCalendar today = new GregorianCalendar(timeZone, locale);
		// Uses day 1 of the current month, with zero-based months from TimeProvider.
		today.set(timeProvider.getYear(), timeProvider.getMonth(), 1);

		final TermInstance currentTerm = getTermForDate(today);
		final TermInstance testTerm = getTermInstanceFromTermCode(yearTerm);

		// Returns false whenever either term cannot be resolved.
		if (currentTerm != null && testTerm != null) {
			boolean isYearTermCurrent = false;

			// a term is current if it starts on or after the start of the current term
			if (currentTerm.getStartDate().compareTo(testTerm.getStartDate()) <= 0) {
				isYearTermCurrent = true; 
			}

            // once the registration cutoff of the current term has passed, it is no longer current.
			if ( currentTerm.equals(testTerm) && currentTerm.getRegCutoffDate().compareTo(today) <= 0) {
				isYearTermCurrent = false;
			}
            
			return isYearTermCurrent; 
		}
		return false;

		// careful! do not compare the current termCode with passed in termCode because the
		// validity of the current term is based on dates in the database
	}

	@Override
	public int extractStoredYear(String yearTermId) {
		// the first 4 characters of yearTermId form the year
		
		String year = yearTermId.substring(0, 4);
		
		// Throws NumberFormatException for non-digits and StringIndexOutOfBoundsException for
		// codes shorter than four characters.
		return Integer.valueOf(year);
		
	}
	
	/*
	 * This method will extract year value passed in  and return year corresponding to that
	 * term, from academic year displayed to user.
	 */
	@Override
	public int extractDisplayYear(String yearTermId) {
		// the first 4 characters of yearTermId form the year, the rest the term code
		
		String year = yearTermId.substring(0, 4);
		String termCode = yearTermId.length() > 4 ? yearTermId.substring(4) : "";

		// parse out the term item then find matching term template.
		TermTemplate template = null;
		
		for (TermTemplate termTemplate : getTemplates()) {
				if (termTemplate.getTermCode().equals(termCode)) {
					template = termTemplate;
					break;
				}
		}

		if (template == null) {
			return Integer.valueOf(year);
		} else {
			
			// The result is capped at 9999. An unknown term code returns the stored year
			// unchanged.
			return Math.min(9999, Integer.valueOf(year) - template.getYearOffset());
		}

	}
	/**
	 * Gets the year\term combination that is before the passed in one.
	 * 
	 * @param term
	 * @param onlyDefault
	 * @return The year\term before the passed in date
	 */
	@Override
	public String getTermBefore(final String term, final boolean onlyDefault) {
		// A year-only code steps back one whole year.
		if (term.length() == 4) {
			final int year = Integer.parseInt(term);
			return String.valueOf(year - 1);
		} else
			if(term.length() > 4 ) {
			TermTemplate previousTemplate = null;
			for (TermTemplate template : getTemplates()) {
				if (template.getTermCode().equals(term.substring(4))) {
					final int index = getTemplates().indexOf(template);
					String previousTerm = null;
					int storedYear = extractStoredYear(term);
		
					// The first sorted template wraps to the last one of the previous stored year.
					if (index > 0) {
						previousTemplate = getTemplates().get(index - 1);
					} else {
						previousTemplate = getTemplates().get(getTemplates().size() - 1);
						storedYear = storedYear - 1;
					}
		
					previousTerm = storedYear + previousTemplate.getTermCode();
		
		
					
					// Returns null when the term code matches no template.
					if ((onlyDefault && previousTemplate.isDefaultTerm()) || !onlyDefault ){
						return previousTerm;
					} else {
						// Keeps stepping back until a default term is found.
						return getTermBefore(previousTerm, true);
					}
				}
			}
		} 
		return null; 
	}

	@Override
	public String getTermAfter(final String term, final boolean onlyDefault) {
	    return getTermAfter(term,onlyDefault,true);
	}
	
	/**
	 * Gets the year\term combination that is after the passed in one.
	 * 
	 * @param term
	 * @param onlyDefault
	 * @return The year\term after the passed in date
	 */
	@Override
	public String getTermAfter(final String term, final boolean onlyDefault, final boolean includeShow) {
        // A year-only code steps forward one whole year.
        if (term.length() == 4) {
            final int year = Integer.parseInt(term);
            return String.valueOf(year + 1);
        } else
            if(term.length() > 4 ){
            TermTemplate nextTemplate = null;

            for (TermTemplate template : getTemplates()) {

                if (template.getTermCode().equals(term.substring(4))) {
                    final int index = getTemplates().indexOf(template);
                    String nextTerm = null;
                    int storedYear = extractStoredYear(term);

                    if (index < getTemplates().size() - 1) {
                        nextTemplate = getTemplates().get(index + 1);
                    } else {
                        // The last sorted template wraps to the first one of the next stored year.
                        nextTemplate = getTemplates().get(0);
                        storedYear = storedYear + 1;
                    }

                    nextTerm = storedYear + nextTemplate.getTermCode();

                    // With includeShow true the show flag is ignored, and only the default flag
                    // matters.
                    if ( includeShow ) {
                     if ((onlyDefault && nextTemplate.isDefaultTerm()) || !onlyDefault) {
                        return nextTerm;
                     } else {
                        return getTermAfter(nextTerm, true);
                    }    
                    }
                    
                    // Otherwise the next term must also have show set; non-matching terms are
                    // skipped recursively.
                    if ( (onlyDefault && nextTemplate.isDefaultTerm() && nextTemplate.getShow())
                      || (!onlyDefault && nextTemplate.getShow())) {
                        return nextTerm;
                    } else {
                        return getTermAfter(nextTerm, onlyDefault,includeShow);
                    }
                    
                }
            }
        } 
        
        return null;

	}
	
	/**
	 * Given a date, returns the term in which it falls in.
	 * @param date
	 * @return The term the date falls with
	 */
	@Override
	public TermInstance getTermForDate(final Calendar date) {
	    return getTermForDate(date,true);
	}
	
	
	@Override
	public TermInstance getTermForDate(final Calendar date, final boolean includeShowEqualFalseTerms) {
		TermTemplate selectedTemplate = null;
		final List<Integer> startMonths = new ArrayList<Integer>();
		
		for (final TermTemplate template : getTemplates()) {
		    // When false, templates with show unset are left out of the candidate start months.
		    if ( !includeShowEqualFalseTerms ) {
		        if ( template.getShow() ) {
		            startMonths.add(template.getStartMonth() - 1);
		        }
		    }
		    
		    else {
    			startMonths.add(template.getStartMonth() - 1);
		    }
		}

		// Sort the term months in ascending order.
		Collections.sort(startMonths);

		// Logic is to handle the fact that start months are by definition rolling twelve month spans. For example,
		// if it is currently March, and I have a term configuration that indicates a spring start at month 1, summer
		// at month 5 and fall at month 9; with input date = March and a defined list of start months in ascending 
		// order (1, 5, 9); we want to get back the spring term and not the fall term.
		
		int startMonth = -1;

		// Loop through term start months and find the greatest one that is not after the input date.
		for (int index = 0; index < startMonths.size() && 
		                    startMonths.get(index).intValue() <= date.get(Calendar.MONTH); index++) { 
			// Months here are zero-based to match Calendar.MONTH.
			startMonth = startMonths.get(index);
		}

		// Handling the positive roll case, where this defaults to the term with the greatest start date.  
		// This indicates a rolling year where the next start date is in the next calendar year.
		if (startMonth == -1) {
			// A date before every start month falls in the latest term that started in the
			// previous calendar year.
			startMonth = startMonths.get(startMonths.size() - 1);
		}

		// Find the term template for the selected month start.
		for (final TermTemplate template : getTemplates()) {
			// If two templates share a start month, the first in sorted order is chosen.
			if (template.getStartMonth() - 1 == startMonth) {
				selectedTemplate = template;
				break;
			}
		}

		int startYear = date.get(Calendar.YEAR);
		// If the start month is greater than the target date month, then term is from the last calendar year.
		if (startMonth > date.get(Calendar.MONTH)) {
			// Example: a September start with a March date means the term began the previous year.
			startYear--;
		}

		final int storedYear = startYear + selectedTemplate.getCalendarOffset();
		return getTermInstanceFromTermCode(storedYear + selectedTemplate.getTermCode());
	}

	/**
	 * Returns the term order number for the passed in TermTemplate object. 1 for first
	 * term, 2 for second term and so on.
	 * 
	 * @param term
	 * @return Gets the term index
	 */
	@Override
	public int getTermIndex(final TermTemplate term) {
		// Orders are zero-based, so order 0 gives index 1.
		return term.getOrder() + 1;
	}

	/**
	 * Tests can replace this through setTimeProvider to fix the current year and month.
	 */
	public static class TimeProvider {
		public int getYear() {
			return Calendar.getInstance().get(Calendar.YEAR);
		}

		public int getMonth() {
			return Calendar.getInstance().get(Calendar.MONTH);
		}
	}

	public void setTimeProvider(TimeProvider timeProvider) {
		this.timeProvider = timeProvider;
	}

	/**
	 * Replaces the static cache for every instance, not only this one.
	 */
	public void setTermMap(Map<String, TermInstance> termMap) {
		DefaultTermService.termMap = termMap;
	}
	
	
}
