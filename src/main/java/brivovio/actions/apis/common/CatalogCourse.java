/*
 * Mutable bean for one catalog course version: department, number and title, plus the instidq,
 * instid and instcd values that the DAO lookups take as keys, its requirement list and the set of
 * year-terms it is offered in. Several rows may share one key, and the tests save the same
 * department and number more than once.
 */
package brivovio.actions.apis.common;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A course of the catalog, with its requirements and the year-terms it is offered in.
 */
public class CatalogCourse
{
	private Long id;
	private String department;
	private String number;
	private String title;
	private String instidq;
	private String instid;
	private String instcd;
	/**
	 * No default, so this stays null until setRequirements is called.
	 */
	private List<CatalogCourseRequirement> requirements;
	/**
	 * Starts empty, so getAvailabilities is non-null for a new course. CatalogCourseAvailability
	 * does not override equals, so the set keeps entries by identity and two entries with the same
	 * year and term both stay.
	 */
	private Set<CatalogCourseAvailability> availabilities = new HashSet<CatalogCourseAvailability>();

	public CatalogCourse()
	{

	}

	public CatalogCourse( String number, String title )
	{
		this.number = number;
		this.title = title;
	}

	public Long getId()
	{
		return this.id;
	}

	public void setId( Long id )
	{
		this.id = id;
	}

	public String getDepartment()
	{
		return this.department;
	}

	public void setDepartment( String department )
	{
		this.department = department;
	}

	public String getNumber()
	{
		return this.number;
	}

	public void setNumber( String number )
	{
		this.number = number;
	}

	public String getTitle()
	{
		return this.title;
	}

	public void setTitle( String title )
	{
		this.title = title;
	}

	public String getInstidq()
	{
		return this.instidq;
	}

	public void setInstidq( String instidq )
	{
		this.instidq = instidq;
	}

	public String getInstid()
	{
		return this.instid;
	}

	public void setInstid( String instid )
	{
		this.instid = instid;
	}

	public String getInstcd()
	{
		return this.instcd;
	}

	public void setInstcd( String instcd )
	{
		this.instcd = instcd;
	}

	public List<CatalogCourseRequirement> getRequirements()
	{
		return this.requirements;
	}

	public void setRequirements( List<CatalogCourseRequirement> requirements )
	{
		this.requirements = requirements;
	}

	public Set<CatalogCourseAvailability> getAvailabilities()
	{
		return this.availabilities;
	}

	public void setAvailabilities( Set<CatalogCourseAvailability> availabilities )
	{
		this.availabilities = availabilities;
	}
}
