/*
 * Collects one catalog course's descriptive fields, hour limits, institution keys and custom
 * properties, plus the terms in which it is offered. addAvailableTerm records availability as
 * year-plus-term strings. getAvailability and toString read those strings back against
 * beginningYear and the terms list, so setTerms must precede getAvailability. toString also needs
 * terms and termHeaders whenever beginningYear is set. toString renders the set fields as a JSON
 * object.
 */
package brivovio.actions.apis.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.log4j.Logger;

public class CourseCatalogEntry
{
	private static final Logger logger = Logger.getLogger( CourseCatalogEntry.class );

	private String department;
	private String courseNumber;
	private String courseTitle;
	private String courseDesc;
	private Float  hours;
	private boolean dualYears = true;
	/**
	 * LinkedHashMap keeps insertion order, so getPropertyNames and the custom_ keys in toString
	 * come out in the order the properties were added.
	 */
	private Map<String,String> customProperties = new LinkedHashMap<String,String>(); 
	private Integer beginningYear;
	
	/**
	 * Both start null and are iterated by getAvailability and by toString once beginningYear is
	 * set, so they must be assigned first.
	 */
	private List<String> terms = null;
	private List<String> termHeaders = null;
	/**
	 * Holds beginning year and term joined as one string; for example, 2024 and "FA" are stored as
	 * "2024FA".
	 */
	private Set<String> yearTermAvailability = new HashSet<String>();
	private String preReqString;
	private String coReqString;
	
	/**
	 * Defaults to four and is read only in toString.
	 */
	private Integer numberOfYears = 4;
	private String instidq;
	private String instid;
	private String instcd;
	private Float minimumHours;
	private Float maximumHours;
	
	public String getDepartment()
	{
		return department;
	}
	
	public String getCourseNumber()
	{
		return courseNumber;
	}
	
	public String getCourseTitle()
	{
		return courseTitle;
	}
	
	public String getCourseDescription()
	{
		return courseDesc;
	}
	
	public Float getHours()
	{
		return hours;
	}
	
	public Set<String> getPropertyNames()
	{
		return customProperties.keySet();
	}
	
	public String getPropertyValue(String name)
	{
		return customProperties.get(name);
	}
	
	
	public boolean isDualYears()
	{
		return dualYears;
	}
	
	public String getPreReqString()
	{
		return preReqString;
	}
	
	public String getCoReqString()
	{
		return coReqString;
	}
	
	public List<String> getTerms()
	{
		return terms;
	}
	
	public List<String> getTermHeaders()
	{
		return termHeaders;
	}
	
	/**
	 * Gives one "true" or "false" per entry in terms, in the same order, by looking up each term
	 * joined to the beginning year, as addAvailableTerm stores it.
	 */
	public List<String> getAvailability()
	{
		// The result lines up with terms by index: with terms ["FA","SP"], beginningYear 2024 and
		// only "2024FA" stored, the list is ["true","false"].
		List<String> availability = new ArrayList<String>();
		for( String term : terms )
		{
			if( yearTermAvailability.contains( beginningYear + term ))
			{
				availability.add("true");
			}
			else
			{
				availability.add("false");
			}
		}
		return availability;
	}
	
	public Float getMinimumHours()
	{
		return minimumHours;
	}
	
	public Float getMaximumHours()
	{
		return maximumHours;
	}
	
	public void setDepartment(String dept) 
	{
		this.department = dept;
	}

	public void setCourseNumber(String num) 
	{
		this.courseNumber = num;
	}

	public void setCourseTitle(String title) 
	{
		this.courseTitle = title;
	}

	public void setCourseDescription(String desc) 
	{
		this.courseDesc = desc;
	}

	public void setHours(Float hours) 
	{
		this.hours = hours;
	}

	public void setDualYears(boolean dual) 
	{
		this.dualYears = dual;
	}
	
	public void setBeginningYear( Integer year )
	{
		this.beginningYear = year;
	}

	public void setTerms(List<String> terms) 
	{
		this.terms = terms;
	}
	
	public void setTermHeaders( List<String> termHeaders )
	{
		this.termHeaders = termHeaders;
	}
	
	public void setPreReqString( String display )
	{
		this.preReqString = display;
	}
	
	public void setCoReqString( String display )
	{
		this.coReqString = display;
	}
	
	public void setMinimumHours( Float minimumHours )
	{
		this.minimumHours = minimumHours;
	}
	
	public void setMaximumHours( Float maximumHours )
	{
		this.maximumHours = maximumHours;
	}
	
	public void setNumberOfYears( Integer numberOfYears )
	{
		this.numberOfYears = numberOfYears;
	}
	
	public String getInstidq() {
		return instidq;
	}

	public void setInstidq(String instidq) {
		this.instidq = instidq;
	}

	public String getInstid() {
		return instid;
	}

	public void setInstid(String instid) {
		this.instid = instid;
	}

	public String getInstcd() {
		return instcd;
	}

	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}
	
	public Map<String, String> getCustomProperties() {
		return customProperties;
	}

	public void addCustomProperty(String key, String value) {
		this.customProperties.put(key, value);
	}

	public void addAvailableTerm( String term, Integer beginYear )
	{

		// Integer plus String concatenates, so a null beginYear gives a key like "nullFA", which
		// matches only while beginningYear is also null.
		yearTermAvailability.add( beginYear + term );

	}

	@Override
	public String toString()
	{
		JSONObject json = new JSONObject();
		
		// Each scalar field is added only when non-null, so unset fields are left out of the JSON
		// instead of being written as null.
		if( department != null)
			json.put("department", department );
		if( courseNumber != null)
			json.put("courseNumber", courseNumber );
		if( courseTitle != null)
			json.put("title", courseTitle );
		if( courseDesc != null)
			json.put("description", courseDesc );
		if( preReqString != null)
			json.put("preReqString", preReqString );
		if( coReqString != null)
			json.put("coReqString", coReqString );
		if( hours != null)
			json.put("hours", hours );
		if( minimumHours != null)
			json.put("minimumHours", minimumHours );
		if( maximumHours != null)
			json.put("maximumHours", maximumHours );

		// Iterates a copy of the properties and writes each one under "custom_" plus its key, with
		// a null value written as an empty string.
		Map<String,String> properties = new LinkedHashMap<String,String>();
		properties.putAll( customProperties );
		for( String key : properties.keySet() )
		{
			json.put("custom_" + key, customProperties.get(key)==null?"":customProperties.get(key) );
			
		}
		
		// The terms, termHeaders and availability keys appear only once a beginning year has been
		// set.
		if( beginningYear != null ){
			JSONArray termArray = new JSONArray();

			for( int i = beginningYear.intValue(); i <= (beginningYear.intValue()+numberOfYears.intValue()); i++ ){
				for( String term : terms ){
					termArray.add(term);
				}
			}
			json.put("terms", terms);			

			JSONArray termHeaderArray = new JSONArray();
			for( int i = beginningYear.intValue(); i <= (beginningYear.intValue()+numberOfYears.intValue()); i++ )
			{
				for( String termHeader : termHeaders )
				{
					termHeaderArray.add(termHeader);
				}
			}
			json.put("termHeaders", termHeaders );						

			// Availability is written as booleans, one per term in terms order, whereas
			// getAvailability returns the strings "true" and "false".
			JSONArray availability = new JSONArray();
			for( String term : terms  )
			{
				availability.add( yearTermAvailability.contains( beginningYear + term ) );
			}
			json.put("availability", availability );			

		}

		return json.toString();
	}
}
