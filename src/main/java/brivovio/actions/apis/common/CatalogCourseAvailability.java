/*
 * Links one catalog course to one offered year and term. setCatalogCourse only sets the
 * back-reference and does not add this entry to the course's availabilities set.
 */
package brivovio.actions.apis.common;

/**
 * One year and term in which a catalog course is offered.
 */
public class CatalogCourseAvailability
{
	private Long id;
	private CatalogCourse catalogCourse;
	/**
	 * The tests store the four-digit year here and the term code separately; for example, 2026FA
	 * is stored as 2026 and FA.
	 */
	private String year;
	private String term;

	public Long getId()
	{
		return this.id;
	}

	public void setId( Long id )
	{
		this.id = id;
	}

	public CatalogCourse getCatalogCourse()
	{
		return this.catalogCourse;
	}

	public void setCatalogCourse( CatalogCourse catalogCourse )
	{
		this.catalogCourse = catalogCourse;
	}

	public String getYear()
	{
		return this.year;
	}

	public void setYear( String year )
	{
		this.year = year;
	}

	public String getTerm()
	{
		return this.term;
	}

	public void setTerm( String term )
	{
		this.term = term;
	}
}
