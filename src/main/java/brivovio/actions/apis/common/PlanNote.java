package brivovio.actions.apis.common;

/**
 * A message shown for a plan, found by the plan's code; one may be the default message.
 */
public class PlanNote
{
	private Long id;
	private String code;
	private String description;
	/**
	 * A primitive, so a new note is not the default until set to true.
	 */
	private boolean defaulted;

	public PlanNote()
	{

	}

	/**
	 * Takes a primitive long, so this constructor can never set a null id.
	 */
	public PlanNote( long id )
	{
		this.id = id;
	}

	public Long getId()
	{
		return this.id;
	}

	public void setId( Long id )
	{
		this.id = id;
	}

	public String getCode()
	{
		return this.code;
	}

	public void setCode( String code )
	{
		this.code = code;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription( String description )
	{
		this.description = description;
	}

	public boolean getDefaulted()
	{
		return this.defaulted;
	}

	public void setDefaulted( boolean defaulted )
	{
		this.defaulted = defaulted;
	}
}
