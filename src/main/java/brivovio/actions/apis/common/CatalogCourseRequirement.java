/*
 * Describes one requirement row for a catalog course: a requirement type (PREREQ or COREQ), a text
 * description of the required course, and connector and parenthesis strings drawn from the AND,
 * OR, LEFTPREN and RIGHTPREN constants. These let a sequence of rows be read as a grouped
 * expression. The courseTaken flag is stored per row and set by callers.
 */
package brivovio.actions.apis.common;

public class CatalogCourseRequirement 
{

	private Long id; 
	private CatalogCourse catalogCourse;
	/**
	 * Meant to hold PREREQ or COREQ, though the setter accepts any string.
	 */
	private String requirementType; 
	private String requiredCatalogCourseDesc; 
	public static final String PREREQ = "prereq";
	public static final String COREQ = "coreq";
	public static final String AND = "AND";
	public static final String OR = "OR";
	public static final String LEFTPREN = "(";
	public static final String RIGHTPREN = ")";
	
	/**
	 * Holds AND or OR to combine this row with its neighbour, while the parenthesis fields hold
	 * "(" or ")" where a group opens or closes.
	 */
	private String reqConnector;
	private String leftParenthesis;
	private String rightParenthesis;
	private boolean courseTaken;
	
	public CatalogCourseRequirement()
	{
		
	}
	
	public void setId( Long id )
	{
		this.id = id;
	}
	
	public Long getId()
	{
		return this.id;
	}
	
	public CatalogCourse getCatalogCourse()
	{
		return this.catalogCourse;
	}
	
	public void setCatalogCourse( CatalogCourse catalogCourse )
	{
		this.catalogCourse = catalogCourse;
	}
	
	public void setRequirementType( String requiredType )
	{
		this.requirementType = requiredType;
	}
	
	public String getRequirementType()
	{
		return this.requirementType;
	}
	
	public void setRequiredCatalogCourseDesc( String description )
	{
		this.requiredCatalogCourseDesc = description;
	}
	
	public String getRequiredCatalogCourseDesc()
	{
		return this.requiredCatalogCourseDesc;
	}
	
	public void setReqConnector( String connector )
	{
		this.reqConnector = connector;
	}
	
	public String getReqConnector()
	{
		return this.reqConnector;
	}
	
	public void setLeftParenthesis( String leftParenthesis )
	{
		this.leftParenthesis = leftParenthesis;
	}
	
	public String getLeftParenthesis()
	{
		return this.leftParenthesis;
	}
	
	public void setRightParenthesis( String rightParenthesis )
	{
		this.rightParenthesis = rightParenthesis;
	}
	
	public String getRightParenthesis()
	{
		return this.rightParenthesis;
	}
	
	public void setCourseTaken( boolean courseTaken )
	{
		this.courseTaken = courseTaken;
	}
	
	public boolean isCourseTaken()
	{
		return this.courseTaken;
	}
	
}
