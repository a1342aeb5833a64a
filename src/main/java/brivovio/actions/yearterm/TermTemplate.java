package brivovio.actions.yearterm;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This is a term template that can be used to calculate a {@link TermInstance}.
 * 
 */
public class TermTemplate implements Comparable<TermTemplate>, Serializable {
	private static final long serialVersionUID = 127764340998312802L;
	/** Month in which the term starts */
	private int startMonth;
	/** Month of the registration cutoff */
	private int regCutoffMonth;
	/** Add to current year if term occurs next year */
	private int yearOffset;
	/** Term code */
	private String termCode;
	/** Public display name for term */
	private String display;
	/**
	 * An abbreviated name for a term used when displaying the term; defaults to
	 * the display
	 */
	private String abbr;
	/** Whether this is the default term */
	private boolean defaultTerm;
	/** If true, term will be displayed to user for selection */
	private boolean show = true;
	/** Order this term should appear in */
	private int order;
	/** Calendar year offset for the term */
	private int calendarOffset;

	@Override
	public String toString() {
		// Reflection lists every field, including the serialVersionUID constant, in multi-line
		// form.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * The month is stored as given; nothing here checks whether it is zero-based like Calendar or
	 * one-based.
	 */
	public void setStartMonth(int monthInt) {
		startMonth = monthInt;
	}

	public void setRegCutoffMonth(int monthInt) {
		regCutoffMonth = monthInt;
	}

	/**
	 * Together with the current year this yields the stored year of a TermInstance, e.g. an offset
	 * of 1 in 2024 gives 2025.
	 */
	public void setYearOffset(int yearOffset) {
		this.yearOffset = yearOffset;
	}

	public void setCalendarOffset(int calendarOffset) {
		this.calendarOffset = calendarOffset;
	}

	public void setTermCode(String code) {
		termCode = code;
	}

	public void setDisplayName(String name) {
		display = name;
	}

	public void setAbbreviation(String abbr) {
		this.abbr = abbr;
	}

	public void setDefaultTerm(boolean value) {
		defaultTerm = value;
	}

	public void setOrder(int value) {
		order = value;
	}

	public void setShow(boolean value) {
		// Fields default to shown; only an explicit false hides the term from selection.
		show = value;
	}

	public int getStartMonth() {
		return startMonth;
	}

	public int getRegCutoffMonth() {
		return regCutoffMonth;
	}

	public int getYearOffset() {
		return yearOffset;
	}

	public int getCalendarOffset() {
		return calendarOffset;
	}

	public String getDisplayName() {
		return display;
	}

	/**
	 * Returns the display name if the abbreviation is not set
	 */
	public String getAbbreviation() {
		// Only null falls back to the display name; an empty abbreviation is returned as is.
		if (abbr != null)
			return abbr;
		else
			return getDisplayName();
	}

	public boolean isDefaultTerm() {
		return defaultTerm;
	}

	public String getTermCode() {
		return termCode;
	}

	public int getOrder() {
		return order;
	}

	public boolean getShow() {
		return show;
	}

	/** Order based on order parameter */
	@Override
	public int compareTo(TermTemplate compareTerm) {
		// Templates with equal order compare as 0, so a sorted set keeps just one of them and a
		// sort leaves them in their input order.
		return Integer.valueOf(getOrder()).compareTo(Integer.valueOf(compareTerm.getOrder()));
	}
}
