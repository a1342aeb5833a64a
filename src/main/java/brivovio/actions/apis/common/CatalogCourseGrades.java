/*
 * Holds one grade from a named grade list, with the GPA points it carries and whether it is
 * excluded from GPA, as a plain bean read and written through getters and setters.
 */
package brivovio.actions.apis.common;

import java.math.BigDecimal;

public class CatalogCourseGrades 
{
	private Long id;
	private String gradeListName;
	private String grade;
	/**
	 * Starts at zero rather than null, so a grade whose points were never set reads as a number.
	 */
	private BigDecimal gpaPoints = BigDecimal.ZERO;
	private boolean excludeFromGpa = false;
	
	public CatalogCourseGrades()
	{
		
	}
	
	public CatalogCourseGrades( Long id )
	{
		this.id = id;
	}
	
	public void setId( Long id )
	{
		this.id = id;
	}
	
	public Long getId()
	{
		return this.id;
	}
	
	public void setGradeListName( String gradeListName )
	{
		this.gradeListName = gradeListName;
	}
	
	public String getGradeListName()
	{
		return this.gradeListName;
	}
	
	public void setGrade( String grade )
	{
		this.grade = grade;
	}
	
	public String getGrade()
	{
		return this.grade;
	}
	
	public void setGpaPoints( BigDecimal gpaPoints )
	{
		this.gpaPoints = gpaPoints;
	}
	
	public BigDecimal getGpaPoints()
	{
		return this.gpaPoints;
	}
	
	public void setExcludeFromGpa( boolean excludeFromGpa )
	{
		this.excludeFromGpa = excludeFromGpa;
	}
	
	public boolean getExcludeFromGpa()
	{
		return this.excludeFromGpa;
	}
	
}
