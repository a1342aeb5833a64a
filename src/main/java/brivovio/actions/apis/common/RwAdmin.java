package brivovio.actions.apis.common;

/**
 * One admin setting of an app: flag "V" means the value column holds it, any other flag the big
 * value.
 */
public class RwAdmin
{
	private Integer id;
	private String app;
	private String name;
	/**
	 * Only one of value and bigValue is read, chosen by the flag. The other may hold anything.
	 */
	private String value;
	private String bigValue;
	/**
	 * "V" reads the value column. Any other flag, such as "B" in the tests, reads bigValue.
	 */
	private String flag;

	public Integer getId()
	{
		return this.id;
	}

	public void setId( Integer id )
	{
		this.id = id;
	}

	public String getApp()
	{
		return this.app;
	}

	public void setApp( String app )
	{
		this.app = app;
	}

	public String getName()
	{
		return this.name;
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public String getValue()
	{
		return this.value;
	}

	public void setValue( String value )
	{
		this.value = value;
	}

	public String getBigValue()
	{
		return this.bigValue;
	}

	public void setBigValue( String bigValue )
	{
		this.bigValue = bigValue;
	}

	public String getFlag()
	{
		return this.flag;
	}

	public void setFlag( String flag )
	{
		this.flag = flag;
	}
}
