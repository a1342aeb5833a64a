package brivovio.actions.apis.common;

/**
 * The kind of an action, identified by its label.
 */
public class ActionType
{
	private Long actionTypeId;
	/**
	 * The lookup key for an action type. The service finds it regardless of case.
	 */
	private String actionLabel;

	public Long getActionTypeId()
	{
		return this.actionTypeId;
	}

	public void setActionTypeId( Long actionTypeId )
	{
		this.actionTypeId = actionTypeId;
	}

	public String getActionLabel()
	{
		return this.actionLabel;
	}

	public void setActionLabel( String actionLabel )
	{
		this.actionLabel = actionLabel;
	}
}
