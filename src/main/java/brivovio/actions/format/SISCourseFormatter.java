package brivovio.actions.format;

/**
 * Defines the interface for how SIS-specific Course's Department/Subject and
 * Number values will be formatted.
 * 
 */
public interface SISCourseFormatter {

	/**
	 * This method takes a raw department/subject value from the SIS for a Course
	 * and returns it along with any specified prefix/suffix to yield the final
	 * formatted value.
	 * 
	 * @param departmentSubject
	 * @return a formatted Dept/Subject like "05" (departmentSubject = "5")
	 */
	public String formatCourseDept(String departmentSubject);

	/**
	 * This method takes a raw course number value from a SIS and returns it
	 * along with any specified prefix/suffix to yield the final formatted value.
	 * 
	 * @param courseNumber
	 * @return a formatted Course Number like "201" (number = "201")
	 */
	public String formatCourseNumber(String courseNumber);
}
