/*
 * Holds four independent in-memory maps with no expiry or size limit: action types by label, grade
 * lists by name, and two course-list maps by key. Getters return null on a miss, and only the two
 * course maps can drop an entry. Values are stored and returned as the same references, so a
 * caller that changes a returned list changes the cached entry.
 */
package brivovio.actions.apis.common.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import brivovio.actions.apis.common.ActionType;
import brivovio.actions.apis.common.CatalogCourse;
import brivovio.actions.apis.common.CatalogCourseGrades;

/**
 * Keeps in memory what the data access objects look up: action types by label, grade lists by
 * name, and course lists by business key.
 */
public class CachingService {

	/**
	 * ConcurrentHashMap allows concurrent reads and writes. Any get, add or remove with a null key
	 * throws NullPointerException, and so does adding a null value.
	 */
	private final Map<String, ActionType> actionTypeCache = new ConcurrentHashMap<String, ActionType>();
	private final Map<String, List<CatalogCourseGrades>> gradeListCache = new ConcurrentHashMap<String, List<CatalogCourseGrades>>();
	private final Map<String, List<CatalogCourse>> courseCache = new ConcurrentHashMap<String, List<CatalogCourse>>();
	private final Map<String, List<CatalogCourse>> courseIdCache = new ConcurrentHashMap<String, List<CatalogCourse>>();

	public ActionType getFromActionTypeCache(String label) {
		return actionTypeCache.get(label);
	}

	public void addToActionTypeCache(String label, ActionType actionType) {
		actionTypeCache.put(label, actionType);
	}

	public List<CatalogCourseGrades> getFromGradeListCache(String gradeListName) {
		return gradeListCache.get(gradeListName);
	}

	public void addToGradeListCache(String gradeListName, List<CatalogCourseGrades> grades) {
		gradeListCache.put(gradeListName, grades);
	}

	public List<CatalogCourse> getFromCourseCache(String key) {
		return courseCache.get(key);
	}

	public void addToCourseCache(String key, List<CatalogCourse> courses) {
		courseCache.put(key, courses);
	}

	public void removeFromCourseCache(String key) {
		courseCache.remove(key);
	}

	public List<CatalogCourse> getFromCourseIdCache(String key) {
		return courseIdCache.get(key);
	}

	public void addToCourseIdCache(String key, List<CatalogCourse> courses) {
		courseIdCache.put(key, courses);
	}

	public void removeFromCourseIdCache(String key) {
		courseIdCache.remove(key);
	}
}
