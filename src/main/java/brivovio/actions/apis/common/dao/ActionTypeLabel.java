package brivovio.actions.apis.common.dao;

/**
 * The action types, with the label stored in the action type table for each.
 */
public enum ActionTypeLabel {
	/**
	 * Each label must match a row of the action type table. Changing a string breaks lookups of
	 * the existing row.
	 */
	CREATE("CREATE"),
	UPDATE("UPDATE"),
	DELETE("DELETE"),
	INPROGRESS("INPROGRESS"),
	COMPLETE("COMPLETE"),
	PUBLISHED("PUBLISHED"),
	APPROVED("APPROVED"),
	UNAPPROVED("UNAPPROVED"),
	REQUEST_APPROVED("REQUEST_APPROVED"),
	REQUEST_UNAPPROVED("REQUEST_UNAPPROVED"),
	REQUEST_CANCELLED("REQUEST_CANCELLED"),
	REQUEST_PUBLISHED("REQUEST_PUBLISHED"),
	REQUEST_UNPUBLISHED("REQUEST_UNPUBLISHED"),
	REQUEST_DECLINED("REQUEST_DECLINED"),
	UDIRECT_LOGON("UDIRECT_LOGON");

	private final String label;

	private ActionTypeLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
