/*
 * Mutable bean for one recorded action: its type, date and user, the row it refers to by id and
 * table name, and optionally the id and type of the tree that owns that row. The getters and
 * setters do no checking.
 */
package brivovio.actions.apis.common;

import java.util.Date;

/**
 * One recorded action of a user on an object, optionally tied to the tree that owns it.
 */
public class Action
{
	private Long actionId;
	private ActionType actionType;
	private Date date;
	private String user;
	/**
	 * refId and refTable together name the referenced row, so the same id under another table is a
	 * different object.
	 */
	private Long refId;
	private String refTable;
	/**
	 * Left null when an action is saved without a tree, as ActionServiceTest checks.
	 */
	private Long refTreeId;
	private String refTreeType;

	public Long getActionId()
	{
		return this.actionId;
	}

	public void setActionId( Long actionId )
	{
		this.actionId = actionId;
	}

	public ActionType getActionType()
	{
		return this.actionType;
	}

	public void setActionType( ActionType actionType )
	{
		this.actionType = actionType;
	}

	public Date getDate()
	{
		return this.date;
	}

	public void setDate( Date date )
	{
		this.date = date;
	}

	public String getUser()
	{
		return this.user;
	}

	public void setUser( String user )
	{
		this.user = user;
	}

	public Long getRefId()
	{
		return this.refId;
	}

	public void setRefId( Long refId )
	{
		this.refId = refId;
	}

	public String getRefTable()
	{
		return this.refTable;
	}

	public void setRefTable( String refTable )
	{
		this.refTable = refTable;
	}

	public Long getRefTreeId()
	{
		return this.refTreeId;
	}

	public void setRefTreeId( Long refTreeId )
	{
		this.refTreeId = refTreeId;
	}

	public String getRefTreeType()
	{
		return this.refTreeType;
	}

	public void setRefTreeType( String refTreeType )
	{
		this.refTreeType = refTreeType;
	}
}
