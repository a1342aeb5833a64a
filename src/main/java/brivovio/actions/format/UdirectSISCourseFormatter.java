/*
 * Formats raw course department/subject and course number values by trimming them and wrapping
 * them in a prefix and a suffix, which are read from static SBCollection fields on every call.
 */
package brivovio.actions.format;

import org.apache.commons.lang.StringUtils;

import brivovio.actions.collection.SBCollection;

/**
 * Implementation of a SISCourseFormatter for UDirect-based SISes.
 * 
 */
public class UdirectSISCourseFormatter implements SISCourseFormatter {

	@Override
	public String formatCourseDept(String departmentSubject) {
		String prefix = SBCollection.CDEPT_PREFIX;
		String suffix = SBCollection.CDEPT_SUFFIX;

		// A null prefix or suffix is treated as empty so that no "null" text is concatenated.
		if (prefix == null) {
			prefix = "";
		}

		if (suffix == null) {
			suffix = "";
		}

		// Example: with prefix "0", an empty suffix and input " 5 ", the result is "05".
		return prefix + StringUtils.trim(departmentSubject) + suffix;
	}

	@Override
	public String formatCourseNumber(String courseNumber) {
		String prefix = SBCollection.CNBR_PREFIX;
		String suffix = SBCollection.CNBR_SUFFIX;

		if (prefix == null) {
			prefix = "";
		}

		if (suffix == null) {
			suffix = "";
		}

		return prefix + StringUtils.trim(courseNumber) + suffix;
	}
}
