package brivovio.actions.yearterm;

import java.io.Serializable;
import java.util.Calendar;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is an instance of a term that can be generated from a
 * {@link TermTemplate}. It has been calculated based on a template, a calendar
 * year and an offset (if any).
 * 
 */
public class TermInstance implements Comparable<TermInstance>, Serializable {

	private Integer displayYear;
	private String termCode;

	/** Value from template */
	private String termName;
	private Calendar startDate;
	private Calendar endDate;

	/** CurrentYear + year offset from template */
	private Integer storedYear;

	private Calendar regCutoffDate;

	/**
	 * Main class constructor. All fields are required for the class to function
	 * properly. The term code, though, is the crucial one (plus year value
	 * obviously.)
	 */
	public TermInstance(int passedYear, String passedTermCode, String passedTermName,
			Calendar passedStartDate, Calendar passedEndDate, int passedStoredYear,
			Calendar regCutoffDate) {
		displayYear = passedYear;
		termCode = passedTermCode;
		termName = passedTermName;
		startDate = passedStartDate;
		endDate = passedEndDate;
		storedYear = passedStoredYear;
		this.regCutoffDate = regCutoffDate;
	}

	public Integer getDisplayYear() {
		return displayYear;
	}

	public String getTermCode() {
		return termCode;
	}

	/**
	 * Returns a Year-TermCode presentation of the term
	 */
	public String getYearTermCode() {
		// The stored year, not the display year, forms the key, so 2024 and "20" give "202420";
		// equals, hashCode and toString all depend on this.
		return getStoredYear() + getTermCode();
	}

	public String getTermName() {
		return termName;
	}

	public Calendar getStartDate() {
		return startDate;
	}

	public Calendar getEndDate() {
		return endDate;
	}

	public Integer getStoredYear() {
		return storedYear;
	}

	public Calendar getRegCutoffDate() {
		return regCutoffDate;
	}

	/**
	 * This method just gets the calendar year that the term starts in. If
	 * startDate is null, null is returned.
	 */
	public Integer getCalendarYear() {
		// Calendar.get fills in its fields on demand, so this value is computed each time rather
		// than stored.
		return startDate != null ? startDate.get(Calendar.YEAR) : null;
	}

	/**
	 * Returns "TermName TermYear". If the term name is empty it returns
	 * "DisplayYearTermCode". If the termCode is 99 (which means no terms) it
	 * returns an empty String.
	 */
	public String getFriendlyName() {
		// A null term code throws here; the "99" check must stay first so that case never reaches
		// the term name.
		if (termCode.equals("99"))
			return "";
		else {
			// A null term name also throws here, since only the empty string is handled.
			if (!getTermName().equalsIgnoreCase(""))
				return getTermName() + " " + getDisplayYear();
			else
				return getDisplayYear() + getTermCode();
		}
	}

	@Override
	public int compareTo(TermInstance compareTerm) {
		// Ordering is by start date while equality is by year-term code, so two terms can compare
		// as 0 yet be unequal; a null start date on either side throws.
		return getStartDate().compareTo(compareTerm.getStartDate());
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TermInstance))
			return false;
		TermInstance instance = (TermInstance) object;
		return new EqualsBuilder().append(getYearTermCode(),
				instance.getYearTermCode()).isEquals();
	}

	@Override
	public String toString() {
		return getYearTermCode();
	}

	/** Uses the Year-TermCode to generate the code */
	@Override
	public int hashCode() {
		// Must hash the same key that equals compares, or hash-based collections break.
		return new HashCodeBuilder().append(getYearTermCode()).toHashCode();
	}
}
