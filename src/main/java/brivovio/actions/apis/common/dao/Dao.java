/*
 * Generic persistence calls that take untyped objects and classes, shared by every DAO interface
 * shown.
 */
package brivovio.actions.apis.common.dao;

import java.io.Serializable;
import java.util.List;

/**
 * All-purpose persistence operations shared by the data access objects.
 */
public interface Dao {

	public void initialize(Object object);

	public Object saveOrUpdate(Object object);

	/**
	 * Takes List<Object>, so a List<CatalogCourse> cannot be passed without copying or casting,
	 * because Java generics are invariant.
	 */
	public Object saveOrUpdateAll(List<Object> objects);

	public Object merge(Object object);

	public Object save(Object object);

	public void update(Object object);

	public List findAll(Class clazz);

	public Object load(Class clazz, Serializable id);

	public void detach(Object object);

	public Object loadAndDetach(Class clazz, Serializable id);

	public void delete(Object object);

	public Object get(Class clazz, Serializable id);
}
