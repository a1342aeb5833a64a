package brivovio.actions.apis.common.dao;

/**
 * Loads the admin rows into the collection settings, and reads and updates single values.
 */
public interface AdminManager {

	public void loadAppCollection();

	/**
	 * Throws when no row exists for the name. A null value leaves the row and the setting
	 * unchanged.
	 */
	public void updateAppConfig(String name, String value, String appName);

	/**
	 * Null when no row exists for the name.
	 */
	public String getAppConfig(String name, String appName);
}
