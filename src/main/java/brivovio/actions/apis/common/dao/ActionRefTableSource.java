package brivovio.actions.apis.common.dao;

/**
 * The tables whose rows actions and notes refer to, with the name stored for each.
 */
public enum ActionRefTableSource {
	/**
	 * The stored names equal the constant names. Changing a string would stop matching rows
	 * already stored.
	 */
	TREE("TREE"),
	NODE("NODE"),
	NOTE("NOTE");

	private final String sourceTableName;

	private ActionRefTableSource(String sourceTableName) {
		this.sourceTableName = sourceTableName;
	}

	public String getSourceTableName() {
		return sourceTableName;
	}
}
